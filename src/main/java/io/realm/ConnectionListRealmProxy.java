/*
 * Maps the EventRealm model onto the native "ConnectionListRealm" table, with the string endpoint
 * as its primary key, a description, a nullable lastModified date and an attendances link list of
 * Attendee rows. Instance accessors read and write the bound Row through column keys held in
 * ConnectionListColumnInfo, once realm$injectObjectContext has taken the Realm, row and options
 * from the thread-local object context. Static helpers move data in both directions: copyOrUpdate,
 * copy and update build or refresh managed rows from plain objects, insert and insertOrUpdate
 * write straight to the table, and createDetachedCopy builds unmanaged copies. Attendee links are
 * passed on to AttendanceRealmProxy with the same identity cache, so each source object is written
 * once and circular references end in the cache.
 */
package io.realm;

import app.models2.Attendee;
import app.schedule5.EventRealm;
import io.realm.exceptions.RealmException;
import io.realm.internal.ColumnInfo;
import io.realm.internal.OsList;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.RealmObjectProxy.CacheData;
import io.realm.internal.Row;
import io.realm.internal.Table;
import io.realm.internal.objectstore.OsObjectBuilder;

import java.util.Collections;
import java.util.Date;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

@SuppressWarnings("all")
public class ConnectionListRealmProxy extends EventRealm
    implements RealmObjectProxy {

    /**
     * Holds the native column key of each persisted field, looked up by internal name in the
     * "ConnectionListRealm" object schema; the capacity 4 passed to the super constructor matches
     * the four columns registered.
     */
    static final class ConnectionListColumnInfo extends ColumnInfo {
        long endpointIndex;
        long descriptionIndex;
        long attendancesIndex;
        long lastModifiedIndex;

        ConnectionListColumnInfo(OsSchemaInfo schemaInfo) {
            super(4);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("ConnectionListRealm");
            this.endpointIndex = addColumnDetails("endpoint", "endpoint", objectSchemaInfo);
            this.descriptionIndex = addColumnDetails("description", "description", objectSchemaInfo);
            this.attendancesIndex = addColumnDetails("attendances", "attendances", objectSchemaInfo);
            this.lastModifiedIndex = addColumnDetails("lastModified", "lastModified", objectSchemaInfo);
        }

        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            // Both casts assume source and destination are the same column-info type; all four
            // keys are copied, so any new column must be added here too or the copy would keep a
            // stale key.
            final ConnectionListColumnInfo src = (ConnectionListColumnInfo) rawSrc;
            final ConnectionListColumnInfo dst = (ConnectionListColumnInfo) rawDst;
            dst.endpointIndex = src.endpointIndex;
            dst.descriptionIndex = src.descriptionIndex;
            dst.attendancesIndex = src.attendancesIndex;
            dst.lastModifiedIndex = src.lastModifiedIndex;
        }
    }

    /**
     * Built once when the class loads and shared by every caller of getExpectedObjectSchemaInfo
     * and getSchemaInfo.
     */
    private static final OsObjectSchemaInfo expectedObjectSchema = createExpectedObjectSchemaInfo();
    /**
     * Null until realm$injectObjectContext runs; every accessor dereferences it, so a proxy is
     * only usable after that injection.
     */
    private ProxyState<EventRealm> proxyState;
    private ConnectionListColumnInfo columnInfo;
    /**
     * Lazily created wrapper over the native attendances list, reused by later getter calls on
     * this proxy.
     */
    private RealmList<Attendee> attendancesList;

    /**
     * The body dereferences proxyState, so the thread-local object context must be set before
     * construction, as newProxyInstance and copyOrUpdate do; after this call, setters stop
     * treating writes as construction-time defaults.
     */
    ConnectionListRealmProxy() {
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        // Injection happens once; a second call leaves the existing Realm, row and column info in
        // place.
        if (proxyState != null) {
            return;
        }
        // The context carries the Realm, row, column info, default-value flag and excluded fields
        // set by the caller just before construction.
        BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (ConnectionListColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<>(this);
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
    }

    @Override
    public String realmGetEndpoint() {
        // Each getter first checks that the Realm is still usable, so reads on a closed or
        // wrong-thread instance fail there instead of touching the native row.
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.endpointIndex);
    }

    @Override
    public void realmSetEndpoint(String value) {
        // The primary key can only be given while the object is built; setting it then is a silent
        // no-op, because the key was already fixed when the row was created.
        if (proxyState.isUnderConstruction()) {
            // Primary Key - Cannot change
        } else {
            // The validity check runs first, so an unusable Realm reports its own error ahead of
            // the primary-key error.
            proxyState.getRealm$realm().checkIfValid();
            throw new RealmException("Primary key field 'endpoint' cannot be changed after object was created.");
        }
    }

    @Override
    public String realmGetDescription() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.descriptionIndex);
    }

    @Override
    public void realmSetDescription(String value) {
        if (proxyState.isUnderConstruction()) {
            // When the context rejects default values, writes made during construction are dropped
            // and the row keeps what it was created with.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            // Description is stored as a required string, so null is rejected in both the
            // construction and the managed path.
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'description' to null.");
            }
            // During construction the table-level setter is used with the trailing flag true,
            // marking the value as a default write for this object key.
            row.getTable().setString(columnInfo.descriptionIndex, row.getObjectKey(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'description' to null.");
            }
            proxyState.getRow$realm().setString(columnInfo.descriptionIndex, value);
        }
    }

    @Override
    public RealmList<Attendee> realmGetAttendances() {
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (attendancesList != null) {
            return attendancesList;
        } else {
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.attendancesIndex);
            attendancesList = new RealmList<Attendee>(Attendee.class, osList, proxyState.getRealm$realm());
            return attendancesList;
        }
    }

    @Override
    public void setAttendances(RealmList<Attendee> value) {
        // Construction-time path: the list is skipped when defaults are not accepted or when
        // "attendances" is in the excluded fields.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("attendances")) {
                return;
            }
            // An unmanaged list is rebuilt item by item: null entries and already managed items
            // are kept as they are, other items are copied in or updated by primary key through
            // copyToRealmOrUpdate, so only managed items reach the native list.
            if (value != null && !value.isManaged()) {
              Realm realm = (Realm) proxyState.getRealm$realm();
              RealmList<Attendee> original = value;
              value = new RealmList<Attendee>();
              for (Attendee item : original) {
                if (item == null || RealmObject.isManaged(item)) {
                  value.add(item);
                } else {
                  value.add(realm.copyToRealmOrUpdate(item));
                }
              }
            }
        }

        // The validity check sits after the construction block, so it applies on both paths before
        // the native list is touched.
        proxyState.getRealm$realm().checkIfValid();
        OsList osList = proxyState.getRow$realm().getModelList(columnInfo.attendancesIndex);
        // Equal sizes let each slot be overwritten in place with setRow; for example a three-item
        // value on a three-row list sets rows 0, 1 and 2, while a two-item value on a three-row
        // list clears the list and appends two rows.
        if (value != null && value.size() == osList.size()) {
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                Attendee linkedObject = value.get(i);
                // Each item is validated before the cast, because its row key is read through its
                // RealmObjectProxy state.
                proxyState.checkValidObject(linkedObject);
                osList.setRow(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        } else {
            osList.removeAll();
            // A null value leaves the list empty after removeAll.
            if (value == null) {
                return;
            }
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                Attendee linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                osList.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        }
    }

    @Override
    public Date realmGetDate() {
        proxyState.getRealm$realm().checkIfValid();
        // The explicit null check lets a missing lastModified come back as null rather than being
        // read as a date.
        if (proxyState.getRow$realm().isNull(columnInfo.lastModifiedIndex)) {
            return null;
        }
        return (java.util.Date) proxyState.getRow$realm().getDate(columnInfo.lastModifiedIndex);
    }

    @Override
    public void realmSetDate(Date value) {
        // lastModified is nullable, so null clears the column instead of being rejected, both
        // during construction and afterwards.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
              row.getTable().setNull(columnInfo.lastModifiedIndex, row.getObjectKey(), true);
            } else {
              row.getTable().setDate(columnInfo.lastModifiedIndex, row.getObjectKey(), value, true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
               proxyState.getRow$realm().setNull(columnInfo.lastModifiedIndex);
            } else {
               proxyState.getRow$realm().setDate(columnInfo.lastModifiedIndex, value);
            }
        }
    }

    /**
     * The public model accessors below only forward to the realm-prefixed ones, so they share
     * their checks; setEndpoint, for example, throws on a built managed object.
     */
    @Override
    public RealmList<Attendee> getAttendances() {
        return realmGetAttendances();
    }

    @Override
    public String getDescription() {
        return realmGetDescription();
    }

    @Override
    public String getEndpoint() {
        return realmGetEndpoint();
    }

    @Override
    public Date getDate() {
        return realmGetDate();
    }

    @Override
    public void setDescription(String value) {
        realmSetDescription(value);
    }

    @Override
    public void setEndpoint(String value) {
        realmSetEndpoint(value);
    }

    @Override
    public void setDate(Date value) {
        realmSetDate(value);
    }

    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        // Returns a fixed text for a deleted or closed object instead of failing on the native
        // row.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        // Output looks like "ConnectionListRealm =
        // proxy[{endpoint:a},{description:b},{attendances:RealmList<AttendanceRealm>[2]},{lastModified:null}]";
        // the link list shows only its size.
        StringBuilder stringBuilder = new StringBuilder("ConnectionListRealm = proxy[");
        stringBuilder.append("{endpoint:");
        stringBuilder.append(realmGetEndpoint());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{description:");
        stringBuilder.append(realmGetDescription());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{attendances:");
        stringBuilder.append("RealmList<AttendanceRealm>[").append(realmGetAttendances().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{lastModified:");
        // A null date is written as the text "null".
        stringBuilder.append(realmGetDate() != null ? realmGetDate() : "null");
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
        // The hash mixes Realm path, table name and object key, the same identity parts equals
        // compares. For example, with both names null and object key 5: 31*17 gives 527, 31*527
        // gives 16337, then 31*16337+5 gives 506452.
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long objectKey = proxyState.getRow$realm().getObjectKey();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the high and low 32 bits of the long key together before narrowing to int.
        result = 31 * result + (int) (objectKey ^ (objectKey >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Only the exact proxy class is accepted, so a plain unmanaged EventRealm never equals a
        // proxy.
        if (o == null || ConnectionListRealmProxy.class != o.getClass()) return false;

        ConnectionListRealmProxy aConnectionListRealm = (ConnectionListRealmProxy)o;

        BaseRealm realm = proxyState.getRealm$realm();
        BaseRealm otherRealm = aConnectionListRealm.proxyState.getRealm$realm();
        String path = realm.getPath();
        String otherPath = otherRealm.getPath();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        // Objects from the same file are still unequal if one is frozen and the other is not, or
        // if they come from different Realm versions.
        if (realm.isFrozen() != otherRealm.isFrozen()) return false;
        if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
            return false;
        }

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aConnectionListRealm.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // Same file, state, version and table leave the object key as the final identity test.
        if (proxyState.getRow$realm().getObjectKey() != aConnectionListRealm.proxyState.getRow$realm().getObjectKey()) return false;

        return true;
    }

    /**
     * Returns a managed object for the given one: an unfrozen proxy already in this Realm file is
     * returned as it is, and one owned by another thread is rejected. Otherwise, when update is
     * requested and a row with the same endpoint exists, that row is overwritten through update;
     * in every other case a new row is made by copy.
     */
    public static EventRealm copyOrUpdate(Realm realm, ConnectionListColumnInfo columnInfo, EventRealm object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
      // Frozen proxies skip the early return and are copied like plain objects.
      if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
        RealmObjectProxy proxy = (RealmObjectProxy) object;
        if (proxy.realmGet$proxyState().getRealm$realm() != null) {
          BaseRealm otherRealm = proxy.realmGet$proxyState().getRealm$realm();
          if (otherRealm.threadId != realm.threadId) {
            throw new IllegalArgumentException("Objects which belong to Realm instances in other"
                + " threads cannot be copied into this Realm instance.");
          }
          if (otherRealm.getPath().equals(realm.getPath())) {
            return object;
          }
        }
      }
      BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
      // The cache maps source objects to the proxies already made in this operation, so a repeated
      // or cyclic reference returns the first result.
      RealmObjectProxy cachedRealmObject = cache.get(object);
      if (cachedRealmObject != null) {
        return (EventRealm) cachedRealmObject;
      }
      ConnectionListRealmProxy realmObject = null;
      boolean canUpdate = update;
      if (canUpdate) {
        Table table = realm.getTable(EventRealm.class);
        long pkColumnIndex = columnInfo.endpointIndex;
        // Looks up an existing row by the endpoint primary key; -1 means none was found, which
        // turns the update into a plain copy.
        long rowIndex = table.findFirstString(pkColumnIndex, object.realmGetEndpoint());
        if (rowIndex == -1L) {
          canUpdate = false;
        } else {
          try {
            // The context is set just for the proxy constructor to pick up, and the finally block
            // clears it even if construction throws, so it cannot leak into the next object built
            // on this thread.
            objectContext.set(realm, table.getUncheckedRow(rowIndex), columnInfo, false, Collections.<String> emptyList());
            realmObject = new ConnectionListRealmProxy();
            // The proxy is cached before update runs, so attendees that link back to this object
            // resolve to it.
            cache.put(object, realmObject);
          } finally {
            objectContext.clear();
          }
        }
      }
      return (canUpdate) ? update(realm, columnInfo, realmObject, object, cache, flags) : copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Creates a new row from the plain object's scalar fields in one builder call, then fills the
     * attendances list. The flags are handed to OsObjectBuilder.
     */
    public static EventRealm copy(Realm realm, ConnectionListColumnInfo columnInfo, EventRealm newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
      RealmObjectProxy cachedRealmObject = cache.get(newObject);
      if (cachedRealmObject != null) {
        return (EventRealm) cachedRealmObject;
      }

      Table table = realm.getTable(EventRealm.class);
      // A new row gets its primary key from the builder, so a duplicate endpoint fails inside
      // createNewObject, not later.
      OsObjectBuilder builder = new OsObjectBuilder(table, flags);
      builder.addString(columnInfo.endpointIndex, newObject.realmGetEndpoint());
      builder.addString(columnInfo.descriptionIndex, newObject.realmGetDescription());
      builder.addDate(columnInfo.lastModifiedIndex, newObject.realmGetDate());

      // Create the underlying object and cache it before setting any object/objectlist references
      // This will allow us to break any circular dependencies by using the object cache.
      Row row = builder.createNewObject();
      ConnectionListRealmProxy realmObjectCopy = newProxyInstance(realm, row);
      cache.put(newObject, realmObjectCopy);

      // Finally set cyclic references
      RealmList<Attendee> attendancesList = newObject.realmGetAttendances();
      if (attendancesList != null) {
          RealmList<Attendee> attendancesRealmList = realmObjectCopy.realmGetAttendances();
          // The new row's list is cleared before filling so only the source items end up in it.
          attendancesRealmList.clear();
          for (int i = 0; i < attendancesList.size(); i++) {
              Attendee _item = attendancesList.get(i);
              Attendee cachedattendances = (Attendee) cache.get(_item);
              // Attendees already handled in this operation are reused from the cache; others are
              // copied or updated through AttendanceRealmProxy with the same update flag and
              // cache.
              if (cachedattendances != null) {
                  attendancesRealmList.add(cachedattendances);
              } else {
                  attendancesRealmList.add(AttendanceRealmProxy.copyOrUpdate(realm, (AttendanceRealmProxy.a_2) realm.getSchema().getColumnInfo(Attendee.class), _item, update, cache, flags));
              }
          }
      }

      return realmObjectCopy;
    }

    /**
     * Writes the object straight to the native table without creating proxies and returns its
     * object key; an unfrozen proxy already in this Realm file just returns its own key.
     */
    public static long insert(Realm realm, EventRealm object, Map<RealmModel,Long> cache) {
      if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
        RealmObjectProxy proxy = (RealmObjectProxy) object;
        if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
          return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
        }
      }

      Table eventRealmTable = realm.getTable(EventRealm.class);
      long tableNativePtr = eventRealmTable.getNativePtr();
      ConnectionListColumnInfo columnInfo = (ConnectionListColumnInfo) realm.getSchema().getColumnInfo(EventRealm.class);
      long pkColumnIndex = columnInfo.endpointIndex;
      String primaryKeyValue = object.realmGetEndpoint();
      long objKey = -1L;
      // A null endpoint skips the lookup, leaving objKey at -1, so a row is created with a null
      // primary key.
      if (primaryKeyValue != null) {
          objKey = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
      }
      if (objKey == -1L) {
          objKey = OsObject.createRowWithPrimaryKey(eventRealmTable, pkColumnIndex, primaryKeyValue);
      } else {
          // Plain insert never overwrites: an existing row with the same endpoint raises a
          // duplicate primary-key error.
          Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
      }
      // The key is cached before the links are written, so attendees that point back to this
      // object find it instead of inserting it again.
      cache.put(object, objKey);

      // Null description and date are skipped here, so the new row keeps the values it was created
      // with for those columns.
      String realmGetDescription = object.realmGetDescription();
      if (realmGetDescription != null) {
          Table.nativeSetString(tableNativePtr, columnInfo.descriptionIndex, objKey, realmGetDescription, false);
      }

      RealmList<Attendee> attendancesList = object.realmGetAttendances();
      if (attendancesList != null) {
          OsList attendancesOsList = new OsList(eventRealmTable.getUncheckedRow(objKey), columnInfo.attendancesIndex);
          for (Attendee attendancesItem : attendancesList) {
              // Attendees already written in this pass are linked by their cached key; others are
              // inserted first.
              Long cacheItemIndexattendances = cache.get(attendancesItem);
              if (cacheItemIndexattendances == null) {
                  cacheItemIndexattendances = AttendanceRealmProxy.insert(realm, attendancesItem, cache);
              }
              attendancesOsList.addRow(cacheItemIndexattendances);
          }
      }

      Date realmGetDate = object.realmGetDate();
      if (realmGetDate != null) {
          // Dates are stored as millisecond timestamps taken from getTime.
          Table.nativeSetTimestamp(tableNativePtr, columnInfo.lastModifiedIndex, objKey, realmGetDate.getTime(), false);
      }
      return objKey;
    }

    /**
     * Like insert, but an existing row with the same endpoint is reused and overwritten instead of
     * rejected.
     */
    public static long insertOrUpdate(Realm realm, EventRealm object, Map<RealmModel,Long> cache) {
      if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
          RealmObjectProxy proxy = (RealmObjectProxy) object;
          if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
              return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
          }
      }
      Table eventRealmTable = realm.getTable(EventRealm.class);
      long tableNativePtr = eventRealmTable.getNativePtr();
      ConnectionListColumnInfo columnInfo = (ConnectionListColumnInfo) realm.getSchema().getColumnInfo(EventRealm.class);
      long pkColumnIndex = columnInfo.endpointIndex;
      String primaryKeyValue = object.realmGetEndpoint();
      long objKey = -1L;
      if (primaryKeyValue != null) {
          objKey = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
      }
      if (objKey == -1L) {
          objKey = OsObject.createRowWithPrimaryKey(eventRealmTable, pkColumnIndex, primaryKeyValue);
      }
      cache.put(object, objKey);
      String realmGetDescription = object.realmGetDescription();
      // Unlike insert, null values are written as explicit nulls, so an existing row loses its old
      // description or date.
      if (realmGetDescription != null) {
          Table.nativeSetString(tableNativePtr, columnInfo.descriptionIndex, objKey, realmGetDescription, false);
      } else {
          Table.nativeSetNull(tableNativePtr, columnInfo.descriptionIndex, objKey, false);
      }

      OsList attendancesOsList = new OsList(eventRealmTable.getUncheckedRow(objKey), columnInfo.attendancesIndex);
      RealmList<Attendee> attendancesList = object.realmGetAttendances();
      // The list follows the same rule as setAttendances: equal sizes overwrite slots in place
      // with setRow, any other size or a null list clears the native list first.
      if (attendancesList != null && attendancesList.size() == attendancesOsList.size()) {
          int objects = attendancesList.size();
          for (int i = 0; i < objects; i++) {
              Attendee attendancesItem = attendancesList.get(i);
              Long cacheItemIndexattendances = cache.get(attendancesItem);
              if (cacheItemIndexattendances == null) {
                  cacheItemIndexattendances = AttendanceRealmProxy.insertOrUpdate(realm, attendancesItem, cache);
              }
              attendancesOsList.setRow(i, cacheItemIndexattendances);
          }
      } else {
          attendancesOsList.removeAll();
          if (attendancesList != null) {
              for (Attendee attendancesItem : attendancesList) {
                  Long cacheItemIndexattendances = cache.get(attendancesItem);
                  if (cacheItemIndexattendances == null) {
                      cacheItemIndexattendances = AttendanceRealmProxy.insertOrUpdate(realm, attendancesItem, cache);
                  }
                  attendancesOsList.addRow(cacheItemIndexattendances);
              }
          }
      }

      Date realmGetDate = object.realmGetDate();
      if (realmGetDate != null) {
          Table.nativeSetTimestamp(tableNativePtr, columnInfo.lastModifiedIndex, objKey, realmGetDate.getTime(), false);
      } else {
          Table.nativeSetNull(tableNativePtr, columnInfo.lastModifiedIndex, objKey, false);
      }
      return objKey;
    }

  /**
   * Applies the insertOrUpdate steps to each object of the iterator against one table and
   * column-info lookup; objects already in the cache, including repeats within the same iterator,
   * are skipped.
   */
  public static void insertOrUpdateList(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
      Table table = realm.getTable(EventRealm.class);
      long tableNativePtr = table.getNativePtr();
      ConnectionListColumnInfo columnInfo = (ConnectionListColumnInfo) realm.getSchema().getColumnInfo(EventRealm.class);
      long pkColumnIndex = columnInfo.endpointIndex;
      EventRealm object = null;
      while (objects.hasNext()) {
          object = (EventRealm) objects.next();
          if(!cache.containsKey(object)) {
              if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                  RealmObjectProxy proxy = (RealmObjectProxy) object;
                  // An unfrozen proxy already in this Realm file only records its existing key and
                  // is not rewritten.
                  if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                      cache.put(object, proxy.realmGet$proxyState().getRow$realm().getObjectKey());
                      continue;
                  }
              }
              String primaryKeyValue = object.realmGetEndpoint();
              long objKey = -1L;
              if (primaryKeyValue != null) {
                  objKey = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
              }
              if (objKey == -1L) {
                  objKey = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
              }
              cache.put(object, objKey);
              String realmGetDescription = object.realmGetDescription();
              if (realmGetDescription != null) {
                  Table.nativeSetString(tableNativePtr, columnInfo.descriptionIndex, objKey, realmGetDescription, false);
              } else {
                  Table.nativeSetNull(tableNativePtr, columnInfo.descriptionIndex, objKey, false);
              }

              OsList attendancesOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.attendancesIndex);
              RealmList<Attendee> attendancesList = object.realmGetAttendances();
              // Same in-place versus clear-and-append choice as insertOrUpdate: for example a
              // two-item source over a two-row list overwrites both slots, a null source leaves
              // the list empty.
              if (attendancesList != null && attendancesList.size() == attendancesOsList.size()) {
                  int objectCount = attendancesList.size();
                  for (int i = 0; i < objectCount; i++) {
                      Attendee attendancesItem = attendancesList.get(i);
                      Long cacheItemIndexattendances = cache.get(attendancesItem);
                      if (cacheItemIndexattendances == null) {
                          cacheItemIndexattendances = AttendanceRealmProxy.insertOrUpdate(realm, attendancesItem, cache);
                      }
                      attendancesOsList.setRow(i, cacheItemIndexattendances);
                  }
              } else {
                  attendancesOsList.removeAll();
                  if (attendancesList != null) {
                      for (Attendee attendancesItem : attendancesList) {
                          Long cacheItemIndexattendances = cache.get(attendancesItem);
                          if (cacheItemIndexattendances == null) {
                              cacheItemIndexattendances = AttendanceRealmProxy.insertOrUpdate(realm, attendancesItem, cache);
                          }
                          attendancesOsList.addRow(cacheItemIndexattendances);
                      }
                  }
              }

              Date realmGetDate = object.realmGetDate();
              if (realmGetDate != null) {
                  Table.nativeSetTimestamp(tableNativePtr, columnInfo.lastModifiedIndex, objKey, realmGetDate.getTime(), false);
              } else {
                  Table.nativeSetNull(tableNativePtr, columnInfo.lastModifiedIndex, objKey, false);
              }
          }
      }
  }

    /**
     * Overwrites every field of the existing row that realmObject is bound to with values from
     * newObject and returns realmObject itself.
     */
    static EventRealm update(Realm realm, ConnectionListColumnInfo columnInfo, EventRealm realmObject, EventRealm newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        Table table = realm.getTable(EventRealm.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        builder.addString(columnInfo.endpointIndex, newObject.realmGetEndpoint());
        builder.addString(columnInfo.descriptionIndex, newObject.realmGetDescription());

        // Update attendances
        RealmList<Attendee> attendancesList = newObject.realmGetAttendances();
        if (attendancesList != null) {
            // A fresh unmanaged list collects the managed attendees, which the builder then writes
            // as the whole link list.
            RealmList<Attendee> attendancesRealmList = new RealmList<Attendee>();
            for (int i = 0; i < attendancesList.size(); i++) {
                Attendee _item = attendancesList.get(i);
                Attendee cachedattendances = (Attendee) cache.get(_item);
                if (cachedattendances != null) {
                    attendancesRealmList.add(cachedattendances);
                } else {
                    // Attendees are always copied in with update set to true, so matching attendee
                    // rows are overwritten as well.
                    attendancesRealmList.add(AttendanceRealmProxy.copyOrUpdate(realm, (AttendanceRealmProxy.a_2) realm.getSchema().getColumnInfo(Attendee.class), _item, true, cache, flags));
                }
            }
            builder.addObjectList(columnInfo.attendancesIndex, attendancesRealmList);
        } else {
            // A null source list is written as an empty list, which clears the stored links.
            builder.addObjectList(columnInfo.attendancesIndex, new RealmList<Attendee>());
        }

        builder.addDate(columnInfo.lastModifiedIndex, newObject.realmGetDate());
        // All columns gathered in the builder are written to the existing object in one step.
        builder.updateExistingTopLevelObject();

        return realmObject;
    }

    public static ConnectionListColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new ConnectionListColumnInfo(schemaInfo);
    }

    /**
     * Describes the schema expected for this table: four persisted properties and none computed,
     * with endpoint flagged as primary key and required, description required, attendances a list
     * linking to "AttendanceRealm" and lastModified nullable.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "ConnectionListRealm", false, 4, 0);
        builder.addPersistedProperty("", "endpoint", RealmFieldType.STRING, true, false, true);
        builder.addPersistedProperty("", "description", RealmFieldType.STRING, false, false, true);
        builder.addPersistedLinkProperty("", "attendances", RealmFieldType.LIST, "AttendanceRealm");
        builder.addPersistedProperty("", "lastModified", RealmFieldType.DATE, false, false, false);
        return builder.build();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchema;
    }

    /**
     * Builds an unmanaged copy of a managed object, following attendances down to maxDepth.
     * Returns null when the object is null or currentDepth is past maxDepth; for example depth 1
     * with maxDepth 0 yields null.
     */
    public static EventRealm createDetachedCopy(EventRealm realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        // Check if object is already in the cache
        CacheData<RealmModel> cachedObject = (CacheData) cache.get(realmObject);
        EventRealm unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new EventRealm();
            cache.put(realmObject, new CacheData<RealmModel>(currentDepth, (RealmModel)unmanagedObject));
        } else {
            // Object was already cached at this depth or shallower, just return it
            if (currentDepth >= cachedObject.minDepth) {
                return (EventRealm)cachedObject.object;
            }
            unmanagedObject = (EventRealm)cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        Realm realm = (Realm) ((RealmObjectProxy)realmObject).realmGet$proxyState().getRealm$realm();
        EventRealm unmanagedCopy = unmanagedObject;
        EventRealm realmSource = realmObject;
        unmanagedCopy.realmSetEndpoint(realmSource.realmGetEndpoint());
        unmanagedCopy.realmSetDescription(realmSource.realmGetDescription());

        // Deep copy of attendances
        if (currentDepth == maxDepth) {
            unmanagedCopy.setAttendances(null);
        } else {
            RealmList<Attendee> managedattendancesList = realmSource.realmGetAttendances();
            RealmList<Attendee> unmanagedattendancesList = new RealmList<Attendee>();
            // The list is attached to the copy before it is filled, and the cache already holds
            // this copy, so an attendee that links back here gets this same object.
            unmanagedCopy.setAttendances(unmanagedattendancesList);
            int nextDepth = currentDepth + 1;
            int size = managedattendancesList.size();
            for (int i = 0; i < size; i++) {
                Attendee item = AttendanceRealmProxy.createDetachedCopy(managedattendancesList.get(i), nextDepth, maxDepth, cache);
                unmanagedattendancesList.add(item);
            }
        }

        unmanagedCopy.realmSetDate(realmSource.realmGetDate());
        return unmanagedObject;
    }

    /**
     * Wraps an existing row in a new proxy: the thread-local context is set with this class's
     * schema column info, no default values and no excluded fields, and cleared once the
     * constructor has read it.
     */
    static ConnectionListRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(EventRealm.class), false, Collections.<String> emptyList());
        ConnectionListRealmProxy obj = new ConnectionListRealmProxy();
        objectContext.clear();
        return obj;
    }


    // The entry names under which LibraryModuleMediator calls this proxy
    public static OsObjectSchemaInfo getSchemaInfo() {
        // Returns the shared schema built when the class loaded.
        return getExpectedObjectSchemaInfo();
    }

    /**
     * Goes through insertOrUpdateList, so rows whose endpoint already exists are updated rather
     * than raising a duplicate primary-key error.
     */
    public static void insertList(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        insertOrUpdateList(realm, objects, cache);
    }
}
