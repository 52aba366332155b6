/*
 * Maps ImageBigItem objects onto a Realm table named ImageBigUiComponentRealm, whose primary key
 * is the string column path, with two embedded child links (image and action) and an integer
 * position. Static methods turn plain objects into stored rows: copyOrUpdate either updates a row
 * found by path or calls copy to build a new row, while insert, insertOrUpdate and the iterator
 * insert write columns directly through native table calls. Each of these shares an identity cache
 * with ImageItemRealmProxy and ActionItemRealmProxy, so an object is handled once and an embedded
 * child reused under a second parent is rejected. Instances are live views over one row: getters
 * and setters read and write through proxyState and the column keys in columnInfo. Both are filled
 * from the thread-local object context that newProxyInstance or copyOrUpdate set before
 * construction. createDetachedCopy goes the other way, copying a row back into plain objects up to
 * a depth limit.
 */
package io.realm;

import app.feed.CardAction;
import app.feed.ImageBigItem;
import app.feed.ImageInfo;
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

public class ImageBigUiComponentRealmProxy extends ImageBigItem implements RealmObjectProxy {

    /**
     * Holds the column keys of the six stored properties, looked up by name in the
     * ImageBigUiComponentRealm schema object; every getter, setter and writer in this class
     * addresses columns only through these keys.
     */
    static final class ImageBigUiComponentColumnInfo extends ColumnInfo {

        /**
         * Column key of the string primary key; copyOrUpdate and the insert methods search this
         * column to find an existing row.
         */
        long pathIndex;
        long titleIndex;
        long subtitleIndex;
        long imageIndex;
        long actionIndex;
        long positionIndex;

        /**
         * super(6) sizes the base for six columns, and each addColumnDetails call registers one
         * property name and returns the key kept in the matching field.
         */
        ImageBigUiComponentColumnInfo(OsSchemaInfo schemaInfo) {
            super(6);
            // This class name must match the one given to OsObjectSchemaInfo.Builder in
            // createExpectedObjectSchemaInfo, and each property name below must match a property
            // declared there.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("ImageBigUiComponentRealm");
            this.pathIndex = addColumnDetails("path", "path", objectSchemaInfo);
            this.titleIndex = addColumnDetails("title", "title", objectSchemaInfo);
            this.subtitleIndex = addColumnDetails("subtitle", "subtitle", objectSchemaInfo);
            this.imageIndex = addColumnDetails("image", "image", objectSchemaInfo);
            this.actionIndex = addColumnDetails("action", "action", objectSchemaInfo);
            this.positionIndex = addColumnDetails("position", "position", objectSchemaInfo);
        }

        /**
         * Copies every key field from src to dst so refreshed keys can be carried into an existing
         * info object; both arguments must be of this subclass, or the casts throw
         * ClassCastException.
         */
        @Override
        protected final void copy(ColumnInfo src, ColumnInfo dst) {
            final ImageBigUiComponentColumnInfo src0 = (ImageBigUiComponentColumnInfo) src;
            final ImageBigUiComponentColumnInfo dst0 = (ImageBigUiComponentColumnInfo) dst;
            dst0.pathIndex = src0.pathIndex;
            dst0.titleIndex = src0.titleIndex;
            dst0.subtitleIndex = src0.subtitleIndex;
            dst0.imageIndex = src0.imageIndex;
            dst0.actionIndex = src0.actionIndex;
            dst0.positionIndex = src0.positionIndex;
        }
    }

    /**
     * Column keys for this instance's table, taken from the object context in
     * realm$injectObjectContext.
     */
    private ImageBigUiComponentColumnInfo columnInfo;
    /**
     * Binds this proxy to its Realm and row; it stays null until realm$injectObjectContext runs,
     * and every accessor dereferences it.
     */
    private ProxyState<ImageBigItem> proxyState;
    /**
     * Built once when the class loads and handed out by getExpectedObjectSchemaInfo.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * proxyState must already be set when this body runs, or the call throws NullPointerException.
     * newProxyInstance and copyOrUpdate put the realm, row and column info into
     * BaseRealm.objectContext before calling this constructor, and realm$injectObjectContext fills
     * proxyState from that context. Marking construction finished switches every setter from its
     * under-construction branch to the normal checked write.
     */
    ImageBigUiComponentRealmProxy() {
        proxyState.setConstructionFinished();
    }

