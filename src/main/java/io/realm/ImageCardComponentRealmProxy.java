/*
 * Maps the ImageCardItem model onto the Realm table "ImageCardComponentRealm". It declares the
 * eight-column schema, resolves the column keys, and reads and writes each field directly on the
 * underlying row. Static helpers move plain objects into the database. copyOrUpdate either returns
 * the object, overwrites the row found by its "path" primary key, or copies it into a new row.
 * insert, insertOrUpdate and insertList write rows through native table calls and record each
 * written object in a cache map. The embedded CardAction in "action" is written through
 * ActionItemRealmProxy, and the copy, update and insert paths reject a CardAction that the cache
 * already holds. Each proxy takes its realm, row and column info from the thread's object context,
 * so that context must be set before construction and cleared afterwards.
 */
package io.realm;

import app.feed.CardAction;
import app.feed.ImageCardItem;
import io.realm.exceptions.RealmException;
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

/**
 * A managed ImageCardItem whose getters and setters read and write a database row instead of Java
 * fields.
 */
public class ImageCardComponentRealmProxy extends ImageCardItem implements RealmObjectProxy {

    /**
     * Built once when the class loads and handed out unchanged by getExpectedObjectSchemaInfo.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Column keys for this realm's schema, taken from the object context in
     * realm$injectObjectContext; every accessor indexes the row with them.
     */
    private ImageCardColumnInfo columnInfo;
    /**
     * Holds the realm, the row, the accept-default-value flag and the excluded fields. It stays
     * null until realm$injectObjectContext fills it.
     */
    private ProxyState<ImageCardItem> proxyState;

    /**
     * proxyState must already be set when this body runs. After setConstructionFinished, every
     * setter takes its checked, write-through branch instead of the under-construction branch.
     */
    ImageCardComponentRealmProxy() {
        proxyState.setConstructionFinished();
    }

    /**
     * Creates a new row from an unmanaged object: the scalar columns go in through one builder and
     * the embedded action is attached afterwards. A source object already in the cache returns its
     * earlier copy, so copying the same object twice in one call yields one row.
     */
    public static ImageCardItem copy(Realm realm, ImageCardColumnInfo columnInfo, ImageCardItem newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (ImageCardItem) cachedRealmObject;
        }

        Table table = realm.getTable(ImageCardItem.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Add all non-"object reference" fields
        builder.addString(columnInfo.pathIndex, newObject.getPath6());
        builder.addInteger(columnInfo.positionIndex, newObject.getPosition());
        builder.addString(columnInfo.titleIndex, newObject.getTitle());
        builder.addString(columnInfo.overlineIndex, newObject.getOverline());
        builder.addString(columnInfo.imageUrlIndex, newObject.getBackgroundImageUrl());
        builder.addString(columnInfo.titleHexColorIndex, newObject.getTitleHexColour());
        builder.addString(columnInfo.overlineHexColorIndex, newObject.getOverlineHexColour());

        // Create the underlying object and cache it before setting any object references
        ImageCardComponentRealmProxy realmObjectCopy = newProxyInstance(realm, builder.createNewObject());
        // Caching here lets any nested copy that reaches newObject again reuse this proxy rather
        // than building a second row.
        cache.put(newObject, realmObjectCopy);

        // A null action clears the link on the new row; setAction takes its post-construction
        // branch here because the proxy is already built.
        CardAction actionObj = newObject.getAction();
        if (actionObj == null) {
            realmObjectCopy.setAction(null);
        } else {
            // A CardAction already in the cache was written under another parent. Embedded objects
            // may have only one parent, so the copy stops with an exception.
            CardAction cachefeed = (CardAction) cache.get(actionObj);
            if (cachefeed != null) {
                throw new IllegalArgumentException("Embedded objects can only have one parent pointing to them. This object was already copied, so another object is pointing to it: " + "cacheaction" + ".toString()");
            } else {
                // Creates an empty embedded row owned by the new row's action column and returns
                // its key. The CardAction proxy is bound to that row and cached before its fields
                // are filled, so meeting the same CardAction again trips the check above.
                long embeddedObjectKey = realmObjectCopy.realmGet$proxyState().getRow$realm().createEmbeddedObject(columnInfo.actionIndex, RealmFieldType.OBJECT);
                ActionItemRealmProxy actionObjProxy = ActionItemRealmProxy.newProxyInstance(realm, realm.getTable(CardAction.class).getUncheckedRow(embeddedObjectKey));
                cache.put(actionObj, actionObjProxy);
                // Fills the embedded row from the source CardAction's fields.
                ActionItemRealmProxy.updateEmbeddedObject(realm, actionObj, actionObjProxy, cache, flags);
            }
        }

        return realmObjectCopy;
    }

