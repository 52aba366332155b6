/*
 * Maps a model with two string fields onto the database table "ConnectionRequestToBeSyncedRealm",
 * where "value" is the primary key and "type" is a required string. Static helpers build the
 * schema and column lookup, copy unmanaged objects into a Realm (copyOrUpdate chooses between copy
 * and update2 with a primary-key lookup), write objects straight into native table rows (insert,
 * insertOrUpdate, insertAll), and make detached unmanaged copies. A proxy instance takes its
 * realm, row and column info from the thread-local object context, so both construction sites here
 * set that context just before `new` and clear it afterwards. Accessors check that the realm is
 * valid, then read or write the bound row by column key.
 */
package io.realm;

import io.realm.exceptions.RealmException;
import io.realm.internal.ColumnInfo;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;
import io.realm.internal.Table;
import io.realm.internal.objectstore.OsObjectBuilder;

import app.models3.TypedValue2;

import java.util.Collections;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

public class ConnectionRequestRealmProxy2 extends TypedValue2 implements RealmObjectProxy {

    /**
     * Holds the column keys for the two fields, resolved by name from the schema. Every row access
     * in this class goes through these keys rather than through fixed positions.
     */
    static final class a_2 extends ColumnInfo {
        long valueIndex;
        long typeIndex;

        a_2(OsSchemaInfo schemaInfo) {
            // Sizes the info for two columns, which matches the two addColumnDetails calls below
            // and the property count given to the schema builder.
            super(2);
            // This lookup name must match the class name registered in createSchemaInfo, or no
            // schema is found for these columns.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("ConnectionRequestToBeSyncedRealm");
            this.valueIndex = addColumnDetails("value", "value", objectSchemaInfo);
            this.typeIndex = addColumnDetails("type", "type", objectSchemaInfo);
        }

        /**
         * Lets the base class refresh dst from src. Both arguments must be a_2 instances, or the
         * casts throw ClassCastException.
         */
        @Override
        protected final void copy(ColumnInfo src, ColumnInfo dst) {
            final a_2 srcInfo = (a_2) src;
            final a_2 dstInfo = (a_2) dst;
            dstInfo.valueIndex = srcInfo.valueIndex;
            dstInfo.typeIndex = srcInfo.typeIndex;
        }
    }

    /**
     * Built once when the class loads and shared by every instance through getSchemaInfo.
     */
    private static final OsObjectSchemaInfo schemaInfo = createSchemaInfo();
    /**
     * Null until realm$injectObjectContext runs. Every accessor dereferences it.
     */
    private a_2 columnInfo;
    private ProxyState<TypedValue2> proxyState;

    /**
     * The body dereferences proxyState, so the context must already have been injected when it
     * runs. Both construction sites in this class set the context first.
     */
    ConnectionRequestRealmProxy2() {
        proxyState.setConstructionFinished();
    }

