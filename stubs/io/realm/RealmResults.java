/*
 * Stand-in for Realm's io.realm.RealmResults: the objects a query found, read again from the
 * in-memory store after every commit, with change listeners called on the main thread when the
 * objects or their fields differ from what the results held before.
 */
package io.realm;

import android.os.Handler;
import android.os.Looper;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.AbstractList;
import java.util.ArrayList;
import java.util.List;

public class RealmResults<E extends RealmModel> extends AbstractList<E> {

    private final RealmQuery<E> query;
    private final String sortField;
    private volatile List<E> objects;
    private List<List<Object>> values;
    private final List<RealmChangeListener<RealmResults<E>>> listeners = new ArrayList<>();

    RealmResults(RealmQuery<E> query, String sortField) {
        this.query = query;
        this.sortField = sortField;
        this.objects = query.find(sortField);
        this.values = values(objects);
        Realm.register(this);
    }

    @Override
    public E get(int location) {
        return objects.get(location);
    }

    @Override
    public int size() {
        return objects.size();
    }

    public RealmQuery<E> where() {
        return new RealmQuery<>(query.getRealm(), query.getModelClass(), new ArrayList<>(objects));
    }

    public void addChangeListener(RealmChangeListener<RealmResults<E>> listener) {
        listeners.add(listener);
    }

    public void removeAllChangeListeners() {
        listeners.clear();
    }

    public boolean deleteAllFromRealm() {
        List<E> deleted = objects;
        for (E object : deleted) {
            Realm.delete(object);
        }
        objects = new ArrayList<>();
        return !deleted.isEmpty();
    }

    boolean isClosed() {
        return query.getRealm().isClosed();
    }

    /** Reads the store again; true when the objects or their fields changed. */
    synchronized boolean reload() {
        objects = query.find(sortField);
        List<List<Object>> before = values;
        values = values(objects);
        return !values.equals(before);
    }

    private static List<List<Object>> values(List<? extends RealmModel> objects) {
        List<List<Object>> values = new ArrayList<>();
        for (RealmModel object : objects) {
            List<Object> fields = new ArrayList<>();
            for (Field field : object.getClass().getDeclaredFields()) {
                if (!Modifier.isStatic(field.getModifiers())) {
                    fields.add(Realm.getField(object, field));
                }
            }
            values.add(fields);
        }
        return values;
    }

    void notifyListeners() {
        for (RealmChangeListener<RealmResults<E>> listener : new ArrayList<>(listeners)) {
            listener.onChange(this);
        }
    }

    /** The query already ran; like a loaded async query, the listeners hear of it once. */
    void loadAsync() {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                notifyListeners();
            }
        });
    }
}
