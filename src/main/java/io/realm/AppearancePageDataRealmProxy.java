/*
 * Stores a ProfileSection model in a table of three columns: an integer primary key pageNum and
 * two optional strings, ifNoneMatch and ifModifiedSince. A managed instance reads and writes one
 * row of that table. Static helpers bring unmanaged objects in, either through a builder (copy,
 * copyOrUpdate, updateExisting) or by direct native table calls (insert, insertOrUpdate,
 * insertList), and copy managed objects back out (createDetachedCopy). A proxy is only built
 * inside a thread-local object context: the caller sets realm, row and column info, constructs the
 * proxy, which takes them in realm$injectObjectContext, and then clears the context. The model's
 * position, description and title accessors are routed to pageNum, ifNoneMatch and
 * ifModifiedSince.
 */
package io.realm;

import app.models.ProfileSection;
import io.realm.exceptions.RealmException;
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
 * A managed ProfileSection whose getters and setters go to a database row instead of Java fields.
 */
public class AppearancePageDataRealmProxy extends ProfileSection implements RealmObjectProxy {

    /**
     * Built once when the class loads and shared by every instance; getExpectedObjectSchemaInfo
     * hands out this same object.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Both fields stay null until realm$injectObjectContext runs and are never reassigned after
     * that.
     */
    private AppearancePageDataRealmColumnInfo columnInfo;
    private ProxyState<ProfileSection> proxyState;

    /**
     * Holds the column keys for the three persisted fields, resolved against the schema of an open
     * realm.
     */
    @SuppressWarnings("all")
    static final class AppearancePageDataRealmColumnInfo extends io.realm.internal.ColumnInfo {

        /**
         * Column keys, not positions in the Java class; every row read or write in this proxy goes
         * through one of them.
         */
        long pageNumIndex;
        long ifNoneMatchIndex;
        long ifModifiedSinceIndex;

        /**
         * super(3) sizes the map for three columns, and each field name is looked up under the
         * same internal column name.
         */
        AppearancePageDataRealmColumnInfo(OsSchemaInfo schemaInfo) {
            super(3);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("AppearancePageDataRealm");
            this.pageNumIndex = addColumnDetails("pageNum", "pageNum", objectSchemaInfo);
            this.ifNoneMatchIndex = addColumnDetails("ifNoneMatch", "ifNoneMatch", objectSchemaInfo);
            this.ifModifiedSinceIndex = addColumnDetails("ifModifiedSince", "ifModifiedSince", objectSchemaInfo);
        }

        /**
         * Copies all three keys from src to dst. Both arguments must be this type, otherwise the
         * casts throw ClassCastException.
         */
        @Override
        protected final void copy(io.realm.internal.ColumnInfo rawSrc, io.realm.internal.ColumnInfo rawDst) {
            final AppearancePageDataRealmColumnInfo src = (AppearancePageDataRealmColumnInfo) rawSrc;
            final AppearancePageDataRealmColumnInfo dst = (AppearancePageDataRealmColumnInfo) rawDst;
            dst.pageNumIndex = src.pageNumIndex;
            dst.ifNoneMatchIndex = src.ifNoneMatchIndex;
            dst.ifModifiedSinceIndex = src.ifModifiedSinceIndex;
        }
    }

    /**
     * proxyState must already be set by realm$injectObjectContext when this body runs, or this
     * line throws NullPointerException.
     */
    AppearancePageDataRealmProxy() {
        proxyState.setConstructionFinished();
    }

    /**
     * Always adds a new row. A cache hit returns the proxy made earlier for the same source
     * object, so an object reached twice in one copy produces one row.
     */
    public static ProfileSection copy(Realm realm, AppearancePageDataRealmColumnInfo columnInfo,
                                                      ProfileSection object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (ProfileSection) cachedRealmObject;
        }

        Table table = realm.getTable(ProfileSection.class);
        // The builder gathers the three values, and createNewObject then inserts them as one row.
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        builder.addInteger(columnInfo.pageNumIndex, object.getPageNum());
        builder.addString(columnInfo.ifNoneMatchIndex, object.getIfNoneMatch());
        builder.addString(columnInfo.ifModifiedSinceIndex, object.getIfModifiedSince());

        AppearancePageDataRealmProxy realmObject = newInstanceFromRow(realm, builder.createNewObject());
        // Stored before returning so that later references to the same source object in this copy
        // reuse this proxy.
        cache.put(object, realmObject);

