/*
 * Maps an attendance wrapper object onto a Realm table row with a string primary key, a list of
 * links to similar-attendance objects and two optional string fields. The nested column-info class
 * gets each field's column key from the schema. Outside of construction, every accessor checks
 * that the Realm is usable before it reads or writes the row held by proxyState. Static helpers
 * move unmanaged objects into the Realm: copyOrUpdate chooses between copy and update by looking
 * up the primary key, insert and insertOrUpdate write straight through native table calls, and
 * createDetachedCopy builds plain objects from managed ones. Each helper passes an identity cache
 * through its recursion so that shared or circular links are written or copied once.
 */
package io.realm;

import app.attendance.model2.AttendanceEntity;
import app.attendance.model2.SimilarAttendanceEntity;
import io.realm.exceptions.RealmException;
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
 * Stands in for an AttendanceEntity that lives in a Realm; the getter and setter overrides below
 * read and write the underlying row instead of Java fields.
 */
public class SimilarAttendanceWrapperRealmProxy extends AttendanceEntity implements RealmObjectProxy {

  /**
   * Holds the column keys of the four persisted fields, looked up by name in the
   * SimilarAttendanceWrapperRealm object schema; the proxy accessors and the copy, update and
   * insert helpers all index rows through these keys.
   */
  static final class a_2 extends ColumnInfo {
    long attendanceIdIndex;
    long similarAttendancesIndex;
    long ifNoneMatchIndex;
    long ifModifiedSinceIndex;

    a_2(OsSchemaInfo schemaInfo) {
      // Sized for exactly the four columns registered below.
      super(4);
      OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("SimilarAttendanceWrapperRealm");
      this.attendanceIdIndex = this.addColumnDetails("attendanceId", "attendanceId", objectSchemaInfo);
      this.similarAttendancesIndex =
          this.addColumnDetails("similarAttendances", "similarAttendances", objectSchemaInfo);
      this.ifNoneMatchIndex = this.addColumnDetails("_ifNoneMatch", "_ifNoneMatch", objectSchemaInfo);
      this.ifModifiedSinceIndex = this.addColumnDetails("_ifModifiedSince", "_ifModifiedSince", objectSchemaInfo);
    }

