/*
 * Maps a NamedItemRealm model onto a two-column Realm table whose string columns are "_id" (the
 * primary key) and "name", copying objects in, writing rows directly, and reading them back
 * through a row-backed proxy. Values come from getCity/getCountry on input and go out through the
 * same accessors, so getId/getCity read "_id" and getName/getCountry read "name". copyOrUpdate
 * picks between update and insert and goes through OsObjectBuilder, while insert/insertOrUpdate
 * write straight to the native table and return row keys. A proxy learns its realm, row and column
 * indices from the per-thread BaseRealm.objectContext, so callers must fill that context before
 * constructing one and clear it right after.
 */
package io.realm;

import io.realm.exceptions.RealmException;
import io.realm.internal.ColumnInfo;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.Row;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Table;
import io.realm.internal.objectstore.OsObjectBuilder;
import app.data.model2.NamedItemRealm;

import java.util.Collections;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

/**
 * Managed counterpart of NamedItemRealm: every accessor override reads or writes the bound row
 * instead of Java fields.
 */
public class PublicRoleTypeRealmProxy extends NamedItemRealm
        implements RealmObjectProxy {

    /**
     * Built once at class load and shared by every caller of getExpectedObjectSchemaInfo.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Column indices for "_id" and "name", taken from the object context in
     * realm$injectObjectContext and used by every accessor.
     */
    private PublicRoleTypeRealmProxyColumnInfo columnInfo;
    /**
     * Holds the realm, row, construction flag and default-value flag; it stays null until
     * realm$injectObjectContext runs, and that method does nothing once it is set.
     */
    private ProxyState<NamedItemRealm> proxyState;

    PublicRoleTypeRealmProxy() {
        proxyState.setConstructionFinished();
    }

    /**
     * Creates a new row through OsObjectBuilder from a detached object and returns a proxy bound
     * to it; the update flag is accepted here but not read.
     */
    public static NamedItemRealm insert(Realm realm, PublicRoleTypeRealmProxyColumnInfo columnInfo, NamedItemRealm newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // A cache hit means this source object was already copied during the current operation, so
        // the earlier managed copy is returned and no second row is created.
        RealmObjectProxy realmObjectProxy = cache.get(newObject);
        if (realmObjectProxy != null) {
            return (NamedItemRealm) realmObjectProxy;
        }

        Table table = realm.getTable(NamedItemRealm.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Add all non-"object reference" fields
        builder.addString(columnInfo.idIndex, newObject.getCity());
        // The city value goes to the "_id" column and the country value to "name".
        builder.addString(columnInfo.nameIndex, newObject.getCountry());

        // Create the underlying object and cache it
        PublicRoleTypeRealmProxy realmObjectCopy = createFromRow(realm, builder.createNewObject());
        // Caching before returning lets later references to the same source object resolve to this
        // managed copy.
        cache.put(newObject, realmObjectCopy);

        return realmObjectCopy;
    }

    /**
     * Returns a managed object for the given one: objects already managed by a realm at this path
     * come back unchanged, cached ones come back from the cache, and otherwise the row is updated
     * or inserted.
     */
    public static NamedItemRealm copyOrUpdate(Realm realm, PublicRoleTypeRealmProxyColumnInfo columnInfo, NamedItemRealm object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Frozen objects skip this check and are always copied.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy objectProxy = (RealmObjectProxy) object;
            if (objectProxy.realmGet$proxyState().getRealm$realm() != null) {
                final BaseRealm otherRealm = objectProxy.realmGet$proxyState().getRealm$realm();
                // A live object owned by a realm on another thread is rejected instead of copied.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other" +
                            " threads cannot be copied into this Realm instance.");
                }
                // Same thread and same file means the object is already managed here, so no copy
                // is made.
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (NamedItemRealm) cachedRealmObject;
        }

        NamedItemRealm realmObject = null;
        boolean canUpdate = update;
        // With update set, the "_id" column is searched for the city value; for example, if a row
        // with that key exists, a proxy for it is built and filled through update, and if
        // findFirstString returns -1 the code falls back to insert.
        if (canUpdate) {
            Table table = realm.getTable(NamedItemRealm.class);
            long pkColumnIndex = columnInfo.idIndex;
            long rowIndex = table.findFirstString(pkColumnIndex, object.getCity());
            if (rowIndex == -1L) {
                canUpdate = false;
            } else {
                try {
                    // The thread-local context must hold the realm, row and column info before the
                    // proxy is constructed so it can bind to the found row.
                    context.set(realm, table.getUncheckedRow(rowIndex), columnInfo, false, Collections.<String>emptyList());
                    realmObject = new PublicRoleTypeRealmProxy();
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    // Clearing in finally keeps a stale row from leaking into the next proxy built
                    // on this thread, even if construction throws.
                    context.clear();
                }
            }
        }

        return (canUpdate) ? update(realm, columnInfo, realmObject, object, cache, flags) : insert(realm, columnInfo, object, update, cache, flags);
    }

    public static PublicRoleTypeRealmProxyColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new PublicRoleTypeRealmProxyColumnInfo(schemaInfo);
    }

    /**
     * Builds an unmanaged NamedItemRealm holding the managed object's two values, returning null
     * past maxDepth or for a null input.
     */
    public static NamedItemRealm createDetachedCopy(NamedItemRealm realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        NamedItemRealm unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new NamedItemRealm();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // The cache keeps the shallowest depth each object was reached at; for example, an
            // object cached at depth 2 is returned as is when met again at depth 3, but at depth 1
            // its copy is refilled and minDepth lowered to 1.
            if (currentDepth >= cachedObject.minDepth) {
                return (NamedItemRealm) cachedObject.object;
            }
            unmanagedObject = (NamedItemRealm) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }

        Realm realm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();
        unmanagedObject.setCity(realmObject.getCity());
        unmanagedObject.setCountry(realmObject.getCountry());

        return unmanagedObject;
    }

    /**
     * Describes the "PublicRoleTypeRealm" class as two persisted string properties, "_id" and
     * "name", so it can be compared with the schema on disk.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "PublicRoleTypeRealm", false, 2, 0);
        builder.addPersistedProperty("", "_id", RealmFieldType.STRING, true, false, true);
        builder.addPersistedProperty("", "name", RealmFieldType.STRING, false, false, true);
        return builder.build();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Writes one object as a new row straight into the native table and returns the row key, or
     * returns the existing key when the object is already managed by a realm at this path.
     */
    public static long insert(Realm realm, NamedItemRealm object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy objectProxy = (RealmObjectProxy) object;
            if (objectProxy.realmGet$proxyState().getRealm$realm() != null && objectProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return objectProxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(NamedItemRealm.class);
        long tableNativePtr = table.getNativePtr();
        PublicRoleTypeRealmProxyColumnInfo columnInfo = (PublicRoleTypeRealmProxyColumnInfo) realm.getSchema().getColumnInfo(NamedItemRealm.class);
        long rowIndex = -1L;
        long pkColumnIndex = columnInfo.idIndex;
        String primaryKeyValue = object.getCity();
        // A null key skips the lookup, so rowIndex stays -1 and a row is created with a null
        // primary key.
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
        }
        if (rowIndex == -1L) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
        } else {
            // Plain insert never reuses a row: a key that is already present raises a duplicate
            // primary key exception.
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        // The cache maps the source object to its row key so later references can reuse it.
        cache.put(object, rowIndex);
        // A null name is left unwritten here, so the new row keeps the column's initial value.
        String realmGet$country = object.getCountry();
        if (realmGet$country != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.nameIndex, rowIndex, realmGet$country, false);
        }
        return rowIndex;
    }

    /**
     * Same path as the single-object insert, except an existing row with the same key is
     * overwritten instead of raising an error, and a null name is written as null.
     */
    public static long insertOrUpdate(Realm realm, NamedItemRealm object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy objectProxy = (RealmObjectProxy) object;
            if (objectProxy.realmGet$proxyState().getRealm$realm() != null && objectProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return objectProxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(NamedItemRealm.class);
        long tableNativePtr = table.getNativePtr();
        PublicRoleTypeRealmProxyColumnInfo columnInfo = (PublicRoleTypeRealmProxyColumnInfo) realm.getSchema().getColumnInfo(NamedItemRealm.class);
        long rowIndex = -1L;
        long pkColumnIndex = columnInfo.idIndex;
        String primaryKeyValue = object.getCity();
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
        }
        if (rowIndex == -1L) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
        }
        cache.put(object, rowIndex);
        String realmGet$country = object.getCountry();
        if (realmGet$country != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.nameIndex, rowIndex, realmGet$country, false);
        } else {
            // Unlike insert, a null name is stored explicitly so an updated row does not keep its
            // old value.
            Table.nativeSetNull(tableNativePtr, columnInfo.nameIndex, rowIndex, false);
        }
        return rowIndex;
    }

    /**
     * Bulk insert-or-update: looks up the table, native pointer and column indices once, then
     * handles each object as the single-object insertOrUpdate does.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(NamedItemRealm.class);
        long tableNativePtr = table.getNativePtr();
        PublicRoleTypeRealmProxyColumnInfo columnInfo = (PublicRoleTypeRealmProxyColumnInfo) realm.getSchema().getColumnInfo(NamedItemRealm.class);
        long pkColumnIndex = columnInfo.idIndex;
        NamedItemRealm object = null;
        while (objects.hasNext()) {
            object = (NamedItemRealm) objects.next();
            // Objects already written in this batch are skipped, so a duplicate in the iterator is
            // stored only once.
            if (cache.containsKey(object)) {
                continue;
            }
            // Objects already managed by a realm at this path are recorded with their existing key
            // and not written again.
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                RealmObjectProxy objectProxy = (RealmObjectProxy) object;
                if (objectProxy.realmGet$proxyState().getRealm$realm() != null && objectProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, objectProxy.realmGet$proxyState().getRow$realm().getObjectKey());
                    continue;
                }
            }
            long rowIndex = -1L;
            String primaryKeyValue = object.getCity();
            // Null keys skip the lookup and always get a new row.
            if (primaryKeyValue != null) {
                rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
            }
            if (rowIndex == -1L) {
                rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
            }
            cache.put(object, rowIndex);
            String realmGet$country = object.getCountry();
            if (realmGet$country != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.nameIndex, rowIndex, realmGet$country, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.nameIndex, rowIndex, false);
            }
        }
    }

    /**
     * Wraps an existing row in a new proxy by filling the thread's object context, constructing
     * the proxy, then clearing the context.
     */
    static PublicRoleTypeRealmProxy createFromRow(BaseRealm realm, Row row) {
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        context.set(realm, row, realm.getSchema().getColumnInfo(NamedItemRealm.class), false, Collections.<String>emptyList());
        PublicRoleTypeRealmProxy obj = new PublicRoleTypeRealmProxy();
        context.clear();
        return obj;
    }

    /**
     * Overwrites both columns of the existing row with the new object's values and returns the
     * already-bound proxy.
     */
    static NamedItemRealm update(Realm realm, PublicRoleTypeRealmProxyColumnInfo columnInfo, NamedItemRealm realmObject, NamedItemRealm newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        Table table = realm.getTable(NamedItemRealm.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        builder.addString(columnInfo.idIndex, newObject.getCity());
        builder.addString(columnInfo.nameIndex, newObject.getCountry());
        // Applies the built values to the row matching the primary key instead of creating a new
        // one.
        builder.updateExistingTopLevelObject();
        return realmObject;
    }

    /**
     * Reads the "_id" column from the bound row after checking that the realm is still valid.
     */
    @Override
    @SuppressWarnings("cast")
    public String getCity() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.idIndex);
    }

    /**
     * The "_id" column is the primary key: the value is ignored while the object is under
     * construction, and any later call throws after the realm validity check.
     */
    @Override
    public void setCity(String value) {
        if (proxyState.isUnderConstruction()) {
        } else {
            proxyState.getRealm$realm().checkIfValid();
            throw new RealmException("Primary key field '_id' cannot be changed after object was created.");
        }
    }

    /**
     * Reads the "name" column from the bound row.
     */
    @Override
    @SuppressWarnings("cast")
    public String getCountry() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.nameIndex);
    }

    /**
     * Writes the "name" column, which does not accept null in either construction state.
     */
    @Override
    public void setCountry(String value) {
        if (proxyState.isUnderConstruction()) {
            // While under construction, values are written only when the context accepts default
            // values; otherwise the call is a no-op.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'name' to null.");
            }
            // During construction the value is written through the table with the default flag
            // set.
            row.getTable().setString(columnInfo.nameIndex, row.getObjectKey(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'name' to null.");
            }
            proxyState.getRow$realm().setString(columnInfo.nameIndex, value);
        }
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Binds this proxy to the thread's current object context the first time it is called; later
     * calls keep the existing state.
     */
    @Override
    public void realm$injectObjectContext() {
        if (proxyState != null) {
            return;
        }
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (PublicRoleTypeRealmProxyColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<NamedItemRealm>(this);
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
    }

    /**
     * Two proxies are equal only if they share class, realm path, frozen state, realm version,
     * table name and object key.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || o.getClass() != PublicRoleTypeRealmProxy.class) return false;

        PublicRoleTypeRealmProxy aNamedItemRealm = (PublicRoleTypeRealmProxy)o;

        final BaseRealm otherRealm = aNamedItemRealm.proxyState.getRealm$realm();
        final BaseRealm thisRealm = proxyState.getRealm$realm();
        String otherRealmPath = otherRealm.getPath();
        String realmPath = thisRealm.getPath();
        if (otherRealmPath != null ? !otherRealmPath.equals(realmPath) : realmPath != null) return false;
        if (thisRealm.isFrozen() != otherRealm.isFrozen()) return false;
        // Objects from different versions of the same realm are not equal even if they point at
        // the same row key.
        if (!thisRealm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) return false;

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aNamedItemRealm.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        if (proxyState.getRow$realm().getObjectKey() != aNamedItemRealm.proxyState.getRow$realm().getObjectKey()) return false;

        return true;
    }

    /**
     * Combines realm path, table name and object key with the 17/31 scheme; unlike equals, it
     * ignores frozen state and version, which only makes equal objects hash alike.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long objKey = proxyState.getRow$realm().getObjectKey();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit key into an int; for example, key 0x100000001 gives 1 ^ 0x100000001 =
        // 0x100000000, which casts to 0.
        result = 31 * result + (int) (objKey ^ (objKey >>> 32));
        return result;
    }

    /**
     * An invalid object prints "Invalid object"; otherwise output looks like PublicRoleTypeRealm =
     * proxy[{_id:a},{name:b}].
     */
    @Override
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        return "PublicRoleTypeRealm = proxy[" +
                "{" +
                "_id" +
                ":" +
                java.lang.String.valueOf(getCity()) +
                "}" +
                "," +
                "{" +
                "name" +
                ":" +
                java.lang.String.valueOf(getCountry()) +
                "}" +
                "]";
    }

    /**
     * Holds the column indices of "_id" and "name" resolved from the live schema.
     */
    static final class PublicRoleTypeRealmProxyColumnInfo extends ColumnInfo {

        long idIndex;
        long nameIndex;

        PublicRoleTypeRealmProxyColumnInfo(OsSchemaInfo schemaInfo) {
            // Reserves room for exactly two column entries, matching the two addColumnDetails
            // calls below.
            super(2);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("PublicRoleTypeRealm");
            this.idIndex = addColumnDetails("_id", "_id", objectSchemaInfo);
            this.nameIndex = addColumnDetails("name", "name", objectSchemaInfo);
        }

        /**
         * Copies both column indices from one instance to another of this class; both arguments
         * are cast, so other ColumnInfo types fail with ClassCastException.
         */
        @Override
        protected final void copy(ColumnInfo src, ColumnInfo dst) {
            final PublicRoleTypeRealmProxyColumnInfo src1 = (PublicRoleTypeRealmProxyColumnInfo) src;
            final PublicRoleTypeRealmProxyColumnInfo dst1 = (PublicRoleTypeRealmProxyColumnInfo) dst;
            dst1.idIndex = src1.idIndex;
            dst1.nameIndex = src1.nameIndex;
        }
    }

    // Realm accessors: the model's own accessors read and write the row
    @Override
    public String getId() {
        // Reads the "_id" column through getCity.
        return getCity();
    }

    @Override
    public String getName() {
        return getCountry();
    }

    @Override
    public void setId(String value) {
        // Goes through setCity, so changing the id on a finished object throws.
        setCity(value);
    }

    @Override
    public void setName(String value) {
        setCountry(value);
    }

    // The entry names under which LibraryModuleMediator calls this proxy
    public static void insertList(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        // Bulk insert here reuses insertOrUpdate, so existing keys are overwritten rather than
        // rejected as the single-object insert does.
        insertOrUpdate(realm, objects, cache);
    }
}
