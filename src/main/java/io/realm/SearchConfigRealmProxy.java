/*
 * Maps the IndexSet model onto the Realm table "SearchConfigRealm", which holds a required apiKey
 * string and a list of links to "SearchIndexRealm" objects. A managed proxy reads and writes its
 * row through the column keys held in IndexSetColumnInfo, and gets its Realm, row and column info
 * from the thread-local object context that newProxyInstance fills before construction. The static
 * helpers move data across the managed boundary: copy and copyOrUpdate build managed copies,
 * insert, insertOrUpdate and insertOrUpdateAll write rows straight through the native table, and
 * createDetachedCopy builds unmanaged copies. Each helper takes a caller-owned cache, so an object
 * reached more than once within one call is written or copied only once.
 */
package io.realm;

import app.index.IndexEntry;
import app.index.IndexSet;
import io.realm.internal.ColumnInfo;
import io.realm.internal.OsList;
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

/**
 * Proxy subclass of IndexSet whose getters and setters read and write a Realm row instead of plain
 * Java fields.
 */
public class SearchConfigRealmProxy extends IndexSet
    implements RealmObjectProxy {

    /**
     * Built once when the class loads and handed out by getExpectedObjectSchemaInfo for comparison
     * with the stored schema.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();
    /**
     * Column keys for this table, taken from the object context in realm$injectObjectContext.
     */
    private IndexSetColumnInfo columnInfo;
    private ProxyState<IndexSet> proxyState;
    /**
     * Lazily built wrapper over the native link list, reused by every later getIndexes call on
     * this proxy.
     */
    private RealmList<IndexEntry> indexesRealmList;

    SearchConfigRealmProxy() {
        proxyState.setConstructionFinished();
    }

    /**
     * Creates a new row, writes apiKey, and then copies the indexes list element by element. The
     * proxy goes into the cache before the list is copied, so an element that links back to this
     * object resolves to the same managed copy rather than starting a second copy. The update flag
     * is not used for this object's own fields and is only passed on to the element copies.
     */
    public static IndexSet copy(Realm realm, IndexSetColumnInfo columnInfo, IndexSet newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (IndexSet) cachedRealmObject;
        }
        Table table = realm.getTable(IndexSet.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        builder.addString(columnInfo.apiKeyIndex, newObject.getApiKey());
        SearchConfigRealmProxy managedCopy = newProxyInstance(realm, builder.createNewObject());
        cache.put(newObject, managedCopy);

        RealmList<IndexEntry> indexesList = newObject.getIndexes();
        if (indexesList != null) {
            RealmList<IndexEntry> managedIndexesList = managedCopy.getIndexes();
            // Clears whatever the fresh row's list holds, so the managed list ends up in the same
            // order as the source list.
            managedIndexesList.clear();
            for (int i = 0; i < indexesList.size(); i++) {
                IndexEntry indexesItem = indexesList.get(i);
                IndexEntry cacheindexes = (IndexEntry) cache.get(indexesItem);
                if (cacheindexes != null) {
                    managedIndexesList.add(cacheindexes);
                } else {
                    // Elements not already in the cache are copied with SearchIndexRealmProxy.copyOrUpdate, which
                    // receives the same cache and flags, so shared elements are copied once.
                    managedIndexesList.add(SearchIndexRealmProxy.copyOrUpdate(realm, (SearchIndexRealmProxy.a_2) realm.getSchema().getColumnInfo(IndexEntry.class), indexesItem, update, cache, flags));
                }
            }
        }
        return managedCopy;
    }

    /**
     * Returns an object unchanged if it is already a live proxy in a Realm at the same path. A
     * cached copy is returned next, and only then is a new copy made. Frozen objects and proxies
     * from a different path fall through to copying.
     */
    public static IndexSet copyOrUpdate(Realm realm, IndexSetColumnInfo columnInfo, IndexSet object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null) {
                final BaseRealm otherRealm = proxy.realmGet$proxyState().getRealm$realm();
                // A live proxy from a Realm instance on another thread fails here before its path
                // is compared.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (IndexSet) cachedRealmObject;
        }
        return copy(realm, columnInfo, object, update, cache, flags);
    }

    public static IndexSetColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new IndexSetColumnInfo(schemaInfo);
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * The thread-local context must be set before the constructor runs, because
     * realm$injectObjectContext reads it. It is cleared right after, so the next proxy built on
     * this thread does not pick up this row.
     */
    static SearchConfigRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(IndexSet.class), false, Collections.emptyList());
        SearchConfigRealmProxy obj = new SearchConfigRealmProxy();
        objectContext.clear();
        return obj;
    }

    @Override
    public void realm$injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (IndexSetColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<IndexSet>(this);
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    @Override
    public String getApiKey() {
        // The validity check runs before the row is read, so a closed or invalid Realm fails here
        // rather than at the native read.
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.apiKeyIndex);
    }

    @Override
    public void setApiKey(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'apiKey' to null.");
            }
            row.getTable().setString(columnInfo.apiKeyIndex, row.getObjectKey(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'apiKey' to null.");
            }
            proxyState.getRow$realm().setString(columnInfo.apiKeyIndex, value);
        }
    }

    @Override
    public RealmList<IndexEntry> getIndexes() {
        proxyState.getRealm$realm().checkIfValid();
        if (indexesRealmList != null) {
            return indexesRealmList;
        } else {
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.indexesIndex);
            indexesRealmList = new RealmList<IndexEntry>(IndexEntry.class, osList, proxyState.getRealm$realm());
            return indexesRealmList;
        }
    }

    @Override
    public void setIndexes(RealmList<IndexEntry> value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // if the list contains unmanaged RealmObjects, convert them to managed.
            if (proxyState.getExcludeFields$realm().contains("indexes")) {
                return;
            }
            // Elements that fail x7 are replaced with realm.copyToRealm(item) in a new list. Nulls are
            // kept, and the caller's list is left unmodified.
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.getRealm$realm();
                final RealmList<IndexEntry> original = value;
                value = new RealmList<IndexEntry>();
                for (IndexEntry item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.copyToRealm(item));
                    }
                }
            }
        }

        proxyState.getRealm$realm().checkIfValid();
        OsList osList = proxyState.getRow$realm().getModelList(columnInfo.indexesIndex);
        if (value != null && value.size() == osList.size()) {
            // For lists of equal lengths, each element is set directly.
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                RealmModel linkedObject = value.get(i);
                // Each element is validated by checkValidObject before its row's object key is
                // read and linked.
                proxyState.checkValidObject(linkedObject);
                osList.setRow(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        } else {
            // Runs for a null value or a length mismatch. For example, a stored list of 3 replaced
            // by a list of 2 is cleared and then gets 2 addRow calls.
            osList.removeAll();
            if (value == null) {
                return;
            }
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                RealmModel linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                osList.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        }
    }

    /**
     * Declares the class "SearchConfigRealm" with 2 persisted properties and 0 computed ones.
     * apiKey is a STRING that is not a primary key, not indexed and required. indexes is a LIST
     * linking to "SearchIndexRealm".
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        final OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "SearchConfigRealm", false, 2, 0);
        builder.addPersistedProperty("", "apiKey", RealmFieldType.STRING, false, false, true);
        builder.addPersistedLinkProperty("", "indexes", RealmFieldType.LIST, "SearchIndexRealm");
        return builder.build();
    }

    /**
     * Inserts the object into the Realm unless it is already managed there.
     * @param realm reference to the Realm the object is inserted into.
     * @param object reference to the object.
     * @param cache objects already inserted, mapped to their object keys.
     * @return the object key of the inserted or existing row.
     */
    public static long insert(Realm realm, IndexSet object, Map<RealmModel, Long> cache) {
        // An unfrozen proxy already stored in a Realm at this path is not inserted again, and its
        // existing object key is returned.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)
            && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null
            && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getObjectKey();
        }
        Table table = realm.getTable(IndexSet.class);
        long tableNativePtr = table.getNativePtr();
        IndexSetColumnInfo columnInfo = (IndexSetColumnInfo) realm.getSchema().getColumnInfo(IndexSet.class);
        long objKey = OsObject.createRow(table);
        // The key is cached before the list is written, so any element that links back to this
        // object reuses objKey instead of inserting it again.
        cache.put(object, objKey);
        String realmGet$apiKey = object.getApiKey();
        // When apiKey is null, nothing is written to that column of the new row.
        if (realmGet$apiKey != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.apiKeyIndex, objKey, realmGet$apiKey, false);
        }

        RealmList<IndexEntry> realmGet$indexes = object.getIndexes();
        if (realmGet$indexes != null) {
            OsList osList1 = new OsList(table.getUncheckedRow(objKey), columnInfo.indexesIndex);
            for (IndexEntry realmGet$indexesItem : realmGet$indexes) {
                Long cacheItemIndexindexes = cache.get(realmGet$indexesItem);
                if (cacheItemIndexindexes == null) {
                    // List elements not yet in the cache are inserted through
                    // SearchIndexRealmProxy with the same cache, which records their keys for
                    // later occurrences.
                    cacheItemIndexindexes = SearchIndexRealmProxy.insert(realm, realmGet$indexesItem, cache);
                }
                osList1.addRow(cacheItemIndexindexes);
            }
        }
        return objKey;
    }

    /**
     * Follows the same flow as insert, with two differences. A null apiKey is written explicitly
     * as null, and list elements go through SearchIndexRealmProxy.insertOrUpdate. The list is then
     * either overwritten position by position when the lengths match, or cleared and refilled.
     */
    public static long insertOrUpdate(Realm realm, IndexSet object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)
            && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null
            && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getObjectKey();
        }
        Table table = realm.getTable(IndexSet.class);
        long tableNativePtr = table.getNativePtr();
        IndexSetColumnInfo columnInfo = (IndexSetColumnInfo) realm.getSchema().getColumnInfo(IndexSet.class);
        long objKey = OsObject.createRow(table);
        cache.put(object, objKey);
        String realmGet$apiKey = object.getApiKey();
        if (realmGet$apiKey != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.apiKeyIndex, objKey, realmGet$apiKey, false);
        } else {
            // The null write is marked non-default (last argument false), just like the string
            // write above.
            Table.nativeSetNull(tableNativePtr, columnInfo.apiKeyIndex, objKey, false);
        }

        OsList osList1 = new OsList(table.getUncheckedRow(objKey), columnInfo.indexesIndex);
        RealmList<IndexEntry> realmGet$indexes = object.getIndexes();
        if (realmGet$indexes != null && realmGet$indexes.size() == osList1.size()) {
            // For lists of equal lengths, each element is set directly.
            int objectCount = realmGet$indexes.size();
            for (int i = 0; i < objectCount; i++) {
                IndexEntry indexesItem = realmGet$indexes.get(i);
                Long cacheItemIndex = cache.get(indexesItem);
                if (cacheItemIndex == null) {
                    cacheItemIndex = SearchIndexRealmProxy.insertOrUpdate(realm, indexesItem, cache);
                }
                osList1.setRow(i, cacheItemIndex);
            }
        } else {
            // The list is cleared first, so a null source list leaves the new row with an empty
            // link list.
            osList1.removeAll();
            if (realmGet$indexes != null) {
                for (IndexEntry realmGet$indexesItem : realmGet$indexes) {
                    Long cacheItemIndexindexes = cache.get(realmGet$indexesItem);
                    if (cacheItemIndexindexes == null) {
                        cacheItemIndexindexes = SearchIndexRealmProxy.insertOrUpdate(realm, realmGet$indexesItem, cache);
                    }
                    osList1.addRow(cacheItemIndexindexes);
                }
            }
        }
        return objKey;
    }

    /**
     * Runs the insertOrUpdate logic for each object in the iterator. The table, its native pointer
     * and the column info are looked up once for the whole batch instead of once per object.
     */
    public static void insertOrUpdateAll(Realm realm, Iterator<? extends RealmModel> object, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(IndexSet.class);
        long tableNativePtr = table.getNativePtr();
        IndexSetColumnInfo columnInfo = (IndexSetColumnInfo) realm.getSchema().getColumnInfo(IndexSet.class);
        while (object.hasNext()) {
            IndexSet object1 = (IndexSet) object.next();
            // An object already inserted earlier in this batch, or reached as a link, is skipped,
            // so duplicates in the iterator add no extra rows.
            if(cache.containsKey(object1)) {
                continue;
            }
            if (object1 instanceof RealmObjectProxy && !RealmObject.isFrozen(object1)
                && ((RealmObjectProxy) object1).realmGet$proxyState().getRealm$realm() != null
                && ((RealmObjectProxy) object1).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                // An object already managed by this Realm path only has its existing key recorded,
                // so later links to it resolve without a new row.
                cache.put(object1, ((RealmObjectProxy)object1).realmGet$proxyState().getRow$realm().getObjectKey());
                continue;
            }
            long objKey = OsObject.createRow(table);
            cache.put(object1, objKey);
            String realmGet$apiKey = object1.getApiKey();
            if (realmGet$apiKey != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.apiKeyIndex, objKey, realmGet$apiKey, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.apiKeyIndex, objKey, false);
            }

            OsList osList1 = new OsList(table.getUncheckedRow(objKey), columnInfo.indexesIndex);
            RealmList<IndexEntry> realmGet$indexes = object1.getIndexes();
            if (realmGet$indexes != null && realmGet$indexes.size() == osList1.size()) {
                // For lists of equal lengths, each element is set directly.
                int objectCount = realmGet$indexes.size();
                for (int i = 0; i < objectCount; i++) {
                    IndexEntry indexesItem = realmGet$indexes.get(i);
                    Long cacheItemIndex = cache.get(indexesItem);
                    if (cacheItemIndex == null) {
                        cacheItemIndex = SearchIndexRealmProxy.insertOrUpdate(realm, indexesItem, cache);
                    }
                    osList1.setRow(i, cacheItemIndex);
                }
            } else {
                osList1.removeAll();
                if (realmGet$indexes != null) {
                    for (IndexEntry realmGet$indexesItem : realmGet$indexes) {
                        Long cacheItemIndexindexes = cache.get(realmGet$indexesItem);
                        if (cacheItemIndexindexes == null) {
                            cacheItemIndexindexes = SearchIndexRealmProxy.insertOrUpdate(realm, realmGet$indexesItem, cache);
                        }
                        osList1.addRow(cacheItemIndexindexes);
                    }
                }
            }
        }
    }

    /**
     * Depth limits how far links are followed. With maxDepth 1, the root at depth 0 copies its
     * indexes at depth 1, and those elements stop following their own links. A null input, or a
     * depth past maxDepth, gives null.
     */
    public static IndexSet createDetachedCopy(IndexSet realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        IndexSet unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new IndexSet();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                return (IndexSet)cachedObject.object;
            } else {
                unmanagedObject = (IndexSet) cachedObject.object;
                cachedObject.minDepth = currentDepth;
            }
        }
        Realm realm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();

        // Reading the value from the managed source goes through getApiKey, which checks the Realm
        // is still valid.
        unmanagedObject.setApiKey(realmObject.getApiKey());

        // Deep copy of indexes
        if (currentDepth == maxDepth) {
            // At the depth limit the list is set to null rather than empty, so the copy does not
            // claim the list is known to be empty.
            unmanagedObject.setIndexes(null);
        } else {
            RealmList<IndexEntry> managedindexesList = realmObject.getIndexes();
            RealmList<IndexEntry> unmanagedindexesList = new RealmList<IndexEntry>();
            // The unmanaged list is attached before it is filled. Elements added afterwards appear
            // in the copy because the same list instance is filled.
            unmanagedObject.setIndexes(unmanagedindexesList);
            int nextDepth = currentDepth + 1;
            int size = managedindexesList.size();
            for (int i = 0; i < size; i++) {
                IndexEntry item = SearchIndexRealmProxy.createDetachedCopy(managedindexesList.get(i), nextDepth, maxDepth, cache);
                unmanagedindexesList.add(item);
            }
        }

        return unmanagedObject;
    }

    @Override
    public String toString() {
        // An invalid or deleted object yields a fixed text instead of reading a row that may no
        // longer exist.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        // Produces text such as "SearchConfigRealm =
        // proxy[{apiKey:abc},{indexes:RealmList<SearchIndexRealm>[3]}]", showing only the size of
        // the list.
        StringBuilder stringBuilder = new StringBuilder("SearchConfigRealm = proxy[");
        stringBuilder.append("{apiKey:");
        stringBuilder.append(getApiKey());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{indexes:");
        stringBuilder.append("RealmList<SearchIndexRealm>[").append(getIndexes().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) return true;
        if (object == null) return false;
        if (SearchConfigRealmProxy.class != object.getClass()) return false;

        SearchConfigRealmProxy aIndexSet = (SearchConfigRealmProxy)object;

        BaseRealm realm = this.proxyState.getRealm$realm();
        BaseRealm otherRealm = aIndexSet.proxyState.getRealm$realm();
        String path = realm.getPath();
        String otherPath = otherRealm.getPath();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        if (realm.isFrozen() != otherRealm.isFrozen()) return false;
        if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) return false;

        String tableName = this.proxyState.getRow$realm().getTable().getName();
        String otherTableName = aIndexSet.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        if (this.proxyState.getRow$realm().getObjectKey() != aIndexSet.proxyState.getRow$realm().getObjectKey()) return false;

        return true;
    }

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
     * Holds the column keys of the "SearchConfigRealm" table that the accessors and static writers
     * use to address apiKey and indexes.
     */
    static final class IndexSetColumnInfo extends ColumnInfo {
        long apiKeyIndex;
        long indexesIndex;

        IndexSetColumnInfo(OsSchemaInfo schemaInfo) {
            // The capacity of 2 matches the two columns registered below.
            super(2);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("SearchConfigRealm");
            // Resolves each property name to its column key in the live schema, so the keys follow
            // the actual table layout.
            this.apiKeyIndex = addColumnDetails("apiKey", "apiKey", objectSchemaInfo);
            this.indexesIndex = addColumnDetails("indexes", "indexes", objectSchemaInfo);
        }

        @Override
        protected final void copy(ColumnInfo src, ColumnInfo dst) {
            final IndexSetColumnInfo srcInfo = (IndexSetColumnInfo) src;
            final IndexSetColumnInfo dstInfo = (IndexSetColumnInfo) dst;
            dstInfo.apiKeyIndex = srcInfo.apiKeyIndex;
            dstInfo.indexesIndex = srcInfo.indexesIndex;
        }
    }
}
