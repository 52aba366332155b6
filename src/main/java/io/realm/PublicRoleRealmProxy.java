/*
 * Binds a PublicRoleRealm to one row of the "PublicRoleRealm" table. The table holds a required
 * string primary key _id, an optional string colorHex, a required boolean profileTag and a link
 * column type. Column keys live in PublicRoleProxyColumnInfo and reach each instance through the
 * object context, which newProxyInstance or copyOrUpdate sets before construction and clears
 * afterwards. Accessors read and write the bound row, and _id cannot change once the object is
 * built. The static methods copy objects in (creating a row, or rewriting the row found by _id
 * when updating), write rows through native table calls, or build unmanaged copies. They hand the
 * linked type object to PublicRoleTypeRealmProxy and share identity caches so that each source
 * object is processed once.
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
import app.data.model2.NamedItemRealm;
import app.data.model2.PublicRoleRealm;

import java.util.Collections;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

public class PublicRoleRealmProxy extends PublicRoleRealm implements RealmObjectProxy {

    /**
     * Holds the four column keys, looked up by name in the schema's "PublicRoleRealm" object; the
     * primary-key column named "_id" is kept as idIndex.
     */
    static final class PublicRoleProxyColumnInfo extends ColumnInfo {
        long idIndex;
        long colorHexIndex;
        long profileTagIndex;
        long typeIndex;

        PublicRoleProxyColumnInfo(OsSchemaInfo schemaInfo) {
            super(4);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("PublicRoleRealm");
            this.idIndex = addColumnDetails("_id", "_id", objectSchemaInfo);
            this.colorHexIndex = addColumnDetails("colorHex", "colorHex", objectSchemaInfo);
            this.profileTagIndex = addColumnDetails("profileTag", "profileTag", objectSchemaInfo);
            this.typeIndex = addColumnDetails("type", "type", objectSchemaInfo);
        }

        /**
         * Overwrites all four keys in the destination; both arguments must be
         * PublicRoleProxyColumnInfo or the casts throw.
         */
        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final PublicRoleProxyColumnInfo src = (PublicRoleProxyColumnInfo) rawSrc;
            final PublicRoleProxyColumnInfo dst = (PublicRoleProxyColumnInfo) rawDst;
            dst.idIndex = src.idIndex;
            dst.colorHexIndex = src.colorHexIndex;
            dst.profileTagIndex = src.profileTagIndex;
            dst.typeIndex = src.typeIndex;
        }
    }

    /**
     * Built once at class load; getExpectedObjectSchemaInfo returns this single instance.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    private PublicRoleProxyColumnInfo columnInfo;
    /**
     * Null until realm$injectObjectContext runs, which uses that null as its run-once guard.
     */
    private ProxyState<PublicRoleRealm> proxyState;

    /**
     * Dereferences proxyState, so the context must already have been injected or this throws
     * NullPointerException.
     */
    PublicRoleRealmProxy() {
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        // A second injection keeps the realm and row bound the first time.
        if (this.proxyState != null) {
            return;
        }
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (PublicRoleProxyColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<PublicRoleRealm>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$_id() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.idIndex);
    }

    /**
     * Any value assigned while under construction is discarded. Afterwards, every call throws
     * RealmException; the validity check runs first, so a closed realm reports that error instead.
     */
    @Override
    public void realmSet$_id(String value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the primary key is always ignored.
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        throw new RealmException("Primary key field '_id' cannot be changed after object was created.");
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$colorHex() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.colorHexIndex);
    }

    @Override
    public void realmSet$colorHex(String value) {
        // During construction, a write is a default value: dropped unless defaults are accepted,
        // and written with the trailing true flag when they are.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            // colorHex is declared optional, so null is stored as a real null rather than
            // rejected.
            if (value == null) {
                row.getTable().setNull(columnInfo.colorHexIndex, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.colorHexIndex, row.getObjectKey(), value, true);
            }
            return;
        }
        // After construction, writes go straight to the bound row once the realm is confirmed
        // valid.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.colorHexIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.colorHexIndex, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public boolean realmGet$profileTag() {
        proxyState.getRealm$realm().checkIfValid();
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.profileTagIndex);
    }

    @Override
    public void realmSet$profileTag(boolean value) {
        // Same default-value handling as colorHex; the column is required, so there is no null
        // branch.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.profileTagIndex, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.profileTagIndex, value);
    }

    /**
     * A null link yields null. Otherwise the target row is wrapped in a fresh proxy through its
     * object key, with defaults refused and no excluded fields.
     */
    @Override
    public NamedItemRealm realmGet$type() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.typeIndex)) {
            return null;
        }
        return proxyState.getRealm$realm().get(NamedItemRealm.class, proxyState.getRow$realm().getLink(columnInfo.typeIndex), false, Collections.<String>emptyList());
    }

    /**
     * During construction, the link is skipped when defaults are refused or "type" is in the
     * excluded fields. An unmanaged value is first copied into this realm so the link has a row to
     * point at. After construction there is no copy step: the value goes to checkValidObject as it
     * is, before its object key is linked.
     */
    @Override
    public void realmSet$type(NamedItemRealm value) {
        Realm realm = (Realm) proxyState.getRealm$realm();

        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("type")) {
                return;
            }
            if (value != null && !RealmObject.isManaged(value))  {
                value = ((Realm) realm).copyToRealm(value);
            }

            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.typeIndex);
            } else {
                proxyState.checkValidObject(value);
                row.getTable().setLink(columnInfo.typeIndex, row.getObjectKey(), ((RealmObjectProxy)value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.typeIndex);
        } else {
            proxyState.checkValidObject(value);
            proxyState.getRow$realm().setLink(columnInfo.typeIndex, ((RealmObjectProxy)value).realmGet$proxyState().getRow$realm().getObjectKey());
        }
    }

    /**
     * _id is declared a required primary key, colorHex optional, profileTag required, and type an
     * object link to the table named "PublicRoleTypeRealm".
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "PublicRoleRealm", false, 4, 0);
        builder.addPersistedProperty("", "_id", RealmFieldType.STRING, true, false, true);
        builder.addPersistedProperty("", "colorHex", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "profileTag", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedLinkProperty("", "type", RealmFieldType.OBJECT, "PublicRoleTypeRealm");
        return builder.build();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    public static PublicRoleProxyColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new PublicRoleProxyColumnInfo(schemaInfo);
    }

    /**
     * Sets the context with defaults refused, constructs, then clears it, so setters run during
     * construction leave the row's stored values as they are.
     */
    static PublicRoleRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(PublicRoleRealm.class), false, Collections.<String>emptyList());
        PublicRoleRealmProxy obj = new PublicRoleRealmProxy();
        objectContext.clear();
        return obj;
    }

    /**
     * Returns a live object of a same-path realm unchanged and rejects one from another thread.
     * Then it checks the cache. With update true, it searches _id: a match wraps that row, caches
     * it and hands it to update; no match falls through to copy. For example, update true with a
     * stored _id "r1" rewrites that row, while a new _id "r2" creates a row.
     */
    public static PublicRoleRealm copyOrUpdate(Realm realm, PublicRoleProxyColumnInfo columnInfo, PublicRoleRealm object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null) {
            final BaseRealm otherRealm = ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm();
            if (otherRealm.threadId != realm.threadId) {
                throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
            }
            if (otherRealm.getPath().equals(realm.getPath())) {
                return object;
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (PublicRoleRealm) cachedRealmObject;
        }

        PublicRoleRealm realmObject = null;
        boolean canUpdate = update;
        // canUpdate starts as the caller's flag and becomes false when no row matches _id, which
        // routes the call to copy.
        if (canUpdate) {
            Table table = realm.getTable(PublicRoleRealm.class);
            long pkColumnIndex = columnInfo.idIndex;
            long rowIndex = table.findFirstString(pkColumnIndex, object.realmGet$_id());
            if (rowIndex == Table.NO_MATCH) {
                canUpdate = false;
            } else {
                // The finally clears the context even if constructing the proxy throws, so a stale
                // row is not left for the next construction.
                try {
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), columnInfo, false, Collections.<String> emptyList());
                    realmObject = new io.realm.PublicRoleRealmProxy();
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    objectContext.clear();
                }
            }
        }

        return (canUpdate) ? update(realm, columnInfo, realmObject, object, cache, flags) : copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Writes the three plain columns through the builder, creates the row and caches the proxy.
     * Only then does it resolve the type link, either from the cache or through
     * PublicRoleTypeRealmProxy.copyOrUpdate with the same update flag.
     */
    public static PublicRoleRealm copy(Realm realm, PublicRoleProxyColumnInfo columnInfo, PublicRoleRealm newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (PublicRoleRealm) cachedRealmObject;
        }

        OsObjectBuilder builder = new OsObjectBuilder(realm.getTable(PublicRoleRealm.class), flags);

        builder.addString(columnInfo.idIndex, newObject.realmGet$_id());
        builder.addString(columnInfo.colorHexIndex, newObject.realmGet$colorHex());
        builder.addBoolean(columnInfo.profileTagIndex, newObject.realmGet$profileTag());

        // Create the underlying object and cache it before setting any object references
        // This will allow us to break any circular dependencies by using the object cache.
        Row row = builder.createNewObject();
        PublicRoleRealmProxy realmObjectCopy = newProxyInstance(realm, row);
        cache.put(newObject, realmObjectCopy);

        // Finally set the field that references another Realm object
        NamedItemRealm typeObj = newObject.realmGet$type();
        if (typeObj == null) {
            // Construction has finished on this proxy, so this clears the link through the row
            // rather than being treated as a default.
            realmObjectCopy.realmSet$type(null);
        } else {
            // A type object already copied in this operation is linked directly, so two roles
            // sharing one type object end up linked to a single row.
            NamedItemRealm cachetypeObj = (NamedItemRealm) cache.get(typeObj);
            if (cachetypeObj != null) {
                realmObjectCopy.realmSet$type(cachetypeObj);
            } else {
                // The linked object's column info is looked up for NamedItemRealm and passed on to
                // PublicRoleTypeRealmProxy.
                realmObjectCopy.realmSet$type(PublicRoleTypeRealmProxy.copyOrUpdate(realm, (PublicRoleTypeRealmProxy.PublicRoleTypeRealmProxyColumnInfo) realm.getSchema().getColumnInfo(NamedItemRealm.class), typeObj, update, cache, flags));
            }
        }

        return realmObjectCopy;
    }

    /**
     * Collects every column, including a null or resolved type link, and writes them over the
     * existing row in one step. The linked type is always copied with update true, and the
     * returned object is the proxy made in copyOrUpdate.
     */
    static PublicRoleRealm update(Realm realm, PublicRoleProxyColumnInfo columnInfo, PublicRoleRealm realmObject, PublicRoleRealm newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        Table table = realm.getTable(PublicRoleRealm.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        builder.addString(columnInfo.idIndex, newObject.realmGet$_id());
        builder.addString(columnInfo.colorHexIndex, newObject.realmGet$colorHex());
        builder.addBoolean(columnInfo.profileTagIndex, newObject.realmGet$profileTag());

        NamedItemRealm typeObj = newObject.realmGet$type();
        if (typeObj == null) {
            // A null type in the source clears the stored link instead of leaving the old one.
            builder.addNull(columnInfo.typeIndex);
        } else {
            NamedItemRealm cachetypeObj = (NamedItemRealm) cache.get(typeObj);
            if (cachetypeObj != null) {
                builder.addObject(columnInfo.typeIndex, cachetypeObj);
            } else {
                builder.addObject(columnInfo.typeIndex, PublicRoleTypeRealmProxy.copyOrUpdate(realm, (PublicRoleTypeRealmProxy.PublicRoleTypeRealmProxyColumnInfo) realm.getSchema().getColumnInfo(NamedItemRealm.class), typeObj, true, cache, flags));
            }
        }

        // Writes the collected values into the existing object
        builder.updateExistingTopLevelObject();
        return realmObject;
    }

    /**
     * A live object of this realm just yields its key. Otherwise a null _id skips the lookup and
     * creates a row with a null key, while a found _id throws a duplicate primary key exception.
     * The key is cached before the link is resolved, so a cycle back to this object finds it.
     */
    public static long insert(Realm realm, PublicRoleRealm object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey();
        }
        Table table = realm.getTable(PublicRoleRealm.class);
        long tableNativePtr = table.getNativePtr();
        PublicRoleProxyColumnInfo columnInfo = (PublicRoleProxyColumnInfo) realm.getSchema().getColumnInfo(PublicRoleRealm.class);
        long pkColumnKey = columnInfo.idIndex;
        String primaryKeyValue = object.realmGet$_id();
        long rowIndex = Table.NO_MATCH;
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue);
        }
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
        } else {
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        cache.put(object, rowIndex);
        String realmGet$colorHex = object.realmGet$colorHex();
        // A null colorHex is simply not written, leaving the new row's column at its initial
        // value.
        if (realmGet$colorHex != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.colorHexIndex, rowIndex, realmGet$colorHex, false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.profileTagIndex, rowIndex, object.realmGet$profileTag(), false);

        NamedItemRealm typeObj = object.realmGet$type();
        if (typeObj != null) {
            // A type already written in this operation reuses its cached row key; otherwise
            // PublicRoleTypeRealmProxy.insert writes it and returns the key.
            Long cachetypeObj = cache.get(typeObj);
            if (cachetypeObj == null) {
                cachetypeObj = PublicRoleTypeRealmProxy.insert(realm, typeObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.typeIndex, rowIndex, cachetypeObj, false);
        }
        return rowIndex;
    }

    /**
     * Unlike insert, a found _id is reused instead of raising an error, and every column is
     * written, nulls included. For example, if _id "r1" is already stored and the source has null
     * colorHex and null type, that row's colorHex becomes null and its link is cleared.
     */
    public static long insertOrUpdate(Realm realm, PublicRoleRealm object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey();
        }
        Table table = realm.getTable(PublicRoleRealm.class);
        long tableNativePtr = table.getNativePtr();
        PublicRoleProxyColumnInfo columnInfo = (PublicRoleProxyColumnInfo) realm.getSchema().getColumnInfo(PublicRoleRealm.class);
        long pkColumnKey = columnInfo.idIndex;
        String primaryKeyValue = object.realmGet$_id();
        long rowIndex = Table.NO_MATCH;
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue);
        }
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
        }
        cache.put(object, rowIndex);
        String realmGet$colorHex = object.realmGet$colorHex();
        if (realmGet$colorHex != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.colorHexIndex, rowIndex, realmGet$colorHex, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.colorHexIndex, rowIndex, false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.profileTagIndex, rowIndex, object.realmGet$profileTag(), false);

        NamedItemRealm typeObj = object.realmGet$type();
        if (typeObj != null) {
            Long cachetypeObj = cache.get(typeObj);
            if (cachetypeObj == null) {
                cachetypeObj = PublicRoleTypeRealmProxy.insertOrUpdate(realm, typeObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.typeIndex, rowIndex, cachetypeObj, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.typeIndex, rowIndex);
        }
        return rowIndex;
    }

    /**
     * Resolves the table, native pointer, column info and primary-key column once for the batch.
     * Objects already in the cache are skipped, so a repeated element is written once. Each
     * remaining object follows the single-object insertOrUpdate steps.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(PublicRoleRealm.class);
        long tableNativePtr = table.getNativePtr();
        PublicRoleProxyColumnInfo columnInfo = (PublicRoleProxyColumnInfo) realm.getSchema().getColumnInfo(PublicRoleRealm.class);
        long pkColumnKey = columnInfo.idIndex;
        PublicRoleRealm object = null;
        while (objects.hasNext()) {
            object = (PublicRoleRealm) objects.next();
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey());
                } else {
                    String primaryKeyValue = object.realmGet$_id();
                    long rowIndex = Table.NO_MATCH;
                    if (primaryKeyValue != null) {
                        rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue);
                    }
                    if (rowIndex == Table.NO_MATCH) {
                        rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
                    }
                    cache.put(object, rowIndex);
                    String realmGet$colorHex = object.realmGet$colorHex();
                    if (realmGet$colorHex != null) {
                        Table.nativeSetString(tableNativePtr, columnInfo.colorHexIndex, rowIndex, realmGet$colorHex, false);
                    } else {
                        Table.nativeSetNull(tableNativePtr, columnInfo.colorHexIndex, rowIndex, false);
                    }
                    Table.nativeSetBoolean(tableNativePtr, columnInfo.profileTagIndex, rowIndex, object.realmGet$profileTag(), false);

                    NamedItemRealm typeObj = object.realmGet$type();
                    if (typeObj != null) {
                        Long cachetypeObj = cache.get(typeObj);
                        if (cachetypeObj == null) {
                            cachetypeObj = PublicRoleTypeRealmProxy.insertOrUpdate(realm, typeObj, cache);
                        }
                        Table.nativeSetLink(tableNativePtr, columnInfo.typeIndex, rowIndex, cachetypeObj, false);
                    } else {
                        Table.nativeNullifyLink(tableNativePtr, columnInfo.typeIndex, rowIndex);
                    }
                }
            }
        }
    }

    /**
     * Returns null past maxDepth or for null input. It copies the three plain fields, then
     * recurses into type at depth + 1. With maxDepth 0, the role is copied but its type comes back
     * null, because the nested call starts at depth 1. The cache keeps the shallowest depth, so an
     * object reached again at a lower depth is refilled.
     */
    public static PublicRoleRealm createDetachedCopy(PublicRoleRealm realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        // Check if object is already in the cache
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        PublicRoleRealm unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new PublicRoleRealm();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                return (PublicRoleRealm)cachedObject.object;
            }
            unmanagedObject = (PublicRoleRealm)cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        // Deep value copy of all fields.
        PublicRoleRealm storedObject = realmObject;
        Realm cachedRealm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();
        // unmanagedObject is a plain PublicRoleRealm, so these calls are not the proxy's
        // accessors, and the primary-key lock in realmSet$_id does not apply.
        unmanagedObject.realmSet$_id(storedObject.realmGet$_id());
        unmanagedObject.realmSet$colorHex(storedObject.realmGet$colorHex());
        unmanagedObject.realmSet$profileTag(storedObject.realmGet$profileTag());

        // Deep copy of type
        unmanagedObject.realmSet$type(PublicRoleTypeRealmProxy.createDetachedCopy(storedObject.realmGet$type(), currentDepth + 1, maxDepth, cache));
        return unmanagedObject;
    }

    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        // An invalid object returns a placeholder before any getter runs its validity check.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("PublicRoleRealm = proxy[");
        stringBuilder.append("{_id:");
        stringBuilder.append(realmGet$_id());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{colorHex:");
        stringBuilder.append(realmGet$colorHex() != null ? realmGet$colorHex() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{profileTag:");
        stringBuilder.append(realmGet$profileTag());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{type:");
        // The linked object is shown only as its table name or null, so printing never walks into
        // the linked object's fields.
        stringBuilder.append(realmGet$type() != null ? "PublicRoleTypeRealm" : "null");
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
        // Uses the same path, table name and object-key parts that equals compares, folding the
        // 64-bit key into an int by xor of its halves.
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long objKey = proxyState.getRow$realm().getObjectKey();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        result = 31 * result + (int) (objKey ^ (objKey >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Only exact PublicRoleRealmProxy instances can be equal; a subclass or a plain PublicRoleRealm never is.
        if (o == null || PublicRoleRealmProxy.class != o.getClass()) return false;

        PublicRoleRealmProxy aPublicRoleRealm = (PublicRoleRealmProxy)o;

        // Proxies for the same row are unequal when their realms differ in path, frozen state or
        // version.
        BaseRealm realm = proxyState.getRealm$realm();
        BaseRealm otherRealm = aPublicRoleRealm.proxyState.getRealm$realm();
        String path = realm.getPath();
        String otherPath = otherRealm.getPath();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        if (realm.isFrozen() != otherRealm.isFrozen()) {
            return false;
        }
        if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
            return false;
        }

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aPublicRoleRealm.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        if (proxyState.getRow$realm().getObjectKey() != aPublicRoleRealm.proxyState.getRow$realm().getObjectKey()) return false;

        return true;
    }

    // Realm accessors: the model's own accessors read and write the row
    @Override
    public String getColorHex() {
        // These model accessors forward to the realm accessors, so they read and write the row
        // instead of plain fields.
        return realmGet$colorHex();
    }

    @Override
    public String getId() {
        return realmGet$_id();
    }

    @Override
    public NamedItemRealm getPublicRoleType() {
        return realmGet$type();
    }

    @Override
    public boolean isProfileTag() {
        return realmGet$profileTag();
    }

    @Override
    public void setColorHex(String value) {
        realmSet$colorHex(value);
    }

    @Override
    public void setId(String value) {
        // Goes through realmSet$_id, so on a constructed proxy this always throws.
        realmSet$_id(value);
    }

    @Override
    public void setPublicRoleType(NamedItemRealm value) {
        // Follows realmSet$type's rules: after construction the value goes to checkValidObject and
        // is never copied in.
        realmSet$type(value);
    }

    // The entry names under which LibraryModuleMediator calls this proxy
    public static void insertList(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        // Delegates to the iterator form of insertOrUpdate, so a list insert overwrites rows with
        // a matching _id instead of throwing on duplicates.
        insertOrUpdate(realm, objects, cache);
    }
}
