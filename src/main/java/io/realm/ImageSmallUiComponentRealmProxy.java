/*
 * Maps the ImageSmallItem model onto a Realm table named ImageSmallUiComponentRealm with six
 * columns: a required string primary key path, a required title, an optional subtitle, two
 * embedded-object links image and action, and a required integer position. Static methods move
 * objects into a Realm: copyOrUpdate either rewrites the row found by path through update or
 * creates a row through copy, while insert and the insertOrUpdate overloads write straight through
 * native table calls and return object keys. Each of these paths threads an identity cache through
 * the ImageItemRealmProxy and ActionItemRealmProxy calls for the embedded children, so one object
 * maps to one row and an embedded child reached under two parents is rejected. Instances are live
 * proxies whose accessors read and write the row held in proxyState, using column keys from the
 * nested column info class; newProxyInstance and copyOrUpdate hand that row to
 * realm$injectObjectContext through the thread-local object context.
 */
package io.realm;

import app.feed.CardAction;
import app.feed.ImageInfo;
import app.feed.ImageSmallItem;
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
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

public class ImageSmallUiComponentRealmProxy extends ImageSmallItem
    implements RealmObjectProxy {

  /**
   * Built once when the class loads and handed out by getExpectedObjectSchemaInfo.
   */
  private static final OsObjectSchemaInfo expectedObjectSchemaInfo =
      createExpectedObjectSchemaInfo();

  /**
   * Column keys for this proxy's table, taken from the object context in
   * realm$injectObjectContext; every getter and setter finds its column through this field.
   */
  private ImageSmallUiComponentRealmColumnInfo columnInfo;
  /**
   * Holds the realm, the row and the construction flags; setters check its under-construction flag
   * to tell writes made while the proxy is being built from writes on a finished live object.
   */
  private ProxyState<ImageSmallItem> proxyState;

  ImageSmallUiComponentRealmProxy() {
    // Ends construction, after which setters validate the realm first and setPath always throws.
    proxyState.setConstructionFinished();
  }

  /**
   * Creates a new row from an unmanaged object without looking up its path, so it assumes no row
   * with that path exists; copyOrUpdate calls it only when update is false or the lookup found
   * nothing. Scalars are collected in a builder and written in one createNewObject call, then each
   * non-null embedded child gets a fresh row under the new one.
   */
  public static ImageSmallItem copy(Realm realm, ImageSmallUiComponentRealmColumnInfo columnInfo, ImageSmallItem object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
    // A cache hit means this object was already copied in the same operation, so the earlier proxy
    // is returned and no second row is made.
    RealmObjectProxy cachedRealmObject = cache.get(object);
    if (cachedRealmObject != null) {
      return (ImageSmallItem) cachedRealmObject;
    }

    Table table = realm.getTable(ImageSmallItem.class);
    // The builder gathers column values and the import flags, and writes them all when
    // createNewObject runs.
    OsObjectBuilder builder = new OsObjectBuilder(table, flags);
    builder.addString(columnInfo.pathIndex, object.getPath7());
    builder.addString(columnInfo.titleIndex, object.getTitle());
    builder.addString(columnInfo.subtitleIndex, object.getSubtitle());
    builder.addInteger(columnInfo.positionIndex, object.getPosition());

    // newProxyInstance wraps the newly created row in a finished proxy of this class.
    io.realm.ImageSmallUiComponentRealmProxy proxy = newProxyInstance(realm, builder.createNewObject());
    // Cached before the children are handled, so any later visit of this same object during the
    // operation returns this proxy.
    cache.put(object, proxy);

    ImageInfo imageObj = object.getImage();
    if (imageObj == null) {
        // The proxy is already finished, so this goes through the live branch of setImage, which
        // clears the link.
        proxy.setImage(null);
    } else {
        // An embedded object can have only one parent; a cache hit here means this child was
        // already copied under another parent in this operation, so the whole copy fails.
        ImageInfo cacheimage = (ImageInfo) cache.get(imageObj);
        if(cacheimage != null) {
          throw new IllegalArgumentException("Embedded objects can only have one parent pointing to them. This object was already copied, so another object is pointing to it: cacheimage.toString()");
        }
        // Creates an empty child row owned by this row's image column and returns its key; the
        // child proxy wraps it, is cached, and is then filled from the unmanaged child.
        long embeddedObjectKey = proxy.realmGet$proxyState().getRow$realm().createEmbeddedObject(columnInfo.imageIndex, RealmFieldType.OBJECT);
        ImageItemRealmProxy imageItemProxy = ImageItemRealmProxy.newProxyInstance(realm, realm.getTable(ImageInfo.class).getUncheckedRow(embeddedObjectKey));
        cache.put(imageObj, imageItemProxy);
        ImageItemRealmProxy.updateEmbeddedObject(realm, imageObj, imageItemProxy, cache, flags);
    }

    CardAction actionObj = object.getAction();
    if (actionObj == null) {
        // Same handling as for image, applied to the action column with ActionItemRealmProxy.
        proxy.setAction(null);
    } else {
        CardAction cacheaction = (CardAction) cache.get(actionObj);
        if(cacheaction != null) {
          throw new IllegalArgumentException("Embedded objects can only have one parent pointing to them. This object was already copied, so another object is pointing to it: cacheaction.toString()");
        }
        long embeddedObjectKey = proxy.realmGet$proxyState().getRow$realm().createEmbeddedObject(columnInfo.actionIndex, RealmFieldType.OBJECT);
        ActionItemRealmProxy actionItemProxy = ActionItemRealmProxy.newProxyInstance(realm, realm.getTable(CardAction.class).getUncheckedRow(embeddedObjectKey));
        cache.put(actionObj, actionItemProxy);
        ActionItemRealmProxy.updateEmbeddedObject(realm, actionObj, actionItemProxy, cache, flags);
    }

    return proxy;
  }

  /**
   * Decides how an object enters realm. A live proxy already in this Realm file comes back
   * unchanged; with update true and a row whose path matches, that row is overwritten by update;
   * otherwise copy makes a new row. Example: update true and a path with no row gives NO_MATCH, so
   * canUpdate falls to false and copy runs.
   */
  public static ImageSmallItem copyOrUpdate(Realm realm, ImageSmallUiComponentRealmColumnInfo columnInfo, ImageSmallItem object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
    // Frozen proxies skip this shortcut and are copied like unmanaged objects.
    if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
      RealmObjectProxy proxy = (RealmObjectProxy) object;
      if (proxy.realmGet$proxyState().getRealm$realm() != null) {
        final BaseRealm otherRealm = proxy.realmGet$proxyState().getRealm$realm();
        // Objects bound to a Realm on another thread are refused before anything is written.
        if (otherRealm.threadId != realm.threadId) {
          throw new IllegalArgumentException("Objects which belong to Realm instances in other" + " threads cannot be copied into this Realm instance.");
        }
        // Same file path means the object already lives in this Realm, so it is returned without
        // copying.
        if (otherRealm.getPath().equals(realm.getPath())) {
          return object;
        }
      }
    }
    // The thread-local context is how the row found below reaches the new proxy's constructor.
    BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
    RealmObjectProxy cachedRealmObject = cache.get(object);
    if (cachedRealmObject != null) {
      return (ImageSmallItem) cachedRealmObject;
    }

    ImageSmallItem realmObject = null;
    boolean canUpdate = update;
    if (canUpdate) {
      Table table = realm.getTable(ImageSmallItem.class);
      long pkColumnIndex = columnInfo.pathIndex;
      // Looks up the row by the path column, which is the primary key.
      long rowIndex = table.findFirstString(pkColumnIndex, object.getPath7());
      if (rowIndex == Table.NO_MATCH) {
        canUpdate = false;
      } else {
        try {
          // The proxy built on the next line takes its realm, row and column info from this
          // context; the finally block clears it even if construction throws, so no later proxy on
          // this thread picks up this row.
          objectContext.set(realm, table.getUncheckedRow(rowIndex), columnInfo, false, Collections.<String> emptyList());
          realmObject = new io.realm.ImageSmallUiComponentRealmProxy();
          // Cached so further references to the same object in this operation reuse this proxy.
          cache.put(object, (RealmObjectProxy) realmObject);
        } finally {
          objectContext.clear();
        }
      }
    }

    // update overwrites the matched row; copy is used when update was false or no row matched.
    return (canUpdate) ? update(realm, columnInfo, realmObject, object, cache, flags) : copy(realm, columnInfo, object, update, cache, flags);
  }

  /**
   * Builds an unmanaged ImageSmallItem from a managed one, descending into image and action down
   * to maxDepth. The cache maps each managed object to its copy and the shallowest depth it was
   * reached at; a revisit at equal or greater depth reuses the copy as is, while a shallower
   * revisit refills the same copy so children cut off before can now be copied. Example:
   * currentDepth 0 and maxDepth 0 copy the scalars, but the children are asked for at depth 1,
   * which exceeds 0, so both links come back null.
   */
  public static ImageSmallItem createDetachedCopy(ImageSmallItem realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
    // Returning null here is what leaves links past maxDepth empty in the copy.
    if (currentDepth > maxDepth || realmObject == null) {
      return null;
    }

    RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
    ImageSmallItem standaloneObject;
    if (cachedObject == null) {
      standaloneObject = new ImageSmallItem();
      cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, standaloneObject));
    } else {
      // The object was already filled from this depth or a shallower one, so its children reach at
      // least as deep and nothing needs redoing.
      if (currentDepth >= cachedObject.minDepth)
      {
        return (ImageSmallItem) cachedObject.object;
      }
      standaloneObject = (ImageSmallItem) cachedObject.object;
      // Records the shallower depth before refilling, so later visits at this depth reuse the
      // copy.
      cachedObject.minDepth = currentDepth;
    }
    final Realm realm = (Realm) ((RealmObjectProxy)realmObject).realmGet$proxyState().getRealm$realm();
    // The copy is a plain unmanaged object, so its setters just store values.
    standaloneObject.setPath(realmObject.getPath7());
    standaloneObject.setTitle(realmObject.getTitle());
    standaloneObject.setSubtitle(realmObject.getSubtitle());
    standaloneObject.setImage(ImageItemRealmProxy.createDetachedCopy(realmObject.getImage(), currentDepth + 1, maxDepth, cache));
    standaloneObject.setAction(ActionItemRealmProxy.createDetachedCopy(realmObject.getAction(), currentDepth + 1, maxDepth, cache));
    standaloneObject.setPosition(realmObject.getPosition());
    return standaloneObject;
  }

  /**
   * Writes one object with native table calls and returns its object key, creating no proxies. It
   * throws when a row with the same path already exists, and it writes title and subtitle only
   * when they are non-null. The cache maps each written object to its key and is shared with the
   * children's insert calls.
   */
  public static long insert(Realm realm, ImageSmallItem object, Map<RealmModel, Long> cache) {
    if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
      RealmObjectProxy proxy = (RealmObjectProxy) object;
      // A live object already stored in this Realm is not written again; its existing key is
      // returned.
      if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
        return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
      }
    }
    Table table = realm.getTable(ImageSmallItem.class);
    long tableNativePtr = table.getNativePtr();
    ImageSmallUiComponentRealmColumnInfo columnInfo = (ImageSmallUiComponentRealmColumnInfo) realm.getSchema().getColumnInfo(ImageSmallItem.class);
    long pkColumnIndex = columnInfo.pathIndex;
    String primaryKeyValue = object.getPath7();
    long objKey;
    // A null path skips the lookup and goes straight to row creation.
    if (primaryKeyValue != null) {
      objKey = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
    } else {
      objKey = Table.NO_MATCH;
    }
    if (objKey == Table.NO_MATCH) {
      objKey = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
    } else {
      // A matching path makes this call throw, so nothing below runs for a duplicate.
      Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
    }
    // Recorded before the children, so the child checks below and later writes in the same call
    // can see it.
    cache.put(object, objKey);

    String titleValue = object.getTitle();
    if (titleValue != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.titleIndex, objKey, titleValue, false);
    }
    String subtitleValue = object.getSubtitle();
    if (subtitleValue != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.subtitleIndex, objKey, subtitleValue, false);
    }

    ImageInfo imageObj = object.getImage();
    if (imageObj != null) {
      // A child already in the cache was written under another parent in this call, which an
      // embedded object cannot allow.
      Long cacheimage = cache.get(imageObj);
      if (cacheimage != null) {
        throw new IllegalArgumentException("Embedded objects can only have one parent pointing to them. This object was already copied, so another object is pointing to it: " + cacheimage.toString());
      }
      // The child's insert creates its embedded row under objKey in the image column and fills it.
      ImageItemRealmProxy.insert(realm, table, columnInfo.imageIndex, objKey, imageObj, cache);
    }

    CardAction actionObj = object.getAction();
    if (actionObj != null) {
      Long cacheaction = cache.get(actionObj);
      if (cacheaction != null) {
        throw new IllegalArgumentException("Embedded objects can only have one parent pointing to them. This object was already copied, so another object is pointing to it: " + cacheaction.toString());
      }
      ActionItemRealmProxy.insert(realm, table, columnInfo.actionIndex, objKey, actionObj, cache);
    }
    // position is a primitive int, so it is written unconditionally, unlike the nullable columns
    // above.
    Table.nativeSetLong(tableNativePtr, columnInfo.positionIndex, objKey, object.getPosition(), false);
    return objKey;
  }

  /**
   * Upsert form of insert: a matching path reuses the existing row instead of throwing, and every
   * column is overwritten, with a null title or subtitle stored as null and a null child clearing
   * its link, so the row ends up matching the object field for field.
   */
  public static long insertOrUpdate(Realm realm, ImageSmallItem object, Map<RealmModel, Long> cache) {
    if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
      RealmObjectProxy proxy = (RealmObjectProxy) object;
      if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
        return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
      }
    }
    Table table = realm.getTable(ImageSmallItem.class);
    long tableNativePtr = table.getNativePtr();
    ImageSmallUiComponentRealmColumnInfo columnInfo = (ImageSmallUiComponentRealmColumnInfo) realm.getSchema().getColumnInfo(ImageSmallItem.class);
    long pkColumnIndex = columnInfo.pathIndex;
    String primaryKeyValue = object.getPath7();
    long objKey;
    if (primaryKeyValue != null) {
      objKey = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
    } else {
      objKey = Table.NO_MATCH;
    }
    if (objKey == Table.NO_MATCH) {
      objKey = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
    }
    // Holds either the existing row's key or the new one, and is returned at the end.
    cache.put(object, objKey);

    String titleValue = object.getTitle();
    if (titleValue != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.titleIndex, objKey, titleValue, false);
    } else {
      // Null is written explicitly so an update clears a value left over in an existing row.
      Table.nativeSetNull(tableNativePtr, columnInfo.titleIndex, objKey, false);
    }
    String subtitleValue = object.getSubtitle();
    if (subtitleValue != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.subtitleIndex, objKey, subtitleValue, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.subtitleIndex, objKey, false);
    }

    ImageInfo imageObj = object.getImage();
    if (imageObj != null) {
      Long cacheimage = cache.get(imageObj);
      if (cacheimage != null) {
        throw new IllegalArgumentException("Embedded objects can only have one parent pointing to them. This object was already copied, so another object is pointing to it: " + cacheimage.toString());
      }
      ImageItemRealmProxy.insertOrUpdate(realm, table, columnInfo.imageIndex, objKey, imageObj, cache);
    } else {
      // Clears any image link left on an existing row when the object has no image.
      Table.nativeNullifyLink(tableNativePtr, columnInfo.imageIndex, objKey);
    }

    CardAction actionObj = object.getAction();
    if (actionObj != null) {
      Long cacheaction = cache.get(actionObj);
      if (cacheaction != null) {
        throw new IllegalArgumentException("Embedded objects can only have one parent pointing to them. This object was already copied, so another object is pointing to it: " + cacheaction.toString());
      }
      ActionItemRealmProxy.insertOrUpdate(realm, table, columnInfo.actionIndex, objKey, actionObj, cache);
    } else {
      Table.nativeNullifyLink(tableNativePtr, columnInfo.actionIndex, objKey);
    }
    Table.nativeSetLong(tableNativePtr, columnInfo.positionIndex, objKey, object.getPosition(), false);
    return objKey;
  }

  /**
   * Bulk form of insertOrUpdate: table, native pointer and column info are fetched once for the
   * whole batch, then each element goes through the same per-object steps. The cache doubles as a
   * visited set, so objects reached more than once are written only once.
   */
  public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
    Table table = realm.getTable(ImageSmallItem.class);
    long tableNativePtr = table.getNativePtr();
    ImageSmallUiComponentRealmColumnInfo columnInfo = (ImageSmallUiComponentRealmColumnInfo) realm.getSchema().getColumnInfo(ImageSmallItem.class);
    long pkColumnIndex = columnInfo.pathIndex;
    while (objects.hasNext()) {
      // Every element must be an ImageSmallItem; any other model type fails this cast.
      ImageSmallItem object = (ImageSmallItem) objects.next();
      // An object written earlier in this batch keeps the key it got and is skipped.
      if (cache.containsKey(object)) {
        continue;
      }
      if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
        RealmObjectProxy proxy = (RealmObjectProxy) object;
        if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
          // A live object already in this Realm only has its key recorded, so later occurrences
          // are skipped without any write.
          cache.put(object, proxy.realmGet$proxyState().getRow$realm().getObjectKey());
          continue;
        }
      }
      String primaryKeyValue = object.getPath7();
      long objKey;
      if (primaryKeyValue != null) {
        objKey = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
      } else {
        objKey = Table.NO_MATCH;
      }
      if (objKey == Table.NO_MATCH) {
        // New rows are made only for paths not yet in the table; a matching path is overwritten in
        // place.
        objKey = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
      }
      cache.put(object, objKey);

      String titleValue = object.getTitle();
      if (titleValue != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.titleIndex, objKey, titleValue, false);
      } else {
        Table.nativeSetNull(tableNativePtr, columnInfo.titleIndex, objKey, false);
      }
      String subtitleValue = object.getSubtitle();
      if (subtitleValue != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.subtitleIndex, objKey, subtitleValue, false);
      } else {
        Table.nativeSetNull(tableNativePtr, columnInfo.subtitleIndex, objKey, false);
      }

      ImageInfo imageObj = object.getImage();
      if (imageObj != null) {
        // Same single-parent check as in the single-object form, now spanning the whole batch
        // through the shared cache.
        Long cacheimage = cache.get(imageObj);
        if (cacheimage != null) {
          throw new IllegalArgumentException("Embedded objects can only have one parent pointing to them. This object was already copied, so another object is pointing to it: " + cacheimage.toString());
        }
        ImageItemRealmProxy.insertOrUpdate(realm, table, columnInfo.imageIndex, objKey, imageObj, cache);
      } else {
        Table.nativeNullifyLink(tableNativePtr, columnInfo.imageIndex, objKey);
      }

      CardAction actionObj = object.getAction();
      if (actionObj != null) {
        Long cacheaction = cache.get(actionObj);
        if (cacheaction != null) {
          throw new IllegalArgumentException("Embedded objects can only have one parent pointing to them. This object was already copied, so another object is pointing to it: " + cacheaction.toString());
        }
        ActionItemRealmProxy.insertOrUpdate(realm, table, columnInfo.actionIndex, objKey, actionObj, cache);
      } else {
        Table.nativeNullifyLink(tableNativePtr, columnInfo.actionIndex, objKey);
      }
      // The int position is written for each element, including rows that already existed.
      Table.nativeSetLong(tableNativePtr, columnInfo.positionIndex, objKey, object.getPosition(), false);
    }
  }

  // The new proxy takes its realm, row and column info from the thread-local object context.
  static ImageSmallUiComponentRealmProxy newProxyInstance(BaseRealm otherRealm, Row row) {
    // The context carries this realm's column info for ImageSmallItem; clear runs right after
    // construction so the next proxy built on this thread does not see this row.
    final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
    objectContext.set(otherRealm, row, otherRealm.getSchema().getColumnInfo(ImageSmallItem.class), false, Collections.<String>emptyList());
    io.realm.ImageSmallUiComponentRealmProxy obj = new io.realm.ImageSmallUiComponentRealmProxy();
    objectContext.clear();
    return obj;
  }

  @SuppressWarnings("cast")
  static ImageSmallItem update(Realm realm, ImageSmallUiComponentRealmColumnInfo columnInfo, ImageSmallItem realmObject, ImageSmallItem newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
    Table table = realm.getTable(ImageSmallItem.class);
    OsObjectBuilder builder = new OsObjectBuilder(table, flags);
    builder.addString(columnInfo.pathIndex, newObject.getPath7());
    builder.addString(columnInfo.titleIndex, newObject.getTitle());
    builder.addString(columnInfo.subtitleIndex, newObject.getSubtitle());
    
    ImageInfo imageObj = newObject.getImage();
    if (imageObj == null) {
        // A null child is recorded as null in the builder, which clears the link when the values
        // are applied.
        builder.addNull(columnInfo.imageIndex);
    }
    else {
        ImageInfo cacheimage = (ImageInfo) cache.get(imageObj);
        if (cacheimage != null) {
            throw new IllegalArgumentException("Embedded objects can only have one parent pointing to them. This object was already copied, so another object is pointing to it: cacheimage.toString()");
        }
        // The new child row is created under the existing row right away, before the builder
        // applies its values.
        long embeddedObjectKey = ((RealmObjectProxy)realmObject).realmGet$proxyState().getRow$realm().createEmbeddedObject(columnInfo.imageIndex, RealmFieldType.OBJECT);
        ImageItemRealmProxy imageItemProxy = ImageItemRealmProxy.newProxyInstance(realm, realm.getTable(ImageInfo.class).getUncheckedRow(embeddedObjectKey));
        cache.put(imageObj, imageItemProxy);
        ImageItemRealmProxy.updateEmbeddedObject(realm, imageObj, imageItemProxy, cache, flags);
    }
    
    CardAction actionObj = newObject.getAction();
    if (actionObj == null) {
        builder.addNull(columnInfo.actionIndex);
    }
    else {
        CardAction cacheaction = (CardAction) cache.get(actionObj);
        if (cacheaction != null) {
            throw new IllegalArgumentException("Embedded objects can only have one parent pointing to them. This object was already copied, so another object is pointing to it: cacheaction.toString()");
        }
        long embeddedObjectKey = ((RealmObjectProxy)realmObject).realmGet$proxyState().getRow$realm().createEmbeddedObject(columnInfo.actionIndex, RealmFieldType.OBJECT);
        ActionItemRealmProxy actionItemProxy = ActionItemRealmProxy.newProxyInstance(realm, realm.getTable(CardAction.class).getUncheckedRow(embeddedObjectKey));
        cache.put(actionObj, actionItemProxy);
        ActionItemRealmProxy.updateEmbeddedObject(realm, actionObj, actionItemProxy, cache, flags);
    }
    
    builder.addInteger(columnInfo.positionIndex, newObject.getPosition());
    // Applies the collected values to the existing row matched by the primary key.
    builder.updateExistingTopLevelObject();
    return realmObject;
  }

  @Override
  public void realm$injectObjectContext() {
    if (this.proxyState != null) {
      return;
    }
    final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
    // The cast assumes the context holds this class's column info, which both callers supply.
    this.columnInfo = (ImageSmallUiComponentRealmColumnInfo) objectContext.getColumnInfo();

    this.proxyState = new ProxyState<ImageSmallItem>(this);
    proxyState.setRealm$realm(objectContext.getRealm());
    proxyState.setRow$realm(objectContext.getRow());
    proxyState.setAcceptDefaultValue$realm(objectContext.getAcceptDefaultValue());
    proxyState.setExcludeFields$realm(objectContext.getExcludeFields());
  }

  @Override
  public ProxyState<?> realmGet$proxyState() {
    return proxyState;
  }

  public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
    return expectedObjectSchemaInfo;
  }

  /**
   * Resolves this class's column keys against the schema passed in.
   */
  public static ImageSmallUiComponentRealmColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
    return new ImageSmallUiComponentRealmColumnInfo(schemaInfo);
  }

  private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
    // Arguments are the class name, not embedded, six persisted properties and no computed ones;
    // the six matches the property calls below.
    OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "ImageSmallUiComponentRealm", false, 6, 0);
    // The three flags are primary key, indexed and required: path is the required primary key,
    // title is required, subtitle is optional and position is required.
    builder.addPersistedProperty("", "path", RealmFieldType.STRING, true, false, true);
    builder.addPersistedProperty("", "title", RealmFieldType.STRING, false, false, true);
    builder.addPersistedProperty("", "subtitle", RealmFieldType.STRING, false, false, false);
    // Links name the target classes ImageItemRealm and ActionItemRealm, whose rows hold the
    // embedded children.
    builder.addPersistedLinkProperty("", "image", RealmFieldType.OBJECT, "ImageItemRealm");
    builder.addPersistedLinkProperty("", "action", RealmFieldType.OBJECT, "ActionItemRealm");
    builder.addPersistedProperty("", "position", RealmFieldType.INTEGER, false, false, true);
    return builder.build();
  }

  @Override
  public String toString() {
    // A deleted object or closed Realm yields a fixed string instead of reading columns.
    if (!RealmObject.isValid(this)) {
      return "Invalid object";
    }
    StringBuilder stringBuilder = new StringBuilder("ImageSmallUiComponentRealm = proxy[");
    stringBuilder.append("{path:");
    stringBuilder.append(getPath7());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{title:");
    stringBuilder.append(getTitle());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{subtitle:");
    // Subtitle may be null, so it is printed as the text null.
    stringBuilder.append(getSubtitle() != null ? getSubtitle() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{image:");
    // Children are shown only by their class name, not by their contents.
    stringBuilder.append(getImage() != null ? "ImageItemRealm" : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{action:");
    stringBuilder.append(getAction() != null ? "ActionItemRealm" : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{position:");
    stringBuilder.append(getPosition());
    stringBuilder.append("}");
    stringBuilder.append("]");
    return stringBuilder.toString();
  }

  @Override
  public int hashCode() {
    // Hashes the Realm file path, table class name and object key, so two proxies on the same row
    // of the same file get equal hashes.
    String realmName = proxyState.getRealm$realm().getPath();
    String tableName = proxyState.getRow$realm().getTable().getClassName();
    long objectKey = proxyState.getRow$realm().getObjectKey();

    int result = 17;
    result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
    result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
    // Folds the 64-bit key into 32 bits by XOR of its halves; example: key 5 gives 5 ^ 0 = 5.
    result = 31 * result + (int) (objectKey ^ (objectKey >>> 32));
    return result;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (o == null) return false;
    // The exact class check makes unmanaged ImageSmallItem instances never equal to a proxy.
    if (ImageSmallUiComponentRealmProxy.class != o.getClass()) return false;

    ImageSmallUiComponentRealmProxy aImageSmallUiComponentRealm = (ImageSmallUiComponentRealmProxy)o;

    BaseRealm realm = proxyState.getRealm$realm();
    BaseRealm otherRealm = aImageSmallUiComponentRealm.proxyState.getRealm$realm();
    String path = realm.getPath();
    String otherPath = otherRealm.getPath();
    if (path != null ? !path.equals(otherPath) : otherPath!= null) return false;
    if (realm.isFrozen() != otherRealm.isFrozen()) return false;
    // Different versions of the same file are treated as different objects even for the same row.
    if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) return false;

    String tableName = proxyState.getRow$realm().getTable().getClassName();
    String otherTableName = aImageSmallUiComponentRealm.proxyState.getRow$realm().getTable().getClassName();
    if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

    if (proxyState.getRow$realm().getObjectKey() != aImageSmallUiComponentRealm.proxyState.getRow$realm().getObjectKey()) return false;

    return true;
  }

  @Override
  public String getPath7() {
    // Throws if the Realm can no longer be used here, before the row is read.
    proxyState.getRealm$realm().checkIfValid();
    return proxyState.getRow$realm().getString(columnInfo.pathIndex);
  }

  @Override
  public void setPath(String value) {
    // During construction the path was already written when the row was created, so this is
    // ignored; afterwards the call checks validity and always throws.
    if (proxyState.isUnderConstruction()) {
      // The primary key is only written when the object is created
      return;
    }
    proxyState.getRealm$realm().checkIfValid();
    throw new RealmException("Primary key field 'path' cannot be changed after object was created.");
  }

  @Override
  public String getTitle() {
    proxyState.getRealm$realm().checkIfValid();
    return proxyState.getRow$realm().getString(columnInfo.titleIndex);
  }

  @Override
  public void setTitle(String value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      Row row = proxyState.getRow$realm();
      if (value == null) {
        throw new IllegalArgumentException("Trying to set non-nullable field 'title' to null.");
      }
      // The final true marks this write as a default value made during construction.
      row.getTable().setString(columnInfo.titleIndex, row.getObjectKey(), value, true);
    } else {
      proxyState.getRealm$realm().checkIfValid();
      if (value == null) {
        throw new IllegalArgumentException("Trying to set non-nullable field 'title' to null.");
      }
      proxyState.getRow$realm().setString(columnInfo.titleIndex, value);
    }
  }

  @Override
  public String getSubtitle() {
    proxyState.getRealm$realm().checkIfValid();
    return proxyState.getRow$realm().getString(columnInfo.subtitleIndex);
  }

  @Override
  public void setSubtitle(String value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      Row row = proxyState.getRow$realm();
      if (value == null) {
        row.getTable().setNull(columnInfo.subtitleIndex, row.getObjectKey(), true);
        return;
      }
      row.getTable().setString(columnInfo.subtitleIndex, row.getObjectKey(), value, true);
    } else {
      proxyState.getRealm$realm().checkIfValid();
      if (value == null) {
        proxyState.getRow$realm().setNull(columnInfo.subtitleIndex);
        return;
      }
      proxyState.getRow$realm().setString(columnInfo.subtitleIndex, value);
    }
  }

  @Override
  public int getPosition() {
    proxyState.getRealm$realm().checkIfValid();
    // The column is read as a long and narrowed to int.
    return (int) proxyState.getRow$realm().getLong(columnInfo.positionIndex);
  }

  @Override
  public void setPosition(int value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      Row row = proxyState.getRow$realm();
      row.getTable().setLong(columnInfo.positionIndex, row.getObjectKey(), value, true);
    } else {
      proxyState.getRealm$realm().checkIfValid();
      proxyState.getRow$realm().setLong(columnInfo.positionIndex, value);
    }
  }

  @Override
  public ImageInfo getImage() {
    proxyState.getRealm$realm().checkIfValid();
    if (proxyState.getRow$realm().isNullLink(columnInfo.imageIndex)) {
      return null;
    }
    return proxyState.getRealm$realm().get(ImageInfo.class, proxyState.getRow$realm().getLink(columnInfo.imageIndex), false, Collections.<String>emptyList());
  }

  @Override
  public void setImage(ImageInfo value) {
    Realm realm = (Realm) proxyState.getRealm$realm();
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      // Fields listed as excluded in the context are left untouched while under construction.
      if (proxyState.getExcludeFields$realm().contains("image")) {
        return;
      }
      if (value != null && !RealmObject.isManaged(value)) {
          ImageInfo iobj = realm.createEmbeddedObject(ImageInfo.class, this, "image");
          ImageItemRealmProxy.updateEmbeddedObject(realm, value, iobj, new HashMap<RealmModel, RealmObjectProxy>(), Collections.EMPTY_SET);
          // value now refers to the managed copy, so the link below uses the copy's key.
          value = iobj;
      }

      Row row = proxyState.getRow$realm();
      if (value == null) {
        row.nullifyLink(columnInfo.imageIndex);
        return;
      }
      // Throws unless value is a valid object belonging to the same Realm.
      proxyState.checkValidObject(value);
      row.getTable().setLink(columnInfo.imageIndex, row.getObjectKey(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
    } else {
      proxyState.getRealm$realm().checkIfValid();
      if (value == null) {
        proxyState.getRow$realm().nullifyLink(columnInfo.imageIndex);
        return;
      }
      // A managed value is validated first, then, managed or not, its fields are copied into a new
      // embedded object rather than linked directly.
      if(RealmObject.isManaged(value)) {
            proxyState.checkValidObject(value);
      }
      ImageItemRealmProxy.updateEmbeddedObject(realm, value, realm.createEmbeddedObject(ImageInfo.class, this, "image"), new HashMap<RealmModel, RealmObjectProxy>(), Collections.EMPTY_SET);
    }
  }

  @Override
  public CardAction getAction() {
    proxyState.getRealm$realm().checkIfValid();
    if (proxyState.getRow$realm().isNullLink(columnInfo.actionIndex)) {
      return null;
    }
    return proxyState.getRealm$realm().get(CardAction.class, proxyState.getRow$realm().getLink(columnInfo.actionIndex), false, Collections.<String>emptyList());
  }

  @Override
  public void setAction(CardAction value) {
    Realm realm = (Realm) proxyState.getRealm$realm();
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      if (proxyState.getExcludeFields$realm().contains("action")) {
        return;
      }
      if (value != null && !RealmObject.isManaged(value)) {
          CardAction iobj = realm.createEmbeddedObject(CardAction.class, this, "action");
          ActionItemRealmProxy.updateEmbeddedObject(realm, value, iobj, new HashMap<RealmModel, RealmObjectProxy>(), Collections.EMPTY_SET);
          value = iobj;
      }

      Row row = proxyState.getRow$realm();
      if (value == null) {
        row.nullifyLink(columnInfo.actionIndex);
        return;
      }
      proxyState.checkValidObject(value);
      row.getTable().setLink(columnInfo.actionIndex, row.getObjectKey(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
    } else {
      proxyState.getRealm$realm().checkIfValid();
      if (value == null) {
        proxyState.getRow$realm().nullifyLink(columnInfo.actionIndex);
        return;
      }
      if(RealmObject.isManaged(value)) {
            proxyState.checkValidObject(value);
      }
      ActionItemRealmProxy.updateEmbeddedObject(realm, value, realm.createEmbeddedObject(CardAction.class, this, "action"), new HashMap<RealmModel, RealmObjectProxy>(), Collections.EMPTY_SET);
    }
  }

  /**
   * Holds the column keys of the six properties, each resolved by name in the schema of
   * ImageSmallUiComponentRealm.
   */
  static final class ImageSmallUiComponentRealmColumnInfo extends ColumnInfo {
    long pathIndex;
    long titleIndex;
    long subtitleIndex;
    long imageIndex;
    long actionIndex;
    long positionIndex;

    ImageSmallUiComponentRealmColumnInfo(OsSchemaInfo schemaInfo) {
      // Sized for the six columns registered below.
      super(6);
      OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("ImageSmallUiComponentRealm");
      this.pathIndex = addColumnDetails("path", "path", objectSchemaInfo);
      this.titleIndex = addColumnDetails("title", "title", objectSchemaInfo);
      this.subtitleIndex = addColumnDetails("subtitle", "subtitle", objectSchemaInfo);
      this.imageIndex = addColumnDetails("image", "image", objectSchemaInfo);
      this.actionIndex = addColumnDetails("action", "action", objectSchemaInfo);
      this.positionIndex = addColumnDetails("position", "position", objectSchemaInfo);
    }

    @Override
    protected final void copy(ColumnInfo src, ColumnInfo dst) {
      final ImageSmallUiComponentRealmColumnInfo srcInfo = (ImageSmallUiComponentRealmColumnInfo) src;
      final ImageSmallUiComponentRealmColumnInfo dstInfo = (ImageSmallUiComponentRealmColumnInfo) dst;
      dstInfo.pathIndex = srcInfo.pathIndex;
      dstInfo.titleIndex = srcInfo.titleIndex;
      dstInfo.subtitleIndex = srcInfo.subtitleIndex;
      dstInfo.imageIndex = srcInfo.imageIndex;
      dstInfo.actionIndex = srcInfo.actionIndex;
      dstInfo.positionIndex = srcInfo.positionIndex;
    }
  }

    // The entry names under which LibraryModuleMediator calls this proxy
    public static void insertList(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        // Delegates to the bulk insertOrUpdate, so a list insert overwrites rows with matching
        // paths instead of failing on them.
        insertOrUpdate(realm, objects, cache);
    }
}
