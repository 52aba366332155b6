/*
 * Maps LocalRecord objects onto rows of the Realm table whose object schema is named
 * IconFontResponseCacheRealm, which has two nullable string columns, ifNoneMatch and
 * ifModifiedSince. A managed instance is built by newProxyInstance, which loads the realm, row and
 * column keys into the thread's shared object context. realm$injectObjectContext then copies them
 * into proxyState and columnInfo, and every accessor reads or writes the row through those keys.
 * The static insert, insertOrUpdate, copy and copyOrUpdate methods move unmanaged LocalRecord
 * values into new rows and record each object's result in a caller-supplied map.
 * createDetachedCopy goes the other way, building an unmanaged LocalRecord from a managed one.
 */
package io.realm;

import app.storage3.LocalRecord;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;
import io.realm.internal.Table;
import io.realm.internal.objectstore.OsObjectBuilder;

import java.util.Collections;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

public class IconFontResponseCacheRealmProxy extends LocalRecord
    implements RealmObjectProxy {

    /**
     * Holds the native column keys of the two string columns, looked up by name in the
     * IconFontResponseCacheRealm object schema; the capacity of 2 passed to super matches the two
     * columns added.
     */
    static final class IconFontResponseCacheRealmColumnInfo extends io.realm.internal.ColumnInfo {
        /**
         * Column that setLabel writes and getLabel reads.
         */
        long ifNoneMatchColumnIndex;
        /**
         * Column that setDetail writes and getDetail reads.
         */
        long ifModifiedSinceColumnIndex;

        IconFontResponseCacheRealmColumnInfo(OsSchemaInfo schemaInfo) {
            super(2);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("IconFontResponseCacheRealm");
            this.ifNoneMatchColumnIndex = addColumnDetails("ifNoneMatch", "ifNoneMatch", objectSchemaInfo);
            this.ifModifiedSinceColumnIndex = addColumnDetails("ifModifiedSince", "ifModifiedSince", objectSchemaInfo);
        }

        /**
         * Overwrites dst's two column keys with src's; both arguments must be instances of this
         * class or the casts throw ClassCastException.
         */
        @Override
        protected final void copy(io.realm.internal.ColumnInfo rawSrcColumnInfo, io.realm.internal.ColumnInfo rawDstColumnInfo) {
            final IconFontResponseCacheRealmColumnInfo src = (IconFontResponseCacheRealmColumnInfo) rawSrcColumnInfo;
            final IconFontResponseCacheRealmColumnInfo dst = (IconFontResponseCacheRealmColumnInfo) rawDstColumnInfo;
            dst.ifNoneMatchColumnIndex = src.ifNoneMatchColumnIndex;
            dst.ifModifiedSinceColumnIndex = src.ifModifiedSinceColumnIndex;
        }
    }

    /**
     * Built once when the class loads and then shared by every caller of
     * getExpectedObjectSchemaInfo.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Set by realm$injectObjectContext; it stays null until that call.
     */
    private IconFontResponseCacheRealmColumnInfo columnInfo;
    /**
     * Carries the realm, the row, the default-value flag and the construction state that all
     * accessors go through.
     */
    private ProxyState<LocalRecord> proxyState;

    /**
     * Marks construction finished so that later setter calls write straight to the row; proxyState
     * must already be non-null here.
     */
    IconFontResponseCacheRealmProxy() {
         proxyState.setConstructionFinished();
    }

    /**
     * Returns at once when proxyState is already set, so a second call keeps the first binding.
     * Otherwise it takes the realm, row, column info, default-value flag and excluded fields from
     * the thread's current object context, which newProxyInstance fills just before construction
     * and clears just after.
     */
    @Override
    public void realm$injectObjectContext() {
        if (proxyState != null) {
            return;
        }
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        columnInfo = (IconFontResponseCacheRealmColumnInfo) context.getColumnInfo();
        proxyState = new ProxyState<LocalRecord>(this);
        this.proxyState.setRealm$realm(context.getRealm());
        this.proxyState.setRow$realm(context.getRow());
        this.proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        this.proxyState.setExcludeFields$realm(context.getExcludedFields());
    }

    /**
     * Once construction is finished, checks that the realm is still valid and writes the
     * ifNoneMatch column, storing null as a null cell. During construction the value goes through
     * the table with the default flag set, and it is dropped unless the context allowed default
     * values; newProxyInstance passes false, so such writes are ignored for proxies made there.
     */
    @Override
    @SuppressWarnings("cast")
    public void setLabel(String value) {
        if (!proxyState.isUnderConstruction()) {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.ifNoneMatchColumnIndex);
                return;
            }
            proxyState.getRow$realm().setString(columnInfo.ifNoneMatchColumnIndex, value);
            return;
        }
        if (!proxyState.getAcceptDefaultValue$realm()) {
            return;
        }
        Row row = proxyState.getRow$realm();
        if (value == null) {
            row.getTable().setNull(columnInfo.ifNoneMatchColumnIndex, row.getObjectKey(), true);
            return;
        }
        row.getTable().setString(columnInfo.ifNoneMatchColumnIndex, row.getObjectKey(), value, true);
    }

    /**
     * Checks realm validity on every read, so reading after the realm is closed throws instead of
     * returning stale data.
     */
    @Override
    @SuppressWarnings("cast")
    public String getLabel() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.ifNoneMatchColumnIndex);
    }

    /**
     * Same two paths as setLabel, applied to the ifModifiedSince column.
     */
    @Override
    @SuppressWarnings("cast")
    public void setDetail(String value) {
        if (!proxyState.isUnderConstruction()) {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.ifModifiedSinceColumnIndex);
                return;
            }
            proxyState.getRow$realm().setString(columnInfo.ifModifiedSinceColumnIndex, value);
            return;
        }
        if (!proxyState.getAcceptDefaultValue$realm()) {
            return;
        }
        Row row = proxyState.getRow$realm();
        if (value == null) {
            row.getTable().setNull(columnInfo.ifModifiedSinceColumnIndex, row.getObjectKey(), true);
            return;
        }
        row.getTable().setString(columnInfo.ifModifiedSinceColumnIndex, row.getObjectKey(), value, true);
    }

    /**
     * Reads the ifModifiedSince column after the same validity check that getLabel makes.
     */
    @Override
    @SuppressWarnings("cast")
    public String getDetail() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.ifModifiedSinceColumnIndex);
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Resolves the two column keys from the given schema each time it is called.
     */
    public static IconFontResponseCacheRealmColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new IconFontResponseCacheRealmColumnInfo(schemaInfo);
    }

    /**
     * An unfrozen proxy already stored in a Realm at the same path keeps its row, and only its key
     * is returned, without an entry being added to cache. Otherwise a new row is created, cache
     * maps the object to its key, and only non-null fields are written, so null fields keep the
     * new row's starting value.
     */
    public static long insert(Realm defaultRealm, LocalRecord object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)
                && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null
                && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(defaultRealm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey();
        }
        Table table = defaultRealm.getTable(LocalRecord.class);
        long tableNativePtr = table.getNativePtr();
        IconFontResponseCacheRealmColumnInfo columnInfo = (IconFontResponseCacheRealmColumnInfo) defaultRealm.getSchema().getColumnInfo(LocalRecord.class);
        long objKey = OsObject.createRow(table);
        cache.put(object, objKey);
        String realmGet$label = object.getLabel();
        if (realmGet$label != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.ifNoneMatchColumnIndex, objKey, realmGet$label, false);
        }
        String realmGet$detail = object.getDetail();
        if (realmGet$detail != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.ifModifiedSinceColumnIndex, objKey, realmGet$detail, false);
        }
        return objKey;
    }

    /**
     * Takes the same shortcut for proxies already in this Realm; otherwise it always creates a new
     * row. Unlike insert, it writes an explicit null for each null field.
     */
    public static long insertOrUpdate(Realm defaultRealm, LocalRecord object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)
                && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null
                && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(defaultRealm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey();
        }
        Table table = defaultRealm.getTable(LocalRecord.class);
        long tableNativePtr = table.getNativePtr();
        IconFontResponseCacheRealmColumnInfo columnInfo = (IconFontResponseCacheRealmColumnInfo) defaultRealm.getSchema().getColumnInfo(LocalRecord.class);
        long objKey = OsObject.createRow(table);
        cache.put(object, objKey);
        String realmGet$label = object.getLabel();
        if (realmGet$label != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.ifNoneMatchColumnIndex, objKey, realmGet$label, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.ifNoneMatchColumnIndex, objKey, false);
        }
        String realmGet$detail = object.getDetail();
        if (realmGet$detail != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.ifModifiedSinceColumnIndex, objKey, realmGet$detail, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.ifModifiedSinceColumnIndex, objKey, false);
        }
        return objKey;
    }

    /**
     * Looks up the table and the column info once for the whole batch. Objects already in cache
     * are skipped, so an object that appears twice in the iterator yields one row. Proxies already
     * in this Realm are recorded under their existing key. Each element must be a LocalRecord, or
     * the cast throws ClassCastException.
     */
    public static void insertOrUpdate(Realm defaultRealm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = defaultRealm.getTable(LocalRecord.class);
        long tableNativePtr = table.getNativePtr();
        IconFontResponseCacheRealmColumnInfo columnInfo = (IconFontResponseCacheRealmColumnInfo) defaultRealm.getSchema().getColumnInfo(LocalRecord.class);
        while (objects.hasNext()) {
            LocalRecord object = (LocalRecord) objects.next();
            if (cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)
                    && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null
                    && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(defaultRealm.getPath())) {
                cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey());
                continue;
            }
            long objKey = OsObject.createRow(table);
            cache.put(object, objKey);
            String realmGet$label = object.getLabel();
            if (realmGet$label != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.ifNoneMatchColumnIndex, objKey, realmGet$label, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.ifNoneMatchColumnIndex, objKey, false);
            }
            String realmGet$detail = object.getDetail();
            if (realmGet$detail != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.ifModifiedSinceColumnIndex, objKey, realmGet$detail, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.ifModifiedSinceColumnIndex, objKey, false);
            }
        }
    }

    /**
     * Returns null past maxDepth or for null input. The cache stores each source with the depth it
     * was first copied at. A hit at the same or a greater depth returns the earlier copy
     * unchanged. A hit at a smaller depth reuses that copy, lowers minDepth and copies the fields
     * again; for example, an object first seen at depth 3 and met again at depth 1 is refreshed
     * and stored with minDepth 1.
     */
    public static LocalRecord createDetachedCopy(LocalRecord realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        LocalRecord unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new LocalRecord();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            if (currentDepth >= cachedObject.minDepth) {
                return (LocalRecord) cachedObject.object;
            }
            unmanagedObject = (LocalRecord) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        Realm objectRealm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();
        // The unmanaged target is a plain LocalRecord, so these setters store the values on the
        // object itself rather than in any row.
        unmanagedObject.setLabel(realmObject.getLabel());
        unmanagedObject.setDetail(realmObject.getDetail());
        return unmanagedObject;
    }

    /**
     * Returns the proxy already cached for newObject when there is one. Otherwise it builds a row
     * holding both strings through OsObjectBuilder with the given import flags, wraps it in a
     * proxy and caches it, so later references to the same source object reuse one managed copy.
     */
    public static LocalRecord copy(Realm defaultRealm, IconFontResponseCacheRealmColumnInfo columnInfo, LocalRecord newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy realmObject = cache.get(newObject);
        if (realmObject != null) {
            return (LocalRecord) realmObject;
        }

        Table table = defaultRealm.getTable(LocalRecord.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        builder.addString(columnInfo.ifNoneMatchColumnIndex, newObject.getLabel());
        builder.addString(columnInfo.ifModifiedSinceColumnIndex, newObject.getDetail());
        IconFontResponseCacheRealmProxy realmObjectCopy = newProxyInstance(defaultRealm, builder.createNewObject());
        cache.put(newObject, realmObjectCopy);
        return realmObjectCopy;
    }

    /**
     * An unfrozen managed object from another thread throws IllegalArgumentException. One from the
     * same thread and the same path is returned unchanged. The same thread with a different path,
     * a frozen object or an unmanaged object falls through to the cache lookup and then copy.
     */
    public static LocalRecord copyOrUpdate(Realm defaultRealm, IconFontResponseCacheRealmColumnInfo columnInfo, LocalRecord newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // An object already managed by this Realm is returned as it is
        if (newObject instanceof RealmObjectProxy
                && !RealmObject.isFrozen(newObject)) {
            RealmObjectProxy proxy = (RealmObjectProxy) newObject;
            if (proxy.realmGet$proxyState().getRealm$realm() != null) {
                BaseRealm otherRealm = ((RealmObjectProxy) newObject).realmGet$proxyState().getRealm$realm();
                // Objects are bound to their thread, so the thread check comes before the path
                // comparison.
                if (otherRealm.threadId == defaultRealm.threadId) {
                    if (otherRealm.getPath().equals(defaultRealm.getPath())) {
                        return newObject;
                    }
                } else {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other" +
                            " threads cannot be copied into this Realm instance.");
                }
            }
        }
        BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (LocalRecord) cachedRealmObject;
        } else {
            return copy(defaultRealm, columnInfo, newObject, update, cache, flags);
        }
    }

    /**
     * Returns "Invalid object" once RealmObject.isValid reports false, such as after deletion or
     * after the realm is closed, and prints null for missing column values.
     */
    @Override
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("IconFontResponseCacheRealm = proxy[");
        stringBuilder.append("{ifNoneMatch:");
        stringBuilder.append(getLabel() != null ? getLabel() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{ifModifiedSince:");
        stringBuilder.append(getDetail() != null ? getDetail() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Two proxies are equal only when they share the Realm path, the frozen state, the version,
     * the table name and the object key. A frozen view and a live view of the same row therefore
     * differ, as do two frozen snapshots taken at different versions.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || IconFontResponseCacheRealmProxy.class != o.getClass()) {
            return false;
        }
        IconFontResponseCacheRealmProxy other = (IconFontResponseCacheRealmProxy) o;

        BaseRealm realm = proxyState.getRealm$realm();
        BaseRealm otherRealm = other.proxyState.getRealm$realm();
        String path = realm.getPath();
        String otherPath = otherRealm.getPath();
        if (path != null ? !path.equals(otherPath) : otherPath != null) {
            return false;
        }
        if (realm.isFrozen() != otherRealm.isFrozen()) {
            return false;
        }
        if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
            return false;
        }

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = other.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) {
            return false;
        }

        return proxyState.getRow$realm().getObjectKey() == other.proxyState.getRow$realm().getObjectKey();
    }

    /**
     * Uses only the path, the table name and the object key, all of which equals also compares, so
     * objects that are equal always hash alike. The long key is folded into an int by XOR-ing its
     * high and low 32 bits.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getObjectKey();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));

        return result;
    }

    /**
     * Describes an object schema with 2 persisted properties and 0 computed ones. Both properties
     * are STRING and are marked not primary key, not indexed and not required, which is why the
     * setters can store null.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        final OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder(
            "",
            "IconFontResponseCacheRealm",
            false,
            2,
            0);
        builder.addPersistedProperty("",
            "ifNoneMatch",
            RealmFieldType.STRING,
            false,
            false,
            false);
        builder.addPersistedProperty("",
            "ifModifiedSince",
            RealmFieldType.STRING,
            false,
            false,
            false);
        return builder.build();
    }

    // Creates a managed proxy bound to the given row through the shared object context
    static IconFontResponseCacheRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        // The context has to be filled before the constructor runs and cleared right after, so
        // that the new proxy binds to this realm and row. Here accept-default-values is false and
        // no fields are excluded.
        context.set(realm,
                row,
                realm.getSchema().getColumnInfo(LocalRecord.class),
                false,
                Collections.<String>emptyList());
        IconFontResponseCacheRealmProxy obj = new IconFontResponseCacheRealmProxy();
        context.clear();
        return obj;
    }

    // The entry names under which LibraryModuleMediator calls this proxy
    public static void insertList(Realm defaultRealm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        // Delegates to the iterator form of insertOrUpdate, so list inserts also write explicit
        // nulls and skip objects that are already cached.
        insertOrUpdate(defaultRealm, objects, cache);
    }
}
