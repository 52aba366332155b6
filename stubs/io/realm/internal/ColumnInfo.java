// In-memory replacement of Realm Java 10.x for this project: Realm's native core does not load off Android.
package io.realm.internal;

import java.util.HashMap;
import java.util.Map;

/** Column keys of one class, by Java field name; each proxy's subclass keeps them in fields too. */
public abstract class ColumnInfo {
    private final Map<String, Long> keysByFieldName;

    protected ColumnInfo(int mapSize) {
        keysByFieldName = new HashMap<>(mapSize);
    }

    public long getColumnKey(String javaFieldName) {
        Long key = keysByFieldName.get(javaFieldName);
        return key == null ? -1L : key;
    }

    protected final long addColumnDetails(String fieldName, String columnName, OsObjectSchemaInfo objectSchemaInfo) {
        long key = objectSchemaInfo.getProperty(columnName).getColumnKey();
        keysByFieldName.put(fieldName, key);
        return key;
    }

    protected abstract void copy(ColumnInfo src, ColumnInfo dst);
}
