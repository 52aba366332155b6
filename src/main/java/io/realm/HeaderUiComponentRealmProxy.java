/*
 * Maps the HeaderCard model onto rows of the HeaderUiComponentRealm table, which has six columns:
 * path (the string primary key), title, subtitle, actionTitle, an embedded action object and
 * position. The nested column-info class resolves each column's key from the schema once. Every
 * accessor override checks the realm, then reads or writes the current row through proxyState. The
 * static copy, copyOrUpdate, update, insert and insertOrUpdate methods write HeaderCard objects
 * into a realm and hand the embedded action to ActionItemRealmProxy, while createDetachedCopy
 * builds unmanaged copies from managed rows. Each of these threads a cache keyed by source object,
 * so an object met twice in one operation is handled once.
 */
package io.realm;

import app.feed.CardAction;
import app.feed.HeaderCard;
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

public class HeaderUiComponentRealmProxy extends HeaderCard
        implements RealmObjectProxy {

    /**
     * Holds the column keys of the six HeaderUiComponentRealm columns, looked up by name in the
     * schema; every accessor and static writer below indexes rows with these fields, never with
     * column names.
     */
    static final class a_2 extends ColumnInfo {
        long pathIndex;
        long titleIndex;
        long subtitleIndex;
        long actionTitleIndex;
        long actionIndex;
        long positionIndex;

        a_2(OsSchemaInfo schemaInfo) {
            // The capacity 6 matches the six addColumnDetails calls that follow.
            super(6);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("HeaderUiComponentRealm");
            this.pathIndex = addColumnDetails("path", "path", objectSchemaInfo);
            this.titleIndex = addColumnDetails("title", "title", objectSchemaInfo);
            this.subtitleIndex = addColumnDetails("subtitle", "subtitle", objectSchemaInfo);
            this.actionTitleIndex = addColumnDetails("actionTitle", "actionTitle", objectSchemaInfo);
            this.actionIndex = addColumnDetails("action", "action", objectSchemaInfo);
            this.positionIndex = addColumnDetails("position", "position", objectSchemaInfo);
        }

        @Override
        protected final void copy(ColumnInfo src, ColumnInfo dst) {
            final a_2 srcInfo = (a_2) src;
            final a_2 dstInfo = (a_2) dst;
            dstInfo.pathIndex = srcInfo.pathIndex;
            dstInfo.titleIndex = srcInfo.titleIndex;
            dstInfo.subtitleIndex = srcInfo.subtitleIndex;
            dstInfo.actionTitleIndex = srcInfo.actionTitleIndex;
            dstInfo.actionIndex = srcInfo.actionIndex;
            dstInfo.positionIndex = srcInfo.positionIndex;
        }
    }

    /**
     * Built once when the class loads and returned by getExpectedObjectSchemaInfo, so every caller
     * shares the same schema description.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Both fields stay null until realm$injectObjectContext runs, and every accessor dereferences
     * them, so only an instance created while an object context was set can be used.
     */
    private a_2 columnInfo;
    private ProxyState<HeaderCard> proxyState;

    /**
     * The body dereferences proxyState, so by the time it runs proxyState must already be set by
     * realm$injectObjectContext from the thread's object context; newProxyInstance and
     * copyOrUpdate set that context before constructing and clear it afterwards.
     */
    HeaderUiComponentRealmProxy() {
        this.proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        // Runs only once: a later call returns here and keeps the first realm and row.
        if (this.proxyState != null) {
            return;
        }
        // Realm, row, column info, the default-value flag and the excluded fields all come from
        // the thread's current object context, so the caller must call objectContext.set before
        // this point.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (a_2) context.getColumnInfo();
        this.proxyState = new ProxyState<HeaderCard>(this);
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    @Override
    public String k() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.pathIndex);
    }

    @Override
    public void j(String value) {
        if (proxyState.isUnderConstruction()) {
            // Primary Key
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        throw new RealmException("Primary key field 'path' cannot be changed after object was created.");
    }

    @Override
    public String d() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.titleIndex);
    }

    @Override
    public void c(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'title' to null.");
            }
            row.getTable().setString(columnInfo.titleIndex, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'title' to null.");
        }
        proxyState.getRow$realm().setString(columnInfo.titleIndex, value);
    }

    @Override
    public String m() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.subtitleIndex);
    }

    @Override
    public void o(String value) {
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
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.subtitleIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.subtitleIndex, value);
    }

    @Override
    public String g0() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.actionTitleIndex);
    }

    @Override
    public void T(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.actionTitleIndex, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.actionTitleIndex, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.actionTitleIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.actionTitleIndex, value);
    }

    @Override
    public CardAction n() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.actionIndex)) {
            return null;
        }
        return proxyState.getRealm$realm().get(CardAction.class, proxyState.getRow$realm().getLink(columnInfo.actionIndex), false, Collections.<String>emptyList());
    }

    @Override
    public void p(CardAction value) {
        final Realm realm = (Realm) proxyState.getRealm$realm();
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // Skip the field when it is excluded from this proxy.
            if (proxyState.getExcludeFields$realm().contains("action")) {
                return;
            }

            // An unmanaged value is copied into a new embedded object.
            if (value != null && !RealmObject.isManaged(value)) {
                CardAction _realm_action = value;
                value = realm.createEmbeddedObject(CardAction.class, this, "action");
                // A fresh cache and an empty flag set are used, so this copy is independent of any
                // bulk operation in progress.
                ActionItemRealmProxy.updateEmbeddedObject(realm, _realm_action, value, new HashMap<RealmModel,RealmObjectProxy>(), Collections.<ImportFlag>emptySet());
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.actionIndex);
            } else {
                proxyState.checkValidObject(value);
                row.getTable().setLink(columnInfo.actionIndex, row.getObjectKey(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.actionIndex);
        } else {
            if (RealmObject.isManaged(value)) {
                proxyState.checkValidObject(value);
            }
            // The new embedded object is created under the action field and then filled from
            // value, so afterwards the row links to the new object, not to value itself.
            ActionItemRealmProxy.updateEmbeddedObject(realm, value, realm.createEmbeddedObject(CardAction.class, this, "action"), new HashMap<RealmModel,RealmObjectProxy>(), Collections.<ImportFlag>emptySet());
        }
    }

    @Override
    public int i() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.positionIndex);
    }

    @Override
    public void g(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.positionIndex, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.positionIndex, value);
    }

    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // The counts 6 and 0 match the six persisted properties added below and no computed ones.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "HeaderUiComponentRealm", false, 6, 0);
        // The three flags after the type are primary key, indexed and required: path is the
        // required string key, title is required, subtitle and actionTitle may be null, and
        // position is required, matching the null handling of the setters.
        builder.addPersistedProperty("", "path", RealmFieldType.STRING, true, false, true);
        builder.addPersistedProperty("", "title", RealmFieldType.STRING, false, false, true);
        builder.addPersistedProperty("", "subtitle", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "actionTitle", RealmFieldType.STRING, false, false, false);
        // The action property links to the ActionItemRealm table; the writers in this class create
        // those rows as embedded objects of a header row.
        builder.addPersistedLinkProperty("", "action", RealmFieldType.OBJECT, "ActionItemRealm");
        builder.addPersistedProperty("", "position", RealmFieldType.INTEGER, false, false, true);
        return builder.build();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    public static a_2 createColumnInfo(OsSchemaInfo schemaInfo) {
        return new a_2(schemaInfo);
    }

    /**
     * Returns a managed HeaderCard for object, either by reusing it, by taking it from the cache,
     * by overwriting the row that has the same path (when update is true), or by creating a new
     * row through copy.
     */
    public static HeaderCard copyOrUpdate(Realm realm, a_2 columnInfo, HeaderCard object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // A frozen proxy is never returned as it stands, so it is always copied.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            final RealmObjectProxy objProxy = (RealmObjectProxy) object;
            if (objProxy.realmGet$proxyState().getRealm$realm() != null) {
                final BaseRealm otherRealm = objProxy.realmGet$proxyState().getRealm$realm();
                // A live proxy owned by another thread is rejected, and one already in a realm
                // with the same file path is returned unchanged.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // A source object already handled in this operation yields the same result, which also
        // stops reference cycles.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (HeaderCard) cachedRealmObject;
        }

        HeaderCard realmObject = null;
        boolean canUpdate = update;
        // With update, the path key looks for an existing row. A hit wraps that row in a proxy and
        // overwrites it through update; a miss returns -1, so canUpdate turns false and copy
        // creates a new row. Example: path "home" absent gives -1, so a new row is created.
        if (canUpdate) {
            Table table = realm.getTable(HeaderCard.class);
            long pkColumnIndex = columnInfo.pathIndex;
            String value = object.k();
            long rowIndex = table.findFirstString(pkColumnIndex, value);
            if (rowIndex == -1L) {
                canUpdate = false;
            } else {
                try {
                    // The context must be set before the constructor runs, because
                    // realm$injectObjectContext reads it; the finally block clears it even if
                    // construction throws, so no stale row is picked up by the next proxy built on
                    // this thread.
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), columnInfo, false, Collections.<String> emptyList());
                    realmObject = new HeaderUiComponentRealmProxy();
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    objectContext.clear();
                }
            }
        }

        return (canUpdate) ? update(realm, columnInfo, realmObject, object, cache, flags) : copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Wraps an existing row in a proxy, using the column info from the realm's schema, by setting
     * the thread's object context only for the constructor call.
     */
    static HeaderUiComponentRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(HeaderCard.class), false, Collections.<String>emptyList());
        HeaderUiComponentRealmProxy proxy = new HeaderUiComponentRealmProxy();
        objectContext.clear();
        return proxy;
    }

    /**
     * Creates a new row, never an update. The scalar columns go through OsObjectBuilder in one
     * step, and the proxy is cached before the embedded action is attached.
     */
    public static HeaderCard copy(Realm realm, a_2 columnInfo, HeaderCard newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (HeaderCard) cachedRealmObject;
        }
        final Table table = realm.getTable(HeaderCard.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        builder.addString(columnInfo.pathIndex, newObject.k());
        builder.addString(columnInfo.titleIndex, newObject.d());
        builder.addString(columnInfo.subtitleIndex, newObject.m());
        builder.addString(columnInfo.actionTitleIndex, newObject.g0());
        builder.addInteger(columnInfo.positionIndex, newObject.i());

        // Create the underlying object and cache it before setting any object/objectlist references
        // This will allow us to break any circular dependencies by using the object cache.
        // The remaining row can then be updated.
        HeaderUiComponentRealmProxy proxy = newProxyInstance(realm, builder.createNewObject());
        cache.put(newObject, proxy);
        // A null action is passed to p on the finished proxy, which nullifies the link.
        CardAction actionObj = newObject.n();
        if (actionObj == null) {
            proxy.p(null);
        } else {
            // Finding the action in the cache means it was already copied under another parent,
            // and an embedded object can have only one parent, so this throws.
            CardAction cachedaction = (CardAction) cache.get(actionObj);
            if (cachedaction != null) {
                throw new IllegalArgumentException("Embedded objects can only have one parent pointing to them. This object was already copied, so another object is pointing to it: cacheaction.toString()");
            } else {
                final Row parentRow = ((RealmObjectProxy) proxy).realmGet$proxyState().getRow$realm();
                // The embedded row is created under the parent's action column, then filled from
                // actionObj by ActionItemRealmProxy.updateEmbeddedObject.
                long actionObjKey = parentRow.createEmbeddedObject(columnInfo.actionIndex, RealmFieldType.OBJECT);
                final ActionItemRealmProxy actionProxy = ActionItemRealmProxy.newProxyInstance(realm, realm.getTable(CardAction.class).getUncheckedRow(actionObjKey));
                // The action is cached before it is filled, so a later reference to the same
                // action from another parent in this operation is detected.
                cache.put(actionObj, actionProxy);
                ActionItemRealmProxy.updateEmbeddedObject(realm, actionObj, actionProxy, cache, flags);
            }
        }

        return proxy;
    }

    /**
     * Inserts object as a new row and returns its object key; a live proxy of the same file is not
     * written again and its existing key is returned.
     */
    public static long insert(Realm realm, HeaderCard object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy realmObjectProxy = (RealmObjectProxy) object;
            if (realmObjectProxy.realmGet$proxyState().getRealm$realm() != null && realmObjectProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return realmObjectProxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(HeaderCard.class);
        long tableNativePtr = table.getNativePtr();
        a_2 columnInfo = (a_2) realm.getSchema().getColumnInfo(HeaderCard.class);
        long pkColumnIndex = columnInfo.pathIndex;
        String primaryKeyValue = object.k();
        long rowIndex = -1L;
        // A null key skips the lookup and goes straight to row creation with a null primary key.
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
        }
        // A found row means the key is already taken, so insert throws instead of overwriting;
        // this is the difference from insertOrUpdate.
        if (rowIndex == -1L) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
        } else {
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        // The row is cached before the embedded action is written, so the cache check below covers
        // this object too.
        cache.put(object, rowIndex);
        // Null strings are skipped because the row is new and those columns keep their creation
        // values; the trailing false marks each write as not a default.
        String realmGet$title = object.d();
        if (realmGet$title != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.titleIndex, rowIndex, realmGet$title, false);
        }
        String realmGet$subtitle = object.m();
        if (realmGet$subtitle != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.subtitleIndex, rowIndex, realmGet$subtitle, false);
        }
        String realmGet$actionTitle = object.g0();
        if (realmGet$actionTitle != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.actionTitleIndex, rowIndex, realmGet$actionTitle, false);
        }

        CardAction actionObj = object.n();
        if (actionObj != null) {
            // The cache holds every model already written in this operation; finding the action in
            // it means another parent already holds it.
            Long cacheitem_action = cache.get(actionObj);
            if (cacheitem_action != null) {
                throw new IllegalArgumentException("Embedded objects can only have one parent pointing to them. This object was already copied, so another object is pointing to it: " + cacheitem_action.toString());
            } else {
                // The embedded action row is created and filled by ActionItemRealmProxy under this
                // row's action column.
                ActionItemRealmProxy.insert(realm, table, columnInfo.actionIndex, rowIndex, actionObj, cache);
            }
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.positionIndex, rowIndex, object.i(), false);
        return rowIndex;
    }

    /**
     * Same steps as insert, but a row with the same path is reused and fully overwritten instead
     * of causing an exception; returns the row's object key.
     */
    public static long insertOrUpdate(Realm realm, HeaderCard object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy realmObjectProxy = (RealmObjectProxy) object;
            if (realmObjectProxy.realmGet$proxyState().getRealm$realm() != null && realmObjectProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return realmObjectProxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(HeaderCard.class);
        long tableNativePtr = table.getNativePtr();
        a_2 columnInfo = (a_2) realm.getSchema().getColumnInfo(HeaderCard.class);
        long pkColumnIndex = columnInfo.pathIndex;
        String primaryKeyValue = object.k();
        long rowIndex = -1L;
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
        }
        if (rowIndex == -1L) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
        }
        cache.put(object, rowIndex);
        // Nulls are written explicitly because the row may already hold older values: a null
        // title, subtitle or actionTitle clears that column, and a null action below nullifies the
        // link.
        String realmGet$title = object.d();
        if (realmGet$title != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.titleIndex, rowIndex, realmGet$title, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.titleIndex, rowIndex, false);
        }
        String realmGet$subtitle = object.m();
        if (realmGet$subtitle != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.subtitleIndex, rowIndex, realmGet$subtitle, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.subtitleIndex, rowIndex, false);
        }
        String realmGet$actionTitle = object.g0();
        if (realmGet$actionTitle != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.actionTitleIndex, rowIndex, realmGet$actionTitle, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.actionTitleIndex, rowIndex, false);
        }

        CardAction actionObj = object.n();
        if (actionObj != null) {
            Long cacheitem_action = cache.get(actionObj);
            if (cacheitem_action != null) {
                throw new IllegalArgumentException("Embedded objects can only have one parent pointing to them. This object was already copied, so another object is pointing to it: " + cacheitem_action.toString());
            } else {
                ActionItemRealmProxy.insertOrUpdate(realm, table, columnInfo.actionIndex, rowIndex, actionObj, cache);
            }
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.actionIndex, rowIndex);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.positionIndex, rowIndex, object.i(), false);
        return rowIndex;
    }

    /**
     * Applies the single-object insertOrUpdate steps to each object from the iterator, sharing one
     * table, column info and cache for the whole batch.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(HeaderCard.class);
        long tableNativePtr = table.getNativePtr();
        a_2 columnInfo = (a_2) realm.getSchema().getColumnInfo(HeaderCard.class);
        long pkColumnIndex = columnInfo.pathIndex;
        HeaderCard object = null;
        while (objects.hasNext()) {
            object = (HeaderCard) objects.next();
            // Objects already in the cache were written earlier in this batch or by the caller, so
            // they are skipped; an object repeated in the iterator is written once.
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                    RealmObjectProxy realmObjectProxy = (RealmObjectProxy) object;
                    // A live proxy of this realm's file needs no write; its existing key is cached
                    // so later references resolve to it.
                    if (realmObjectProxy.realmGet$proxyState().getRealm$realm() != null && realmObjectProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                        cache.put(object, realmObjectProxy.realmGet$proxyState().getRow$realm().getObjectKey());
                        continue;
                    }
                }
                String primaryKeyValue = object.k();
                long rowIndex = -1L;
                if (primaryKeyValue != null) {
                    rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
                }
                if (rowIndex == -1L) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
                }
                cache.put(object, rowIndex);
                String realmGet$title = object.d();
                if (realmGet$title != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.titleIndex, rowIndex, realmGet$title, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.titleIndex, rowIndex, false);
                }
                String realmGet$subtitle = object.m();
                if (realmGet$subtitle != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.subtitleIndex, rowIndex, realmGet$subtitle, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.subtitleIndex, rowIndex, false);
                }
                String realmGet$actionTitle = object.g0();
                if (realmGet$actionTitle != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.actionTitleIndex, rowIndex, realmGet$actionTitle, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.actionTitleIndex, rowIndex, false);
                }

                CardAction actionObj = object.n();
                if (actionObj != null) {
                    Long cacheitem_action = cache.get(actionObj);
                    if (cacheitem_action != null) {
                        throw new IllegalArgumentException("Embedded objects can only have one parent pointing to them. This object was already copied, so another object is pointing to it: " + cacheitem_action.toString());
                    } else {
                        ActionItemRealmProxy.insertOrUpdate(realm, table, columnInfo.actionIndex, rowIndex, actionObj, cache);
                    }
                } else {
                    Table.nativeNullifyLink(tableNativePtr, columnInfo.actionIndex, rowIndex);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.positionIndex, rowIndex, object.i(), false);
            }
        }
    }

    /**
     * Builds an unmanaged HeaderCard from a managed one, copying the embedded action recursively
     * down to maxDepth; cache maps each managed source to its copy and the shallowest depth at
     * which it was copied.
     */
    public static HeaderCard createDetachedCopy(HeaderCard realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // Example: with maxDepth 0 the header is copied at depth 0, but the action is requested at
        // depth 1, which is greater than 0, so it comes back null.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        HeaderCard unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new HeaderCard();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // An object already copied at the same or a shallower depth is returned as it stands.
            // If it was first copied deeper, for example at depth 2 and now reached at depth 1,
            // its fields are filled again so its children can reach one level further.
            if (currentDepth >= cachedObject.minDepth) {
                return (HeaderCard) cachedObject.object;
            }
            unmanagedObject = (HeaderCard) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        Realm realm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();
        // The copy's fields are set through HeaderCard's own setters; the action is copied one
        // level deeper and shares the same cache.
        unmanagedObject.j(realmObject.k());
        unmanagedObject.c(realmObject.d());
        unmanagedObject.o(realmObject.m());
        unmanagedObject.T(realmObject.g0());
        unmanagedObject.p(ActionItemRealmProxy.createDetachedCopy(realmObject.n(), currentDepth + 1, maxDepth, cache));
        unmanagedObject.g(realmObject.i());

        return unmanagedObject;
    }

    /**
     * Overwrites the existing row behind realmObject with newObject's values and returns
     * realmObject itself.
     */
    static HeaderCard update(Realm realm, a_2 columnInfo, HeaderCard realmObject, HeaderCard newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        Table table = realm.getTable(HeaderCard.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        builder.addString(columnInfo.pathIndex, newObject.k());
        builder.addString(columnInfo.titleIndex, newObject.d());
        builder.addString(columnInfo.subtitleIndex, newObject.m());
        builder.addString(columnInfo.actionTitleIndex, newObject.g0());
        // The embedded action is written straight to the existing row before the builder runs: a
        // new embedded object is created under the action column and filled from actionObj, while
        // a null action is queued in the builder as addNull.
        CardAction actionObj = newObject.n();
        if (actionObj == null) {
            builder.addNull(columnInfo.actionIndex);
        } else {
            CardAction cachedaction = (CardAction) cache.get(actionObj);
            if (cachedaction != null) {
                throw new IllegalArgumentException("Embedded objects can only have one parent pointing to them. This object was already copied, so another object is pointing to it: cacheaction.toString()");
            } else {
                final Row parentRow = ((RealmObjectProxy) realmObject).realmGet$proxyState().getRow$realm();
                long actionObjKey = parentRow.createEmbeddedObject(columnInfo.actionIndex, RealmFieldType.OBJECT);
                final ActionItemRealmProxy actionProxy = ActionItemRealmProxy.newProxyInstance(realm, realm.getTable(CardAction.class).getUncheckedRow(actionObjKey));
                cache.put(actionObj, actionProxy);
                ActionItemRealmProxy.updateEmbeddedObject(realm, actionObj, actionProxy, cache, flags);
            }
        }
        builder.addInteger(columnInfo.positionIndex, newObject.i());
        // Writes all queued columns into the existing row, which is matched by its path key.
        builder.updateExistingTopLevelObject();
        return realmObject;
    }

    @SuppressWarnings("cast")
    @Override
    public String toString() {
        // An invalid object returns fixed text and no row is read, since every getter would check
        // validity first.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("HeaderUiComponentRealm = proxy[");
        stringBuilder.append("{path:");
        stringBuilder.append(k());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{title:");
        stringBuilder.append(d());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{subtitle:");
        // Nullable fields print the word null; title and position are required and are printed
        // directly.
        stringBuilder.append(m() != null ? m() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{actionTitle:");
        stringBuilder.append(g0() != null ? g0() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{action:");
        // Only the table name of the action is printed, not its contents, so output stays one
        // level deep.
        stringBuilder.append(n() != null ? "ActionItemRealm" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{position:");
        stringBuilder.append(i());
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || HeaderUiComponentRealmProxy.class != o.getClass()) {
            return false;
        }
        HeaderUiComponentRealmProxy other = (HeaderUiComponentRealmProxy) o;

        BaseRealm realm = proxyState.getRealm$realm();
        BaseRealm otherRealm = other.proxyState.getRealm$realm();
        String path = realm.getPath();
        String otherPath = otherRealm.getPath();
        if (path != null ? !path.equals(otherPath) : otherPath != null) {
            return false;
        }
        if (realm.isFrozen() != otherRealm.isFrozen()) {
            return false;
        }
        // Rows of the same file read at different versions are not equal, even when their keys
        // match.
        if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
            return false;
        }

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = other.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) {
            return false;
        }

        return proxyState.getRow$realm().getObjectKey() == other.proxyState.getRow$realm().getObjectKey();
    }

    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long objectKey = proxyState.getRow$realm().getObjectKey();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        result = 31 * result + (int) (objectKey ^ (objectKey >>> 32));
        return result;
    }

    // The entry names under which LibraryModuleMediator calls this proxy
    public static void insertList(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        insertOrUpdate(realm, objects, cache);
    }
}
