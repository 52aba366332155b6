/*
 * Maps the PitchVideo model onto a Realm table with one string column, vimeoUrl. The static
 * helpers either copy unmanaged objects into new rows, write rows directly through native table
 * calls, or build unmanaged copies of managed objects. Proxy instances read and write their own
 * row. Column keys come from the nested a_2, which looks them up in the schema. Each instance gets
 * its Realm, row and column keys in realm$injectObjectContext, which reads the per-thread object
 * context that newProxyInstance fills just before construction and clears just after. Every static
 * helper takes an identity map, so an object met twice maps to one proxy or one object key.
 */
package io.realm;

import app.models.PitchVideo;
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

public class PitchVideoRealmProxy extends PitchVideo implements RealmObjectProxy {

    /**
     * Built once when the class loads: one persisted property and no computed ones; vimeoUrl is a
     * string that is not a primary key, not indexed and not required, so it may hold null.
     */
    private static final OsObjectSchemaInfo e = createExpectedObjectSchemaInfo();
    /**
     * Column keys for this instance, set at injection; every row access below uses its e.
     */
    private PitchVideoRealmProxy.a_2 c;
    /**
     * Holds this proxy's Realm and row; it stays null until realm$injectObjectContext runs, which
     * treats null as not yet injected.
     */
    private ProxyState<PitchVideo> d;

    PitchVideoRealmProxy() {
        // d must already be injected when this body runs; after this call, setVimeoUrl takes the
        // normal write path instead of the under-construction one.
        d.setConstructionFinished();
    }

    public static PitchVideo copy(Realm realm, PitchVideoRealmProxy.a_2 columnInfo, PitchVideo object, boolean update, Map<RealmModel, RealmObjectProxy> cache,
                                           Set<ImportFlag> flags) {
        // An unmanaged object already copied in this pass gets back its first proxy, so a repeated
        // reference never creates a second row.
        RealmObjectProxy realmObject = cache.get(object);
        if (realmObject != null) {
            return (PitchVideo) realmObject;
        }

        Table table = realm.getTable(PitchVideo.class);
        // The builder gathers the values and createNewObject makes the row in one step; the import
        // flags are passed through unchanged.
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        builder.addString(columnInfo.e, object.getVimeoUrl());

        PitchVideoRealmProxy realmObjectCopy = newProxyInstance(realm, builder.createNewObject());
        // The new proxy is cached under the source object so that later references in the same
        // pass reuse it.
        cache.put(object, realmObjectCopy);

        return realmObjectCopy;
    }

