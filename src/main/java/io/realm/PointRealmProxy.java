/*
 * Binds a LocationEntity to one row of the "PointRealm" table, which holds two required double
 * columns, lat and lng. The column keys are resolved once into a_2, and each proxy receives them
 * through the object context that createProxyFromRow sets just before construction.
 * realm$injectObjectContext turns that context into the ProxyState, and the constructor needs it
 * already in place. After that, the getters and setters read and write the row directly. The
 * static copy, insert and detached-copy methods move values between unmanaged LocationEntity
 * objects and the table, sharing identity caches so that each source object is handled once per
 * operation.
 */
package io.realm;

import app.connection.entity.LocationEntity;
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

public class PointRealmProxy extends LocationEntity implements RealmObjectProxy {

    /**
     * Holds the column keys for lat and lng, looked up by name in the schema's "PointRealm"
     * object; super(2) sizes it for exactly these two columns.
     */
    static final class a_2 extends ColumnInfo {
        long latIndex;
        long lngIndex;

        a_2(OsSchemaInfo schemaInfo) {
            super(2);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("PointRealm");
            this.latIndex = addColumnDetails("lat", "lat", objectSchemaInfo);
            this.lngIndex = addColumnDetails("lng", "lng", objectSchemaInfo);
        }

        /**
         * Overwrites the destination's keys with the source's when column info is refreshed; both
         * arguments must be a_2 or the casts throw ClassCastException.
         */
        @Override
        protected final void copy(ColumnInfo src, ColumnInfo dst) {
            final a_2 srcInfo = (a_2) src;
            final a_2 dstInfo = (a_2) dst;
            dstInfo.latIndex = srcInfo.latIndex;
            dstInfo.lngIndex = srcInfo.lngIndex;
        }
    }

    /**
     * Built once at class load and describes the table layout this proxy expects; getSchemaInfo
     * hands out this single instance.
     */
    private static final OsObjectSchemaInfo schemaInfo = createSchemaInfo();
    /**
     * Set only by realm$injectObjectContext from the object context; every accessor dereferences
     * it.
     */
    private a_2 columnInfo;
    /**
     * Stays null until realm$injectObjectContext runs, which uses that null as its run-once guard.
     */
    private ProxyState<LocationEntity> proxyState;

    /**
     * The body dereferences proxyState, so realm$injectObjectContext must already have filled it
     * from the context, or this throws NullPointerException.
     */
    PointRealmProxy() {
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        // Makes injection idempotent: a second call keeps the realm and row bound the first time.
        if (proxyState != null) {
            return;
        }

        // Reads the values createProxyFromRow placed in the context: realm, row, column info, the
        // accept-defaults flag and the excluded fields.
        BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        columnInfo = (a_2) context.getColumnInfo();
        proxyState = new ProxyState<LocationEntity>(this);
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
    public double getLat() {
        // Checks the realm before touching the row, so a read on an unusable realm fails here
        // instead of reading a stale row.
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getDouble(columnInfo.latIndex);
    }

    @Override
    public void setLat(double value) {
        // A write during construction counts as a default value; it is dropped unless the context
        // accepted defaults, and otherwise goes through the table with the trailing true marking
        // it as a default.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setDouble(columnInfo.latIndex, row.getObjectKey(), value, true);
        } else {
            // After construction this is an ordinary write to the bound row, checked against the
            // realm first.
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().setDouble(columnInfo.latIndex, value);
        }
    }

