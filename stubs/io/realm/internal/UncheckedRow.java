// In-memory replacement of Realm Java 10.x for this project: Realm's native core does not load off Android.
package io.realm.internal;

import io.realm.RealmFieldType;

import java.util.Date;

/** A row of an in-memory table, addressed by its object key. */
public class UncheckedRow implements Row {
    private final Table table;
    private final long key;

    UncheckedRow(Table table, long key) {
        this.table = table;
        this.key = key;
    }

    @Override public Table getTable() { return table; }
    @Override public long getObjectKey() { return key; }
    @Override public boolean isValid() { return table.isValid(key); }
    @Override public long getColumnKey(String columnName) { return table.getColumnKey(columnName); }
    @Override public boolean isNull(long columnKey) { return table.get(columnKey, key) == null; }
    @Override public String getString(long columnKey) { return (String) table.get(columnKey, key); }
    @Override public long getLong(long columnKey) { Object v = table.get(columnKey, key); return v == null ? 0L : ((Number) v).longValue(); }
    @Override public boolean getBoolean(long columnKey) { return Boolean.TRUE.equals(table.get(columnKey, key)); }
    @Override public float getFloat(long columnKey) { Object v = table.get(columnKey, key); return v == null ? 0f : ((Number) v).floatValue(); }
    @Override public double getDouble(long columnKey) { Object v = table.get(columnKey, key); return v == null ? 0d : ((Number) v).doubleValue(); }
    @Override public Date getDate(long columnKey) { Object v = table.get(columnKey, key); return v == null ? null : new Date((Long) v); }
    @Override public boolean isNullLink(long columnKey) { return table.get(columnKey, key) == null; }
    @Override public long getLink(long columnKey) { Object v = table.get(columnKey, key); return v == null ? Table.NO_MATCH : (Long) v; }
    @Override public OsList getModelList(long columnKey) { return new OsList(this, columnKey); }
    /**
     * This stub ignores fieldType, unlike Realm, which uses it to choose the element type of the
     * value list.
     */
    @Override public OsList getValueList(long columnKey, RealmFieldType fieldType) { return new OsList(this, columnKey); }
    @Override public void setString(long columnKey, String value) { table.setString(columnKey, key, value, false); }
    @Override public void setLong(long columnKey, long value) { table.setLong(columnKey, key, value, false); }
    @Override public void setBoolean(long columnKey, boolean value) { table.setBoolean(columnKey, key, value, false); }
    @Override public void setFloat(long columnKey, float value) { table.setFloat(columnKey, key, value, false); }
    @Override public void setDouble(long columnKey, double value) { table.setDouble(columnKey, key, value, false); }
    @Override public void setDate(long columnKey, Date date) { table.setDate(columnKey, key, date, false); }
    @Override public void setNull(long columnKey) { table.setNull(columnKey, key, false); }
    @Override public void setLink(long columnKey, long value) { table.setLink(columnKey, key, value, false); }
    @Override public void nullifyLink(long columnKey) { table.nullifyLink(columnKey, key); }
    @Override public long createEmbeddedObject(long columnKey, RealmFieldType fieldType) {
        return fieldType == RealmFieldType.LIST ? getModelList(columnKey).createAndAddEmbeddedObject() : OsObject.createEmbeddedObject(table, key, columnKey);
    }
}