    public static PitchVideo copyOrUpdate(Realm realm, PitchVideoRealmProxy.a_2 columnInfo, PitchVideo object, boolean update, Map<RealmModel, RealmObjectProxy> cache,
                                          Set<ImportFlag> flags) {
        // An object already managed by this Realm is returned as it is.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy realmObjectProxy = (RealmObjectProxy)object;
            if (realmObjectProxy.realmGet$proxyState().getRealm$realm() != null) {
                BaseRealm realm$realm = realmObjectProxy.realmGet$proxyState().getRealm$realm();
                // The thread check runs before the path check, so an object from another thread
                // fails even when the path matches.
                if (realm$realm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // If the thread matches but the path differs, control falls through and the object
                // is copied. Frozen objects skip this whole block and are always copied.
                if (realm$realm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        RealmObjectProxy realmObject = cache.get(object);
        if (realmObject != null) {
            return (PitchVideo) realmObject;
        } else {
            return copy(realm, columnInfo, object, update, cache, flags);
        }
    }

    public static PitchVideoRealmProxy.a_2 createColumnInfo(OsSchemaInfo schemaInfo) {
        return new PitchVideoRealmProxy.a_2(schemaInfo);
    }

    public static PitchVideo createDetachedCopy(PitchVideo realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        PitchVideo unmanagedObject;
        // With maxDepth 0, the root at depth 0 is copied and anything reached at depth 1 comes
        // back null.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        if (cachedObject == null) {
            unmanagedObject = new PitchVideo();
            cache.put(realmObject, new CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Example: an object cached at minDepth 2 and reached again at depth 3 returns the
            // cached copy. Reached at depth 1, it reuses the same object, lowers minDepth to 1 and
            // copies its fields again.
            if (currentDepth >= cachedObject.minDepth) {
                return (PitchVideo) cachedObject.object;
            }
            // Update the cache data to the new min depth.
            unmanagedObject = (PitchVideo) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        Realm realm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();
        unmanagedObject.setVimeoUrl(realmObject.getVimeoUrl());
        return unmanagedObject;
    }

    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "PitchVideoRealm", false, 1, 0);
        builder.addPersistedProperty("", "vimeoUrl", RealmFieldType.STRING, false, false, false);
        return builder.build();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return e;
    }

    /**
     * A managed object from the same Realm path returns its existing key. Any other object gets a
     * brand-new row on every call, with no key lookup. A null vimeoUrl is left unwritten.
     */
    public static long insert(Realm realm, PitchVideo object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy aObject = (RealmObjectProxy) object;
            if (aObject.realmGet$proxyState().getRealm$realm() != null && aObject.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return aObject.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }

        Table table = realm.getTable(PitchVideo.class);
        long tableNativePtr = table.getNativePtr();
        PitchVideoRealmProxy.a_2 columnInfo = (PitchVideoRealmProxy.a_2) realm.getSchema().getColumnInfo(PitchVideo.class);
        long objKey = OsObject.createRow(table);
        cache.put(object, objKey);
        String realmGet$vimeoUrl = object.getVimeoUrl();
        if (realmGet$vimeoUrl != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.e, objKey, realmGet$vimeoUrl, false);
        }
        return objKey;
    }

    /**
     * Differs from insert only in that a null vimeoUrl is written as an explicit null.
     */
    public static long insertOrUpdate(Realm realm, PitchVideo object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy aObject = (RealmObjectProxy) object;
            if (aObject.realmGet$proxyState().getRealm$realm() != null && aObject.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return aObject.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }

        Table table = realm.getTable(PitchVideo.class);
        long tableNativePtr = table.getNativePtr();
        PitchVideoRealmProxy.a_2 columnInfo = (PitchVideoRealmProxy.a_2) realm.getSchema().getColumnInfo(PitchVideo.class);
        long objKey = OsObject.createRow(table);
        cache.put(object, objKey);
        String realmGet$vimeoUrl = object.getVimeoUrl();
        if (realmGet$vimeoUrl != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.e, objKey, realmGet$vimeoUrl, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.e, objKey, false);
        }
        return objKey;
    }

