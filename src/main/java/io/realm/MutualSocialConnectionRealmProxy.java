/*
 * Gives the SocialConnection model a managed form whose getters and setters read and write one row
 * of the "MutualSocialConnectionRealm" table, using proxyState for the row and realm and
 * ColumnInfo for column keys. Static helpers declare the expected schema, turn plain objects into
 * managed ones (copyOrUpdate, copy, update), write them straight into the native table (insert,
 * insertOrUpdate), and turn rows back into plain objects (createDetachedCopy). Each proxy is built
 * while the thread-local BaseRealm.objectContext holds its realm, row and column info.
 * injectProxyState copies those in, so the context is set before construction and cleared after.
 * Equality and hashing use row identity, not field values.
 */
package io.realm;

import app.models2.SocialConnection;
import io.realm.exceptions.RealmException;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.Row;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Table;
import io.realm.internal.objectstore.OsObjectBuilder;

import java.util.Collections;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

public class MutualSocialConnectionRealmProxy extends SocialConnection
    implements RealmObjectProxy {

  /**
   * Column keys for the five persisted fields, resolved once against the live schema so each
   * accessor can address its column by key instead of looking it up by name.
   */
  static final class ColumnInfo extends io.realm.internal.ColumnInfo {
    long idIndex;
    long avatarUrlIndex;
    long nameIndex;
    long profileUrlIndex;
    long providerIndex;

    /**
     * super(5) sizes the mapping for five columns; each addColumnDetails call maps a Java field
     * name to the same-named column in the "MutualSocialConnectionRealm" schema and returns that
     * column's key.
     */
    ColumnInfo(OsSchemaInfo schemaInfo) {
      super(5);
      OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("MutualSocialConnectionRealm");
      this.idIndex = addColumnDetails("_id", "_id", objectSchemaInfo);
      this.avatarUrlIndex = addColumnDetails("avatarUrl", "avatarUrl", objectSchemaInfo);
      this.nameIndex = addColumnDetails("name", "name", objectSchemaInfo);
      this.profileUrlIndex = addColumnDetails("profileUrl", "profileUrl", objectSchemaInfo);
      this.providerIndex = addColumnDetails("provider", "provider", objectSchemaInfo);
    }

    @Override
    protected final void copy(io.realm.internal.ColumnInfo rawSrc, io.realm.internal.ColumnInfo rawDst) {
      final ColumnInfo src = (ColumnInfo) rawSrc;
      final ColumnInfo dst = (ColumnInfo) rawDst;
      dst.idIndex = src.idIndex;
      dst.avatarUrlIndex = src.avatarUrlIndex;
      dst.nameIndex = src.nameIndex;
      dst.profileUrlIndex = src.profileUrlIndex;
      dst.providerIndex = src.providerIndex;
    }
  }

  /**
   * Built once when the class loads and shared by all callers of getExpectedSchemaInfo.
   */
  private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();
  /**
   * Assigned only in injectProxyState from the thread-local context; null before that call.
   */
  private ColumnInfo columnInfo;
  /**
   * Carries the row, realm, default-value flag and excluded fields; every getter and setter
   * dereferences it without a null check, so it must be injected before any accessor runs.
   */
  private ProxyState<SocialConnection> proxyState;

  /**
   * Marks construction finished so later setter calls take the normal write path instead of the
   * under-construction branch. proxyState must already be filled by injectProxyState when this
   * body runs, or this line throws NullPointerException.
   */
  MutualSocialConnectionRealmProxy() {
    proxyState.setConstructionFinished();
  }

  @Override
  public void injectProxyState() {
    if (proxyState != null) {
      return;
    }
    final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
    this.columnInfo = (ColumnInfo) context.getColumnInfo();
    this.proxyState = new ProxyState<SocialConnection>(this);
    proxyState.setRow$realm(context.getRow());
    proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
    proxyState.setRealm$realm(context.getRealm());
    proxyState.setExcludeFields$realm(context.getExcludeFields());
  }

  @Override
  public String getId() {
    // The realm is validated before the row is read, so an unusable realm fails here rather than
    // inside the row access; every getter below follows the same order.
    proxyState.getRealm$realm().checkIfValid();
    return proxyState.getRow$realm().getString(columnInfo.idIndex);
  }

  @Override
  public void setId(String value) {
    if (proxyState.isUnderConstruction()) {
      // The primary key is only set while the object is being created.
      return;
    }
    proxyState.getRealm$realm().checkIfValid();
    throw new RealmException("Primary key field '_id' cannot be changed after object was created.");
  }

  @Override
  public String getAvatarUrl2() {
    proxyState.getRealm$realm().checkIfValid();
    return proxyState.getRow$realm().getString(columnInfo.avatarUrlIndex);
  }

  @Override
  public void setAvatarUrl(String value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      final Row row = proxyState.getRow$realm();
      if (value == null) {
        throw new IllegalArgumentException("Trying to set non-nullable field 'avatarUrl' to null.");
      }
      row.getTable().setString(columnInfo.avatarUrlIndex, row.getObjectKey(), value, true);
      return;
    }

    proxyState.getRealm$realm().checkIfValid();
    if (value == null) {
      throw new IllegalArgumentException("Trying to set non-nullable field 'avatarUrl' to null.");
    }
    proxyState.getRow$realm().setString(columnInfo.avatarUrlIndex, value);
  }

  @Override
  public String getName2() {
    proxyState.getRealm$realm().checkIfValid();
    return proxyState.getRow$realm().getString(columnInfo.nameIndex);
  }

  @Override
  public void setName(String value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      final Row row = proxyState.getRow$realm();
      if (value == null) {
        row.getTable().setNull(columnInfo.nameIndex, row.getObjectKey(), true);
        return;
      }
      row.getTable().setString(columnInfo.nameIndex, row.getObjectKey(), value, true);
      return;
    }

    proxyState.getRealm$realm().checkIfValid();
    if (value == null) {
      proxyState.getRow$realm().setNull(columnInfo.nameIndex);
      return;
    }
    proxyState.getRow$realm().setString(columnInfo.nameIndex, value);
  }

  @Override
  public String getProfileUrl2() {
    proxyState.getRealm$realm().checkIfValid();
    return proxyState.getRow$realm().getString(columnInfo.profileUrlIndex);
  }

  @Override
  public void setProfileUrl(String value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      final Row row = proxyState.getRow$realm();
      if (value == null) {
        row.getTable().setNull(columnInfo.profileUrlIndex, row.getObjectKey(), true);
        return;
      }
      row.getTable().setString(columnInfo.profileUrlIndex, row.getObjectKey(), value, true);
      return;
    }

    proxyState.getRealm$realm().checkIfValid();
    if (value == null) {
      proxyState.getRow$realm().setNull(columnInfo.profileUrlIndex);
      return;
    }
    proxyState.getRow$realm().setString(columnInfo.profileUrlIndex, value);
  }

  @Override
  public String getProvider2() {
    proxyState.getRealm$realm().checkIfValid();
    return proxyState.getRow$realm().getString(columnInfo.providerIndex);
  }

  @Override
  public void setProvider(String value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      final Row row = proxyState.getRow$realm();
      if (value == null) {
        row.getTable().setNull(columnInfo.providerIndex, row.getObjectKey(), true);
        return;
      }
      row.getTable().setString(columnInfo.providerIndex, row.getObjectKey(), value, true);
      return;
    }

    proxyState.getRealm$realm().checkIfValid();
    if (value == null) {
      proxyState.getRow$realm().setNull(columnInfo.providerIndex);
      return;
    }
    proxyState.getRow$realm().setString(columnInfo.providerIndex, value);
  }

  @Override
  public ProxyState<?> getProxyState() {
    return proxyState;
  }

  private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
    // The builder is sized for five persisted and zero computed properties, matching the five
    // calls below. Every property is STRING. _id is the primary key and required, avatarUrl is
    // required, and name, profileUrl and provider are nullable. None is indexed apart from the
    // primary key.
    OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "MutualSocialConnectionRealm", false, 5, 0);
    RealmFieldType fieldType = RealmFieldType.STRING;
    builder.addPersistedProperty("", "_id", fieldType, true, false, true);
    builder.addPersistedProperty("", "avatarUrl", fieldType, false, false, true);
    builder.addPersistedProperty("", "name", fieldType, false, false, false);
    builder.addPersistedProperty("", "profileUrl", fieldType, false, false, false);
    builder.addPersistedProperty("", "provider", fieldType, false, false, false);
    return builder.build();
  }

  public static OsObjectSchemaInfo getExpectedSchemaInfo() {
    return expectedObjectSchemaInfo;
  }

  public static ColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
    return new ColumnInfo(schemaInfo);
  }

  /**
   * The context must hold the row before the constructor runs because injectProxyState reads it
   * there, and it is cleared afterwards so it cannot feed the next proxy built on this thread.
   * acceptDefaultValue is false, so setter calls made during construction are ignored.
   */
  static MutualSocialConnectionRealmProxy newProxyInstance(BaseRealm realm, Row row) {
    final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
    objectContext.set(realm, row, realm.getSchema().getColumnInfo(SocialConnection.class), false, Collections.<String>emptyList());
    MutualSocialConnectionRealmProxy obj = new MutualSocialConnectionRealmProxy();
    objectContext.clear();
    return obj;
  }

  /**
   * Throws IllegalArgumentException for an object owned by a realm on another thread. Frozen
   * objects skip these checks and go on to be copied or updated. A cache hit returns the earlier
   * result, so one source object maps to one managed object within an operation. With update true,
   * _id is looked up. A match wraps that row in a proxy and overwrites it through update.
   * Table.NO_MATCH falls back to copy, which creates a new row.
   */
  public static SocialConnection copyOrUpdate(Realm realm, ColumnInfo columnInfo,
      SocialConnection object, boolean update, Map<RealmModel, RealmObjectProxy> cache,
      Set<ImportFlag> flags) {
    if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
      RealmObjectProxy proxy = (RealmObjectProxy) object;
      if (proxy.getProxyState().getRealm() != null) {
        final BaseRealm otherRealm = proxy.getProxyState().getRealm();
        if (otherRealm.threadId != realm.threadId) {
          throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
        }
        // Same thread and same path means the object already lives in this realm, so it is
        // returned as is. A same-thread object from a different path falls through and is copied.
        if (otherRealm.getPath().equals(realm.getPath())) {
          return object;
        }
      }
    }
    final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
    RealmObjectProxy cachedRealmObject = cache.get(object);
    if (cachedRealmObject != null) {
      return (SocialConnection) cachedRealmObject;
    }

    MutualSocialConnectionRealmProxy realmObject = null;
    boolean canUpdate = update;
    if (canUpdate) {
      Table table = realm.getTable(SocialConnection.class);
      long objKey = table.findFirstString(columnInfo.idIndex, object.getId());
      if (objKey == Table.NO_MATCH) {
        canUpdate = false;
      } else {
        // try/finally clears the context even if construction throws, so a stale row never reaches
        // a later proxy on this thread.
        try {
          objectContext.set(realm, table.getUncheckedRow(objKey), columnInfo, false, Collections.<String>emptyList());
          realmObject = new MutualSocialConnectionRealmProxy();
          cache.put(object, realmObject);
        } finally {
          objectContext.clear();
        }
      }
    }

    return canUpdate ? update(realm, columnInfo, realmObject, object, cache, flags) : copy(realm, columnInfo, object, update, cache, flags);
  }

  /**
   * Collects all five getter values in one OsObjectBuilder, creates the row in a single step and
   * wraps it with newProxyInstance; flags pass through to the builder. The result is cached
   * against the source so repeated references within one operation reuse it.
   */
  public static SocialConnection copy(Realm realm, ColumnInfo columnInfo,
      SocialConnection newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache,
      Set<ImportFlag> flags) {
    RealmObjectProxy realmObjectProxy = cache.get(newObject);
    if (realmObjectProxy != null) {
      return (SocialConnection) realmObjectProxy;
    }

    Table table = realm.getTable(SocialConnection.class);
    OsObjectBuilder builder = new OsObjectBuilder(table, flags);
    builder.addString(columnInfo.idIndex, newObject.getId());
    builder.addString(columnInfo.avatarUrlIndex, newObject.getAvatarUrl2());
    builder.addString(columnInfo.nameIndex, newObject.getName2());
    builder.addString(columnInfo.profileUrlIndex, newObject.getProfileUrl2());
    builder.addString(columnInfo.providerIndex, newObject.getProvider2());

    MutualSocialConnectionRealmProxy managedCopy = newProxyInstance(realm, builder.createNewObject());
    cache.put(newObject, managedCopy);
    return managedCopy;
  }

  /**
   * Writes straight into the native table and returns the new row key, also recording it in cache.
   * A live managed object already in this realm only returns its existing key. An _id that already
   * exists throws through throwDuplicatePrimaryKeyException, so insert never overwrites. Null
   * field values are skipped, leaving each such column as the new row was created.
   */
  public static long insert(Realm realm, SocialConnection object,
      Map<RealmModel, Long> cache) {
    if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)
        && ((RealmObjectProxy) object).getProxyState().getRealm() != null
        && ((RealmObjectProxy) object).getProxyState().getRealm().getPath().equals(realm.getPath())) {
      return ((RealmObjectProxy) object).getProxyState().getRow().getObjectKey();
    }
    Table table = realm.getTable(SocialConnection.class);
    long tableNativePtr = table.getNativePtr();
    ColumnInfo columnInfo = (ColumnInfo) realm.getSchema().getColumnInfo(SocialConnection.class);
    String primaryKey = ((MutualSocialConnectionRealmProxyInterface) object).getId();
    long pkColumnKey = columnInfo.idIndex;
    long rowIndex = Table.NO_MATCH;
    // A null _id skips the lookup, so it always leads to creating a row keyed by null.
    if (primaryKey != null) {
      rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKey);
    }
    if (rowIndex == Table.NO_MATCH) {
      rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKey);
    } else {
      Table.throwDuplicatePrimaryKeyException(primaryKey);
    }
    cache.put(object, rowIndex);
    String realmGet$avatarUrl = ((MutualSocialConnectionRealmProxyInterface) object).getAvatarUrl2();
    if (realmGet$avatarUrl != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.avatarUrlIndex, rowIndex, realmGet$avatarUrl, false);
    }
    String realmGet$name = ((MutualSocialConnectionRealmProxyInterface) object).getName2();
    if (realmGet$name != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.nameIndex, rowIndex, realmGet$name, false);
    }
    String realmGet$profileUrl = ((MutualSocialConnectionRealmProxyInterface) object).getProfileUrl2();
    if (realmGet$profileUrl != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.profileUrlIndex, rowIndex, realmGet$profileUrl, false);
    }
    String realmGet$provider = ((MutualSocialConnectionRealmProxyInterface) object).getProvider2();
    if (realmGet$provider != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.providerIndex, rowIndex, realmGet$provider, false);
    }
    return rowIndex;
  }

  /**
   * Same lookup as insert, but a matching _id reuses that row instead of throwing, and null values
   * are written as nulls so each column mirrors the source. For example, an existing row with name
   * "A" and a source whose name is null ends with name cleared.
   */
  public static long insertOrUpdate(Realm realm, SocialConnection object,
      Map<RealmModel, Long> cache) {
    if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)
        && ((RealmObjectProxy) object).getProxyState().getRealm() != null
        && ((RealmObjectProxy) object).getProxyState().getRealm().getPath().equals(realm.getPath())) {
      return ((RealmObjectProxy) object).getProxyState().getRow().getObjectKey();
    }
    Table table = realm.getTable(SocialConnection.class);
    long tableNativePtr = table.getNativePtr();
    ColumnInfo columnInfo = (ColumnInfo) realm.getSchema().getColumnInfo(SocialConnection.class);
    String primaryKey = ((MutualSocialConnectionRealmProxyInterface) object).getId();
    long pkColumnKey = columnInfo.idIndex;
    long rowIndex = Table.NO_MATCH;
    if (primaryKey != null) {
      rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKey);
    }
    if (rowIndex == Table.NO_MATCH) {
      rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKey);
    }
    cache.put(object, rowIndex);
    String realmGet$avatarUrl = ((MutualSocialConnectionRealmProxyInterface) object).getAvatarUrl2();
    if (realmGet$avatarUrl != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.avatarUrlIndex, rowIndex, realmGet$avatarUrl, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.avatarUrlIndex, rowIndex, false);
    }
    String realmGet$name = ((MutualSocialConnectionRealmProxyInterface) object).getName2();
    if (realmGet$name != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.nameIndex, rowIndex, realmGet$name, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.nameIndex, rowIndex, false);
    }
    String realmGet$profileUrl = ((MutualSocialConnectionRealmProxyInterface) object).getProfileUrl2();
    if (realmGet$profileUrl != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.profileUrlIndex, rowIndex, realmGet$profileUrl, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.profileUrlIndex, rowIndex, false);
    }
    String realmGet$provider = ((MutualSocialConnectionRealmProxyInterface) object).getProvider2();
    if (realmGet$provider != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.providerIndex, rowIndex, realmGet$provider, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.providerIndex, rowIndex, false);
    }
    return rowIndex;
  }

  /**
   * Bulk form of insertOrUpdate: the table, its native pointer and the column info are fetched
   * once for the whole iterator. Objects already in cache are skipped, so a source appearing twice
   * is written once. Live managed objects of this realm only record their existing key. Every
   * element must be a SocialConnection or the cast throws ClassCastException.
   */
  public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects,
      Map<RealmModel, Long> cache) {
    Table table = realm.getTable(SocialConnection.class);
    long tableNativePtr = table.getNativePtr();
    ColumnInfo columnInfo = (ColumnInfo) realm.getSchema().getColumnInfo(SocialConnection.class);
    SocialConnection object = null;
    while (objects.hasNext()) {
      object = (SocialConnection) objects.next();
      if(cache.containsKey(object)) {
        continue;
      }
      if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)
          && ((RealmObjectProxy) object).getProxyState().getRealm() != null
          && ((RealmObjectProxy) object).getProxyState().getRealm().getPath().equals(realm.getPath())) {
        cache.put(object, ((RealmObjectProxy) object).getProxyState().getRow().getObjectKey());
        continue;
      }
      String primaryKey = ((MutualSocialConnectionRealmProxyInterface) object).getId();
      long pkColumnKey = columnInfo.idIndex;
      long rowIndex = Table.NO_MATCH;
      if (primaryKey != null) {
        rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKey);
      }
      if (rowIndex == Table.NO_MATCH) {
        rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKey);
      }
      cache.put(object, rowIndex);
      String realmGet$avatarUrl = ((MutualSocialConnectionRealmProxyInterface) object).getAvatarUrl2();
      if (realmGet$avatarUrl != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.avatarUrlIndex, rowIndex, realmGet$avatarUrl, false);
      } else {
        Table.nativeSetNull(tableNativePtr, columnInfo.avatarUrlIndex, rowIndex, false);
      }
      String realmGet$name = ((MutualSocialConnectionRealmProxyInterface) object).getName2();
      if (realmGet$name != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.nameIndex, rowIndex, realmGet$name, false);
      } else {
        Table.nativeSetNull(tableNativePtr, columnInfo.nameIndex, rowIndex, false);
      }
      String realmGet$profileUrl = ((MutualSocialConnectionRealmProxyInterface) object).getProfileUrl2();
      if (realmGet$profileUrl != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.profileUrlIndex, rowIndex, realmGet$profileUrl, false);
      } else {
        Table.nativeSetNull(tableNativePtr, columnInfo.profileUrlIndex, rowIndex, false);
      }
      String realmGet$provider = ((MutualSocialConnectionRealmProxyInterface) object).getProvider2();
      if (realmGet$provider != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.providerIndex, rowIndex, realmGet$provider, false);
      } else {
        Table.nativeSetNull(tableNativePtr, columnInfo.providerIndex, rowIndex, false);
      }
    }
  }

  /**
   * Returns a plain SocialConnection holding the row's current values, or null for a null source
   * or when currentDepth exceeds maxDepth, e.g. depth 3 with maxDepth 2. The cache keeps each copy
   * with the smallest depth seen. A repeat at depth 2 with minDepth 1 returns the cached copy as
   * is. A repeat at depth 0 refills that same object and lowers minDepth to 0. realmObject must be
   * a managed proxy, since its proxy state is read.
   */
  public static SocialConnection createDetachedCopy(SocialConnection realmObject,
      int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
    if (currentDepth > maxDepth || realmObject == null) {
      return null;
    }
    // Check if object is already in the cache.
    RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
    SocialConnection unmanagedObject;
    if (cachedObject == null) {
      unmanagedObject = new SocialConnection();
      cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
    } else {
      // Reuse cached object or recreate it because it was encountered at a lower depth.
      if (currentDepth >= cachedObject.minDepth) {
        return (SocialConnection)cachedObject.object;
      }
      unmanagedObject = (SocialConnection)cachedObject.object;
      cachedObject.minDepth = currentDepth;
    }
    SocialConnection unmanagedCopy = unmanagedObject;
    SocialConnection realmSource = realmObject;
    Realm realm = (Realm) ((RealmObjectProxy) realmObject).getProxyState().getRealm();

    // Deep copy of id
    unmanagedCopy.setId(realmSource.getId());

    // Deep copy of avatarUrl
    unmanagedCopy.setAvatarUrl(realmSource.getAvatarUrl2());

    // Deep copy of name
    unmanagedCopy.setName(realmSource.getName2());

    // Deep copy of profileUrl
    unmanagedCopy.setProfileUrl(realmSource.getProfileUrl2());

    // Deep copy of provider
    unmanagedCopy.setProvider(realmSource.getProvider2());

    return unmanagedObject;
  }

  /**
   * Adds all five source values to the builder, _id first, and updateExisting applies them to the
   * row keyed by that _id. The same managed realmObject passed in is returned, now holding the new
   * values. The source must implement the proxy interface, or the casts throw ClassCastException.
   */
  static SocialConnection update(Realm realm, ColumnInfo columnInfo,
      SocialConnection realmObject, SocialConnection newObject, Map<RealmModel, RealmObjectProxy> cache,
      Set<ImportFlag> flags) {
    SocialConnection realmObjectTarget = realmObject;
    SocialConnection realmObjectSource = newObject;
    Table table = realm.getTable(SocialConnection.class);
    OsObjectBuilder builder = new OsObjectBuilder(table, flags);
    builder.addString(columnInfo.idIndex, ((MutualSocialConnectionRealmProxyInterface) realmObjectSource).getId());
    builder.addString(columnInfo.avatarUrlIndex, ((MutualSocialConnectionRealmProxyInterface) realmObjectSource).getAvatarUrl2());
    builder.addString(columnInfo.nameIndex, ((MutualSocialConnectionRealmProxyInterface) realmObjectSource).getName2());
    builder.addString(columnInfo.profileUrlIndex, ((MutualSocialConnectionRealmProxyInterface) realmObjectSource).getProfileUrl2());
    builder.addString(columnInfo.providerIndex, ((MutualSocialConnectionRealmProxyInterface) realmObjectSource).getProvider2());
    builder.updateExisting();
    return realmObject;
  }

  @Override
  @SuppressWarnings("ArrayToString")
  public String toString() {
    if (!RealmObject.isValid(this)) {
      return "Invalid object";
    }
    StringBuilder stringBuilder = new StringBuilder("MutualSocialConnectionRealm = proxy[");
    stringBuilder.append("{_id:");
    stringBuilder.append(getId());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{avatarUrl:");
    stringBuilder.append(getAvatarUrl2());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{name:");
    stringBuilder.append(getName2() != null ? getName2() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{profileUrl:");
    stringBuilder.append(getProfileUrl2() != null ? getProfileUrl2() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{provider:");
    stringBuilder.append(getProvider2() != null ? getProvider2() : "null");
    stringBuilder.append("}");
    stringBuilder.append("]");
    return stringBuilder.toString();
  }

  @Override
  public int hashCode() {
    String realmName = proxyState.getRealm$realm().getPath();
    String tableName = proxyState.getRow$realm().getTable().getName();
    long objectKey = proxyState.getRow$realm().getObjectKey();

    int result = 17;
    result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
    result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
    result = 31 * result + (int) (objectKey ^ (objectKey >>> 32));
    return result;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (o == null) return false;
    if (MutualSocialConnectionRealmProxy.class != o.getClass()) return false;

    MutualSocialConnectionRealmProxy aMutualSocialConnectionRealm = (MutualSocialConnectionRealmProxy)o;

    BaseRealm otherRealm = proxyState.getRealm$realm();
    BaseRealm thisRealm = aMutualSocialConnectionRealm.proxyState.getRealm$realm();
    String path1 = thisRealm.getPath();
    String path2 = otherRealm.getPath();
    if (path1 == null ? path2 != null : !path1.equals(path2)) return false;
    if (thisRealm.isClosed() != otherRealm.isClosed()) return false;
    if (!thisRealm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
      return false;
    }

    String tableName = proxyState.getRow$realm().getTable().getName();
    String otherTableName = aMutualSocialConnectionRealm.proxyState.getRow$realm().getTable().getName();
    if (tableName == null ? otherTableName != null : !tableName.equals(otherTableName)) return false;

    if (proxyState.getRow$realm().getObjectKey() != aMutualSocialConnectionRealm.proxyState.getRow$realm().getObjectKey()) return false;

    return true;
  }

    // Realm accessors: the model's own accessors read and write the row
    @Override
    public String getAvatarUrl() {
        return getAvatarUrl2();
    }

    @Override
    public String getName() {
        return getName2();
    }

    @Override
    public String getProfileUrl() {
        return getProfileUrl2();
    }

    @Override
    public String getProvider() {
        return getProvider2();
    }

    @Override
    public String get_id() {
        // get_id and set_id map onto getId and setId, so set_id after construction throws
        // RealmException like setId.
        return getId();
    }

    @Override
    public void set_id(String value) {
        setId(value);
    }

    // The entry names under which LibraryModuleMediator calls this proxy
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return getExpectedSchemaInfo();
    }

    /**
     * insertList goes through insertOrUpdate, so a row with a matching _id is overwritten instead
     * of raising the duplicate-key error that insert throws.
     */
    public static void insertList(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        insertOrUpdate(realm, objects, cache);
    }
}
