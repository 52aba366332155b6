/*
 * Binds the Calendar2 model to rows of the AppLinkRealm table, which has a string primary key id
 * and a string field type. Each proxy instance reads and writes its row through a ProxyState that
 * realm$injectObjectContext fills from the shared object context, using column keys held in
 * AppLinkColumnInfo. Static helpers bring unmanaged objects in: copyOrUpdate and insert go through
 * OsObjectBuilder and return proxies, while insertRow, insertOrUpdateRow and insertOrUpdateRows
 * write through native table calls and return object keys. Every copy path records its result in a
 * cache supplied by the caller, so an object seen twice maps to one row.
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

import calendar.model.Calendar2;

import java.util.Collections;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

/**
 * A Calendar2 subclass whose accessors read and write the bound row rather than plain fields.
 */
public class AppLinkRealmProxy extends Calendar2
    implements RealmObjectProxy {

    // Accessor Methods
    @Override
    public String getId7() {
        // The owning Realm is validated before the row is touched, and the value is read from the
        // column key that AppLinkColumnInfo resolved for id.
        this.proxyState.getRealm$realm().checkIfValid();
        return this.proxyState.getRow$realm().getString(this.columnInfo.idIndex);
    }

    @Override
    public void setId5(String id) {
        // Writes while the object is being constructed are ignored; afterwards the primary key is immutable.
        if (!this.proxyState.isUnderConstruction()) {
            // Validity is checked before the primary-key error, so a call on an invalid Realm is
            // reported by that check first.
            this.proxyState.getRealm$realm().checkIfValid();
            throw new RealmException("Primary key field 'id' cannot be changed after object was created.");
        }
    }

    // Accessor Methods
    @Override
    public String getType2() {
        this.proxyState.getRealm$realm().checkIfValid();
        return this.proxyState.getRow$realm().getString(this.columnInfo.typeIndex);
    }

    @Override
    public void setType2(String type) {
        // During construction the write happens only when the context allowed default values;
        // otherwise it is silently dropped. Null is rejected in both branches because the field is
        // non-nullable.
        if (this.proxyState.isUnderConstruction()) {
            if (!this.proxyState.getAcceptDefaultValue$realm()) {
                return;
            }

            Row row = this.proxyState.getRow$realm();
            if (type == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'type' to null.");
            } else {
                // Writes through the row's table by object key. The trailing true is passed only
                // on this construction-time path.
                row.getTable().setString(this.columnInfo.typeIndex, row.getObjectKey(), type, true);
            }
        } else {
            // After construction the Realm is validated first, then the string is written straight
            // to the bound row.
            this.proxyState.getRealm$realm().checkIfValid();
            if (type == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'type' to null.");
            } else {
                this.proxyState.getRow$realm().setString(this.columnInfo.typeIndex, type);
            }
        }
    }

    /**
     * Maps the two field names to column keys looked up in the AppLinkRealm object schema;
     * super(2) matches the two columns added below.
     */
    static final class AppLinkColumnInfo extends ColumnInfo {
        long idIndex;
        long typeIndex;

        AppLinkColumnInfo(OsSchemaInfo osSchemaInfo) {
            super(2);
            OsObjectSchemaInfo objectSchemaInfo = osSchemaInfo.getObjectSchemaInfo("AppLinkRealm");
            this.idIndex = this.addColumnDetails("id", "id", objectSchemaInfo);
            this.typeIndex = this.addColumnDetails("type", "type", objectSchemaInfo);
        }

        /**
         * Copies column keys between two instances. Both arguments must be AppLinkColumnInfo, or
         * the casts throw ClassCastException.
         */
        @Override
        protected final void copy(ColumnInfo rawSource, ColumnInfo rawDestination) {
            AppLinkColumnInfo source = (AppLinkColumnInfo)rawSource;
            AppLinkColumnInfo destination = (AppLinkColumnInfo)rawDestination;
            destination.idIndex = source.idIndex;
            destination.typeIndex = source.typeIndex;
        }
    }

    /**
     * Built once in the static initializer, and the same instance is returned by every call to
     * getExpectedObjectSchemaInfo.
     */
    private static final OsObjectSchemaInfo schemaInfo;
    /**
     * Both fields are set by realm$injectObjectContext and stay null until it runs, yet every
     * accessor dereferences them.
     */
    private AppLinkColumnInfo columnInfo;
    private ProxyState<Calendar2> proxyState;

    static {
        schemaInfo = createExpectedObjectSchemaInfo();
    }

    /**
     * Marks construction finished. From then on setId5 throws, and setType2 writes directly to the
     * row after a validity check.
     */
    AppLinkRealmProxy() {
        this.proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        // Returns early once injected, so repeated calls keep the first context.
        if (this.proxyState != null) {
            return;
        }
        // Copies the Realm, row, column info, default-value flag and excluded fields from the
        // shared context, which newProxyFromRow and copyOrUpdate fill just before constructing a
        // proxy and clear afterwards.
        BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        this.columnInfo = (AppLinkColumnInfo)objectContext.getColumnInfo();
        this.proxyState = new ProxyState(this);
        this.proxyState.setRealm$realm(objectContext.getRealm());
        this.proxyState.setRow$realm(objectContext.getRow());
        this.proxyState.setAcceptDefaultValue$realm(objectContext.getAcceptDefaultValue());
        this.proxyState.setExcludeFields$realm(objectContext.getExcludeFields());
    }

    /**
     * Returns a managed Calendar2 for object. A managed, unfrozen object from a Realm on another
     * thread throws, one from the same path is returned unchanged, and a cached object returns its
     * cached proxy. With update true and id "x" found in the table, the existing row is wrapped
     * and overwritten by updateUnmanaged. If "x" is absent, or update is false, insert creates a
     * new row.
     */
    public static Calendar2 copyOrUpdate(Realm realm, AppLinkColumnInfo columnInfo, Calendar2 object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy)object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null) {
                BaseRealm otherRealm = proxy.realmGet$proxyState().getRealm$realm();
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }

                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }

        BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        RealmObjectProxy cachedObject = cache.get(object);
        if (cachedObject != null) {
            return (Calendar2)cachedObject;
        } else {
            AppLinkRealmProxy realmObject = null;
            boolean canUpdate = update;
            if (update) {
                Table table = realm.getTable(Calendar2.class);
                long objectKey = table.findFirstString(columnInfo.idIndex, object.getId7());
                if (objectKey == -1L) {
                    canUpdate = false;
                } else {
                    try {
                        // The context holds this row only around the proxy constructor and is
                        // cleared in finally, so a failed construction does not leave the row
                        // behind for the next proxy.
                        objectContext.set(realm, table.getUncheckedRow(objectKey), columnInfo, false, Collections.emptyList());
                        realmObject = new AppLinkRealmProxy();
                        // The proxy is cached before the update, so later lookups of the same
                        // source object reuse it.
                        cache.put(object, realmObject);
                    } finally {
                        objectContext.clear();
                    }
                }
            }

            Calendar2 result;
            if (canUpdate) {
                result = updateUnmanaged(realm, columnInfo, realmObject, object, cache, flags);
            } else {
                result = insert(realm, columnInfo, object, update, cache, flags);
            }

            return result;
        }
    }

    public static AppLinkColumnInfo createColumnInfo(OsSchemaInfo osSchemaInfo) {
        return new AppLinkColumnInfo(osSchemaInfo);
    }

    /**
     * Builds an unmanaged copy, returning null past maxDepth or for null input. The cache keeps
     * the shallowest depth reached per object. A hit at the same or a deeper level returns the
     * earlier copy, while a hit at a shallower level reuses that copy, lowers minDepth and refills
     * it. Example: an object first seen at depth 3 and later at depth 1 ends with minDepth 1.
     */
    public static Calendar2 createDetachedCopy(Calendar2 realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth <= maxDepth && realmObject != null) {
            RealmObjectProxy.CacheData cachedObject = cache.get(realmObject);
            Calendar2 unmanagedObject;
            if (cachedObject == null) {
                unmanagedObject = new Calendar2();
                cache.put(realmObject, new RealmObjectProxy.CacheData(currentDepth, unmanagedObject));
            } else {
                if (currentDepth >= cachedObject.minDepth) {
                    return (Calendar2)cachedObject.object;
                }

                unmanagedObject = (Calendar2)cachedObject.object;
                cachedObject.minDepth = currentDepth;
            }

            Realm realm = (Realm)((RealmObjectProxy)realmObject).realmGet$proxyState().getRealm$realm();
            // Only id and type are copied, since the schema holds just these two string properties
            // and no links to recurse into.
            unmanagedObject.setId5(realmObject.getId7());
            unmanagedObject.setType2(realmObject.getType2());
            return unmanagedObject;
        } else {
            return null;
        }
    }

    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder;
        // Schema AppLinkRealm, not embedded, with room for two persisted and zero computed
        // properties.
        OsObjectSchemaInfo.Builder schemaBuilder = builder = new OsObjectSchemaInfo.Builder("", "AppLinkRealm", false, 2, 0);
        // id is flagged as the primary key and type is not, which matches the id lookups used by
        // every insert path.
        schemaBuilder.addPersistedProperty("", "id", RealmFieldType.STRING, true, false, true);
        builder.addPersistedProperty("", "type", RealmFieldType.STRING, false, false, true);
        return schemaBuilder.build();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return schemaInfo;
    }

    /**
     * Creates a new row holding both fields via OsObjectBuilder and wraps it with newProxyFromRow.
     * A cache hit returns the proxy made earlier for the same source object, so a duplicate within
     * one import becomes one row.
     */
    public static Calendar2 insert(Realm realm, AppLinkColumnInfo columnInfo, Calendar2 newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedObject = cache.get(newObject);
        if (cachedObject != null) {
            return (Calendar2)cachedObject;
        } else {
            Table table = realm.getTable(Calendar2.class);
            OsObjectBuilder builder = new OsObjectBuilder(table, flags);
            builder.addString(columnInfo.idIndex, newObject.getId7());
            builder.addString(columnInfo.typeIndex, newObject.getType2());
            AppLinkRealmProxy proxy = newProxyFromRow(realm, builder.createNewObject());
            cache.put(newObject, proxy);
            return proxy;
        }
    }

    /**
     * Inserts object and returns its object key without creating a proxy. A managed, unfrozen
     * object from this Realm's path returns its existing key. Otherwise the id is looked up; a
     * null id skips the lookup and counts as absent, which yields a row with a null primary key.
     */
    public static long insertRow(Realm realm, Calendar2 object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy)object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }

        Table table = realm.getTable(Calendar2.class);
        long tableNativePtr = table.getNativePtr();
        AppLinkColumnInfo columnInfo = (AppLinkColumnInfo)realm.getSchema().getColumnInfo(Calendar2.class);
        long pkColumnKey = columnInfo.idIndex;
        String primaryKeyValue = object.getId7();
        long objectKey;
        if (primaryKeyValue != null) {
            objectKey = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue);
        } else {
            objectKey = -1L;
        }

        if (objectKey == -1L) {
            objectKey = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
        } else {
            // An existing row with this id is passed to Table.throwDuplicatePrimaryKeyException
            // rather than overwritten, unlike in insertOrUpdateRow.
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }

        cache.put(object, objectKey);
        String typeValue = object.getType2();
        // A null type leaves the new row's column untouched instead of writing null.
        if (typeValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.typeIndex, objectKey, typeValue, false);
        }

        return objectKey;
    }

    /**
     * Uses the same lookup as insertRow, but an existing row with the id is reused and its type
     * overwritten. Two calls with id "x" therefore leave one row holding the second object's type.
     */
    public static long insertOrUpdateRow(Realm realm, Calendar2 object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy)object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }

        Table table = realm.getTable(Calendar2.class);
        long tableNativePtr = table.getNativePtr();
        AppLinkColumnInfo columnInfo = (AppLinkColumnInfo)realm.getSchema().getColumnInfo(Calendar2.class);
        long pkColumnKey = columnInfo.idIndex;
        String primaryKeyValue = object.getId7();
        long objectKey;
        if (primaryKeyValue != null) {
            objectKey = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue);
        } else {
            objectKey = -1L;
        }

        if (objectKey == -1L) {
            objectKey = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
        }

        cache.put(object, objectKey);
        String typeValue = object.getType2();
        if (typeValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.typeIndex, objectKey, typeValue, false);
        } else {
            // Null is written explicitly, so an existing row does not keep its previous type.
            Table.nativeSetNull(tableNativePtr, columnInfo.typeIndex, objectKey, false);
        }

        return objectKey;
    }

    /**
     * Batch form of insertOrUpdateRow, with the table, native pointer and column keys resolved
     * once before the loop. Objects already in the cache are skipped, so a repeated object is
     * written only once. The method returns when the iterator is exhausted.
     */
    public static void insertOrUpdateRows(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(Calendar2.class);
        long tableNativePtr = table.getNativePtr();
        AppLinkColumnInfo columnInfo = (AppLinkColumnInfo)realm.getSchema().getColumnInfo(Calendar2.class);
        long pkColumnKey = columnInfo.idIndex;

        while(true) {
            while(objects.hasNext()) {
                Calendar2 object = (Calendar2)objects.next();
                if (!cache.containsKey(object)) {
                    if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                        RealmObjectProxy proxy = (RealmObjectProxy)object;
                        if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                            // A managed object of this Realm is only recorded with its key;
                            // nothing is written for it.
                            cache.put(object, proxy.realmGet$proxyState().getRow$realm().getObjectKey());
                            continue;
                        }
                    }

                    String primaryKeyValue = object.getId7();
                    long objectKey;
                    if (primaryKeyValue != null) {
                        objectKey = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue);
                    } else {
                        objectKey = -1L;
                    }

                    if (objectKey == -1L) {
                        objectKey = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
                    }

                    cache.put(object, objectKey);
                    String typeValue = object.getType2();
                    if (typeValue != null) {
                        Table.nativeSetString(tableNativePtr, columnInfo.typeIndex, objectKey, typeValue, false);
                    } else {
                        Table.nativeSetNull(tableNativePtr, columnInfo.typeIndex, objectKey, false);
                    }
                }
            }

            return;
        }
    }

    /**
     * Wraps an existing row in a new proxy. The shared context is filled with this Realm, the row
     * and the Calendar2 column info, the proxy is constructed, and the context is then cleared.
     */
    static AppLinkRealmProxy newProxyFromRow(BaseRealm realm, Row row) {
        BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(Calendar2.class), false, Collections.emptyList());
        AppLinkRealmProxy proxy = new AppLinkRealmProxy();
        objectContext.clear();
        return proxy;
    }

    /**
     * Writes newObject's id and type onto the existing object via updateExistingTopLevelObject. It
     * returns the proxy passed in, which copyOrUpdate has already bound to that row.
     */
    static Calendar2 updateUnmanaged(Realm realm, AppLinkColumnInfo columnInfo, Calendar2 realmObject, Calendar2 newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        Table table = realm.getTable(Calendar2.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        builder.addString(columnInfo.idIndex, newObject.getId7());
        builder.addString(columnInfo.typeIndex, newObject.getType2());
        builder.updateExistingTopLevelObject();
        return realmObject;
    }

    /**
     * Apart from identity, two proxies are equal only when they are the same class, their Realms
     * have the same path (null-safe), frozen state and version ID, and their rows share a table
     * name and object key. The labeled blocks send every mismatch to result false.
     */
    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else {
            boolean result;
            compared: {
                realmMismatch: {
                    if (other != null) {
                        Class thisClass = AppLinkRealmProxy.class;
                        Class otherClass = other.getClass();
                        if (thisClass == otherClass) {
                            AppLinkRealmProxy otherProxy = (AppLinkRealmProxy)other;
                            BaseRealm realm = this.proxyState.getRealm$realm();
                            BaseRealm otherRealm = otherProxy.proxyState.getRealm$realm();
                            String path = realm.getPath();
                            String otherPath = otherRealm.getPath();
                            if (path != null) {
                                if (!path.equals(otherPath)) {
                                    result = false;
                                    break realmMismatch;
                                }
                            } else if (otherPath != null) {
                                result = false;
                                break realmMismatch;
                            }

                            if (realm.isFrozen() != otherRealm.isFrozen()) {
                                result = false;
                            } else if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
                                result = false;
                            } else {
                                String tableName = this.proxyState.getRow$realm().getTable().getName();
                                String otherTableName = otherProxy.proxyState.getRow$realm().getTable().getName();
                                if (tableName != null) {
                                    if (!tableName.equals(otherTableName)) {
                                        result = false;
                                        break compared;
                                    }
                                } else if (otherTableName != null) {
                                    result = false;
                                    break compared;
                                }

                                if (this.proxyState.getRow$realm().getObjectKey() == otherProxy.proxyState.getRow$realm().getObjectKey()) {
                                    result = true;
                                    return result;
                                }

                                result = false;
                            }
                            break compared;
                        }
                    }

                    result = false;
                }
            }

            if (result) {
                return true;
            }

            return false;
        }
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return this.proxyState;
    }

    /**
     * Combines the Realm path, table name and object key, all of which equals also compares.
     * Example: a null path gives 527, a null table name gives 0 and object key 5 folds to 5, so
     * the hash is (527 * 31 + 0) * 31 + 5 = 506452.
     */
    @Override
    public int hashCode() {
        String path = this.proxyState.getRealm$realm().getPath();
        String tableName = this.proxyState.getRow$realm().getTable().getName();
        long objectKey = this.proxyState.getRow$realm().getObjectKey();
        int pathHash = (path != null ? path.hashCode() : 0) + 527;
        int tableHash;
        if (tableName != null) {
            tableHash = tableName.hashCode();
        } else {
            tableHash = 0;
        }

        // The key is folded to an int by XORing its high and low 32 bits, the same way
        // Long.hashCode does.
        return (pathHash * 31 + tableHash) * 31 + (int)(objectKey ^ objectKey >>> 32);
    }

    @Override
    public String toString() {
        // An invalid object prints a fixed message without reading the row. Otherwise id "a" and
        // type "b" print as AppLinkRealm = proxy[{id:a},{type:b}].
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        } else {
            StringBuilder builder = new StringBuilder("AppLinkRealm = proxy[");
            builder.append("{id:");
            builder.append(this.getId7() != null ? this.getId7() : "null");
            builder.append("}");
            builder.append(",");
            builder.append("{type:");
            builder.append(this.getType2() != null ? this.getType2() : "null");
            builder.append("}");
            builder.append("]");
            return builder.toString();
        }
    }

    // Realm accessors: the model's own accessors read and write the row
    @Override
    public String getId() {
        // The model's plain accessors are routed to the row-backed ones, so getId, getType, setId
        // and setType follow the same validity and primary-key rules.
        return getId7();
    }

    @Override
    public String getType() {
        return getType2();
    }

    @Override
    public void setId(String value) {
        // setId therefore throws once construction has finished, because setId5 rejects changes to
        // the primary key.
        setId5(value);
    }

    @Override
    public void setType(String value) {
        setType2(value);
    }

    // The entry names under which LibraryModuleMediator calls this proxy
    public static long insert(Realm realm, Calendar2 object, Map<RealmModel, Long> cache) {
        // Returns the new row's object key and fails as insertRow does when the id already exists.
        return insertRow(realm, object, cache);
    }

    public static long insertOrUpdate(Realm realm, Calendar2 object, Map<RealmModel, Long> cache) {
        // Returns the key of the inserted or reused row; an existing id is overwritten instead of
        // rejected.
        return insertOrUpdateRow(realm, object, cache);
    }
}
