/*
 * Binds the LabelEntity model to rows of the "ResponseStatusRealm" table, which holds four string
 * columns (_id, label, color, icon) with _id as the primary key. Each proxy instance reads and
 * writes one row through its proxyState, using column keys from a ResponseStatusRealmColumnInfo;
 * both come from a thread-local object context that callers fill just before construction and
 * clear just after. The static methods move unmanaged objects into a Realm: copyOrUpdate and copy
 * return managed proxies, while insert and the insertOrUpdate overloads write through native table
 * calls and return object keys. createDetachedCopy goes the other way, building unmanaged copies.
 * Each static path records its result in a caller-supplied cache keyed by the source object.
 */
package io.realm;

import io.realm.exceptions.RealmException;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;
import io.realm.internal.Table;
import io.realm.internal.objectstore.OsObjectBuilder;
import label.LabelEntity;

import java.util.Collections;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

public class ResponseStatusRealmProxy  extends LabelEntity
    implements RealmObjectProxy {

    /**
     * Holds the column keys for the four columns of this table, resolved by name against the live
     * schema, so accessors never look columns up by name at run time.
     */
    static final class ResponseStatusRealmColumnInfo extends io.realm.internal.ColumnInfo {

        long idIndex;
        long labelIndex;
        long colorIndex;
        long iconIndex;

        ResponseStatusRealmColumnInfo(OsSchemaInfo schemaInfo) {
            // Sized for the four columns registered below.
            super(4);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("ResponseStatusRealm");
            // The Java-side and stored names are the same for every column here; the returned key
            // is what every getter and setter passes to the row.
            this.idIndex = addColumnDetails("_id", "_id", objectSchemaInfo);
            this.labelIndex = addColumnDetails("label", "label", objectSchemaInfo);
            this.colorIndex = addColumnDetails("color", "color", objectSchemaInfo);
            this.iconIndex = addColumnDetails("icon", "icon", objectSchemaInfo);
        }

        /**
         * Used when column info is refreshed; copies all four keys so existing proxies see the new
         * ones. Both casts assume the same concrete type and throw ClassCastException otherwise.
         */
        @Override
        protected final void copy(io.realm.internal.ColumnInfo rawSrc, io.realm.internal.ColumnInfo rawDst) {
            final ResponseStatusRealmColumnInfo src = (ResponseStatusRealmColumnInfo) rawSrc;
            final ResponseStatusRealmColumnInfo dst = (ResponseStatusRealmColumnInfo) rawDst;
            dst.idIndex = src.idIndex;
            dst.labelIndex = src.labelIndex;
            dst.colorIndex = src.colorIndex;
            dst.iconIndex = src.iconIndex;
        }
    }

    /**
     * Null until realm$injectObjectContext runs; after that it owns the realm, row and import
     * flags that every accessor goes through.
     */
    private ProxyState<LabelEntity> proxyState;
    private ResponseStatusRealmColumnInfo columnInfo;

    /**
     * Built once when the class loads and handed out unchanged by getExpectedObjectSchemaInfo.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    ResponseStatusRealmProxy() {
        // proxyState must already be set here by realm$injectObjectContext from the filled
        // context; otherwise this dereference throws. Once finished, the setters stop taking their
        // under-construction branch.
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        // Makes injection run once: a later call keeps the first row and column info instead of
        // rebinding the proxy.
        if (this.proxyState != null) {
            return;
        }
        // The context is per thread and only meaningful between a caller's set and clear, as in
        // newProxyInstance and copyOrUpdate.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (ResponseStatusRealmColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<LabelEntity>(this);
        // The default-value and exclude settings decide whether setters called during construction
        // write anything.
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
    }

    @Override
    public String getLabel2() {
        // The realm's validity check runs before every read, so a stale proxy fails here rather
        // than reading the row.
        proxyState.getRealm$realm().checkIfValid();
        // The label column is optional in the schema, so this may return null.
        return proxyState.getRow$realm().getString(columnInfo.labelIndex);
    }

    /**
     * The two branches write the same value along different routes: through the table by object
     * key, or through the row directly. A null value is stored as null, not as an empty string. In
     * the first branch nothing is written unless proxyState.getAcceptDefaultValue$realm() holds.
     */
    @Override
    public void setLabel(String value) {
        // During construction the row is addressed through its table and object key; afterwards
        // the row accessor is used directly after the validity check.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.labelIndex, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.labelIndex, row.getObjectKey(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.labelIndex);
                return;
            }
            proxyState.getRow$realm().setString(columnInfo.labelIndex, value);
        }
    }

    @Override
    public String getId4() {
        // Reads the primary-key column of the bound row.
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.idIndex);
    }

    /**
     * Outside the branch where proxyState.isUnderConstruction() holds, this throws. Inside it, the value is ignored,
     * so the key is only set through copy or insert.
     */
    @Override
    public void setId3(String value) {
        // The primary key may only be set while the object is being constructed
        if (!proxyState.isUnderConstruction()) {
            // The validity check runs first, so an invalid realm reports that problem before the
            // primary-key error.
            proxyState.getRealm$realm().checkIfValid();
            throw new RealmException("Primary key field '_id' cannot be changed after object was created.");
        }
    }

    @Override
    public String getColor() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.colorIndex);
    }

    @Override
    public void setColor(String value) {
        // Same two-route pattern as setLabel, applied to the color column; null stays null.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.colorIndex, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.colorIndex, row.getObjectKey(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.colorIndex);
                return;
            }
            proxyState.getRow$realm().setString(columnInfo.colorIndex, value);
        }
    }

    @Override
    public String getIcon2() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.iconIndex);
    }

    @Override
    public void setIcon(String value) {
        // Same two-route pattern as setLabel, applied to the icon column.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.iconIndex, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.iconIndex, row.getObjectKey(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.iconIndex);
                return;
            }
            proxyState.getRow$realm().setString(columnInfo.iconIndex, value);
        }
    }

    @Override
    public String toString() {
        // Checked first because each getter below runs the realm's validity check and would throw
        // on an invalid object.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        // For example, with _id "a" and only color "red" set, the result is ResponseStatusRealm =
        // proxy[{_id:a},{label:null},{color:red},{icon:null}].
        StringBuilder stringBuilder = new StringBuilder("ResponseStatusRealm = proxy[");
        stringBuilder.append("{_id:");
        // No null guard here; StringBuilder.append prints a null string as "null" anyway.
        stringBuilder.append(getId4());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{label:");
        stringBuilder.append(getLabel2() != null ? getLabel2() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{color:");
        stringBuilder.append(getColor() != null ? getColor() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{icon:");
        stringBuilder.append(getIcon2() != null ? getIcon2() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    @Override
    public int hashCode() {
        // Hashes row identity (realm path, table name, object key), not field values, so it agrees
        // with equals: objects equal there share all three inputs.
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getObjectKey();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit key into an int; for key 5 the high half is 0, so 5 is added.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        // Two proxies are equal only when they point at the same row of the same realm file, in
        // the same frozen state and at the same version; field values are never compared.
        if (this == o) return true;
        if (o == null) return false;
        // An exact class match, so a plain LabelEntity or any subclass is never equal to a proxy.
        if (ResponseStatusRealmProxy.class != o.getClass()) return false;

        ResponseStatusRealmProxy aResponseStatusRealm = (ResponseStatusRealmProxy)o;

        BaseRealm realm = proxyState.getRealm$realm();
        BaseRealm otherRealm = aResponseStatusRealm.proxyState.getRealm$realm();
        String path1 = realm.getPath();
        String path2 = otherRealm.getPath();
        if (path1 != null ? !path1.equals(path2) : path2 != null) return false;
        if (realm.isFrozen() != otherRealm.isFrozen()) return false;
        // Two proxies on the same row at different versions of the same file count as different.
        if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
            return false;
        }
        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aResponseStatusRealm.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;
        if (proxyState.getRow$realm().getObjectKey() != aResponseStatusRealm.proxyState.getRow$realm().getObjectKey()) return false;

        return true;
    }

    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // Sized for the four persisted properties added below and no computed ones.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "ResponseStatusRealm", false, 4, 0);
        // Only _id is flagged as primary key and required; the other three are optional, unindexed
        // strings.
        builder.addPersistedProperty("", "_id", RealmFieldType.STRING, true, false, true);
        builder.addPersistedProperty("", "label", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "color", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "icon", RealmFieldType.STRING, false, false, false);
        return builder.build();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    public static ResponseStatusRealmColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new ResponseStatusRealmColumnInfo(schemaInfo);
    }

    /**
     * Returns a managed object for the given input: the input itself if it is already managed by
     * this realm's file, the existing row updated in place when update is set and the key matches,
     * otherwise a fresh copy.
     */
    public static LabelEntity copyOrUpdate(Realm realm, ResponseStatusRealmColumnInfo columnInfo, LabelEntity object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Frozen objects skip this block and are always copied into a new row.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null) {
                final BaseRealm otherRealm = proxy.realmGet$proxyState().getRealm$realm();
                // Managed objects from another thread's realm are rejected with
                // IllegalArgumentException.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // A cache hit means this input was already copied in the current operation, so the same
        // proxy is returned instead of a second row.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (LabelEntity) cachedRealmObject;
        }

        LabelEntity realmObject = null;
        if (update) {
            Table table = realm.getTable(LabelEntity.class);
            long pkColumnIndex = columnInfo.idIndex;
            // Looks the row up by primary key; -1 means none exists.
            long rowIndex = table.findFirstString(pkColumnIndex, object.getId4());
            if (rowIndex != -1L) {
                try {
                    // Binds the context to the found row so the proxy constructed next attaches to
                    // it; the finally clears the context even if construction throws.
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), columnInfo, false, Collections.<String> emptyList());
                    realmObject = new io.realm.ResponseStatusRealmProxy();
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    objectContext.clear();
                }
            } else {
                // No matching key, so the request falls through to copy, which creates a new row.
                update = false;
            }
        }

        if (update) {
            return updateInPlace(realm, columnInfo, realmObject, object, cache, flags);
        } else {
            return copy(realm, columnInfo, object, update, cache, flags);
        }
    }

    /**
     * Builds a new row from all four getters in one OsObjectBuilder call, wraps it in a proxy and
     * caches it under the source object.
     */
    public static LabelEntity copy(Realm realm, ResponseStatusRealmColumnInfo columnInfo, LabelEntity newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (LabelEntity) cachedRealmObject;
        }
        Table table = realm.getTable(LabelEntity.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        builder.addString(columnInfo.idIndex, newObject.getId4());
        builder.addString(columnInfo.labelIndex, newObject.getLabel2());
        builder.addString(columnInfo.colorIndex, newObject.getColor());
        builder.addString(columnInfo.iconIndex, newObject.getIcon2());
        ResponseStatusRealmProxy managedCopy = newProxyInstance(realm, builder.createNewObject());
        cache.put(newObject, managedCopy);
        return managedCopy;
    }

    /**
     * Sets the thread-local context so the constructor's injection binds the new proxy to row,
     * then clears it; the context is valid only for this one construction.
     */
    static ResponseStatusRealmProxy newProxyInstance(BaseRealm realm, io.realm.internal.Row row) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(LabelEntity.class), false, Collections.<String> emptyList());
        final ResponseStatusRealmProxy obj = new ResponseStatusRealmProxy();
        objectContext.clear();
        return obj;
    }

    /**
     * Writes the object as a new row and returns its object key; a managed object from the same
     * realm file just returns its own key.
     */
    public static long insert(Realm realm, LabelEntity object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)
                && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null
                && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey();
        }
        Table table = realm.getTable(LabelEntity.class);
        long tableNativePtr = table.getNativePtr();
        ResponseStatusRealmColumnInfo columnInfo = (ResponseStatusRealmColumnInfo) realm.getSchema().getColumnInfo(LabelEntity.class);
        // -1 marks "no existing row"; with a null primary key no lookup is made, so a row is
        // created with a null key.
        long objKey = -1L;
        long pkColumnIndex = columnInfo.idIndex;
        String primaryKeyValue = object.getId4();
        if (primaryKeyValue != null) {
            objKey = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
        }
        if (objKey == -1L) {
            objKey = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
        } else {
            // An existing key is an error for plain insert, unlike the insertOrUpdate overloads.
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        // Cached before the fields are written, so the key is recorded even if a later write
        // fails.
        cache.put(object, objKey);
        String realmGet$label = object.getLabel2();
        if (realmGet$label != null) {
            // Null fields are skipped, leaving the new row's column at its initial value.
            Table.nativeSetString(tableNativePtr, columnInfo.labelIndex, objKey, realmGet$label, false);
        }
        String realmGet$color = object.getColor();
        if (realmGet$color != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.colorIndex, objKey, realmGet$color, false);
        }
        String realmGet$icon = object.getIcon2();
        if (realmGet$icon != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.iconIndex, objKey, realmGet$icon, false);
        }
        return objKey;
    }

    /**
     * Like insert, but an existing row with the same key is reused, and every field is written,
     * including nulls, so old values are overwritten.
     */
    public static long insertOrUpdate(Realm realm, LabelEntity object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)
                && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null
                && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey();
        }
        Table table = realm.getTable(LabelEntity.class);
        long tableNativePtr = table.getNativePtr();
        ResponseStatusRealmColumnInfo columnInfo = (ResponseStatusRealmColumnInfo) realm.getSchema().getColumnInfo(LabelEntity.class);
        long pkColumnIndex = columnInfo.idIndex;
        String primaryKeyValue = object.getId4();
        long objKey = -1L;
        if (primaryKeyValue != null) {
            objKey = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
        }
        if (objKey == -1L) {
            objKey = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
        }
        cache.put(object, objKey);
        String realmGet$label = object.getLabel2();
        if (realmGet$label != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.labelIndex, objKey, realmGet$label, false);
        } else {
            // Writes null explicitly, clearing any value the reused row had.
            Table.nativeSetNull(tableNativePtr, columnInfo.labelIndex, objKey, false);
        }
        String realmGet$color = object.getColor();
        if (realmGet$color != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.colorIndex, objKey, realmGet$color, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.colorIndex, objKey, false);
        }
        String realmGet$icon = object.getIcon2();
        if (realmGet$icon != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.iconIndex, objKey, realmGet$icon, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.iconIndex, objKey, false);
        }
        return objKey;
    }

    /**
     * Batch form of insertOrUpdate: table, native pointer and column info are fetched once, then
     * each object is inserted or updated under the same rules.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(LabelEntity.class);
        long tableNativePtr = table.getNativePtr();
        ResponseStatusRealmColumnInfo columnInfo = (ResponseStatusRealmColumnInfo) realm.getSchema().getColumnInfo(LabelEntity.class);
        long pkColumnIndex = columnInfo.idIndex;
        LabelEntity object = null;
        while (objects.hasNext()) {
            object = (LabelEntity) objects.next();
            // Objects already in the cache, whether from this batch or an earlier call sharing the
            // map, are skipped, so duplicates in the iterator are written once.
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)
                        && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null
                        && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    // A managed object of the same file gets its key cached without writing any
                    // field.
                    cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey());
                    continue;
                }
                String primaryKeyValue = object.getId4();
                long objKey = -1L;
                if (primaryKeyValue != null) {
                    objKey = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
                }
                if (objKey == -1L) {
                    objKey = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
                }
                cache.put(object, objKey);
                String realmGet$label = object.getLabel2();
                if (realmGet$label != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.labelIndex, objKey, realmGet$label, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.labelIndex, objKey, false);
                }
                String realmGet$color = object.getColor();
                if (realmGet$color != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.colorIndex, objKey, realmGet$color, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.colorIndex, objKey, false);
                }
                String realmGet$icon = object.getIcon2();
                if (realmGet$icon != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.iconIndex, objKey, realmGet$icon, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.iconIndex, objKey, false);
                }
            }
        }
    }

    /**
     * Makes an unmanaged LabelEntity holding the row's four strings; returns null past maxDepth or
     * for null input.
     */
    public static LabelEntity createDetachedCopy(LabelEntity realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        // The cache records the shallowest depth each object was copied at, so repeated visits
        // reuse one unmanaged instance.
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        LabelEntity unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new LabelEntity();
            cache.put(realmObject, new CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse when met again at the same or a deeper level; for example, cached at depth 1
            // and met at depth 2 returns the cached copy, while met at depth 0 refills it and
            // lowers minDepth to 0.
            if (currentDepth >= cachedObject.minDepth) {
                return (LabelEntity)cachedObject.object;
            }
            unmanagedObject = (LabelEntity)cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        final Realm realm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();
        // These are the unmanaged LabelEntity setters, so setting the id here is not blocked the
        // way the proxy's setter blocks it.
        unmanagedObject.setId3(realmObject.getId4());
        unmanagedObject.setLabel(realmObject.getLabel2());
        unmanagedObject.setColor(realmObject.getColor());
        unmanagedObject.setIcon(realmObject.getIcon2());
        return unmanagedObject;
    }

    /**
     * Overwrites the existing row matched by primary key with all four fields of newObject, then
     * returns the proxy that copyOrUpdate already bound to that row.
     */
    static LabelEntity updateInPlace(Realm realm, ResponseStatusRealmColumnInfo columnInfo, LabelEntity realmObject, LabelEntity newObject, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        Table table = realm.getTable(LabelEntity.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        // The primary key goes into the builder too, which is how updateExistingTopLevelObject
        // finds the row.
        builder.addString(columnInfo.idIndex, newObject.getId4());
        builder.addString(columnInfo.labelIndex, newObject.getLabel2());
        builder.addString(columnInfo.colorIndex, newObject.getColor());
        builder.addString(columnInfo.iconIndex, newObject.getIcon2());
        builder.updateExistingTopLevelObject();
        return realmObject;
    }

    // Realm accessors: the model's own accessors read and write the row
    @Override
    public String getColorHex() {
        // Reads through getColor, so the value comes from the row after the validity check.
        return getColor();
    }

    @Override
    public String getIcon() {
        return getIcon2();
    }

    @Override
    public String getId() {
        return getId4();
    }

    @Override
    public String getLabel() {
        return getLabel2();
    }

    @Override
    public void setId(String value) {
        // Routes through setId3, so changing the id of a created managed object throws.
        setId3(value);
    }

    // The entry names under which LibraryModuleMediator calls this proxy
    public static void insertList(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        // Delegates to the batch insertOrUpdate, so rows with existing keys are updated rather
        // than rejected as duplicates.
        insertOrUpdate(realm, objects, cache);
    }
}