    /**
     * Returns a managed object equivalent to the given one. With update true, an existing row
     * whose path matches is overwritten; otherwise a new row is created through copy.
     */
    public static ImageCardItem copyOrUpdate(Realm realm, ImageCardColumnInfo columnInfo, ImageCardItem object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Frozen objects skip this shortcut and are copied like unmanaged ones, even when they
        // come from the same realm.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null) {
                BaseRealm currentRealm = proxy.realmGet$proxyState().getRealm$realm();
                // Objects managed by a realm on another thread cannot be read here, so they are
                // rejected rather than copied.
                if (currentRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // The object already lives in this realm file, so it is returned as is. A managed
                // object from a different file falls through and is copied.
                if (currentRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        // The thread-local context is reused to bind a new proxy to an existing row found below.
        BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (ImageCardItem) cachedRealmObject;
        }

        ImageCardComponentRealmProxy realmObject = null;
        // Only the primary key decides whether to update. For example, path "home" with no
        // matching row gives rowIndex -1, update turns false, and the object is copied into a new
        // row.
        if (update) {
            Table table = realm.getTable(ImageCardItem.class);
            long pkColumnIndex = columnInfo.pathIndex;
            String value = object.getPath6();
            long rowIndex = table.findFirstString(pkColumnIndex, value);
            if (rowIndex == -1L) {
                update = false;
            } else {
                try {
                    // acceptDefaultValue false makes the setters return without writing while
                    // construction is in progress, so the existing row's values survive until
                    // updateEmbeddedCopy overwrites them.
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), columnInfo, false, Collections.emptyList());
                    realmObject = new ImageCardComponentRealmProxy();
                    cache.put(object, realmObject);
                } finally {
                    // Runs even if the constructor throws, so a stale row and realm never stay in
                    // the thread's context.
                    objectContext.clear();
                }
            }
        }