    /**
     * The early return makes repeated calls do nothing, so a proxy stays bound to the first row it
     * received.
     */
    @Override
    public void realm$injectObjectContext() {
        if (proxyState != null) {
            return;
        }

        BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        columnInfo = (a_2) context.getColumnInfo();
        proxyState = new ProxyState<TypedValue2>(this);
        // This flag decides whether setType writes at all while the object is still under
        // construction.
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Throws from checkIfValid if the realm can no longer be used. Otherwise it reads the string
     * in the value column of the bound row.
     */
    @Override
    public String getValue3() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.valueIndex);
    }

    /**
     * The primary key is fixed once the row exists: after construction, every call validates the
     * realm and then throws. During construction the call returns without writing, because the key
     * was already given when the row was created.
     */
    @Override
    public void setValue(String value) {
        // Primary Key
        if (!proxyState.isUnderConstruction()) {
            proxyState.getRealm$realm().checkIfValid();
            throw new RealmException("Primary key field 'value' cannot be changed after object was created.");
        }
    }

    @Override
    public String getType3() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.typeIndex);
    }

    /**
     * Has two write paths. During construction it writes only if default values are accepted,
     * using the table-level setter with the default flag set to true. Afterwards it validates the
     * realm and writes to the row. Both paths reject null because the column is required.
     */
    @Override
    public void setType(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'type' to null.");
            }
            row.getTable().setString(columnInfo.typeIndex, row.getObjectKey(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'type' to null.");
            }
            proxyState.getRow$realm().setString(columnInfo.typeIndex, value);
        }
    }

    /**
     * Declares one class with two persisted properties and no computed ones. The flags on each
     * property give primary key, indexed and required; both fields are required, and only "value"
     * is the primary key.
     */
    private static OsObjectSchemaInfo createSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "ConnectionRequestToBeSyncedRealm",
                false, 2, 0);
        builder.addPersistedProperty("", "value", RealmFieldType.STRING, true, false, true);
        builder.addPersistedProperty("", "type", RealmFieldType.STRING, false, false, true);
        return builder.build();
    }

    public static OsObjectSchemaInfo getSchemaInfo() {
        return schemaInfo;
    }

    public static a_2 createColumnInfo(OsSchemaInfo schemaInfo) {
        return new a_2(schemaInfo);
    }

    /**
     * Returns the object itself if a non-frozen realm at the same path already manages it. It
     * throws if a realm on another thread manages it, and returns the cached proxy if this source
     * was already handled. With update set, it looks up the key: for example, if "A" exists, a
     * proxy is bound to that row and update2 overwrites it; if "B" is absent, the method falls
     * back to copy.
     */
    public static TypedValue2 copyOrUpdate(Realm defaultRealm, a_2 columnInfo, TypedValue2 object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            final RealmObjectProxy realmObjectProxy = (RealmObjectProxy) object;
            final BaseRealm realm = realmObjectProxy.realmGet$proxyState().getRealm$realm();
            if (realm != null) {
                if (realm.threadId != defaultRealm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                if (realm.getPath().equals(defaultRealm.getPath())) {
                    return object;
                }
            }
        }
        // Fetched before the lookup because a proxy for a found row can only be built while this
        // context is set.
        BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (TypedValue2) cachedRealmObject;
        }

        ConnectionRequestRealmProxy2 realmObject = null;
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = defaultRealm.getTable(TypedValue2.class);
            long pkColumnIndex = columnInfo.valueIndex;
            long rowIndex = table.findFirstString(pkColumnIndex, object.getValue3());
            if (rowIndex == Table.NO_MATCH) {
                canUpdate = false;
            } else {
                // The finally block clears the context even if construction throws, so no stale
                // row binding remains for the next proxy made on this thread.
                try {
                    objectContext.set(defaultRealm, table.getUncheckedRow(rowIndex), columnInfo, false, Collections.<String> emptyList());
                    realmObject = new ConnectionRequestRealmProxy2();
                    // The proxy is cached before update2 runs, so later references to the same
                    // source object resolve to this proxy instead of repeating the lookup.
                    cache.put(object, realmObject);
                } finally {
                    objectContext.clear();
                }
            }
        }

        return (canUpdate) ? update2(defaultRealm, columnInfo, realmObject, object, cache, flags)
                          : copy(defaultRealm, columnInfo, object, update, cache, flags);
    }

    /**
     * Builds one new row from both fields with OsObjectBuilder, wraps it in a proxy, and caches
     * the proxy against the source so repeated references share one row.
     */
    public static TypedValue2 copy(Realm realm, a_2 columnInfo, TypedValue2 newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (TypedValue2) cachedRealmObject;
        }

        ConnectionRequestRealmProxy2 realmObject;Table table = realm.getTable(TypedValue2.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Add all non-"object reference" fields
        builder.addString(columnInfo.valueIndex, newObject.getValue3());
        builder.addString(columnInfo.typeIndex, newObject.getType3());

        // Create the the Realm object and return the finished object
        realmObject = createProxyFromRow(realm, builder.createNewObject());
        cache.put(newObject, realmObject);
        return realmObject;

    }

    /**
     * Writes through the native table pointer without building proxies. A managed object in the
     * same realm returns its existing key. Otherwise an existing key throws a duplicate-key
     * exception: inserting "A" twice fails on the second call.
     */
    public static long insert(Realm realm, TypedValue2 object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy objProxy = (RealmObjectProxy) object;
            if (objProxy.realmGet$proxyState().getRealm$realm() != null && objProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return objProxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(TypedValue2.class);
        long tableNativePtr = table.getNativePtr();
        a_2 columnInfo = (a_2) realm.getSchema().getColumnInfo(TypedValue2.class);
        // Stays NO_MATCH when value3 is null, so the lookup is skipped and a row is created with a
        // null key.
        long rowIndex = Table.NO_MATCH;
        String value3 = object.getValue3();
        if (value3 != null) {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, columnInfo.valueIndex, value3);
        }
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, columnInfo.valueIndex, value3);
        } else {
            Table.throwDuplicatePrimaryKeyException(value3);
        }
        // Maps the source object to its row key for the caller.
        cache.put(object, rowIndex);
        // A null type is skipped, so the column keeps whatever the new row was created with.
        String realmGet$type = object.getType3();
        if (realmGet$type != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.typeIndex, rowIndex, realmGet$type, false);
        }
        return rowIndex;
    }

    /**
     * Works like insert, except that an existing key reuses that row instead of throwing. A null
     * type writes an explicit null, so any earlier stored value is overwritten.
     */
    public static long insertOrUpdate(Realm realm, TypedValue2 object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy objProxy = (RealmObjectProxy) object;
            if (objProxy.realmGet$proxyState().getRealm$realm() != null && objProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return objProxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(TypedValue2.class);
        long tableNativePtr = table.getNativePtr();
        a_2 columnInfo = (a_2) realm.getSchema().getColumnInfo(TypedValue2.class);
        long rowIndex = Table.NO_MATCH;
        String value3 = object.getValue3();
        if (value3 != null) {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, columnInfo.valueIndex, value3);
        }
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, columnInfo.valueIndex, value3);
        }
        cache.put(object, rowIndex);
        String realmGet$type = object.getType3();
        if (realmGet$type != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.typeIndex, rowIndex, realmGet$type, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.typeIndex, rowIndex, false);
        }
        return rowIndex;
    }

    /**
     * Batch form of insertOrUpdate. The table pointer and column keys are fetched once before the
     * loop. Objects already in the cache are skipped, so a duplicate in the input is written only
     * once, and managed objects in the same realm are recorded without writing. Each element is
     * cast to TypedValue2, so any other model type throws ClassCastException.
     */
    public static void insertAll(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(TypedValue2.class);
        long tableNativePtr = table.getNativePtr();
        a_2 columnInfo = (a_2) realm.getSchema().getColumnInfo(TypedValue2.class);
        long valueIndex = columnInfo.valueIndex;
        while (objects.hasNext()) {
            TypedValue2 object = (TypedValue2) objects.next();
            if (cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                RealmObjectProxy objProxy = (RealmObjectProxy) object;
                if (objProxy.realmGet$proxyState().getRealm$realm() != null && objProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, objProxy.realmGet$proxyState().getRow$realm().getObjectKey());
                    continue;
                }
            }
            long rowIndex = Table.NO_MATCH;
            String value3 = object.getValue3();
            if (value3 != null) {
                rowIndex = Table.nativeFindFirstString(tableNativePtr, valueIndex, value3);
            }
            if (rowIndex == Table.NO_MATCH) {
                rowIndex = OsObject.createRowWithPrimaryKey(table, valueIndex, value3);
            }
            cache.put(object, rowIndex);
            String realmGet$type = object.getType3();
            if (realmGet$type != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.typeIndex, rowIndex, realmGet$type, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.typeIndex, rowIndex, false);
            }
        }
    }

    /**
     * Returns null past maxDepth or for a null object. The cache holds each unmanaged copy with
     * the shallowest depth it was seen at. For example, an object first seen at depth 2 and
     * revisited at depth 1 reuses the same copy, its minDepth becomes 1, and its fields are copied
     * again; the same object revisited at depth 3 is returned as it is.
     */
    public static TypedValue2 createDetachedCopy(TypedValue2 realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        // Check if object is already in the cache
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        TypedValue2 unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new TypedValue2();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                return (TypedValue2) cachedObject.object;
            } else {
                unmanagedObject = (TypedValue2) cachedObject.object;
                cachedObject.minDepth = currentDepth;
            }
        }
        // Copy the Realm version of the object
        Realm realm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();
        // Reads both fields through the managed accessors, which validate the realm before the
        // unmanaged copy is filled.
        unmanagedObject.setValue(realmObject.getValue3());
        unmanagedObject.setType(realmObject.getType3());
        return unmanagedObject;
    }

    /**
     * Overwrites both fields of the row that copyOrUpdate found by primary key. The key is written
     * again with the same value it was matched on. The bound proxy is returned as it is.
     */
    static TypedValue2 update2(Realm realm, a_2 columnInfo, TypedValue2 realmObject, TypedValue2 newObject, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        Table table = realm.getTable(TypedValue2.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Add all non-"object reference" fields
        builder.addString(columnInfo.valueIndex, newObject.getValue3());
        builder.addString(columnInfo.typeIndex, newObject.getType3());

        builder.updateExistingTopLevelObject();
        return realmObject;
    }

    /**
     * Returns "Invalid object" once the row or the realm is gone. Otherwise value "A" and type "t"
     * give "ConnectionRequestToBeSyncedRealm = proxy[{value:A},{type:t}]".
     */
    @Override
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("ConnectionRequestToBeSyncedRealm = proxy[");
        {
            stringBuilder.append("{value:");
            stringBuilder.append(getValue3());
            stringBuilder.append("}");
        }
        stringBuilder.append(",");
        {
            stringBuilder.append("{type:");
            stringBuilder.append(getType3());
            stringBuilder.append("}");
        }
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Combines realm path, table name and object key, three of the values equals compares, so
     * equal proxies hash alike. The 64-bit key is folded by XOR-ing its high and low halves.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long objKey = proxyState.getRow$realm().getObjectKey();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        result = 31 * result + (int) (objKey ^ (objKey >>> 32));
        return result;
    }

    /**
     * Equal only for the same class, realm path, frozen state, realm version, table name and
     * object key. Two proxies of one row taken from different versions therefore compare unequal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || ConnectionRequestRealmProxy2.class != o.getClass()) return false;

        ConnectionRequestRealmProxy2 aConnectionRequestRealm = (ConnectionRequestRealmProxy2)o;

        BaseRealm otherRealm = aConnectionRequestRealm.proxyState.getRealm$realm();

        String path = proxyState.getRealm$realm().getPath();
        String otherPath = otherRealm.getPath();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        if (proxyState.getRealm$realm().isFrozen() != otherRealm.isFrozen()) {
            return false;
        }

        if (!proxyState.getRealm$realm().sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
            return false;
        }

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aConnectionRequestRealm.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        if (proxyState.getRow$realm().getObjectKey() != aConnectionRequestRealm.proxyState.getRow$realm().getObjectKey()) return false;

        return true;
    }

    /**
     * Sets the thread-local context to this realm, row and column info, constructs the proxy so
     * that it reads them, and then clears the context.
     */
    static ConnectionRequestRealmProxy2 createProxyFromRow(BaseRealm realm, Row row) {
        BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(TypedValue2.class), false, Collections.<String> emptyList());
        ConnectionRequestRealmProxy2 obj = new ConnectionRequestRealmProxy2();
        objectContext.clear();
        return obj;
    }

    // Realm accessors: the model's own accessors read and write the row
    @Override
    public String getType() {
        // Delegates so that both accessor names read the same column and go through the same
        // validity check.
        return getType3();
    }

    @Override
    public String getValue() {
        return getValue3();
    }
}
