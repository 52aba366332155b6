/*
 * Maps TopicSubscription onto the ConferenceTopicRealm table, which has three columns: a string
 * primary key _id, a topic link to TopicRealm, and an integer position that getRank and setRank
 * read and write. Static entry points bring data in. copyOrUpdate picks updateObject for an
 * existing key and copyObject for a new row. insertObject, insertOrUpdateObject and
 * insertOrUpdateList write straight into native columns, and copyDetachedObject builds unmanaged
 * copies down to a depth limit. Each instance reaches its row through proxyState and columnInfo,
 * which realm$injectObjectContext reads from the object context that callers fill just before
 * construction and clear after it. The identity maps passed as cache stop shared or cyclic links
 * from being written twice.
 */
package io.realm;

import app.topic.Topic;
import app.topic.TopicSubscription;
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
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

public class ConferenceTopicRealmProxy extends TopicSubscription
    implements RealmObjectProxy {

  /**
   * Holds the column keys resolved by name in the ConferenceTopicRealm schema. Every accessor and
   * static writer addresses the row through these, so they must come from the same schema as the
   * table being written.
   */
  static final class ConferenceTopicColumnInfo extends ColumnInfo {
    long idIndex;
    long topicIndex;
    long positionIndex;

    /**
     * super(3) matches the three addColumnDetails calls below, and each call returns the key
     * stored in the matching field.
     */
    ConferenceTopicColumnInfo(OsSchemaInfo schemaInfo) {
      super(3);
      OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("ConferenceTopicRealm");
      this.idIndex = addColumnDetails("_id", "_id", objectSchemaInfo);
      this.topicIndex = addColumnDetails("topic", "topic", objectSchemaInfo);
      this.positionIndex = addColumnDetails("position", "position", objectSchemaInfo);
    }

    /**
     * Copies the three keys field by field; both arguments must be ConferenceTopicColumnInfo
     * instances, or the casts throw ClassCastException.
     */
    @Override
    protected final void copy(ColumnInfo src, ColumnInfo dst) {
      final ConferenceTopicColumnInfo srcInfo = (ConferenceTopicColumnInfo) src;
      final ConferenceTopicColumnInfo dstInfo = (ConferenceTopicColumnInfo) dst;
      dstInfo.idIndex = srcInfo.idIndex;
      dstInfo.topicIndex = srcInfo.topicIndex;
      dstInfo.positionIndex = srcInfo.positionIndex;
    }
  }

  /**
   * Both fields stay null until realm$injectObjectContext runs, and every accessor dereferences
   * them.
   */
  private ConferenceTopicColumnInfo columnInfo;
  private ProxyState<TopicSubscription> proxyState;

  /**
   * proxyState is dereferenced here, so it must already be assigned; realm$injectObjectContext
   * assigns it from the object context that createProxyFromRow and copyOrUpdate fill just before
   * calling this constructor. Marking construction finished moves the setters from their
   * construction branch to the normal one.
   */
  ConferenceTopicRealmProxy() {
    proxyState.setConstructionFinished();
  }

  /**
   * Creates a new row for an object with no match. The id and rank go into the builder so the row
   * is born with them. The new proxy is cached under the source object before the topic is linked,
   * so a topic that leads back to this source finds the copy instead of making a second row. A
   * topic already in cache is linked as is; any other topic goes through
   * TopicRealmProxy.copyOrUpdateObject with the caller's update flag.
   */
  public static TopicSubscription copyObject(Realm realm, ConferenceTopicColumnInfo columnInfo, TopicSubscription newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
    RealmObjectProxy proxy = cache.get(newObject);
    if (proxy != null) {
      return (TopicSubscription) proxy;
    }
    Table table = realm.getTable(TopicSubscription.class);
    OsObjectBuilder builder = new OsObjectBuilder(table, flags);
    // The id can only be supplied here, before the row exists. On the created proxy, setId throws
    // unless proxyState.isUnderConstruction() holds.
    builder.addString(columnInfo.idIndex, newObject.getId());
    builder.addInteger(columnInfo.positionIndex, newObject.getRank());
    ConferenceTopicRealmProxy realmObjectCopy = createProxyFromRow(realm, builder.createNewObject());
    cache.put(newObject, realmObjectCopy);
    Topic topicObj = newObject.getTopic();
    if (topicObj == null) {
      // A null topic clears the link on the fresh row.
      realmObjectCopy.setTopic(null);
    } else {
      Topic cachetopic = (Topic) cache.get(topicObj);
      if (cachetopic != null) {
        realmObjectCopy.setTopic(cachetopic);
      } else {
        realmObjectCopy.setTopic(TopicRealmProxy.copyOrUpdateObject(realm, (TopicRealmProxy.TopicColumnInfo) realm.getSchema().getColumnInfo(Topic.class), topicObj, update, cache, flags));
      }
    }
    return realmObjectCopy;
  }

  /**
   * Returns a managed object for the given one. An unfrozen proxy held by a Realm on this thread
   * with the same path comes back unchanged, and one from another thread is rejected. Otherwise,
   * when update is true, the id is looked up: a hit binds a proxy to that row, caches it and
   * overwrites it through updateObject. A miss, or update false, falls to copyObject. Example:
   * update true with id "t1" absent gives a new row, and update stays true for the linked topic.
   */
  public static TopicSubscription copyOrUpdate(Realm realm, ConferenceTopicColumnInfo columnInfo, TopicSubscription object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
    if (object instanceof RealmObjectProxy) {
      RealmObjectProxy proxy = (RealmObjectProxy) object;
      // Frozen objects skip this block, so even one from the same file goes through the lookup and
      // copy path below.
      if (!RealmObject.isFrozen(object)
          && proxy.realmGet$proxyState().getRealm$realm() != null) {
        BaseRealm otherRealm = proxy.realmGet$proxyState().getRealm$realm();
        if (otherRealm.threadId != realm.threadId) {
          throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
        }
        if (otherRealm.getPath().equals(realm.getPath())) {
          return object;
        }
      }
    }
    final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
    // An object already copied earlier in the same operation returns that copy without a second
    // key lookup.
    RealmObjectProxy cachedRealmObject = cache.get(object);
    if (cachedRealmObject != null) {
      return (TopicSubscription) cachedRealmObject;
    }
    ConferenceTopicRealmProxy realmObject = null;
    boolean canUpdate = update;
    if (canUpdate) {
      Table table = realm.getTable(TopicSubscription.class);
      long pkColumnIndex = columnInfo.idIndex;
      long rowIndex = table.findFirstString(pkColumnIndex, object.getId());
      if (rowIndex == Table.NO_MATCH) {
        canUpdate = false;
      } else {
        try {
          // The object context holds this row, the column info and an empty exclusion list only
          // for the constructor call. The finally block clears it even if construction throws, so
          // no later construction picks up this row.
          objectContext.set(realm, table.getUncheckedRow(rowIndex), columnInfo, false, Collections.<String> emptyList());
          realmObject = new ConferenceTopicRealmProxy();
          cache.put(object, realmObject);
        } finally {
          objectContext.clear();
        }
      }
    }
    return canUpdate ? updateObject(realm, columnInfo, realmObject, object, cache, flags) : copyObject(realm, columnInfo, object, update, cache, flags);
  }

  /**
   * The result is the columnInfo that copyOrUpdate, copyObject and updateObject expect.
   */
  public static ConferenceTopicColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
    return new ConferenceTopicColumnInfo(schemaInfo);
  }

  /**
   * Makes an unmanaged TopicSubscription from a managed one by copying id and rank and recursing
   * into topic at currentDepth + 1. With maxDepth 0 the topic is requested at depth 1, one past
   * the limit. The cache entry is stored before the recursion, so a cycle back to this object gets
   * the partly filled copy instead of looping.
   */
  public static TopicSubscription copyDetachedObject(TopicSubscription realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
    if (currentDepth > maxDepth || realmObject == null) {
      return null;
    }
    RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
    TopicSubscription unmanagedObject;
    if (cachedObject == null) {
      unmanagedObject = new TopicSubscription();
      cache.put(realmObject, new RealmObjectProxy.CacheData<>(currentDepth, unmanagedObject));
    } else {
      // an earlier copy made at the same or a shallower depth is reused as is
      if (currentDepth >= cachedObject.minDepth) {
        return (TopicSubscription) cachedObject.object;
      }
      // A visit shallower than the cached one refills the same instance and lowers minDepth, so
      // links cut off by the earlier, deeper visit are copied now. Example: with maxDepth 3, an
      // object first seen at depth 3 lost its topic; seen again at depth 1, its topic is copied at
      // depth 2.
      unmanagedObject = (TopicSubscription) cachedObject.object;
      cachedObject.minDepth = currentDepth;
    }
    Realm realm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();
    unmanagedObject.setId(realmObject.getId());

    unmanagedObject.setTopic(TopicRealmProxy.copyDetachedObject(realmObject.getTopic(), currentDepth + 1, maxDepth, cache));
    unmanagedObject.setRank(realmObject.getRank());
    return unmanagedObject;
  }

  /**
   * Writes the topic link column. After construction the Realm is checked first and a null topic
   * clears the link. Any other topic is linked by its object key, and it is not copied in that
   * branch, so it must already be managed in this Realm.
   */
  @Override
  public void setTopic(Topic topic) {
    Realm realm = (Realm) proxyState.getRealm$realm();
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      // While proxyState.isUnderConstruction() holds, a setter returns silently if d() is false or if e() lists
      // "topic".
      if (proxyState.getExcludeFields$realm().contains("topic")) {
        return;
      }
      // An unmanaged topic is copied into the Realm, or updates the row with its key, so that
      // there is an object key to link to. The local variable then points at the managed copy.
      if (topic != null && !RealmObject.isManaged(topic)) {
        topic = realm.copyToRealmOrUpdate(topic);
      }

      Row row = proxyState.getRow$realm();
      if (topic == null) {
        row.nullifyLink(columnInfo.topicIndex);
        return;
      }
      // In both branches, proxyState.checkValidObject(topic) is called before linking. The target's row key comes
      // through realmGet$proxyState(), so a non-null topic must be a RealmObjectProxy.
      proxyState.checkValidObject(topic);
      // Under construction the link goes through the table with this row's object key and a final
      // true, which marks it as a default-value write, instead of through row.setLink.
      row.getTable().setLink(columnInfo.topicIndex, row.getObjectKey(), ((RealmObjectProxy) topic).realmGet$proxyState().getRow$realm().getObjectKey(), true);
    } else {
      proxyState.getRealm$realm().checkIfValid();
      if (topic == null) {
        proxyState.getRow$realm().nullifyLink(columnInfo.topicIndex);
        return;
      }
      proxyState.checkValidObject(topic);
      proxyState.getRow$realm().setLink(columnInfo.topicIndex, ((RealmObjectProxy) topic).realmGet$proxyState().getRow$realm().getObjectKey());
    }
  }

  /**
   * An empty link gives null. Otherwise the linked Topic is fetched by the object key stored in
   * the column, with no excluded fields.
   */
  @Override
  public Topic getTopic() {
    proxyState.getRealm$realm().checkIfValid();
    if (proxyState.getRow$realm().isNullLink(columnInfo.topicIndex)) {
      return null;
    }
    return proxyState.getRealm$realm().get(Topic.class, proxyState.getRow$realm().getLink(columnInfo.topicIndex), false, Collections.<String>emptyList());
  }

  /**
   * Stores rank in the position column. Under construction it writes only when default values are
   * accepted; unlike setTopic, it does not consult the exclusion list.
   */
  @Override
  public void setRank(int rank) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      Row row = proxyState.getRow$realm();
      row.getTable().setLong(columnInfo.positionIndex, row.getObjectKey(), rank, true);
    } else {
      proxyState.getRealm$realm().checkIfValid();
      proxyState.getRow$realm().setLong(columnInfo.positionIndex, rank);
    }
  }

  @Override
  public int getRank() {
    proxyState.getRealm$realm().checkIfValid();
    // The column holds a long. The cast keeps its low 32 bits, so ints written by setRank come
    // back unchanged.
    return (int) proxyState.getRow$realm().getLong(columnInfo.positionIndex);
  }

  @Override
  public ProxyState<?> realmGet$proxyState() {
    return proxyState;
  }

  /**
   * Returns at once when proxyState is already set, so a second call keeps the first binding.
   * Otherwise it copies the column info, default-value flag, exclusion list, Realm and row from
   * the object context, which the caller must have filled; the cast fails if that context carries
   * another class's column info.
   */
  @Override
  public void realm$injectObjectContext() {
    if (proxyState != null) {
      return;
    }
    final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
    columnInfo = (ConferenceTopicColumnInfo) objectContext.getColumnInfo();
    proxyState = new ProxyState<TopicSubscription>(this);
    proxyState.setAcceptDefaultValue$realm(objectContext.getAcceptDefaultValue());
    proxyState.setExcludeFields$realm(objectContext.getExcludeFields());
    proxyState.setRealm$realm(objectContext.getRealm());
    proxyState.setRow$realm(objectContext.getRow());
  }
  /**
   * Built once during class initialization and shared by every caller of getExpectedSchemaInfo.
   */
  private static final OsObjectSchemaInfo schemaInfo = createExpectedSchemaInfo();

  public static OsObjectSchemaInfo getExpectedSchemaInfo() {
    return schemaInfo;
  }

  /**
   * Declares class ConferenceTopicRealm with 3 persisted and 0 computed properties, in the same
   * order as ConferenceTopicColumnInfo registers them: _id flagged as primary key, topic linking
   * to TopicRealm, and position as an integer.
   */
  private static OsObjectSchemaInfo createExpectedSchemaInfo() {
    OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "ConferenceTopicRealm", false, 3, 0);
    builder.addPersistedProperty("", "_id", RealmFieldType.STRING, true, false, true);
    builder.addPersistedLinkProperty("", "topic", RealmFieldType.OBJECT, "TopicRealm");
    builder.addPersistedProperty("", "position", RealmFieldType.INTEGER, false, false, true);
    return builder.build();
  }

  /**
   * Writes an object straight into native columns and returns its object key. An unfrozen proxy
   * already in a Realm with this path only returns its key. A new row is created keyed by the id.
   * The row key is cached before the topic is followed, and TopicRealmProxy.insertObjectWithKey is
   * called only when the cache has no key for that topic. A null topic leaves the link unset, and
   * position is always written on the new row.
   */
  public static long insertObject(Realm realm, TopicSubscription object, Map<RealmModel, Long> cache) {
    if (object instanceof RealmObjectProxy
        && !RealmObject.isFrozen(object)
        && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null
        && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
      return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey();
    }
    Table table = realm.getTable(TopicSubscription.class);
    long tableNativePtr = table.getNativePtr();
    ConferenceTopicColumnInfo columnInfo = (ConferenceTopicColumnInfo) realm.getSchema().getColumnInfo(TopicSubscription.class);
    long pkColumnKey = columnInfo.idIndex;
    long rowIndex = Table.NO_MATCH;
    String primaryKeyValue = object.getId();
    // A null id skips the lookup, so the row is created directly with a null key.
    if (primaryKeyValue != null) {
      rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue);
    }
    if (rowIndex == Table.NO_MATCH) {
      rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
    } else {
      // a plain insert must not hit an existing primary key
      Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
    }
    cache.put(object, rowIndex);

    Topic topicObj = object.getTopic();
    if (topicObj != null) {
      Long cachetopic = cache.get(topicObj);
      if (cachetopic == null) {
        cachetopic = TopicRealmProxy.insertObjectWithKey(realm, topicObj, cache);
      }
      Table.nativeSetLink(tableNativePtr, columnInfo.topicIndex, rowIndex, cachetopic, false);
    }
    Table.nativeSetLong(tableNativePtr, columnInfo.positionIndex, rowIndex, object.getRank(), false);
    return rowIndex;
  }

  /**
   * Follows insertObject, except that an existing id reuses its row instead of throwing, and a
   * null topic clears the link, so every column of a reused row is overwritten. Example: a row
   * "t1" linked to a topic, given an object "t1" with no topic and rank 2, ends with no link and
   * position 2.
   */
  public static long insertOrUpdateObject(Realm realm, TopicSubscription object, Map<RealmModel, Long> cache) {
    if (object instanceof RealmObjectProxy
        && !RealmObject.isFrozen(object)
        && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null
        && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
      return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey();
    }
    Table table = realm.getTable(TopicSubscription.class);
    long tableNativePtr = table.getNativePtr();
    ConferenceTopicColumnInfo columnInfo = (ConferenceTopicColumnInfo) realm.getSchema().getColumnInfo(TopicSubscription.class);
    long pkColumnKey = columnInfo.idIndex;
    long rowIndex = Table.NO_MATCH;
    String primaryKeyValue = object.getId();
    if (primaryKeyValue != null) {
      rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue);
    }
    if (rowIndex == Table.NO_MATCH) {
      rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
    }
    cache.put(object, rowIndex);

    Topic topicObj = object.getTopic();
    if (topicObj != null) {
      Long cachetopic = cache.get(topicObj);
      if (cachetopic == null) {
        cachetopic = TopicRealmProxy.insertOrUpdateObject(realm, topicObj, cache);
      }
      Table.nativeSetLink(tableNativePtr, columnInfo.topicIndex, rowIndex, cachetopic, false);
    } else {
      Table.nativeNullifyLink(tableNativePtr, columnInfo.topicIndex, rowIndex);
    }
    Table.nativeSetLong(tableNativePtr, columnInfo.positionIndex, rowIndex, object.getRank(), false);
    return rowIndex;
  }

  /**
   * Applies the insertOrUpdateObject steps to each element, resolving the table, column info and
   * key column once for the whole loop. Elements already in cache are skipped, so a duplicate in
   * the iterator, or an object reached earlier through a link, is written once. Every element must
   * be a TopicSubscription, or the cast throws.
   */
  public static void insertOrUpdateList(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
    Table table = realm.getTable(TopicSubscription.class);
    long tableNativePtr = table.getNativePtr();
    ConferenceTopicColumnInfo columnInfo = (ConferenceTopicColumnInfo) realm.getSchema().getColumnInfo(TopicSubscription.class);
    long pkColumnKey = columnInfo.idIndex;
    TopicSubscription object = null;
    while (objects.hasNext()) {
      object = (TopicSubscription) objects.next();
      if(!cache.containsKey(object)) {
        if (object instanceof RealmObjectProxy
            && !RealmObject.isFrozen(object)
            && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null
            && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
          // A proxy already in this Realm only has its existing key recorded and is not rewritten.
          cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey());
          continue;
        }
        long rowIndex = Table.NO_MATCH;
        String primaryKeyValue = object.getId();
        if (primaryKeyValue != null) {
          rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue);
        }
        if (rowIndex == Table.NO_MATCH) {
          rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
        }
        cache.put(object, rowIndex);

        Topic topicObj = object.getTopic();
        if (topicObj != null) {
          Long cachetopic = cache.get(topicObj);
          if (cachetopic == null) {
            cachetopic = TopicRealmProxy.insertOrUpdateObject(realm, topicObj, cache);
          }
          Table.nativeSetLink(tableNativePtr, columnInfo.topicIndex, rowIndex, cachetopic, false);
        } else {
          Table.nativeNullifyLink(tableNativePtr, columnInfo.topicIndex, rowIndex);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.positionIndex, rowIndex, object.getRank(), false);
      }
    }
  }

  @Override
  public void setId(String value) {
    // the primary key is ignored while the object is being built and fixed afterwards
    if (!proxyState.isUnderConstruction()) {
      // The Realm is checked before the primary-key error is raised, so a closed or wrong-thread
      // Realm reports that problem first.
      proxyState.getRealm$realm().checkIfValid();

      throw new RealmException("Primary key field '_id' cannot be changed after object was created.");
    }
  }

  @Override
  public String getId() {
    proxyState.getRealm$realm().checkIfValid();
    return proxyState.getRow$realm().getString(columnInfo.idIndex);
  }

  /**
   * Binds a new proxy to an existing row. The object context carries the Realm, the row and this
   * class's column info just for the constructor call and is cleared after it.
   */
  static ConferenceTopicRealmProxy createProxyFromRow(BaseRealm baseRealm, Row row) {
    final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
    objectContext.set(baseRealm, row,  baseRealm.getSchema().getColumnInfo(TopicSubscription.class), false, Collections.<String>emptyList());
    ConferenceTopicRealmProxy realmObject = new ConferenceTopicRealmProxy();
    objectContext.clear();
    return realmObject;
  }

  /**
   * Prints the id, then the linked class name rather than its content when a topic is set, then
   * position. An invalid object prints a fixed text without reading any column.
   */
  @Override
  public String toString() {
    if (!RealmObject.isValid(this)) {
      return "Invalid object";
    }
    StringBuilder stringBuilder = new StringBuilder("ConferenceTopicRealm = proxy[");
    stringBuilder.append("{_id:");
    stringBuilder.append(getId());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{topic:");
    stringBuilder.append(getTopic() != null ? "TopicRealm" : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{position:");
    stringBuilder.append(getRank());
    stringBuilder.append("}");
    stringBuilder.append("]");
    return stringBuilder.toString();
  }

  /**
   * Overwrites every column of the matched row in one builder pass: id, the topic link or null,
   * and position. A topic not yet in cache is copied or updated with update forced to true. The
   * proxy passed in is returned.
   */
  static TopicSubscription updateObject(Realm realm, ConferenceTopicColumnInfo columnInfo, TopicSubscription realmObject, TopicSubscription newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
    Table table = realm.getTable(TopicSubscription.class);
    OsObjectBuilder builder = new OsObjectBuilder(table, flags);
    builder.addString(columnInfo.idIndex, newObject.getId());
    Topic topicObj = newObject.getTopic();
    if (topicObj == null) {
      builder.addNull(columnInfo.topicIndex);
    } else {
      Topic cachetopic = (Topic) cache.get(topicObj);
      if (cachetopic != null) {
        builder.addObject(columnInfo.topicIndex, cachetopic);
      } else {
        builder.addObject(columnInfo.topicIndex, TopicRealmProxy.copyOrUpdateObject(realm, (TopicRealmProxy.TopicColumnInfo) realm.getSchema().getColumnInfo(Topic.class), topicObj, true, cache, flags));
      }
    }
    builder.addInteger(columnInfo.positionIndex, newObject.getRank());
    builder.updateExistingTopLevelObject();
    return realmObject;
  }

    // Realm accessors: the model's own accessors read and write the row
    @Override
    public String get_id() {
        return getId();
    }

    @Override
    public void set_id(String value) {
        // Under construction this does nothing; afterwards it throws, exactly as setId does.
        setId(value);
    }

    // The entry names under which LibraryModuleMediator calls this proxy
    public static TopicSubscription createDetachedCopy(TopicSubscription realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        return copyDetachedObject(realmObject, currentDepth, maxDepth, cache);
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return getExpectedSchemaInfo();
    }

    public static long insert(Realm realm, TopicSubscription object, Map<RealmModel, Long> cache) {
        return insertObject(realm, object, cache);
    }

    public static long insertOrUpdate(Realm realm, TopicSubscription object, Map<RealmModel, Long> cache) {
        return insertOrUpdateObject(realm, object, cache);
    }

    public static void insertList(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        // The list form runs through insertOrUpdateList, so an existing id is overwritten there
        // rather than rejected as in insert.
        insertOrUpdateList(realm, objects, cache);
    }
}
