/*
 * Stand-in for Realm's io.realm.RealmObjectSchema: the fields of one class, kept in memory.
 */
package io.realm;

import java.util.ArrayList;
import java.util.List;

public class RealmObjectSchema {
    final String className;
    final List<Property> properties = new ArrayList<>();

    RealmObjectSchema(String className) {
        this.className = className;
    }

    public RealmObjectSchema add(Property property) {
        properties.add(property);
        return this;
    }
}
