/*
 * Stand-in for Realm's io.realm.internal.Table: named, typed columns and rows of values in
 * memory. The static native* calls find the table by the pointer that getNativeTablePointer gives.
 */
package io.realm.internal;

import io.realm.RealmFieldType;
import io.realm.exceptions.RealmException;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class Table {
    public static final long NO_MATCH = -1;
    public static final boolean NULLABLE = true;
    public static final boolean NOT_NULLABLE = false;

    private static final List<Table> tables = new ArrayList<>();

    private final String name;
    private final long nativePointer;
    private final List<String> columnNames = new ArrayList<>();
    private final List<RealmFieldType> columnTypes = new ArrayList<>();
    private final List<Boolean> nullable = new ArrayList<>();
    private final Set<Long> searchIndexes = new HashSet<>();
    private final List<Object[]> rows = new ArrayList<>();
    private long primaryKey = NO_MATCH;

    Table(String name) {
        this.name = name;
        synchronized (tables) {
            nativePointer = tables.size();
            tables.add(this);
        }
    }

    public String getName() {
        return name;
    }

    /**
     * The pointer is this table's position in the static list of all tables made, not a native
     * address; the private table method looks it up there.
     */
    public long getNativeTablePointer() {
        return nativePointer;
    }

    public long addColumn(RealmFieldType type, String name, boolean isNullable) {
        columnNames.add(name);
        columnTypes.add(type);
        nullable.add(isNullable);
        for (int i = 0; i < rows.size(); i++) {
            Object[] row = rows.get(i);
            Object[] wider = new Object[columnNames.size()];
            System.arraycopy(row, 0, wider, 0, row.length);
            rows.set(i, wider);
        }
        return columnNames.size() - 1;
    }

    public long getColumnCount() {
        return columnNames.size();
    }

    public String getColumnName(long columnIndex) {
        return columnNames.get((int) columnIndex);
    }

    public long getColumnIndex(String columnName) {
        return columnNames.indexOf(columnName);
    }

    public RealmFieldType getColumnType(long columnIndex) {
        return columnTypes.get((int) columnIndex);
    }

    public boolean isColumnNullable(long columnIndex) {
        return nullable.get((int) columnIndex);
    }

    public void addSearchIndex(long columnIndex) {
        searchIndexes.add(columnIndex);
    }

    public boolean hasSearchIndex(long columnIndex) {
        return searchIndexes.contains(columnIndex);
    }

    public void setPrimaryKey(String columnName) {
        primaryKey = getColumnIndex(columnName);
    }

    public long getPrimaryKey() {
        return primaryKey;
    }

    public boolean hasPrimaryKey() {
        return primaryKey != NO_MATCH;
    }

    public long findFirstLong(long columnIndex, long value) {
        for (int i = 0; i < rows.size(); i++) {
            Object cell = rows.get(i)[(int) columnIndex];
            if (cell instanceof Number && ((Number) cell).longValue() == value) {
                return i;
            }
        }
        return NO_MATCH;
    }

    public long findFirstNull(long columnIndex) {
        for (int i = 0; i < rows.size(); i++) {
            if (rows.get(i)[(int) columnIndex] == null) {
                return i;
            }
        }
        return NO_MATCH;
    }

    /**
     * The validation flag is ignored, and only a numeric key is checked for an existing row. Realm
     * checks string keys too.
     */
    public long addEmptyRowWithPrimaryKey(Object primaryKeyValue, boolean validation) {
        if (primaryKeyValue instanceof Number && findFirstLong(primaryKey, ((Number) primaryKeyValue).longValue()) != NO_MATCH) {
            throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        Object[] row = new Object[columnNames.size()];
        if (primaryKey != NO_MATCH) {
            row[(int) primaryKey] = primaryKeyValue;
        }
        rows.add(row);
        return rows.size() - 1;
    }

    public Row getUncheckedRow(long index) {
        return new Row(this, index);
    }

    Object get(long columnIndex, long rowIndex) {
        return rows.get((int) rowIndex)[(int) columnIndex];
    }

    /**
     * Neither the column's type nor its nullability is checked, so any cell in range takes the
     * value. Realm throws on a type mismatch or on a null in a column that does not allow null.
     */
    public void setString(long columnIndex, long rowIndex, String value, boolean isDefault) {
        rows.get((int) rowIndex)[(int) columnIndex] = value;
    }

    public void setBoolean(long columnIndex, long rowIndex, boolean value, boolean isDefault) {
        rows.get((int) rowIndex)[(int) columnIndex] = value;
    }

    public void setNull(long columnIndex, long rowIndex, boolean isDefault) {
        rows.get((int) rowIndex)[(int) columnIndex] = null;
    }

    public static long nativeFindFirstInt(long nativeTablePtr, long columnIndex, long value) {
        return table(nativeTablePtr).findFirstLong(columnIndex, value);
    }

    public static void nativeSetString(long nativeTablePtr, long columnIndex, long rowIndex, String value, boolean isDefault) {
        table(nativeTablePtr).setString(columnIndex, rowIndex, value, isDefault);
    }

    public static void nativeSetBoolean(long nativeTablePtr, long columnIndex, long rowIndex, boolean value, boolean isDefault) {
        table(nativeTablePtr).setBoolean(columnIndex, rowIndex, value, isDefault);
    }

    public static void nativeSetNull(long nativeTablePtr, long columnIndex, long rowIndex, boolean isDefault) {
        table(nativeTablePtr).setNull(columnIndex, rowIndex, isDefault);
    }

    public static void throwDuplicatePrimaryKeyException(Object value) {
        throw new RealmException("Primary key value already exists: " + value + " .");
    }

    private static Table table(long nativeTablePtr) {
        synchronized (tables) {
            return tables.get((int) nativeTablePtr);
        }
    }
}
