/*
 * Maps a SelectionItem onto a Realm table named "AttendancePageDataRealm" that has an integer
 * primary key pageNum and two nullable string columns, ifNoneMatch and ifModifiedSince. The nested
 * column-info class gets each column's key from the schema, and every accessor reads or writes the
 * bound Row through those keys. Static helpers move plain objects into a Realm. insert and
 * insertOrUpdate write columns directly through the table's native pointer. copyOrUpdate chooses
 * between copy, which builds a new row, and update, which overwrites the row with the same
 * pageNum. Proxies get their realm, row and column keys from the thread-local object context:
 * newProxyInstance and copyOrUpdate fill that context before construction and clear it afterwards.
 * createDetachedCopy goes the other way and returns a plain SelectionItem.
 */
package io.realm;

import app.models2.SelectionItem;
import io.realm.exceptions.RealmException;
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

/**
 * Managed view of one row: field access goes to the stored row rather than to fields inherited
 * from SelectionItem.
 */
public class AttendancePageDataRealmProxy extends SelectionItem
    implements RealmObjectProxy {

    /**
     * Caches the column keys for the three persisted fields; the capacity of 3 passed to super
     * must match the number of addColumnDetails calls.
     */
    static final class AttendancePageDataRealmProxyColumnInfo extends ColumnInfo {
        long pageNumIndex;
        long ifNoneMatchIndex;
        long ifModifiedSinceIndex;

        AttendancePageDataRealmProxyColumnInfo(OsSchemaInfo schemaInfo) {
            super(3);
            // The lookup uses the table name "AttendancePageDataRealm", not the Java class name,
            // so it must match the name given in createExpectedObjectSchemaInfo.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("AttendancePageDataRealm");
            this.pageNumIndex = addColumnDetails("pageNum", "pageNum", objectSchemaInfo);
            this.ifNoneMatchIndex = addColumnDetails("ifNoneMatch", "ifNoneMatch", objectSchemaInfo);
            this.ifModifiedSinceIndex = addColumnDetails("ifModifiedSince", "ifModifiedSince", objectSchemaInfo);
        }

        @Override
        protected final void copy(ColumnInfo src, ColumnInfo dst) {
            final AttendancePageDataRealmProxyColumnInfo srcInfo = (AttendancePageDataRealmProxyColumnInfo) src;
            final AttendancePageDataRealmProxyColumnInfo dstInfo = (AttendancePageDataRealmProxyColumnInfo) dst;
            dstInfo.pageNumIndex = srcInfo.pageNumIndex;
            dstInfo.ifNoneMatchIndex = srcInfo.ifNoneMatchIndex;
            dstInfo.ifModifiedSinceIndex = srcInfo.ifModifiedSinceIndex;
        }
    }

    /**
     * Built once when the class loads and shared by every caller of getExpectedObjectSchemaInfo.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Both stay null until realm$injectObjectContext runs, and every accessor dereferences them.
     */
    private AttendancePageDataRealmProxyColumnInfo columnInfo;
    private ProxyState<SelectionItem> proxyState;

    AttendancePageDataRealmProxy() {
        // Ends the construction phase. From this point setPageNum throws, and the string setters
        // write through the Row instead of the Table.
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        // Returns early once bound, so a repeated call cannot rebind the proxy to whatever row the
        // context holds at that time.
        if (proxyState != null) {
            return;
        }
        // The context is thread-local, so the caller must fill it on this same thread just before
        // construction, as newProxyInstance does.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        columnInfo = (AttendancePageDataRealmProxyColumnInfo) context.getColumnInfo();
        proxyState = new ProxyState<SelectionItem>(this);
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
    public int getPageNum() {
        proxyState.getRealm$realm().checkIfValid();
        // The column stores a long, and the cast keeps only its low 32 bits.
        return (int) proxyState.getRow$realm().getLong(columnInfo.pageNumIndex);
    }

    @Override
    public void setPageNum(int value) {
        // pageNum is the primary key. After construction, any call throws, even one that passes
        // the current value. During construction, nothing is written, because the key was already
        // supplied when the row was created.
        if (!proxyState.isUnderConstruction()) {
            // Primary Key
            proxyState.getRealm$realm().checkIfValid();
            throw new RealmException("Primary key field 'pageNum' cannot be changed after object was created.");
        }
    }

    @Override
    public String getIfNoneMatch() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.ifNoneMatchIndex);
    }

    @Override
    public void setIfNoneMatch(String value) {
        if (proxyState.isUnderConstruction()) {
            // During construction, values are written only when the context allows defaults;
            // otherwise the call is ignored.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                // Writing through the Table with the final flag set to true marks the write as a
                // default value rather than an ordinary update.
                row.getTable().setNull(columnInfo.ifNoneMatchIndex, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.ifNoneMatchIndex, row.getObjectKey(), value, true);
            return;
        }
        // After construction, the realm must be open and valid. A null value clears the column,
        // and any other value is stored unchanged.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.ifNoneMatchIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.ifNoneMatchIndex, value);
        }
    }

    @Override
    public String getIfModifiedSince() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.ifModifiedSinceIndex);
    }

    @Override
    public void setIfModifiedSince(String value) {
        // Same two-phase write as setIfNoneMatch, applied to the ifModifiedSince column.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.ifModifiedSinceIndex, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.ifModifiedSinceIndex, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.ifModifiedSinceIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.ifModifiedSinceIndex, value);
        }
    }

    @Override
    public String toString() {
        // For a deleted object or a closed realm, RealmObject.isValid is false. The fixed text is
        // returned then, so the getters below are never reached.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("AttendancePageDataRealm = proxy[");
        stringBuilder.append("{pageNum:");
        stringBuilder.append(getPageNum());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{ifNoneMatch:");
        // A null column prints as the word null, for example {ifNoneMatch:null}.
        stringBuilder.append(getIfNoneMatch() != null ? getIfNoneMatch() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{ifModifiedSince:");
        stringBuilder.append(getIfModifiedSince() != null ? getIfModifiedSince() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public int hashCode() {
        // The hash comes from the row's identity (realm path, table name and object key), not from
        // the field values, so two proxies of the same row hash alike.
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long objectKey = proxyState.getRow$realm().getObjectKey();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit key into 32 bits: a key of 0x100000002 gives 1 XOR 2 = 3.
        result = 31 * result + (int) (objectKey ^ (objectKey >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Requires the exact proxy class, so a plain SelectionItem never equals a proxy, even with
        // the same values.
        if (o == null || AttendancePageDataRealmProxy.class != o.getClass()) return false;
        AttendancePageDataRealmProxy aAttendancePageDataRealm = (AttendancePageDataRealmProxy)o;

        BaseRealm realm = proxyState.getRealm$realm();
        BaseRealm otherRealm = aAttendancePageDataRealm.proxyState.getRealm$realm();
        String path1 = realm.getPath();
        String path2 = otherRealm.getPath();
        if (path1 != null ? !path1.equals(path2) : path2 != null) return false;
        // Frozen and live views, or the same row read at different versions, count as unequal.
        // hashCode leaves both out, so equal objects still share a hash.
        if (realm.isFrozen() != otherRealm.isFrozen()) return false;
        if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) return false;

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aAttendancePageDataRealm.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // Same realm, table and version, so the object key alone decides whether the rows are the
        // same.
        if (proxyState.getRow$realm().getObjectKey() != aAttendancePageDataRealm.proxyState.getRow$realm().getObjectKey()) return false;

        return true;
    }

    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // The 3 is the number of persisted properties added below; the 0 means there are no
        // computed properties.
        final OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "AttendancePageDataRealm",
            false, 3, 0);
        // pageNum is flagged as primary key and required. Both string columns have all three flags
        // false, which makes them optional, so they accept null.
        builder.addPersistedProperty("", "pageNum", RealmFieldType.INTEGER, true,
            false, true);
        builder.addPersistedProperty("", "ifNoneMatch", RealmFieldType.STRING, false,
            false, false);
        builder.addPersistedProperty("", "ifModifiedSince", RealmFieldType.STRING, false,
            false, false);
        return builder.build();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    public static AttendancePageDataRealmProxyColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new AttendancePageDataRealmProxyColumnInfo(schemaInfo);
    }

    public static long insert(Realm realm, SelectionItem object, Map<RealmModel, Long> cache) {
        // An unfrozen object already managed by a realm at the same path is not written again; its
        // existing object key is returned.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey();
        }
        Table table = realm.getTable(SelectionItem.class);
        final long tableNativePtr = table.getNativePtr();
        AttendancePageDataRealmProxyColumnInfo columnInfo = (AttendancePageDataRealmProxyColumnInfo) realm.getSchema().getColumnInfo(SelectionItem.class);
        long pkColumnIndex = columnInfo.pageNumIndex;
        long rowIndex = -1L;
        // Boxing an int never yields null, so the primary-key lookup always runs.
        Integer primaryKeyValue = (Integer)object.getPageNum();
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, object.getPageNum());
        }
        // Here -1 means no row has this pageNum. insert creates the row only in that case; for an
        // existing key it throws. For example, a second insert of pageNum 3 fails.
        if (rowIndex == -1L) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, object.getPageNum());
        } else {
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        // Records the object-to-row mapping in the caller's map, so later steps can find the row
        // key from the object.
        cache.put(object, rowIndex);
        String realmGet$ifNoneMatch = object.getIfNoneMatch();
        // A null string is skipped, so the freshly created row keeps its default for that column.
        if (realmGet$ifNoneMatch != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.ifNoneMatchIndex, rowIndex, realmGet$ifNoneMatch, false);
        }
        String realmGet$ifModifiedSince = object.getIfModifiedSince();
        if (realmGet$ifModifiedSince != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.ifModifiedSinceIndex, rowIndex, realmGet$ifModifiedSince, false);
        }
        return rowIndex;
    }

    /**
     * Unlike insert, this reuses a row that already has the same pageNum instead of throwing.
     */
    public static long insertOrUpdate(Realm realm, SelectionItem object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey();
        }
        Table table = realm.getTable(SelectionItem.class);
        final long tableNativePtr = table.getNativePtr();
        AttendancePageDataRealmProxyColumnInfo columnInfo = (AttendancePageDataRealmProxyColumnInfo) realm.getSchema().getColumnInfo(SelectionItem.class);
        long pkColumnIndex = columnInfo.pageNumIndex;
        long rowIndex = -1L;
        if (Integer.valueOf(object.getPageNum()) != null) {
            rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, object.getPageNum());
        }
        if (rowIndex == -1L) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, object.getPageNum());
        }
        cache.put(object, rowIndex);
        String realmGet$ifNoneMatch = object.getIfNoneMatch();
        if (realmGet$ifNoneMatch != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.ifNoneMatchIndex, rowIndex, realmGet$ifNoneMatch, false);
        } else {
            // A null is written explicitly here, so an update clears any value the reused row held
            // before. insert cannot do the same, because its rows are always new.
            Table.nativeSetNull(tableNativePtr, columnInfo.ifNoneMatchIndex, rowIndex, false);
        }
        String realmGet$ifModifiedSince = object.getIfModifiedSince();
        if (realmGet$ifModifiedSince != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.ifModifiedSinceIndex, rowIndex, realmGet$ifModifiedSince, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.ifModifiedSinceIndex, rowIndex, false);
        }
        return rowIndex;
    }

    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        // The table, pointer and column keys are looked up once and shared by every object in the
        // iteration.
        Table table = realm.getTable(SelectionItem.class);
        final long tableNativePtr = table.getNativePtr();
        AttendancePageDataRealmProxyColumnInfo columnInfo = (AttendancePageDataRealmProxyColumnInfo) realm.getSchema().getColumnInfo(SelectionItem.class);
        long pkColumnIndex = columnInfo.pageNumIndex;
        SelectionItem object = null;
        while (objects.hasNext()) {
            object = (SelectionItem) objects.next();
            // Objects already in the cache are skipped, so an object that appears twice in the
            // iterator is written only once.
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    // An unfrozen object already managed at this realm path is only recorded;
                    // nothing is written to its row.
                    cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey());
                } else {
                    // Same find-or-create and full overwrite as the single-object insertOrUpdate.
                    long rowIndex = -1L;
                    if (Integer.valueOf(object.getPageNum()) != null) {
                        rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, object.getPageNum());
                    }
                    if (rowIndex == -1L) {
                        rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, object.getPageNum());
                    }
                    cache.put(object, rowIndex);
                    String realmGet$ifNoneMatch = object.getIfNoneMatch();
                    if (realmGet$ifNoneMatch != null) {
                        Table.nativeSetString(tableNativePtr, columnInfo.ifNoneMatchIndex, rowIndex, realmGet$ifNoneMatch, false);
                    } else {
                        Table.nativeSetNull(tableNativePtr, columnInfo.ifNoneMatchIndex, rowIndex, false);
                    }
                    String realmGet$ifModifiedSince = object.getIfModifiedSince();
                    if (realmGet$ifModifiedSince != null) {
                        Table.nativeSetString(tableNativePtr, columnInfo.ifModifiedSinceIndex, rowIndex, realmGet$ifModifiedSince, false);
                    } else {
                        Table.nativeSetNull(tableNativePtr, columnInfo.ifModifiedSinceIndex, rowIndex, false);
                    }
                }
            }
        }
    }

    public static SelectionItem createDetachedCopy(SelectionItem realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // Stops at null input or once the depth passes maxDepth. For example, with maxDepth 0 only
        // the top object (depth 0) is copied.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        // Check if object is already in the cache
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        SelectionItem unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new SelectionItem();
            // Reference must be cached before recursing to avoid infinite loop
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Check if object was already detached or no deeper in this object
            // than previous attempt to copy it
            if (currentDepth >= cachedObject.minDepth) {
                // Already copied at the same depth or a shallower one, so the earlier copy is
                // returned without being filled again.
                return (SelectionItem) cachedObject.object;
            } else {
                // Reached now at a shallower depth than before, so the same instance is reused and
                // refilled from this depth.
                unmanagedObject = (SelectionItem) cachedObject.object;
                // Reset min-depth.
                cachedObject.minDepth = currentDepth;
            }
        }
        Realm baseRealm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();
        // Deep copy of all fields
        unmanagedObject.setPageNum(realmObject.getPageNum());
        unmanagedObject.setIfNoneMatch(realmObject.getIfNoneMatch());
        unmanagedObject.setIfModifiedSince(realmObject.getIfModifiedSince());
        return unmanagedObject;
    }

    static AttendancePageDataRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        // Binds the realm, row and column keys for the constructor, with defaults disabled and no
        // excluded fields. Clearing afterwards keeps the binding from reaching the next proxy
        // built on this thread.
        context.set(realm, row, realm.getSchema().getColumnInfo(SelectionItem.class), false, Collections.emptyList());
        AttendancePageDataRealmProxy obj = new AttendancePageDataRealmProxy();
        context.clear();
        return obj;
    }

    public static SelectionItem copyOrUpdate(Realm realm, AttendancePageDataRealmProxyColumnInfo columnInfo, SelectionItem object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // A managed, unfrozen object from a realm on another thread is rejected. One from the same
        // path is returned as is.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            if (((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null) {
                final BaseRealm otherRealm = ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm();
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        // The cache maps source objects to their managed copies, so an object reached twice in one
        // call is copied only once.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (SelectionItem) cachedRealmObject;
        }

        SelectionItem realmObject = null;
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.getTable(SelectionItem.class);
            long pkColumnIndex = columnInfo.pageNumIndex;
            long rowIndex;
            // With update requested, the row is looked up by pageNum. If none exists, the object
            // is copied as new instead.
            rowIndex = table.findFirstLong(pkColumnIndex, object.getPageNum());
            if (rowIndex == -1L) {
                canUpdate = false;
            } else {
                try {
                    // The proxy is bound to the existing row, and the finally block clears the
                    // context even if construction throws.
                    context.set(realm, table.getUncheckedRow(rowIndex), columnInfo, false, Collections.emptyList());
                    realmObject = new AttendancePageDataRealmProxy();
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    context.clear();
                }
            }
        }

        // update fills the proxy bound to the existing row; copy creates a new row and proxy.
        return (canUpdate) ? update(realm, columnInfo, realmObject, object, cache, flags) : copy(realm, columnInfo, object, update, cache, flags);
    }

    public static SelectionItem copy(Realm realm, AttendancePageDataRealmProxyColumnInfo columnInfo, SelectionItem newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // A source object already copied during this call returns its earlier proxy, so no second
        // row is created.
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (SelectionItem) cachedRealmObject;
        }

        Table table = realm.getTable(SelectionItem.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        // The primary key goes into the builder with the other values, so the row is created with
        // its key already set. setPageNum would reject a later change.
        builder.addInteger(columnInfo.pageNumIndex, newObject.getPageNum());
        builder.addString(columnInfo.ifNoneMatchIndex, newObject.getIfNoneMatch());
        builder.addString(columnInfo.ifModifiedSinceIndex, newObject.getIfModifiedSince());

        // Create the underlying object and cache it before setting any object/objectlist references
        // This will allow us to break any circular dependencies by using the object cache.
        AttendancePageDataRealmProxy realmObjectCopy = newProxyInstance(realm, builder.createNewObject());
        // Caching the proxy lets later lookups of the same source object in this call reuse it.
        cache.put(newObject, realmObjectCopy);
        return realmObjectCopy;
    }

    static SelectionItem update(Realm realm, AttendancePageDataRealmProxyColumnInfo columnInfo, SelectionItem realmObject, SelectionItem newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // AttendancePageDataRealm needs to be updated into realm.
        Table table = realm.getTable(SelectionItem.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        // Add all non-"object reference" fields
        builder.addInteger(columnInfo.pageNumIndex, newObject.getPageNum());
        builder.addString(columnInfo.ifNoneMatchIndex, newObject.getIfNoneMatch());
        builder.addString(columnInfo.ifModifiedSinceIndex, newObject.getIfModifiedSince());
        // Overwrites the row that has the builder's pageNum with all three values, so a null
        // string in newObject clears the stored one. The proxy passed in is returned unchanged.
        builder.updateExistingTopLevelObject();
        return realmObject;
    }

    // The entry names under which LibraryModuleMediator calls this proxy
    public static void insertList(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        // Delegates to the batch insertOrUpdate, so rows whose pageNum already exists are updated,
        // not rejected as insert would.
        insertOrUpdate(realm, objects, cache);
    }
}
