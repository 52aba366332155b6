// In-memory replacement of Realm Java 10.x for this project: Realm's native core does not load off Android.
package io.realm.internal;

import io.realm.RealmFieldType;

import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

/**
 * One class's objects: rows keyed by object key, each an array of cells indexed by column key. A
 * link cell holds the target's object key, a list cell an ArrayList of values or object keys, a
 * date cell its milliseconds. The "native pointer" of a table is its index in a registry.
 */
public class Table {
    public static final long NO_MATCH = -1L;
    private static final String CLASS_PREFIX = "class_";
    private static final List<Table> REGISTRY = new ArrayList<>();

    final OsSharedRealm sharedRealm;
    private final String name;
    private final long nativePtr;
    private final List<String> columnNames = new ArrayList<>();
    private final List<RealmFieldType> columnTypes = new ArrayList<>();
    private final List<Boolean> columnRequired = new ArrayList<>();
    private final List<String> linkTargets = new ArrayList<>();
    private LinkedHashMap<Long, Object[]> rows = new LinkedHashMap<>();
    private long nextKey;
    private long primaryKeyColumn = NO_MATCH;

    Table(OsSharedRealm sharedRealm, String name) {
        this.sharedRealm = sharedRealm;
        this.name = name;
        synchronized (REGISTRY) {
            nativePtr = REGISTRY.size();
            REGISTRY.add(this);
        }
    }

    private static Table of(long nativePtr) {
        synchronized (REGISTRY) {
            return REGISTRY.get((int) nativePtr);
        }
    }

    public static String getTableNameForClass(String className) {
        return CLASS_PREFIX + className;
    }

    public static String getClassNameForTable(String tableName) {
        return tableName.startsWith(CLASS_PREFIX) ? tableName.substring(CLASS_PREFIX.length()) : tableName;
    }

    public long getNativePtr() { return nativePtr; }

    public String getName() { return name; }

    public String getClassName() { return getClassNameForTable(name); }

    public long getColumnKey(String columnName) { return columnNames.indexOf(columnName); }

    public String getColumnName(long columnKey) { return columnNames.get((int) columnKey); }

    public RealmFieldType getColumnType(long columnKey) { return columnTypes.get((int) columnKey); }

    /** Internal name of the linked class's table, for OBJECT and LIST columns. */
    public String getLinkTarget(long columnKey) { return linkTargets.get((int) columnKey); }

    public long addColumn(RealmFieldType type, String columnName, boolean required, String linkTarget) {
        if (columnNames.contains(columnName)) {
            throw new IllegalArgumentException("Field already exists in '" + getClassName() + "': " + columnName);
        }
        columnNames.add(columnName);
        columnTypes.add(type);
        columnRequired.add(required);
        linkTargets.add(linkTarget);
        int size = columnNames.size();
        for (Map.Entry<Long, Object[]> row : rows.entrySet()) {
            Object[] cells = java.util.Arrays.copyOf(row.getValue(), size);
            cells[size - 1] = defaultValue(size - 1);
            row.setValue(cells);
        }
        return size - 1;
    }

    private Object defaultValue(int column) {
        if (!columnRequired.get(column)) {
            return null;
        }
        switch (columnTypes.get(column)) {
            case INTEGER: return 0L;
            case BOOLEAN: return false;
            case STRING: return "";
            case FLOAT: return 0f;
            case DOUBLE: return 0d;
            case DATE: return 0L;
            default: return null;
        }
    }

    public long getPrimaryKeyColumn() { return primaryKeyColumn; }

    public void setPrimaryKeyColumn(long columnKey) { primaryKeyColumn = columnKey; }

    public long size() { return rows.size(); }

    public boolean isValid(long objectKey) { return rows.containsKey(objectKey); }

    /** Object keys in insertion order. */
    public List<Long> getObjectKeys() { return new ArrayList<>(rows.keySet()); }

    public UncheckedRow getUncheckedRow(long objectKey) { return new UncheckedRow(this, objectKey); }

    public long createRow() {
        long key = nextKey++;
        Object[] cells = new Object[columnNames.size()];
        for (int i = 0; i < cells.length; i++) {
            cells[i] = defaultValue(i);
        }
        rows.put(key, cells);
        return key;
    }

    private Object[] cells(long objectKey) {
        Object[] cells = rows.get(objectKey);
        if (cells == null) {
            throw new IllegalStateException("Object is no longer valid to operate on. Was it deleted by another thread?");
        }
        return cells;
    }

    public Object get(long columnKey, long objectKey) { return cells(objectKey)[(int) columnKey]; }

    @SuppressWarnings("unchecked")
    public List<Object> getList(long columnKey, long objectKey) {
        Object[] cells = cells(objectKey);
        if (cells[(int) columnKey] == null) {
            cells[(int) columnKey] = new ArrayList<>();
        }
        return (List<Object>) cells[(int) columnKey];
    }

    void checkWritable() {
        if (!sharedRealm.isInTransaction()) {
            throw new IllegalStateException("Cannot modify managed objects outside of a write transaction.");
        }
    }

    public void set(long columnKey, long objectKey, Object value) {
        checkWritable();
        if (value == null && columnRequired.get((int) columnKey)) {
            throw new IllegalArgumentException("Trying to set non-nullable field '" + getColumnName(columnKey) + "' to null.");
        }
        cells(objectKey)[(int) columnKey] = value;
    }

