/*
 * Stand-in for Realm (io.realm.Realm): Realm's Android build needs native libraries that no
 * machine here has. Every instance shares one in-memory store of model objects; an object read
 * from it is the stored one, so setters inside a transaction change what is stored. A commit
 * makes every live RealmResults read the store again and calls, on the main thread, the change
 * listeners of each open Realm and of each result set that changed.
 */
package io.realm;

import android.os.Handler;
import android.os.Looper;

import io.realm.annotations.PrimaryKey;

import java.lang.ref.WeakReference;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class Realm extends BaseRealm {

    private static final Map<Class<?>, List<RealmModel>> store = new HashMap<>();
    private static final List<Realm> openRealms = new ArrayList<>();
    private static final List<WeakReference<RealmResults<?>>> liveResults = new ArrayList<>();

    private final List<RealmChangeListener<Realm>> listeners = new ArrayList<>();

    /**
     * Makes a new instance on every call and records it as open. Realm instead hands back one
     * cached, reference-counted instance per thread.
     */
    public static Realm getDefaultInstance() {
        Realm realm = new Realm();
        synchronized (store) {
            openRealms.add(realm);
        }
        return realm;
    }

    public void close() {
        synchronized (store) {
            openRealms.remove(this);
        }
        markClosed();
    }

    public void addChangeListener(RealmChangeListener<Realm> listener) {
        listeners.add(listener);
    }

    public <E extends RealmModel> RealmQuery<E> where(Class<E> clazz) {
        return new RealmQuery<>(this, clazz, null);
    }

    /**
     * Does nothing here, so stored objects can be changed at any time. Realm takes the write lock
     * and throws on writes outside a transaction.
     */
    public void beginTransaction() {
    }

    public void commitTransaction() {
        notifyChanges();
    }

    /**
     * Does not look for an object that already has this key. Realm throws on a duplicate primary
     * key.
     */
    public <E extends RealmModel> E createObject(Class<E> clazz, Object primaryKeyValue) {
        try {
            E object = clazz.newInstance();
            setField(object, primaryKeyField(clazz), primaryKeyValue);
            add(object);
            return object;
        } catch (ReflectiveOperationException e) {
            throw new IllegalArgumentException(e);
        }
    }

    public <E extends RealmModel> E copyToRealm(E object) {
        E copy = copy(object);
        add(copy);
        return copy;
    }

    /**
     * For a class with no primary key field, the copy is simply appended here. Realm throws
     * IllegalArgumentException for such a class.
     */
    public <E extends RealmModel> E copyToRealmOrUpdate(E object) {
        E copy = copy(object);
        Field key = primaryKeyField(object.getClass());
        synchronized (store) {
            List<RealmModel> objects = objects(object.getClass());
            for (int i = 0; i < objects.size(); i++) {
                if (key != null && RealmQuery.matches(getField(objects.get(i), key), getField(copy, key))) {
                    objects.set(i, copy);
                    return copy;
                }
            }
            objects.add(copy);
        }
        return copy;
    }

    public <E extends RealmModel> List<E> copyToRealmOrUpdate(Iterable<E> objects) {
        List<E> copies = new ArrayList<>();
        for (E object : objects) {
            copies.add(copyToRealmOrUpdate(object));
        }
        return copies;
    }

    /**
     * Copies any object, stored or not. Realm throws IllegalArgumentException for an object it
     * does not manage.
     */
    public <E extends RealmModel> E copyFromRealm(E object) {
        return copy(object);
    }

    static void add(RealmModel object) {
        synchronized (store) {
            objects(object.getClass()).add(object);
        }
    }

    static void delete(RealmModel object) {
        synchronized (store) {
            List<RealmModel> objects = objects(object.getClass());
            for (int i = 0; i < objects.size(); i++) {
                if (objects.get(i) == object) {
                    objects.remove(i);
                    return;
                }
            }
        }
    }

    /** A copy of the stored objects of a class, in the order they were stored. */
    static List<RealmModel> snapshot(Class<?> clazz) {
        synchronized (store) {
            return new ArrayList<>(objects(clazz));
        }
    }

    static void register(RealmResults<?> results) {
        synchronized (store) {
            liveResults.add(new WeakReference<RealmResults<?>>(results));
        }
    }

    private static List<RealmModel> objects(Class<?> clazz) {
        List<RealmModel> objects = store.get(clazz);
        if (objects == null) {
            objects = new ArrayList<>();
            store.put(clazz, objects);
        }
        return objects;
    }

    private static void notifyChanges() {
        final List<Realm> realms;
        final List<RealmResults<?>> results = new ArrayList<>();
        synchronized (store) {
            realms = new ArrayList<>(openRealms);
            for (int i = liveResults.size() - 1; i >= 0; i--) {
                RealmResults<?> result = liveResults.get(i).get();
                // Like Realm's own, the results of a closed Realm are no longer updated.
                if (result == null || result.isClosed()) {
                    liveResults.remove(i);
                } else {
                    results.add(0, result);
                }
            }
        }
        for (int i = results.size() - 1; i >= 0; i--) {
            if (!results.get(i).reload()) {
                results.remove(i);
            }
        }
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                for (Realm realm : realms) {
                    for (RealmChangeListener<Realm> listener : new ArrayList<>(realm.listeners)) {
                        listener.onChange(realm);
                    }
                }
                for (RealmResults<?> result : results) {
                    result.notifyListeners();
                }
            }
        });
    }

    private static Field primaryKeyField(Class<?> clazz) {
        for (Field field : clazz.getDeclaredFields()) {
            if (field.isAnnotationPresent(PrimaryKey.class)) {
                return field;
            }
        }
        return null;
    }

    @SuppressWarnings("unchecked")
    private static <E extends RealmModel> E copy(E object) {
        try {
            E copy = (E) object.getClass().newInstance();
            for (Field field : object.getClass().getDeclaredFields()) {
                if (!Modifier.isStatic(field.getModifiers())) {
                    setField(copy, field, getField(object, field));
                }
            }
            return copy;
        } catch (ReflectiveOperationException e) {
            throw new IllegalArgumentException(e);
        }
    }

    static Object getField(Object object, Field field) {
        try {
            field.setAccessible(true);
            return field.get(object);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    private static void setField(Object object, Field field, Object value) throws IllegalAccessException {
        field.setAccessible(true);
        if (value instanceof Number && (field.getType() == int.class || field.getType() == Integer.class)) {
            value = ((Number) value).intValue();
        } else if (value instanceof Number && (field.getType() == long.class || field.getType() == Long.class)) {
            value = ((Number) value).longValue();
        }
        field.set(object, value);
    }
}
