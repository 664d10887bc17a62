/*
 * Stand-in for Realm's io.realm.RealmObject. It holds no field, so Gson writes out only the
 * model's own fields.
 */
package io.realm;

public abstract class RealmObject implements RealmModel {

    /** Removes this object from the in-memory store. */
    public final void deleteFromRealm() {
        Realm.delete(this);
    }
}
