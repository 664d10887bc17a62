/*
 * Stand-in for Realm's io.realm.RealmSchema: object schemas by class name and the column info of
 * each model class, kept in memory.
 */
package io.realm;

import io.realm.internal.ColumnInfo;

import java.util.HashMap;
import java.util.Map;

public class RealmSchema {
    private final Map<String, RealmObjectSchema> schemas = new HashMap<>();
    final Map<Class<? extends RealmModel>, ColumnInfo> columnInfos = new HashMap<>();

    public boolean contains(String className) {
        return schemas.containsKey(className);
    }

    public RealmObjectSchema create(String className) {
        RealmObjectSchema schema = new RealmObjectSchema(className);
        schemas.put(className, schema);
        return schema;
    }

    public RealmObjectSchema get(String className) {
        return schemas.get(className);
    }

    ColumnInfo getColumnInfo(Class<? extends RealmModel> clazz) {
        return columnInfos.get(clazz);
    }
}
