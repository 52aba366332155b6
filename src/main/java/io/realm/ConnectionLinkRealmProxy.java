/*
 * Maps ConnectionEntity onto the ConnectionLinkRealm table. Its columns are a string primary key
 * _id read through getLabel, links attendance and appearance reached through getIcon and getImage,
 * and a nullable createdAt date reached through getDate3. Field g holds the row binding and field
 * f the a_2 column keys; realm$injectObjectContext fills both from the object context that
 * newProxyInstance and copyOrUpdate set around construction. copyOrUpdate picks update for an
 * existing key or copy for a new row, insert and insertOrUpdate write native columns directly, and
 * createDetachedCopy builds unmanaged copies down to a depth limit. The short-named overrides near
 * the end forward to the named accessors.
 */
package io.realm;

import connection2.ConnectionEntity;
import app.models.Exhibitor;
import app.models2.Attendee;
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
import java.util.Date;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

@SuppressWarnings("all")
public class ConnectionLinkRealmProxy extends ConnectionEntity
    implements RealmObjectProxy {

    /**
     * Column keys of ConnectionLinkRealm resolved by name: e is _id, f attendance, g appearance
     * and h createdAt. Every accessor and writer in this class indexes rows through these four
     * fields.
     */
    static final class a_2 extends ColumnInfo {

        long e;
        long f;
        long g;
        long h;

        a_2(OsSchemaInfo schemaInfo) {
            // super(4) matches the four addColumnDetails calls below.
            super(4);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("ConnectionLinkRealm");
            this.e = addColumnDetails("_id", "_id", objectSchemaInfo);
            this.f = addColumnDetails("attendance", "attendance", objectSchemaInfo);
            this.g = addColumnDetails("appearance", "appearance", objectSchemaInfo);
            this.h = addColumnDetails("createdAt", "createdAt", objectSchemaInfo);
        }

        /**
         * Copies all four keys; both arguments must be a_2 instances, or the casts throw.
         */
        @Override
        protected final void copy(ColumnInfo src, ColumnInfo dst) {
            final a_2 srcInfo = (a_2) src;
            final a_2 dstInfo = (a_2) dst;
            dstInfo.e = srcInfo.e;
            dstInfo.f = srcInfo.f;
            dstInfo.g = srcInfo.g;
            dstInfo.h = srcInfo.h;
        }
    }

    /**
     * Expected schema, built once at class initialization and returned by
     * getExpectedObjectSchemaInfo; it is separate from a_2.h, which is a column key.
     */
    private static final OsObjectSchemaInfo h = createExpectedObjectSchemaInfo();

    /**
     * f and g stay null until realm$injectObjectContext runs, and every accessor dereferences
     * both.
     */
    private a_2 f;
    private ProxyState<ConnectionEntity> g;

    /**
     * g is dereferenced here, so realm$injectObjectContext must already have filled it from the
     * object context set by newProxyInstance or copyOrUpdate. Finishing construction moves the
     * setters from their construction branch to the normal one.
     */
    ConnectionLinkRealmProxy() {
        g.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        // A second call keeps the first binding; otherwise every value below comes from the object
        // context, and the cast fails if that context holds another class's column info.
        if (this.g != null) {
            return;
        }

        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.f = (a_2) context.getColumnInfo();
        this.g = new ProxyState<ConnectionEntity>(this);
        g.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        g.setExcludeFields$realm(context.getExcludeFields());
        g.setRealm$realm(context.getRealm());
        g.setRow$realm(context.getRow());
    }

    @Override
    @SuppressWarnings("cast")
    public String getLabel() {
        // Reads the _id column; the Realm must be valid on this thread first.
        g.getRealm$realm().checkIfValid();
        return (java.lang.String) g.getRow$realm().getString(f.e);
    }

    /**
     * The primary key is set only through builders when a row is created. Under construction the
     * value is dropped; afterwards the Realm is checked and a RealmException is thrown.
     */
    @Override
    public void setLabel(String value) {
        if (g.isUnderConstruction()) {
            // default value of the primary key field.
            return;
        }

        g.getRealm$realm().checkIfValid();
        throw new RealmException("Primary key field '_id' cannot be changed after object was created.");
    }

    @Override
    @SuppressWarnings("cast")
    public Attendee getIcon() {
        // An empty attendance link gives null; otherwise the Attendee is fetched by the object key
        // stored in the column.
        g.getRealm$realm().checkIfValid();
        if (g.getRow$realm().isNullLink(f.f)) {
            return null;
        }
        return g.getRealm$realm().get(Attendee.class, g.getRow$realm().getLink(f.f), false, Collections.<String>emptyList());
    }

    /**
     * Writes the attendance link. Under construction nothing is written unless default values are
     * accepted and attendance is not excluded, and an unmanaged value is first copied in with
     * copyToRealmOrUpdate so it has a key. Outside construction the value is linked as passed,
     * after checkValidObject. A null value clears the link in both branches.
     */
    @Override
    public void setIcon(Attendee value) {
        final Realm realm = (Realm) g.getRealm$realm();
        if (g.isUnderConstruction()) {
            if (!g.getAcceptDefaultValue$realm()) {
                return;
            }
            if (g.getExcludeFields$realm().contains("attendance")) {
                return;
            }
            if (value != null && !RealmObject.isManaged(value)) {
                value = realm.copyToRealmOrUpdate(value);
            }
            final Row row = g.getRow$realm();
            if (value == null) {
                row.nullifyLink(f.f);
            } else {
                g.checkValidObject(value);
                // Goes through the table with this row's key and a final true, the default-value
                // form of the write used during construction.
                row.getTable().setLink(f.f, row.getObjectKey(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
            }
            return;
        }

        g.getRealm$realm().checkIfValid();
        if (value == null) {
            g.getRow$realm().nullifyLink(f.f);
            return;
        }
        g.checkValidObject(value);
        g.getRow$realm().setLink(f.f, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey());
    }

    @Override
    @SuppressWarnings("cast")
    public Exhibitor getImage() {
        // An empty appearance link gives null; otherwise the Exhibitor is fetched by the stored
        // object key.
        g.getRealm$realm().checkIfValid();
        if (g.getRow$realm().isNullLink(f.g)) {
            return null;
        }
        return g.getRealm$realm().get(Exhibitor.class, g.getRow$realm().getLink(f.g), false, Collections.<String>emptyList());
    }

    @Override
    public void setImage(Exhibitor value) {
        final Realm realm = (Realm) g.getRealm$realm();
        if (g.isUnderConstruction()) {
            if (!g.getAcceptDefaultValue$realm()) {
                return;
            }
            if (g.getExcludeFields$realm().contains("appearance")) {
                return;
            }
            if (value != null && !RealmObject.isManaged(value)) {
                value = realm.copyToRealmOrUpdate(value);
            }
            final Row row = g.getRow$realm();
            if (value == null) {
                row.nullifyLink(f.g);
            } else {
                g.checkValidObject(value);
                row.getTable().setLink(f.g, row.getObjectKey(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
            }
            return;
        }

        g.getRealm$realm().checkIfValid();
        if (value == null) {
            g.getRow$realm().nullifyLink(f.g);
            return;
        }
        g.checkValidObject(value);
        g.getRow$realm().setLink(f.g, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey());
    }

    @Override
    @SuppressWarnings("cast")
    public java.util.Date getDate3() {
        g.getRealm$realm().checkIfValid();
        // createdAt may hold null, so a null cell returns null before getDate is reached.
        if (g.getRow$realm().isNull(f.h)) {
            return null;
        }
        return (java.util.Date) g.getRow$realm().getDate(f.h);
    }

    /**
     * Stores createdAt, writing a null cell for a null value. Under construction only the
     * default-value flag is checked, not the exclusion list, and writes go through the table with
     * the default flag set.
     */
    @Override
    public void setDate3(java.util.Date value) {
        if (g.isUnderConstruction()) {
            if (!g.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = g.getRow$realm();
            if (value == null) {
                row.getTable().setNull(f.h, row.getObjectKey(), true);
                return;
            }
            row.getTable().setDate(f.h, row.getObjectKey(), value, true);
            return;
        }

        g.getRealm$realm().checkIfValid();
        if (value == null) {
            g.getRow$realm().setNull(f.h);
            return;
        }
        g.getRow$realm().setDate(f.h, value);
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return g;
    }

    /**
     * Declares four persisted and no computed properties, in the order a_2 reads them: _id as
     * primary key, attendance linking to AttendanceRealm, appearance linking to AppearanceRealm,
     * and createdAt as a date without the required flag, which the null writes elsewhere depend
     * on.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder _enumBuilder = new OsObjectSchemaInfo.Builder("", "ConnectionLinkRealm", false, 4, 0);
        _enumBuilder.addPersistedProperty("", "_id", RealmFieldType.STRING, true, false, true);
        _enumBuilder.addPersistedLinkProperty("", "attendance", RealmFieldType.OBJECT, "AttendanceRealm");
        _enumBuilder.addPersistedLinkProperty("", "appearance", RealmFieldType.OBJECT, "AppearanceRealm");
        _enumBuilder.addPersistedProperty("", "createdAt", RealmFieldType.DATE, false, false, false);
        return _enumBuilder.build();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return h;
    }

    public static a_2 createColumnInfo(OsSchemaInfo schemaInfo) {
        return new a_2(schemaInfo);
    }

    /**
     * Binds a new proxy to an existing row. The object context carries the Realm, the row and this
     * class's column info only for the constructor call and is cleared after it.
     */
    static ConnectionLinkRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(ConnectionEntity.class), false, Collections.<String>emptyList());
        ConnectionLinkRealmProxy proxy = new ConnectionLinkRealmProxy();
        objectContext.clear();
        return proxy;
    }

    /**
     * Returns a managed object for the given one. An unfrozen proxy from a same-thread Realm with
     * this path comes back unchanged, and one from another thread is rejected; frozen objects skip
     * both checks. A cached copy is reused. With update true, the _id is looked up: a hit binds a
     * proxy to that row, caches it and overwrites it through update, while a miss, or update
     * false, falls to copy.
     */
    public static ConnectionEntity copyOrUpdate(Realm realm, a_2 columnInfo, ConnectionEntity object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null) {
                final BaseRealm otherRealm = proxy.realmGet$proxyState().getRealm$realm();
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
            return (ConnectionEntity) cachedRealmObject;
        }

        ConnectionLinkRealmProxy realmObject = null;
        boolean canUpdate;
        if (update) {
            Table table = realm.getTable(ConnectionEntity.class);
            long objKey = table.findFirstString(columnInfo.e, object.getLabel());
            // -1L is the lookup's no-match result. A miss becomes a plain copy even though update
            // was true, and that flag still reaches the linked objects.
            if (objKey == -1L) {
                canUpdate = false;
            } else {
                try {
                    // The finally block clears the context even if construction throws, so no
                    // later construction picks up this row.
                    objectContext.set(realm, table.getUncheckedRow(objKey), columnInfo, false, Collections.<String>emptyList());
                    realmObject = new ConnectionLinkRealmProxy();
                    cache.put(object, realmObject);
                } finally {
                    objectContext.clear();
                }
                canUpdate = update;
            }
        } else {
            canUpdate = update;
        }

        return canUpdate ? update(realm, columnInfo, realmObject, object, cache, flags) : copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Creates a new row with _id and createdAt already in the builder, then caches the new proxy
     * under the source before setting the links. Caching first lets a link that cycles back here
     * find this copy instead of creating another row. Linked objects already in cache are linked
     * as is; others go through the linked class's copyOrUpdate with the caller's update flag.
     */
    public static ConnectionEntity copy(Realm realm, a_2 columnInfo, ConnectionEntity newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (ConnectionEntity) cachedRealmObject;
        }

        Table table = realm.getTable(ConnectionEntity.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        builder.addString(columnInfo.e, newObject.getLabel());
        builder.addDate(columnInfo.h, newObject.getDate3());

        ConnectionLinkRealmProxy managedCopy = newProxyInstance(realm, builder.createNewObject());
        cache.put(newObject, managedCopy);

        Attendee iconObj = newObject.getIcon();
        if (iconObj == null) {
            managedCopy.setIcon(null);
        } else {
            Attendee cacheicon = (Attendee) cache.get(iconObj);
            if (cacheicon != null) {
                managedCopy.setIcon(cacheicon);
            } else {
                managedCopy.setIcon(AttendanceRealmProxy.copyOrUpdate(realm, (AttendanceRealmProxy.a_2) realm.getSchema().getColumnInfo(Attendee.class), iconObj, update, cache, flags));
            }
        }

        Exhibitor imageObj = newObject.getImage();
        if (imageObj == null) {
            managedCopy.setImage(null);
        } else {
            Exhibitor cacheimage = (Exhibitor) cache.get(imageObj);
            if (cacheimage != null) {
                managedCopy.setImage(cacheimage);
            } else {
                managedCopy.setImage(AppearanceRealmProxy.copyOrUpdate(realm, (AppearanceRealmProxy.AppearanceRealmColumnInfo) realm.getSchema().getColumnInfo(Exhibitor.class), imageObj, update, cache, flags));
            }
        }

        return managedCopy;
    }

    /**
     * Writes an object straight into native columns and returns its object key. An unfrozen proxy
     * already in a Realm with this path only returns its key. An id already in the table ends in
     * throwDuplicatePrimaryKeyException, and a null id skips the lookup and creates the row
     * directly. The key is cached before the links are followed, so a link back to this object
     * reuses it. Null links and a null createdAt are left unwritten on the new row.
     */
    public static long insert(Realm realm, ConnectionEntity object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(ConnectionEntity.class);
        long tableNativePtr = table.getNativePtr();
        a_2 columnInfo = (a_2) realm.getSchema().getColumnInfo(ConnectionEntity.class);
        long pkColumnKey = columnInfo.e;
        String primaryKeyValue = object.getLabel();
        long objKey;
        if (primaryKeyValue != null) {
            objKey = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue);
        } else {
            objKey = -1L;
        }
        if (objKey == -1L) {
            objKey = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
        } else {
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        cache.put(object, objKey);

        Attendee iconObj = object.getIcon();
        if (iconObj != null) {
            Long cacheicon = cache.get(iconObj);
            if (cacheicon == null) {
                cacheicon = AttendanceRealmProxy.insert(realm, iconObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.f, objKey, cacheicon, false);
        }

        Exhibitor imageObj = object.getImage();
        if (imageObj != null) {
            Long cacheimage = cache.get(imageObj);
            if (cacheimage == null) {
                cacheimage = AppearanceRealmProxy.insert(realm, imageObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.g, objKey, cacheimage, false);
        }

        java.util.Date createdAtValue = object.getDate3();
        if (createdAtValue != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.h, objKey, createdAtValue.getTime(), false);
        }
        return objKey;
    }

    /**
     * Follows insert, but an existing id reuses its row, and null links or a null createdAt are
     * cleared rather than skipped, so every column of a reused row is overwritten. Example: a row
     * whose attendance link is set, given an object with the same id and no icon, ends with the
     * attendance link cleared.
     */
    public static long insertOrUpdate(Realm realm, ConnectionEntity object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(ConnectionEntity.class);
        long tableNativePtr = table.getNativePtr();
        a_2 columnInfo = (a_2) realm.getSchema().getColumnInfo(ConnectionEntity.class);
        long pkColumnKey = columnInfo.e;
        String primaryKeyValue = object.getLabel();
        long objKey;
        if (primaryKeyValue != null) {
            objKey = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue);
        } else {
            objKey = -1L;
        }
        if (objKey == -1L) {
            objKey = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
        }
        cache.put(object, objKey);

        Attendee iconObj = object.getIcon();
        if (iconObj != null) {
            Long cacheicon = cache.get(iconObj);
            if (cacheicon == null) {
                cacheicon = AttendanceRealmProxy.insertOrUpdate(realm, iconObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.f, objKey, cacheicon, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.f, objKey);
        }

        Exhibitor imageObj = object.getImage();
        if (imageObj != null) {
            Long cacheimage = cache.get(imageObj);
            if (cacheimage == null) {
                cacheimage = AppearanceRealmProxy.insertOrUpdate(realm, imageObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.g, objKey, cacheimage, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.g, objKey);
        }

        java.util.Date createdAtValue = object.getDate3();
        if (createdAtValue != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.h, objKey, createdAtValue.getTime(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.h, objKey, false);
        }
        return objKey;
    }

    /** Bulk form of the insert path: an object seen earlier in the iterator, or reached through a link, is skipped. */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        // Each element goes through the single-object insert, so an id already in the table throws
        // as it does there; every element must be a ConnectionEntity, or the cast throws.
        while (objects.hasNext()) {
            ConnectionEntity object = (ConnectionEntity) objects.next();
            if (!cache.containsKey(object)) {
                insert(realm, object, cache);
            }
        }
    }

    /**
     * Inlines the insertOrUpdate steps for each element, resolving the table, column info and key
     * column once for the whole loop. Elements already in cache are skipped, and a proxy already
     * in this Realm only has its key recorded.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(ConnectionEntity.class);
        long tableNativePtr = table.getNativePtr();
        a_2 columnInfo = (a_2) realm.getSchema().getColumnInfo(ConnectionEntity.class);
        long pkColumnKey = columnInfo.e;
        while (objects.hasNext()) {
            ConnectionEntity object = (ConnectionEntity) objects.next();
            if (cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                RealmObjectProxy proxy = (RealmObjectProxy) object;
                if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, proxy.realmGet$proxyState().getRow$realm().getObjectKey());
                    continue;
                }
            }
            String primaryKeyValue = object.getLabel();
            long objKey;
            if (primaryKeyValue != null) {
                objKey = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue);
            } else {
                objKey = -1L;
            }
            if (objKey == -1L) {
                objKey = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
            }
            cache.put(object, objKey);

            Attendee iconObj = object.getIcon();
            if (iconObj != null) {
                Long cacheicon = cache.get(iconObj);
                if (cacheicon == null) {
                    cacheicon = AttendanceRealmProxy.insertOrUpdate(realm, iconObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.f, objKey, cacheicon, false);
            } else {
                Table.nativeNullifyLink(tableNativePtr, columnInfo.f, objKey);
            }

            Exhibitor imageObj = object.getImage();
            if (imageObj != null) {
                Long cacheimage = cache.get(imageObj);
                if (cacheimage == null) {
                    cacheimage = AppearanceRealmProxy.insertOrUpdate(realm, imageObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.g, objKey, cacheimage, false);
            } else {
                Table.nativeNullifyLink(tableNativePtr, columnInfo.g, objKey);
            }

            java.util.Date createdAtValue = object.getDate3();
            if (createdAtValue != null) {
                Table.nativeSetTimestamp(tableNativePtr, columnInfo.h, objKey, createdAtValue.getTime(), false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.h, objKey, false);
            }
        }
    }

    /**
     * Makes an unmanaged ConnectionEntity from a managed one, to at most maxDepth link levels.
     * Past maxDepth, or for null, the result is null. With maxDepth 0, the label and date are
     * copied, and both links are requested at depth 1, one past the limit.
     */
    public static ConnectionEntity createDetachedCopy(ConnectionEntity realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        // Check if object is already in the cache.
        RealmObjectProxy.CacheData<RealmModel> cachedObjectInfo = cache.get(realmObject);
        ConnectionEntity unmanagedObject;
        if (cachedObjectInfo == null) {
            unmanagedObject = new ConnectionEntity();
            // Reference the Unmanaged object in the cache but don't populate it yet.
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse existing object as this recursive call did not reach the existing Unmanaged object
            // or went deeper.
            if (currentDepth >= cachedObjectInfo.minDepth) {
                //noinspection unchecked
                return (ConnectionEntity) cachedObjectInfo.object;
            }
            unmanagedObject = (ConnectionEntity) cachedObjectInfo.object;
            // Lowering minDepth records that this instance is now filled from the shallower visit,
            // so links cut off the first time are copied below.
            cachedObjectInfo.minDepth = currentDepth;
        }
        final Realm realm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();
        // Fields are copied in order: label, both links one level deeper through the linked
        // classes' createDetachedCopy, then the date.
        unmanagedObject.setLabel(realmObject.getLabel());

        // Deep copy of icon
        unmanagedObject.setIcon(AttendanceRealmProxy.createDetachedCopy(realmObject.getIcon(), currentDepth + 1, maxDepth, cache));

        // Deep copy of image
        unmanagedObject.setImage(AppearanceRealmProxy.createDetachedCopy(realmObject.getImage(), currentDepth + 1, maxDepth, cache));
        unmanagedObject.setDate3(realmObject.getDate3());

        return unmanagedObject;
    }

    /**
     * Overwrites every column of the matched row in one builder pass: _id, each link or null, and
     * createdAt. Linked objects not yet in cache are copied or updated with update forced to true.
     * The proxy passed in is returned.
     */
    @SuppressWarnings("cast")
    static ConnectionEntity update(Realm realm, a_2 columnInfo, ConnectionEntity realmObject, ConnectionEntity newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        Table table = realm.getTable(ConnectionEntity.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        builder.addString(columnInfo.e, ((ConnectionEntity) newObject).getLabel());

        Attendee iconObj = ((ConnectionEntity) newObject).getIcon();
        if (iconObj == null) {
            builder.addNull(columnInfo.f);
        } else {
            Attendee cacheicon = (Attendee) cache.get(iconObj);
            if (cacheicon != null) {
                builder.addObject(columnInfo.f, cacheicon);
            } else {
                builder.addObject(columnInfo.f, AttendanceRealmProxy.copyOrUpdate(realm, (AttendanceRealmProxy.a_2) realm.getSchema().getColumnInfo(Attendee.class), iconObj, true, cache, flags));
            }
        }

        Exhibitor imageObj = ((ConnectionEntity) newObject).getImage();
        if (imageObj == null) {
            builder.addNull(columnInfo.g);
        } else {
            Exhibitor cacheimage = (Exhibitor) cache.get(imageObj);
            if (cacheimage != null) {
                builder.addObject(columnInfo.g, cacheimage);
            } else {
                builder.addObject(columnInfo.g, AppearanceRealmProxy.copyOrUpdate(realm, (AppearanceRealmProxy.AppearanceRealmColumnInfo) realm.getSchema().getColumnInfo(Exhibitor.class), imageObj, true, cache, flags));
            }
        }

        builder.addDate(columnInfo.h, ((ConnectionEntity) newObject).getDate3());

        builder.updateExistingTopLevelObject();
        return realmObject;
    }

    /**
     * A and E forward to getIcon and setIcon, so they follow the same construction and validity
     * rules.
     */
    @Override
    public Attendee A() {
        return getIcon();
    }

    @Override
    public void E(Attendee value) {
        setIcon(value);
    }

    /**
     * L and W forward to the createdAt accessors.
     */
    @Override
    public java.util.Date L() {
        return getDate3();
    }

    @Override
    public void W(java.util.Date value) {
        setDate3(value);
    }

    /**
     * a forwards to setLabel, so after construction it throws like the primary-key setter; b reads
     * _id.
     */
    @Override
    public void a(String value) {
        setLabel(value);
    }

    @Override
    public String b() {
        return getLabel();
    }

    /**
     * h0 and l0 forward to the appearance accessors.
     */
    @Override
    public Exhibitor h0() {
        return getImage();
    }

    @Override
    public void l0(Exhibitor value) {
        setImage(value);
    }

    /**
     * Prints _id, the linked class names rather than their content for set links, and createdAt.
     * An invalid object prints a fixed text without reading any column.
     */
    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("ConnectionLinkRealm = proxy[");
        stringBuilder.append("{_id:");
        stringBuilder.append(getLabel());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{attendance:");
        stringBuilder.append(getIcon() != null ? "AttendanceRealm" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{appearance:");
        stringBuilder.append(getImage() != null ? "AppearanceRealm" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{createdAt:");
        stringBuilder.append(getDate3() != null ? getDate3() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Combines path, table name and object key with the usual 17 and 31 multipliers. The last step
     * folds the 64-bit key into an int: a key of 5 adds 5, while a key of 4294967297 (high and low
     * halves both 1) adds 0.
     */
    @Override
    public int hashCode() {
        String realmName = g.getRealm$realm().getPath();
        String tableName = g.getRow$realm().getTable().getName();
        long rowIndex = g.getRow$realm().getObjectKey();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Two proxies are equal when they share file path, frozen state and Realm version, and point
     * at the same table and object key; field values are never compared. The exact class check
     * means a plain ConnectionEntity never equals a proxy. hashCode uses only path, table and key,
     * so equal proxies always hash alike.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null) return false;
        if (ConnectionLinkRealmProxy.class != o.getClass()) return false;
        ConnectionLinkRealmProxy anotherconnectionlinkrealm = (ConnectionLinkRealmProxy)o;

        BaseRealm otherRealm = anotherconnectionlinkrealm.g.getRealm$realm();
        BaseRealm thisRealm = this.g.getRealm$realm();
        String path1 = thisRealm.getPath();
        String path2 = otherRealm.getPath();
        if (path1 != null ? !path1.equals(path2) : path2 != null) return false;
        if (thisRealm.isFrozen() != otherRealm.isFrozen()) return false;
        // The same row seen through two Realm instances at different versions compares unequal.
        if (!thisRealm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) return false;

        String tableName = this.g.getRow$realm().getTable().getName();
        String otherTableName = anotherconnectionlinkrealm.g.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        if (this.g.getRow$realm().getObjectKey() != anotherconnectionlinkrealm.g.getRow$realm().getObjectKey()) return false;

        return true;
    }

}
