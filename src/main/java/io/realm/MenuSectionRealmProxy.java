/*
 * Maps the MenuSection model onto a Realm table named "MenuSectionRealm", which has a string
 * primary key id, a nullable name and a list of links to "MenuItemRealm" rows. A proxy reads and
 * writes its row through the column keys in MenuSectionColumnInfo and the ProxyState filled from
 * the thread-local BaseRealm.objectContext. For that reason newProxyInstance and copyOrUpdate set
 * that context before constructing a proxy and clear it right after. The static copyOrUpdate, copy
 * and update methods turn an unmanaged section into a managed one and recurse into
 * MenuItemRealmProxy for the list, sharing an identity cache so an object reached twice is copied
 * once. The insert methods write rows directly through native table calls and return object keys,
 * while createDetachedCopy goes the other way and builds unmanaged copies down to a depth limit.
 */
package io.realm;

import app.menu.model.MenuItem2;
import app.menu.model.MenuSection;
import io.realm.exceptions.RealmException;
import io.realm.internal.ColumnInfo;
import io.realm.internal.OsList;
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

/**
 * The accessor overrides here read and write the row held in proxyState instead of keeping values
 * of their own; the one exception is the cached itemsList wrapper.
 */
public class MenuSectionRealmProxy extends MenuSection
    implements RealmObjectProxy {

    /**
     * Built once when the class loads; getExpectedObjectSchemaInfo hands out this same instance on
     * every call.
     */
    private static final OsObjectSchemaInfo schemaInfo = buildExpectedObjectSchemaInfo();

    /**
     * Holds the column keys of the three persisted properties, looked up by name in the live
     * schema, so accessors can index the row without string lookups.
     */
    static final class MenuSectionColumnInfo extends ColumnInfo {

        long idIndex;
        long nameIndex;
        long itemsIndex;

        MenuSectionColumnInfo(OsSchemaInfo schemaInfo) {
            // Capacity for three column entries, matching the three addColumnDetails calls below.
            super(3);
            // Looks the class up by its internal name "MenuSectionRealm", which is also the name
            // used in buildExpectedObjectSchemaInfo.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("MenuSectionRealm");
            this.idIndex = addColumnDetails("id", "id", objectSchemaInfo);
            this.nameIndex = addColumnDetails("name", "name", objectSchemaInfo);
            this.itemsIndex = addColumnDetails("items", "items", objectSchemaInfo);
        }

        @Override
        protected final void copy(ColumnInfo other, ColumnInfo dst) {
            // Both casts throw ClassCastException if either argument is another ColumnInfo
            // subclass; only the three keys move from src to dstInfo.
            final MenuSectionRealmProxy.MenuSectionColumnInfo src = (MenuSectionRealmProxy.MenuSectionColumnInfo) other;
            final MenuSectionRealmProxy.MenuSectionColumnInfo dstInfo = (MenuSectionRealmProxy.MenuSectionColumnInfo) dst;
            dstInfo.idIndex = src.idIndex;
            dstInfo.nameIndex = src.nameIndex;
            dstInfo.itemsIndex = src.itemsIndex;
        }
    }

    /**
     * Null until realm$injectObjectContext runs, so that call has to come before any accessor is
     * used.
     */
    private MenuSectionRealmProxy.MenuSectionColumnInfo columnInfo;
    private ProxyState<MenuSection> proxyState;
    /**
     * Lazily created wrapper around the row's link list, reused by later readMenuItems calls so
     * that callers share one RealmList instance.
     */
    private RealmList<MenuItem2> itemsList;

    MenuSectionRealmProxy() {
        // Marks construction finished. After this, writeId throws, and writeName and
        // writeMenuItems write to the row instead of taking their under-construction branches.
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        // Returns early once proxyState exists, so repeated calls keep the first state. The values
        // come from BaseRealm.objectContext, which newProxyInstance and copyOrUpdate fill through g(...)
        // before constructing a proxy.
        if (proxyState != null) {
            return;
        }
        // The context is thread-local, so the values read here are the ones a set(...) call on
        // this same thread placed there.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        columnInfo = (MenuSectionRealmProxy.MenuSectionColumnInfo) context.getColumnInfo();
        proxyState = new ProxyState<MenuSection>(this);
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
        proxyState.setRealm$realm(context.getRealm());
        // Because the values now live in proxyState, the caller can clear the context without
        // affecting this proxy.
        proxyState.setRow$realm(context.getRow());
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    @Override
    public String readId() {
        proxyState.getRealm$realm().checkIfValid();
        // Reads straight from the row on every call; the proxy keeps no copy of the id.
        return proxyState.getRow$realm().getString(columnInfo.idIndex);
    }

    @Override
    public void writeId(String value) {
        // Once proxyState.isUnderConstruction() is false, the primary key can no longer be written, and any call
        // throws.
        if (proxyState.isUnderConstruction()) {
            // Ignored while the object is under construction.
            return;
        }
        // The validity check runs before the throw, so an invalid Realm reports that failure
        // instead of the primary key message.
        proxyState.getRealm$realm().checkIfValid();
        throw new RealmException("Primary key field 'id' cannot be changed after object was created.");
    }

    @Override
    public String readName() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.nameIndex);
    }

    @Override
    public void writeName(String value) {
        // While proxyState.isUnderConstruction() holds, the name is written through the table only when
        // proxyState.getAcceptDefaultValue$realm() also holds. Otherwise the row is written directly. Null is stored as
        // null.
        if (proxyState.isUnderConstruction()) {
            // newProxyInstance passes false for acceptDefaultValue, so proxies built there skip
            // this write while still under construction.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                // The trailing true marks these table writes as default values, used while the row
                // is still being initialised.
                row.getTable().setNull(columnInfo.nameIndex, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.nameIndex, row.getObjectKey(), value, true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.nameIndex);
            } else {
                proxyState.getRow$realm().setString(columnInfo.nameIndex, value);
            }
        }
    }

    @Override
    public RealmList<MenuItem2> readMenuItems() {
        proxyState.getRealm$realm().checkIfValid();
        // Returns the cached wrapper when present; the first call builds it from the row's link
        // list in this Realm.
        if (itemsList != null) {
            return itemsList;
        } else {
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.itemsIndex);
            // The RealmList is backed by osList, so adding to it or removing from it changes the
            // stored links.
            itemsList = new RealmList<MenuItem2>(MenuItem2.class, osList, proxyState.getRealm$realm());
            return itemsList;
        }
    }

    @Override
    public void writeMenuItems(RealmList<MenuItem2> value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // While proxyState.isUnderConstruction() holds, the write is skipped when "items" is in proxyState.getExcludeFields$realm().
            if (proxyState.getExcludeFields$realm().contains("items")) {
                return;
            }
            // An unmanaged list is rebuilt so the links below can point at managed rows. Null and
            // already managed items are kept as they are, and unmanaged items are copied in with
            // copyToRealmOrUpdate, which can overwrite an existing item that has the same primary
            // key.
            if ((value != null) && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.getRealm$realm();
                RealmList<MenuItem2> original = value;
                value = new RealmList<MenuItem2>();
                for (MenuItem2 item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.copyToRealmOrUpdate(item));
                    }
                }
            }
        }

        proxyState.getRealm$realm().checkIfValid();
        OsList osList = proxyState.getRow$realm().getModelList(columnInfo.itemsIndex);
        // Equal sizes rewrite the links slot by slot with setRow, while other sizes or a null
        // value clear the list and add the links back in order. For example, three items over a
        // stored list of three give three setRow calls, but three items over a stored list of two
        // give removeAll followed by three addRow calls.
        if (value != null && value.size() == osList.size()) {
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                MenuItem2 linkedObject = value.get(i);
                // checkValidObject vets the item before its row key is read through the
                // RealmObjectProxy cast below.
                proxyState.checkValidObject(linkedObject);
                osList.setRow(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        } else {
            osList.removeAll();
            if (value == null) {
                // A null value leaves the stored list empty after the removeAll above.
                return;
            }
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                MenuItem2 linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                osList.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        }
    }

    private static OsObjectSchemaInfo buildExpectedObjectSchemaInfo() {
        // Names the internal class "MenuSectionRealm", marks it as not embedded and sizes the
        // builder for three persisted and zero computed properties.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "MenuSectionRealm", false, 3, 0);
        // The flags make id the primary key; name below has every flag false, so it is a plain
        // nullable string.
        builder.addPersistedProperty("", "id", RealmFieldType.STRING, true, false, true);
        builder.addPersistedProperty("", "name", RealmFieldType.STRING, false, false, false);
        // The list points at the "MenuItemRealm" class by its internal name.
        builder.addPersistedLinkProperty("", "items", RealmFieldType.LIST, "MenuItemRealm");
        return builder.build();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return schemaInfo;
    }

    public static MenuSectionRealmProxy.MenuSectionColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new MenuSectionRealmProxy.MenuSectionColumnInfo(schemaInfo);
    }

    /**
     * Sets the thread-local context with acceptDefaultValue false and no excluded fields so the
     * new proxy can take its realm, row and column info from it, then clears the context.
     */
    static MenuSectionRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(MenuSection.class), false, Collections.emptyList());
        MenuSectionRealmProxy proxyObject = new MenuSectionRealmProxy();
        objectContext.clear();
        return proxyObject;
    }

    /**
     * Returns a managed MenuSection for object: the object itself if it already lives in this
     * Realm file, a cached copy from this pass, the existing row updated in place, or a newly
     * created row.
     */
    public static MenuSection copyOrUpdate(Realm realm, MenuSectionRealmProxy.MenuSectionColumnInfo columnInfo, MenuSection object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // A live proxy from the same Realm file is returned as is. Frozen proxies skip this check
        // and are copied like unmanaged objects.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null) {
                final BaseRealm otherRealm = proxy.realmGet$proxyState().getRealm$realm();
                // Cross-thread objects are rejected before the path comparison, so a proxy from
                // another thread fails even when it points at the same file.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cache maps source objects to their managed copies, so a section reached twice in one
        // pass, including through a cycle, yields one managed object.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (MenuSection) cachedRealmObject;
        }

        MenuSectionRealmProxy realmObject = null;
        boolean canUpdate;
        if (update) {
            Table table = realm.getTable(MenuSection.class);
            // Looks up an existing row by primary key; -1 means no row has this id.
            long objKey = table.findFirstString(columnInfo.idIndex, object.readId());
            if (objKey == -1L) {
                canUpdate = false;
            } else {
                try {
                    // The finally block makes sure objectContext.clear() runs even if constructing the
                    // proxy throws.
                    objectContext.set(realm, table.getUncheckedRow(objKey), columnInfo, false, Collections.emptyList());
                    realmObject = new MenuSectionRealmProxy();
                    // Cached before update runs so that nested references back to this section
                    // resolve to this proxy.
                    cache.put(object, realmObject);
                } finally {
                    objectContext.clear();
                }
                canUpdate = update;
            }
        } else {
            canUpdate = update;
        }

        // update is chosen only when an update was requested and a matching row was found;
        // otherwise copy creates a new row. For example, update=true with an unknown id falls
        // through to copy, which passes update=true on so the items are still upserted.
        return canUpdate
                ? update(realm, columnInfo, realmObject, object, cache, flags)
                : copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Creates a new row from newObject and fills its item list, returning a cached copy instead if
     * newObject was already handled in this pass.
     */
    public static MenuSection copy(Realm realm, MenuSectionRealmProxy.MenuSectionColumnInfo columnInfo, MenuSection newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (MenuSection) cachedRealmObject;
        }

        Table table = realm.getTable(MenuSection.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // The builder creates the row with id and name in one step; the list has to be filled
        // afterwards because it needs the new row.
        builder.addString(columnInfo.idIndex, newObject.readId());
        builder.addString(columnInfo.nameIndex, newObject.readName());

        MenuSectionRealmProxy managedCopy = newProxyInstance(realm, builder.createNewObject());
        // Cached before the items are copied, so any later lookup of newObject in this pass,
        // including from nested copies, finds the managed copy.
        cache.put(newObject, managedCopy);

        // Copy the items list into the managed object.
        RealmList<MenuItem2> itemsList = newObject.readMenuItems();
        if (itemsList != null) {
            RealmList<MenuItem2> itemsRealmList = managedCopy.readMenuItems();
            // Clears the new list, then appends items in source order, reusing cached managed
            // copies and otherwise recursing with the same update flag.
            itemsRealmList.clear();
            for (int i = 0; i < itemsList.size(); i++) {
                MenuItem2 itemsItem = itemsList.get(i);
                MenuItem2 cachemenuItem = (MenuItem2) cache.get(itemsItem);
                if (cachemenuItem != null) {
                    itemsRealmList.add(cachemenuItem);
                } else {
                    itemsRealmList.add(MenuItemRealmProxy.copyOrUpdate(realm, (MenuItemRealmProxy.MenuItemRealmColumnInfo) realm.getSchema().getColumnInfo(MenuItem2.class), itemsItem, update, cache, flags));
                }
            }
        }

        return managedCopy;
    }

    /**
     * Inserts object as a new row through native table calls and returns its object key, recording
     * it and its items in cache.
     */
    public static long insert(Realm realm, MenuSection object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            // An object already managed by this Realm file is not inserted again; its existing key
            // is returned.
            if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(MenuSection.class);
        long tableNativePtr = table.getNativePtr();
        MenuSectionRealmProxy.MenuSectionColumnInfo columnInfo = (MenuSectionRealmProxy.MenuSectionColumnInfo) realm.getSchema().getColumnInfo(MenuSection.class);
        long pkColumnKey = columnInfo.idIndex;
        String primaryKeyValue = object.readId();
        long objKey;
        // A null id skips the lookup and goes straight to row creation with a null key.
        if (primaryKeyValue != null) {
            objKey = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue);
        } else {
            objKey = -1L;
        }
        if (objKey == -1L) {
            objKey = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
        } else {
            // An id that already has a row raises the duplicate primary key exception instead of
            // writing anything.
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        // Cached before the list is written so items that lead back to this section reuse its key.
        cache.put(object, objKey);
        String nameValue = object.readName();
        // A null name is left unwritten because the row was just created, whereas insertOrUpdate
        // writes the null explicitly since it may be reusing an existing row.
        if (nameValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.nameIndex, objKey, nameValue, false);
        }

        RealmList<MenuItem2> itemsList = object.readMenuItems();
        if (itemsList != null) {
            OsList itemsOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.itemsIndex);
            // Items already inserted in this pass reuse their cached key; others are inserted
            // through MenuItemRealmProxy.insert and their new key is linked.
            for (MenuItem2 itemsItem : itemsList) {
                Long cacheItemIndex = cache.get(itemsItem);
                if (cacheItemIndex == null) {
                    cacheItemIndex = MenuItemRealmProxy.insert(realm, itemsItem, cache);
                }
                itemsOsList.addRow(cacheItemIndex);
            }
        }
        return objKey;
    }

    /**
     * Like insert, but a row that already has this id is reused and overwritten instead of raising
     * a duplicate key error.
     */
    public static long insertOrUpdate(Realm realm, MenuSection object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(MenuSection.class);
        long tableNativePtr = table.getNativePtr();
        MenuSectionRealmProxy.MenuSectionColumnInfo columnInfo = (MenuSectionRealmProxy.MenuSectionColumnInfo) realm.getSchema().getColumnInfo(MenuSection.class);
        long pkColumnKey = columnInfo.idIndex;
        String primaryKeyValue = object.readId();
        long objKey;
        if (primaryKeyValue != null) {
            objKey = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue);
        } else {
            objKey = -1L;
        }
        // A found row keeps its key and has its name and list rewritten below.
        if (objKey == -1L) {
            objKey = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
        }
        cache.put(object, objKey);
        String nameValue = object.readName();
        if (nameValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.nameIndex, objKey, nameValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.nameIndex, objKey, false);
        }

        // The list is rewritten with the same size rule as writeMenuItems: in place when sizes
        // match, otherwise cleared and rebuilt, and a null list leaves it empty.
        OsList itemsOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.itemsIndex);
        RealmList<MenuItem2> itemsList = object.readMenuItems();
        if (itemsList != null && itemsList.size() == itemsOsList.size()) {
            // Same size: overwrite the links in place.
            int objects = itemsList.size();
            for (int i = 0; i < objects; i++) {
                MenuItem2 itemsItem = itemsList.get(i);
                Long cacheItemIndex = cache.get(itemsItem);
                if (cacheItemIndex == null) {
                    // Items go through insertOrUpdate as well, so existing item rows with the same
                    // key are updated too.
                    cacheItemIndex = MenuItemRealmProxy.insertOrUpdate(realm, itemsItem, cache);
                }
                itemsOsList.setRow(i, cacheItemIndex);
            }
        } else {
            itemsOsList.removeAll();
            if (itemsList != null) {
                for (MenuItem2 itemsItem : itemsList) {
                    Long cacheItemIndex = cache.get(itemsItem);
                    if (cacheItemIndex == null) {
                        cacheItemIndex = MenuItemRealmProxy.insertOrUpdate(realm, itemsItem, cache);
                    }
                    itemsOsList.addRow(cacheItemIndex);
                }
            }
        }
        return objKey;
    }

    /**
     * Upserts a sequence of sections with the same per-object steps as the single-object
     * insertOrUpdate, looking up the table, column info and native pointer once for the whole
     * loop.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(MenuSection.class);
        long tableNativePtr = table.getNativePtr();
        MenuSectionRealmProxy.MenuSectionColumnInfo columnInfo = (MenuSectionRealmProxy.MenuSectionColumnInfo) realm.getSchema().getColumnInfo(MenuSection.class);
        long pkColumnKey = columnInfo.idIndex;
        while (objects.hasNext()) {
            MenuSection object = (MenuSection) objects.next();
            // Objects already handled in this pass, directly or as a nested item, are skipped.
            if (cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                RealmObjectProxy proxy = (RealmObjectProxy) object;
                if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    // Managed objects of this Realm file are recorded by key and left untouched.
                    cache.put(object, proxy.realmGet$proxyState().getRow$realm().getObjectKey());
                    continue;
                }
            }
            String primaryKeyValue = object.readId();
            long objKey;
            if (primaryKeyValue != null) {
                objKey = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue);
            } else {
                objKey = -1L;
            }
            if (objKey == -1L) {
                objKey = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
            }
            cache.put(object, objKey);
            String nameValue = object.readName();
            if (nameValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.nameIndex, objKey, nameValue, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.nameIndex, objKey, false);
            }

            OsList itemsOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.itemsIndex);
            RealmList<MenuItem2> itemsList = object.readMenuItems();
            if (itemsList != null && itemsList.size() == itemsOsList.size()) {
                int size = itemsList.size();
                for (int i = 0; i < size; i++) {
                    MenuItem2 itemsItem = itemsList.get(i);
                    Long cacheItemIndex = cache.get(itemsItem);
                    if (cacheItemIndex == null) {
                        cacheItemIndex = MenuItemRealmProxy.insertOrUpdate(realm, itemsItem, cache);
                    }
                    itemsOsList.setRow(i, cacheItemIndex);
                }
                // Skips the clear-and-rebuild below, which plays the role of the else branch in
                // the single-object version.
                continue;
            }
            itemsOsList.removeAll();
            if (itemsList != null) {
                for (MenuItem2 itemsItem : itemsList) {
                    Long cacheItemIndex = cache.get(itemsItem);
                    if (cacheItemIndex == null) {
                        cacheItemIndex = MenuItemRealmProxy.insertOrUpdate(realm, itemsItem, cache);
                    }
                    itemsOsList.addRow(cacheItemIndex);
                }
            }
        }
    }

    /**
     * Builds an unmanaged MenuSection from a managed one, following item links until maxDepth,
     * with cache ensuring that a source object yields one unmanaged object.
     */
    public static MenuSection createDetachedCopy(MenuSection realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // Beyond maxDepth, or for null input, there is nothing to copy, so the caller stores null.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        MenuSection unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new MenuSection();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // A cached copy made at the same or a shallower depth already reaches at least as far,
            // so it is returned. A copy first made deeper is reused but refilled from this
            // shallower depth so it covers more of the graph; for example, a section first copied
            // at depth 2 and met again at depth 1 has minDepth lowered to 1 and its list rebuilt.
            if (currentDepth >= cachedObject.minDepth) {
                return (MenuSection) cachedObject.object;
            } else {
                unmanagedObject = (MenuSection) cachedObject.object;
                cachedObject.minDepth = currentDepth;
            }
        }
        final Realm realm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();
        // Scalar fields are copied at every depth up to maxDepth; only the list is cut off.
        unmanagedObject.writeId(realmObject.readId());
        unmanagedObject.writeName(realmObject.readName());

        // Create unmanaged copy of the list.
        if (currentDepth == maxDepth) {
            // At the last level the list is set to null rather than empty; for example, maxDepth 0
            // gives a section with id and name but no items.
            unmanagedObject.writeMenuItems(null);
        } else {
            RealmList<MenuItem2> managed = realmObject.readMenuItems();
            RealmList<MenuItem2> unmanaged = new RealmList<MenuItem2>();
            // The empty list is attached before it is filled. Items are copied one level deeper
            // and share the cache, so an item reached through two sections becomes one unmanaged
            // object.
            unmanagedObject.writeMenuItems(unmanaged);
            int nextDepth = currentDepth + 1;
            int size = managed.size();
            for (int i = 0; i < size; i++) {
                MenuItem2 item = MenuItemRealmProxy.createDetachedCopy(managed.get(i), nextDepth, maxDepth, cache);
                unmanaged.add(item);
            }
        }
        return unmanagedObject;
    }

    /**
     * Overwrites the existing row behind realmObject with every field of newObject and returns
     * realmObject.
     */
    static MenuSection update(Realm realm, MenuSectionRealmProxy.MenuSectionColumnInfo columnInfo, MenuSection realmObject, MenuSection newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        Table table = realm.getTable(MenuSection.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Add all non-"object reference" fields
        builder.addString(columnInfo.idIndex, newObject.readId());
        builder.addString(columnInfo.nameIndex, newObject.readName());

        // Replace the items list
        RealmList<MenuItem2> itemsList = newObject.readMenuItems();
        // A null source list is written as an empty list, so an update clears all existing links
        // rather than keeping them.
        if (itemsList != null) {
            RealmList<MenuItem2> itemsManagedCopy = new RealmList<MenuItem2>();
            for (int i = 0; i < itemsList.size(); i++) {
                MenuItem2 itemsItem = itemsList.get(i);
                MenuItem2 cachemenuItem = (MenuItem2) cache.get(itemsItem);
                if (cachemenuItem != null) {
                    itemsManagedCopy.add(cachemenuItem);
                } else {
                    // Items are upserted with update=true, whatever flag reached this section.
                    itemsManagedCopy.add(MenuItemRealmProxy.copyOrUpdate(realm, (MenuItemRealmProxy.MenuItemRealmColumnInfo) realm.getSchema().getColumnInfo(MenuItem2.class), itemsItem, true, cache, flags));
                }
            }
            // The list handed to the builder holds only the managed items collected above.
            builder.addObjectList(columnInfo.itemsIndex, itemsManagedCopy);
        } else {
            builder.addObjectList(columnInfo.itemsIndex, new RealmList<MenuItem2>());
        }

        // All collected values, including id, are written in one step onto the row matched by
        // primary key, so the returned proxy reads the new values.
        builder.updateExistingTopLevelObject();
        return realmObject;
    }

    @Override
    public String toString() {
        // Checked first because the accessors below would throw on an invalid object.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("MenuSectionRealm = proxy[");
        stringBuilder.append("{id:");
        stringBuilder.append(readId());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{name:");
        stringBuilder.append(readName() != null ? readName() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{items:");
        // Items are shown as a count, so two links print as RealmList<MenuItemRealm>[2] and the
        // linked rows are not read.
        stringBuilder.append("RealmList<MenuItemRealm>[").append(readMenuItems().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public int hashCode() {
        // Combines Realm path, table name and object key, the fields that equals compares, and
        // leaves out version and frozen state so proxies that are equal also hash alike.
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long objKey = proxyState.getRow$realm().getObjectKey();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit key into an int by xoring its halves: key 5 gives 5, and key
        // 0x100000001 gives 1 ^ 1 = 0.
        result = 31 * result + (int) (objKey ^ (objKey >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Exact class match, so a plain MenuSection or any subclass never equals a proxy.
        if (o == null || MenuSectionRealmProxy.class != o.getClass()) return false;

        MenuSectionRealmProxy aMenuSection = (MenuSectionRealmProxy)o;

        String realmName = proxyState.getRealm$realm().getPath();
        String otherRealmName = aMenuSection.proxyState.getRealm$realm().getPath();
        if (realmName != null ? !realmName.equals(otherRealmName) : otherRealmName != null) return false;

        // Proxies on a frozen and a live Realm, or on different versions, are unequal even when
        // they point at the same row.
        if (proxyState.getRealm$realm().isFrozen() != aMenuSection.proxyState.getRealm$realm().isFrozen()) return false;
        if (!proxyState.getRealm$realm().sharedRealm.getVersionID().equals(aMenuSection.proxyState.getRealm$realm().sharedRealm.getVersionID())) return false;

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aMenuSection.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // Finally, the rows must have the same object key.
        if (proxyState.getRow$realm().getObjectKey() != aMenuSection.proxyState.getRow$realm().getObjectKey()) return false;

        return true;
    }

    // Realm accessors: the model's own accessors read and write the row
    @Override
    public String getId() {
        // Delegates to the row-backed reader, so the Realm validity check applies here too.
        return readId();
    }

    @Override
    public String getName() {
        return readName();
    }

    // The entry names under which LibraryModuleMediator calls this proxy
    public static void insertList(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        // Delegates to the bulk upsert, so a section whose id already has a row overwrites that
        // row instead of raising the duplicate key error that the single-object insert raises.
        insertOrUpdate(realm, objects, cache);
    }
}
