/*
 * Maps ContactList objects onto rows of the DiscoveryListRealm table, whose string primary key is
 * path and whose items column is a list of links to Contact rows. Static methods move plain
 * objects into a Realm: copyOrUpdate chooses between copy, which makes a new row, and update,
 * which rewrites a row found by path, while insert, insertOrUpdate and the iterator form of insert
 * write rows straight through native table calls. Each of these takes an identity cache so that a
 * source object, and each linked Contact handed to DiscoveryItemRealmProxy, is written once per
 * call. Before calling the constructor, newProxyInstance and copyOrUpdate set
 * BaseRealm.objectContext with realm, row and column info, which realm$injectObjectContext copies
 * into the proxy state that the accessors use. createDetachedCopy goes the other way, building
 * unmanaged ContactList graphs down to a depth limit.
 */
package io.realm;

import contacts.Contact;
import contacts.ContactList;
import io.realm.exceptions.RealmException;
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
 * Managed view of one ContactList row; the getters check that the owning realm is valid and then
 * read through the Row held in the proxy state e.
 */
public class DiscoveryListRealmProxy extends ContactList
    implements RealmObjectProxy {

    /**
     * Schema for this class, built once when the class loads and returned by
     * getExpectedObjectSchemaInfo.
     */
    private static final OsObjectSchemaInfo g = createExpectedObjectSchemaInfo();

    /**
     * Column keys for path and items, taken from the object context in realm$injectObjectContext.
     */
    private DiscoveryListRealmProxy.a_2 d;
    /**
     * Holds realm, row and construction flags; stays null until realm$injectObjectContext runs,
     * which returns early once it is set.
     */
    private ProxyState<ContactList> e;
    /**
     * RealmList over the items column, created by the first getItems2 call and returned as the
     * same instance afterwards.
     */
    private RealmList<Contact> f;

    DiscoveryListRealmProxy() {
        // e is dereferenced here, so realm$injectObjectContext must already have set it; after
        // this, setItems and setPath no longer take their under-construction branches.
        e.setConstructionFinished();
    }

    /**
     * Creates a new row holding newObject's path, then fills its items list. The new proxy is
     * cached before the items are processed, so any later lookup of newObject in the same cache,
     * including one made while copying its items, returns this proxy instead of copying again.
     */
    public static ContactList copy(Realm realm, DiscoveryListRealmProxy.a_2 columnInfo, ContactList newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (ContactList) cachedRealmObject;
        }

        Table table = realm.getTable(ContactList.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        builder.addString(columnInfo.e, newObject.getPath10());
        // createNewObject writes the row; newProxyInstance wraps it using the column info stored
        // in the schema.
        DiscoveryListRealmProxy realmObject = newProxyInstance(realm, builder.createNewObject());
        cache.put(newObject, realmObject);

        RealmList<Contact> itemsList_new = newObject.getItems2();
        if (itemsList_new != null) {
            RealmList<Contact> items_list = realmObject.getItems2();
            // The list is cleared before appending, so the row ends up holding exactly the source
            // items in their order.
            items_list.clear();
            for (int i = 0; i < itemsList_new.size(); i++) {
                Contact itemsItem = itemsList_new.get(i);
                Contact cacheitems = (Contact) cache.get(itemsItem);
                if (cacheitems != null) {
                    items_list.add(cacheitems);
                } else {
                    // Items not yet cached are copied through DiscoveryItemRealmProxy.copyOrUpdate with the same cache, so a
                    // Contact shared by several lists maps to one copy.
                    items_list.add(DiscoveryItemRealmProxy.copyOrUpdate(realm, (DiscoveryItemRealmProxy.DiscoveryItemRealmColumnInfo) realm.getSchema().getColumnInfo(Contact.class), itemsItem, update, cache, flags));
                }
            }
        }

        return realmObject;
    }

    /**
     * Returns object unchanged when it is already managed by a realm with the same path, and
     * throws for a managed object whose realm belongs to another thread; frozen objects skip this
     * check and are copied. With update true, the row whose path matches is looked up: if found,
     * update rewrites it, otherwise copy runs. Example: update true and path "a" absent gives
     * rowIndex -1, canUpdate false, and copy creates the row.
     */
    public static ContactList copyOrUpdate(Realm realm, DiscoveryListRealmProxy.a_2 columnInfo, ContactList object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null) {
                BaseRealm otherRealm = proxy.realmGet$proxyState().getRealm$realm();
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other" +
                            " threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        // The context is per thread, taken from BaseRealm.objectContext.
        BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (ContactList) cachedRealmObject;
        } else {
            ContactList realmObject = null;
            boolean canUpdate = update;
            if (canUpdate) {
                Table table = realm.getTable(ContactList.class);
                long rowIndex = table.findFirstString(columnInfo.e, object.getPath10());
                if (rowIndex != -1L) {
                    try {
                        // The proxy constructor reads realm, row and column info from this
                        // context, so it is set just before new and cleared in finally even if
                        // construction throws.
                        objectContext.set(realm, table.getUncheckedRow(rowIndex), columnInfo, false, Collections.<String> emptyList());
                        realmObject = new DiscoveryListRealmProxy();
                        cache.put(object, (RealmObjectProxy) realmObject);
                    } finally {
                        objectContext.clear();
                    }
                } else {
                    canUpdate = false;
                }
            }

            if (canUpdate) {
                return update(realm, columnInfo, realmObject, object, cache, flags);
            } else {
                return copy(realm, columnInfo, object, update, cache, flags);
            }
        }
    }

    /**
     * Resolves the column keys of DiscoveryListRealm from the given schema into a fresh a_2.
     */
    public static DiscoveryListRealmProxy.a_2 createColumnInfo(OsSchemaInfo schemaInfo) {
        return new DiscoveryListRealmProxy.a_2(schemaInfo);
    }

    /**
     * Builds an unmanaged ContactList and returns null when realmObject is null or currentDepth
     * exceeds maxDepth. The cache maps each managed object to its copy and the smallest depth at
     * which it was filled, so an object reached by several paths yields one copy.
     */
    public static ContactList createDetachedCopy(ContactList realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        ContactList unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new ContactList();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                return (ContactList) cachedObject.object;
            }
            unmanagedObject = (ContactList) cachedObject.object;
            // Refilling at a smaller depth lets items that were cut off before now be copied.
            // Example: with maxDepth 1, an object first met at depth 1 got null items; met again
            // at depth 0, minDepth drops from 1 to 0 and its items are copied at depth 1.
            cachedObject.minDepth = currentDepth;
        }
        Realm realm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();

        // Deep copy of path
        unmanagedObject.setPath(realmObject.getPath10());

        // Deep copy of items
        if (currentDepth == maxDepth) {
            unmanagedObject.setItems(null);
        } else {
            RealmList<Contact> managedlistValue = realmObject.getItems2();
            RealmList<Contact> unmanagedlistValue = new RealmList<Contact>();
            unmanagedObject.setItems(unmanagedlistValue);
            // Each Contact is copied one level deeper through the same cache, so the depth check
            // above applies to it too.
            int nextDepth = currentDepth + 1;
            int size = managedlistValue.size();
            for (int i = 0; i < size; i++) {
                Contact item = DiscoveryItemRealmProxy.createDetachedCopy(managedlistValue.get(i), nextDepth, maxDepth, cache);
                unmanagedlistValue.add(item);
            }
        }

        return unmanagedObject;
    }

    @SuppressWarnings("cast")
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "DiscoveryListRealm", false, 2, 0);
        builder.addPersistedProperty("", "path", RealmFieldType.STRING, true, false, true);
        // items links to the DiscoveryItemRealm class as a list.
        builder.addPersistedLinkProperty("", "items", RealmFieldType.LIST, "DiscoveryItemRealm");
        return builder.build();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return g;
    }

    /**
     * Writes object as a new row without building a proxy and returns its object key; an object
     * already managed by a realm with the same path just returns its existing key. A path that is
     * already stored throws through throwDuplicatePrimaryKeyException. Linked Contacts missing
     * from the cache are written via DiscoveryItemRealmProxy.insert, and their keys are appended
     * to the new row's list.
     */
    public static long insert(Realm realm, ContactList object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(ContactList.class);
        long tableNativePtr = table.getNativePtr();
        DiscoveryListRealmProxy.a_2 columnInfo = (DiscoveryListRealmProxy.a_2) realm.getSchema().getColumnInfo(ContactList.class);
        long pkColumnIndex = columnInfo.e;
        String primaryKeyValue = object.getPath10();
        long rowIndex = -1L;
        // A null path skips the lookup and leaves rowIndex at -1, so it goes straight to
        // createRowWithPrimaryKey.
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
        }
        if (rowIndex == -1L) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
        } else {
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        // Stored before the item loop, so any later lookup of this object in the cache, including
        // one made while writing its items, reuses this key.
        cache.put(object, rowIndex);
        RealmList<Contact> itemsList = object.getItems2();
        if (itemsList != null) {
            OsList itemsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.f);
            for (Contact itemsItem : itemsList) {
                Long cacheItemIndex = cache.get(itemsItem);
                if (cacheItemIndex == null) {
                    cacheItemIndex = DiscoveryItemRealmProxy.insert(realm, itemsItem, cache);
                }
                itemsOsList.addRow(cacheItemIndex);
            }
        }
        return rowIndex;
    }

    /**
     * Like the single insert, but a row that already has this path is reused rather than rejected,
     * and its items list is rewritten. When the new list has as many elements as the stored one,
     * each slot is overwritten in place; otherwise, or when items is null, the stored list is
     * emptied and refilled. Example: 3 stored links and a new list of 3 give three setRow calls; a
     * new list of 2 gives removeAll and two addRow calls; null leaves the list empty.
     */
    public static long insertOrUpdate(Realm realm, ContactList object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(ContactList.class);
        long tableNativePtr = table.getNativePtr();
        DiscoveryListRealmProxy.a_2 columnInfo = (DiscoveryListRealmProxy.a_2) realm.getSchema().getColumnInfo(ContactList.class);
        long pkColumnIndex = columnInfo.e;
        String primaryKeyValue = object.getPath10();
        long rowIndex = -1L;
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
        }
        if (rowIndex == -1L) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
        }
        cache.put(object, rowIndex);
        OsList itemsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.f);
        RealmList<Contact> itemsList = object.getItems2();
        if (itemsList != null && itemsList.size() == itemsOsList.size()) {
            int objects = itemsList.size();
            for (int i = 0; i < objects; i++) {
                Contact itemsItem = itemsList.get(i);
                Long cacheItemIndex = cache.get(itemsItem);
                if (cacheItemIndex == null) {
                    cacheItemIndex = DiscoveryItemRealmProxy.insertOrUpdate(realm, itemsItem, cache);
                }
                itemsOsList.setRow(i, cacheItemIndex);
            }
        } else {
            itemsOsList.removeAll();
            if (itemsList != null) {
                for (Contact itemsItem : itemsList) {
                    Long cacheItemIndex = cache.get(itemsItem);
                    if (cacheItemIndex == null) {
                        cacheItemIndex = DiscoveryItemRealmProxy.insertOrUpdate(realm, itemsItem, cache);
                    }
                    itemsOsList.addRow(cacheItemIndex);
                }
            }
        }

        return rowIndex;
    }

    /**
     * Bulk form used by insertList: objects already in the cache are skipped, and an object
     * managed by a realm with the same path only records its key. Any other object follows the
     * same create-or-reuse and list rewrite as insertOrUpdate, so a path that is already stored is
     * reused rather than rejected. Table, native pointer and column info are fetched once, before
     * the loop.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(ContactList.class);
        long tableNativePtr = table.getNativePtr();
        DiscoveryListRealmProxy.a_2 columnInfo = (DiscoveryListRealmProxy.a_2) realm.getSchema().getColumnInfo(ContactList.class);
        long pkColumnIndex = columnInfo.e;
        while (objects.hasNext()) {
            ContactList object = (ContactList) objects.next();
            if(cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                RealmObjectProxy proxy = (RealmObjectProxy) object;
                if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, proxy.realmGet$proxyState().getRow$realm().getObjectKey());
                    continue;
                }
            }
            String primaryKeyValue = object.getPath10();
            long rowIndex = -1L;
            if (primaryKeyValue != null) {
                rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
            }
            if (rowIndex == -1L) {
                rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
            }
            cache.put(object, rowIndex);
            OsList itemsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.f);
            RealmList<Contact> itemsList = object.getItems2();
            if (itemsList != null && itemsList.size() == itemsOsList.size()) {
                int objectsSize = itemsList.size();
                for (int i = 0; i < objectsSize; i++) {
                    Contact itemsItem = itemsList.get(i);
                    Long cacheItemIndex = cache.get(itemsItem);
                    if (cacheItemIndex == null) {
                        cacheItemIndex = DiscoveryItemRealmProxy.insertOrUpdate(realm, itemsItem, cache);
                    }
                    itemsOsList.setRow(i, cacheItemIndex);
                }
            } else {
                itemsOsList.removeAll();
                if (itemsList != null) {
                    for (Contact itemsItem : itemsList) {
                        Long cacheItemIndex = cache.get(itemsItem);
                        if (cacheItemIndex == null) {
                            cacheItemIndex = DiscoveryItemRealmProxy.insertOrUpdate(realm, itemsItem, cache);
                        }
                        itemsOsList.addRow(cacheItemIndex);
                    }
                }
            }
        }
    }

    /**
     * Sets the thread's object context, builds the proxy and clears the context again; default
     * values are not accepted and no fields are excluded, so setItems called during construction
     * returns early.
     */
    static DiscoveryListRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        // Ignore default values
        BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(ContactList.class), false, Collections.<String>emptyList());
        DiscoveryListRealmProxy obj = new DiscoveryListRealmProxy();
        objectContext.clear();
        return obj;
    }

    @SuppressWarnings("cast")
    static ContactList update(Realm realm, DiscoveryListRealmProxy.a_2 columnInfo, ContactList realmObject, ContactList newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        Table table = realm.getTable(ContactList.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Add all non-"object reference" fields
        builder.addString(columnInfo.e, newObject.getPath10());

        // Create and add objects for "object reference" fields
        RealmList<Contact> itemsList_new = newObject.getItems2();
        if (itemsList_new != null) {
            RealmList<Contact> itemsList_managed = new RealmList<>();
            for (int i = 0; i < itemsList_new.size(); i++) {
                Contact itemsItem = itemsList_new.get(i);
                Contact cacheitems = (Contact) cache.get(itemsItem);
                if (cacheitems != null) {
                    itemsList_managed.add(cacheitems);
                } else {
                    itemsList_managed.add(DiscoveryItemRealmProxy.copyOrUpdate(realm, (DiscoveryItemRealmProxy.DiscoveryItemRealmColumnInfo) realm.getSchema().getColumnInfo(Contact.class), itemsItem, true, cache, flags));
                }
            }
            builder.addObjectList(columnInfo.f, itemsList_managed);
        } else {
            builder.addObjectList(columnInfo.f, new RealmList<Contact>());
        }

        // Update all "object reference" fields and all non-"object reference" fields in the row which have changed
        builder.updateExistingTopLevelObject();
        return realmObject;
    }

    @Override
    public RealmList<Contact> getItems2() {
        e.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (f != null) {
            return f;
        }
        OsList osList = e.getRow$realm().getModelList(d.f);
        f = new RealmList<Contact>(Contact.class, osList, e.getRealm$realm());
        return f;
    }

    @Override
    public void setItems(RealmList<Contact> itemsList) {
        if (e.isUnderConstruction()) {
            if (!e.getAcceptDefaultValue$realm()) {
                return;
            }
            if (e.getExcludeFields$realm().contains("items")) {
                return;
            }

            // Only an unmanaged input list is rebuilt; managed elements and nulls are carried over
            // as they are.
            if (itemsList != null && !itemsList.isManaged()) {
                final Realm realm = (Realm) e.getRealm$realm();
                final RealmList<Contact> original = itemsList;
                itemsList = new RealmList<Contact>();
                for (Contact item : original) {
                    if (item != null && !RealmObject.isManaged(item)) {
                        itemsList.add(realm.copyToRealm(item));
                    } else {
                        itemsList.add(item);
                    }
                }
            }
        }

        e.getRealm$realm().checkIfValid();
        OsList unmanagedList = e.getRow$realm().getModelList(d.f);
        // Example: 3 stored links and a 3-element input give three setRow calls; a 2-element input
        // instead empties the list and appends two keys.
        if (itemsList != null && itemsList.size() == unmanagedList.size()) {
            // For lists of equal lengths, set each element directly.
            int objects = itemsList.size();
            for (int i = 0; i < objects; i++) {
                RealmModel linkedObject = itemsList.get(i);
                this.e.checkValidObject(linkedObject);
                unmanagedList.setRow(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        } else {
            // Otherwise, clear the list and do list.add for each element.
            unmanagedList.removeAll();
            // The list has already been emptied, so a null input leaves items empty.
            if (itemsList == null) {
                return;
            }
            int objects = itemsList.size();
            for (int i = 0; i < objects; i++) {
                RealmModel linkedObject = itemsList.get(i);
                this.e.checkValidObject(linkedObject);
                unmanagedList.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        }
    }

    @Override
    public String getPath10() {
        e.getRealm$realm().checkIfValid();
        return (java.lang.String) e.getRow$realm().getString(d.e);
    }

    @Override
    public void setPath(String value) {
        if (e.isUnderConstruction()) {
            // Primary Key
            return;
        } else {
            e.getRealm$realm().checkIfValid();
            throw new RealmException("Primary key field 'path' cannot be changed after object was created.");
        }
    }

    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("DiscoveryListRealm = proxy[");
        stringBuilder.append("{path:");
        stringBuilder.append(getPath10() != null ? getPath10() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{items:");
        stringBuilder.append("RealmList<DiscoveryItemRealm>[").append(getItems2().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return e;
    }

    @Override
    public int hashCode() {
        String realmName = e.getRealm$realm().getPath();
        String tableName = e.getRow$realm().getTable().getName();
        long rowIndex = e.getRow$realm().getObjectKey();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || DiscoveryListRealmProxy.class != o.getClass()) return false;

        DiscoveryListRealmProxy aContactList = (DiscoveryListRealmProxy)o;

        BaseRealm realm = e.getRealm$realm();
        BaseRealm otherRealm = aContactList.e.getRealm$realm();

        String path = realm.getPath();
        String otherPath = otherRealm.getPath();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        if (realm.isFrozen() != otherRealm.isFrozen())
            return false;
        if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID()))
            return false;

        String tableName = e.getRow$realm().getTable().getName();
        String otherTableName = aContactList.e.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        return e.getRow$realm().getObjectKey() == aContactList.e.getRow$realm().getObjectKey();
    }

    @Override
    public void realm$injectObjectContext() {
        if(this.e != null) {
            return;
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        this.d = (DiscoveryListRealmProxy.a_2) objectContext.getColumnInfo();
        this.e = new ProxyState<ContactList>(this);
        e.setAcceptDefaultValue$realm(objectContext.getAcceptDefaultValue());
        e.setExcludeFields$realm(objectContext.getExcludeFields());
        e.setRealm$realm(objectContext.getRealm());
        e.setRow$realm(objectContext.getRow());
    }

    /**
     * Column keys for this table: e holds the key of path and f the key of items, both found by
     * name in the DiscoveryListRealm schema.
     */
    static final class a_2 extends io.realm.internal.ColumnInfo {
        long e;
        long f;

        a_2(OsSchemaInfo schemaInfo) {
            super(2);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("DiscoveryListRealm");
            this.e = addColumnDetails("path", "path", objectSchemaInfo);
            this.f = addColumnDetails("items", "items", objectSchemaInfo);
        }

        @Override
        protected final void copy(io.realm.internal.ColumnInfo other, io.realm.internal.ColumnInfo dst) {
            final DiscoveryListRealmProxy.a_2 src = (DiscoveryListRealmProxy.a_2) other;
            DiscoveryListRealmProxy.a_2 target = (DiscoveryListRealmProxy.a_2) dst;
            target.e = src.e;
            target.f = src.f;
        }
    }

    // The entry names under which LibraryModuleMediator calls this proxy
    public static void insertList(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        // Goes to the iterator form of insert, so rows that already exist are reused and their
        // items rewritten.
        insert(realm, objects, cache);
    }

    // Realm accessors: the model's own accessors read and write the row
    @Override
    public RealmList<Contact> getItems() {
        return getItems2();
    }

    @Override
    public String getPath() {
        return getPath10();
    }

    @Override
    public RealmList<Contact> I1() {
        return getItems2();
    }

    @Override
    public String k() {
        return getPath10();
    }

    @Override
    public void U0(RealmList<Contact> value) {
        setItems(value);
    }

    @Override
    public void j(String value) {
        setPath(value);
    }
}
