package io.realm;

import io.realm.internal.ColumnIndices;
import io.realm.internal.Table;

/**
 * Schema that only looks up classes already backed by a table in the open Realm.
 */
/* package */ class v_2 extends RealmSchema {
    v_2(BaseRealm realm, ColumnIndices columnIndices) {
        super(realm, columnIndices);
    }

    /**
     * Returns null for a class with no table in the open Realm. Null or empty names throw before
     * the lookup.
     */
    @Override
    public RealmObjectSchema get(String className) {
        checkNotEmpty(className, "Null or empty class names are not allowed");
        String internalName = Table.getTableNameForClass(className);
        if (!realm.getSharedRealm().hasTable(internalName)) {
            return null;
        }
        Table table = realm.getSharedRealm().getTable(internalName);
        return new ImmutableRealmObjectSchema(this.realm, this, table, getColumnInfo(className));
    }
}
