/*
 * Binds the SocialAuthentication model to rows of the SocialAuthenticationRealm table, which has
 * six string columns with _id as primary key. The nested column-info class resolves each column's
 * key from the schema, and every getter and setter reads or writes the bound row through the
 * ProxyState after checking the Realm. Static helpers build the schema, wrap rows in new proxies,
 * copy plain objects into new rows or into the row with the same _id, insert through native table
 * calls, and make detached copies. The public entry points and the model's getters and setters
 * forward to these short-named helpers and accessors.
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
import model.SocialAuthentication;

import java.util.Collections;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

/**
 * Extends the model, so code that holds a SocialAuthentication can receive a row-backed object.
 * Implementing RealmObjectProxy exposes the ProxyState that the static helpers inspect.
 */
public class SocialAuthenticationRealmProxy extends SocialAuthentication
    implements RealmObjectProxy {

  // Column keys of the SocialAuthenticationRealm table.
  static final class a_2 extends ColumnInfo {
    /**
     * Each field holds one column key set by the constructor: e is _id, f provider, g username, h
     * displayName, i url and j personId. Every read and write in this proxy goes through these
     * keys.
     */
    long e;
    long f;
    long g;
    long h;
    long i;
    long j;

    /**
     * Looks up the table's schema by name and registers all six columns. The 6 passed to super
     * matches the six addColumnDetails calls, so adding a column means raising it too.
     */
    a_2(OsSchemaInfo schemaInfo) {
      super(6);
      OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("SocialAuthenticationRealm");
      this.e = addColumnDetails("_id", "_id", objectSchemaInfo);
      this.f = addColumnDetails("provider", "provider", objectSchemaInfo);
      this.g = addColumnDetails("username", "username", objectSchemaInfo);
      this.h = addColumnDetails("displayName", "displayName", objectSchemaInfo);
      this.i = addColumnDetails("url", "url", objectSchemaInfo);
      this.j = addColumnDetails("personId", "personId", objectSchemaInfo);
    }

    @Override
    protected final void copy(ColumnInfo src, ColumnInfo dst) {
      // Both casts mean only column info of this class is accepted. All six keys are moved across,
      // so dst then points at the same columns as src.
      final a_2 src1 = (a_2) src;
      final a_2 dst1 = (a_2) dst;
      dst1.e = src1.e;
      dst1.f = src1.f;
      dst1.g = src1.g;
      dst1.h = src1.h;
      dst1.i = src1.i;
      dst1.j = src1.j;
    }
  }
  /**
   * Built once when the class loads. P7 and getSchemaInfo return this same instance.
   */
  private static final OsObjectSchemaInfo j = O7();

  /**
   * Column keys of the Realm this proxy belongs to, taken from the thread's object context in
   * realm$injectObjectContext.
   */
  private a_2 h;
  /**
   * Holds the Realm, the bound row and the construction flags. Every accessor reads it, so it must
   * be set before any getter or setter runs.
   */
  private ProxyState<SocialAuthentication> i;

  /**
   * T7 and L7 fill the thread's object context just before calling this constructor. After
   * setConstructionFinished, setters take their managed branch and check the Realm first.
   */
  SocialAuthenticationRealmProxy() {
    i.setConstructionFinished();
  }

  /**
   * Reads the provider column f. checkIfValid runs first, so a read on an unusable Realm fails
   * before the row is touched.
   */
  @Override
  public String E0() {
    i.getRealm$realm().checkIfValid();
    return i.getRow$realm().getString(h.f);
  }

  /**
   * Reads the url column i, after the same validity check as E0.
   */
  @Override
  public String H() {
    i.getRealm$realm().checkIfValid();
    return i.getRow$realm().getString(h.i);
  }

  /**
   * Reads the username column g, after the same validity check.
   */
  @Override
  public String S3() {
    i.getRealm$realm().checkIfValid();
    return i.getRow$realm().getString(h.g);
  }

  /**
   * Reads the personId column j, after the same validity check.
   */
  @Override
  public String U() {
    i.getRealm$realm().checkIfValid();
    return i.getRow$realm().getString(h.j);
  }

  /**
   * Writes username. While under construction it writes only if the context accepts default
   * values, and it passes true as the table-level default flag; otherwise it returns without
   * writing. After construction, null clears the column and any other value replaces it.
   */
  @Override
  public void U1(String value) {
    if (i.isUnderConstruction()) {
      if (!i.getAcceptDefaultValue$realm()) {
        return;
      }
      Row row = i.getRow$realm();
      if (value == null) {
        row.getTable().setNull(h.g, row.getObjectKey(), true);
        return;
      }
      row.getTable().setString(h.g, row.getObjectKey(), value, true);
    } else {
      i.getRealm$realm().checkIfValid();
      if (value == null) {
        i.getRow$realm().setNull(h.g);
      } else {
        i.getRow$realm().setString(h.g, value);
      }
    }
  }

  /**
   * Writes displayName (column h) with the same construction and null rules as U1.
   */
  @Override
  public void Y4(String value) {
    if (i.isUnderConstruction()) {
      if (!i.getAcceptDefaultValue$realm()) {
        return;
      }
      Row row = i.getRow$realm();
      if (value == null) {
        row.getTable().setNull(h.h, row.getObjectKey(), true);
        return;
      }
      row.getTable().setString(h.h, row.getObjectKey(), value, true);
    } else {
      i.getRealm$realm().checkIfValid();
      if (value == null) {
        i.getRow$realm().setNull(h.h);
      } else {
        i.getRow$realm().setString(h.h, value);
      }
    }
  }

  /**
   * Setter for the _id primary key. During construction it writes nothing, because K7 hands _id to
   * the builder and Q7 to createRowWithPrimaryKey when the row is made. Afterwards it checks the
   * Realm and always throws, so _id cannot change on a managed object.
   */
  @Override
  public void a(String value) {
    if (i.isUnderConstruction()) {
      // Primary Key
    } else {
      i.getRealm$realm().checkIfValid();
      throw new RealmException("Primary key field '_id' cannot be changed after object was created.");
    }
  }

  /**
   * Reads the _id primary key from column e.
   */
  @Override
  public String b() {
    i.getRealm$realm().checkIfValid();
    return i.getRow$realm().getString(h.e);
  }

  /**
   * Writes url (column i) with the same construction and null rules as U1.
   */
  @Override
  public void b0(String value) {
    if (i.isUnderConstruction()) {
      if (!i.getAcceptDefaultValue$realm()) {
        return;
      }
      Row row = i.getRow$realm();
      if (value == null) {
        row.getTable().setNull(h.i, row.getObjectKey(), true);
        return;
      }
      row.getTable().setString(h.i, row.getObjectKey(), value, true);
    } else {
      i.getRealm$realm().checkIfValid();
      if (value == null) {
        i.getRow$realm().setNull(h.i);
      } else {
        i.getRow$realm().setString(h.i, value);
      }
    }
  }

  /**
   * Reads the displayName column h.
   */
  @Override
  public String i4() {
    i.getRealm$realm().checkIfValid();
    return i.getRow$realm().getString(h.h);
  }

  /**
   * Writes personId (column j) with the same construction and null rules as U1.
   */
  @Override
  public void k0(String value) {
    if (i.isUnderConstruction()) {
      if (!i.getAcceptDefaultValue$realm()) {
        return;
      }
      Row row = i.getRow$realm();
      if (value == null) {
        row.getTable().setNull(h.j, row.getObjectKey(), true);
        return;
      }
      row.getTable().setString(h.j, row.getObjectKey(), value, true);
    } else {
      i.getRealm$realm().checkIfValid();
      if (value == null) {
        i.getRow$realm().setNull(h.j);
      } else {
        i.getRow$realm().setString(h.j, value);
      }
    }
  }

  @Override
  public ProxyState<?> realmGet$proxyState() {
    return i;
  }

  /**
   * Runs at most once: a non-null i means the context was already injected. It copies column info,
   * the accept-default flag, the exclude list, the Realm and the row from the per-thread context.
   * It must therefore run while T7 or L7 still has that context set.
   */
  @Override
  public void realm$injectObjectContext() {
    if (i != null) {
      return;
    }
    final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
    this.h = (a_2) context.getColumnInfo();
    this.i = new ProxyState<>(this);
    i.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
    i.setExcludeFields$realm(context.getExcludeFields());
    i.setRealm$realm(context.getRealm());
    i.setRow$realm(context.getRow());
  }

  /**
   * An object that is no longer valid prints Invalid object, and its row is never read. Otherwise,
   * _id x with only provider p set gives SocialAuthenticationRealm =
   * proxy[{_id:x},{provider:p},{username:null},{displayName:null},{url:null},{personId:null}].
   */
  @SuppressWarnings("all")
  @Override
  public String toString() {
    if (!RealmObject.isValid(this)) {
      return "Invalid object";
    }
    StringBuilder stringBuilder = new StringBuilder("SocialAuthenticationRealm = proxy[");
    stringBuilder.append("{_id:");
    stringBuilder.append(b());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{provider:");
    stringBuilder.append(E0() != null ? E0() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{username:");
    stringBuilder.append(S3() != null ? S3() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{displayName:");
    stringBuilder.append(i4() != null ? i4() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{url:");
    stringBuilder.append(H() != null ? H() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{personId:");
    stringBuilder.append(U() != null ? U() : "null");
    stringBuilder.append("}");
    stringBuilder.append("]");
    return stringBuilder.toString();
  }

  @Override
  public void y0(String value) {
    if (i.isUnderConstruction()) {
      if (!i.getAcceptDefaultValue$realm()) {
        return;
      }
      Row row = i.getRow$realm();
      if (value == null) {
        row.getTable().setNull(h.f, row.getObjectKey(), true);
        return;
      }
      row.getTable().setString(h.f, row.getObjectKey(), value, true);
    } else {
      i.getRealm$realm().checkIfValid();
      if (value == null) {
        i.getRow$realm().setNull(h.f);
      } else {
        i.getRow$realm().setString(h.f, value);
      }
    }
  }

  // Builds the expected schema of the SocialAuthenticationRealm table.
  private static OsObjectSchemaInfo O7() {
    // The 6 and 0 match the six persisted properties added below and the absence of computed ones.
    OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "SocialAuthenticationRealm", false, 6, 0);
    // Only _id is flagged as primary key. The five other strings below carry all three flags as
    // false.
    builder.addPersistedProperty("", "_id", RealmFieldType.STRING, true, false, true);
    builder.addPersistedProperty("", "provider", RealmFieldType.STRING, false, false, false);
    builder.addPersistedProperty("", "username", RealmFieldType.STRING, false, false, false);
    builder.addPersistedProperty("", "displayName", RealmFieldType.STRING, false, false, false);
    builder.addPersistedProperty("", "url", RealmFieldType.STRING, false, false, false);
    builder.addPersistedProperty("", "personId", RealmFieldType.STRING, false, false, false);
    return builder.build();
  }

  /**
   * Builds a fresh a_2 against the given schema. Objects of this kind are what h and the
   * columnInfo parameters below hold.
   */
  @SuppressWarnings("cast")
  public static a_2 M7(OsSchemaInfo schemaInfo) {
    return new a_2(schemaInfo);
  }

  /**
   * Returns the schema built once in O7.
   */
  public static OsObjectSchemaInfo P7() {
    return j;
  }

  // Creates a managed proxy bound to the given row.
  static SocialAuthenticationRealmProxy T7(BaseRealm realm, Row row) {
    BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
    // The false and the empty list mean default values are not accepted and no field is excluded,
    // so construction-time setter calls on this proxy write nothing.
    context.set(realm, row, realm.getSchema().getColumnInfo(SocialAuthentication.class), false, Collections.<String> emptyList());
    SocialAuthenticationRealmProxy obj = new SocialAuthenticationRealmProxy();
    // Cleared right after construction, so a later proxy made on this thread does not pick up this
    // row.
    context.clear();
    return obj;
  }

  // Copies an unmanaged object into a new row.
  public static SocialAuthentication K7(Realm realm, a_2 columnInfo, SocialAuthentication object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
    // A plain object already copied during this operation returns its existing proxy, so the same
    // instance yields one row.
    RealmObjectProxy cachedRealmObject = cache.get(object);
    if (cachedRealmObject != null) {
      return (SocialAuthentication) cachedRealmObject;
    }

    Table table = realm.getTable(SocialAuthentication.class);
    OsObjectBuilder builder = new OsObjectBuilder(table, flags);
    // All six values, _id included, go into the builder, and createNewObject makes the row with
    // them in one step. This matches the _id setter writing nothing during construction.
    builder.addString(columnInfo.e, object.b());
    builder.addString(columnInfo.f, object.E0());
    builder.addString(columnInfo.g, object.S3());
    builder.addString(columnInfo.h, object.i4());
    builder.addString(columnInfo.i, object.H());
    builder.addString(columnInfo.j, object.U());
    SocialAuthenticationRealmProxy realmObject = T7(realm, builder.createNewObject());
    // Cached before returning, so later lookups during the same copy reuse this proxy.
    cache.put(object, realmObject);
    return realmObject;
  }

  // Copies the object into the Realm, updating the row with the same _id when update is set.
  public static SocialAuthentication L7(Realm realm, a_2 columnInfo, SocialAuthentication object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
    // A live proxy from another thread is rejected, and one already in this same Realm file is
    // returned unchanged. Frozen objects skip this check and are copied like plain ones.
    if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
      final BaseRealm otherRealm = ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm();
      if (otherRealm != null) {
        if (otherRealm.threadId != realm.threadId) {
          throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
        }
        if (otherRealm.getPath().equals(realm.getPath())) {
          return object;
        }
      }
    }
    // Fetched before the cache check so the update branch can bind a proxy to the found row.
    BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
    RealmObjectProxy realmObject = cache.get(object);
    if (realmObject != null) {
      return (SocialAuthentication) realmObject;
    }

    SocialAuthenticationRealmProxy realmObjectCopy = null;
    // With update set, the row with the same _id is looked up. No match (-1) turns this into a
    // plain insert through K7. On a match, a proxy is bound to that row and cached before U7
    // overwrites its fields.
    if (update) {
      Table table = realm.getTable(SocialAuthentication.class);
      long rowIndex = table.findFirstString(columnInfo.e, object.b());
      if (rowIndex == -1L) {
        update = false;
      } else {
        try {
          objectContext.set(realm, table.getUncheckedRow(rowIndex), columnInfo, false, Collections.<String> emptyList());
          realmObjectCopy = new SocialAuthenticationRealmProxy();
          cache.put(object, realmObjectCopy);
        } finally {
          // The finally block clears the context even if the constructor throws, so the thread is
          // not left bound to this row.
          objectContext.clear();
        }
      }
    }

    return update ? U7(realm, columnInfo, realmObjectCopy, object, cache, flags) : K7(realm, columnInfo, object, update, cache, flags);
  }

  // Writes all fields of newObjectData into the row of realmObject.
  static SocialAuthentication U7(Realm realm, a_2 columnInfo, SocialAuthentication realmObject, SocialAuthentication newObjectData, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
    Table table = realm.getTable(SocialAuthentication.class);
    OsObjectBuilder builder = new OsObjectBuilder(table, flags);
    builder.addString(columnInfo.e, newObjectData.b());
    builder.addString(columnInfo.f, newObjectData.E0());
    builder.addString(columnInfo.g, newObjectData.S3());
    builder.addString(columnInfo.h, newObjectData.i4());
    builder.addString(columnInfo.i, newObjectData.H());
    builder.addString(columnInfo.j, newObjectData.U());
    // Writes all six builder values, _id included, into the existing row. The object returned is
    // the proxy L7 bound to that row.
    builder.updateExistingTopLevelObject();
    return realmObject;
  }

  // Creates an unmanaged copy of the object, or null beyond maxDepth.
  public static SocialAuthentication N7(SocialAuthentication realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
    // Past maxDepth, or for null input, the result is null. With maxDepth 0, depth 0 is copied and
    // depth 1 returns null.
    if (currentDepth > maxDepth || realmObject == null) {
      return null;
    }
    RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
    SocialAuthentication unmanagedObject;
    if (cachedObject == null) {
      unmanagedObject = new SocialAuthentication();
      cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
    } else {
      // A copy cached at the same or a smaller depth is returned as is. One cached deeper is
      // refilled and its minDepth lowered to the current depth, so a shallower visit can copy
      // further.
      if (currentDepth >= cachedObject.minDepth) {
        return (SocialAuthentication) cachedObject.object;
      }
      unmanagedObject = (SocialAuthentication) cachedObject.object;
      cachedObject.minDepth = currentDepth;
    }
    Realm realm = (Realm)((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();

    // Fills the unmanaged copy through the plain model setters, one per column.
    unmanagedObject.a(realmObject.b());
    unmanagedObject.y0(realmObject.E0());
    unmanagedObject.U1(realmObject.S3());
    unmanagedObject.Y4(realmObject.i4());
    unmanagedObject.b0(realmObject.H());
    unmanagedObject.k0(realmObject.U());
    return unmanagedObject;
  }

  // Inserts the object and returns its row key; null fields are left unset.
  public static long Q7(Realm realm, SocialAuthentication object,
      Map<RealmModel, Long> cache) {
    // A live proxy already in this Realm file is not inserted again; its existing row key is
    // returned.
    if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
      RealmObjectProxy proxy = (RealmObjectProxy) object;
      if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
        return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
      }
    }
    Table table = realm.getTable(SocialAuthentication.class);
    long tableNativePtr = table.getNativePtr();
    a_2 columnInfo = (a_2) realm.getSchema().getColumnInfo(SocialAuthentication.class);
    long pkColumnIndex = columnInfo.e;
    String primaryKeyValue = object.b();
    long rowIndex = -1L;
    // A null _id skips the lookup, so rowIndex stays -1 and a row is created with a null key.
    if (primaryKeyValue != null) {
      rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
    }
    if (rowIndex == -1L) {
      rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
    } else {
      // An existing row with this _id makes insert fail through throwDuplicatePrimaryKeyException
      // instead of overwriting it.
      Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
    }
    // Cached before the fields are written, mapping the plain object to its new row key.
    cache.put(object, rowIndex);
    String realmGet$provider = object.E0();
    if (realmGet$provider != null) {
      // The final false passes no default flag, unlike the construction branch of the setters.
      Table.nativeSetString(tableNativePtr, columnInfo.f, rowIndex, realmGet$provider, false);
    }
    String realmGet$username = object.S3();
    if (realmGet$username != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.g, rowIndex, realmGet$username, false);
    }
    String realmGet$displayName = object.i4();
    if (realmGet$displayName != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.h, rowIndex, realmGet$displayName, false);
    }
    String realmGet$url = object.H();
    if (realmGet$url != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.i, rowIndex, realmGet$url, false);
    }
    String realmGet$personId = object.U();
    if (realmGet$personId != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.j, rowIndex, realmGet$personId, false);
    }
    return rowIndex;
  }

  // Inserts or updates the object and returns its row key; null fields are written as null.
  public static long R7(Realm realm, SocialAuthentication object,
      Map<RealmModel, Long> cache) {
    // Same early return as Q7 for a live proxy of this Realm file.
    if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
      RealmObjectProxy proxy = (RealmObjectProxy) object;
      if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
        return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
      }
    }
    Table table = realm.getTable(SocialAuthentication.class);
    long tableNativePtr = table.getNativePtr();
    a_2 columnInfo = (a_2) realm.getSchema().getColumnInfo(SocialAuthentication.class);
    long pkColumnIndex = columnInfo.e;
    String primaryKeyValue = object.b();
    long rowIndex = -1L;
    if (primaryKeyValue != null) {
      rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
    }
    // Unlike Q7, a found row is reused, so its fields are overwritten here.
    if (rowIndex == -1L) {
      rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
    }
    cache.put(object, rowIndex);
    String realmGet$provider = object.E0();
    if (realmGet$provider != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.f, rowIndex, realmGet$provider, false);
    } else {
      // Writing null explicitly clears what an existing row held. If a row had url u and the
      // object's url is null, R7 sets null, while Q7's skip would leave u.
      Table.nativeSetNull(tableNativePtr, columnInfo.f, rowIndex, false);
    }
    String realmGet$username = object.S3();
    if (realmGet$username != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.g, rowIndex, realmGet$username, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.g, rowIndex, false);
    }
    String realmGet$displayName = object.i4();
    if (realmGet$displayName != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.h, rowIndex, realmGet$displayName, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.h, rowIndex, false);
    }
    String realmGet$url = object.H();
    if (realmGet$url != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.i, rowIndex, realmGet$url, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.i, rowIndex, false);
    }
    String realmGet$personId = object.U();
    if (realmGet$personId != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.j, rowIndex, realmGet$personId, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.j, rowIndex, false);
    }
    return rowIndex;
  }

  // Inserts or updates every object of the iterator that is not cached yet.
  public static void S7(Realm realm, Iterator<? extends RealmModel> objects,
      Map<RealmModel, Long> cache) {
    // Table, native pointer and column info are fetched once for the whole batch.
    Table table = realm.getTable(SocialAuthentication.class);
    long tableNativePtr = table.getNativePtr();
    a_2 columnInfo = (a_2) realm.getSchema().getColumnInfo(SocialAuthentication.class);
    long pkColumnIndex = columnInfo.e;
    SocialAuthentication object = null;
    while (objects.hasNext()) {
      // The cast throws ClassCastException for an element that is not a SocialAuthentication.
      object = (SocialAuthentication) objects.next();
      // Objects already in the cache, from an earlier element or an earlier call, are skipped, so
      // an instance repeated in the iterator is written once.
      if(!cache.containsKey(object)) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
          RealmObjectProxy proxy = (RealmObjectProxy) object;
          if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            // A live proxy of this Realm is only recorded with its own key; nothing is written for
            // it.
            cache.put(object, proxy.realmGet$proxyState().getRow$realm().getObjectKey());
            continue;
          }
        }
        String primaryKeyValue = object.b();
        long rowIndex = -1L;
        if (primaryKeyValue != null) {
          rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
        }
        // As in R7, a row with the same _id is reused rather than rejected, and below every other
        // column is written, nulls included.
        if (rowIndex == -1L) {
          rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
        }
        cache.put(object, rowIndex);
        String realmGet$provider = object.E0();
        if (realmGet$provider != null) {
          Table.nativeSetString(tableNativePtr, columnInfo.f, rowIndex, realmGet$provider, false);
        } else {
          Table.nativeSetNull(tableNativePtr, columnInfo.f, rowIndex, false);
        }
        String realmGet$username = object.S3();
        if (realmGet$username != null) {
          Table.nativeSetString(tableNativePtr, columnInfo.g, rowIndex, realmGet$username, false);
        } else {
          Table.nativeSetNull(tableNativePtr, columnInfo.g, rowIndex, false);
        }
        String realmGet$displayName = object.i4();
        if (realmGet$displayName != null) {
          Table.nativeSetString(tableNativePtr, columnInfo.h, rowIndex, realmGet$displayName, false);
        } else {
          Table.nativeSetNull(tableNativePtr, columnInfo.h, rowIndex, false);
        }
        String realmGet$url = object.H();
        if (realmGet$url != null) {
          Table.nativeSetString(tableNativePtr, columnInfo.i, rowIndex, realmGet$url, false);
        } else {
          Table.nativeSetNull(tableNativePtr, columnInfo.i, rowIndex, false);
        }
        String realmGet$personId = object.U();
        if (realmGet$personId != null) {
          Table.nativeSetString(tableNativePtr, columnInfo.j, rowIndex, realmGet$personId, false);
        } else {
          Table.nativeSetNull(tableNativePtr, columnInfo.j, rowIndex, false);
        }
      }
    }
  }

    // Realm accessors: the model's own accessors read and write the row
    @Override
    public void set_id(String value) {
        a(value);
    }

    // The entry names under which LibraryModuleMediator calls this proxy
    public static SocialAuthentication copyOrUpdateObject(Realm realm, a_2 columnInfo, SocialAuthentication object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        return L7(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Same as copyOrUpdateObject; both names reach L7 with unchanged arguments.
     */
    public static SocialAuthentication copyOrUpdate(Realm realm, a_2 columnInfo, SocialAuthentication object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        return L7(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Forwards to N7, which returns null past maxDepth.
     */
    public static SocialAuthentication createDetachedCopy(SocialAuthentication realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        return N7(realmObject, currentDepth, maxDepth, cache);
    }

    /**
     * Forwards to M7, which resolves a new set of column keys.
     */
    public static a_2 createColumnInfo(OsSchemaInfo schemaInfo) {
        return M7(schemaInfo);
    }

    public static OsObjectSchemaInfo getSchemaInfo() {
        return P7();
    }

    /**
     * Forwards to Q7, which throws when a row with the same _id already exists.
     */
    public static long insert(Realm realm, SocialAuthentication object, Map<RealmModel, Long> cache) {
        return Q7(realm, object, cache);
    }

    /**
     * Forwards to R7, which overwrites a row with the same _id instead of throwing.
     */
    public static long insertOrUpdate(Realm realm, SocialAuthentication object, Map<RealmModel, Long> cache) {
        return R7(realm, object, cache);
    }

    /**
     * Forwards to S7. For each element it behaves like insertOrUpdate, not insert: a repeated _id
     * updates the row.
     */
    public static void insertAll(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        S7(realm, objects, cache);
    }

    // Realm accessors: the model's own accessors read and write the row
    @Override
    public String getDisplayName() {
        return i4();
    }

    @Override
    public String getPersonId() {
        return U();
    }

    @Override
    public String getProvider() {
        return E0();
    }

    @Override
    public String getUrl() {
        return H();
    }

    @Override
    public String getUsername() {
        return S3();
    }

    @Override
    public String get_id() {
        return b();
    }

    /**
     * Each public setter forwards to the short-named setter of its column, so it follows that
     * setter's construction and null rules.
     */
    @Override
    public void setDisplayName(String value) {
        Y4(value);
    }

    @Override
    public void setPersonId(String value) {
        k0(value);
    }

    @Override
    public void setProvider(String value) {
        y0(value);
    }

    @Override
    public void setUrl(String value) {
        b0(value);
    }

    @Override
    public void setUsername(String value) {
        U1(value);
    }
}
