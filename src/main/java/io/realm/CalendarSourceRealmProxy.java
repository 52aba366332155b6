/*
 * Maps a Category model object onto rows of the CalendarSourceRealm table, which has two string
 * columns, id and type, with id as the lookup key. copy and copyOrUpdate build managed proxies
 * through OsObjectBuilder. insert, insertOrUpdate and insertList write straight to the native
 * table and record each object's row key in a caller-supplied cache. A proxy instance is bound to
 * one row through a thread-local object context that is set just before the constructor runs and
 * cleared right after. realm$injectObjectContext copies that context into proxyState and
 * columnInfo, and every getter and setter then works on that row through those column keys.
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

import calendar.model.Category;

import java.util.Collections;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

public class CalendarSourceRealmProxy extends Category
    implements RealmObjectProxy {

    /**
     * Holds the native column keys for id and type; super(2) matches the two columns registered in
     * the constructor.
     */
    static final class CalendarSourceColumnInfo extends ColumnInfo {
        long idColumn;
        long typeColumn;

        CalendarSourceColumnInfo(OsSchemaInfo schemaInfo) {
            super(2);
            // The lookup uses the schema name CalendarSourceRealm, not the Java class name
            // Category.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("CalendarSourceRealm");
            this.idColumn = addColumnDetails("id", "id", objectSchemaInfo);
            this.typeColumn = addColumnDetails("type", "type", objectSchemaInfo);
        }

        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            // Every key in dst is overwritten with the one in src; either cast throws
            // ClassCastException if given column info of another model.
            final CalendarSourceColumnInfo src = (CalendarSourceColumnInfo) rawSrc;
            final CalendarSourceColumnInfo dst = (CalendarSourceColumnInfo) rawDst;
            dst.idColumn = src.idColumn;
            dst.typeColumn = src.typeColumn;
        }
    }

    /**
     * Built once when the class is initialized; getExpectedObjectSchemaInfo hands out this same
     * instance.
     */
    private static final OsObjectSchemaInfo schemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Set only in realm$injectObjectContext, so every getter and setter needs that call to have
     * happened first.
     */
    private CalendarSourceColumnInfo columnInfo;
    /**
     * Holds the realm, row, default-value flag and excluded fields for this instance; it stays
     * null until realm$injectObjectContext fills it.
     */
    private ProxyState<Category> proxyState;

    CalendarSourceRealmProxy() {
        // proxyState must already have been filled from the thread-local context when this body
        // runs, or this line throws NullPointerException; after it, setters no longer treat the
        // object as under construction.
        proxyState.setConstructionFinished();
    }

    /**
     * A source already in cache returns its earlier proxy, so one source object yields one managed
     * object per operation; otherwise both values are staged in a builder, a new row is created
     * and a proxy is bound to it.
     */
    public static Category copy(Realm realm, CalendarSourceColumnInfo columnInfo, Category newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy realmObjectProxy = cache.get(newObject);
        if(realmObjectProxy != null) {
            return (Category) realmObjectProxy;
        }

        Table table = realm.getTable(Category.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Add all non-"object reference" fields
        builder.addString(columnInfo.idColumn, newObject.getId());
        builder.addString(columnInfo.typeColumn, newObject.getType());

        // Create the underlying object and cache it
        CalendarSourceRealmProxy realmObject = createFromRow(realm, builder.createNewObject());
        // Caching before returning makes a later reference to the same source in this operation
        // reuse this proxy instead of creating a second row.
        cache.put(newObject, realmObject);

        return realmObject;
    }

    /**
     * Chooses between returning the source unchanged, reusing a cached result, updating the row
     * whose id matches, or copying into a new row. Example: with update true and a source whose id
     * already has a row, the lookup finds it, a proxy for that row is cached and update rewrites
     * the row's values; with update false, copy is used.
     */
    public static Category copyOrUpdate(Realm realm, CalendarSourceColumnInfo columnInfo, Category newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Only live managed objects take this shortcut; a frozen or unmanaged source falls through
        // and is copied by value.
        if (newObject instanceof RealmObjectProxy && !RealmObject.isFrozen(newObject)) {
            RealmObjectProxy realmObjectProxy = (RealmObjectProxy) newObject;
            if (realmObjectProxy.realmGet$proxyState().getRealm$realm() != null) {
                BaseRealm otherRealm = realmObjectProxy.realmGet$proxyState().getRealm$realm();
                // A managed object from a realm on another thread is rejected instead of being
                // copied.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other" + " threads cannot be copied into this Realm instance.");
                }
                // The same file path means the object already lives in this realm, so it is
                // returned with no write at all.
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return newObject;
                }
            }
        }
        // The thread-local context is read by the proxy constructor further down, once it has been
        // filled.
        BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (Category) cachedRealmObject;
        }

        CalendarSourceRealmProxy realmObject = null;
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.getTable(Category.class);
            long pkColumnKey = columnInfo.idColumn;
            // Searches the id column for the source's id; -1 means no row has it, and the call
            // falls back to a plain copy.
            long rowIndex = table.findFirstString(pkColumnKey, newObject.getId());
            if (rowIndex == -1L) {
                canUpdate = false;
            } else {
                try {
                    // The realm, row and column info must be in the context before the constructor
                    // runs, because realm$injectObjectContext reads them from there; default
                    // values are not accepted and no fields are excluded.
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), columnInfo, false, Collections.<String> emptyList());
                    realmObject = new CalendarSourceRealmProxy();
                    // Cached before update runs, so a repeated reference to the same source
                    // resolves to this proxy.
                    cache.put(newObject, realmObject);
                } finally {
                    // Cleared in finally so that a failed construction leaves no stale row in the
                    // thread-local context for the next proxy.
                    objectContext.clear();
                }
            }
        }

        return (canUpdate) ? update(realm, columnInfo, realmObject, newObject, cache, flags) : copy(realm, columnInfo, newObject, update, cache, flags);
    }

    public static CalendarSourceColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new CalendarSourceColumnInfo(schemaInfo);
    }

    /**
     * Builds an unmanaged Category holding this row's id and type. A null source gives null, and
     * so does a depth beyond maxDepth: with maxDepth 0, depth 0 is copied and depth 1 returns
     * null.
     */
    public static Category createDetachedCopy(Category realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        Category standaloneObject;
        if (cachedObject == null) {
            standaloneObject = new Category();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, standaloneObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                return (Category) cachedObject.object;
            } else {
                standaloneObject = (Category) cachedObject.object;
                // Reached at a shallower depth than before, the cached instance is refilled and
                // minDepth lowered. Example: first seen at depth 2 and then at depth 1, minDepth
                // becomes 1 and both fields are copied again.
                cachedObject.minDepth = currentDepth;
            }
        }
        Realm objectRealm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();
        // Each value is read through the source's getters, which check the realm before reading
        // its row.
        standaloneObject.setId(realmObject.getId());
        standaloneObject.setType(realmObject.getType());
        return standaloneObject;
    }

    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // Declares the CalendarSourceRealm class, not embedded, with 2 persisted and 0 computed
        // properties.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "CalendarSourceRealm", false, 2, 0);
        // id is flagged as primary key and both properties as required, matching the setters that
        // reject null.
        builder.addPersistedProperty("", "id", RealmFieldType.STRING, true, false, true);
        builder.addPersistedProperty("", "type", RealmFieldType.STRING, false, false, true);
        return builder.build();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return schemaInfo;
    }

    /**
     * Writes one object directly to the native table and returns its row key without building a
     * proxy. A live managed object of this realm file returns its existing key. Otherwise a row is
     * created with the object's id as its primary key, and an id that already exists leads to
     * throwDuplicatePrimaryKeyException instead.
     */
    public static long insert(Realm realm, Category object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(Category.class);
        long tableNativePtr = table.getNativePtr();
        CalendarSourceColumnInfo columnInfo = (CalendarSourceColumnInfo) realm.getSchema().getColumnInfo(Category.class);
        long pkColumnKey = columnInfo.idColumn;
        String primaryKeyValue = object.getId();
        long rowIndex = -1L;
        // A null id skips the search, so rowIndex stays -1 and a row is created with a null key.
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue);
        }
        if (rowIndex == -1L) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
        } else {
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        cache.put(object, rowIndex);
        String realmGet$type = object.getType();
        // A null type leaves the column untouched here; insertOrUpdate writes null instead.
        if (realmGet$type != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.typeColumn, rowIndex, realmGet$type, false);
        }
        return rowIndex;
    }

    /**
     * Like insert, except that a row with the same id is reused and overwritten instead of raising
     * a duplicate key error, and a null type is written as null instead of skipped.
     */
    public static long insertOrUpdate(Realm realm, Category object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(Category.class);
        long tableNativePtr = table.getNativePtr();
        CalendarSourceColumnInfo columnInfo = (CalendarSourceColumnInfo) realm.getSchema().getColumnInfo(Category.class);
        long pkColumnKey = columnInfo.idColumn;
        String primaryKeyValue = object.getId();
        long rowIndex = -1L;
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue);
        }
        if (rowIndex == -1L) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
        }
        cache.put(object, rowIndex);
        String realmGet$type = object.getType();
        if (realmGet$type != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.typeColumn, rowIndex, realmGet$type, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.typeColumn, rowIndex, false);
        }
        return rowIndex;
    }

    /**
     * Runs the insertOrUpdate logic for every element, with the table, column info and key column
     * looked up once for the batch. An element already in cache is skipped, so a source listed
     * twice is written once. Every element must be a Category, or the cast throws
     * ClassCastException.
     */
    public static void insertList(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(Category.class);
        long tableNativePtr = table.getNativePtr();
        CalendarSourceColumnInfo columnInfo = (CalendarSourceColumnInfo) realm.getSchema().getColumnInfo(Category.class);
        long pkColumnKey = columnInfo.idColumn;
        Category object = null;
        while (objects.hasNext()) {
            object = (Category) objects.next();
            if(cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                RealmObjectProxy proxy = (RealmObjectProxy) object;
                if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    // A live object of this realm is not rewritten; only its existing key is
                    // recorded.
                    cache.put(object, proxy.realmGet$proxyState().getRow$realm().getObjectKey());
                    continue;
                }
            }
            String primaryKeyValue = object.getId();
            long rowIndex = -1L;
            if (primaryKeyValue != null) {
                rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue);
            }
            // An existing row with the same id is reused silently, which is why insertOrUpdateList
            // can delegate here.
            if (rowIndex == -1L) {
                rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
            }
            cache.put(object, rowIndex);
            String realmGet$type = object.getType();
            if (realmGet$type != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.typeColumn, rowIndex, realmGet$type, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.typeColumn, rowIndex, false);
            }
        }
    }

    /**
     * Sets the thread-local context, constructs the proxy, which reads that context, and then
     * clears it. Column info comes from the realm's schema instead of a parameter. Default values
     * are not accepted, so setType ignores any call made during construction.
     */
    static CalendarSourceRealmProxy createFromRow(BaseRealm realm, Row row) {
        BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(Category.class), false, Collections.<String> emptyList());
        CalendarSourceRealmProxy obj = new CalendarSourceRealmProxy();
        objectContext.clear();
        return obj;
    }

    /**
     * Rewrites both columns of the row whose primary key matches newObject's id and returns the
     * proxy already bound to that row; realmObject itself is only passed through.
     */
    static Category update(Realm realm, CalendarSourceColumnInfo columnInfo, Category realmObject, Category newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        Table table = realm.getTable(Category.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        builder.addString(columnInfo.idColumn, newObject.getId());
        builder.addString(columnInfo.typeColumn, newObject.getType());
        builder.updateExistingTopLevelObject();
        return realmObject;
    }

    /**
     * Equal only when both proxies point at the same row key in the same-named table of the same
     * realm file, with the same frozen state and transaction version; a live view and a frozen
     * view of one row are therefore unequal.
     */
    @Override
    @SuppressWarnings("cast")
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null) return false;
        if (CalendarSourceRealmProxy.class != o.getClass()) return false;

        CalendarSourceRealmProxy other = (CalendarSourceRealmProxy)o;

        BaseRealm realm = proxyState.getRealm$realm();
        BaseRealm otherRealm = other.proxyState.getRealm$realm();
        String path = realm.getPath();
        String otherPath = otherRealm.getPath();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        if (realm.isFrozen() != otherRealm.isFrozen()) return false;
        // Two frozen snapshots of one row taken at different versions compare unequal here.
        if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) return false;

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = other.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        return proxyState.getRow$realm().getObjectKey() == other.proxyState.getRow$realm().getObjectKey();
    }

    @Override
    public String getType() {
        // checkIfValid runs first, so an invalid realm is reported before the row is read.
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.typeColumn);
    }

    /**
     * Combines path, table name and row key with the 17/31 scheme, leaving out frozen state and
     * version so equal proxies always hash alike. The 64-bit key is folded by XOR of its halves:
     * key 0x100000002 gives 1 ^ 2 = 3.
     */
    @Override
    public int hashCode() {
        String path = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long objKey = proxyState.getRow$realm().getObjectKey();

        int result = 17;
        result = 31 * result + ((path != null) ? path.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        result = 31 * result + (int) (objKey ^ (objKey >>> 32));
        return result;
    }

    /**
     * During construction the write is ignored unless default values are accepted; if they are, it
     * goes through the table and is marked as a default. After construction the realm is validated
     * and the row written. In both cases null throws, because type is required.
     */
    @Override
    public void setType(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) return;

            Row row = proxyState.getRow$realm();

            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'type' to null.");
            }

            row.getTable().setString(columnInfo.typeColumn, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();

        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'type' to null.");
        }

        proxyState.getRow$realm().setString(columnInfo.typeColumn, value);
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    @Override
    @SuppressWarnings("cast")
    public void realm$injectObjectContext() {
        // Runs once per instance; later calls keep the binding from the first call.
        if (proxyState != null) {
            return;
        }

        // Reads the context that createFromRow or copyOrUpdate prepared on this thread just before
        // the constructor ran.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (CalendarSourceColumnInfo) context.getColumnInfo();
        proxyState = new ProxyState(this);
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
    }

    @Override
    public String toString() {
        // An invalid object, such as a deleted row, prints a placeholder instead of throwing from
        // the getters.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("CalendarSourceRealm = proxy[");
        stringBuilder.append("{id:");
        stringBuilder.append(getId() != null ? getId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{type:");
        stringBuilder.append(getType() != null ? getType() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public String getId() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.idColumn);
    }

    /**
     * The id cannot change once the object exists. Outside construction this validates the realm
     * and then throws RealmException. During construction the call does nothing, so the row keeps
     * the id it was created with.
     */
    @Override
    public void setId(String value) {
        if (!proxyState.isUnderConstruction()) {
            proxyState.getRealm$realm().checkIfValid();
            throw new RealmException("Primary key field 'id' cannot be changed after object was created.");
        }
    }

    // The entry names under which LibraryModuleMediator calls this proxy
    public static void insertOrUpdateList(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        // Delegates to insertList, whose per-object logic already reuses a row with a matching id
        // and overwrites its type.
        insertList(realm, objects, cache);
    }
}
