/*
 * Stand-in for Realm's io.realm.RealmQuery: filters the objects of the in-memory store (or of a
 * result set) by their Java fields, named as the fields are, case-sensitive.
 */
package io.realm;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class RealmQuery<E extends RealmModel> {

    private interface Condition {
        boolean test(Object value);
    }

    private final Realm realm;
    private final Class<E> clazz;
    private final List<E> source;
    private final List<String> fields = new ArrayList<>();
    private final List<Condition> conditions = new ArrayList<>();

    RealmQuery(Realm realm, Class<E> clazz, List<E> source) {
        this.realm = realm;
        this.clazz = clazz;
        this.source = source;
    }

    public RealmQuery<E> equalTo(String fieldName, final Object value) {
        return add(fieldName, new Condition() {
            @Override
            public boolean test(Object fieldValue) {
                return matches(fieldValue, value);
            }
        });
    }

    /**
     * A field that is not a String gives false here. Realm throws IllegalArgumentException when
     * the field is not a string field.
     */
    public RealmQuery<E> contains(String fieldName, final String value, final Case casing) {
        return add(fieldName, new Condition() {
            @Override
            public boolean test(Object fieldValue) {
                if (!(fieldValue instanceof String) || value == null) {
                    return false;
                }
                String text = (String) fieldValue;
                return casing == Case.INSENSITIVE
                        ? text.toLowerCase().contains(value.toLowerCase()) : text.contains(value);
            }
        });
    }

    public E findFirst() {
        List<E> found = find();
        return found.isEmpty() ? null : found.get(0);
    }

    public RealmResults<E> findAll() {
        return new RealmResults<>(this, null);
    }

    /**
     * Runs the query at once on the calling thread and posts one listener call. Realm runs it in
     * the background and returns results that stay empty until they load.
     */
    public RealmResults<E> findAllAsync() {
        RealmResults<E> results = findAll();
        results.loadAsync();
        return results;
    }

    public RealmResults<E> findAllSorted(String fieldName) {
        return new RealmResults<>(this, fieldName);
    }

    /**
     * A field that does not hold numbers fails here with a ClassCastException. Realm throws
     * IllegalArgumentException for a non-numeric field.
     */
    public Number max(String fieldName) {
        Number max = null;
        for (E object : find()) {
            Number value = (Number) Realm.getField(object, field(fieldName));
            if (value != null && (max == null || value.doubleValue() > max.doubleValue())) {
                max = value;
            }
        }
        return max;
    }

    @SuppressWarnings("unchecked")
    List<E> find() {
        List<E> found = new ArrayList<>();
        List<E> candidates = source != null ? source : (List<E>) Realm.snapshot(clazz);
        for (E object : candidates) {
            boolean match = true;
            for (int i = 0; i < conditions.size() && match; i++) {
                match = conditions.get(i).test(Realm.getField(object, field(fields.get(i))));
            }
            if (match) {
                found.add(object);
            }
        }
        return found;
    }

    List<E> find(String sortField) {
        List<E> found = find();
        if (sortField != null) {
            final Field field = field(sortField);
            Collections.sort(found, new Comparator<E>() {
                @Override
                @SuppressWarnings("unchecked")
                public int compare(E a, E b) {
                    Comparable<Object> x = (Comparable<Object>) Realm.getField(a, field);
                    Comparable<Object> y = (Comparable<Object>) Realm.getField(b, field);
                    if (x == null || y == null) {
                        return x == y ? 0 : x == null ? -1 : 1;
                    }
                    return x.compareTo(y);
                }
            });
        }
        return found;
    }

    Realm getRealm() {
        return realm;
    }

    Class<E> getModelClass() {
        return clazz;
    }

    static boolean matches(Object fieldValue, Object value) {
        if (fieldValue instanceof Number && value instanceof Number) {
            return ((Number) fieldValue).doubleValue() == ((Number) value).doubleValue();
        }
        return fieldValue == null ? value == null : fieldValue.equals(value);
    }

    private RealmQuery<E> add(String fieldName, Condition condition) {
        field(fieldName);
        fields.add(fieldName);
        conditions.add(condition);
        return this;
    }

    private Field field(String fieldName) {
        for (Class<?> c = clazz; c != null; c = c.getSuperclass()) {
            try {
                return c.getDeclaredField(fieldName);
            } catch (NoSuchFieldException e) {
                // look in the superclass
            }
        }
        throw new IllegalArgumentException("Field '" + fieldName + "' does not exist in " + clazz.getSimpleName());
    }
}
