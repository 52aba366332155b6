// In-memory replacement of Realm Java 10.x for this project: Realm's native core does not load off Android.
package io.realm.internal;

import java.util.List;

/** A list cell of a row: object keys for a list of objects, plain values otherwise. */
public class OsList {
    private final Table table;
    private final long objectKey;
    private final long columnKey;

    public OsList(Row row, long columnKey) {
        this.table = row.getTable();
        this.objectKey = row.getObjectKey();
        this.columnKey = columnKey;
    }

    private List<Object> values() { return table.getList(columnKey, objectKey); }

    private List<Object> writable() {
        table.checkWritable();
        return values();
    }

    public boolean isValid() { return table.isValid(objectKey); }

    public Table getTargetTable() { return table.sharedRealm.getTable(table.getLinkTarget(columnKey)); }

    public long size() { return values().size(); }

    public boolean isEmpty() { return values().isEmpty(); }

    public UncheckedRow getUncheckedRow(long index) { return getTargetTable().getUncheckedRow((Long) values().get((int) index)); }

    public Object getValue(long index) { return values().get((int) index); }

    public void addRow(long targetKey) { writable().add(targetKey); }

    public void insertRow(long index, long targetKey) { writable().add((int) index, targetKey); }

    public void setRow(long index, long targetKey) { writable().set((int) index, targetKey); }

    public long createAndAddEmbeddedObject() {
        long key = getTargetTable().createRow();
        addRow(key);
        return key;
    }

    public void addValue(Object value) { writable().add(value); }

    public void insertValue(long index, Object value) { writable().add((int) index, value); }

    public void setValue(long index, Object value) { writable().set((int) index, value); }

    public void addString(String value) { addValue(value); }

    public void addLong(long value) { addValue(value); }

    public void addNull() { addValue(null); }

    public void move(long from, long to) {
        List<Object> values = writable();
        values.add((int) to, values.remove((int) from));
    }

    public void remove(long index) { writable().remove((int) index); }

    public void removeAll() { writable().clear(); }

    /** Deletes the linked objects too, as Realm's deleteAll on a list of objects does. */
    public void deleteAll() {
        Table target = getTargetTable();
        for (Object key : values().toArray()) {
            target.removeRow((Long) key);
        }
    }
}
