/*
 * Stand-in for Realm's io.realm.Property: one field of a schema.
 */
package io.realm;

public class Property {
    final String name;
    final RealmFieldType type;
    final boolean primary;
    final boolean indexed;
    final boolean required;

    public Property(String name, RealmFieldType type, boolean primary, boolean indexed, boolean required) {
        this.name = name;
        this.type = type;
        this.primary = primary;
        this.indexed = indexed;
        this.required = required;
    }
}