    /**
     * Batch form of insertOrUpdate. Each element is cast to PitchVideo, and every object seen is
     * recorded in cache with its key.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(PitchVideo.class);
        long tableNativePtr = table.getNativePtr();
        PitchVideoRealmProxy.a_2 columnInfo = (PitchVideoRealmProxy.a_2) realm.getSchema().getColumnInfo(PitchVideo.class);
        PitchVideo object = null;
        while (objects.hasNext()) {
            object = (PitchVideo) objects.next();
            // An object repeated in the iterator, or already handled by an earlier call that
            // shares this cache, is written only once.
            if(cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                RealmObjectProxy aObject = (RealmObjectProxy) object;
                if (aObject.realmGet$proxyState().getRealm$realm() != null && aObject.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    // A managed object from the same path is recorded under its existing key, and
                    // no row is written.
                    cache.put(object, aObject.realmGet$proxyState().getRow$realm().getObjectKey());
                    continue;
                }
            }
            long objKey = OsObject.createRow(table);
            cache.put(object, objKey);
            String realmGet$vimeoUrl = object.getVimeoUrl();
            if (realmGet$vimeoUrl != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.e, objKey, realmGet$vimeoUrl, false);
                // Skips the null write below, so each new row gets exactly one vimeoUrl write.
                continue;
            }
            Table.nativeSetNull(tableNativePtr, columnInfo.e, objKey, false);
        }
    }

    static PitchVideoRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The context must be filled before the constructor so that injection can find the Realm,
        // row and column info. It is cleared afterwards so a later construction cannot pick up
        // stale values. Defaults are not accepted and no fields are excluded.
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(PitchVideo.class), false, Collections.<String>emptyList());
        PitchVideoRealmProxy obj = new PitchVideoRealmProxy();
        objectContext.clear();
        return obj;
    }

    @Override
    public String getVimeoUrl() {
        // Validity is checked before every row read.
        d.getRealm$realm().checkIfValid();
        return d.getRow$realm().getString(c.e);
    }

    @Override
    public boolean equals(Object o) {
        // Two proxies are equal only when their path, frozen state, Realm version, table name and
        // object key all match. So the same row seen at two versions is unequal.
        if (this == o) return true;
        if (o == null || PitchVideoRealmProxy.class != o.getClass()) return false;

        PitchVideoRealmProxy aPitchVideo = (PitchVideoRealmProxy) o;

        BaseRealm realm = d.getRealm$realm();
        BaseRealm otherRealm = aPitchVideo.d.getRealm$realm();
        String path = realm.getPath();
        String otherPath = otherRealm.getPath();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        if (realm.isFrozen() != otherRealm.isFrozen()) return false;
        if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) return false;

        String tableName = d.getRow$realm().getTable().getName();
        String otherTableName = aPitchVideo.d.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        if (d.getRow$realm().getObjectKey() != aPitchVideo.d.getRow$realm().getObjectKey()) return false;

        return true;
    }

    @Override
    public int hashCode() {
        // Hashes only the path, table name and key, a subset of what equals compares, so equal
        // proxies always hash alike.
        String realmName = d.getRealm$realm().getPath();
        String tableName = d.getRow$realm().getTable().getName();
        long objectKey = d.getRow$realm().getObjectKey();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit key into an int by XOR-ing its high half into its low half.
        result = 31 * result + (int) (objectKey ^ (objectKey >>> 32));
        return result;
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return d;
    }

    @Override
    public void realm$injectObjectContext() {
        // Makes injection one-time: a second call keeps the state that is already set.
        if (d != null) {
            return;
        }
        BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        c = (PitchVideoRealmProxy.a_2) objectContext.getColumnInfo();
        d = new ProxyState<PitchVideo>(this);
        d.setAcceptDefaultValue$realm(objectContext.getAcceptDefaultValue());
        d.setExcludeFields$realm(objectContext.getExcludeFields());
        d.setRealm$realm(objectContext.getRealm());
        d.setRow$realm(objectContext.getRow());
    }

    @Override
    public void setVimeoUrl(String value) {
        // While the proxy is still being built, the value goes straight to the table instead of
        // through the row accessor.
        if (d.isUnderConstruction()) {
            // Under construction: write to the table directly, and only if default values are accepted.
            if(!d.getAcceptDefaultValue$realm()) {
                return;
            }

            Row row = d.getRow$realm();
            if (value == null) {
                row.getTable().setNull(c.e, row.getObjectKey(), true);
            } else {
                row.getTable().setString(c.e, row.getObjectKey(), value, true);
            }
            return;
        }
        // Once built, the Realm is validated before each write, and null is stored with setNull.
        d.getRealm$realm().checkIfValid();
        if (value == null) {
            d.getRow$realm().setNull(c.e);
        } else {
            d.getRow$realm().setString(c.e, value);
        }
    }

    @Override
    public String toString() {
        // A proxy whose row or Realm is no longer valid prints a fixed marker instead of reading
        // its row.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("PitchVideoRealm = proxy[");
        {
            stringBuilder.append("{");
            stringBuilder.append("vimeoUrl");
            stringBuilder.append(":");
            // A null vimeoUrl prints as the text null.
            stringBuilder.append(getVimeoUrl() != null ? getVimeoUrl() : "null");
            stringBuilder.append("}");
        }
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Column keys for the PitchVideoRealm table. The 1 passed to super is the number of columns it
     * tracks.
     */
    static final class a_2 extends io.realm.internal.ColumnInfo {
        long e;

        a_2(OsSchemaInfo schemaInfo) {
            super(1);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("PitchVideoRealm");
            // Looks up the column key for vimeoUrl by name in the schema.
            this.e = addColumnDetails("vimeoUrl", "vimeoUrl", objectSchemaInfo);
        }

        @Override
        protected final void copy(io.realm.internal.ColumnInfo src, io.realm.internal.ColumnInfo dst) {
            final PitchVideoRealmProxy.a_2 src2 = (PitchVideoRealmProxy.a_2) src;
            final PitchVideoRealmProxy.a_2 dst2 = (PitchVideoRealmProxy.a_2) dst;
            dst2.e = src2.e;
        }
    }

    // The entry names under which LibraryModuleMediator calls this proxy
    public static void insertList(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        // Delegates to the batch insertOrUpdate, so nulls are written explicitly here too and
        // duplicate objects are skipped.
        insertOrUpdate(realm, objects, cache);
    }
}
