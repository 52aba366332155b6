// In-memory replacement of Realm Java 10.x for this project: Realm's native core does not load off Android.
package io.realm.internal;

public class OsObject {
    public static long createRow(Table table) {
        table.checkWritable();
        return table.createRow();
    }

    public static long createRowWithPrimaryKey(Table table, long primaryKeyColumnKey, Object primaryKeyValue) {
        if (table.findFirstPrimaryKeyValue(primaryKeyColumnKey, primaryKeyValue) != Table.NO_MATCH) {
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        long key = createRow(table);
        table.set(primaryKeyColumnKey, key, primaryKeyValue instanceof Integer ? Long.valueOf((Integer) primaryKeyValue) : primaryKeyValue);
        return key;
    }

    public static long createEmbeddedObject(Table parentTable, long parentObjectKey, long parentColumnKey) {
        Table target = parentTable.sharedRealm.getTable(parentTable.getLinkTarget(parentColumnKey));
        long key = createRow(target);
        if (parentTable.getColumnType(parentColumnKey) == io.realm.RealmFieldType.LIST) {
            // An embedded object under a list column is added at the list's end.
            parentTable.checkWritable();
            parentTable.getList(parentColumnKey, parentObjectKey).add(key);
        } else {
            parentTable.setLink(parentColumnKey, parentObjectKey, key, false);
        }
        return key;
    }
}
