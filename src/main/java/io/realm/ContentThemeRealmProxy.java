/*
 * Backs a Conference model object with a row in the "ContentThemeRealm" table, which has a string
 * primary key _id, three nullable strings, a dortaBex link list and an integer order. Static
 * methods move data between plain objects and the database. copyOrUpdate chooses between copy (new
 * row) and update (existing row found by _id). insert, insertOrUpdate and insertList write rows
 * straight through native table calls, and createDetachedCopy reads a managed object back into a
 * plain one. Proxy instances take their column keys, realm and row from the thread-local
 * BaseRealm.objectContext, so callers set that context before constructing a proxy and clear it
 * afterwards. Every static operation threads a cache through nested calls so shared or cyclic
 * references are written or copied once.
 */
package io.realm;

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

import app.conference.Conference;
import app.topic.TopicSubscription;

/**
 * 内容主题
 */
@SuppressWarnings({"unchecked", "unused"})
public class ContentThemeRealmProxy extends Conference
    implements RealmObjectProxy {

  // Built once when the class loads; getExpectedObjectSchemaInfo hands out this same instance on
  // every call.
  private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

  // Column keys for this table, taken from the object context in realm$injectObjectContext; every
  // accessor reads its column through these keys.
  private ContentThemeRealmColumnInfo columnInfo;
  // Holds the realm, the row and the construction flags; it stays null until
  // realm$injectObjectContext fills it.
  private ProxyState<Conference> proxyState;
  // Created on the first getDortaBex call and returned unchanged on every later call.
  private RealmList<TopicSubscription> dortaBexList;

  // Uses proxyState, so the object context must already have been injected; marking construction
  // finished ends the phase in which setters write defaults and setId is tolerated.
  ContentThemeRealmProxy() {
    proxyState.setConstructionFinished();
  }

  // Creates a brand-new row from an unmanaged object and returns a proxy for it. If the same
  // source object was already copied in this operation, the earlier proxy is returned and no
  // second row is made.
  public static Conference copy(Realm realm, ContentThemeRealmColumnInfo columnInfo,
      Conference newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache,
      Set<ImportFlag> flags) {
    RealmObjectProxy cachedRealmObject = cache.get(newObject);
    if (cachedRealmObject != null) {
      return (Conference) cachedRealmObject;
    }

    Conference realmObject = null;

      Table table = realm.getTable(Conference.class);
      // The builder gathers all scalar values so that createNewObject can insert the row with its
      // primary key and fields in a single step, honouring the import flags.
      OsObjectBuilder builder = new OsObjectBuilder(table, flags);

      // Add all non-"object reference" fields
      builder.addString(columnInfo.idIndex, newObject.getId());
      builder.addString(columnInfo.nameIndex, newObject.getName());
      builder.addString(columnInfo.descriptionIndex, newObject.getDescription());
      builder.addString(columnInfo.iconCharacterIndex, newObject.getIconCharacter());
      builder.addInteger(columnInfo.orderIndex, newObject.getOrder());

      // Create the underlying object and cache it before setting any object/objectlist references
      ContentThemeRealmProxy proxy = newProxyInstance(realm, builder.createNewObject());
      realmObject = proxy;

    // Registering the proxy before the list is copied means any nested copy that reaches newObject
    // again gets this proxy instead of creating a duplicate row.
    cache.put(newObject, proxy);
    RealmList<TopicSubscription> dortaBexList = newObject.getDortaBex();
    if (dortaBexList != null) {
      // The proxy's list is the managed link list of the new row; it is cleared and refilled in
      // source order. A null source list leaves it empty.
      RealmList<TopicSubscription> dortaBexRealmList = proxy.getDortaBex();
      dortaBexRealmList.clear();
      for (int i = 0; i < dortaBexList.size(); i++) {
        TopicSubscription dortaBexItem = dortaBexList.get(i);
        // Items already copied in this operation are reused. The others go through
        // ConferenceTopicRealmProxy.copyOrUpdate with the same update flag and cache, so an item
        // listed twice links to one row.
        TopicSubscription cachedconferenceTopics = (TopicSubscription) cache.get(dortaBexItem);
        if (cachedconferenceTopics != null) {
          dortaBexRealmList.add(cachedconferenceTopics);
        } else {
          dortaBexRealmList.add(ConferenceTopicRealmProxy.copyOrUpdate(realm, (ConferenceTopicRealmProxy.ConferenceTopicColumnInfo) realm.getSchema().getColumnInfo(TopicSubscription.class), dortaBexItem, update, cache, flags));
        }
      }
    }

    return realmObject;
  }

  // Entry point that decides between update and copy. With update true and an id of "a" already
  // stored, a proxy is built over that row and update overwrites it. With update false, or no row
  // with id "a", copy creates a new row.
  public static Conference copyOrUpdate(Realm realm, ContentThemeRealmColumnInfo columnInfo,
      Conference object, boolean update, Map<RealmModel, RealmObjectProxy> cache,
      Set<ImportFlag> flags) {
    // Frozen objects skip the ownership checks and are treated as plain data to be copied.
    if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
      RealmObjectProxy proxy = (RealmObjectProxy) object;
      if (proxy.realmGet$proxyState().getRealm$realm() != null) {
        BaseRealm otherRealm = proxy.realmGet$proxyState().getRealm$realm();
        // A live object from a Realm on another thread cannot be read here, so the call fails with
        // IllegalArgumentException instead of copying.
        if (otherRealm.threadId != realm.threadId) {
          throw new IllegalArgumentException("Objects which belong to Realm instances in other"
              + " threads cannot be copied into this Realm instance.");
        }
        // Short-circuit if the object is being added to the Realm it already belongs to.
        if (otherRealm.getPath().equals(realm.getPath())) {
          return object;
        }
      }
    }
    BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
    // A source already handled earlier in this operation maps straight to its existing proxy.
    RealmObjectProxy cachedRealmObject = cache.get(object);
    if (cachedRealmObject != null) {
      return (Conference) cachedRealmObject;
    }

    ContentThemeRealmProxy realmObject = null;
    boolean canUpdate = update;
    if (canUpdate) {
      Table table = realm.getTable(Conference.class);
      long pkColumnIndex = columnInfo.idIndex;
      // A result of -1 means no row holds this primary key, so the code falls back to copy.
      long rowIndex = table.findFirstString(pkColumnIndex, object.getId());
      if (rowIndex == -1L) {
        canUpdate = false;
      } else {
        try {
          // The context must hold the found row while new ContentThemeRealmProxy() runs, because
          // the proxy pulls its row from there. The finally block clears it even if construction
          // throws, so a later construction cannot pick up this row.
          objectContext.set(realm, table.getUncheckedRow(rowIndex), columnInfo, false, Collections.<String> emptyList());
          realmObject = new ContentThemeRealmProxy();
          // Cached before update runs so that nested references back to this object resolve to
          // this proxy.
          cache.put(object, realmObject);
        } finally {
          objectContext.clear();
        }
      }
    }

    return canUpdate ? update(realm, columnInfo, realmObject, object, cache, flags) : copy(realm, columnInfo, object, update, cache, flags);
  }

  public static ContentThemeRealmColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
    return new ContentThemeRealmColumnInfo(schemaInfo);
  }

  /**
   * Detach a managed Realm object from its Realm, making a deep unmanaged copy of it in memory.
   * "Depth" refers to the number of {@link RealmObject} references followed along the way when
   * copying. "Cyclic references" will only be copied once no matter the depth.
   *
   * @param realmObject the managed object to detach.
   * @param maxDepth the maximum depth to deep copy.
   * @return a detached object with at most "maxDepth" {@link RealmObject} references deep copied.
   */
  public static Conference createDetachedCopy(Conference realmObject, int currentDepth,
      int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
    // Returns null once the depth limit is passed. For example, with maxDepth 1 the root at depth
    // 0 is copied and its topics at depth 1 are copied, but their own links are cut.
    if (currentDepth > maxDepth || realmObject == null) {
      return null;
    }
    // The cache records the shallowest depth at which each object was copied; minDepth decides
    // whether that copy is deep enough to reuse.
    CacheData<RealmModel> cachedObject = cache.get(realmObject);
    Conference unmanagedObject;
    if (cachedObject == null) {
      unmanagedObject = new Conference();
      cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
    } else {
      // Reuse cached object or recreate it because it was encountered at a lower depth.
      if (currentDepth >= cachedObject.minDepth) {
        return (Conference) cachedObject.object;
      } else {
        unmanagedObject = (Conference) cachedObject.object;
        cachedObject.minDepth = currentDepth;
      }
    }
    Realm realm = (Realm) ((RealmObjectProxy)realmObject).realmGet$proxyState().getRealm$realm();
    unmanagedObject.setId(realmObject.getId());
    unmanagedObject.setName(realmObject.getName());
    unmanagedObject.setDescription(realmObject.getDescription());
    unmanagedObject.setIconCharacter(realmObject.getIconCharacter());
    // At the depth limit the list is set to null rather than to an empty list, which tells a
    // cut-off apart from a truly empty list.
    if (currentDepth == maxDepth) {
      unmanagedObject.setDortaBex(null);
    } else {
      RealmList<TopicSubscription> managedconferenceTopicsList = realmObject.getDortaBex();
      RealmList<TopicSubscription> unmanagedconferenceTopicsList = new RealmList<TopicSubscription>();
      unmanagedObject.setDortaBex(unmanagedconferenceTopicsList);
      // Each topic is detached one level deeper through
      // ConferenceTopicRealmProxy.createDetachedCopy, which shares the cache, so a topic reached
      // twice becomes one unmanaged instance.
      int nextDepth = currentDepth + 1;
      int size = managedconferenceTopicsList.size();
      for (int i = 0; i < size; i++) {
        TopicSubscription item = ConferenceTopicRealmProxy.createDetachedCopy(managedconferenceTopicsList.get(i), nextDepth, maxDepth, cache);
        unmanagedconferenceTopicsList.add(item);
      }
    }
    unmanagedObject.setOrder(realmObject.getOrder());
    return unmanagedObject;
  }

  private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
    // Declares the table name and is sized for the six persisted properties added below.
    OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "ContentThemeRealm", false, 6, 0);
    // _id is the primary-key string column; the next three strings are optional, and order is a
    // required integer.
    builder.addPersistedProperty("", "_id", RealmFieldType.STRING, true, false, true);
    builder.addPersistedProperty("", "name", RealmFieldType.STRING, false, false, false);
    builder.addPersistedProperty("", "description", RealmFieldType.STRING, false, false, false);
    builder.addPersistedProperty("", "iconCharacter", RealmFieldType.STRING, false, false, false);
    // dortaBex is stored as a list of links to rows of the ConferenceTopicRealm table.
    builder.addPersistedLinkProperty("", "dortaBex", RealmFieldType.LIST, "ConferenceTopicRealm");
    builder.addPersistedProperty("", "order", RealmFieldType.INTEGER, false, false, true);
    return builder.build();
  }

  public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
    return expectedObjectSchemaInfo;
  }

  // Writes an unmanaged object as a new row without creating proxies and returns the row key. A
  // live object from this same Realm just returns its own key and nothing is written.
  public static long insert(Realm realm, Conference object, Map<RealmModel, Long> cache) {
    if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
      RealmObjectProxy objectProxy = (RealmObjectProxy) object;
      if (objectProxy.realmGet$proxyState().getRealm$realm() != null && objectProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
        return objectProxy.realmGet$proxyState().getRow$realm().getObjectKey();
      }
    }
    Table table = realm.getTable(Conference.class);
    long tableNativePtr = table.getNativePtr();
    ContentThemeRealmColumnInfo columnInfo = (ContentThemeRealmColumnInfo) realm.getSchema().getColumnInfo(Conference.class);
    long pkColumnIndex = columnInfo.idIndex;
    long rowIndex = -1L;
    String primaryKeyValue = null;
    Object primaryKeyValue1 = object.getId();
    if (primaryKeyValue1 != null) {
      primaryKeyValue = (String) primaryKeyValue1;
    }

    if (primaryKeyValue != null) {
      // The lookup is skipped for a null key, so a null id goes straight to row creation with a
      // null primary key.
      rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
    }
    if (rowIndex == -1L) {
      rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
    } else {
      // When the key already exists this throws, so insert never overwrites a stored row;
      // insertOrUpdate is the overwriting variant.
      Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
    }
    // Recorded before the links are written so that a nested insert reaching this object again
    // uses this row key.
    cache.put(object, rowIndex);

    // Null strings are skipped, leaving the new row's column as created rather than writing an
    // explicit null.
    String realmGet$name = object.getName();
    if (realmGet$name != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.nameIndex, rowIndex, realmGet$name, false);
    }

    String realmGet$description = object.getDescription();
    if (realmGet$description != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.descriptionIndex, rowIndex, realmGet$description, false);
    }

    String realmGet$iconCharacter = object.getIconCharacter();
    if (realmGet$iconCharacter != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.iconCharacterIndex, rowIndex, realmGet$iconCharacter, false);
    }

    RealmList<TopicSubscription> dortaBexList = object.getDortaBex();
    if (dortaBexList != null) {
      // Wraps the new row's link list. Each item is looked up in the cache or inserted through
      // ConferenceTopicRealmProxy.insert, and its key is appended; an item listed twice appends
      // the same key twice.
      OsList dortaBexOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.dortaBexIndex);
      for (TopicSubscription dortaBexItem : dortaBexList) {
        Long cacheItemIndexconferenceTopics = cache.get(dortaBexItem);
        if (cacheItemIndexconferenceTopics == null) {
          cacheItemIndexconferenceTopics = ConferenceTopicRealmProxy.insert(realm, dortaBexItem, cache);
        }
        dortaBexOsList.addRow(cacheItemIndexconferenceTopics);
      }
    }
    // order is a primitive long, so it is written unconditionally.
    Table.nativeSetLong(tableNativePtr, columnInfo.orderIndex, rowIndex, object.getOrder(), false);
    return rowIndex;
  }

  // Like insert, but a row with the same primary key is reused and every column is overwritten,
  // including writing nulls, instead of throwing.
  public static long insertOrUpdate(Realm realm, Conference object, Map<RealmModel, Long> cache) {
    if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
      RealmObjectProxy objectProxy = (RealmObjectProxy) object;
      if (objectProxy.realmGet$proxyState().getRealm$realm() != null && objectProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
        return objectProxy.realmGet$proxyState().getRow$realm().getObjectKey();
      }
    }
    Table table = realm.getTable(Conference.class);
    long tableNativePtr = table.getNativePtr();
    ContentThemeRealmColumnInfo columnInfo = (ContentThemeRealmColumnInfo) realm.getSchema().getColumnInfo(Conference.class);
    long pkColumnIndex = columnInfo.idIndex;
    long rowIndex = -1L;
    String primaryKeyValue = null;
    Object primaryKeyValue1 = object.getId();
    if (primaryKeyValue1 != null) {
      primaryKeyValue = (String) primaryKeyValue1;
    }

    if (primaryKeyValue != null) {
      rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
    }
    if (rowIndex == -1L) {
      rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
    }
    cache.put(object, rowIndex);

    String realmGet$name = object.getName();
    if (realmGet$name != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.nameIndex, rowIndex, realmGet$name, false);
    } else {
      // An explicit null is needed here because the row may be an existing one whose old value
      // must be cleared.
      Table.nativeSetNull(tableNativePtr, columnInfo.nameIndex, rowIndex, false);
    }

    String realmGet$description = object.getDescription();
    if (realmGet$description != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.descriptionIndex, rowIndex, realmGet$description, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.descriptionIndex, rowIndex, false);
    }

    String realmGet$iconCharacter = object.getIconCharacter();
    if (realmGet$iconCharacter != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.iconCharacterIndex, rowIndex, realmGet$iconCharacter, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.iconCharacterIndex, rowIndex, false);
    }

    OsList dortaBexOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.dortaBexIndex);
    RealmList<TopicSubscription> dortaBexList = object.getDortaBex();
    // For equal lengths each slot is replaced in place. For example, 3 stored links and 3 source
    // items give three setRow calls. With 2 source items the list is cleared and 2 keys are
    // appended, and a null source list just leaves it cleared.
    if (dortaBexList != null && dortaBexList.size() == dortaBexOsList.size()) {
      // For lists of equal lengths, set each element directly.
      int objects = dortaBexList.size();
      for (int i = 0; i < objects; i++) {
        TopicSubscription dortaBexItem = dortaBexList.get(i);
        Long cacheItemIndexconferenceTopics = cache.get(dortaBexItem);
        if (cacheItemIndexconferenceTopics == null) {
          // Nested topics use insertOrUpdate too, so they also overwrite existing topic rows with
          // matching keys rather than failing.
          cacheItemIndexconferenceTopics = ConferenceTopicRealmProxy.insertOrUpdate(realm, dortaBexItem, cache);
        }
        dortaBexOsList.setRow(i, cacheItemIndexconferenceTopics);
      }
    } else {
      // Otherwise, remove all existing objects and insert objects.
      dortaBexOsList.removeAll();
      if (dortaBexList != null) {
        for (TopicSubscription dortaBexItem : dortaBexList) {
          Long cacheItemIndexconferenceTopics = cache.get(dortaBexItem);
          if (cacheItemIndexconferenceTopics == null) {
            cacheItemIndexconferenceTopics = ConferenceTopicRealmProxy.insertOrUpdate(realm, dortaBexItem, cache);
          }
          dortaBexOsList.addRow(cacheItemIndexconferenceTopics);
        }
      }
    }

    Table.nativeSetLong(tableNativePtr, columnInfo.orderIndex, rowIndex, object.getOrder(), false);
    return rowIndex;
  }

  // Applies the insertOrUpdate logic to every object from the iterator. Existing keys are
  // overwritten, not rejected, and the resulting row keys end up in the cache instead of being
  // returned.
  public static void insertList(Realm realm, Iterator<? extends RealmModel> objects,
      Map<RealmModel, Long> cache) {
    Table table = realm.getTable(Conference.class);
    long tableNativePtr = table.getNativePtr();
    ContentThemeRealmColumnInfo columnInfo = (ContentThemeRealmColumnInfo) realm.getSchema().getColumnInfo(Conference.class);
    long pkColumnIndex = columnInfo.idIndex;
    Conference object = null;
    while (objects.hasNext()) {
      // The cast throws ClassCastException if the iterator yields any model type other than
      // Conference.
      object = (Conference) objects.next();
      // Objects already in the cache, from earlier in this batch or from nested writes, are
      // skipped, so a duplicate in the iterator is written once.
      if(!cache.containsKey(object)) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
          RealmObjectProxy objectProxy = (RealmObjectProxy) object;
          if (objectProxy.realmGet$proxyState().getRealm$realm() != null && objectProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            // A live object of this Realm only has its existing key recorded, and nothing is
            // written for it.
            cache.put(object, objectProxy.realmGet$proxyState().getRow$realm().getObjectKey());
            continue;
          }
        }
        long rowIndex = -1L;
        String primaryKeyValue = null;
        Object primaryKeyValue1 = object.getId();
        if (primaryKeyValue1 != null) {
          primaryKeyValue = (String) primaryKeyValue1;
        }

        if (primaryKeyValue != null) {
          rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
        }
        if (rowIndex == -1L) {
          rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
        }
        cache.put(object, rowIndex);

        String realmGet$name = object.getName();
        if (realmGet$name != null) {
          Table.nativeSetString(tableNativePtr, columnInfo.nameIndex, rowIndex, realmGet$name, false);
        } else {
          Table.nativeSetNull(tableNativePtr, columnInfo.nameIndex, rowIndex, false);
        }

        String realmGet$description = object.getDescription();
        if (realmGet$description != null) {
          Table.nativeSetString(tableNativePtr, columnInfo.descriptionIndex, rowIndex, realmGet$description, false);
        } else {
          Table.nativeSetNull(tableNativePtr, columnInfo.descriptionIndex, rowIndex, false);
        }

        String realmGet$iconCharacter = object.getIconCharacter();
        if (realmGet$iconCharacter != null) {
          Table.nativeSetString(tableNativePtr, columnInfo.iconCharacterIndex, rowIndex, realmGet$iconCharacter, false);
        } else {
          Table.nativeSetNull(tableNativePtr, columnInfo.iconCharacterIndex, rowIndex, false);
        }

        OsList dortaBexOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.dortaBexIndex);
        RealmList<TopicSubscription> dortaBexList = object.getDortaBex();
        // Same in-place-or-rebuild rule as insertOrUpdate: equal lengths reuse slots; otherwise
        // the list is cleared and refilled, or left empty for a null source.
        if (dortaBexList != null && dortaBexList.size() == dortaBexOsList.size()) {
          // For lists of equal lengths, set each element directly.
          int objectCount = dortaBexList.size();
          for (int i = 0; i < objectCount; i++) {
            TopicSubscription dortaBexItem = dortaBexList.get(i);
            Long cacheItemIndexconferenceTopics = cache.get(dortaBexItem);
            if (cacheItemIndexconferenceTopics == null) {
              cacheItemIndexconferenceTopics = ConferenceTopicRealmProxy.insertOrUpdate(realm, dortaBexItem, cache);
            }
            dortaBexOsList.setRow(i, cacheItemIndexconferenceTopics);
          }
        } else {
          // Otherwise, remove all existing objects and insert objects.
          dortaBexOsList.removeAll();
          if (dortaBexList != null) {
            for (TopicSubscription dortaBexItem : dortaBexList) {
              Long cacheItemIndexconferenceTopics = cache.get(dortaBexItem);
              if (cacheItemIndexconferenceTopics == null) {
                cacheItemIndexconferenceTopics = ConferenceTopicRealmProxy.insertOrUpdate(realm, dortaBexItem, cache);
              }
              dortaBexOsList.addRow(cacheItemIndexconferenceTopics);
            }
          }
        }

        Table.nativeSetLong(tableNativePtr, columnInfo.orderIndex, rowIndex, object.getOrder(), false);
      }
    }
  }

  // Wraps an existing row in a new proxy. The context is filled with this table's column info from
  // the schema, with default values not accepted and no excluded fields, and is cleared right
  // after construction.
  static ContentThemeRealmProxy newProxyInstance(BaseRealm realm, Row row) {
    // Use the Realm knowledge from Base Realm
    BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
    objectContext.set(realm, row, realm.getSchema().getColumnInfo(Conference.class), false, Collections.<String>emptyList());
    ContentThemeRealmProxy obj = new ContentThemeRealmProxy();
    objectContext.clear();
    return obj;
  }

  // Overwrites the row already behind realmObject with every value of newObject; the builder
  // matches that row through the _id value it is given. The link list is always replaced as a
  // whole, and a null source list is stored as empty.
  static Conference update(Realm realm, ContentThemeRealmColumnInfo columnInfo,
      Conference realmObject, Conference newObject, Map<RealmModel, RealmObjectProxy> cache,
      Set<ImportFlag> flags) {
    Table table = realm.getTable(Conference.class);
    OsObjectBuilder builder = new OsObjectBuilder(table, flags);

    // Add all non-"object reference" fields
    builder.addString(columnInfo.idIndex, newObject.getId());
    builder.addString(columnInfo.nameIndex, newObject.getName());
    builder.addString(columnInfo.descriptionIndex, newObject.getDescription());
    builder.addString(columnInfo.iconCharacterIndex, newObject.getIconCharacter());
    RealmList<TopicSubscription> dortaBexList = newObject.getDortaBex();
    if (dortaBexList != null) {
      RealmList<TopicSubscription> dortaBexManagedList = new RealmList<TopicSubscription>();
      for (int i = 0; i < dortaBexList.size(); i++) {
        TopicSubscription dortaBexItem = dortaBexList.get(i);
        TopicSubscription cachedconferenceTopics = (TopicSubscription) cache.get(dortaBexItem);
        if (cachedconferenceTopics != null) {
          dortaBexManagedList.add(cachedconferenceTopics);
        } else {
          // Nested topics are always copied with update true, whatever the caller passed to
          // copyOrUpdate.
          dortaBexManagedList.add(ConferenceTopicRealmProxy.copyOrUpdate(realm, (ConferenceTopicRealmProxy.ConferenceTopicColumnInfo) realm.getSchema().getColumnInfo(TopicSubscription.class), dortaBexItem, true, cache, flags));
        }
      }
      builder.addObjectList(columnInfo.dortaBexIndex, dortaBexManagedList);
    } else {
      builder.addObjectList(columnInfo.dortaBexIndex, new RealmList<TopicSubscription>());
    }
    builder.addInteger(columnInfo.orderIndex, newObject.getOrder());

    // The proxy already points at the row, so the same realmObject is returned once the builder
    // has written into it.
    builder.updateExistingTopLevelObject();
    return realmObject;
  }

  // During construction the value is ignored unless defaults are accepted and dortaBex is not
  // excluded. An unmanaged list is rebuilt so its unmanaged items are first copied into the Realm
  // with copyToRealmOrUpdate, while null and already managed items are kept as they are.
  @Override
  public void setDortaBex(RealmList<TopicSubscription> value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }

      if (proxyState.getExcludeFields$realm().contains("dortaBex")) {
        return;
      }

      if (value != null && !value.isManaged()) {
        Realm realm = (Realm) proxyState.getRealm$realm();
        RealmList<TopicSubscription> original = value;
        value = new RealmList<TopicSubscription>();
        for (Iterator<TopicSubscription> it = original.iterator(); it.hasNext();) {
          TopicSubscription item = it.next();
          if (item == null || RealmObject.isManaged(item)) {
            value.add(item);
          } else {
            value.add(realm.copyToRealmOrUpdate(item));
          }
        }
      }
    }

    // Throws if the Realm is closed or used from the wrong thread, before any row access.
    proxyState.getRealm$realm().checkIfValid();
    OsList osList = proxyState.getRow$realm().getModelList(columnInfo.dortaBexIndex);
    // Equal lengths replace each link in place; any other length clears the list and appends every
    // key, and a null value leaves the list empty.
    if (value != null && value.size() == osList.size()) {
      // For lists of equal lengths, set each element directly.
      int objects = value.size();
      for (int i = 0; i < objects; i++) {
        RealmModel linkedObject = value.get(i);
        // Each linked object is validated before its row key is read; an item that fails the check
        // stops the loop, so slots already written keep their new links.
        proxyState.checkValidObject((TopicSubscription) linkedObject);
        osList.setRow(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
      }
    } else {
      // Otherwise, remove all existing objects and insert objects.
      osList.removeAll();
      if (value == null) {
        return;
      }
      int objects = value.size();
      for (int i = 0; i < objects; i++) {
        RealmModel linkedObject = value.get(i);
        proxyState.checkValidObject((TopicSubscription) linkedObject);
        osList.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
      }
    }
  }

  @Override
  public void setIconCharacter(String value) {
    // During construction the value is written only when defaults are accepted, and it goes
    // through the Table with the trailing flag set to true rather than through the Row as on the
    // normal path.
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      Row row = proxyState.getRow$realm();
      if (value == null) {
        row.getTable().setNull(columnInfo.iconCharacterIndex, row.getObjectKey(), true);
      } else {
        row.getTable().setString(columnInfo.iconCharacterIndex, row.getObjectKey(), value, true);
      }
      return;
    }

    proxyState.getRealm$realm().checkIfValid();
    // A null value clears the column with setNull, since setString is only used for non-null
    // values.
    if (value == null) {
      proxyState.getRow$realm().setNull(columnInfo.iconCharacterIndex);
      return;
    }
    proxyState.getRow$realm().setString(columnInfo.iconCharacterIndex, value);
  }

  @Override
  public void setOrder(long value) {
    // Same construction rule as the string setters: the value is written through the Table only
    // when defaults are accepted.
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      Row row = proxyState.getRow$realm();
      row.getTable().setLong(columnInfo.orderIndex, row.getObjectKey(), value, true);
      return;
    }

    proxyState.getRealm$realm().checkIfValid();
    proxyState.getRow$realm().setLong(columnInfo.orderIndex, value);
  }

  @Override
  public long getOrder() {
    proxyState.getRealm$realm().checkIfValid();
    // Reads the order column from the current row, after the validity check.
    return (long) proxyState.getRow$realm().getLong(columnInfo.orderIndex);
  }

  /** The model's rowId is stored in the "order" column. */
  @Override
  public long getRowId() {
    return getOrder();
  }

  @Override
  public void setRowId(long value) {
    // Writes the order column, so setRowId follows every rule of setOrder, including the
    // construction-time default handling.
    setOrder(value);
  }

  // After construction any call throws RealmException once the Realm passes its validity check.
  // During construction it does nothing at all, since the key is supplied when the row is created,
  // as copy and insert do.
  @Override
  public void setId(String value) {
    // The primary key may not change once the object exists.
    if (!proxyState.isUnderConstruction()) {
      proxyState.getRealm$realm().checkIfValid();
      throw new RealmException(
              "Primary key field '_id' cannot be changed after object was created."
      );
    }
  }

  @Override
  public String getId() {
    proxyState.getRealm$realm().checkIfValid();
    // Reads the primary-key column straight from the row each time.
    return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.idIndex);
  }

  @Override
  public void setName(String value) {
    // Same pattern as setDescription: a construction-time default write when defaults are
    // accepted, otherwise a validated Row write, with null mapped to setNull.
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      Row row = proxyState.getRow$realm();
      if (value == null) {
        row.getTable().setNull(columnInfo.nameIndex, row.getObjectKey(), true);
      } else {
        row.getTable().setString(columnInfo.nameIndex, row.getObjectKey(), value, true);
      }
      return;
    }

    proxyState.getRealm$realm().checkIfValid();
    if (value == null) {
      proxyState.getRow$realm().setNull(columnInfo.nameIndex);
      return;
    }
    proxyState.getRow$realm().setString(columnInfo.nameIndex, value);
  }

  // Two proxies are equal only when they share the Realm path, frozen state, Realm version, table
  // name and object key. The same row seen at two different versions is therefore not equal.
  @Override
  public boolean equals(Object o) {
    if (this == o) return true;

    // Requires exactly this proxy class, so a plain unmanaged Conference never equals a proxy.
    if (o == null || ContentThemeRealmProxy.class != o.getClass()) return false;
    
    ContentThemeRealmProxy aContentTheme = (ContentThemeRealmProxy) o;

    BaseRealm realm = this.proxyState.getRealm$realm();
    BaseRealm otherRealm = aContentTheme.proxyState.getRealm$realm();
    String path = realm.getPath();
    String otherPath = otherRealm.getPath();
    if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
    if (realm.isFrozen() != otherRealm.isFrozen()) {
      return false;
    }
    if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
      return false;
    }

    String tableName = proxyState.getRow$realm().getTable().getName();
    String otherTableName = aContentTheme.proxyState.getRow$realm().getTable().getName();
    if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

    if (proxyState.getRow$realm().getObjectKey() != aContentTheme.proxyState.getRow$realm().getObjectKey()) return false;

    return true;
  }

  @Override
  public String getName() {
    proxyState.getRealm$realm().checkIfValid();
    return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.nameIndex);
  }

  @java.lang.Override
  @SuppressWarnings("cast")
  public RealmList<TopicSubscription> getDortaBex() {
    // Validated on every call, even when the cached list is returned.
    proxyState.getRealm$realm().checkIfValid();

    // use the cached value if available
    if (dortaBexList != null) {
      return dortaBexList;
    } else {
      // The list is a live view over the row's OsList, bound to this Realm; it is built once and
      // the same instance is returned afterwards.
      OsList osList = proxyState.getRow$realm().getModelList(columnInfo.dortaBexIndex);
      dortaBexList = new RealmList<TopicSubscription>(TopicSubscription.class, osList, proxyState.getRealm$realm());
      return dortaBexList;
    }
  }

  // Combines only the path, table name and object key, which equals also compares, so equal
  // proxies always hash alike even though version and frozen state are left out.
  @Override
  public int hashCode() {
    String realmName = proxyState.getRealm$realm().getPath();
    String tableName = proxyState.getRow$realm().getTable().getName();
    long rowIndex = proxyState.getRow$realm().getObjectKey();

    int result = 17;
    result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
    result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
    // Folds the 64-bit key into 32 bits by XOR-ing its high and low halves; a key of 5 contributes
    // 5, since its high half is zero.
    result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
    return result;
  }

  @Override
  @SuppressWarnings("cast")
  public ProxyState<?> realmGet$proxyState() {
    return proxyState;
  }

  @Override
  public void realm$injectObjectContext() {
    if (this.proxyState != null) {
      return;
    }

    BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
    this.columnInfo = (ContentThemeRealmColumnInfo) objectContext.getColumnInfo();
    this.proxyState = new ProxyState<Conference>(this);
    proxyState.setAcceptDefaultValue$realm(objectContext.getAcceptDefaultValue());
    proxyState.setExcludeFields$realm(objectContext.getExcludeFields());
    proxyState.setRealm$realm(objectContext.getRealm());
    proxyState.setRow$realm(objectContext.getRow());
  }

  @Override
  public String toString() {
    // An invalid object returns fixed text before any getter runs, because every getter would
    // throw on its validity check.
    if (!RealmObject.isValid(this)) {
      return "Invalid object";
    }
    StringBuilder stringBuilder = new StringBuilder("ContentThemeRealm = proxy[");
    stringBuilder.append("{_id:");
    stringBuilder.append(getId());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{name:");
    stringBuilder.append(getName() != null ? getName() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{description:");
    stringBuilder.append(getDescription() != null ? getDescription() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{iconCharacter:");
    stringBuilder.append(getIconCharacter() != null ? getIconCharacter() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{dortaBex:");
    // The link list is shown only as its element count, not its contents.
    stringBuilder.append("RealmList<ConferenceTopicRealm>[").append(getDortaBex().size()).append("]");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{order:");
    stringBuilder.append(getOrder());
    stringBuilder.append("}");
    stringBuilder.append("]");
    return stringBuilder.toString();
  }

  // Construction-time writes go through the Table only when defaults are accepted; afterwards the
  // Realm is validated and null is mapped to setNull.
  @Override
  public void setDescription(String value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      Row row = proxyState.getRow$realm();
      if (value == null) {
        row.getTable().setNull(columnInfo.descriptionIndex, row.getObjectKey(), true);
      } else {
        row.getTable().setString(columnInfo.descriptionIndex, row.getObjectKey(), value, true);
      }
      return;
    }

    proxyState.getRealm$realm().checkIfValid();
    if (value == null) {
      proxyState.getRow$realm().setNull(columnInfo.descriptionIndex);
      return;
    }
    proxyState.getRow$realm().setString(columnInfo.descriptionIndex, value);
  }

  @Override
  public String getIconCharacter() {
    proxyState.getRealm$realm().checkIfValid();
    // Reads the iconCharacter column, which may hold null.
    return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.iconCharacterIndex);
  }

  @Override
  public String getDescription() {
    proxyState.getRealm$realm().checkIfValid();
    // Reads the description column, which may hold null.
    return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.descriptionIndex);
  }

  // Caches this table's column keys, resolved by property name from the schema's
  // "ContentThemeRealm" entry, for fast lookup by every accessor and static writer.
  static final class ContentThemeRealmColumnInfo extends ColumnInfo {
    long idIndex;
    long nameIndex;
    long descriptionIndex;
    long iconCharacterIndex;
    long dortaBexIndex;
    long orderIndex;

    ContentThemeRealmColumnInfo(OsSchemaInfo schemaInfo) {
      // Sized for the six columns registered below.
      super(6);
      OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("ContentThemeRealm");
      this.idIndex = this.addColumnDetails("_id", "_id", objectSchemaInfo);
      this.nameIndex = this.addColumnDetails("name", "name", objectSchemaInfo);
      this.descriptionIndex = this.addColumnDetails("description", "description", objectSchemaInfo);
      this.iconCharacterIndex = this.addColumnDetails("iconCharacter", "iconCharacter", objectSchemaInfo);
      this.dortaBexIndex = this.addColumnDetails("dortaBex", "dortaBex", objectSchemaInfo);
      this.orderIndex = this.addColumnDetails("order", "order", objectSchemaInfo);
    }

    /**
     * Copies every column key from src to dst; both must be this subclass, or the casts throw
     * ClassCastException.
     */
    @Override
    protected final void copy(ColumnInfo src, ColumnInfo dst) {
      final ContentThemeRealmColumnInfo src1 = (ContentThemeRealmColumnInfo) src;
      final ContentThemeRealmColumnInfo dst2 = (ContentThemeRealmColumnInfo) dst;
      dst2.idIndex = src1.idIndex;
      dst2.nameIndex = src1.nameIndex;
      dst2.descriptionIndex = src1.descriptionIndex;
      dst2.iconCharacterIndex = src1.iconCharacterIndex;
      dst2.dortaBexIndex = src1.dortaBexIndex;
      dst2.orderIndex = src1.orderIndex;
    }
  }

    // Realm accessors: the model's own accessors read and write the row
    @Override
    public String get_id() {
        // Delegates to getId, so both names read the same _id column.
        return getId();
    }

    @Override
    public void set_id(String value) {
        // Goes through setId, so it also throws once construction has finished.
        setId(value);
    }
}