        return realmObject;
    }

    /**
     * Returns the object unchanged if it already lives in this realm file. Otherwise, with update
     * set, it overwrites the row whose pageNum matches; if there is no such row, or update is
     * false, it adds a new row through copy.
     */
    public static ProfileSection copyOrUpdate(Realm realm, AppearancePageDataRealmColumnInfo columnInfo,
                                                            ProfileSection object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Frozen objects skip the same-realm shortcut and are copied like unmanaged ones.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy objectProxy = (RealmObjectProxy) object;
            if (objectProxy.realmGet$proxyState().getRealm$realm() != null) {
                final BaseRealm otherRealm = objectProxy.realmGet$proxyState().getRealm$realm();
                // Objects managed on another thread are refused with IllegalArgumentException
                // rather than read across threads.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other" +
                            " threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (ProfileSection) cachedRealmObject;
        }

        AppearancePageDataRealmProxy realmObject = null;
        boolean canUpdate = update;
        // The lookup uses pageNum as the key. For example, pageNum 4 with no row holding 4 gives
        // -1, and control falls through to copy.
        if (canUpdate) {
            Table table = realm.getTable(ProfileSection.class);
            long pkColumnIndex = columnInfo.pageNumIndex;
            long rowIndex = table.findFirstLong(pkColumnIndex, object.getPageNum());
            if (rowIndex == -1L) {
                canUpdate = false;
            } else {
                // The finally clears the thread-local context even if construction throws, so the
                // next proxy built on this thread cannot pick up this row.
                try {
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), columnInfo, false, Collections.<String> emptyList());
                    realmObject = new AppearancePageDataRealmProxy();
                    cache.put(object, realmObject);
                } finally {
                    objectContext.clear();
                }
            }
        }

        return (canUpdate) ? updateExisting(realm, columnInfo, realmObject, object, cache, flags) : copy(realm, columnInfo, object, update, cache, flags);
    }

    public static AppearancePageDataRealmColumnInfo createColumnInfo(OsSchemaInfo osSchemaInfo) {
        return new AppearancePageDataRealmColumnInfo(osSchemaInfo);
    }

    /**
     * Returns an unmanaged ProfileSection holding the row's current values, or null when
     * realmObject is null or currentDepth exceeds maxDepth. With maxDepth 0, depth 0 is copied and
     * depth 1 gives null.
     */
    public static ProfileSection createDetachedCopy(ProfileSection realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        ProfileSection unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new ProfileSection();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // The object was already copied. If it was reached at depth 2 and is now reached at
            // depth 3, the cached copy is returned as is. If it is now reached at depth 1,
            // minDepth drops to 1 and the fields below are copied again.
            if (currentDepth >= cachedObject.minDepth) {
                return (ProfileSection) cachedObject.object;
            }
            unmanagedObject = (ProfileSection) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        io.realm.Realm realm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();
        unmanagedObject.setPageNum(realmObject.getPageNum());
        unmanagedObject.setIfNoneMatch(realmObject.getIfNoneMatch());
        unmanagedObject.setIfModifiedSince(realmObject.getIfModifiedSince());
        return unmanagedObject;
    }

    /**
     * Declares the class name as AppearancePageDataRealm, not embedded, with three persisted and
     * zero computed properties. pageNum is the required primary key, and both strings are optional
     * and not indexed.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "AppearancePageDataRealm", false, 3, 0);
        builder.addPersistedProperty("", "pageNum", RealmFieldType.INTEGER, true, false, true);
        builder.addPersistedProperty("", "ifNoneMatch", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "ifModifiedSince", RealmFieldType.STRING, false, false, false);
        return builder.build();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Writes the object straight into the table and returns its row key. A managed object from the
     * same file returns its existing key and writes nothing.
     */
    public static long insert(Realm realm, ProfileSection object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy objectProxy = (RealmObjectProxy) object;
            if (objectProxy.realmGet$proxyState().getRealm$realm() != null && objectProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return objectProxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(ProfileSection.class);
        long tableNativePtr = table.getNativePtr();
        AppearancePageDataRealmColumnInfo columnInfo = (AppearancePageDataRealmColumnInfo) realm.getSchema().getColumnInfo(ProfileSection.class);
        long pkColumnIndex = columnInfo.pageNumIndex;
        long rowIndex = -1L;
        // getPageNum returns an int, so the boxed value is always present and the lookup always
        // runs.
        Integer primaryKeyValue = object.getPageNum();
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, object.getPageNum());
        }
        // An existing row with the same pageNum is not overwritten.
        // throwDuplicatePrimaryKeyException raises an error for that value instead.
        if (rowIndex == -1L) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, object.getPageNum());
        } else {
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        // The object is recorded before its strings are written, so callers can map it to its row
        // key.
        cache.put(object, rowIndex);
        String realmGet$ifNoneMatch = object.getIfNoneMatch();
        // A null string is left unwritten here, whereas insertOrUpdate writes null explicitly.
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
     * Like insert, but a row with the same pageNum is reused and overwritten instead of raising a
     * duplicate-key error.
     */
    public static long insertOrUpdate(Realm realm, ProfileSection object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy objectProxy = (RealmObjectProxy) object;
            if (objectProxy.realmGet$proxyState().getRealm$realm() != null && objectProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return objectProxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(ProfileSection.class);
        long tableNativePtr = table.getNativePtr();
        AppearancePageDataRealmColumnInfo columnInfo = (AppearancePageDataRealmColumnInfo) realm.getSchema().getColumnInfo(ProfileSection.class);
        long pkColumnIndex = columnInfo.pageNumIndex;
        long rowIndex = -1L;
        Integer primaryKeyValue = object.getPageNum();
        if (primaryKeyValue != null) {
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
        return rowIndex;
    }

    /**
     * Applies insertOrUpdate's logic to each element, looking up the table and column info only
     * once for the whole batch. Every element must be a ProfileSection, or the cast throws
     * ClassCastException.
     */
    public static void insertList(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(ProfileSection.class);
        long tableNativePtr = table.getNativePtr();
        AppearancePageDataRealmColumnInfo columnInfo = (AppearancePageDataRealmColumnInfo) realm.getSchema().getColumnInfo(ProfileSection.class);
        long pkColumnIndex = columnInfo.pageNumIndex;
        ProfileSection object = null;
        while (objects.hasNext()) {
            object = (ProfileSection) objects.next();
            // An object already in the cache was handled earlier, so an element repeated in the
            // iterator is written only once.
            if(cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                RealmObjectProxy objectProxy = (RealmObjectProxy) object;
                if (objectProxy.realmGet$proxyState().getRealm$realm() != null && objectProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    // A managed object from the same file is only recorded with its existing key;
                    // its row is not rewritten.
                    cache.put(object, objectProxy.realmGet$proxyState().getRow$realm().getObjectKey());
                    continue;
                }
            }
            long rowIndex = -1L;
            Integer primaryKeyValue = object.getPageNum();
            if (primaryKeyValue != null) {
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

    /**
     * Wraps an existing row without copying any values. acceptDefaultValue is false, so setters
     * called during construction leave the row alone.
     */
    static AppearancePageDataRealmProxy newInstanceFromRow(BaseRealm baseRealm, Row row) {
        BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.set(baseRealm, row, baseRealm.getSchema().getColumnInfo(ProfileSection.class), false, Collections.<String>emptyList());
        AppearancePageDataRealmProxy obj = new AppearancePageDataRealmProxy();
        objectContext.clear();
        return obj;
    }

    /**
     * The builder carries all three values, including the unchanged key.
     * updateExistingTopLevelObject writes them onto the row matching that key. The result is the
     * existing proxy, not newObject.
     */
    static ProfileSection updateExisting(Realm realm, AppearancePageDataRealmColumnInfo columnInfo, ProfileSection existingRealmObject,
                                                      ProfileSection newObject, Map<RealmModel, RealmObjectProxy> cache,
                                                      Set<ImportFlag> flags) {
        Table table = realm.getTable(ProfileSection.class);

        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        builder.addInteger(columnInfo.pageNumIndex, newObject.getPageNum());
        builder.addString(columnInfo.ifNoneMatchIndex, newObject.getIfNoneMatch());
        builder.addString(columnInfo.ifModifiedSinceIndex, newObject.getIfModifiedSince());

        builder.updateExistingTopLevelObject();
        return existingRealmObject;
    }

    @Override
    public void setPageNum(int value) {
        // The primary key may only be set while the object is under construction.
        if (!proxyState.isUnderConstruction()) {
            // Validity is checked first, so a closed realm reports that failure instead of the
            // primary-key exception.
            proxyState.getRealm$realm().checkIfValid();
            throw new RealmException("Primary key field 'pageNum' cannot be changed after object was created.");
        }
    }

    @Override
    public int getPageNum() {
        proxyState.getRealm$realm().checkIfValid();
        // The column holds a 64-bit value and the cast keeps only the low 32 bits. For example,
        // 2^32 + 5 is returned as 5.
        long columnValue = (long) proxyState.getRow$realm()
                .getLong(columnInfo.pageNumIndex);
        return (int) columnValue;
    }

    /**
     * During construction the value is written through the table with the default flag, and only
     * when the context accepts default values. After construction it goes through the row, once
     * the realm has been checked as valid.
     */
    @Override
    public void setIfModifiedSince(String value) {
        if (proxyState.isUnderConstruction()) {
            // Without acceptDefaultValue, values assigned while the object is built are dropped,
            // so the row keeps what it already holds.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.ifModifiedSinceIndex, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.ifModifiedSinceIndex, row.getObjectKey(),
                        value, true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.ifModifiedSinceIndex);
            } else {
                proxyState.getRow$realm().setString(columnInfo.ifModifiedSinceIndex, value);
            }
        }
    }

    @Override
    public String getIfModifiedSince() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.ifModifiedSinceIndex);
    }

    /**
     * Follows the same construction and null rules as setIfModifiedSince, but writes the
     * ifNoneMatch column.
     */
    @Override
    public void setIfNoneMatch(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.ifNoneMatchIndex, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.ifNoneMatchIndex, row.getObjectKey(), value, true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.ifNoneMatchIndex);
            } else {
                proxyState.getRow$realm().setString(columnInfo.ifNoneMatchIndex, value);
            }
        }
    }

    @Override
    public String getIfNoneMatch() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.ifNoneMatchIndex);
    }

    /**
     * Checks validity first so that a deleted row or closed realm yields a fixed text instead of
     * an exception from the getters. pageNum 3, no ifNoneMatch and ifModifiedSince "x" give
     * AppearancePageDataRealm = proxy[{pageNum:3},{ifNoneMatch:null},{ifModifiedSince:x}].
     */
    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        return "AppearancePageDataRealm = proxy[" +
                "{pageNum:" +
                getPageNum() +
                "}" +
                "," +
                "{ifNoneMatch:" +
                (getIfNoneMatch() != null ? getIfNoneMatch() : "null") +
                "}" +
                "," +
                "{ifModifiedSince:" +
                (getIfModifiedSince() != null ? getIfModifiedSince() : "null") +
                "}" +
                "]";
    }

    /**
     * Only the first call takes effect. It copies realm, row, column info, default-value flag and
     * excluded fields from the thread-local context, which the caller must have set beforehand.
     */
    @Override
    public void realm$injectObjectContext() {
        if (proxyState != null) {
            return;
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        this.columnInfo = (AppearancePageDataRealmColumnInfo) objectContext.getColumnInfo();
        this.proxyState = new ProxyState<ProfileSection>(this);
        proxyState.setAcceptDefaultValue$realm(objectContext.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(objectContext.getExcludeFields());
        proxyState.setRealm$realm(objectContext.getRealm());
        proxyState.setRow$realm(objectContext.getRow());
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Two proxies are equal only when the realm path, frozen state, realm version, table name and
     * row key all match. The same row seen at two different versions therefore compares unequal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || AppearancePageDataRealmProxy.class != o.getClass()) return false;

        AppearancePageDataRealmProxy aAppearancePageDataRealm = (AppearancePageDataRealmProxy) o;

        BaseRealm realm = proxyState.getRealm$realm();
        BaseRealm otherRealm = aAppearancePageDataRealm.proxyState.getRealm$realm();
        String path = realm.getPath();
        String otherPath = otherRealm.getPath();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        if (realm.isFrozen() != otherRealm.isFrozen()) return false;
        if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) return false;

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aAppearancePageDataRealm.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        if (proxyState.getRow$realm().getObjectKey() != aAppearancePageDataRealm.proxyState.getRow$realm().getObjectKey()) return false;

        return true;
    }

    /**
     * Hashes the path, the table name and the row key, folding the key's two 32-bit halves
     * together with XOR. Equal proxies share all three, so their hashes agree.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long objNum= proxyState.getRow$realm().getObjectKey();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        result = 31 * result + (int) (objNum ^ (objNum >>> 32));
        return result;
    }
    // The model's own accessors read and write the row
    @Override
    public int getPosition() {
        // Position is the primary key column, so it reads the same value as getPageNum.
        return getPageNum();
    }

    @Override
    public void setPosition(int value) {
        // Goes through setPageNum, which throws RealmException once construction has finished.
        setPageNum(value);
    }

    @Override
    public String getDescription() {
        // The description is stored in the ifNoneMatch column.
        return getIfNoneMatch();
    }

    @Override
    public void setDescription(String value) {
        setIfNoneMatch(value);
    }

    @Override
    public String getTitle() {
        // The title is stored in the ifModifiedSince column.
        return getIfModifiedSince();
    }

    @Override
    public void setTitle(String value) {
        setIfModifiedSince(value);
    }
}
