/*
 * Backs a MenuItem2 with a row of the Realm table MenuItemRealm, so that its read and write
 * accessors go straight to five stored string columns, with id as the primary key. It also has the
 * static helpers that move unmanaged objects into the Realm (copyOrUpdate, copy, update, insert,
 * insertOrUpdate, insertOrUpdateAll) and managed objects back out (createDetachedCopy). A proxy
 * takes its Realm, row and column keys from the thread's BaseRealm.objectContext. Callers fill
 * that context with set() just before constructing a proxy and clear() it just after. Write
 * accessors act one way while the proxy is under construction and another way afterwards.
 */
package io.realm;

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

import app.menu.model.MenuItem2;

/**
 * Extends the model class, so a managed row can be handed out anywhere a MenuItem2 is expected,
 * with every accessor overridden to hit storage.
 */
@SuppressWarnings("all")
public class MenuItemRealmProxy extends MenuItem2
    implements RealmObjectProxy {

    /**
     * Holds the column key for each of the five columns, looked up by name in the MenuItemRealm
     * object schema; every accessor and static helper indexes the row through these fields.
     */
    static final class MenuItemRealmColumnInfo extends ColumnInfo {
        long idIndex;
        long typeIndex;
        long titleIndex;
        long iconIndex;
        long valueIndex;

        MenuItemRealmColumnInfo(OsSchemaInfo schemaInfo) {
            // The 5 must match the number of addColumnDetails calls below.
            super(5);
            // Each addColumnDetails maps a Java field name to its stored column name, the same
            // here, and returns the key that the matching field keeps.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("MenuItemRealm");
            this.idIndex = addColumnDetails("id", "id", objectSchemaInfo);
            this.typeIndex = addColumnDetails("type", "type", objectSchemaInfo);
            this.titleIndex = addColumnDetails("title", "title", objectSchemaInfo);
            this.iconIndex = addColumnDetails("icon", "icon", objectSchemaInfo);
            this.valueIndex = addColumnDetails("value", "value", objectSchemaInfo);
        }

        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final MenuItemRealmColumnInfo src = (MenuItemRealmColumnInfo) rawSrc;
            final MenuItemRealmColumnInfo dst = (MenuItemRealmColumnInfo) rawDst;
            dst.idIndex = src.idIndex;
            dst.typeIndex = src.typeIndex;
            dst.titleIndex = src.titleIndex;
            dst.iconIndex = src.iconIndex;
            dst.valueIndex = src.valueIndex;
        }
    }

    /**
     * Filled by realm$injectObjectContext; every read and write indexes the row with the keys
     * stored here.
     */
    private MenuItemRealmColumnInfo columnInfo;
    /**
     * Carries the Realm, the row, the construction flag and the default-value flag that the
     * accessors consult; returned by realmGet$proxyState for the static helpers.
     */
    private ProxyState<MenuItem2> proxyState;

    /**
     * In this class, instances are built only between objectContext.set and clear, in
     * newProxyInstance and copyOrUpdate, so the context is populated when injection reads it.
     */
    MenuItemRealmProxy() {
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        // Injection happens once: a later call keeps the first Realm and row, even if the thread's
        // context has changed since.
        if (this.proxyState != null) {
            return;
        }
        // The context is per-thread, so it must have been set on this same thread just before.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (MenuItemRealmColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<MenuItem2>(this);
        // The default-value flag decides whether writes made during construction reach the row;
        // see writeType.
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
    }

    @Override
    @SuppressWarnings("cast")
    public String readId() {
        // The validity check runs before every read, so a read through an unusable Realm fails
        // before the row is touched.
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.idIndex);
    }

    @Override
    public void writeId(String value) {
        // When proxyState.isUnderConstruction() is true, any value for id is dropped silently. Otherwise every call
        // throws, even one passing the current value.
        if (proxyState.isUnderConstruction()) {
            // default value of the primary key is always ignored.
            return;
        }

        // Only reached once construction is over; the validity check runs first, so an unusable
        // Realm reports that problem instead of the primary-key message.
        proxyState.getRealm$realm().checkIfValid();
        throw new RealmException("Primary key field 'id' cannot be changed after object was created.");
    }

    @Override
    @SuppressWarnings("cast")
    public String readType() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.typeIndex);
    }

    @Override
    public void writeType(String value) {
        // When proxyState.isUnderConstruction() is true, the value goes through the table with a final flag of true.
        // If proxyState.getAcceptDefaultValue$realm() is false, nothing is written at all.
        if (proxyState.isUnderConstruction()) {
            // copyOrUpdate and newProxyInstance set this flag to false, so the model's own field
            // initialisers write nothing while those proxies are being built.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // During construction, writes go through the table with the row's object key rather
            // than through the row setters used below.
            final Row row = this.proxyState.getRow$realm();
            // A null goes to setNull because type is not declared as the primary key and is stored
            // as a nullable string.
            if (value == null) {
                row.getTable().setNull(columnInfo.typeIndex, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.typeIndex, row.getObjectKey(), value, true);
            return;
        }

        // After construction, each write is checked against the Realm and then goes straight to
        // the row; a null value clears the column.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.typeIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.typeIndex, value);
    }

    @Override
    @SuppressWarnings("cast")
    public String readTitle() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.titleIndex);
    }

    @Override
    public void writeTitle(String value) {
        // Same construction-time rule as writeType: dropped when default values are off, otherwise
        // written through the table with its key.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = this.proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.titleIndex, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.titleIndex, row.getObjectKey(), value, true);
            return;
        }

        // After construction: validity check, then null clears the title column and any other
        // value replaces it.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.titleIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.titleIndex, value);
    }

    @Override
    @SuppressWarnings("cast")
    public String readIcon() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.iconIndex);
    }

    @Override
    public void writeIcon(String value) {
        // Same construction-time handling as writeType, applied to the icon column.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = this.proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.iconIndex, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.iconIndex, row.getObjectKey(), value, true);
            return;
        }

        // After construction, null clears icon and any other string overwrites it in the live row.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.iconIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.iconIndex, value);
    }

    @Override
    @SuppressWarnings("cast")
    public String readValue() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.valueIndex);
    }

    @Override
    public void writeValue(String value) {
        // Same construction-time handling as writeType, applied to the value column.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = this.proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.valueIndex, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.valueIndex, row.getObjectKey(), value, true);
            return;
        }

        // After construction, null clears value and any other string overwrites it in the live
        // row.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.valueIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.valueIndex, value);
    }

    private static OsObjectSchemaInfo createExpectedObjectSchema() {
        // Describes the class MenuItemRealm with 5 persisted properties and 0 computed ones; every
        // column is a STRING, and only id is flagged as the primary key.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "MenuItemRealm", false, 5, 0);
        builder.addPersistedProperty("", "id", RealmFieldType.STRING, true, false, true);
        builder.addPersistedProperty("", "type", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "title", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "icon", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "value", RealmFieldType.STRING, false, false, false);
        return builder.build();
    }

    /**
     * Built once when the class loads and shared by every call to getExpectedObjectSchemaInfo.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchema();

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    public static MenuItemRealmColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        // Each call builds a fresh set of column keys from the given schema; copy() can later move
        // keys from one instance to another.
        return new MenuItemRealmColumnInfo(schemaInfo);
    }

    /**
     * Copies a managed object into a plain MenuItem2, giving null past maxDepth or for null input.
     * The cache, keyed by the managed object, stops repeat copies. Example: first seen at depth 2,
     * it is cached with minDepth 2. A later visit at depth 3 satisfies 3 >= 2 and returns the
     * cached copy as it is. A visit at depth 1 reuses that copy, lowers minDepth to 1 and copies
     * the fields again.
     */
    public static MenuItem2 createDetachedCopy(MenuItem2 realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        final CacheData<RealmModel> cachedObject = cache.get(realmObject);
        final MenuItem2 unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new MenuItem2();
            // The copy is cached before its fields are filled, so a cycle back to this object
            // finds the same instance.
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else if (currentDepth >= cachedObject.minDepth) {
            return (MenuItem2) cachedObject.object;
        } else {
            unmanagedObject = (MenuItem2) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        final Realm dr = (Realm) (((RealmObjectProxy)realmObject).realmGet$proxyState().getRealm$realm());

        // All five fields, the id included, are read from the managed row and written through the
        // plain model's setters.
        unmanagedObject.writeId(realmObject.readId());
        unmanagedObject.writeType(realmObject.readType());
        unmanagedObject.writeTitle(realmObject.readTitle());
        unmanagedObject.writeIcon(realmObject.readIcon());
        unmanagedObject.writeValue(realmObject.readValue());
        return unmanagedObject;
    }

    @SuppressWarnings("cast")
    public static MenuItem2 copyOrUpdate(Realm realm, MenuItemRealmColumnInfo columnInfo, MenuItem2 object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy
                && !RealmObject.isFrozen(object)
                && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null) {
            final BaseRealm otherRealm = ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm();
            if (otherRealm.threadId != realm.threadId) {
                throw new IllegalArgumentException("Objects which belong to Realm instances in other" +
                        " threads cannot be copied into this Realm instance.");
            }
            // Same thread but a different path, for example another Realm file, falls through and
            // copies the object into this Realm.
            if (otherRealm.getPath().equals(realm.getPath())) {
                return object;
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cache maps source objects to the proxies already made during this operation, so an
        // object referenced twice yields one proxy.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (MenuItem2) cachedRealmObject;
        }

        MenuItem2 realmObject = null;
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.getTable(MenuItem2.class);
            long pkColumnIndex = columnInfo.idIndex;
            long rowIndex = table.findFirstString(pkColumnIndex, ((MenuItemRealmProxyInterface) object).readId());
            // -1 means no row holds this id, so the call falls back to creating one with copy even
            // though an update was asked for.
            if (rowIndex == -1L) {
                canUpdate = false;
            } else {
                try {
                    // Default values are turned off so that building the proxy does not write the
                    // model's initialisers over the existing row.
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), columnInfo, false, Collections.<String> emptyList());
                    realmObject = new MenuItemRealmProxy();
                    // Cached before update runs, so a repeated reference inside the same operation
                    // reuses this proxy.
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    // Cleared in finally, so a failed construction does not leave this row in the
                    // thread's context for the next proxy.
                    objectContext.clear();
                }
            }
        }

        // Example: update=true and id "a" found, so the row for "a" is overwritten; update=false,
        // so a new row is always built, and copy's builder receives the existing id as well.
        return (canUpdate) ? update(realm, columnInfo, realmObject, object, cache, flags) : copy(realm, columnInfo, object, update, cache, flags);
    }

    public static MenuItem2 copy(Realm realm, MenuItemRealmColumnInfo columnInfo, MenuItem2 newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // A source already copied in this operation returns its existing proxy instead of creating
        // a second row.
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (MenuItem2) cachedRealmObject;
        }

        final Table table = realm.getTable(MenuItem2.class);
        // The builder collects the column values and is applied to the table in a single step by
        // createNewObject.
        final OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // All five columns, id included, go into the builder, and builder.createNewObject() creates the row
        // from them.
        builder.addString(columnInfo.idIndex, ((MenuItemRealmProxyInterface) newObject).readId());
        builder.addString(columnInfo.typeIndex, ((MenuItemRealmProxyInterface) newObject).readType());
        builder.addString(columnInfo.titleIndex, ((MenuItemRealmProxyInterface) newObject).readTitle());
        builder.addString(columnInfo.iconIndex, ((MenuItemRealmProxyInterface) newObject).readIcon());
        builder.addString(columnInfo.valueIndex, ((MenuItemRealmProxyInterface) newObject).readValue());

        // The new row is wrapped in a fresh proxy and cached under the unmanaged source object.
        MenuItemRealmProxy realmObject = newProxyInstance(realm, builder.createNewObject());
        cache.put(newObject, realmObject);
        return realmObject;
    }

    // Creates a proxy bound to the given row through the thread's object context.
    static MenuItemRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // Column keys come from the Realm's schema rather than from a caller, and default values
        // are turned off, as in copyOrUpdate.
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(MenuItem2.class), false, Collections.<String> emptyList());
        MenuItemRealmProxy obj = new MenuItemRealmProxy();
        // Cleared right after construction, so the context holds this row only while the proxy
        // injects it.
        objectContext.clear();
        return obj;
    }

    // Writes all fields of newObject over the existing row and returns the managed object.
    static MenuItem2 update(Realm realm, MenuItemRealmColumnInfo columnInfo, MenuItem2 realmObject, MenuItem2 newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        Table table = realm.getTable(MenuItem2.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        // The id is written too; since copyOrUpdate found this row by that same id, the key stays
        // the same.
        builder.addString(columnInfo.idIndex, ((MenuItemRealmProxyInterface) newObject).readId());
        builder.addString(columnInfo.typeIndex, ((MenuItemRealmProxyInterface) newObject).readType());
        builder.addString(columnInfo.titleIndex, ((MenuItemRealmProxyInterface) newObject).readTitle());
        builder.addString(columnInfo.iconIndex, ((MenuItemRealmProxyInterface) newObject).readIcon());
        builder.addString(columnInfo.valueIndex, ((MenuItemRealmProxyInterface) newObject).readValue());

        // Applies the five collected values to the existing row with this primary key; the proxy
        // passed in already points at that row, so it is returned as is.
        builder.updateExistingTopLevelObject();

        return realmObject;
    }

    public static long insert(Realm realm, MenuItem2 object, Map<RealmModel,Long> cache) {
        // Writes one object as a new row and returns the row's object key. An object already
        // managed by this Realm path, and not frozen, only returns its current key.
        if (object instanceof RealmObjectProxy
                && !RealmObject.isFrozen(object)
                && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null
                && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getObjectKey();
        }
        Table table = realm.getTable(MenuItem2.class);
        long tableNativePtr = table.getNativePtr();
        MenuItemRealmColumnInfo columnInfo = (MenuItemRealmColumnInfo) realm.getSchema().getColumnInfo(MenuItem2.class);
        long pkColumnIndex = columnInfo.idIndex;
        java.lang.String primaryKeyValue = ((MenuItemRealmProxyInterface) object).readId();
        long rowIndex = -1L;
        // A null id is not searched for; the row is then created with a null primary key.
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
        }
        if (rowIndex == -1L) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
        } else {
            // An id that is already stored is rejected with the duplicate-primary-key exception,
            // so insert never overwrites a row.
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        // Records source to key, so later writes in this batch can find the row.
        cache.put(object, rowIndex);
        String realmGet$type = ((MenuItemRealmProxyInterface) object).readType();
        // Null fields are skipped here because the row is brand new and those columns keep their
        // initial state.
        if (realmGet$type != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.typeIndex, rowIndex, realmGet$type, false);
        }
        String realmGet$title = ((MenuItemRealmProxyInterface) object).readTitle();
        if (realmGet$title != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.titleIndex, rowIndex, realmGet$title, false);
        }
        String realmGet$icon = ((MenuItemRealmProxyInterface) object).readIcon();
        if (realmGet$icon != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.iconIndex, rowIndex, realmGet$icon, false);
        }
        String realmGet$value = ((MenuItemRealmProxyInterface) object).readValue();
        if (realmGet$value != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.valueIndex, rowIndex, realmGet$value, false);
        }
        return rowIndex;
    }

    public static long insertOrUpdate(Realm realm, MenuItem2 object, Map<RealmModel,Long> cache) {
        // Works like insert, except that an existing row with the same id is reused and
        // overwritten instead of causing an exception.
        if (object instanceof RealmObjectProxy
                && !RealmObject.isFrozen(object)
                && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null
                && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getObjectKey();
        }
        Table table = realm.getTable(MenuItem2.class);
        long tableNativePtr = table.getNativePtr();
        MenuItemRealmColumnInfo columnInfo = (MenuItemRealmColumnInfo) realm.getSchema().getColumnInfo(MenuItem2.class);
        long pkColumnIndex = columnInfo.idIndex;
        java.lang.String primaryKeyValue = ((MenuItemRealmProxyInterface) object).readId();
        long rowIndex = -1L;
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
        }
        if (rowIndex == -1L) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
        }
        cache.put(object, rowIndex);
        String realmGet$type = ((MenuItemRealmProxyInterface) object).readType();
        if (realmGet$type != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.typeIndex, rowIndex, realmGet$type, false);
        } else {
            // Nulls are written explicitly, since the row may be an existing one. Example: a
            // stored title "A" with an incoming null title ends up null, not "A".
            Table.nativeSetNull(tableNativePtr, columnInfo.typeIndex, rowIndex, false);
        }
        String realmGet$title = ((MenuItemRealmProxyInterface) object).readTitle();
        if (realmGet$title != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.titleIndex, rowIndex, realmGet$title, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.titleIndex, rowIndex, false);
        }
        String realmGet$icon = ((MenuItemRealmProxyInterface) object).readIcon();
        if (realmGet$icon != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.iconIndex, rowIndex, realmGet$icon, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.iconIndex, rowIndex, false);
        }
        String realmGet$value = ((MenuItemRealmProxyInterface) object).readValue();
        if (realmGet$value != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.valueIndex, rowIndex, realmGet$value, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.valueIndex, rowIndex, false);
        }
        return rowIndex;
    }

    /**
     * Runs the insertOrUpdate logic for each object, but looks up the table, the native pointer
     * and the column keys only once for the whole batch.
     */
    public static void insertOrUpdateAll(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(MenuItem2.class);
        long tableNativePtr = table.getNativePtr();
        MenuItemRealmColumnInfo columnInfo = (MenuItemRealmColumnInfo) realm.getSchema().getColumnInfo(MenuItem2.class);
        long pkColumnIndex = columnInfo.idIndex;
        MenuItem2 object = null;
        while (objects.hasNext()) {
            object = (MenuItem2) objects.next();
            // Objects already in the cache are skipped, so an object that appears twice in the
            // iterator, or was handled earlier in the batch, is written once.
            if(!cache.containsKey(object)) {
                // A live object that already belongs to this Realm path is only recorded with its
                // current key, and nothing is written.
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getObjectKey());
                    continue;
                }
                java.lang.String primaryKeyValue = ((MenuItemRealmProxyInterface) object).readId();
                long rowIndex = -1L;
                if (primaryKeyValue != null) {
                    rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
                }
                // A missing id creates the row; an existing id is reused, and its columns are
                // overwritten below.
                if (rowIndex == -1L) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
                }
                cache.put(object, rowIndex);
                String realmGet$type = ((MenuItemRealmProxyInterface) object).readType();
                if (realmGet$type != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.typeIndex, rowIndex, realmGet$type, false);
                } else {
                    // As in insertOrUpdate, null clears the column of a possibly existing row.
                    Table.nativeSetNull(tableNativePtr, columnInfo.typeIndex, rowIndex, false);
                }
                String realmGet$title = ((MenuItemRealmProxyInterface) object).readTitle();
                if (realmGet$title != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.titleIndex, rowIndex, realmGet$title, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.titleIndex, rowIndex, false);
                }
                String realmGet$icon = ((MenuItemRealmProxyInterface) object).readIcon();
                if (realmGet$icon != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.iconIndex, rowIndex, realmGet$icon, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.iconIndex, rowIndex, false);
                }
                String realmGet$value = ((MenuItemRealmProxyInterface) object).readValue();
                if (realmGet$value != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.valueIndex, rowIndex, realmGet$value, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.valueIndex, rowIndex, false);
                }
            }
        }
    }

    @Override
    public String toString() {
        // A deleted object or a closed Realm gives the fixed text instead of reading columns that
        // cannot be reached.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        // Example output: MenuItemRealm =
        // proxy[{id:a},{type:null},{title:T},{icon:null},{value:v}].
        StringBuilder stringBuilder = new StringBuilder("MenuItemRealm = proxy[");
        stringBuilder.append("{id:");
        // The id is appended without a null check; StringBuilder.append prints a null String as
        // null anyway.
        stringBuilder.append(readId());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{type:");
        stringBuilder.append(readType() != null ? readType() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{title:");
        stringBuilder.append(readTitle() != null ? readTitle() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{icon:");
        stringBuilder.append(readIcon() != null ? readIcon() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{value:");
        stringBuilder.append(readValue() != null ? readValue() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        // Exposes the shared state that the static helpers use to tell whether an object is
        // already managed, and by which Realm and row.
        return proxyState;
    }

    @Override
    public int hashCode() {
        // Hashes the Realm path, the table name and the object key, the same identity that equals
        // compares.
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getObjectKey();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit key into an int by XOR-ing its high 32 bits into its low 32 bits.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        // Equal only for proxies of exactly this class on the same row, in the same Realm file,
        // with the same frozen state and the same version.
        if (this == o) return true;
        if (o == null) return false;
        if (MenuItemRealmProxy.class != o.getClass()) return false;

        io.realm.MenuItemRealmProxy aMenuItemRealm = (io.realm.MenuItemRealmProxy)o;

        final BaseRealm realm = this.proxyState.getRealm$realm();
        final BaseRealm otherRealm = aMenuItemRealm.proxyState.getRealm$realm();
        String path1 = realm.getPath();
        String path2 = otherRealm.getPath();
        if (path1 != null ? !path1.equals(path2) : path2 != null) return false;
        // A frozen and a live proxy of the same row are never equal.
        if (realm.isFrozen() != otherRealm.isFrozen()) {
            return false;
        }
        // Proxies of the same row taken at different Realm versions also compare unequal, even
        // though their hashCodes match.
        if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
            return false;
        }

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aMenuItemRealm.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // Object keys are compared last, after path, frozen state, version and table name all
        // match.
        if (proxyState.getRow$realm().getObjectKey() != aMenuItemRealm.proxyState.getRow$realm().getObjectKey()) return false;

        return true;
    }


    // Realm accessors: the model's own accessors read and write the row
    @Override
    public String getIcon() {
        // Every getter below reads through the matching read accessor, so it checks the Realm and
        // returns the live column value.
        return readIcon();
    }

    @Override
    public String getId() {
        // Returns the stored primary key of this row.
        return readId();
    }

    @Override
    public String getTitle() {
        return readTitle();
    }

    @Override
    public String getType() {
        return readType();
    }

    @Override
    public String getValue() {
        return readValue();
    }

    // The entry names under which LibraryModuleMediator calls this proxy
    public static void insertAll(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        // Every object goes through insertOrUpdateAll, so an existing id is overwritten rather
        // than rejected with the duplicate-key exception that insert throws.
        insertOrUpdateAll(realm, objects, cache);
    }
}