        if (update) {
            return updateEmbeddedCopy(realm, columnInfo, realmObject, object, cache, flags);
        } else {
            return copy(realm, columnInfo, object, update, cache, flags);
        }
    }

    /**
     * Resolves this class's column keys against the given schema.
     */
    public static ImageCardColumnInfo createColumnInfo(OsSchemaInfo osSchemaInfo) {
        return new ImageCardColumnInfo(osSchemaInfo);
    }

    /**
     * Builds an unmanaged copy of a managed object, or returns null for null input or when
     * currentDepth exceeds maxDepth. The cache remembers the shallowest depth at which each object
     * was copied. For example, an object first met at depth 2 and then at depth 1 is refilled,
     * because 1 < 2. Meeting it again at depth 3 returns the cached copy, because 3 >= 1.
     */
    public static ImageCardItem createDetachedCopy(ImageCardItem realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = (RealmObjectProxy.CacheData) cache.get(realmObject);
        ImageCardItem unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new ImageCardItem();
            cache.put((ImageCardItem) realmObject, new RealmObjectProxy.CacheData(currentDepth, unmanagedObject));
        } else {
            if (currentDepth >= cachedObject.minDepth) {
                return (ImageCardItem) cachedObject.object;
            }
            unmanagedObject = (ImageCardItem) cachedObject.object;
            // Recording the shallower depth lets this refill reach deeper into the embedded action
            // than the first visit did.
            cachedObject.minDepth = currentDepth;
        }

        Realm objectRealm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();
        unmanagedObject.setPath(((ImageCardItem) realmObject).getPath6());
        unmanagedObject.setPosition(((ImageCardItem) realmObject).getPosition());
        unmanagedObject.setTitle(((ImageCardItem) realmObject).getTitle());
        unmanagedObject.setOverline(((ImageCardItem) realmObject).getOverline());
        // Passing currentDepth + 1 makes the same maxDepth limit bound the embedded action.
        unmanagedObject.setAction(ActionItemRealmProxy.createDetachedCopy(((ImageCardItem) realmObject).getAction(), currentDepth + 1, maxDepth, cache));
        unmanagedObject.setBackgroundImageUrl(((ImageCardItem) realmObject).getBackgroundImageUrl());
        unmanagedObject.setTitleHexColour(((ImageCardItem) realmObject).getTitleHexColour());
        unmanagedObject.setOverlineHexColour(((ImageCardItem) realmObject).getOverlineHexColour());
        return unmanagedObject;
    }

    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // The count 8 matches the eight persisted properties added below.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "ImageCardComponentRealm", false, 8, 0);
        // path is the primary key and, like position and imageUrl, is required. title, overline
        // and both colour strings allow null.
        builder.addPersistedProperty("", "path", RealmFieldType.STRING, true, false, true);
        builder.addPersistedProperty("", "position", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "title", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "overline", RealmFieldType.STRING, false, false, false);
        // action is a link to the ActionItemRealm type, not a stored value.
        builder.addPersistedLinkProperty("", "action", RealmFieldType.OBJECT, "ActionItemRealm");
        builder.addPersistedProperty("", "imageUrl", RealmFieldType.STRING, false, false, true);
        builder.addPersistedProperty("", "titleHexColor", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "overlineHexColor", RealmFieldType.STRING, false, false, false);
        return builder.build();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Writes a new row and returns its object key. A managed object from this same realm file
     * returns its existing key without writing anything. A path that already exists in the table
     * raises a duplicate primary key error instead of updating the row.
     */
    public static long insert(Realm realm, ImageCardItem object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(ImageCardItem.class);
        long tableNativePtr = table.getNativePtr();
        ImageCardColumnInfo columnInfo = (ImageCardColumnInfo) realm.getSchema().getColumnInfo(ImageCardItem.class);
        long colKey = columnInfo.pathIndex;
        String value = object.getPath6();
        long objKey = -1L;
        // With a null path the lookup is skipped, objKey stays -1, and a row is created with a
        // null key.
        if (value != null) {
            objKey = Table.nativeFindFirstString(tableNativePtr, colKey, value);
        }
        if (objKey == -1L) {
            objKey = OsObject.createRowWithPrimaryKey(table, colKey, value);
        } else {
            Table.throwDuplicatePrimaryKeyException(value);
        }
        // The object is recorded before its action is written, so the embedded-parent check sees
        // every object written so far in this batch.
        cache.put(object, objKey);
        Table.nativeSetLong(tableNativePtr, columnInfo.positionIndex, objKey, object.getPosition(), false);
        // Only non-null strings are written here, so a null field leaves the new row's column as
        // created.
        String title = object.getTitle();
        if (title != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.titleIndex, objKey, title, false);
        }
        String overline = object.getOverline();
        if (overline != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.overlineIndex, objKey, overline, false);
        }

        CardAction actionObj = object.getAction();
        if (actionObj != null) {
            // A CardAction already in the cache belongs to another parent, and embedded objects
            // allow only one.
            Long cacheactionIndex = cache.get(actionObj);
            if (cacheactionIndex != null) {
                throw new IllegalArgumentException("Embedded objects can only have one parent pointing to them. This object was already copied, so another object is pointing to it: " + cacheactionIndex.toString());
            }
            // Writes the embedded action under this row's action column.
            ActionItemRealmProxy.insert(realm, table, columnInfo.actionIndex, objKey, actionObj, cache);
        }
        String imageUrl = object.getBackgroundImageUrl();
        if (imageUrl != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.imageUrlIndex, objKey, imageUrl, false);
        }
        String titleHexColour = object.getTitleHexColour();
        if (titleHexColour != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.titleHexColorIndex, objKey, titleHexColour, false);
        }
        String overlineHexColour = object.getOverlineHexColour();
        if (overlineHexColour != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.overlineHexColorIndex, objKey, overlineHexColour, false);
        }
        return objKey;
    }

    /**
     * Like insert, except that a matching path overwrites that row. Every column is written, nulls
     * included, so the row ends up mirroring the object exactly. For example, a stored title
     * "Sale" with an incoming null title becomes null.
     */
    public static long insertOrUpdate(Realm realm, ImageCardItem object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(ImageCardItem.class);
        long tableNativePtr = table.getNativePtr();
        ImageCardColumnInfo columnInfo = (ImageCardColumnInfo) realm.getSchema().getColumnInfo(ImageCardItem.class);
        long colKey = columnInfo.pathIndex;
        String value = object.getPath6();
        long objKey = -1L;
        if (value != null) {
            objKey = Table.nativeFindFirstString(tableNativePtr, colKey, value);
        }
        // Either a row is found by the primary key or a new one is created; unlike insert, a match
        // is not an error.
        if (objKey == -1L) {
            objKey = OsObject.createRowWithPrimaryKey(table, colKey, value);
        }
        cache.put(object, objKey);
        Table.nativeSetLong(tableNativePtr, columnInfo.positionIndex, objKey, object.getPosition(), false);
        String title = object.getTitle();
        if (title != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.titleIndex, objKey, title, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.titleIndex, objKey, false);
        }
        String overline = object.getOverline();
        if (overline != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.overlineIndex, objKey, overline, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.overlineIndex, objKey, false);
        }

        CardAction actionObj = object.getAction();
        if (actionObj != null) {
            Long cacheactionIndex = cache.get(actionObj);
            if (cacheactionIndex != null) {
                throw new IllegalArgumentException("Embedded objects can only have one parent pointing to them. This object was already copied, so another object is pointing to it: " + cacheactionIndex.toString());
            }
            ActionItemRealmProxy.insertOrUpdate(realm, table, columnInfo.actionIndex, objKey, actionObj, cache);
        } else {
            // A null action clears the link, so a previously stored action no longer hangs off
            // this row.
            Table.nativeNullifyLink(tableNativePtr, columnInfo.actionIndex, objKey);
        }
        String imageUrl = object.getBackgroundImageUrl();
        if (imageUrl != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.imageUrlIndex, objKey, imageUrl, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.imageUrlIndex, objKey, false);
        }
        String titleHexColour = object.getTitleHexColour();
        if (titleHexColour != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.titleHexColorIndex, objKey, titleHexColour, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.titleHexColorIndex, objKey, false);
        }
        String overlineHexColour = object.getOverlineHexColour();
        if (overlineHexColour != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.overlineHexColorIndex, objKey, overlineHexColour, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.overlineHexColorIndex, objKey, false);
        }
        return objKey;
    }

    /**
     * Applies the insertOrUpdate logic to each element, fetching the table and column keys once
     * for the whole loop. Elements already in the cache are skipped, so an object listed twice is
     * written once. Managed objects from this realm file are only recorded with their existing
     * key.
     */
    public static void insertList(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(ImageCardItem.class);
        long tableNativePtr = table.getNativePtr();
        ImageCardColumnInfo columnInfo = (ImageCardColumnInfo) realm.getSchema().getColumnInfo(ImageCardItem.class);
        long colKey = columnInfo.pathIndex;
        ImageCardItem object = null;
        while (objects.hasNext()) {
            // Every element must be an ImageCardItem; any other model type fails this cast.
            object = (ImageCardItem) objects.next();
            if (cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                RealmObjectProxy proxy = (RealmObjectProxy) object;
                if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, proxy.realmGet$proxyState().getRow$realm().getObjectKey());
                    continue;
                }
            }
            String value = object.getPath6();
            long objKey = -1L;
            if (value != null) {
                objKey = Table.nativeFindFirstString(tableNativePtr, colKey, value);
            }
            if (objKey == -1L) {
                objKey = OsObject.createRowWithPrimaryKey(table, colKey, value);
            }
            // Recording the key before writing the action lets later elements detect that an
            // action is shared.
            cache.put(object, objKey);
            Table.nativeSetLong(tableNativePtr, columnInfo.positionIndex, objKey, ((ImageCardComponentRealmProxyInterface) object).getPosition(), false);
            String title = ((ImageCardComponentRealmProxyInterface) object).getTitle();
            if (title != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.titleIndex, objKey, title, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.titleIndex, objKey, false);
            }
            String overline = ((ImageCardComponentRealmProxyInterface) object).getOverline();
            if (overline != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.overlineIndex, objKey, overline, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.overlineIndex, objKey, false);
            }

            CardAction actionObj = ((ImageCardComponentRealmProxyInterface) object).getAction();
            if (actionObj != null) {
                Long cacheactionIndex = cache.get(actionObj);
                if (cacheactionIndex != null) {
                    throw new IllegalArgumentException("Embedded objects can only have one parent pointing to them. This object was already copied, so another object is pointing to it: " + cacheactionIndex.toString());
                }
                ActionItemRealmProxy.insertOrUpdate(realm, table, columnInfo.actionIndex, objKey, actionObj, cache);
            } else {
                Table.nativeNullifyLink(tableNativePtr, columnInfo.actionIndex, objKey);
            }
            String imageUrl = ((ImageCardComponentRealmProxyInterface) object).getBackgroundImageUrl();
            if (imageUrl != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.imageUrlIndex, objKey, imageUrl, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.imageUrlIndex, objKey, false);
            }
            String titleHexColour = ((ImageCardComponentRealmProxyInterface) object).getTitleHexColour();
            if (titleHexColour != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.titleHexColorIndex, objKey, titleHexColour, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.titleHexColorIndex, objKey, false);
            }
            String overlineHexColour = ((ImageCardComponentRealmProxyInterface) object).getOverlineHexColour();
            if (overlineHexColour != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.overlineHexColorIndex, objKey, overlineHexColour, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.overlineHexColorIndex, objKey, false);
            }
        }
    }

    /**
     * Binds a new proxy to the given row. The realm's schema supplies the column keys, and the
     * context is set just before construction and cleared right after so the next proxy built on
     * this thread starts clean.
     */
    static ImageCardComponentRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(ImageCardItem.class), false, Collections.emptyList());
        ImageCardComponentRealmProxy obj = new ImageCardComponentRealmProxy();
        objectContext.clear();
        return obj;
    }

    /**
     * Overwrites every column of realmObject's existing row with newObject's values and returns
     * realmObject. Scalars are collected in a builder and applied together at the end, while the
     * embedded action is written straight to the row.
     */
    static ImageCardItem updateEmbeddedCopy(Realm realm, ImageCardColumnInfo columnInfo, ImageCardItem realmObject, ImageCardItem newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        Table table = realm.getTable(ImageCardItem.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        builder.addString(columnInfo.pathIndex, newObject.getPath6());
        builder.addInteger(columnInfo.positionIndex, newObject.getPosition());
        builder.addString(columnInfo.titleIndex, newObject.getTitle());
        builder.addString(columnInfo.overlineIndex, newObject.getOverline());

        CardAction actionObj = newObject.getAction();
        if (actionObj == null) {
            // A null action becomes a null link when the builder is applied.
            builder.addNull(columnInfo.actionIndex);
        } else {
            CardAction cachefeed = (CardAction) cache.get(actionObj);
            if (cachefeed != null) {
                throw new IllegalArgumentException("Embedded objects can only have one parent pointing to them. This object was already copied, so another object is pointing to it: " + "cacheaction" + ".toString()");
            } else {
                // A fresh embedded object is created in the existing row's action column, taking
                // the place of any earlier action, and is then filled from newObject's action.
                long embeddedObjectKey = ((RealmObjectProxy) realmObject).realmGet$proxyState().getRow$realm().createEmbeddedObject(columnInfo.actionIndex, RealmFieldType.OBJECT);
                ActionItemRealmProxy actionObjProxy = ActionItemRealmProxy.newProxyInstance(realm, realm.getTable(CardAction.class).getUncheckedRow(embeddedObjectKey));
                cache.put(actionObj, actionObjProxy);
                ActionItemRealmProxy.updateEmbeddedObject(realm, actionObj, actionObjProxy, cache, flags);
            }
        }
        builder.addString(columnInfo.imageUrlIndex, newObject.getBackgroundImageUrl());
        builder.addString(columnInfo.titleHexColorIndex, newObject.getTitleHexColour());
        builder.addString(columnInfo.overlineHexColorIndex, newObject.getOverlineHexColour());

        // Applies every builder column to the row that was found by path; path is rewritten with
        // the same value it was looked up by.
        builder.updateExistingTopLevelObject();
        return realmObject;
    }

    @Override
    public String getOverlineHexColour() {
        // Each getter checks that the realm is still usable before touching the row.
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.overlineHexColorIndex);
    }

    @Override
    public void setOverlineHexColour(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.overlineHexColorIndex, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.overlineHexColorIndex, row.getObjectKey(), value, true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.overlineHexColorIndex);
            } else {
                proxyState.getRow$realm().setString(columnInfo.overlineHexColorIndex, value);
            }
        }
    }

    @Override
    public String getOverline() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.overlineIndex);
    }

    @Override
    public void setOverline(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.overlineIndex, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.overlineIndex, row.getObjectKey(), value, true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.overlineIndex);
            } else {
                proxyState.getRow$realm().setString(columnInfo.overlineIndex, value);
            }
        }
    }

    @Override
    public String getTitleHexColour() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.titleHexColorIndex);
    }

    @Override
    public void setTitle(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.titleIndex, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.titleIndex, row.getObjectKey(), value, true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.titleIndex);
            } else {
                proxyState.getRow$realm().setString(columnInfo.titleIndex, value);
            }
        }
    }

    @Override
    public String getTitle() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.titleIndex);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || ImageCardComponentRealmProxy.class != o.getClass()) return false;

        ImageCardComponentRealmProxy aImageCardComponentRealm = (ImageCardComponentRealmProxy)o;

        BaseRealm realm = proxyState.getRealm$realm();
        BaseRealm otherRealm = aImageCardComponentRealm.proxyState.getRealm$realm();
        String path = realm.getPath();
        String otherPath = otherRealm.getPath();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        if (realm.isFrozen() != otherRealm.isFrozen()) return false;
        // Proxies of one row read at different versions of a realm are treated as different
        // objects.
        if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) return false;

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aImageCardComponentRealm.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        if (proxyState.getRow$realm().getObjectKey() != aImageCardComponentRealm.proxyState.getRow$realm().getObjectKey()) return false;

        return true;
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
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long objectKey = proxyState.getRow$realm().getObjectKey();

        int result = 17;
        result = 31 * result + (realmName != null ? realmName.hashCode() : 0);
        result = 31 * result + (tableName != null ? tableName.hashCode() : 0);
        result = 31 * result + (int) (objectKey ^ (objectKey >>> 32));
        return result;
    }

    @Override
    public int getPosition() {
        proxyState.getRealm$realm().checkIfValid();
        // The column is read as a long and narrowed back to int; writes only ever come from an
        // int, so they fit.
        return (int) proxyState.getRow$realm().getLong(columnInfo.positionIndex);
    }

    @Override
    public void setPath(String value) {
        if (proxyState.isUnderConstruction()) {
        } else {
            proxyState.getRealm$realm().checkIfValid();
            throw new RealmException("Primary key field 'path' cannot be changed after object was created.");
        }
    }

    @Override
    public String getPath6() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.pathIndex);
    }

    @Override
    public void setBackgroundImageUrl(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'imageUrl' to null.");
            }
            row.getTable().setString(columnInfo.imageUrlIndex, row.getObjectKey(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'imageUrl' to null.");
            }
            proxyState.getRow$realm().setString(columnInfo.imageUrlIndex, value);
        }
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    @Override
    public CardAction getAction() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.actionIndex)) {
            return null;
        }
        return proxyState.getRealm$realm().get(CardAction.class, proxyState.getRow$realm().getLink(columnInfo.actionIndex), false, Collections.emptyList());
    }

    @Override
    public void realm$injectObjectContext() {
        if (proxyState != null) {
            return;
        }
        BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        columnInfo = (ImageCardColumnInfo) objectContext.getColumnInfo();
        proxyState = new ProxyState<>(this);
        proxyState.setAcceptDefaultValue$realm(objectContext.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(objectContext.getExcludeFields());
        proxyState.setRealm$realm(objectContext.getRealm());
        proxyState.setRow$realm(objectContext.getRow());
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
                CardAction proxyObject = realm.createEmbeddedObject(CardAction.class, this, "action");
                ActionItemRealmProxy.updateEmbeddedObject(realm, value, proxyObject, new HashMap<>(), Collections.EMPTY_SET);
                value = proxyObject;
            }
            ProxyState<ImageCardItem> obj = proxyState;
            Row row = obj.getRow$realm();

            if (value == null) {
                row.nullifyLink(columnInfo.actionIndex);
            } else {
                // Checks that a managed value is valid for this proxy's realm before its key is
                // linked.
                obj.checkValidObject(value);
                row.getTable().setLink(columnInfo.actionIndex, row.getObjectKey(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
            }

        }  else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().nullifyLink(columnInfo.actionIndex);
            }  else {
                if (RealmObject.isManaged(value)) {
                    proxyState.checkValidObject(value);
                }

                ActionItemRealmProxy.updateEmbeddedObject(realm, value, realm.createEmbeddedObject(CardAction.class, this, "action"), new HashMap<>(), Collections.EMPTY_SET);
            }
        }
    }

    @Override
    public void setTitleHexColour(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.titleHexColorIndex, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.titleHexColorIndex, row.getObjectKey(), value, true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.titleHexColorIndex);
            } else {
                proxyState.getRow$realm().setString(columnInfo.titleHexColorIndex, value);
            }
        }
    }

    @Override
    public String getBackgroundImageUrl() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.imageUrlIndex);
    }

    @Override
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("ImageCardComponentRealm = proxy[");
        stringBuilder.append("{path:");
        stringBuilder.append(getPath6());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{position:");
        stringBuilder.append(getPosition());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{title:");
        stringBuilder.append(getTitle() != null ? getTitle() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{overline:");
        stringBuilder.append(getOverline() != null ? getOverline() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{action:");
        stringBuilder.append(getAction() != null ? "ActionItemRealm" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{imageUrl:");
        stringBuilder.append(getBackgroundImageUrl());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{titleHexColor:");
        stringBuilder.append(getTitleHexColour() != null ? getTitleHexColour() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{overlineHexColor:");
        stringBuilder.append(getOverlineHexColour() != null ? getOverlineHexColour() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Column keys of the eight columns, looked up by property name in the
     * "ImageCardComponentRealm" schema; super(8) sizes the base for those eight.
     */
    static final class ImageCardColumnInfo extends io.realm.internal.ColumnInfo {
        long pathIndex;
        long positionIndex;
        long titleIndex;
        long overlineIndex;
        long actionIndex;
        long imageUrlIndex;
        long titleHexColorIndex;
        long overlineHexColorIndex;

        ImageCardColumnInfo(OsSchemaInfo schemaInfo) {
            super(8);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("ImageCardComponentRealm");
            this.pathIndex = addColumnDetails("path", "path", objectSchemaInfo);
            this.positionIndex = addColumnDetails("position", "position", objectSchemaInfo);
            this.titleIndex = addColumnDetails("title", "title", objectSchemaInfo);
            this.overlineIndex = addColumnDetails("overline", "overline", objectSchemaInfo);
            this.actionIndex = addColumnDetails("action", "action", objectSchemaInfo);
            this.imageUrlIndex = addColumnDetails("imageUrl", "imageUrl", objectSchemaInfo);
            this.titleHexColorIndex = addColumnDetails("titleHexColor", "titleHexColor", objectSchemaInfo);
            this.overlineHexColorIndex = addColumnDetails("overlineHexColor", "overlineHexColor", objectSchemaInfo);
        }

        @Override
        protected final void copy(io.realm.internal.ColumnInfo rawSrc, io.realm.internal.ColumnInfo rawDst) {
            final ImageCardColumnInfo src = (ImageCardColumnInfo) rawSrc;
            final ImageCardColumnInfo dst = (ImageCardColumnInfo) rawDst;
            dst.pathIndex = src.pathIndex;
            dst.positionIndex = src.positionIndex;
            dst.titleIndex = src.titleIndex;
            dst.overlineIndex = src.overlineIndex;
            dst.actionIndex = src.actionIndex;
            dst.imageUrlIndex = src.imageUrlIndex;
            dst.titleHexColorIndex = src.titleHexColorIndex;
            dst.overlineHexColorIndex = src.overlineHexColorIndex;
        }
    }
}