    /**
     * Each of these setters ignores isDefault in this stub, unlike Realm, which passes the flag on
     * to its native core.
     */
    public void setString(long columnKey, long objectKey, String value, boolean isDefault) { set(columnKey, objectKey, value); }
    public void setLong(long columnKey, long objectKey, long value, boolean isDefault) { set(columnKey, objectKey, value); }
    public void setBoolean(long columnKey, long objectKey, boolean value, boolean isDefault) { set(columnKey, objectKey, value); }
    public void setFloat(long columnKey, long objectKey, float value, boolean isDefault) { set(columnKey, objectKey, value); }
    public void setDouble(long columnKey, long objectKey, double value, boolean isDefault) { set(columnKey, objectKey, value); }
    public void setDate(long columnKey, long objectKey, Date date, boolean isDefault) { set(columnKey, objectKey, date == null ? null : date.getTime()); }
    public void setNull(long columnKey, long objectKey, boolean isDefault) { set(columnKey, objectKey, null); }
    public void setLink(long columnKey, long objectKey, long value, boolean isDefault) { set(columnKey, objectKey, value); }
    public void nullifyLink(long columnKey, long objectKey) { set(columnKey, objectKey, null); }

    public long findFirstString(long columnKey, String value) { return findFirst(columnKey, value); }

    public long findFirstLong(long columnKey, long value) { return findFirst(columnKey, value); }

    public long findFirstNull(long columnKey) { return findFirst(columnKey, null); }

    public long findFirstPrimaryKeyValue(long columnKey, Object value) {
        return findFirst(columnKey, value instanceof Number ? (Object) ((Number) value).longValue() : value);
    }

    private long findFirst(long columnKey, Object value) {
        for (Map.Entry<Long, Object[]> row : rows.entrySet()) {
            if (Objects.equals(row.getValue()[(int) columnKey], value)) {
                return row.getKey();
            }
        }
        return NO_MATCH;
    }

    /** Removes a row, nulling the links to it and dropping it from every list that holds it. */
    public void removeRow(long objectKey) {
        checkWritable();
        rows.remove(objectKey);
        for (Table table : sharedRealm.tables.values()) {
            for (int c = 0; c < table.columnNames.size(); c++) {
                if (!name.equals(table.linkTargets.get(c))) {
                    continue;
                }
                for (Object[] cells : table.rows.values()) {
                    if (cells[c] instanceof List) {
                        ((List<?>) cells[c]).removeIf(k -> k.equals(objectKey));
                    } else if (Long.valueOf(objectKey).equals(cells[c])) {
                        cells[c] = null;
                    }
                }
            }
        }
    }

    public void clear() {
        for (Long key : getObjectKeys()) {
            removeRow(key);
        }
    }

    Object[] snapshot() {
        LinkedHashMap<Long, Object[]> copy = new LinkedHashMap<>();
        for (Map.Entry<Long, Object[]> row : rows.entrySet()) {
            Object[] cells = row.getValue().clone();
            for (int i = 0; i < cells.length; i++) {
                if (cells[i] instanceof List) {
                    cells[i] = new ArrayList<>((List<?>) cells[i]);
                }
            }
            copy.put(row.getKey(), cells);
        }
        return new Object[]{copy, nextKey, columnNames.size()};
    }

    @SuppressWarnings("unchecked")
    void restore(Object[] snapshot) {
        rows = (LinkedHashMap<Long, Object[]>) snapshot[0];
        nextKey = (Long) snapshot[1];
        int columns = (Integer) snapshot[2];
        while (columnNames.size() > columns) {
            int last = columnNames.size() - 1;
            columnNames.remove(last);
            columnTypes.remove(last);
            columnRequired.remove(last);
            linkTargets.remove(last);
        }
    }

    /**
     * This stub throws a plain IllegalArgumentException, whereas Realm throws its
     * RealmPrimaryKeyConstraintException.
     */
    public static void throwDuplicatePrimaryKeyException(Object value) {
        throw new IllegalArgumentException("Primary key value already exists: " + value + " .");
    }

    public static long nativeFindFirstString(long nativeTablePtr, long columnKey, String value) { return of(nativeTablePtr).findFirstString(columnKey, value); }
    public static long nativeFindFirstInt(long nativeTablePtr, long columnKey, long value) { return of(nativeTablePtr).findFirstLong(columnKey, value); }
    public static void nativeSetString(long nativeTablePtr, long columnKey, long objectKey, String value, boolean isDefault) { of(nativeTablePtr).setString(columnKey, objectKey, value, isDefault); }
    public static void nativeSetLong(long nativeTablePtr, long columnKey, long objectKey, long value, boolean isDefault) { of(nativeTablePtr).setLong(columnKey, objectKey, value, isDefault); }
    public static void nativeSetBoolean(long nativeTablePtr, long columnKey, long objectKey, boolean value, boolean isDefault) { of(nativeTablePtr).setBoolean(columnKey, objectKey, value, isDefault); }
    public static void nativeSetDouble(long nativeTablePtr, long columnKey, long objectKey, double value, boolean isDefault) { of(nativeTablePtr).setDouble(columnKey, objectKey, value, isDefault); }
    public static void nativeSetTimestamp(long nativeTablePtr, long columnKey, long objectKey, long value, boolean isDefault) { of(nativeTablePtr).set(columnKey, objectKey, value); }
    public static void nativeSetNull(long nativeTablePtr, long columnKey, long objectKey, boolean isDefault) { of(nativeTablePtr).setNull(columnKey, objectKey, isDefault); }
    public static void nativeSetLink(long nativeTablePtr, long columnKey, long objectKey, long value, boolean isDefault) { of(nativeTablePtr).setLink(columnKey, objectKey, value, isDefault); }
    public static void nativeNullifyLink(long nativeTablePtr, long columnKey, long objectKey) { of(nativeTablePtr).nullifyLink(columnKey, objectKey); }
}
