/*
 * Maps the RootViewItem model onto a stored table with a string primary key path, an integer
 * position and a nullable string title. Static methods copy plain objects into a Realm through an
 * OsObjectBuilder, write rows directly through native table calls without building proxies, and
 * make unmanaged detached copies. A proxy can be built only while the thread-local
 * BaseRealm.objectContext holds a realm, row and column info, because realm$injectObjectContext
 * reads that context into proxyState and columnInfo. So the context must be set before
 * construction and cleared after it. Once bound, getters and setters check that the realm is valid
 * and then read or write the row through the column indexes in RootUiComponentColumnInfo.
 */
package io.realm;

import app.feed.RootViewItem;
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

public class RootUiComponentProxy extends RootViewItem implements RealmObjectProxy {
  /**
   * Built once when the class loads; getExpectedObjectSchemaInfo returns this same instance every
   * time.
   */
  private static final OsObjectSchemaInfo schemaInfo = buildSchemaInfo();

  /**
   * Creates a new row from the source's three fields and wraps it in a proxy. A source already in
   * the cache returns its earlier proxy, so within one operation the same source never produces
   * two rows.
   */
  public static RootViewItem copy(Realm defaultRealm, RootUiComponentColumnInfo columnInfo, RootViewItem rootViewItem, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
    final RealmObjectProxy cachedRealmObjectProxy = cache.get(rootViewItem);
    if (cachedRealmObjectProxy != null) {
      return ((RootViewItem)cachedRealmObjectProxy);
    } else {
      final Table table = defaultRealm.getTable(RootViewItem.class);
      OsObjectBuilder builder = new OsObjectBuilder(table, flags);
      builder.addString(columnInfo.pathIndex, rootViewItem.getPath8());
      builder.addInteger(columnInfo.positionIndex, rootViewItem.getPosition());
      builder.addString(columnInfo.titleIndex, rootViewItem.getTitle());
      io.realm.RootUiComponentProxy row = newProxyInstance(defaultRealm, builder.createNewObject());
      // Recording the source before returning lets later lookups in the same operation reuse this
      // row instead of inserting the same primary key again.
      cache.put(rootViewItem, row);
      return row;
    }
  }

  /**
   * Returns the object itself when it is already a live proxy of a Realm at the same path.
   * Otherwise, with update true, it looks for an existing row by path and overwrites it; without a
   * match, or with update false, it inserts a new row through copy.
   */
  public static RootViewItem copyOrUpdate(Realm defaultRealm, RootUiComponentColumnInfo columnInfo, RootViewItem rootViewItem, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
    if (rootViewItem instanceof RealmObjectProxy) {
      RealmObjectProxy existingRealmObjectProxy = (RealmObjectProxy) rootViewItem;
      // Frozen proxies never take this shortcut, so they are copied like unmanaged objects.
      if (!RealmObject.isFrozen(rootViewItem)) {
        if (existingRealmObjectProxy.realmGet$proxyState().getRealm$realm() != null) {
          final BaseRealm realm = existingRealmObjectProxy.realmGet$proxyState().getRealm$realm();
          // A live object from a Realm on another thread is rejected rather than copied, even when
          // the paths match.
          if (realm.threadId != defaultRealm.threadId) {
            throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
          } else {
            if (realm.getPath().equals(defaultRealm.getPath())) {
              return rootViewItem;
            }
          }
        }
      }
    }
    final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
    RealmObjectProxy cachedRealmObjectProxy = cache.get(rootViewItem);
    if (cachedRealmObjectProxy != null) {
      return (RootViewItem) cachedRealmObjectProxy;
    } else {
      RootUiComponentProxy realmObjectProxy = null;
      if (update) {
        final Table table = defaultRealm.getTable(RootViewItem.class);
        // findFirstString gives -1 when no row has this path; clearing update then turns the call
        // into a plain insert.
        final long rowIndex = table.findFirstString(columnInfo.pathIndex, rootViewItem.getPath8());
        if (rowIndex == -1L) {
          update = false;
        } else {
          try {
            // The context must hold the found row before new RootUiComponentProxy() so the proxy
            // binds to it. The finally clears it even if construction throws, so the next proxy
            // built on this thread cannot pick up this row.
            objectContext.set(defaultRealm, table.getUncheckedRow(rowIndex), columnInfo, false, Collections.<String> emptyList());
            realmObjectProxy = new RootUiComponentProxy();
            cache.put(rootViewItem, realmObjectProxy);
          } finally {
            objectContext.clear();
          }
        }
      }

      if (update) {
        return updateProxy(defaultRealm, columnInfo, realmObjectProxy, rootViewItem, cache, flags);
      } else {
        return copy(defaultRealm, columnInfo, rootViewItem, update, cache, flags);
      }
    }
  }