    @Override
    protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
      final a_2 src = (a_2) rawSrc;
      final a_2 dst = (a_2) rawDst;
      dst.attendanceIdIndex = src.attendanceIdIndex;
      dst.similarAttendancesIndex = src.similarAttendancesIndex;
      dst.ifNoneMatchIndex = src.ifNoneMatchIndex;
      dst.ifModifiedSinceIndex = src.ifModifiedSinceIndex;
    }
  }

  /**
   * Built once when the class loads, and getExpectedObjectSchemaInfo returns this same instance
   * each time.
   */
  private static final OsObjectSchemaInfo schemaInfo = createExpectedObjectSchemaInfo();

  /**
   * Both this and proxyState stay null until realm$injectObjectContext fills them from the object
   * context.
   */
  private a_2 columnInfo;
  private ProxyState<AttendanceEntity> proxyState;
  /**
   * Wrapper around the row's link list, created on the first read and reused by later reads
   * through the same proxy.
   */
  private RealmList<SimilarAttendanceEntity> similarAttendancesCache;

  SimilarAttendanceWrapperRealmProxy() {
    // This line dereferences proxyState, so the proxy must already have been injected from a
    // filled object context, as newProxyInstance and copyOrUpdate arrange; after it runs, setters
    // no longer take the construction-time path.
    proxyState.setConstructionFinished();
  }

  @Override
  public void realm$injectObjectContext() {
    // Injection runs only once per proxy; a second call keeps the original realm and row.
    if (proxyState != null) {
      return;
    }
    final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
    // The cast requires the context's column info to be an a_2, as createColumnInfo builds.
    columnInfo = (a_2) context.getColumnInfo();
    proxyState = new ProxyState<AttendanceEntity>(this);
    // The default-value flag and the excluded field names decide which setter calls made during
    // construction take effect.
    proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
    proxyState.setExcludeFields$realm(context.getExcludeFields());
    proxyState.setRealm$realm(context.getRealm());
    proxyState.setRow$realm(context.getRow());
  }

  @Override
  public String getAttendanceId2() {
    // Fails before touching the row if the Realm is no longer usable from here.
    proxyState.getRealm$realm().checkIfValid();
    return proxyState.getRow$realm().getString(columnInfo.attendanceIdIndex);
  }

  /**
   * 勤怠ID 主キー
   *
   * @param value 新しい値
   */
  @Override
  public void setAttendanceId(String value) {
    // During construction the key was already written when the row was created, so the call is
    // ignored; afterwards any change is rejected, even a change to the same value.
    if (proxyState.isUnderConstruction()) {
      // Primary Key
      return;
    }
    proxyState.getRealm$realm().checkIfValid();
    throw new io.realm.exceptions.RealmException("Primary key field 'attendanceId' cannot be changed after object was created.");
  }

  @Override
  public RealmList<SimilarAttendanceEntity> getSimilarAttendances2() {
    proxyState.getRealm$realm().checkIfValid();
    // use the cached value if available
    if (similarAttendancesCache != null) {
      return similarAttendancesCache;
    } else {
      // Runs only on the first call for this proxy; the result is kept in similarAttendancesCache.
      OsList osList = proxyState.getRow$realm().getModelList(columnInfo.similarAttendancesIndex);
      similarAttendancesCache =
          new RealmList<SimilarAttendanceEntity>(
              SimilarAttendanceEntity.class, osList, proxyState.getRealm$realm());
      return similarAttendancesCache;
    }
  }

  /**
   * 類似勤怠
   *
   * @param value 新しい値
   */
  @Override
  public void setSimilarAttendances(
      RealmList<SimilarAttendanceEntity> value) {
    // Construction-time path: an unmanaged list is first replaced by one whose entries belong to
    // this Realm, so that every entry can be linked by object key.
    if (proxyState.isUnderConstruction()) {
      // When default values are not accepted, or this field is excluded, the construction-time
      // call leaves the row's list as it is.
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      if (proxyState.getExcludeFields$realm().contains("similarAttendances")) {
        return;
      }
      if (value != null && !value.isManaged()) {
        Realm realm = (Realm) proxyState.getRealm$realm();
        RealmList<SimilarAttendanceEntity> managedCopy =
            new RealmList<SimilarAttendanceEntity>();
        Iterator<SimilarAttendanceEntity> iterator = value.iterator();
        while (iterator.hasNext()) {
          SimilarAttendanceEntity item = iterator.next();
          // Null entries and already-managed objects are kept as they are; each other item is
          // copied in, or updated by its primary key, through copyToRealmOrUpdate.
          if (item == null || RealmObject.isManaged(item)) {
            managedCopy.add(item);
          } else {
            managedCopy.add(realm.copyToRealmOrUpdate(item));
          }
        }
        value = managedCopy;
      }
    }

    proxyState.getRealm$realm().checkIfValid();
    OsList modelList = proxyState.getRow$realm().getModelList(columnInfo.similarAttendancesIndex);
    // Equal sizes let each position be relinked in place: with three existing links and three new
    // items, setRow writes indexes 0 to 2; with two new items the sizes differ, so the else branch
    // clears the list and adds two rows.
    if (value != null && value.size() == modelList.size()) {
      // Existing links can be updated
      int objects = value.size();
      for (int i = 0; i < objects; i++) {
        SimilarAttendanceEntity linkedObject = value.get(i);
        // Each item is checked before the object key of its row is read and linked.
        proxyState.checkValidObject(linkedObject);
        modelList.setRow(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
      }
    } else {
      // Clear and recreate
      modelList.removeAll();
      // A null value leaves the list empty rather than untouched.
      if (value == null) {
        return;
      }
      int objects = value.size();
      for (int i = 0; i < objects; i++) {
        SimilarAttendanceEntity linkedObject = value.get(i);
        proxyState.checkValidObject(linkedObject);
        modelList.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
      }
    }
  }

  @Override
  public String getIfNoneMatch() {
    proxyState.getRealm$realm().checkIfValid();
    return proxyState.getRow$realm().getString(columnInfo.ifNoneMatchIndex);
  }

  /**
   * ETag
   *
   * @param value 新しい値
   */
  @Override
  public void setIfNoneMatch(String value) {
    // While the row is being built, the value is written through the table with the default flag
    // set and without the validity check; it is dropped when defaults are not accepted.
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
      return;
    }
    proxyState.getRealm$realm().checkIfValid();
    // Null is stored as a null cell, not as an empty string.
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

  /**
   * 最終更新日時
   *
   * @param value 新しい値
   */
  @Override
  public void setIfModifiedSince(String value) {
    // Follows the same construction-time and null rules as setIfNoneMatch, applied to the
    // _ifModifiedSince column.
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      Row row = proxyState.getRow$realm();
      if (value == null) {
        row.getTable().setNull(columnInfo.ifModifiedSinceIndex, row.getObjectKey(), true);
      } else {
        row.getTable().setString(columnInfo.ifModifiedSinceIndex, row.getObjectKey(), value, true);
      }
      return;
    }
    proxyState.getRealm$realm().checkIfValid();
    if (value == null) {
      proxyState.getRow$realm().setNull(columnInfo.ifModifiedSinceIndex);
    } else {
      proxyState.getRow$realm().setString(columnInfo.ifModifiedSinceIndex, value);
    }
  }

  private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
    // Declares the four persisted properties added below, matching the count of 4 passed here and
    // the four keys held by a_2.
    OsObjectSchemaInfo.Builder builder =
        new OsObjectSchemaInfo.Builder("", "SimilarAttendanceWrapperRealm", false, 4, 0);
    // attendanceId gets different flags from the two string fields below; it is the column that
    // every insert, update and copyOrUpdate looks up.
    builder.addPersistedProperty("", "attendanceId", RealmFieldType.STRING, true, false, true);
    // Links the list to objects of the SimilarAttendanceRealm class; a_2 reads this column by the
    // same name.
    builder.addPersistedLinkProperty("", "similarAttendances", RealmFieldType.LIST, "SimilarAttendanceRealm");
    builder.addPersistedProperty("", "_ifNoneMatch", RealmFieldType.STRING, false, false, false);
    builder.addPersistedProperty("", "_ifModifiedSince", RealmFieldType.STRING, false, false, false);
    return builder.build();
  }

  /**
   * SimilarAttendanceWrapperRealmのスキーマ情報を取得します。 <br>
   * Retrieve the expected {@link OsObjectSchemaInfo}.
   *
   * @return SimilarAttendanceWrapperRealmのスキーマ (The expected <code>SimilarAttendanceWrapperRealm</code> schema.)
   */
  public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
    return schemaInfo;
  }

  /**
   * The result holds column keys for the given schema only.
   */
  public static a_2 createColumnInfo(OsSchemaInfo schemaInfo) {
    return new a_2(schemaInfo);
  }

  public static AttendanceEntity copyOrUpdate(
      Realm realm,
      a_2 columnInfo,
      AttendanceEntity object,
      boolean update,
      Map<RealmModel, RealmObjectProxy> cache,
      Set<ImportFlag> flags) {
    // A live managed object that already belongs to this Realm file is returned unchanged, and one
    // from another thread is refused; frozen objects skip this check and go through the cache,
    // update and copy path like unmanaged ones.
    if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
      final ProxyState otherProxyState = ((RealmObjectProxy) object).realmGet$proxyState();
      if (otherProxyState.getRealm$realm() != null) {
        final BaseRealm otherRealm = ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm();
        if (otherRealm.threadId != realm.threadId) {
          throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
        }
        if (otherRealm.getPath().equals(realm.getPath())) {
          return object;
        }
      }
    }
    BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
    // The cache maps each source object to the managed object made for it earlier in the same
    // operation, so an object met twice is written once.
    RealmObjectProxy cachedRealmObject = cache.get(object);
    if (cachedRealmObject != null) {
      return (AttendanceEntity) cachedRealmObject;
    }

    SimilarAttendanceWrapperRealmProxy realmObject = null;
    boolean canUpdate = update;
    if (canUpdate) {
      Table table = realm.getTable(AttendanceEntity.class);
      long pkColumnIndex = columnInfo.attendanceIdIndex;
      // Looks up an existing row by attendanceId; -1 means no match, and control falls through to
      // copy.
      long rowIndex = table.findFirstString(pkColumnIndex, object.getAttendanceId2());
      if (rowIndex != -1L) {
        // The proxy is constructed while the context holds the found row, and the finally block
        // runs objectContext.clear() even if construction throws.
        try {
          objectContext.set(realm, table.getUncheckedRow(rowIndex), columnInfo, false, Collections.<String> emptyList());
          realmObject = new SimilarAttendanceWrapperRealmProxy();
          // Cached before update runs, so links back to this object during the update reuse this
          // proxy.
          cache.put(object, realmObject);
        } finally {
          objectContext.clear();
        }
      } else {
        // No row matched, so copy creates a new one; copy still gets the caller's update flag,
        // which it passes on to the linked objects.
        canUpdate = false;
      }
    }

    if (canUpdate) {
      return update(realm, columnInfo, realmObject, object, cache, flags);
    } else {
      return copy(realm, columnInfo, object, update, cache, flags);
    }
  }

  public static AttendanceEntity copy(
      Realm realm,
      a_2 columnInfo,
      AttendanceEntity newObject,
      boolean update,
      Map<RealmModel, RealmObjectProxy> cache,
      Set<ImportFlag> flags) {
    // copy is public and can be called without copyOrUpdate, so it repeats the cache check.
    RealmObjectProxy cachedRealmObject = cache.get(newObject);
    if (cachedRealmObject != null) {
      return (AttendanceEntity) cachedRealmObject;
    }

    Table table = realm.getTable(AttendanceEntity.class);
    // Collects the scalar values so the row is created with them in one step.
    OsObjectBuilder builder = new OsObjectBuilder(table, flags);

    // Add all non-"object reference" fields

    builder.addString(
      columnInfo.attendanceIdIndex,
      newObject.getAttendanceId2());
    builder.addString(
      columnInfo.ifNoneMatchIndex,
      newObject.getIfNoneMatch());
    builder.addString(
      columnInfo.ifModifiedSinceIndex,
      newObject.getIfModifiedSince());

    // Create the underlying object and cache it before setting any object/objectlist references
    // This will allow us to break any circular dependencies by using the object cache.
    SimilarAttendanceWrapperRealmProxy realmObjectCopy =
        newProxyInstance(realm, builder.createNewObject());
    cache.put(newObject, realmObjectCopy);

    RealmList<SimilarAttendanceEntity> similarAttendancesList =
        newObject.getSimilarAttendances2();
    if (similarAttendancesList != null) {
      RealmList<SimilarAttendanceEntity> similarAttendancesRealmList =
          realmObjectCopy.getSimilarAttendances2();
      // The new row's list is emptied before the items are appended.
      similarAttendancesRealmList.clear();
      for (int i = 0; i < similarAttendancesList.size(); i++) {
        SimilarAttendanceEntity similarAttendancesItem =
            similarAttendancesList.get(i);
        // An item already handled in this pass, including the object being built, is linked
        // through its existing copy; any other item goes through
        // SimilarAttendanceRealmProxy.copyOrUpdate with the same update flag and cache.
        SimilarAttendanceEntity cacheSimilarAttendance =
            (SimilarAttendanceEntity)
                cache.get(similarAttendancesItem);
        if (cacheSimilarAttendance != null) {
          similarAttendancesRealmList.add(cacheSimilarAttendance);
        } else {
          similarAttendancesRealmList.add(
              SimilarAttendanceRealmProxy.copyOrUpdate(
                  realm,
                  (SimilarAttendanceRealmProxy.SimilarAttendanceColumnInfo)
                      realm.getSchema().getColumnInfo(SimilarAttendanceEntity.class),
                  similarAttendancesItem,
                  update,
                  cache,
                  flags));
        }
      }
    }
    return realmObjectCopy;
  }

  public static long insert(
      Realm realm, AttendanceEntity object, Map<RealmModel, Long> cache) {
    // Unlike copyOrUpdate, this performs no thread check: a managed object of the same file simply
    // returns its own object key.
    if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
      final ProxyState otherProxyState = ((RealmObjectProxy) object).realmGet$proxyState();
      if (otherProxyState.getRealm$realm() != null
          && otherProxyState.getRealm$realm().getPath().equals(realm.getPath())) {
        return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey();
      }
    }
    Table table = realm.getTable(AttendanceEntity.class);
    long tableNativePtr = table.getNativePtr();
    a_2 columnInfo =
        (a_2) realm.getSchema().getColumnInfo(AttendanceEntity.class);
    long pkColumnIndex = columnInfo.attendanceIdIndex;
    Object primaryKeyValue = object.getAttendanceId2();
    long rowIndex = -1L;
    // A null key skips the lookup, so rowIndex stays -1 and a row is created with a null primary
    // key.
    if (primaryKeyValue != null) {
      rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, (String) primaryKeyValue);
    }
    if (rowIndex == -1L) {
      rowIndex =
          OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
    } else {
      // insert never reuses a row: a match on attendanceId is handled as a duplicate primary key
      // instead of being overwritten.
      Table.throwDuplicatePrimaryKeyException((String) primaryKeyValue);
    }
    // Maps the object to its row key so that links met later in the same insert reuse it.
    cache.put(object, rowIndex);

    RealmList<SimilarAttendanceEntity> similarAttendancesList =
        object.getSimilarAttendances2();
    if (similarAttendancesList != null) {
      // The row was just created, so its list starts empty and items are only appended.
      OsList similarAttendancesOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.similarAttendancesIndex);
      for (SimilarAttendanceEntity similarAttendanceEntity
          : similarAttendancesList) {
        // A linked item is inserted through SimilarAttendanceRealmProxy.insert unless the cache
        // already holds its key.
        Long cacheItemIndexSimilarAttendance = cache.get(similarAttendanceEntity);
        if (cacheItemIndexSimilarAttendance == null) {
          cacheItemIndexSimilarAttendance =
              SimilarAttendanceRealmProxy.insert(realm, similarAttendanceEntity, cache);
        }
        similarAttendancesOsList.addRow(cacheItemIndexSimilarAttendance);
      }
    }

    String realmGet$ifNoneMatch = object.getIfNoneMatch();
    // Null strings are skipped, so the freshly created row keeps whatever the column holds on
    // creation.
    if (realmGet$ifNoneMatch != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.ifNoneMatchIndex, rowIndex, realmGet$ifNoneMatch, false);
    }

    String realmGet$ifModifiedSince = object.getIfModifiedSince();
    if (realmGet$ifModifiedSince != null) {
      Table.nativeSetString(
          tableNativePtr, columnInfo.ifModifiedSinceIndex, rowIndex, realmGet$ifModifiedSince, false);
    }
    return rowIndex;
  }

  public static long insertOrUpdate(
      Realm realm, AttendanceEntity object, Map<RealmModel, Long> cache) {
    if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
      final ProxyState otherProxyState = ((RealmObjectProxy) object).realmGet$proxyState();
      if (otherProxyState.getRealm$realm() != null
          && otherProxyState.getRealm$realm().getPath().equals(realm.getPath())) {
        return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey();
      }
    }
    Table table = realm.getTable(AttendanceEntity.class);
    long tableNativePtr = table.getNativePtr();
    a_2 columnInfo =
        (a_2) realm.getSchema().getColumnInfo(AttendanceEntity.class);
    long pkColumnIndex = columnInfo.attendanceIdIndex;
    Object primaryKeyValue = object.getAttendanceId2();
    long rowIndex = -1L;
    if (primaryKeyValue != null) {
      rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, (String) primaryKeyValue);
    }
    // An existing row with the same attendanceId is reused and overwritten rather than rejected.
    if (rowIndex == -1L) {
      rowIndex =
          OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
    }
    cache.put(object, rowIndex);

    OsList similarAttendancesOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.similarAttendancesIndex);
    RealmList<SimilarAttendanceEntity> similarAttendancesList =
        object.getSimilarAttendances2();
    // Same relink rule as setSimilarAttendances: equal sizes overwrite each position with setRow;
    // otherwise the list is cleared and rebuilt, and a null list leaves it empty.
    if (similarAttendancesList != null
        && similarAttendancesList.size() == similarAttendancesOsList.size()) {
      int objectCount = similarAttendancesList.size();
      for (int i = 0; i < objectCount; i++) {
        SimilarAttendanceEntity similarAttendanceEntity =
            similarAttendancesList.get(i);
        Long cacheItemIndexSimilarAttendance = cache.get(similarAttendanceEntity);
        if (cacheItemIndexSimilarAttendance == null) {
          cacheItemIndexSimilarAttendance =
              SimilarAttendanceRealmProxy.insertOrUpdate(realm, similarAttendanceEntity, cache);
        }
        similarAttendancesOsList.setRow(i, cacheItemIndexSimilarAttendance);
      }
    } else {
      similarAttendancesOsList.removeAll();
      if (similarAttendancesList != null) {
        for (SimilarAttendanceEntity similarAttendanceEntity
            : similarAttendancesList) {
          Long cacheItemIndexSimilarAttendance = cache.get(similarAttendanceEntity);
          if (cacheItemIndexSimilarAttendance == null) {
            cacheItemIndexSimilarAttendance =
                SimilarAttendanceRealmProxy.insertOrUpdate(realm, similarAttendanceEntity, cache);
          }
          similarAttendancesOsList.addRow(cacheItemIndexSimilarAttendance);
        }
      }
    }

    String realmGet$ifNoneMatch = object.getIfNoneMatch();
    // Null is written explicitly so that a value left over in a reused row is cleared.
    if (realmGet$ifNoneMatch != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.ifNoneMatchIndex, rowIndex, realmGet$ifNoneMatch, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.ifNoneMatchIndex, rowIndex, false);
    }

    String realmGet$ifModifiedSince = object.getIfModifiedSince();
    if (realmGet$ifModifiedSince != null) {
      Table.nativeSetString(
          tableNativePtr, columnInfo.ifModifiedSinceIndex, rowIndex, realmGet$ifModifiedSince, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.ifModifiedSinceIndex, rowIndex, false);
    }
    return rowIndex;
  }

  public static void insertOrUpdate(
      Realm realm,
      Iterator<? extends RealmModel> objects,
      Map<RealmModel, Long> cache) {
    // The table, column info and primary-key column are resolved once for the whole batch.
    Table table = realm.getTable(AttendanceEntity.class);
    long tableNativePtr = table.getNativePtr();
    a_2 columnInfo =
        (a_2) realm.getSchema().getColumnInfo(AttendanceEntity.class);
    long pkColumnIndex = columnInfo.attendanceIdIndex;
    AttendanceEntity row = null;
    while (objects.hasNext()) {
      row = (AttendanceEntity) objects.next();
      // An object already handled earlier in this batch is skipped, so duplicates in the iterator
      // are written once.
      if (cache.containsKey(row)) {
        continue;
      }
      if (row instanceof RealmObjectProxy && !RealmObject.isFrozen(row)) {
        final ProxyState otherProxyState = ((RealmObjectProxy) row).realmGet$proxyState();
        if (otherProxyState.getRealm$realm() != null
            && otherProxyState.getRealm$realm().getPath().equals(realm.getPath())) {
          // Managed objects of this file are recorded under their own key and not rewritten.
          cache.put(row, ((RealmObjectProxy) row).realmGet$proxyState().getRow$realm().getObjectKey());
          continue;
        }
      }
      // From here the loop body writes the object the same way the single-object insertOrUpdate
      // does.
      Object primaryKeyValue = row.getAttendanceId2();
      long rowIndex = -1L;
      if (primaryKeyValue != null) {
        rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, (String) primaryKeyValue);
      }
      if (rowIndex == -1L) {
        rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
      }
      cache.put(row, rowIndex);

      OsList similarAttendancesOsList =
          new OsList(table.getUncheckedRow(rowIndex), columnInfo.similarAttendancesIndex);
      RealmList<SimilarAttendanceEntity> similarAttendancesList =
          row.getSimilarAttendances2();
      if (similarAttendancesList != null
          && similarAttendancesList.size() == similarAttendancesOsList.size()) {
        int objectCount = similarAttendancesList.size();
        for (int i = 0; i < objectCount; i++) {
          SimilarAttendanceEntity similarAttendanceEntity =
              similarAttendancesList.get(i);
          Long cacheItemIndexSimilarAttendance = cache.get(similarAttendanceEntity);
          if (cacheItemIndexSimilarAttendance == null) {
            cacheItemIndexSimilarAttendance =
                SimilarAttendanceRealmProxy.insertOrUpdate(
                    realm, similarAttendanceEntity, cache);
          }
          similarAttendancesOsList.setRow(i, cacheItemIndexSimilarAttendance);
        }
      } else {
        similarAttendancesOsList.removeAll();
        if (similarAttendancesList != null) {
          for (SimilarAttendanceEntity similarAttendanceEntity
              : similarAttendancesList) {
            Long cacheItemIndexSimilarAttendance = cache.get(similarAttendanceEntity);
            if (cacheItemIndexSimilarAttendance == null) {
              cacheItemIndexSimilarAttendance =
                  SimilarAttendanceRealmProxy.insertOrUpdate(
                      realm, similarAttendanceEntity, cache);
            }
            similarAttendancesOsList.addRow(cacheItemIndexSimilarAttendance);
          }
        }
      }

      String realmGet$ifNoneMatch = row.getIfNoneMatch();
      if (realmGet$ifNoneMatch != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.ifNoneMatchIndex, rowIndex, realmGet$ifNoneMatch, false);
      } else {
        Table.nativeSetNull(tableNativePtr, columnInfo.ifNoneMatchIndex, rowIndex, false);
      }

      String realmGet$ifModifiedSince = row.getIfModifiedSince();
      if (realmGet$ifModifiedSince != null) {
        Table.nativeSetString(
            tableNativePtr, columnInfo.ifModifiedSinceIndex, rowIndex, realmGet$ifModifiedSince, false);
      } else {
        Table.nativeSetNull(tableNativePtr, columnInfo.ifModifiedSinceIndex, rowIndex, false);
      }
    }
  }

  public static AttendanceEntity createDetachedCopy(
      AttendanceEntity realmObject,
      int currentDepth,
      int maxDepth,
      Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
    // Past maxDepth, or for a null source, the branch ends with null.
    if (currentDepth > maxDepth || realmObject == null) {
      return null;
    }
    RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
    AttendanceEntity unmanagedObject;
    // On the first visit the copy is recorded together with the depth at which it was made.
    if (cachedObject == null) {
      unmanagedObject = new AttendanceEntity();
      cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
    } else {
      // A copy made at the same or a shallower depth is reused as it is; reaching the object again
      // at a shallower depth refills the same copy so deeper links get filled. Example with
      // maxDepth 2: first met at depth 2, its list is set to null; met again at depth 1, minDepth
      // becomes 1 and the list is filled with copies at depth 2.
      if (currentDepth >= cachedObject.minDepth) {
        return (AttendanceEntity) cachedObject.object;
      }
      unmanagedObject = (AttendanceEntity) cachedObject.object;
      cachedObject.minDepth = currentDepth;
    }
    int nextDepth = currentDepth + 1;
    Realm realm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();
    // Deep copy of attendanceId
    unmanagedObject.setAttendanceId(realmObject.getAttendanceId2());
    // Deep copy of similarAttendances
    if (currentDepth == maxDepth) {
      unmanagedObject.setSimilarAttendances(null);
    } else {
      RealmList<SimilarAttendanceEntity> managedsimilarAttendancesList =
          realmObject.getSimilarAttendances2();
      RealmList<SimilarAttendanceEntity> unmanagedsimilarAttendancesList =
          new RealmList<SimilarAttendanceEntity>();
      // The list is attached before it is filled; each item is copied by
      // SimilarAttendanceRealmProxy.createDetachedCopy one level deeper with the shared cache.
      unmanagedObject.setSimilarAttendances(unmanagedsimilarAttendancesList);
      int nextDepthSimilarAttendance = nextDepth;
      int sizesimilarAttendances = managedsimilarAttendancesList.size();
      for (int i = 0; i < sizesimilarAttendances; i++) {
        SimilarAttendanceEntity item =
            SimilarAttendanceRealmProxy.createDetachedCopy(
                managedsimilarAttendancesList.get(i),
                nextDepthSimilarAttendance,
                maxDepth,
                cache);
        unmanagedsimilarAttendancesList.add(item);
      }
    }
    // Deep copy of _ifNoneMatch
    unmanagedObject.setIfNoneMatch(realmObject.getIfNoneMatch());
    // Deep copy of _ifModifiedSince
    unmanagedObject.setIfModifiedSince(
        realmObject.getIfModifiedSince());
    return unmanagedObject;
  }

  /**
   * The context is filled with realm, row and column info before the constructor runs, and
   * objectContext.clear() runs after it.
   */
  static SimilarAttendanceWrapperRealmProxy newProxyInstance(BaseRealm realm, Row row) {
    final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
    objectContext.set(realm, row, realm.getSchema().getColumnInfo(AttendanceEntity.class), false, Collections.<String> emptyList());
    SimilarAttendanceWrapperRealmProxy obj = new SimilarAttendanceWrapperRealmProxy();
    objectContext.clear();
    return obj;
  }

  static AttendanceEntity update(
      Realm realm,
      a_2 columnInfo,
      AttendanceEntity realmObject,
      AttendanceEntity newObject,
      Map<RealmModel, RealmObjectProxy> cache,
      Set<ImportFlag> flags) {
    // Writes every field of newObject onto the existing row that has its attendanceId, through
    // updateExistingTopLevelObject.
    Table table = realm.getTable(AttendanceEntity.class);
    OsObjectBuilder builder = new OsObjectBuilder(table, flags);
    builder.addString(
      columnInfo.attendanceIdIndex,
      newObject.getAttendanceId2());

    RealmList<SimilarAttendanceEntity> similarAttendancesList =
        newObject.getSimilarAttendances2();
    // Each item is linked through the cache or through SimilarAttendanceRealmProxy.copyOrUpdate
    // with update forced on.
    if (similarAttendancesList != null) {
      RealmList<SimilarAttendanceEntity> similarAttendancesManagedList =
          new RealmList<SimilarAttendanceEntity>();
      for (int i = 0; i < similarAttendancesList.size(); i++) {
        SimilarAttendanceEntity similarAttendancesItem =
            similarAttendancesList.get(i);
        SimilarAttendanceEntity cachesimilarAttendance =
            (SimilarAttendanceEntity)
                cache.get(similarAttendancesItem);
        if (cachesimilarAttendance != null) {
          similarAttendancesManagedList.add(cachesimilarAttendance);
        } else {
          similarAttendancesManagedList.add(
              SimilarAttendanceRealmProxy.copyOrUpdate(
                  realm,
                  (SimilarAttendanceRealmProxy.SimilarAttendanceColumnInfo)
                      realm.getSchema().getColumnInfo(SimilarAttendanceEntity.class),
                  similarAttendancesItem,
                  true,
                  cache,
                  flags));
        }
      }
      builder.addObjectList(columnInfo.similarAttendancesIndex, similarAttendancesManagedList);
    } else {
      // A null source list writes an empty list, so the row's existing links are removed.
      builder.addObjectList(columnInfo.similarAttendancesIndex, new RealmList<SimilarAttendanceEntity>());
    }
    builder.addString(
      columnInfo.ifNoneMatchIndex,
      newObject.getIfNoneMatch());
    builder.addString(
      columnInfo.ifModifiedSinceIndex,
      newObject.getIfModifiedSince());
    builder.updateExistingTopLevelObject();
    // Returns the proxy passed in, which already points at the updated row.
    return realmObject;
  }

  @Override
  public ProxyState<?> realmGet$proxyState() {
    return proxyState;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    // Only proxies of this exact class can compare equal; a plain AttendanceEntity never does.
    if (o == null || SimilarAttendanceWrapperRealmProxy.class != o.getClass()) return false;

    SimilarAttendanceWrapperRealmProxy aSimilarAttendanceWrapperRealm =
        (SimilarAttendanceWrapperRealmProxy) o;

    BaseRealm realm = proxyState.getRealm$realm();
    BaseRealm otherRealm = aSimilarAttendanceWrapperRealm.proxyState.getRealm$realm();
    String path = realm.getPath();
    String otherPath = otherRealm.getPath();
    // Equality needs the same Realm file, frozen state, version, table name and object key, so two
    // proxies on one row at different versions differ.
    if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
    if (realm.isFrozen() != otherRealm.isFrozen()) {
      return false;
    }
    if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
      return false;
    }

    String tableName = proxyState.getRow$realm().getTable().getName();
    String otherTableName = aSimilarAttendanceWrapperRealm.proxyState.getRow$realm().getTable().getName();
    if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null)
      return false;

    if (proxyState.getRow$realm().getObjectKey() != aSimilarAttendanceWrapperRealm.proxyState.getRow$realm().getObjectKey())
      return false;

    return true;
  }
  @Override
  public int hashCode() {
    // Combines the path, table name and object key, which are the fields equals compares apart
    // from frozen state and version. Example with null path and name and key 5: 17, then 527,
    // 16337, and 506447 + 5 = 506452.
    String path = proxyState.getRealm$realm().getPath();
    String tableName = proxyState.getRow$realm().getTable().getName();
    long rowIndex = proxyState.getRow$realm().getObjectKey();

    int result = 17;
    result = 31 * result + ((path != null) ? path.hashCode() : 0);
    result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
    // Folds the 64-bit key into 32 bits by XOR-ing its high half into its low half.
    result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
    return result;
  }

  @Override
  public String toString() {
    // An invalid object yields a fixed text instead of reading the row.
    if (!RealmObject.isValid(this)) {
      return "Invalid object";
    }
    StringBuilder stringBuilder = new StringBuilder("SimilarAttendanceWrapperRealm = proxy[");
    stringBuilder.append("{attendanceId:");
    stringBuilder.append(getAttendanceId2());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{similarAttendances:");
    // The list is shown only by its size, for example RealmList<SimilarAttendanceRealm>[2] for two
    // links.
    stringBuilder.append("RealmList<SimilarAttendanceRealm>[").append(getSimilarAttendances2().size()).append("]");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{_ifNoneMatch:");
    stringBuilder.append(getIfNoneMatch() != null ? getIfNoneMatch() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{_ifModifiedSince:");
    stringBuilder.append(getIfModifiedSince() != null ? getIfModifiedSince() : "null");
    stringBuilder.append("}");
    stringBuilder.append("]");
    return stringBuilder.toString();
  }


    // Realm accessors: the model's own accessors read and write the row
    @Override
    public String getAttendanceId() {
        return getAttendanceId2();
    }

    @Override
    public RealmList<SimilarAttendanceEntity> getSimilarAttendances() {
        return getSimilarAttendances2();
    }

    // The entry names under which LibraryModuleMediator calls this proxy
    public static void insertOrUpdateAll(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        // Delegates to the iterator overload of insertOrUpdate, with the same cache and skip
        // rules.
        insertOrUpdate(realm, objects, cache);
    }
}