    /**
     * Creates a brand-new row for newObject and returns its proxy; a hit in cache returns the
     * proxy already made earlier in the same operation instead. Scalar columns go through the
     * builder first; then the row is created and cached, and only then are embedded children
     * created on it, because createEmbeddedObject needs the parent row to exist.
     */
    public static ImageBigItem copy(Realm realm, ImageBigUiComponentColumnInfo columnInfo, ImageBigItem newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> imports) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (ImageBigItem) cachedRealmObject;
        }

        Table table = realm.getTable(ImageBigItem.class);
        // The builder collects values against column keys and writes them all in one
        // createNewObject call; imports carries the flags for that write.
        OsObjectBuilder builder = new OsObjectBuilder(table, imports);

        // Add all non-"object reference" fields
        builder.addString(columnInfo.pathIndex, newObject.getPath5());
        builder.addString(columnInfo.titleIndex, newObject.getTitle());
        builder.addString(columnInfo.subtitleIndex, newObject.getSubtitle());
        builder.addInteger(columnInfo.positionIndex, newObject.getPosition());

        // Create the underlying object and cache it before setting any object references
        Row row = builder.createNewObject();
        ImageBigUiComponentRealmProxy realmObject = newProxyInstance(realm, row);
        // Caching before the children are copied means any later lookup of newObject in this
        // operation returns this proxy instead of creating a second row.
        cache.put(newObject, realmObject);

        // Finally add the embedded object references
        ImageInfo imageObj = newObject.getImage();
        // A null image becomes a null link on the new row through the proxy setter, which now
        // takes its normal branch because construction has finished.
        if (imageObj == null) {
            realmObject.setImage(null);
        } else {
            // The cache holds every object copied so far in this operation. Finding the child
            // already there means it was copied under another parent, and an embedded object may
            // have only one parent, so the copy aborts with IllegalArgumentException.
            ImageInfo cacheimage = (ImageInfo) cache.get(imageObj);
            if (cacheimage != null) {
                throw new IllegalArgumentException("Embedded objects can only have one parent pointing to them. This object was already copied, so another object is pointing to it: cacheimage.toString()");
            }
            // Creates an empty embedded row owned by the image column of the new parent row and
            // returns its key; that key is then resolved in the ImageInfo table to build a proxy
            // over the row.
            long embeddedIndex = realmObject.realmGet$proxyState().getRow$realm().createEmbeddedObject(columnInfo.imageIndex, RealmFieldType.OBJECT);
            Table embeddedTable = realm.getTable(ImageInfo.class);
            Row embddedRow = embeddedTable.getUncheckedRow(embeddedIndex);
            ImageItemRealmProxy nImageObj = ImageItemRealmProxy.newProxyInstance(realm, embddedRow);
            // The child is cached before its fields are filled, so a second reference to the same
            // object later in the graph hits the check above.
            cache.put(imageObj, nImageObj);
            // Fills the new embedded row from the plain child, recursing into its own fields with
            // the same cache and flags.
            ImageItemRealmProxy.updateEmbeddedObject(realm, imageObj, nImageObj, cache, imports);
        }
        // Same sequence as for image, against the action column and ActionItemRealmProxy.
        CardAction actionObj = newObject.getAction();
        if (actionObj == null) {
            realmObject.setAction(null);
        } else {
            CardAction cacheaction = (CardAction) cache.get(actionObj);
            if (cacheaction != null) {
                throw new IllegalArgumentException("Embedded objects can only have one parent pointing to them. This object was already copied, so another object is pointing to it: cacheaction.toString()");
            }
            long embeddedIndex = realmObject.realmGet$proxyState().getRow$realm().createEmbeddedObject(columnInfo.actionIndex, RealmFieldType.OBJECT);
            Table embeddedTable = realm.getTable(CardAction.class);
            Row embddedRow = embeddedTable.getUncheckedRow(embeddedIndex);
            ActionItemRealmProxy nactionObj = ActionItemRealmProxy.newProxyInstance(realm, embddedRow);
            cache.put(actionObj, nactionObj);
            ActionItemRealmProxy.updateEmbeddedObject(realm, actionObj, nactionObj, cache, imports);
        }
        return realmObject;
    }

    /**
     * Entry point for copying an object into realm. A live, non-frozen proxy whose Realm is on the
     * same thread and at the same path is returned unchanged, and one whose Realm is on another
     * thread is rejected. Frozen objects skip both checks and are copied as data. Otherwise a
     * cache hit is reused; when update is true and a row with the same path exists, that row is
     * overwritten through updateEmbeddedObject. In every other case, copy creates a new row.
     */
    public static ImageBigItem copyOrUpdate(Realm realm, ImageBigUiComponentColumnInfo columnInfo, ImageBigItem object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> imports) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null) {
                final BaseRealm otherRealm = proxy.realmGet$proxyState().getRealm$realm();
                // Thread ids are compared before paths, so an object from the same file opened on
                // another thread still throws.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        // Fetched up front so the same thread-local context can be filled when a proxy is
        // constructed on a found row.
        BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (ImageBigItem) cachedRealmObject;
        }

        ImageBigItem realmObject = null;
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.getTable(ImageBigItem.class);
            long pkColumnIndex = columnInfo.pathIndex;
            // Looks up the row by primary key; -1 means no row has this path, which clears
            // canUpdate and sends the object to copy.
            long rowIndex = table.findFirstString(pkColumnIndex, object.getPath5());
            if (rowIndex != -1L) {
                try {
                    // The context must hold realm, row and column info while the constructor runs.
                    // The finally block clears it even if construction throws, so it does not
                    // carry over to the next proxy built on this thread.
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), columnInfo, false, Collections.<String> emptyList());
                    realmObject = new ImageBigUiComponentRealmProxy();
                    // Cached before the fields are overwritten, matching the order used in copy.
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    objectContext.clear();
                }
            } else {
                canUpdate = false;
            }
        }

        // Example: with update true and an existing row whose path is "a", an object with path "a"
        // takes the overwrite branch; with update false, or with no such row, it goes to copy and
        // gets a new row.
        if (canUpdate) {
            return updateEmbeddedObject(realm, columnInfo, realmObject, object, cache, imports);
        } else {
            return copy(realm, columnInfo, object, update, cache, imports);
        }
    }

    /**
     * Produces an unmanaged ImageBigItem holding this row's values, recursing into image and
     * action one level deeper each time; it returns null past maxDepth or for a null input.
     * Example: currentDepth 0 with maxDepth 0 copies path, title, subtitle and position, but the
     * child calls run at depth 1, which exceeds 0, so image and action come back null.
     */
    public static ImageBigItem createDetachedCopy(ImageBigItem realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        // The cache maps each managed object to its unmanaged copy and the shallowest depth at
        // which it was reached, so shared references map to a single copy.
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        ImageBigItem unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new ImageBigItem();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else if (currentDepth >= cachedObject.minDepth){
            return (ImageBigItem) cachedObject.object;
        }
        else {
            // Seen before only at a deeper level: the same copy is refilled from here so its
            // children get the larger remaining budget. For example, first reached at depth 2 with
            // maxDepth 2, its children were cut off; reaching it again at depth 1 lets them be
            // copied at depth 2.
            unmanagedObject = (ImageBigItem) cachedObject.object;
            cachedObject.minDepth = currentDepth; // Remember the shallower depth
        }
        Realm realm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();

        // Values are read through the proxy getters, so every read runs the Realm validity check
        // first.
        unmanagedObject.setPath(realmObject.getPath5());
        unmanagedObject.setTitle(realmObject.getTitle());
        unmanagedObject.setSubtitle(realmObject.getSubtitle());
        unmanagedObject.setImage(ImageItemRealmProxy.createDetachedCopy(realmObject.getImage(), (currentDepth+1), maxDepth, cache));
        unmanagedObject.setAction(ActionItemRealmProxy.createDetachedCopy(realmObject.getAction(), (currentDepth+1), maxDepth, cache));
        unmanagedObject.setPosition(realmObject.getPosition());
        return unmanagedObject;
    }

    /**
     * Overwrites the existing row behind realmObject with every field of newObject. Scalars and
     * null links are queued on the builder and written together at the end, while each non-null
     * embedded child is created on the row straight away as a fresh embedded row in its column.
     * realmObject must be a managed proxy, since it is cast to RealmObjectProxy to reach its row.
     */
    static ImageBigItem updateEmbeddedObject(Realm realm, ImageBigUiComponentColumnInfo columnInfo, ImageBigItem realmObject, ImageBigItem newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> imports) {
        Table table = realm.getTable(ImageBigItem.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, imports);

        // Overwrite all fields of the existing object
        builder.addString(columnInfo.pathIndex, newObject.getPath5());
        builder.addString(columnInfo.titleIndex, newObject.getTitle());
        builder.addString(columnInfo.subtitleIndex, newObject.getSubtitle());
        ImageInfo imageObj = newObject.getImage();
        if (imageObj == null) {
            // A null child is queued as a null on the builder, so the existing link is cleared
            // when the builder writes.
            builder.addNull(columnInfo.imageIndex);
        } else {
            ImageInfo cacheimage = (ImageInfo) cache.get(imageObj);
            if (cacheimage != null) {
                throw new IllegalArgumentException("Embedded objects can only have one parent pointing to them. This object was already copied, so another object is pointing to it: cacheimage.toString()");
            }
            long embeddedIndex = ((RealmObjectProxy) realmObject).realmGet$proxyState().getRow$realm().createEmbeddedObject(columnInfo.imageIndex, RealmFieldType.OBJECT);
            Table embeddedTable = realm.getTable(ImageInfo.class);
            Row embddedRow = embeddedTable.getUncheckedRow(embeddedIndex);
            ImageItemRealmProxy nImageObj = ImageItemRealmProxy.newProxyInstance(realm, embddedRow);
            cache.put(imageObj, nImageObj);
            ImageItemRealmProxy.updateEmbeddedObject(realm, imageObj, nImageObj, cache, imports);
        }
        CardAction actionObj = newObject.getAction();
        if (actionObj == null) {
            builder.addNull(columnInfo.actionIndex);
        } else {
            CardAction cacheaction = (CardAction) cache.get(actionObj);
            if (cacheaction != null) {
                throw new IllegalArgumentException("Embedded objects can only have one parent pointing to them. This object was already copied, so another object is pointing to it: cacheaction.toString()");
            }
            long embeddedIndex = ((RealmObjectProxy) realmObject).realmGet$proxyState().getRow$realm().createEmbeddedObject(columnInfo.actionIndex, RealmFieldType.OBJECT);
            Table embeddedTable = realm.getTable(CardAction.class);
            Row embddedRow = embeddedTable.getUncheckedRow(embeddedIndex);
            ActionItemRealmProxy nactionObj = ActionItemRealmProxy.newProxyInstance(realm, embddedRow);
            cache.put(actionObj, nactionObj);
            ActionItemRealmProxy.updateEmbeddedObject(realm, actionObj, nactionObj, cache, imports);
        }
        builder.addInteger(columnInfo.positionIndex, newObject.getPosition());

        // Writes every value queued on the builder to the existing row in one step; the embedded
        // children were already written above.
        builder.updateExistingTopLevelObject();
        return realmObject;
    }

    /**
     * Writes object as a new row through native calls, without creating proxies, and returns the
     * new row's key. An object already managed by a Realm at the same path just returns its own
     * key, and nothing is written. A row already holding the same path makes
     * Table.throwDuplicatePrimaryKeyException throw, so this method does not overwrite rows. Null
     * title and subtitle are not written, and null children leave their links unset.
     */
    public static long insert(Realm realm, ImageBigItem object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(ImageBigItem.class);
        long tableNativePtr = table.getNativePtr();
        ImageBigUiComponentColumnInfo columnInfo = (ImageBigUiComponentColumnInfo) realm.getSchema().getColumnInfo(ImageBigItem.class);
        long pkColumnIndex = columnInfo.pathIndex;
        String primaryKeyValue = object.getPath5();
        long rowIndex = -1L;
        // A null key skips the search and leaves -1, so createRowWithPrimaryKey is called with the
        // null key.
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
        }
        if (rowIndex == -1L) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
        } else {
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        // Cached as soon as the row exists so the children's insert calls, which share this map,
        // can detect an embedded object reached twice.
        cache.put(object, rowIndex);

        String realmGet$title = object.getTitle();
        if (realmGet$title != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.titleIndex, rowIndex, realmGet$title, false);
        }
        String realmGet$subtitle = object.getSubtitle();
        if (realmGet$subtitle != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.subtitleIndex, rowIndex, realmGet$subtitle, false);
        }

        ImageInfo imageObj = object.getImage();
        if (imageObj != null) {
            // A cached child already has a parent row from earlier in this operation, and embedded
            // objects allow only one parent, so this throws with the earlier row key in the
            // message.
            Long cacheimage = cache.get(imageObj);
            if (cacheimage == null) {
                // ImageItemRealmProxy creates the embedded row under this parent's image column
                // and fills it.
                ImageItemRealmProxy.insert(realm, table, columnInfo.imageIndex, rowIndex, imageObj, cache);
            } else {
                throw new IllegalArgumentException("Embedded objects can only have one parent pointing to them. This object was already copied, so another object is pointing to it: " + cacheimage.toString());
            }
        }

        CardAction actionObj = object.getAction();
        if (actionObj != null) {
            Long cacheaction = cache.get(actionObj);
            if (cacheaction == null) {
                ActionItemRealmProxy.insert(realm, table, columnInfo.actionIndex, rowIndex, actionObj, cache);
            } else {
                throw new IllegalArgumentException("Embedded objects can only have one parent pointing to them. This object was already copied, so another object is pointing to it: " + cacheaction.toString());
            }
        }
        // position is a required int column, so it is written even when its value is zero.
        Table.nativeSetLong(tableNativePtr, columnInfo.positionIndex, rowIndex, object.getPosition(), false);
        return rowIndex;
    }

    /**
     * Same flow as insert, except that a row found by path is reused and overwritten rather than
     * rejected, and every column is written. A null subtitle is stored as null and a null child
     * clears its link, so nothing from the earlier row's content lingers. Example: an existing row
     * with subtitle "x" and an object whose subtitle is null ends with a null subtitle.
     */
    public static long insertOrUpdate(Realm realm, ImageBigItem object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(ImageBigItem.class);
        long tableNativePtr = table.getNativePtr();
        ImageBigUiComponentColumnInfo columnInfo = (ImageBigUiComponentColumnInfo) realm.getSchema().getColumnInfo(ImageBigItem.class);
        long pkColumnIndex = columnInfo.pathIndex;
        String primaryKeyValue = object.getPath5();
        long rowIndex = -1L;
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
        }
        if (rowIndex == -1L) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
        }
        cache.put(object, rowIndex);

        String realmGet$title = object.getTitle();
        if (realmGet$title != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.titleIndex, rowIndex, realmGet$title, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.titleIndex, rowIndex, false);
        }
        String realmGet$subtitle = object.getSubtitle();
        if (realmGet$subtitle != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.subtitleIndex, rowIndex, realmGet$subtitle, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.subtitleIndex, rowIndex, false);
        }

        ImageInfo imageObj = object.getImage();
        if (imageObj != null) {
            Long cacheimage = cache.get(imageObj);
            if (cacheimage == null) {
                // Children go through insertOrUpdate too, so embedded rows follow the same
                // overwrite rules as their parent.
                ImageItemRealmProxy.insertOrUpdate(realm, table, columnInfo.imageIndex, rowIndex, imageObj, cache);
            } else {
                throw new IllegalArgumentException("Embedded objects can only have one parent pointing to them. This object was already copied, so another object is pointing to it: " + cacheimage.toString());
            }
        } else {
            // Clearing the link is needed here because the row may be an existing one that still
            // points at an old child.
            Table.nativeNullifyLink(tableNativePtr, columnInfo.imageIndex, rowIndex);
        }

        CardAction actionObj = object.getAction();
        if (actionObj != null) {
            Long cacheaction = cache.get(actionObj);
            if (cacheaction == null) {
                ActionItemRealmProxy.insertOrUpdate(realm, table, columnInfo.actionIndex, rowIndex, actionObj, cache);
            } else {
                throw new IllegalArgumentException("Embedded objects can only have one parent pointing to them. This object was already copied, so another object is pointing to it: " + cacheaction.toString());
            }
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.actionIndex, rowIndex);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.positionIndex, rowIndex, object.getPosition(), false);
        return rowIndex;
    }

    /**
     * Writes each object from the iterator under the same rules as insertOrUpdate: a row with the
     * same path is reused and overwritten, nulls are stored explicitly and null children clear
     * links. The table, native pointer and column info are resolved once for the whole batch.
     * Objects already in cache are skipped, so one that appears twice in the iterator, or was
     * written earlier with this map, is written only once.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(ImageBigItem.class);
        long tableNativePtr = table.getNativePtr();
        ImageBigUiComponentColumnInfo columnInfo = (ImageBigUiComponentColumnInfo) realm.getSchema().getColumnInfo(ImageBigItem.class);
        long pkColumnIndex = columnInfo.pathIndex;
        ImageBigItem object = null;
        while (objects.hasNext()) {
            object = (ImageBigItem) objects.next();
            if (!cache.containsKey(object)) {
                // A managed, non-frozen proxy from a Realm at the same path is only recorded with
                // its existing key; its row is not rewritten.
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                    RealmObjectProxy proxy = (RealmObjectProxy) object;
                    if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                        cache.put(object, proxy.realmGet$proxyState().getRow$realm().getObjectKey());
                        continue;
                    }
                }
                String primaryKeyValue = object.getPath5();
                long rowIndex = -1L;
                if (primaryKeyValue != null) {
                    rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
                }
                if (rowIndex == -1L) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
                }
                cache.put(object, rowIndex);

                String realmGet$title = object.getTitle();
                if (realmGet$title != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.titleIndex, rowIndex, realmGet$title, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.titleIndex, rowIndex, false);
                }
                String realmGet$subtitle = object.getSubtitle();
                if (realmGet$subtitle != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.subtitleIndex, rowIndex, realmGet$subtitle, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.subtitleIndex, rowIndex, false);
                }

                ImageInfo imageObj = object.getImage();
                if (imageObj != null) {
                    Long cacheimage = cache.get(imageObj);
                    if (cacheimage == null) {
                        // Children use insertOrUpdate, matching the overwrite treatment of the
                        // parent row.
                        ImageItemRealmProxy.insertOrUpdate(realm, table, columnInfo.imageIndex, rowIndex, imageObj, cache);
                    } else {
                        throw new IllegalArgumentException("Embedded objects can only have one parent pointing to them. This object was already copied, so another object is pointing to it: " + cacheimage.toString());
                    }
                } else {
                    Table.nativeNullifyLink(tableNativePtr, columnInfo.imageIndex, rowIndex);
                }

                CardAction actionObj = object.getAction();
                if (actionObj != null) {
                    Long cacheaction = cache.get(actionObj);
                    if (cacheaction == null) {
                        ActionItemRealmProxy.insertOrUpdate(realm, table, columnInfo.actionIndex, rowIndex, actionObj, cache);
                    } else {
                        throw new IllegalArgumentException("Embedded objects can only have one parent pointing to them. This object was already copied, so another object is pointing to it: " + cacheaction.toString());
                    }
                } else {
                    Table.nativeNullifyLink(tableNativePtr, columnInfo.actionIndex, rowIndex);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.positionIndex, rowIndex, object.getPosition(), false);
            }
        }
    }

    /**
     * Builds a proxy bound to an existing row. The thread-local context holds realm, row and this
     * class's column info while the constructor runs, and realm$injectObjectContext reads them
     * from there. The false flag makes the under-construction setter branches return without
     * writing, and the empty list excludes no fields.
     */
    static ImageBigUiComponentRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(ImageBigItem.class), false, Collections.<String> emptyList());
        ImageBigUiComponentRealmProxy obj = new ImageBigUiComponentRealmProxy();
        objectContext.clear();
        return obj;
    }

    /**
     * Fills proxyState and columnInfo from BaseRealm.objectContext only once; a later call returns
     * at once, so a proxy's row binding is not replaced. The column info is cast to this class's
     * subtype, so the context must have been set with this table's info.
     */
    @Override
    public void realm$injectObjectContext() {
        if (proxyState != null) {
            return;
        }
        BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        columnInfo = (ImageBigUiComponentColumnInfo) context.getColumnInfo();
        proxyState = new ProxyState<ImageBigItem>(this);
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
    }

    /**
     * checkIfValid runs before each read, then the value comes straight from the current row
     * rather than from a field of this object.
     */
    @SuppressWarnings("cast")
    @Override
    public String getPath5() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.pathIndex);
    }

    @SuppressWarnings("cast")
    @Override
    public String getTitle() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.titleIndex);
    }

    @SuppressWarnings("cast")
    @Override
    public String getSubtitle() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.subtitleIndex);
    }

    /**
     * A null link returns null; otherwise the Realm builds an ImageInfo for the linked row key.
     */
    @SuppressWarnings("cast")
    @Override
    public ImageInfo getImage() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.imageIndex)) {
            return null;
        }
        return proxyState.getRealm$realm().get(ImageInfo.class, proxyState.getRow$realm().getLink(columnInfo.imageIndex), false, Collections.<String>emptyList());
    }

    @SuppressWarnings("cast")
    @Override
    public CardAction getAction() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.actionIndex)) {
            return null;
        }
        return proxyState.getRealm$realm().get(CardAction.class, proxyState.getRow$realm().getLink(columnInfo.actionIndex), false, Collections.<String>emptyList());
    }

    /**
     * Stored as a long and narrowed to int; every writer in this class stores an int value, so the
     * cast returns what was written.
     */
    @SuppressWarnings("cast")
    @Override
    public int getPosition() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.positionIndex);
    }

    /**
     * path is the primary key. While under construction the call is ignored, since the key is set
     * when the row is created; after construction it throws RealmException once the Realm is
     * confirmed valid.
     */
    @Override
    public void setPath(String _newValue) {
        if (proxyState.isUnderConstruction()) {
            // Primary Key
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        throw new RealmException("Primary key field 'path' cannot be changed after object was created.");
    }

    /**
     * During construction the value is applied only when default values are accepted, and it is
     * then written with the default flag true; after construction it is written to the row
     * directly. In both writing branches null throws IllegalArgumentException, because title is a
     * required column.
     */
    @Override
    public void setTitle(String _newValue) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (_newValue == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'title' to null.");
            }
            row.getTable().setString(columnInfo.titleIndex, row.getObjectKey(), _newValue, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (_newValue == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'title' to null.");
        }
        proxyState.getRow$realm().setString(columnInfo.titleIndex, _newValue);
    }

    /**
     * subtitle is optional, so null is stored as a null value rather than rejected; otherwise the
     * flow matches setTitle.
     */
    @Override
    public void setSubtitle(String _newValue) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (_newValue == null) {
                row.getTable().setNull(columnInfo.subtitleIndex, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.subtitleIndex, row.getObjectKey(),_newValue, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (_newValue == null) {
            proxyState.getRow$realm().setNull(columnInfo.subtitleIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.subtitleIndex, _newValue);
        }
    }

    /**
     * Under construction, unless defaults are off or image is excluded, a plain value is first
     * turned into a new embedded row created under this object's image column and filled by
     * ImageItemRealmProxy; the link is then set to that row. After construction, null clears the
     * link, and any non-null value is copied into a newly created embedded row; a managed value is
     * checked with checkValidObject first.
     */
    @Override
    public void setImage(ImageInfo _newValue) {
        Realm realm = (Realm) proxyState.getRealm$realm();
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("image")) {
                return;
            }
            if (_newValue != null && !RealmObject.isManaged((RealmModel) _newValue)) {
                ImageInfo realmObject6 = realm.createEmbeddedObject(ImageInfo.class, this, "image");
                ImageItemRealmProxy.updateEmbeddedObject(realm, _newValue, realmObject6, new HashMap<RealmModel, RealmObjectProxy>(), Collections.EMPTY_SET);
                _newValue = realmObject6;
            }
            Row row = proxyState.getRow$realm();
            if (_newValue == null) {
                row.nullifyLink(columnInfo.imageIndex);
                return;
            }
            proxyState.checkValidObject((RealmModel) _newValue);
            row.getTable().setLink(columnInfo.imageIndex, row.getObjectKey(), ((RealmObjectProxy)_newValue).realmGet$proxyState().getRow$realm().getObjectKey(), true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (_newValue == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.imageIndex);
            return;
        }
        if (RealmObject.isManaged((RealmModel) _newValue)) {
            proxyState.checkValidObject(_newValue);
        }
        ImageInfo realmObject6 = realm.createEmbeddedObject(ImageInfo.class, this, "image");
        ImageItemRealmProxy.updateEmbeddedObject(realm, _newValue, realmObject6, new HashMap<RealmModel, RealmObjectProxy>(), Collections.EMPTY_SET);
    }

    /**
     * Mirrors setImage for the action column, using ActionItemRealmProxy to fill the new embedded
     * row.
     */
    @Override
    public void setAction(CardAction _newValue) {
        Realm realm = (Realm) proxyState.getRealm$realm();
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("action")) {
                return;
            }
            if (_newValue != null && !RealmObject.isManaged((RealmModel) _newValue)) {
                CardAction realmObject8 = realm.createEmbeddedObject(CardAction.class, this, "action");
                ActionItemRealmProxy.updateEmbeddedObject(realm, _newValue, realmObject8, new HashMap<RealmModel, RealmObjectProxy>(), Collections.EMPTY_SET);
                _newValue = realmObject8;
            }
            Row row = proxyState.getRow$realm();
            if (_newValue == null) {
                row.nullifyLink(columnInfo.actionIndex);
                return;
            }
            proxyState.checkValidObject((RealmModel) _newValue);
            row.getTable().setLink(columnInfo.actionIndex, row.getObjectKey(), ((RealmObjectProxy)_newValue).realmGet$proxyState().getRow$realm().getObjectKey(), true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (_newValue == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.actionIndex);
            return;
        }
        if (RealmObject.isManaged((RealmModel) _newValue)) {
            proxyState.checkValidObject(_newValue);
        }
        CardAction realmObject8 = realm.createEmbeddedObject(CardAction.class, this, "action");
        ActionItemRealmProxy.updateEmbeddedObject(realm, _newValue, realmObject8, new HashMap<RealmModel, RealmObjectProxy>(), Collections.EMPTY_SET);
    }

    /**
     * Follows the same construction rules as the other scalar setters; an int cannot be null, so
     * there is no null check.
     */
    @Override
    public void setPosition(int _newValue) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.positionIndex, row.getObjectKey(), _newValue, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.positionIndex, _newValue);
    }

    /**
     * Declares the schema this proxy expects: a non-embedded class with six persisted properties
     * and no computed ones. path is a required string primary key, title a required string and
     * subtitle an optional string. image and action are links to the ImageItemRealm and
     * ActionItemRealm classes, and position is a required integer.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "ImageBigUiComponentRealm", false, 6, 0);
            builder.addPersistedProperty("", "path", RealmFieldType.STRING, true, false, true);
            builder.addPersistedProperty("", "title", RealmFieldType.STRING, false, false, true);
            builder.addPersistedProperty("", "subtitle", RealmFieldType.STRING, false, false, false);
            builder.addPersistedLinkProperty("", "image", RealmFieldType.OBJECT, "ImageItemRealm");
            builder.addPersistedLinkProperty("", "action", RealmFieldType.OBJECT, "ActionItemRealm");
            builder.addPersistedProperty("", "position", RealmFieldType.INTEGER, false, false, true);
        return builder.build();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Resolves column keys against the schema of the Realm actually opened, not against the
     * expected schema above.
     */
    public static ImageBigUiComponentColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new ImageBigUiComponentColumnInfo(schemaInfo);
    }

    /**
     * Returns a fixed text for an invalid object, so no getter runs on it. Links are shown only by
     * class name or as null. Example: path "p", title "t", no subtitle, no links and position 3
     * give ImageBigUiComponentRealm =
     * proxy[{path:p},{title:t},{subtitle:null},{image:null},{action:null},{position:3}].
     */
    @Override
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("ImageBigUiComponentRealm = proxy[");
        stringBuilder.append("{");
        stringBuilder.append("path");
        stringBuilder.append(":");
        stringBuilder.append(getPath5());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("title");
        stringBuilder.append(":");
        stringBuilder.append(getTitle());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("subtitle");
        stringBuilder.append(":");
        stringBuilder.append(getSubtitle() != null ? getSubtitle() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("image");
        stringBuilder.append(":");
        stringBuilder.append(getImage() != null ? "ImageItemRealm" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("action");
        stringBuilder.append(":");
        stringBuilder.append(getAction() != null ? "ActionItemRealm" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("position");
        stringBuilder.append(":");
        stringBuilder.append(getPosition());
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Exposes the realm and row binding; the static copy and insert methods use it to compare
     * Realm paths and read the object keys of managed inputs.
     */
    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Combines Realm path, table name and object key, all values that equals also compares, so
     * equal proxies hash alike. The key is folded to 32 bits by xoring its two halves: key 5 gives
     * 5, while key 4294967297 gives (int) 4294967296, which is 0.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getObjectKey();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Two proxies are equal only when they are of this exact class and share Realm path, frozen
     * state, Realm version, table name and object key, so the same row read at two different
     * versions compares unequal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        ImageBigUiComponentRealmProxy aImageBigUiComponentRealm = (ImageBigUiComponentRealmProxy)o;

        BaseRealm otherRealm = aImageBigUiComponentRealm.proxyState.getRealm$realm();
        BaseRealm thisRealm = proxyState.getRealm$realm();
        String otherRealmPath = otherRealm.getPath();
        String realmPath = thisRealm.getPath();
        if (realmPath != null ? !realmPath.equals(otherRealmPath) : otherRealmPath != null) return false;
        if (thisRealm.isFrozen() != otherRealm.isFrozen()) return false;
        if (!thisRealm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) return false;

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aImageBigUiComponentRealm.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;
        if (proxyState.getRow$realm().getObjectKey() != aImageBigUiComponentRealm.proxyState.getRow$realm().getObjectKey()) return false;

        return true;
    }

    // The entry names under which LibraryModuleMediator calls this proxy
    public static void insertList(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        // Delegates to the iterator insert, so a row with a matching path is overwritten instead
        // of being rejected as in the single-object insert.
        insert(realm, objects, cache);
    }
}
