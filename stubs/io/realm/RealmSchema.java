// In-memory replacement of Realm Java 10.x for this project: Realm's native core does not load off Android.
package io.realm;

import io.realm.internal.ColumnInfo;
import io.realm.internal.Table;

import java.util.HashMap;
import java.util.Map;

/** A Realm's classes: their tables and the column infos the proxies read. */
public class RealmSchema {
    final BaseRealm realm;
    private final Map<Class<? extends RealmModel>, ColumnInfo> columnInfos = new HashMap<>();
    private final Map<String, ColumnInfo> columnInfosByName = new HashMap<>();

    RealmSchema(BaseRealm realm) {
        this.realm = realm;
    }

    void putColumnInfo(Class<? extends RealmModel> clazz, String className, ColumnInfo columnInfo) {
        columnInfos.put(clazz, columnInfo);
        columnInfosByName.put(className, columnInfo);
    }

    /** The class's schema, or null when the Realm has no such class. */
    public RealmObjectSchema get(String className) {
        String tableName = Table.getTableNameForClass(className);
        if (!realm.sharedRealm.hasTable(tableName)) {
            return null;
        }
        return new RealmObjectSchema(realm.sharedRealm.getTable(tableName));
    }

    public boolean contains(String className) {
        return realm.sharedRealm.hasTable(Table.getTableNameForClass(className));
    }

    public ColumnInfo getColumnInfo(Class<? extends RealmModel> clazz) {
        ColumnInfo info = columnInfos.get(clazz);
        if (info == null) {
            throw new IllegalStateException("No validated schema information found for " + clazz.getName());
        }
        return info;
    }

    public ColumnInfo getColumnInfo(String className) {
        return columnInfosByName.get(className);
    }

    Table getTable(Class<? extends RealmModel> clazz) {
        String className = realm.configuration.getSchemaMediator().getSimpleClassName(clazz);
        return realm.sharedRealm.getTable(Table.getTableNameForClass(className));
    }
}
