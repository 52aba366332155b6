/*
 * Maps Menu2 objects onto rows of the ConfigurableMenuRealm table, reading and writing its five
 * columns through a Row held in a ProxyState. Column keys are resolved once per schema into
 * ConfigurableMenuColumnInfo and handed to each proxy through the object context that callers fill
 * just before construction and that injectRealmContext reads. The static copyOrUpdate, copy,
 * update, insert and insertOrUpdate methods write unmanaged Menu2 graphs into the table, recurse
 * into MenuSectionRealmProxy for the menuSections link list, and share an identity cache so each
 * source object is written once even when links form cycles. createDetachedCopy goes the other
 * way, building unmanaged copies down to a depth limit. Every getter, and every setter once
 * construction has finished, checks that the Realm is still valid before it touches the row.
 */
package io.realm;

import io.realm.exceptions.RealmException;
import io.realm.internal.ColumnInfo;
import io.realm.internal.OsList;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.Property;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;
import io.realm.internal.Table;
import io.realm.internal.objectstore.OsObjectBuilder;

import java.util.Collections;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

import app.menu.model.Menu2;
import app.menu.model.MenuSection;

@SuppressWarnings("all")
public class ConfigurableMenuRealmProxy extends Menu2
        implements RealmObjectProxy {

    /**
     * Holds the column key of each of the five persisted fields, resolved from the live schema;
     * every accessor and static writer in this class indexes the row through these keys rather
     * than by name.
     */
    static final class ConfigurableMenuColumnInfo extends ColumnInfo {
        long idIndex;
        long nameIndex;
        long menuSectionsIndex;
        long ifNoneMatchIndex;
        long ifModifiedSinceIndex;

        ConfigurableMenuColumnInfo(OsSchemaInfo schemaInfo) {
            // The capacity passed to the base class matches the five addColumnDetails calls below.
            super(5);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("ConfigurableMenuRealm");
            // Each call pairs the Java field name with the stored column name (identical here) and
            // returns the column key used by the accessors.
            this.idIndex = addColumnDetails("id", "id", objectSchemaInfo);
            this.nameIndex = addColumnDetails("name", "name", objectSchemaInfo);
            this.menuSectionsIndex = addColumnDetails("menuSections", "menuSections", objectSchemaInfo);
            this.ifNoneMatchIndex = addColumnDetails("_ifNoneMatch", "_ifNoneMatch", objectSchemaInfo);
            this.ifModifiedSinceIndex = addColumnDetails("_ifModifiedSince", "_ifModifiedSince", objectSchemaInfo);
        }

        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            // Lets the base class overwrite one info's keys with another's field by field; both
            // casts throw ClassCastException if either argument is a different ColumnInfo subtype.
            final ConfigurableMenuColumnInfo src = (ConfigurableMenuColumnInfo) rawSrc;
            final ConfigurableMenuColumnInfo dst = (ConfigurableMenuColumnInfo) rawDst;
            dst.idIndex = src.idIndex;
            dst.nameIndex = src.nameIndex;
            dst.menuSectionsIndex = src.menuSectionsIndex;
            dst.ifNoneMatchIndex = src.ifNoneMatchIndex;
            dst.ifModifiedSinceIndex = src.ifModifiedSinceIndex;
        }
    }

    /**
     * Built once when the class loads, describing the table shape that the schema is expected to
     * have.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Stays null until injectRealmContext runs, so no accessor can be used before injection.
     */
    private ConfigurableMenuColumnInfo columnInfo;
    private ProxyState<Menu2> proxyState;
    /**
     * Created by the first realmGet$menuSections call and returned unchanged afterwards, so
     * repeated reads share one RealmList that wraps the row's OsList.
     */
    private RealmList<MenuSection> menuSectionsCache;

    /**
     * Flips the proxy out of its construction phase, after which the setters write straight to the
     * row instead of following the default-value rules; newProxyInstance and copyOrUpdate fill the
     * object context immediately before calling this.
     */
    ConfigurableMenuRealmProxy() {
        proxyState.setConstructionFinished();
    }

    @Override
    public void injectRealmContext() {
        // Makes injection idempotent: a second call keeps the realm and row bound by the first
        // one.
        if (proxyState != null) {
            return;
        }
        // Reads back the realm, row, column info and flags that the caller stored with
        // objectContext.set just before constructing the proxy.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        columnInfo = (ConfigurableMenuColumnInfo) context.getColumnInfo();
        proxyState = new ProxyState<Menu2>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    /**
     * Reads the primary key column directly from the row; there is no cache for scalar fields.
     */
    @SuppressWarnings("cast")
    public String realmGet$id() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.idIndex);
    }

    public void realmSet$id(String value) {
        // During construction any value is dropped, so a model default for id never reaches the
        // row; the key is written only through OsObjectBuilder or createRowWithPrimaryKey in the
        // static methods.
        if (proxyState.isUnderConstruction()) {
            // default value of the primary key is always ignored.
            return;
        }

        // Primary key fields are not allowed to be changed once set.
        proxyState.getRealm$realm().checkIfValid();
        // Outside construction every call throws, once the validity check has passed, whatever the
        // value.
        throw new RealmException("Primary key field 'id' cannot be changed after object was created.");
    }

    @SuppressWarnings("cast")
    public String realmGet$name() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.nameIndex);
    }

    public void realmSet$name(String value) {
        // While under construction a value is written only when the context allowed defaults;
        // newProxyInstance and copyOrUpdate pass false, so model defaults are skipped in those
        // paths.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                // The trailing true marks the write as a default value, unlike the plain Row
                // setters used after construction.
                row.getTable().setNull(columnInfo.nameIndex, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.nameIndex, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        // A null value clears the nullable column rather than storing an empty string.
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.nameIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.nameIndex, value);
    }

    @SuppressWarnings("cast")
    public RealmList<MenuSection> realmGet$menuSections() {
        // Validity is checked even when the cached list is returned.
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (menuSectionsCache != null) {
            return menuSectionsCache;
        } else {
            // Fetches the row's link list for this column and wraps it together with the realm so
            // that element reads resolve to MenuSection proxies.
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.menuSectionsIndex);
            menuSectionsCache = new RealmList<MenuSection>(MenuSection.class, osList, proxyState.getRealm$realm());
            return menuSectionsCache;
        }
    }

    public void realmSet$menuSections(RealmList<MenuSection> value) {
        // During construction the same accept-default check applies, and the menuSections field is
        // also skipped when the context lists it among the excluded fields.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("menuSections")) {
                return;
            }
            // Rebuilds an unmanaged list so that nulls and already managed items are kept as they
            // are and each unmanaged item is replaced by its copyToRealm result; for example
            // [managed A, unmanaged B] becomes [A, copy of B].
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.getRealm$realm();
                final RealmList<MenuSection> original = value;
                value = new RealmList<MenuSection>();
                for (MenuSection item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.copyToRealm(item));
                    }
                }
            }
        }

        // Control reaches here both after construction and, with the rebuilt list, while under
        // construction.
        proxyState.getRealm$realm().checkIfValid();
        OsList osList = proxyState.getRow$realm().getModelList(columnInfo.menuSectionsIndex);
        int objects = (value != null) ? value.size() : 0;
        // Rows are reconciled by size: three stored links and three new items overwrite slots 0 to
        // 2 in place, while a two-item value against three links clears the list and appends two
        // keys; a null value only empties the list.
        if (value == null || objects != osList.size()) {
            osList.removeAll();
            if (value == null) {
                return;
            }
            for (int i = 0; i < objects; i++) {
                MenuSection linkedObject = value.get(i);
                // Each item goes through proxyState.checkValidObject before it is cast to
                // RealmObjectProxy to read its object key.
                proxyState.checkValidObject(linkedObject);
                osList.addRow(((RealmObjectProxy) linkedObject).realmGetProxyState().getRow$realm().getObjectKey());
            }
        } else {
            // Equal sizes keep the existing list and replace each slot's object key by position.
            for (int i = 0; i < objects; i++) {
                MenuSection linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                osList.setRow(i, ((RealmObjectProxy) linkedObject).realmGetProxyState().getRow$realm().getObjectKey());
            }
        }
    }

    /**
     * Reads the _ifNoneMatch column of the row.
     */
    @SuppressWarnings("cast")
    public String realmGet$footer() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.ifNoneMatchIndex);
    }

    /**
     * Writes the _ifNoneMatch column, following the same construction and null rules as
     * realmSet$name.
     */
    public void realmSet$footer(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.ifNoneMatchIndex, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.ifNoneMatchIndex, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.ifNoneMatchIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.ifNoneMatchIndex, value);
    }

    /**
     * Reads the _ifModifiedSince column of the row.
     */
    @SuppressWarnings("cast")
    public String realmGet$subtitle() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.ifModifiedSinceIndex);
    }

    /**
     * Writes the _ifModifiedSince column, following the same construction and null rules as
     * realmSet$name.
     */
    public void realmSet$subtitle(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.ifModifiedSinceIndex, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.ifModifiedSinceIndex, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.ifModifiedSinceIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.ifModifiedSinceIndex, value);
    }

    @SuppressWarnings("cast")
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // Declares the ConfigurableMenuRealm class with room for five persisted and zero computed
        // properties.
        final OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "ConfigurableMenuRealm", false, 5, 0);
        // id is the required string primary key; name and the two underscore-prefixed strings are
        // nullable and unindexed.
        builder.addPersistedProperty("", "id", RealmFieldType.STRING, Property.PRIMARY_KEY, !Property.INDEXED, Property.REQUIRED);
        builder.addPersistedProperty("", "name", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        // menuSections is a list of links whose target is the MenuSectionRealm class.
        builder.addPersistedLinkProperty("", "menuSections", RealmFieldType.LIST, "MenuSectionRealm");
        builder.addPersistedProperty("", "_ifNoneMatch", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty("", "_ifModifiedSince", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        return builder.build();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    public static ConfigurableMenuColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new ConfigurableMenuColumnInfo(schemaInfo);
    }

    /**
     * Binds the row with defaults rejected and nothing excluded, constructs the proxy, which picks
     * that binding up, and then clears the context for the next construction.
     */
    static ConfigurableMenuRealmProxy newProxyInstance(BaseRealm otherRealm, Row row) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.set(otherRealm, row, otherRealm.getSchema().getColumnInfo(Menu2.class), false, Collections.<String> emptyList());
        ConfigurableMenuRealmProxy obj = new ConfigurableMenuRealmProxy();
        objectContext.clear();
        return obj;
    }

    public static Menu2 copyOrUpdate(Realm realm, ConfigurableMenuColumnInfo columnInfo, Menu2 object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Frozen objects skip this short-circuit and are always copied, even when they come from
        // this same file.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy objectProxy = (RealmObjectProxy) object;
            if (objectProxy.realmGetProxyState().getRealm$realm() != null) {
                final BaseRealm otherRealm = objectProxy.realmGetProxyState().getRealm$realm();
                // Managed objects from a Realm instance on another thread are refused before
                // anything is written.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other" +
                            " threads cannot be copied into this Realm instance.");
                }
                // An object already managed by a Realm at the same path is returned as it is, with
                // no copy made.
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // A source object already handled earlier in this traversal resolves to its earlier
        // result, which ends cycles such as a section linking back to the menu.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (Menu2) cachedRealmObject;
        }

        Menu2 realmObject = null;
        boolean canUpdate = update;
        // With update on, the id is looked up first; when no row matches, the method falls back to
        // copy, and when one matches, the existing row is wrapped in a proxy.
        if (canUpdate) {
            Table table = realm.getTable(Menu2.class);
            long pkColumnIndex = columnInfo.idIndex;
            long rowIndex = table.findFirstString(pkColumnIndex, ((ConfigurableMenuRealmProxyInterface) object).realmGet$id());
            if (rowIndex == Table.NO_MATCH) {
                canUpdate = false;
            } else {
                try {
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), columnInfo, false, Collections.<String> emptyList());
                    realmObject = new ConfigurableMenuRealmProxy();
                    // The proxy for the existing row is cached before update runs, so nested links
                    // back to this object reuse it instead of recursing again.
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    // The context is cleared in finally so a failed construction does not leave a
                    // stale binding for the next proxy.
                    objectContext.clear();
                }
            }
        }

        // For example, with update true and id "m1" already stored, update overwrites that row;
        // with update false or an unknown id, copy creates a new row.
        return (canUpdate) ? update(realm, columnInfo, realmObject, object, cache, flags) : copy(realm, columnInfo, object, update, cache, flags);
    }

    public static Menu2 copy(Realm realm, ConfigurableMenuColumnInfo columnInfo, Menu2 newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // A cache hit returns the earlier copy without writing a new row.
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (Menu2) cachedRealmObject;
        }

        Table table = realm.getTable(Menu2.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Add all non-"object reference" fields
        builder.addString(columnInfo.idIndex, ((ConfigurableMenuRealmProxyInterface) newObject).realmGet$id());
        // Null strings are passed on to the builder as they are; the nullable columns accept them.
        builder.addString(columnInfo.nameIndex, ((ConfigurableMenuRealmProxyInterface) newObject).realmGet$name());
        builder.addString(columnInfo.ifNoneMatchIndex, ((ConfigurableMenuRealmProxyInterface) newObject).realmGet$footer());
        builder.addString(columnInfo.ifModifiedSinceIndex, ((ConfigurableMenuRealmProxyInterface) newObject).realmGet$subtitle());

        // Create the underlying object and cache it before setting any object/objectlist references
        // This will allow us to break any circular dependencies by using the object cache.
        ConfigurableMenuRealmProxy realmObjectCopy = newProxyInstance(realm, builder.createNewObject());
        cache.put(newObject, realmObjectCopy);

        // Finally add all fields that reference other Realm Objects, either directly or through a list
        RealmList<MenuSection> menuSectionsList = newObject.realmGet$menuSections();
        if (menuSectionsList != null) {
            RealmList<MenuSection> menuSectionsRealmList = realmObjectCopy.realmGet$menuSections();
            // The new row's list is cleared before it is filled from the source list in order.
            menuSectionsRealmList.clear();
            for (int i = 0; i < menuSectionsList.size(); i++) {
                MenuSection menuSectionsItem = menuSectionsList.get(i);
                // Items already copied in this traversal are linked directly; the rest are copied
                // or updated through MenuSectionRealmProxy with the same update flag and shared
                // cache.
                MenuSection cachemenuSections = (MenuSection) cache.get(menuSectionsItem);
                if (cachemenuSections != null) {
                    menuSectionsRealmList.add(cachemenuSections);
                } else {
                    menuSectionsRealmList.add(MenuSectionRealmProxy.copyOrUpdate(realm, (MenuSectionRealmProxy.MenuSectionColumnInfo) realm.getSchema().getColumnInfo(MenuSection.class), menuSectionsItem, update, cache, flags));
                }
            }
        }

        return realmObjectCopy;
    }

    // Fails with a duplicate primary key error if a row with the same id already exists.
    public static long insert(Realm realm, Menu2 object, Map<RealmModel, Long> cache) {
        // An object already managed by a Realm at this path is not written again; its existing
        // object key is returned.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy objectProxy = (RealmObjectProxy) object;
            if (objectProxy.realmGetProxyState().getRealm$realm() != null && objectProxy.realmGetProxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return objectProxy.realmGetProxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(Menu2.class);
        long tableNativePtr = table.getNativePtr();
        ConfigurableMenuColumnInfo columnInfo = (ConfigurableMenuColumnInfo) realm.getSchema().getColumnInfo(Menu2.class);
        long pkColumnIndex = columnInfo.idIndex;
        String primaryKeyValue = ((ConfigurableMenuRealmProxyInterface) object).realmGet$id();
        long objKey = Table.NO_MATCH;
        // The lookup runs only for a non-null id; a null id goes straight to row creation.
        if (primaryKeyValue != null) {
            objKey = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
        }
        if (objKey == Table.NO_MATCH) {
            objKey = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
        } else {
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        // The key is cached before the links are written, so a section that leads back to this
        // menu resolves to this row.
        cache.put(object, objKey);
        String nameValue = ((ConfigurableMenuRealmProxyInterface) object).realmGet$name();
        // Null strings are skipped here, leaving the new row's column at its initial value.
        if (nameValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.nameIndex, objKey, nameValue, false);
        }

        RealmList<MenuSection> menuSectionsList = ((ConfigurableMenuRealmProxyInterface) object).realmGet$menuSections();
        if (menuSectionsList != null) {
            // Each section found in the cache is linked by its key without being written again;
            // the others are inserted through MenuSectionRealmProxy.insert first.
            OsList menuSectionsOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.menuSectionsIndex);
            for (MenuSection menuSectionsItem : menuSectionsList) {
                Long cacheItemIndexmenuSections = cache.get(menuSectionsItem);
                if (cacheItemIndexmenuSections == null) {
                    cacheItemIndexmenuSections = MenuSectionRealmProxy.insert(realm, menuSectionsItem, cache);
                }
                menuSectionsOsList.addRow(cacheItemIndexmenuSections);
            }
        }
        String ifNoneMatchValue = ((ConfigurableMenuRealmProxyInterface) object).realmGet$footer();
        if (ifNoneMatchValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.ifNoneMatchIndex, objKey, ifNoneMatchValue, false);
        }
        String ifModifiedSinceValue = ((ConfigurableMenuRealmProxyInterface) object).realmGet$subtitle();
        if (ifModifiedSinceValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.ifModifiedSinceIndex, objKey, ifModifiedSinceValue, false);
        }
        return objKey;
    }

    /**
     * Behaves like insert, but a row with the same id is reused instead of rejected, and every
     * column is written, nulls included, so stale values are overwritten.
     */
    public static long insertOrUpdate(Realm realm, Menu2 object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy objectProxy = (RealmObjectProxy) object;
            if (objectProxy.realmGetProxyState().getRealm$realm() != null && objectProxy.realmGetProxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return objectProxy.realmGetProxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(Menu2.class);
        long tableNativePtr = table.getNativePtr();
        ConfigurableMenuColumnInfo columnInfo = (ConfigurableMenuColumnInfo) realm.getSchema().getColumnInfo(Menu2.class);
        long pkColumnIndex = columnInfo.idIndex;
        String primaryKeyValue = ((ConfigurableMenuRealmProxyInterface) object).realmGet$id();
        long objKey = Table.NO_MATCH;
        if (primaryKeyValue != null) {
            objKey = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
        }
        // A row is created only when no row holds this id; otherwise objKey already points at the
        // row to update.
        if (objKey == Table.NO_MATCH) {
            objKey = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
        }
        cache.put(object, objKey);
        String nameValue = ((ConfigurableMenuRealmProxyInterface) object).realmGet$name();
        if (nameValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.nameIndex, objKey, nameValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.nameIndex, objKey, false);
        }

        OsList menuSectionsOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.menuSectionsIndex);
        RealmList<MenuSection> menuSectionsList = ((ConfigurableMenuRealmProxyInterface) object).realmGet$menuSections();
        // The link list is reconciled as in realmSet$menuSections: for example, two new sections
        // against two stored links are replaced by index, while three against two clear the list
        // and append three keys.
        if (menuSectionsList != null && menuSectionsList.size() == menuSectionsOsList.size()) {
            // same size, so just update each entry in place
            int objects = menuSectionsList.size();
            for (int i = 0; i < objects; i++) {
                MenuSection menuSectionsItem = menuSectionsList.get(i);
                Long cacheItemIndexmenuSections = cache.get(menuSectionsItem);
                if (cacheItemIndexmenuSections == null) {
                    cacheItemIndexmenuSections = MenuSectionRealmProxy.insertOrUpdate(realm, menuSectionsItem, cache);
                }
                menuSectionsOsList.setRow(i, cacheItemIndexmenuSections);
            }
        } else {
            // A null source list leaves the stored list empty.
            menuSectionsOsList.removeAll();
            if (menuSectionsList != null) {
                for (MenuSection menuSectionsItem : menuSectionsList) {
                    Long cacheItemIndexmenuSections = cache.get(menuSectionsItem);
                    if (cacheItemIndexmenuSections == null) {
                        cacheItemIndexmenuSections = MenuSectionRealmProxy.insertOrUpdate(realm, menuSectionsItem, cache);
                    }
                    menuSectionsOsList.addRow(cacheItemIndexmenuSections);
                }
            }
        }

        String ifNoneMatchValue = ((ConfigurableMenuRealmProxyInterface) object).realmGet$footer();
        if (ifNoneMatchValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.ifNoneMatchIndex, objKey, ifNoneMatchValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.ifNoneMatchIndex, objKey, false);
        }
        String ifModifiedSinceValue = ((ConfigurableMenuRealmProxyInterface) object).realmGet$subtitle();
        if (ifModifiedSinceValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.ifModifiedSinceIndex, objKey, ifModifiedSinceValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.ifModifiedSinceIndex, objKey, false);
        }
        return objKey;
    }

    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        // The table, native pointer and column keys are resolved once, before the loop, and then
        // shared by every object in the iterator.
        Table table = realm.getTable(Menu2.class);
        long tableNativePtr = table.getNativePtr();
        ConfigurableMenuColumnInfo columnInfo = (ConfigurableMenuColumnInfo) realm.getSchema().getColumnInfo(Menu2.class);
        long pkColumnIndex = columnInfo.idIndex;
        while (objects.hasNext()) {
            Menu2 object = (Menu2) objects.next();
            // Objects already written in this call or in an earlier one are skipped, so duplicates
            // in the iterator are written once.
            if (cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                RealmObjectProxy objectProxy = (RealmObjectProxy) object;
                // Objects already managed at this path are recorded in the cache under their
                // existing key and not rewritten.
                if (objectProxy.realmGetProxyState().getRealm$realm() != null && objectProxy.realmGetProxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, objectProxy.realmGetProxyState().getRow$realm().getObjectKey());
                    continue;
                }
            }
            String primaryKeyValue = ((ConfigurableMenuRealmProxyInterface) object).realmGet$id();
            long objKey = Table.NO_MATCH;
            if (primaryKeyValue != null) {
                objKey = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
            }
            // Each remaining object is matched on id to an existing row or gets a new one, and its
            // key is cached before links are written.
            if (objKey == Table.NO_MATCH) {
                objKey = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
            }
            cache.put(object, objKey);
            String nameValue = ((ConfigurableMenuRealmProxyInterface) object).realmGet$name();
            if (nameValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.nameIndex, objKey, nameValue, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.nameIndex, objKey, false);
            }

            OsList menuSectionsOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.menuSectionsIndex);
            RealmList<MenuSection> menuSectionsList = ((ConfigurableMenuRealmProxyInterface) object).realmGet$menuSections();
            // The same size-based reconciliation as the single-object insertOrUpdate, applied to
            // each object in turn.
            if (menuSectionsList != null && menuSectionsList.size() == menuSectionsOsList.size()) {
                // same size, so just update each entry in place
                int objectCount = menuSectionsList.size();
                for (int i = 0; i < objectCount; i++) {
                    MenuSection menuSectionsItem = menuSectionsList.get(i);
                    Long cacheItemIndexmenuSections = cache.get(menuSectionsItem);
                    if (cacheItemIndexmenuSections == null) {
                        cacheItemIndexmenuSections = MenuSectionRealmProxy.insertOrUpdate(realm, menuSectionsItem, cache);
                    }
                    menuSectionsOsList.setRow(i, cacheItemIndexmenuSections);
                }
            } else {
                menuSectionsOsList.removeAll();
                if (menuSectionsList != null) {
                    for (MenuSection menuSectionsItem : menuSectionsList) {
                        Long cacheItemIndexmenuSections = cache.get(menuSectionsItem);
                        if (cacheItemIndexmenuSections == null) {
                            cacheItemIndexmenuSections = MenuSectionRealmProxy.insertOrUpdate(realm, menuSectionsItem, cache);
                        }
                        menuSectionsOsList.addRow(cacheItemIndexmenuSections);
                    }
                }
            }

            String ifNoneMatchValue = ((ConfigurableMenuRealmProxyInterface) object).realmGet$footer();
            if (ifNoneMatchValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.ifNoneMatchIndex, objKey, ifNoneMatchValue, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.ifNoneMatchIndex, objKey, false);
            }
            String ifModifiedSinceValue = ((ConfigurableMenuRealmProxyInterface) object).realmGet$subtitle();
            if (ifModifiedSinceValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.ifModifiedSinceIndex, objKey, ifModifiedSinceValue, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.ifModifiedSinceIndex, objKey, false);
            }
        }
    }

    /**
     * Returns null when called past the depth limit or with null; for example, maxDepth 1 and
     * currentDepth 2 yields null for that link.
     */
    public static Menu2 createDetachedCopy(Menu2 realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        // The cache maps each managed object to its unmanaged copy together with the shallowest
        // depth at which it has been filled.
        CacheData<RealmModel> cachedObject = (CacheData) cache.get(realmObject);
        Menu2 unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new Menu2();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                return (Menu2) cachedObject.object;
            }
            unmanagedObject = (Menu2) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        Realm realm = (Realm) ((RealmObjectProxy) realmObject).realmGetProxyState().getRealm$realm();
        ((ConfigurableMenuRealmProxyInterface) unmanagedObject).realmSet$id(((ConfigurableMenuRealmProxyInterface) realmObject).realmGet$id());
        ((ConfigurableMenuRealmProxyInterface) unmanagedObject).realmSet$name(((ConfigurableMenuRealmProxyInterface) realmObject).realmGet$name());

        // Deep copy of menuSections
        if (currentDepth == maxDepth) {
            ((ConfigurableMenuRealmProxyInterface) unmanagedObject).realmSet$menuSections(null);
        } else {
            RealmList<MenuSection> managedmenuSectionsList = ((ConfigurableMenuRealmProxyInterface) realmObject).realmGet$menuSections();
            RealmList<MenuSection> unmanagedmenuSectionsList = new RealmList<MenuSection>();
            ((ConfigurableMenuRealmProxyInterface) unmanagedObject).realmSet$menuSections(unmanagedmenuSectionsList);
            // Each section is copied one level deeper, so with maxDepth 1 the root at depth 0
            // copies its sections at depth 1.
            int nextDepth = currentDepth + 1;
            int size = managedmenuSectionsList.size();
            for (int i = 0; i < size; i++) {
                MenuSection item = MenuSectionRealmProxy.createDetachedCopy(managedmenuSectionsList.get(i), nextDepth, maxDepth, cache);
                unmanagedmenuSectionsList.add(item);
            }
        }

        ((ConfigurableMenuRealmProxyInterface) unmanagedObject).realmSet$footer(((ConfigurableMenuRealmProxyInterface) realmObject).realmGet$footer());
        ((ConfigurableMenuRealmProxyInterface) unmanagedObject).realmSet$subtitle(((ConfigurableMenuRealmProxyInterface) realmObject).realmGet$subtitle());
        // Returns either a fresh unmanaged Menu2 or the cached one whose fields were just
        // refilled.
        return unmanagedObject;
    }

    /**
     * Builds a full replacement of every column from newObject and writes it onto the existing row
     * behind realmObject, which is then returned.
     */
    static Menu2 update(Realm realm, ConfigurableMenuColumnInfo columnInfo, Menu2 realmObject, Menu2 newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        Table table = realm.getTable(Menu2.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Add all non-"object reference" fields
        builder.addString(columnInfo.idIndex, ((ConfigurableMenuRealmProxyInterface) newObject).realmGet$id());
        // id is written again with the same value the row was matched on in copyOrUpdate.
        builder.addString(columnInfo.nameIndex, ((ConfigurableMenuRealmProxyInterface) newObject).realmGet$name());

        // Add all "object reference" fields
        RealmList<MenuSection> menuSectionsList = ((ConfigurableMenuRealmProxyInterface) newObject).realmGet$menuSections();
        if (menuSectionsList != null) {
            RealmList<MenuSection> menuSectionsRealmList = new RealmList<MenuSection>();
            for (int i = 0; i < menuSectionsList.size(); i++) {
                MenuSection menuSectionsItem = menuSectionsList.get(i);
                // Sections already handled in this traversal are reused; the rest go through
                // MenuSectionRealmProxy.copyOrUpdate with update forced to true.
                MenuSection cachemenuSections = (MenuSection) cache.get(menuSectionsItem);
                if (cachemenuSections != null) {
                    menuSectionsRealmList.add(cachemenuSections);
                } else {
                    menuSectionsRealmList.add(MenuSectionRealmProxy.copyOrUpdate(realm, (MenuSectionRealmProxy.MenuSectionColumnInfo) realm.getSchema().getColumnInfo(MenuSection.class), menuSectionsItem, true, cache, flags));
                }
            }
            builder.addObjectList(columnInfo.menuSectionsIndex, menuSectionsRealmList);
        } else {
            // A null source list writes an empty list, so the row's existing links are removed.
            builder.addObjectList(columnInfo.menuSectionsIndex, new RealmList<MenuSection>());
        }
        builder.addString(columnInfo.ifNoneMatchIndex, ((ConfigurableMenuRealmProxyInterface) newObject).realmGet$footer());
        builder.addString(columnInfo.ifModifiedSinceIndex, ((ConfigurableMenuRealmProxyInterface) newObject).realmGet$subtitle());

        // Nothing reaches the row until this call, which writes every collected value onto the
        // existing row.
        builder.updateExistingObject();
        return realmObject;
    }

    /**
     * Produces, for example, ConfigurableMenuRealm =
     * proxy[{id:m1},{name:null},{menuSections:RealmList<MenuSectionRealm>[2]},{_ifNoneMatch:null},{_ifModifiedSince:null}].
     */
    @SuppressWarnings("ArrayToString")
    @Override
    public String toString() {
        // An invalidated object prints this marker instead of reading its row, which would throw.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("ConfigurableMenuRealm = proxy[");
        stringBuilder.append("{id:");
        stringBuilder.append(realmGet$id());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{name:");
        stringBuilder.append(realmGet$name() != null ? realmGet$name() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{menuSections:");
        // The link list is shown only by its size, never by its elements.
        stringBuilder.append("RealmList<MenuSectionRealm>[").append(realmGet$menuSections().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{_ifNoneMatch:");
        stringBuilder.append(realmGet$footer() != null ? realmGet$footer() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{_ifModifiedSince:");
        stringBuilder.append(realmGet$subtitle() != null ? realmGet$subtitle() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public ProxyState<?> realmGetProxyState() {
        return proxyState;
    }

    @Override
    public int hashCode() {
        // The hash combines the Realm path, table name and object key, three of the values equals
        // compares, so proxies that are equal hash alike.
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long objKey = proxyState.getRow$realm().getObjectKey();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit object key into an int by XOR-ing its high and low halves.
        result = 31 * result + (int) (objKey ^ (objKey >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Only this exact proxy class can be equal; an unmanaged Menu2 with the same id is not.
        if (o == null || ConfigurableMenuRealmProxy.class != o.getClass()) return false;

        ConfigurableMenuRealmProxy aConfigurableMenuRealm = (ConfigurableMenuRealmProxy)o;

        final BaseRealm realm = proxyState.getRealm$realm();
        final BaseRealm otherRealm = aConfigurableMenuRealm.proxyState.getRealm$realm();
        String path = realm.getPath();
        String otherPath = otherRealm.getPath();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        // Frozen and live proxies for the same row are never equal.
        if (realm.isFrozen() != otherRealm.isFrozen()) {
            return false;
        }
        // Proxies of the same row read at different Realm versions are also unequal.
        if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
            return false;
        }

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aConfigurableMenuRealm.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // After path, state, version and table all match, identity comes down to the object key.
        if (proxyState.getRow$realm().getObjectKey() != aConfigurableMenuRealm.proxyState.getRow$realm().getObjectKey()) return false;

        return true;
    }


    // Realm accessors: the model's own accessors read and write the row
    @Override
    public String getId() {
        // Each model accessor below delegates to the matching realmGet or realmSet method, so
        // model code reads and writes the row directly.
        return realmGet$id();
    }

    /**
     * Returns the _ifModifiedSince column through realmGet$subtitle.
     */
    @Override
    public String getIfModifiedSince() {
        return realmGet$subtitle();
    }

    /**
     * Returns the _ifNoneMatch column through realmGet$footer.
     */
    @Override
    public String getIfNoneMatch() {
        return realmGet$footer();
    }

    /**
     * Returns the cached live list that realmGet$menuSections builds.
     */
    @Override
    public RealmList<MenuSection> getMenuSections() {
        return realmGet$menuSections();
    }

    /**
     * Returns the nullable name column.
     */
    @Override
    public String getName() {
        return realmGet$name();
    }

    /**
     * Writes the _ifModifiedSince column through realmSet$subtitle, with its construction and null
     * rules.
     */
    @Override
    public void setIfModifiedSince(String value) {
        realmSet$subtitle(value);
    }

    /**
     * Writes the _ifNoneMatch column through realmSet$footer, with its construction and null
     * rules.
     */
    @Override
    public void setIfNoneMatch(String value) {
        realmSet$footer(value);
    }

    // The entry names under which LibraryModuleMediator calls this proxy
    public static void insertList(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        // Hands the whole iterator to the bulk insertOrUpdate, so rows with a matching id are
        // updated in place and objects already in the cache are skipped.
        insertOrUpdate(realm, objects, cache);
    }
}
