/*
 * Binds a managed object of model type Owner to one row of the "CalendarLocationRealm" table,
 * whose columns are the primary key _id, a required type, an optional name and a link "location"
 * to "LocationRealm". Getters and setters read and write that row through proxyState, which
 * realm$injectObjectContext fills from the object context that createProxyFromRow and copyOrUpdate
 * set just before calling the constructor and clear just after. Static helpers move unmanaged
 * objects into a Realm: copyOrUpdate chooses between copy and update, while insert and
 * insertOrUpdate write rows through native table calls without building proxies.
 * createDetachedCopy goes the other way and builds unmanaged copies down to a depth limit. Each
 * helper shares an identity cache, so an object reached twice maps to one row or copy, and each
 * hands the location link to LocationRealmProxy's matching method.
 */
package io.realm;

import calendar.model.Owner;
import io.realm.exceptions.RealmException;
import io.realm.internal.ColumnInfo;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.Row;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Table;
import io.realm.internal.objectstore.OsObjectBuilder;
import app.connection.entity.ConnectionEntity;

import java.util.Collections;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

public class CalendarLocationRealmProxy extends Owner
        implements RealmObjectProxy {

    /**
     * Built once when the class loads; the column names here must match the names that
     * CalendarLocationColumnInfo looks up.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    CalendarLocationRealmProxy() {
        // Marks construction finished, so later setter calls take the managed branch; proxyState
        // must already be set by realm$injectObjectContext when this runs.
        proxyState.setConstructionFinished();
    }

    /**
     * Column keys for this table, taken from the object context rather than looked up per call.
     */
    private CalendarLocationColumnInfo columnInfo;
    private ProxyState<Owner> proxyState;

    @Override
    public void realm$injectObjectContext() {
        // A second call returns early, so the proxy keeps the realm and row it was first bound to.
        if (proxyState != null) {
            return;
        }
        // Reads the context the caller set just before construction; it carries the realm, the
        // row, the column info and the default-value and exclusion settings.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        columnInfo = (CalendarLocationColumnInfo) context.getColumnInfo();
        proxyState = new ProxyState<Owner>(this);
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
    public String getId() {
        // Checks the realm is still usable before touching the row, so a read on a closed realm
        // fails here rather than inside the row.
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.idColumn);
    }

    // The primary key may only be written while the object is still under construction.
    @Override
    public void setId(String value) {
        // During construction the call returns without writing; the key value comes from the
        // builder in copy or update, or from createRowWithPrimaryKey in the insert methods.
        if (!proxyState.isUnderConstruction()) {
            // Validity is checked before throwing, so a closed realm is reported ahead of the
            // primary-key error.
            proxyState.getRealm$realm().checkIfValid();
            throw new RealmException("Primary key field '_id' cannot be changed after object was created.");
        }
    }

    @Override
    public String getType() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.typeColumn);
    }

    @Override
    public void setType(String value) {
        // The construction branch writes through the table with the default flag set to true,
        // while the managed branch writes straight to the row.
        if (proxyState.isUnderConstruction()) {
            // When default values are not accepted, a value assigned during construction is
            // dropped and the row keeps what it already holds.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            // The schema marks type as required, so null is rejected in both branches; for
            // example, setType(null) on a managed proxy throws before anything is written.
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
    public String getName() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.nameColumn);
    }

    @Override
    public void setName(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // Name is optional in the schema, so null clears the column instead of throwing.
            if (value == null) {
                proxyState.getRow$realm().getTable().setNull(columnInfo.nameColumn, proxyState.getRow$realm().getObjectKey(), true);
                return;
            }
            proxyState.getRow$realm().getTable().setString(columnInfo.nameColumn, proxyState.getRow$realm().getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.nameColumn);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.nameColumn, value);
    }

    @Override
    public ConnectionEntity getLocation() {
        proxyState.getRealm$realm().checkIfValid();
        // An empty link yields null; otherwise a new proxy for the linked row is returned on each
        // call, not a stored instance.
        if (proxyState.getRow$realm().isNullLink(columnInfo.locationColumn)) {
            return null;
        }
        return proxyState.getRealm$realm().get(ConnectionEntity.class, proxyState.getRow$realm().getLink(columnInfo.locationColumn), false, Collections.<String>emptyList());
    }

    @Override
    public void setLocation(ConnectionEntity value) {
        Realm realm = (Realm) proxyState.getRealm$realm();
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // Fields listed in the exclusion set are skipped during construction, so their link
            // stays as it was.
            if (proxyState.getExcludeFields$realm().contains("location")) {
                return;
            }
            // An unmanaged target is first copied into this realm so it has an object key the link
            // can point at.
            if (value != null && !RealmObject.isManaged(value)) {
                value = realm.copyToRealmOrUpdate(value);
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.locationColumn);
            } else {
                // Confirms the value is a managed object the row can link to before its object key
                // is read.
                proxyState.checkValidObject(value);
                row.getTable().setLink(columnInfo.locationColumn, row.getObjectKey(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        // Null clears the link rather than deleting the linked object.
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.locationColumn);
            return;
        }
        proxyState.checkValidObject(value);
        proxyState.getRow$realm().setLink(columnInfo.locationColumn, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey());
    }

    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // The arguments name the table, mark it as not embedded and give four persisted and zero
        // computed properties, which must match the addPersisted calls below.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "CalendarLocationRealm", false, 4, 0);
        // The three flags are primary key, indexed and required; only _id is the primary key, and
        // _id and type are required while name is not.
        builder.addPersistedProperty("", "_id", RealmFieldType.STRING, true, false, true);
        builder.addPersistedProperty("", "type", RealmFieldType.STRING, false, false, true);
        builder.addPersistedProperty("", "name", RealmFieldType.STRING, false, false, false);
        // Link column pointing at the "LocationRealm" table.
        builder.addPersistedLinkProperty("", "location", RealmFieldType.OBJECT, "LocationRealm");
        return builder.build();
    }

    @SuppressWarnings("cast")
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    public static Owner copy(Realm realm, CalendarLocationColumnInfo columnInfo, Owner newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // An object already copied in this run is returned as is, which keeps shared or circular
        // references pointing at one copy.
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (Owner) cachedRealmObject;
        }
        Table table = realm.getTable(Owner.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        // Scalar fields go into the builder together, so createNewObject creates the row with its
        // primary key and values in one step.
        builder.addString(columnInfo.idColumn, newObject.getId());
        builder.addString(columnInfo.typeColumn, newObject.getType());
        builder.addString(columnInfo.nameColumn, newObject.getName());
        CalendarLocationRealmProxy managedCopy = createProxyFromRow(realm, builder.createNewObject());
        // The new proxy is cached before the link is followed, so a cycle that leads back to
        // newObject finds this copy instead of copying again.
        cache.put(newObject, managedCopy);

        ConnectionEntity locationObj = newObject.getLocation();
        if (locationObj == null) {
            // The proxy is finished by now, so setLocation takes its managed branch.
            managedCopy.setLocation(null);
        } else {
            ConnectionEntity cachelocation = (ConnectionEntity) cache.get(locationObj);
            if (cachelocation != null) {
                managedCopy.setLocation(cachelocation);
            } else {
                // An uncached target is copied or updated through LocationRealmProxy with the same
                // update flag and cache.
                managedCopy.setLocation(LocationRealmProxy.copyOrUpdate(realm, (LocationRealmProxy.LocationColumnInfo) realm.getSchema().getColumnInfo(ConnectionEntity.class), locationObj, update, cache, flags));
            }
        }
        return managedCopy;
    }

    public static Owner copyOrUpdate(Realm realm, CalendarLocationColumnInfo columnInfo, Owner object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // A live proxy from a realm at the same path is already stored, so it is returned
        // unchanged; a frozen one is copied instead.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null) {
                final BaseRealm otherRealm = proxy.realmGet$proxyState().getRealm$realm();
                // Objects tied to another thread's realm are refused before anything is written.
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
            return (Owner) cachedRealmObject;
        }

        CalendarLocationRealmProxy realmObject = null;
        boolean canUpdate;
        if (update) {
            Table table = realm.getTable(Owner.class);
            // With update set, the primary key picks the path: for example, an id with no row
            // gives -1 and falls through to copy, while a found row is wrapped in a proxy and
            // passed to update.
            long objectKey = table.findFirstString(columnInfo.idColumn, object.getId());
            if (objectKey == -1L) {
                canUpdate = false;
            } else {
                try {
                    // The context must be set around the constructor so realm$injectObjectContext
                    // binds the new proxy to the found row.
                    objectContext.set(realm, table.getUncheckedRow(objectKey), columnInfo, false, Collections.<String>emptyList());
                    realmObject = new CalendarLocationRealmProxy();
                    cache.put(object, realmObject);
                } finally {
                    // Clearing in finally keeps a failed construction from leaving the context set
                    // for the next proxy on this thread.
                    objectContext.clear();
                }
                canUpdate = update;
            }
        } else {
            canUpdate = update;
        }

        return canUpdate ? update(realm, columnInfo, realmObject, object, cache, flags) : copy(realm, columnInfo, object, update, cache, flags);
    }

    public static long insert(Realm realm, Owner object, Map<RealmModel, Long> cache) {
        // Objects already stored in this realm return their object key without writing anything.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey();
        }
        Table table = realm.getTable(Owner.class);
        long tableNativePtr = table.getNativePtr();
        CalendarLocationColumnInfo columnInfo = (CalendarLocationColumnInfo) realm.getSchema().getColumnInfo(Owner.class);
        long pkColumnIndex = columnInfo.idColumn;
        String primaryKeyValue = object.getId();
        long rowIndex = -1L;
        if (primaryKeyValue != null) {
            // A null primary key skips the search and goes straight to row creation with a null
            // key.
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
        }
        if (rowIndex == -1L) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
        } else {
            // An existing row with the same key makes insert fail, unlike insertOrUpdate, which
            // reuses that row.
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        // The key is cached before the link is followed, so a cycle that returns here reuses this
        // row.
        cache.put(object, rowIndex);
        String realmGet$type = object.getType();
        // Null values are not written, so those columns keep whatever the new row was created
        // with.
        if (realmGet$type != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.typeColumn, rowIndex, realmGet$type, false);
        }
        String realmGet$name = object.getName();
        if (realmGet$name != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.nameColumn, rowIndex, realmGet$name, false);
        }

        ConnectionEntity locationObj = object.getLocation();
        if (locationObj != null) {
            Long cachelocation = cache.get(locationObj);
            if (cachelocation == null) {
                // An uncached target is inserted through LocationRealmProxy with the same cache,
                // and its key fills the link.
                cachelocation = LocationRealmProxy.insert(realm, locationObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.locationColumn, rowIndex, cachelocation, false);
        }
        return rowIndex;
    }

    public static long insertOrUpdate(Realm realm, Owner object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey();
        }
        Table table = realm.getTable(Owner.class);
        long tableNativePtr = table.getNativePtr();
        CalendarLocationColumnInfo columnInfo = (CalendarLocationColumnInfo) realm.getSchema().getColumnInfo(Owner.class);
        long pkColumnIndex = columnInfo.idColumn;
        String primaryKeyValue = object.getId();
        long rowIndex = -1L;
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
        }
        // A missing row is created; a found row is reused, and every column below is then
        // overwritten.
        if (rowIndex == -1L) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
        }
        cache.put(object, rowIndex);
        String realmGet$type = object.getType();
        if (realmGet$type != null) {
          Table.nativeSetString(tableNativePtr, columnInfo.typeColumn, rowIndex, realmGet$type, false);
        } else {
            // Null values are written explicitly so an existing row does not keep its old value.
            Table.nativeSetNull(tableNativePtr, columnInfo.typeColumn, rowIndex, false);
        }
        String realmGet$name = object.getName();
        if (realmGet$name != null) {
          Table.nativeSetString(tableNativePtr, columnInfo.nameColumn, rowIndex, realmGet$name, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.nameColumn, rowIndex, false);
        }

        ConnectionEntity locationObj = object.getLocation();
        if (locationObj != null) {
            Long cachelocation = cache.get(locationObj);
            if (cachelocation == null) {
                cachelocation = LocationRealmProxy.insertOrUpdate(realm, locationObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.locationColumn, rowIndex, cachelocation, false);
        } else {
          // Without a target the link is cleared, for the same reason as the null writes above.
          Table.nativeNullifyLink(tableNativePtr, columnInfo.locationColumn, rowIndex);
        }
        return rowIndex;
    }

    /**
     * Batch form of insertOrUpdate that looks up the table, native pointer and column keys once
     * for the whole iterator.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(Owner.class);
        long tableNativePtr = table.getNativePtr();
        CalendarLocationColumnInfo columnInfo = (CalendarLocationColumnInfo) realm.getSchema().getColumnInfo(Owner.class);
        long pkColumnIndex = columnInfo.idColumn;
        Owner object = null;
        while (objects.hasNext()) {
            object = (Owner) objects.next();
            // Objects already handled, including those reached earlier through links, are skipped.
            if(cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                // A stored object records its own key so later links to it resolve without a
                // write.
                cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey());
                continue;
            }
            String primaryKeyValue = object.getId();
            long rowIndex = -1L;
            if (primaryKeyValue != null) {
                rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
            }
            if (rowIndex == -1L) {
                rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
            }
            cache.put(object, rowIndex);
            String realmGet$type = object.getType();
            if (realmGet$type != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.typeColumn, rowIndex, realmGet$type, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.typeColumn, rowIndex, false);
            }
            String realmGet$name = object.getName();
            if (realmGet$name != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.nameColumn, rowIndex, realmGet$name, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.nameColumn, rowIndex, false);
            }

            ConnectionEntity locationObj = object.getLocation();
            if (locationObj != null) {
                Long cachelocation = cache.get(locationObj);
                if (cachelocation == null) {
                    cachelocation = LocationRealmProxy.insertOrUpdate(realm, locationObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.locationColumn, rowIndex, cachelocation, false);
            } else {
                Table.nativeNullifyLink(tableNativePtr, columnInfo.locationColumn, rowIndex);
            }

        }
    }

    public static Owner createDetachedCopy(Owner realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // Returns null past the depth limit; for example, with maxDepth 1 the root is copied at
        // depth 0, its location at depth 1, and any link from depth 2 becomes null.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        Owner unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new Owner();
            // The copy is cached before its fields are filled, so a cycle back to realmObject
            // returns this same instance.
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // A copy made at this depth or shallower is reused; one made deeper is refilled and
            // its depth lowered, so fields it missed because of the limit get filled in.
            if (currentDepth >= cachedObject.minDepth) {
                return (Owner) cachedObject.object;
            }
            unmanagedObject = (Owner) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        Realm realm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();

        unmanagedObject.setId(realmObject.getId());
        unmanagedObject.setType(realmObject.getType());
        unmanagedObject.setName(realmObject.getName());

        // Each link level adds one to the depth handed to LocationRealmProxy.
        int nextDepth = currentDepth + 1;
        unmanagedObject.setLocation(LocationRealmProxy.createDetachedCopy(realmObject.getLocation(), nextDepth, maxDepth, cache));

        return unmanagedObject;
    }

    static Owner update(Realm realm, CalendarLocationColumnInfo columnInfo, Owner realmObject, Owner newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        Table table = realm.getTable(Owner.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Every column is set in the builder, so the existing row is rewritten with all of
        // newObject's values.
        builder.addString(columnInfo.idColumn, newObject.getId());
        builder.addString(columnInfo.typeColumn, newObject.getType());
        builder.addString(columnInfo.nameColumn, newObject.getName());

        ConnectionEntity locationObj = newObject.getLocation();
        if (locationObj == null) {
            // A null location is written as null, clearing any link the row had before.
            builder.addNull(columnInfo.locationColumn);
        } else {
            ConnectionEntity cachelocation = (ConnectionEntity) cache.get(locationObj);
            if (cachelocation != null) {
                builder.addObject(columnInfo.locationColumn, cachelocation);
            } else {
                // The target is always copied with update set to true, so a LocationRealm row with
                // the same key is updated.
                builder.addObject(columnInfo.locationColumn, LocationRealmProxy.copyOrUpdate(realm, (LocationRealmProxy.LocationColumnInfo) realm.getSchema().getColumnInfo(ConnectionEntity.class), locationObj, true, cache, flags));
            }
        }

        // Writes the builder's values into the row that has the same primary key.
        builder.updateExistingTopLevelObject();
        // Returns the proxy that copyOrUpdate bound to that row, which now shows the new values.
        return realmObject;
    }

    static CalendarLocationRealmProxy createProxyFromRow(BaseRealm realm, Row row) {
        BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The context lets the constructor's realm$injectObjectContext bind the new proxy to this
        // row; clearing it afterwards keeps it from reaching the next proxy built on this thread.
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(Owner.class), false, Collections.<String> emptyList());
        CalendarLocationRealmProxy obj = new CalendarLocationRealmProxy();
        objectContext.clear();
        return obj;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Only proxies of this exact class can be equal; an unmanaged Owner with the same field
        // values is not.
        if (o == null || CalendarLocationRealmProxy.class != o.getClass()) return false;

        CalendarLocationRealmProxy aCalendarLocationRealm = (CalendarLocationRealmProxy)o;

        BaseRealm realm = proxyState.getRealm$realm();
        BaseRealm otherRealm = aCalendarLocationRealm.proxyState.getRealm$realm();
        String path = realm.getPath();
        String otherPath = otherRealm.getPath();
        // Two proxies are equal only if they share realm path, frozen state, realm version, table
        // name and object key, so proxies of one row read at different versions differ.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        if (realm.isFrozen() != otherRealm.isFrozen()) return false;
        if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) return false;

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aCalendarLocationRealm.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        if (proxyState.getRow$realm().getObjectKey() != aCalendarLocationRealm.proxyState.getRow$realm().getObjectKey()) return false;

        return true;
    }

    @Override
    public int hashCode() {
        // Uses path, table name and object key, a subset of what equals compares, so equal proxies
        // get equal hashes.
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getObjectKey();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit key into an int by XOR with its upper half; for example, a key of
        // 4294967297 (high 1, low 1) gives 0.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public String toString() {
        // A deleted object or one from a closed realm prints a marker instead of calling getters
        // that would fail on the row.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("CalendarLocationRealm = proxy[");
        stringBuilder.append("{_id:");
        stringBuilder.append(getId());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{type:");
        stringBuilder.append(getType());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{name:");
        stringBuilder.append(getName() != null ? getName() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{location:");
        // The link is shown only as the target table name or null, so printing never follows it
        // into the linked object.
        stringBuilder.append(getLocation() != null ? "LocationRealm" : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Looks up the column keys of this table in the given schema; the result is the column info
     * the static helpers cast and use.
     */
    public static CalendarLocationColumnInfo createColumnInfo(final OsSchemaInfo schemaInfo) {
        return new CalendarLocationColumnInfo(schemaInfo);
    }

    /**
     * Holds the column key of each property as found in the realm's schema, so keys follow the
     * file and not any fixed order.
     */
    static final class CalendarLocationColumnInfo extends ColumnInfo {
        long idColumn;
        long typeColumn;
        long nameColumn;
        long locationColumn;

        CalendarLocationColumnInfo(OsSchemaInfo osSchemaInfo) {
            // Four column slots, one for each property registered below.
            super(4);
            OsObjectSchemaInfo objectSchemaInfo = osSchemaInfo.getObjectSchemaInfo("CalendarLocationRealm");
            // Each key is found by name in the "CalendarLocationRealm" schema; the names must
            // match createExpectedObjectSchemaInfo.
            this.idColumn = this.addColumnDetails("_id", "_id", objectSchemaInfo);
            this.typeColumn = this.addColumnDetails("type", "type", objectSchemaInfo);
            this.nameColumn = this.addColumnDetails("name", "name", objectSchemaInfo);
            this.locationColumn = this.addColumnDetails("location", "location", objectSchemaInfo);
        }

        @Override
        protected final void copy(final ColumnInfo src, final ColumnInfo dst) {
            final CalendarLocationColumnInfo srcInfo = (CalendarLocationColumnInfo) src;
            final CalendarLocationColumnInfo dstInfo = (CalendarLocationColumnInfo) dst;
            dstInfo.idColumn = srcInfo.idColumn;
            dstInfo.typeColumn = srcInfo.typeColumn;
            dstInfo.nameColumn = srcInfo.nameColumn;
            dstInfo.locationColumn = srcInfo.locationColumn;
        }
    }

    // Realm accessors: the model's own accessors read and write the row
    @Override
    public String get_id() {
        // Delegates to getId, so reads check the realm and writes follow setId's primary-key rule.
        return getId();
    }

    @Override
    public void set_id(String value) {
        setId(value);
    }

    @Override
    public ConnectionEntity getGroup() {
        // Same row link as getLocation and setLocation under another name.
        return getLocation();
    }

    @Override
    public void setGroup(ConnectionEntity value) {
        setLocation(value);
    }

    // The entry names under which LibraryModuleMediator calls this proxy
    public static void insertList(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        // Batches go through insertOrUpdate, so an object whose primary key already exists updates
        // that row instead of raising the duplicate-key error that single insert raises.
        insertOrUpdate(realm, objects, cache);
    }
}