  public static RootUiComponentColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
    return new RootUiComponentColumnInfo(schemaInfo);
  }

  /**
   * Builds an unmanaged RootViewItem from a managed one and returns null past maxDepth. The cache
   * keeps each source with the shallowest depth it was copied at. For example, a source first
   * copied at depth 2 and met again at depth 1 has minDepth lowered to 1 and its fields copied
   * again into the same object, while meeting it at depth 3 returns the cached object untouched.
   */
  public static RootViewItem createDetachedCopy(RootViewItem rootViewItem, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
    if (currentDepth > maxDepth || rootViewItem == null) {
      return null;
    }
    final RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(rootViewItem);
    final RootViewItem unmanagedObject;
    if (cachedObject == null) {
      unmanagedObject = new RootViewItem();
      cache.put(rootViewItem, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
    } else {
      if (currentDepth >= cachedObject.minDepth) {
        return (RootViewItem)cachedObject.object;
      }
      unmanagedObject = (RootViewItem)cachedObject.object;
      cachedObject.minDepth = currentDepth;
    }
    final Realm defaultRealm = (Realm) ((RealmObjectProxy) rootViewItem).realmGet$proxyState().getRealm$realm();
    unmanagedObject.setPath(rootViewItem.getPath8());
    unmanagedObject.setPosition(rootViewItem.getPosition());
    unmanagedObject.setTitle(rootViewItem.getTitle());
    return unmanagedObject;
  }

  public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
    return schemaInfo;
  }

  /**
   * Inserts a row without building a proxy and returns its object key. A live proxy of a Realm at
   * this path just returns its own key. Unlike insertOrUpdateRecord, a path that is already stored
   * throws through throwDuplicatePrimaryKeyException.
   */
  public static long insertRecord(Realm defaultRealm, RootViewItem rootViewItem, Map<RealmModel, Long> cache) {
    if (rootViewItem instanceof RealmObjectProxy && !RealmObject.isFrozen(rootViewItem)) {
      RealmObjectProxy realmObjectProxy = (RealmObjectProxy) rootViewItem;
      if (realmObjectProxy.realmGet$proxyState().getRealm$realm() != null &&realmObjectProxy.realmGet$proxyState().getRealm$realm().getPath().equals(defaultRealm.getPath())) {
        return realmObjectProxy.realmGet$proxyState().getRow$realm().getObjectKey();
      }
    }
    Table table = defaultRealm.getTable(RootViewItem.class);
    long tableNativePtr = table.getNativePtr();
    RootUiComponentColumnInfo columnInfo = (RootUiComponentColumnInfo) defaultRealm.getSchema().getColumnInfo(RootViewItem.class);
    long pkColumnIndex = columnInfo.pathIndex;
    String primaryKeyValue = rootViewItem.getPath8();
    long rowIndex = -1L;
    // A null path skips the lookup, so rowIndex stays -1 and createRowWithPrimaryKey is called
    // with a null key.
    if (primaryKeyValue != null) {
      rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
    }
    if (rowIndex == -1L) {
      rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
    } else {
      Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
    }
    // The object key is cached before the fields are written, so a caller can map the source to
    // its row.
    cache.put(rootViewItem, rowIndex);
    Table.nativeSetLong(tableNativePtr, columnInfo.positionIndex, rowIndex, rootViewItem.getPosition(), false);
    String title8 = rootViewItem.getTitle();
    // A null title writes nothing here, because this method only ever reaches a row it has just
    // created.
    if (title8 != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.titleIndex, rowIndex, title8, false);
    }
    return rowIndex;
  }

  /**
   * Works like insertRecord, but a row whose path already exists is reused and its position and
   * title are overwritten instead of throwing.
   */
  public static long insertOrUpdateRecord(Realm defaultRealm, RootViewItem rootViewItem, Map<RealmModel, Long> cache) {
    if (rootViewItem instanceof RealmObjectProxy && !RealmObject.isFrozen(rootViewItem)) {
      RealmObjectProxy realmObjectProxy = (RealmObjectProxy) rootViewItem;
      if (realmObjectProxy.realmGet$proxyState().getRealm$realm() != null &&realmObjectProxy.realmGet$proxyState().getRealm$realm().getPath().equals(defaultRealm.getPath())) {
        return realmObjectProxy.realmGet$proxyState().getRow$realm().getObjectKey();
      }
    }
    Table table = defaultRealm.getTable(RootViewItem.class);
    long tableNativePtr = table.getNativePtr();
    RootUiComponentColumnInfo columnInfo = (RootUiComponentColumnInfo) defaultRealm.getSchema().getColumnInfo(RootViewItem.class);
    long pkColumnIndex = columnInfo.pathIndex;
    String primaryKeyValue = rootViewItem.getPath8();
    long rowIndex = -1L;
    if (primaryKeyValue != null) {
      rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
    }
    if (rowIndex == -1L) {
      rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
    }
    cache.put(rootViewItem, rowIndex);
    Table.nativeSetLong(tableNativePtr, columnInfo.positionIndex, rowIndex, rootViewItem.getPosition(), false);
    String title8 = rootViewItem.getTitle();
    if (title8 != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.titleIndex, rowIndex, title8, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.titleIndex, rowIndex, false);
    }
    return rowIndex;
  }

  /**
   * Batch form of insertOrUpdateRecord. The table pointer and column info are fetched once for the
   * whole iterator. Paths that already exist are reused and overwritten, not rejected.
   */
  public static void insertRecords(Realm defaultRealm, Iterator<? extends RealmModel> iterator, Map<RealmModel, Long> cache) {
    Table table = defaultRealm.getTable(RootViewItem.class);
    long tableNativePtr = table.getNativePtr();
    RootUiComponentColumnInfo columnInfo = (RootUiComponentColumnInfo) defaultRealm.getSchema().getColumnInfo(RootViewItem.class);
    long pkColumnIndex = columnInfo.pathIndex;
    RootViewItem object = null;
    while (iterator.hasNext()) {
      object = (RootViewItem) iterator.next();
      // Sources already in the cache are skipped, so an object that appears twice in the iterator
      // is written only once.
      if(!cache.containsKey(object)) {
        if(object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
          RealmObjectProxy realmObjectProxy = (RealmObjectProxy) object;
          if (realmObjectProxy.realmGet$proxyState().getRealm$realm() != null && realmObjectProxy.realmGet$proxyState().getRealm$realm().getPath().equals(defaultRealm.getPath())) {
            // A live proxy of a Realm at this path only has its existing key recorded, and none of
            // its fields are rewritten.
            cache.put(object, realmObjectProxy.realmGet$proxyState().getRow$realm().getObjectKey());
            continue;
          }
        }
        String primaryKeyValue = object.getPath8();
        long rowIndex = -1L;
        if (primaryKeyValue != null) {
          rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
        }
        if (rowIndex == -1L) {
          rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
        }
        cache.put(object, rowIndex);
        Table.nativeSetLong(tableNativePtr, columnInfo.positionIndex, rowIndex, object.getPosition(), false);
        String title8 = object.getTitle();
        if (title8 != null) {
          Table.nativeSetString(tableNativePtr, columnInfo.titleIndex, rowIndex, title8, false);
        } else {
          Table.nativeSetNull(tableNativePtr, columnInfo.titleIndex, rowIndex, false);
        }
      }
    }
  }

  /**
   * Sets the thread-local context to this realm and row just long enough to construct a proxy
   * bound to them, then clears it. Column info comes from the realm's schema rather than from the
   * caller.
   */
  static RootUiComponentProxy newProxyInstance(BaseRealm realm, Row row) {
    final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
    objectContext.set(realm, row, realm.getSchema().getColumnInfo(RootViewItem.class), false, Collections.<String> emptyList());
    io.realm.RootUiComponentProxy obj = new io.realm.RootUiComponentProxy();
    objectContext.clear();
    return obj;
  }

  /**
   * Writes all three fields of the source onto the existing row with the same path through
   * updateExistingTopLevelObject, so every stored value is replaced by the source's. Returns the
   * proxy that copyOrUpdate already bound to that row.
   */
  static RootViewItem updateProxy(Realm realm, RootUiComponentColumnInfo columnInfo, RootViewItem proxy, RootViewItem rootViewItem, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
    final Table table = realm.getTable(RootViewItem.class);
    final OsObjectBuilder builder = new OsObjectBuilder(table, flags);
    builder.addString(columnInfo.pathIndex, rootViewItem.getPath8());
    builder.addInteger(columnInfo.positionIndex, rootViewItem.getPosition());
    builder.addString(columnInfo.titleIndex, rootViewItem.getTitle());
    builder.updateExistingTopLevelObject();
    return proxy;
  }

  /**
   * Column indexes for this proxy, taken from the object context during injection.
   */
  @SuppressWarnings("warnings")
  private RootUiComponentColumnInfo columnInfo;

  /**
   * Holds the bound realm, row and construction flags; it is null until realm$injectObjectContext
   * runs.
   */
  private ProxyState<RootViewItem> proxyState;

  @SuppressWarnings("warnings")
  RootUiComponentProxy() {
    proxyState.setConstructionFinished();
  }

  @Override
  public String getPath8() {
    // Every getter checks that the realm is still valid before it reads the bound row.
    proxyState.getRealm$realm().checkIfValid();
    return proxyState.getRow$realm().getString(columnInfo.pathIndex);
  }

  @Override
  public int getPosition() {
    proxyState.getRealm$realm().checkIfValid();
    // The value is stored as a long, and the cast keeps the low 32 bits. For example, a stored
    // 4294967297 reads back as 1.
    return (int) proxyState.getRow$realm().getLong(columnInfo.positionIndex);
  }

  @Override
  public String getTitle() {
    proxyState.getRealm$realm().checkIfValid();
    return proxyState.getRow$realm().getString(columnInfo.titleIndex);
  }

  @Override
  public void setPath(String path) {
    if (proxyState.isUnderConstruction()) {
    } else {
      proxyState.getRealm$realm().checkIfValid();
      throw new io.realm.exceptions.RealmException("Primary key field 'path' cannot be changed after object was created.");
    }
  }

  @Override
  public void setPosition(int position) {
    if (proxyState.isUnderConstruction()) {
      // Writes made during construction are dropped unless the context accepts default values.
      // When accepted, they go to the table with the final default flag set to true.
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      final Row row = proxyState.getRow$realm();
      row.getTable().setLong(columnInfo.positionIndex, row.getObjectKey(), position, true);
    } else {
      proxyState.getRealm$realm().checkIfValid();
      proxyState.getRow$realm().setLong(columnInfo.positionIndex, position);
    }
  }

  @Override
  public void setTitle(String title) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      final Row row = proxyState.getRow$realm();
      // Title is the only nullable column, so null needs its own setNull call in both branches.
      if (title == null) {
        row.getTable().setNull(columnInfo.titleIndex, row.getObjectKey(), true);
      } else {
        row.getTable().setString(columnInfo.titleIndex, row.getObjectKey(), title, true);
      }
    } else {
      proxyState.getRealm$realm().checkIfValid();
      if (title == null) {
        proxyState.getRow$realm().setNull(columnInfo.titleIndex);
      } else {
        proxyState.getRow$realm().setString(columnInfo.titleIndex, title);
      }
    }
  }

  @Override
  @SuppressWarnings("cast")
  public void realm$injectObjectContext() {
    // Returns early once injected, so a later call cannot rebind this proxy to another realm or
    // row.
    if (proxyState != null) {
      return;
    }
    final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
    columnInfo = (RootUiComponentColumnInfo) objectContext.getColumnInfo();
    proxyState = new ProxyState<RootViewItem>(this);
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
   * Two proxies are equal only when their realm path, frozen state, realm version, table name and
   * object key all match. For example, the same row seen through a live realm and through a frozen
   * one compares unequal.
   */
  @SuppressWarnings("RedundantIfStatement")
  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (o == null || RootUiComponentProxy.class != o.getClass()) return false;

    RootUiComponentProxy aRootUiComponent = (RootUiComponentProxy)o;

    final BaseRealm realm = proxyState.getRealm$realm();
    final BaseRealm otherRealm = aRootUiComponent.proxyState.getRealm$realm();
    String path = realm.getPath();
    String otherPath = otherRealm.getPath();
    if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
    if (realm.isFrozen() != otherRealm.isFrozen()) return false;
    if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) return false;

    String tableName = proxyState.getRow$realm().getTable().getName();
    String otherTableName = aRootUiComponent.proxyState.getRow$realm().getTable().getName();
    if (tableName != null ? !tableName.equals(otherTableName)
      : otherTableName != null) return false;
    if (proxyState.getRow$realm().getObjectKey() != aRootUiComponent.proxyState.getRow$realm().getObjectKey()) return false;

    return true;
  }

  @Override
  public int hashCode() {
    String realmName = proxyState.getRealm$realm().getPath();
    String tableName = proxyState.getRow$realm().getTable().getName();
    long objKey = proxyState.getRow$realm().getObjectKey();

    int result = 17;
    result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
    result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
    // Folds the 64-bit key into an int by XORing its high half into its low half. For example, key
    // 5 contributes 5.
    result = 31 * result + (int) (objKey ^ (objKey >>> 32));
    return result;
  }

  @SuppressWarnings("ArrayToString")
  @Override
  public String toString() {
    // An invalid object returns fixed text, because reading its fields would fail the getters'
    // validity check.
    if (!RealmObject.isValid(this)) {
      return "Invalid object";
    }
    StringBuilder stringBuilder = new StringBuilder("RootUiComponentRealm = proxy[");
    stringBuilder.append("{path:");
    stringBuilder.append(getPath8());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{position:");
    stringBuilder.append(getPosition());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{title:");
    stringBuilder.append(getTitle() != null ? getTitle() : "null");
    stringBuilder.append("}");
    stringBuilder.append("]");
    return stringBuilder.toString();
  }

  private static OsObjectSchemaInfo buildSchemaInfo() {
    // The count 3 matches the three addPersistedProperty calls below.
    final OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "RootUiComponentRealm", false, 3, 0);
    // The three boolean flags are primary key, indexed and required. So path is a required primary
    // key, position is required, and title is optional, which is why title alone accepts null.
    builder.addPersistedProperty("", "path", RealmFieldType.STRING, true, false, true);
    builder.addPersistedProperty("", "position", RealmFieldType.INTEGER, false, false, true);
    builder.addPersistedProperty("", "title", RealmFieldType.STRING, false, false, false);
    return builder.build();
  }

  /**
   * Resolves each property's column key by name from the object schema RootUiComponentRealm, and
   * every accessor and insert method reads these three values.
   */
  static final class RootUiComponentColumnInfo extends io.realm.internal.ColumnInfo {
    long pathIndex;
    long positionIndex;
    long titleIndex;

    RootUiComponentColumnInfo(OsSchemaInfo foundSchemaInfo) {
      // The 3 matches the three columns added below.
      super(3);
      final OsObjectSchemaInfo objectSchemaInfo = foundSchemaInfo.getObjectSchemaInfo("RootUiComponentRealm");
      this.pathIndex = addColumnDetails("path", "path", objectSchemaInfo);
      this.positionIndex = addColumnDetails("position", "position", objectSchemaInfo);
      this.titleIndex = addColumnDetails("title", "title", objectSchemaInfo);
    }

    @Override
    protected final void copy(io.realm.internal.ColumnInfo rawSrc, io.realm.internal.ColumnInfo rawDst) {
      final RootUiComponentColumnInfo src = (RootUiComponentColumnInfo) rawSrc;
      final RootUiComponentColumnInfo dst = (RootUiComponentColumnInfo) rawDst;
      dst.pathIndex = src.pathIndex;
      dst.positionIndex = src.positionIndex;
      dst.titleIndex = src.titleIndex;
    }
  }
}
