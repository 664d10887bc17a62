/*
 * Stand-in for Realm's io.realm.RealmModel (Realm's Android build needs native libraries that
 * no machine here has). Marks a class that the in-memory store in Realm keeps.
 */
package io.realm;

public interface RealmModel {
}
