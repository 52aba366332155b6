/*
 * Binds IndexEntry to the "SearchIndexRealm" table of a Realm database, which has two required
 * string columns, key and value. A proxy wraps one row. realm$injectObjectContext takes the realm,
 * the row and the column keys from the thread-local object context that createProxy fills, and the
 * accessors then read and write that row through the keys held in a_2. The static methods move
 * unmanaged entries into a realm, either as wrapped proxies (copyOrUpdate, copy) or as bare rows
 * identified by object key (insert, insertOrUpdate, insertOrUpdateAll), and createDetachedCopy
 * turns a managed entry back into a plain object. Each of these static methods takes a cache map,
 * so an object met twice maps to one result.
 */
package io.realm;

import app.index.IndexEntry;
import io.realm.internal.ColumnInfo;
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

public class SearchIndexRealmProxy extends IndexEntry
        implements RealmObjectProxy {

    /**
     * Built once when the class loads; getExpectedObjectSchema hands back this same instance on
     * every call.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Column keys for this row's table, taken from the object context; it stays null until
     * injection runs.
     */
    private a_2 columnInfo;
    /**
     * Null until realm$injectObjectContext runs; the early return there tests it, so injection
     * only happens once per proxy.
     */
    private ProxyState<IndexEntry> proxyState;

    /**
     * Holds the column keys for key and value, looked up by property name in the
     * "SearchIndexRealm" schema of an opened realm rather than fixed in code.
     */
    static final class a_2 extends ColumnInfo {
        long keyIndex;
        long valueIndex;

        a_2(OsSchemaInfo schemaInfo) {
            // Sized for the two columns registered below.
            super(2);
            final OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("SearchIndexRealm");
            this.keyIndex = addColumnDetails("key", "key", objectSchemaInfo);
            this.valueIndex = addColumnDetails("value", "value", objectSchemaInfo);
        }

        /**
         * Lets an existing a_2 take another one's keys in place, so code that already holds this
         * instance sees the new keys; both arguments must be a_2 or the casts throw
         * ClassCastException.
         */
        @Override
        protected final void copy(
                final ColumnInfo src,
                final ColumnInfo dst) {
            final a_2 srcInfo = (a_2) src;
            final a_2 dstInfo = (a_2) dst;
            dstInfo.keyIndex = srcInfo.keyIndex;
            dstInfo.valueIndex = srcInfo.valueIndex;
        }
    }


    /**
     * Marks construction as finished, so later setter calls take the validity-checked branch
     * instead of the default-value branch.
     */
    SearchIndexRealmProxy() {
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }
        // Reads what createProxy placed in the thread-local context, so a proxy only gets its
        // realm and row when it is built while that context is set.
        final BaseRealm.RealmObjectContext context = io.realm.BaseRealm.objectContext.get();
        this.columnInfo = (a_2) context.getColumnInfo();
        this.proxyState = new ProxyState<IndexEntry>(this);
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
    }

    @Override
    @SuppressWarnings("cast")
    public java.lang.String realmGet$key() {
        // Each read checks the realm first, so reading through a closed or otherwise invalid realm
        // throws instead of touching the row.
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.keyIndex);
    }

    @Override
    public void realmSet$key(java.lang.String value) {
        // While under construction, a value is dropped when acceptDefaultValue is false, so field
        // initializers in the model cannot overwrite the row being built; when it is true, the
        // value is written with the default flag (last argument true).
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            // Null is rejected in both branches because the expected schema marks this column as
            // required.
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'key' to null.");
            }
            row.getTable().setString(columnInfo.keyIndex, row.getObjectKey(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'key' to null.");
            }
            proxyState.getRow$realm().setString(columnInfo.keyIndex, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public java.lang.String realmGet$value() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.valueIndex);
    }

    @Override
    public void realmSet$value(java.lang.String value) {
        // Same construction and validity handling as realmSet$key, applied to the value column.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'value' to null.");
            }
            row.getTable().setString(columnInfo.valueIndex, row.getObjectKey(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'value' to null.");
            }
            proxyState.getRow$realm().setString(columnInfo.valueIndex, value);
        }
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Checks validity first, so a deleted object or one from a closed realm prints "Invalid
     * object" instead of throwing from the getters.
     */
    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("SearchIndexRealm = proxy[");
        stringBuilder.append("{key:");
        stringBuilder.append(realmGet$key());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{value:");
        stringBuilder.append(realmGet$value());
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * The hash comes from the realm path, the table name and the object key, so two proxies of the
     * same row hash alike. For object key 5 the upper half is 0 and 5 is folded in; a key of 2^32
     * folds to 1.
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
     * Compares row identity, not field contents: same realm file, same frozen state, same version,
     * same table and same object key. A live proxy and a frozen proxy of one row are therefore
     * unequal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || SearchIndexRealmProxy.class != o.getClass()) return false;

        SearchIndexRealmProxy aSearchIndexRealm = (SearchIndexRealmProxy)o;

        String path = proxyState.getRealm$realm().getPath();
        String otherPath = aSearchIndexRealm.proxyState.getRealm$realm().getPath();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        if (proxyState.getRealm$realm().isFrozen() != aSearchIndexRealm.proxyState.getRealm$realm().isFrozen()) return false;
        if (!proxyState.getRealm$realm().sharedRealm.getVersionID().equals(aSearchIndexRealm.proxyState.getRealm$realm().sharedRealm.getVersionID())) return false;

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aSearchIndexRealm.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;
        long rowIndex = proxyState.getRow$realm().getObjectKey();
        long otherRowIndex = aSearchIndexRealm.proxyState.getRow$realm().getObjectKey();
        if (rowIndex != otherRowIndex) return false;

        return true;
    }

    /**
     * Copies a managed entry into a plain IndexEntry that has no row behind it; it returns null
     * for null input or once currentDepth passes maxDepth.
     */
    public static IndexEntry createDetachedCopy(IndexEntry realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        // See if the object is already in cache.
        RealmObjectProxy.CacheData<IndexEntry> cachedObject = (RealmObjectProxy.CacheData) cache.get(realmObject);
        IndexEntry unmanagedObject;
        if (cachedObject != null) {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                return cachedObject.object;
            }
            // Encountered at a lower depth: reuse the cached object and record the new depth.
            unmanagedObject = cachedObject.object;
            cachedObject.minDepth = currentDepth;
        } else {
            unmanagedObject = new IndexEntry();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        }
        // Deep copy of all fields.
        Realm currentRealm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();
        // Values are read through the source's getters, which check that its realm is still valid.
        unmanagedObject.realmSet$key(realmObject.realmGet$key());
        unmanagedObject.realmSet$value(realmObject.realmGet$value());

        return unmanagedObject;
    }

    /**
     * Wraps an existing row. The context set here is what realm$injectObjectContext reads while
     * the new proxy is built.
     */
    static SearchIndexRealmProxy createProxy(BaseRealm realm, Row row) {
        final BaseRealm.RealmObjectContext objectContext = io.realm.BaseRealm.objectContext.get();
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(IndexEntry.class), false, Collections.<String>emptyList());
        SearchIndexRealmProxy obj = new SearchIndexRealmProxy();
        // Cleared after construction so a later proxy built on this thread cannot pick up this
        // row.
        objectContext.clear();
        return obj;
    }

    /**
     * Builds a new row from an unmanaged entry and returns a proxy for it; if the source is
     * already in the cache, the earlier proxy is returned and no row is added.
     */
    @SuppressWarnings("cast")
    public static IndexEntry copy(Realm realm, SearchIndexRealmProxy.a_2 columnInfo, IndexEntry object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (IndexEntry) cachedRealmObject;
        }

            Table table = realm.getTable(IndexEntry.class);
            OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        builder.addString(columnInfo.keyIndex, object.realmGet$key());
        builder.addString(columnInfo.valueIndex, object.realmGet$value());

        // createNewObject writes the row with both values in one step, and createProxy then wraps
        // it.
        SearchIndexRealmProxy proxy= createProxy(realm, builder.createNewObject());
        // Maps the source to its proxy, so copying the same object again with this cache reuses
        // the proxy.
        cache.put(object, proxy);
        return proxy;

    }

    /**
     * Writes an entry as a raw row and returns its object key. A live object already managed by a
     * realm with the same path returns its existing key and nothing is written.
     */
    public static long insert(Realm realm, IndexEntry object, Map<RealmModel, Long> cache) {

        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getObjectKey();
        }

        Table table = realm.getTable(IndexEntry.class);
        long tableNativePtr = table.getNativePtr();
        SearchIndexRealmProxy.a_2 columnInfo = (SearchIndexRealmProxy.a_2) realm.getSchema().getColumnInfo(IndexEntry.class);
        long rowIndex = OsObject.createRow(table);
        // The key is cached before the fields are written, so the map holds the row as soon as it
        // exists.
        cache.put(object, rowIndex);
      java.lang.String realmGet$keyn__ = object.realmGet$key();
        // A null field is skipped, leaving that column as the new row was created.
        if (realmGet$keyn__ != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.keyIndex, rowIndex, realmGet$keyn__, false);
        }
            java.lang.String realmGet$valuen__ = object.realmGet$value();
        if (realmGet$valuen__ != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.valueIndex, rowIndex, realmGet$valuen__, false);
        }
        return rowIndex;
    }

    /**
     * Uses the same shortcut as insert for live objects of the same realm; otherwise it creates a
     * new row and writes both columns.
     */
    public static long insertOrUpdate(Realm realm, IndexEntry object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getObjectKey();
        }
        Table table = realm.getTable(IndexEntry.class);
        long tableNativePtr = table.getNativePtr();
        SearchIndexRealmProxy.a_2 columnInfo = (SearchIndexRealmProxy.a_2) realm.getSchema().getColumnInfo(IndexEntry.class);
        long rowIndex = OsObject.createRow(table);
        cache.put(object, rowIndex);
      java.lang.String realmGet$keyn__ = object.realmGet$key();
        if (realmGet$keyn__ != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.keyIndex, rowIndex, realmGet$keyn__, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.keyIndex, rowIndex, false);
        }
            java.lang.String realmGet$valuen__ = object.realmGet$value();
        if (realmGet$valuen__ != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.valueIndex, rowIndex, realmGet$valuen__, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.valueIndex, rowIndex, false);
        }
        return rowIndex;
    }

    /**
     * Looks up the table, its native pointer and the column keys once, then reuses them for every
     * object in the loop.
     */
    public static void insertOrUpdateAll(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
            Table table = realm.getTable(IndexEntry.class);
            long tableNativePtr = table.getNativePtr();
            SearchIndexRealmProxy.a_2 columnInfo = (SearchIndexRealmProxy.a_2) realm.getSchema().getColumnInfo(IndexEntry.class);
            IndexEntry object = null;
            while (objects.hasNext()) {
                object = (IndexEntry) objects.next();
                // Objects already in the cache are skipped, so a duplicate in the iterator, or one
                // handled earlier with the same cache, adds no second row.
                if(!cache.containsKey(object)) {
                    if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                        // A live object from a realm with the same path is recorded under its
                        // existing key and is not rewritten.
                        cache.put(object, ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getObjectKey());
                    } else {
                        long rowIndex = OsObject.createRow(table);
                        cache.put(object, rowIndex);
                      java.lang.String realmGet$keyn__ = object.realmGet$key();
                        if (realmGet$keyn__ != null) {
                            Table.nativeSetString(tableNativePtr, columnInfo.keyIndex, rowIndex, realmGet$keyn__, false);
                        } else {
                            Table.nativeSetNull(tableNativePtr, columnInfo.keyIndex, rowIndex, false);
                        }
                            java.lang.String realmGet$valuen__ = object.realmGet$value();
                        if (realmGet$valuen__ != null) {
                            Table.nativeSetString(tableNativePtr, columnInfo.valueIndex, rowIndex, realmGet$valuen__, false);
                        } else {
                            Table.nativeSetNull(tableNativePtr, columnInfo.valueIndex, rowIndex, false);
                        }
                    }
                }
            }
    }

    /**
     * Entry point for bringing an entry into this realm: it returns the object itself when it
     * already lives here, a cached proxy when one exists, and otherwise a fresh copy.
     */
    public static IndexEntry copyOrUpdate(Realm realm, SearchIndexRealmProxy.a_2 columnInfo, IndexEntry object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            io.realm.internal.RealmObjectProxy proxy = (io.realm.internal.RealmObjectProxy) object;
            BaseRealm otherRealm = proxy.realmGet$proxyState().getRealm$realm();
            if (otherRealm != null) {
                // A live object from a realm on another thread is refused with
                // IllegalArgumentException before anything is written.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // Only a matching path returns the object unchanged; a live object from a
                // different realm file falls through and is copied.
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (IndexEntry) cachedRealmObject;
        } else {
            return copy(realm, columnInfo, object, update, cache, flags);
        }
    }

    public static OsObjectSchemaInfo getExpectedObjectSchema() {
        return expectedObjectSchemaInfo;
    }
    /**
     * Resolves the column keys against the given schema; the result is what copy and copyOrUpdate
     * expect as their columnInfo.
     */
    public static SearchIndexRealmProxy.a_2 createColumnInfo(OsSchemaInfo schemaInfo) {
        return new SearchIndexRealmProxy.a_2(schemaInfo);
    }

    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // Declares the class "SearchIndexRealm" as not embedded, with room for two persisted
        // properties and no computed ones.
        final OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "SearchIndexRealm", false, 2, 0);
        // The three flags mean not a primary key, not indexed and required, which is why the
        // setters refuse null.
        builder.addPersistedProperty("", "key", RealmFieldType.STRING, false, false, true);
        builder.addPersistedProperty("", "value", RealmFieldType.STRING, false, false, true);
        return builder.build();
    }

}
