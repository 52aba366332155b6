// In-memory replacement of Realm Java 10.x for this project: Realm's native core does not load off Android.
package io.realm.internal.objectstore;

import io.realm.ImportFlag;
import io.realm.RealmList;
import io.realm.RealmModel;
import io.realm.internal.OsObject;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Table;
import io.realm.internal.UncheckedRow;

import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/** Collects a top-level object's values, then writes them into a new or an existing row at once. */
public class OsObjectBuilder implements AutoCloseable {
    private final Table table;
    private final Map<Long, Object> values = new LinkedHashMap<>();

    /**
     * The flags are ignored here, unlike Realm, where CHECK_SAME_VALUES_BEFORE_SET skips writing
     * values that have not changed.
     */
    public OsObjectBuilder(Table table, Set<ImportFlag> flags) {
        this.table = table;
    }

    public void addInteger(long columnKey, Number value) { values.put(columnKey, value == null ? null : value.longValue()); }

    public void addBoolean(long columnKey, Boolean value) { values.put(columnKey, value); }

    public void addString(long columnKey, String value) { values.put(columnKey, value); }

    public void addDouble(long columnKey, Double value) { values.put(columnKey, value); }

    public void addFloat(long columnKey, Float value) { values.put(columnKey, value); }

    public void addDate(long columnKey, Date value) { values.put(columnKey, value == null ? null : value.getTime()); }

    public void addNull(long columnKey) { values.put(columnKey, null); }

    public void addObject(long columnKey, RealmModel value) { values.put(columnKey, value == null ? null : keyOf(value)); }

    public <T extends RealmModel> void addObjectList(long columnKey, RealmList<T> list) {
        List<Object> keys = new ArrayList<>();
        if (list != null) {
            for (T item : list) {
                keys.add(keyOf(item));
            }
        }
        values.put(columnKey, keys);
    }

    public void addStringList(long columnKey, RealmList<String> list) { values.put(columnKey, list == null ? new ArrayList<>() : new ArrayList<Object>(list)); }

    public void addLongList(long columnKey, RealmList<Long> list) { values.put(columnKey, list == null ? new ArrayList<>() : new ArrayList<Object>(list)); }

    private static long keyOf(RealmModel object) {
        return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey();
    }

    public UncheckedRow createNewObject() {
        long pk = table.getPrimaryKeyColumn();
        long key = pk == Table.NO_MATCH ? OsObject.createRow(table) : OsObject.createRowWithPrimaryKey(table, pk, values.get(pk));
        return write(key);
    }

    public void updateExistingTopLevelObject() {
        long pk = table.getPrimaryKeyColumn();
        long key = table.findFirstPrimaryKeyValue(pk, values.get(pk));
        write(key == Table.NO_MATCH ? OsObject.createRowWithPrimaryKey(table, pk, values.get(pk)) : key);
    }

    /** The proxies' other names for updateExistingTopLevelObject. */
    public void updateExistingObject() { updateExistingTopLevelObject(); }

    public void updateExisting() { updateExistingTopLevelObject(); }

    public void updateExistingEmbeddedObject(RealmObjectProxy embeddedObject) {
        write(embeddedObject.realmGet$proxyState().getRow$realm().getObjectKey());
    }

    private UncheckedRow write(long key) {
        for (Map.Entry<Long, Object> value : values.entrySet()) {
            if (value.getValue() instanceof List) {
                List<Object> list = table.getList(value.getKey(), key);
                list.clear();
                list.addAll((List<?>) value.getValue());
            } else {
                table.set(value.getKey(), key, value.getValue());
            }
        }
        return table.getUncheckedRow(key);
    }

    /**
     * This does nothing in the stub, whereas Realm's builder frees its native memory on close.
     */
    @Override
    public void close() {
    }
}