    @Override
    public double getLng() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getDouble(columnInfo.lngIndex);
    }

    @Override
    public void setLng(double value) {
        // Same default-value handling as setLat, applied to the lng column.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setDouble(columnInfo.lngIndex, row.getObjectKey(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().setDouble(columnInfo.lngIndex, value);
        }
    }

    /**
     * Declares two persisted double properties, each not a primary key, not indexed and required,
     * so neither column can hold null.
     */
    private static OsObjectSchemaInfo createSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("",
                "PointRealm", false, 2, 0);
        builder.addPersistedProperty("", "lat", RealmFieldType.DOUBLE, false, false, true);
        builder.addPersistedProperty("", "lng", RealmFieldType.DOUBLE, false, false, true);
        return builder.build();
    }

    public static OsObjectSchemaInfo getSchemaInfo() {
        return schemaInfo;
    }

    public static a_2 createColumnInfo(OsSchemaInfo schemaInfo) {
        return new a_2(schemaInfo);
    }

    /**
     * Returns an object unchanged if it is a live managed object of a realm with the same path,
     * and throws if its realm belongs to another thread. Otherwise it returns the cached copy or
     * calls copy. The table has no primary key, so update never finds an existing row, and every
     * uncached unmanaged object gets a new row.
     */
    public static LocationEntity copyOrUpdate(Realm defaultRealm, a_2 columnInfo, LocationEntity object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            final RealmObjectProxy realmObjectProxy = (RealmObjectProxy) object;
            final BaseRealm realm = realmObjectProxy.realmGet$proxyState().getRealm$realm();
            if (realm != null) {
                if (realm.threadId != defaultRealm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                if (realm.getPath().equals(defaultRealm.getPath())) {
                    return object;
                }
            }
        }
        BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // With the same cache, passing one unmanaged LocationEntity twice yields a single row; the
        // second call returns the first proxy.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (LocationEntity) cachedRealmObject;
        }

        return copy(defaultRealm, columnInfo, object, update, cache, flags);
    }

    /**
     * Checks the cache again because callers may reach copy without going through copyOrUpdate.
     */
    public static LocationEntity copy(Realm realm, a_2 columnInfo, LocationEntity newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (LocationEntity) cachedRealmObject;
        }

        PointRealmProxy realmObject;Table table = realm.getTable(LocationEntity.class);
        // The builder collects the column values first; createNewObject then creates the row with
        // both doubles in one step.
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Add all non-"object reference" fields
        builder.addDouble(columnInfo.latIndex, newObject.getLat());
        builder.addDouble(columnInfo.lngIndex, newObject.getLng());

        // Create the the Realm object and return the finished object
        realmObject = createProxyFromRow(realm, builder.createNewObject());
        // Records source to proxy so later references to the same source in this operation reuse
        // this row.
        cache.put(newObject, realmObject);
        return realmObject;

    }

    /**
     * A managed object already in this realm just yields its object key. Any other object gets a
     * fresh row, whose key is cached and then filled with both doubles, with the trailing false
     * marking them as normal rather than default writes.
     */
    public static long insert(Realm realm, LocationEntity object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy objProxy = (RealmObjectProxy) object;
            if (objProxy.realmGet$proxyState().getRealm$realm() != null && objProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return objProxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(LocationEntity.class);
        long tableNativePtr = table.getNativePtr();
        a_2 columnInfo = (a_2) realm.getSchema().getColumnInfo(LocationEntity.class);
        long rowIndex = OsObject.createRow(table);
        cache.put(object, rowIndex);
        Table.nativeSetDouble(tableNativePtr, columnInfo.latIndex, rowIndex, object.getLat(), false);
        Table.nativeSetDouble(tableNativePtr, columnInfo.lngIndex, rowIndex, object.getLng(), false);
        return rowIndex;
    }

    /**
     * Takes the same steps as insert. With no primary key to match on, an unmanaged object always
     * gets a new row.
     */
    public static long insertOrUpdate(Realm realm, LocationEntity object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy objProxy = (RealmObjectProxy) object;
            if (objProxy.realmGet$proxyState().getRealm$realm() != null && objProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return objProxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(LocationEntity.class);
        long tableNativePtr = table.getNativePtr();
        a_2 columnInfo = (a_2) realm.getSchema().getColumnInfo(LocationEntity.class);
        long rowIndex = OsObject.createRow(table);
        cache.put(object, rowIndex);
        Table.nativeSetDouble(tableNativePtr, columnInfo.latIndex, rowIndex, object.getLat(), false);
        Table.nativeSetDouble(tableNativePtr, columnInfo.lngIndex, rowIndex, object.getLng(), false);
        return rowIndex;
    }

    /**
     * Resolves the table, native pointer and column info once for the whole batch. Objects already
     * in the cache are skipped, so a duplicate in the iterator writes only one row. Each element
     * is cast to LocationEntity, so any other model type throws ClassCastException.
     */
    public static void insertAll(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(LocationEntity.class);
        long tableNativePtr = table.getNativePtr();
        a_2 columnInfo = (a_2) realm.getSchema().getColumnInfo(LocationEntity.class);
        while (objects.hasNext()) {
            LocationEntity object = (LocationEntity) objects.next();
            if (cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                RealmObjectProxy objProxy = (RealmObjectProxy) object;
                if (objProxy.realmGet$proxyState().getRealm$realm() != null && objProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    // A managed object of this realm is only recorded under its existing key;
                    // nothing is written.
                    cache.put(object, objProxy.realmGet$proxyState().getRow$realm().getObjectKey());
                    continue;
                }
            }
            long rowIndex = OsObject.createRow(table);
            cache.put(object, rowIndex);
            Table.nativeSetDouble(tableNativePtr, columnInfo.latIndex, rowIndex, object.getLat(), false);
            Table.nativeSetDouble(tableNativePtr, columnInfo.lngIndex, rowIndex, object.getLng(), false);
        }
    }

    /**
     * Returns null past maxDepth or for null input. The cache keeps the shallowest depth at which
     * each object was met. For example, an object copied at depth 2 and reached again at depth 1
     * reuses the same unmanaged instance, lowers minDepth to 1 and copies the fields again.
     * Reaching it at depth 3 returns the cached copy untouched.
     */
    public static LocationEntity createDetachedCopy(LocationEntity realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        // Check if object is already in the cache
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        LocationEntity unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new LocationEntity();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                return (LocationEntity) cachedObject.object;
            } else {
                unmanagedObject = (LocationEntity) cachedObject.object;
                cachedObject.minDepth = currentDepth;
            }
        }
        // Copy the Realm version of the object
        Realm realm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();
        // Values come from the managed getters, so they reflect the row at the time of the copy.
        unmanagedObject.setLat(realmObject.getLat());
        unmanagedObject.setLng(realmObject.getLng());
        return unmanagedObject;
    }

    @Override
    public String toString() {
        // Returns a placeholder for a deleted or closed object, because the getters below would
        // otherwise fail their validity check.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("PointRealm = proxy[");
        {
            stringBuilder.append("{lat:");
            stringBuilder.append(getLat());
            stringBuilder.append("}");
        }
        stringBuilder.append(",");
        {
            stringBuilder.append("{lng:");
            stringBuilder.append(getLng());
            stringBuilder.append("}");
        }
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Combines the realm path, table name and object key with the 17/31 scheme, so proxies that
     * equals treats as equal hash alike. The key is folded by xor of its halves: 0x100000002
     * becomes 0x100000002 ^ 0x1, truncated to 3.
     */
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
     * Two proxies are equal only if they share the realm path, frozen state, realm version, table
     * name and object key. Proxies for one row read from realms at different versions are
     * therefore unequal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || PointRealmProxy.class != o.getClass()) return false;

        PointRealmProxy aPoint = (PointRealmProxy)o;

        BaseRealm otherRealm = aPoint.proxyState.getRealm$realm();

        String path = proxyState.getRealm$realm().getPath();
        String otherPath = otherRealm.getPath();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        if (proxyState.getRealm$realm().isFrozen() != otherRealm.isFrozen()) {
            return false;
        }

        if (!proxyState.getRealm$realm().sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
            return false;
        }

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aPoint.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        if (proxyState.getRow$realm().getObjectKey() != aPoint.proxyState.getRow$realm().getObjectKey()) return false;

        return true;
    }

    /**
     * Fills the context with accept-defaults false and no excluded fields, constructs the proxy,
     * then clears the context. Because defaults are refused, setter calls during construction
     * leave the stored row values intact, and clearing keeps later constructions from seeing this
     * row.
     */
    static PointRealmProxy createProxyFromRow(BaseRealm realm, Row row) {
        BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(LocationEntity.class), false, Collections.<String> emptyList());
        PointRealmProxy obj = new PointRealmProxy();
        objectContext.clear();
        return obj;
    }

    // Realm accessors: the model's own accessors read and write the row
    @Override
    public double getLatitude() {
        // Latitude reads through the lat column of the row.
        return getLat();
    }

    @Override
    public void setLatitude(double value) {
        // Writes go through setLat, so the construction-time default rules apply here too.
        setLat(value);
    }

    // The entry names under which LibraryModuleMediator calls this proxy
    public static void insertList(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        // Delegates to insertAll, with the same skip-cached, one-new-row-per-object behavior.
        insertAll(realm, objects, cache);
    }
}
