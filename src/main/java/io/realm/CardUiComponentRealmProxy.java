/*
 * Maps CardWithAvatars model objects onto rows of the CardUiComponentRealm table in a Realm
 * database. Rows are keyed by the string column path, and each row holds an embedded list of
 * TitledImageCard items and one embedded CardAction. The static methods move data in: copyOrUpdate
 * chooses between copy, which builds a new row, and update, which rewrites the row already holding
 * that path, while insert and insertOrUpdate write straight through native table pointers and
 * return row keys. An instance is a live view: a thread-local object context must be set before
 * construction so realm$injectObjectContext can bind column keys and row, after which each getter
 * and setter reads or writes that row. Each write path shares one identity cache per call, which
 * reuses copies and rejects any embedded object reached from two parents, and createDetachedCopy
 * runs the other way, building unmanaged copies down to a chosen depth.
 */
package io.realm;

import app.feed.CardAction;
import app.feed.CardWithAvatars;
import app.feed.TitledImageCard;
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
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

/**
 * Extends the model class so a row-backed instance can stand wherever a CardWithAvatars is
 * expected; each overridden getter and setter goes to the bound row instead of Java fields.
 */
public class CardUiComponentRealmProxy extends CardWithAvatars
        implements RealmObjectProxy {

    /**
     * Schema the table is expected to have, built once when the class loads and handed out by
     * getExpectedObjectSchemaInfo.
     */
    private static final OsObjectSchemaInfo o = createExpectedObjectSchemaInfo();

    /**
     * Binds this instance to the realm, row, column keys and settings held in the thread-local
     * object context; newProxyInstance and copyOrUpdate fill that context just before calling the
     * constructor and clear it right after. The null check makes a second call a no-op, so an
     * already bound instance keeps its row.
     */
    @Override
    public void realm$injectObjectContext() {
        if (m != null) {
            return;
        }
        // The context is per thread, so construction must happen on the same thread that set it.
        BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.l = (CardUiComponentRealmProxy.a_2) context.getColumnInfo();

        this.m = new ProxyState<CardWithAvatars>(this);
        // These two settings govern the under-construction branch of the setters: with
        // accept-default off, setters leave the row untouched, and h7 and p also return early when
        // their field name is listed as excluded.
        m.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        m.setExcludeFields$realm(context.getExcludeFields());
        m.setRealm$realm(context.getRealm());
        m.setRow$realm(context.getRow());
    }

    /**
     * Holds the column key of each of the nine properties, looked up by name in the schema: e is
     * path (the primary key), f title, g subtitle, h preview, i overline, j avatars, k
     * actionTitle, l action and m position.
     */
    static final class a_2 extends ColumnInfo {
        long e;
        long f;
        long g;
        long h;
        long i;
        long j;
        long k;
        long l;
        long m;

        a_2(OsSchemaInfo schemaInfo) {
            // Nine matches the number of columns registered below and the property count declared
            // in createExpectedObjectSchemaInfo.
            super(9);
            // The table is looked up under the name CardUiComponentRealm, which differs from the
            // Java class name CardWithAvatars.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("CardUiComponentRealm");
            this.e = addColumnDetails("path", "path", objectSchemaInfo);
            this.f = addColumnDetails("title", "title", objectSchemaInfo);
            this.g = addColumnDetails("subtitle", "subtitle", objectSchemaInfo);
            this.h = addColumnDetails("preview", "preview", objectSchemaInfo);
            this.i = addColumnDetails("overline", "overline", objectSchemaInfo);
            this.j = addColumnDetails("avatars", "avatars", objectSchemaInfo);
            this.k = addColumnDetails("actionTitle", "actionTitle", objectSchemaInfo);
            this.l = addColumnDetails("action", "action", objectSchemaInfo);
            this.m = addColumnDetails("position", "position", objectSchemaInfo);
        }

        /**
         * Copies all nine keys from one column-info object into another so an existing instance
         * can take new keys; both arguments must be of this class or the casts throw
         * ClassCastException.
         */
        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final CardUiComponentRealmProxy.a_2 src = (CardUiComponentRealmProxy.a_2) rawSrc;
            final CardUiComponentRealmProxy.a_2 dst = (CardUiComponentRealmProxy.a_2) rawDst;
            dst.e = src.e;
            dst.f = src.f;
            dst.g = src.g;
            dst.h = src.h;
            dst.i = src.i;
            dst.j = src.j;
            dst.k = src.k;
            dst.l = src.l;
            dst.m = src.m;
        }
    }

    /**
     * Column keys for this instance's table, taken from the object context when bound.
     */
    private CardUiComponentRealmProxy.a_2 l;
    /**
     * State tying this instance to its realm and row; null until realm$injectObjectContext runs.
     */
    private ProxyState<CardWithAvatars> m;
    /**
     * Avatars list built on the first D4 call and returned by every later call.
     */
    private RealmList<TitledImageCard> n;

    /**
     * Callers set the thread-local object context before this runs; marking construction finished
     * ends the window in which the setters take their under-construction branch.
     */
    CardUiComponentRealmProxy() {
        m.setConstructionFinished();
    }

    /**
     * Creates a new row for an object not yet in this Realm: scalar columns go through one
     * OsObjectBuilder, the new proxy is cached, then embedded children are created under it. If
     * the same source object was already copied in this call, that earlier copy is returned, so
     * shared references map to one row.
     */
    public static CardWithAvatars copy(Realm realm, CardUiComponentRealmProxy.a_2 columnInfo, CardWithAvatars object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (CardWithAvatars) cachedRealmObject;
        }

        Table table = realm.getTable(CardWithAvatars.class);
        // Collecting the scalar values first lets the row be created with its primary key and
        // required columns in a single step.
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Add all non-"object reference" fields
        builder.addString(columnInfo.e, object.k());
        builder.addString(columnInfo.f, object.d());
        builder.addString(columnInfo.g, object.m());
        builder.addString(columnInfo.h, object.k7());
        builder.addString(columnInfo.i, object.Q());
        builder.addString(columnInfo.k, object.g0());
        builder.addInteger(columnInfo.m, object.i());

        // Create the underlying object and cache it before setting any object/objectlist references
        CardUiComponentRealmProxy realmObjectCopy = newProxyInstance(realm, builder.createNewObject());
        cache.put(object, realmObjectCopy);

        // Finally add all fields that reference other Realm Objects, either directly or through a list
        RealmList<TitledImageCard> avatarsList = object.D4();
        if (avatarsList != null) {
            RealmList<TitledImageCard> avatarsRealmList = realmObjectCopy.D4();
            // The list of the fresh row is cleared before filling so it ends up with exactly the
            // source items, in source order.
            avatarsRealmList.clear();
            for (int i = 0; i < avatarsList.size(); i++) {
                TitledImageCard avatarsItem = avatarsList.get(i);
                // A source item already in the cache was placed under some parent earlier in this
                // call; an embedded object can sit under only one parent, so the copy stops with
                // an exception.
                TitledImageCard cacheavatars = (TitledImageCard) cache.get(avatarsItem);
                if (cacheavatars != null) {
                    throw new IllegalArgumentException("Embedded objects can only have one parent pointing to them. This object was already copied, so another object is pointing to it: cacheavatars.toString()");
                }
                // Each item becomes a new embedded row appended to this list and then receives the
                // item's values; a fresh map and an empty flag set are passed, so the item's own
                // children are tracked apart from this call's cache.
                long objKey = avatarsRealmList.getOsList().createAndAddEmbeddedObject();
                AvatarItemRealmProxy newAvatars = AvatarItemRealmProxy.createFromRow(realm, realm.getTable(TitledImageCard.class).getUncheckedRow(objKey));
                cache.put(avatarsItem, newAvatars);
                AvatarItemRealmProxy.update(realm, avatarsItem, newAvatars, new HashMap<>(), Collections.EMPTY_SET);
            }
        }

        CardAction actionObj = object.n();
        if (actionObj == null) {
            // A missing action is written as an empty link on the new row.
            realmObjectCopy.p(null);
        } else {
            CardAction cacheaction = (CardAction) cache.get(actionObj);
            if (cacheaction != null) {
                throw new IllegalArgumentException("Embedded objects can only have one parent pointing to them. This object was already copied, so another object is pointing to it: cacheaction.toString()");
            } else {
                // The embedded action row is created directly in column l of the new row, so that
                // row alone owns it; its values are then copied using this call's cache and flags.
                long objKey = realmObjectCopy.realmGet$proxyState().getRow$realm().createEmbeddedObject(columnInfo.l, RealmFieldType.OBJECT);
                ActionItemRealmProxy actionCopy = ActionItemRealmProxy.newProxyInstance(realm, realm.getTable(CardAction.class).getUncheckedRow(objKey));
                cache.put(actionObj, actionCopy);
                ActionItemRealmProxy.updateEmbeddedObject(realm, actionObj, actionCopy, cache, flags);
            }
        }
        return realmObjectCopy;
    }

    /**
     * Returns a managed object for the given one. An unfrozen object already managed on this
     * thread by a Realm with the same path comes back unchanged, and one managed on another thread
     * raises an exception. Otherwise, when update is true and a row already holds the same path,
     * update overwrites that row; in every other case copy builds a new row.
     */
    public static CardWithAvatars copyOrUpdate(Realm realm, CardUiComponentRealmProxy.a_2 columnInfo, CardWithAvatars object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null) {
                BaseRealm otherRealm = proxy.realmGet$proxyState().getRealm$realm();
                // Managed objects are bound to their thread, so one from another thread cannot be
                // read here for copying.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (CardWithAvatars) cachedRealmObject;
        }

        CardUiComponentRealmProxy realmObject = null;
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.getTable(CardWithAvatars.class);
            long pkColumnIndex = columnInfo.e;
            // The lookup is by path, the primary key, so two objects with equal paths map to one
            // row. Example: if a row with path "a" exists, an update of an object whose path is
            // "a" rewrites that row rather than adding a second one.
            long rowIndex = table.findFirstString(pkColumnIndex, object.k());
            // -1 means no row with this primary key exists
            if (rowIndex == -1L) {
                // With no matching row the call falls through to copy, which creates it.
                canUpdate = false;
            } else {
                // The context is cleared in finally so a failed construction does not leave this
                // thread's context pointing at the row.
                try {
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), columnInfo, false, Collections.<String> emptyList());
                    realmObject = new CardUiComponentRealmProxy();
                    // Caching the proxy of the existing row before update runs lets later
                    // references to the same source object in this call resolve to it.
                    cache.put(object, realmObject);
                } finally {
                    objectContext.clear();
                }
            }
        }

        return (canUpdate) ? update(realm, columnInfo, realmObject, object, cache, flags) : copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Builds the column keys for this table from the live schema; the result is the columnInfo
     * argument that copy, copyOrUpdate and update expect.
     */
    public static CardUiComponentRealmProxy.a_2 createColumnInfo(OsSchemaInfo schemaInfo) {
        return new CardUiComponentRealmProxy.a_2(schemaInfo);
    }

    /**
     * Describes the table as nine properties in this order. path is the only property whose first
     * flag is true, and overline and actionTitle are the only strings whose last flag is false,
     * matching S and T, the only string setters here that accept null. avatars is a list link and
     * action a single link to other tables.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        final OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "CardUiComponentRealm", false, 9, 0);
        builder.addPersistedProperty("", "path", RealmFieldType.STRING, true, false, true);
        builder.addPersistedProperty("", "title", RealmFieldType.STRING, false, false, true);
        builder.addPersistedProperty("", "subtitle", RealmFieldType.STRING, false, false, true);
        builder.addPersistedProperty("", "preview", RealmFieldType.STRING, false, false, true);
        builder.addPersistedProperty("", "overline", RealmFieldType.STRING, false, false, false);
        builder.addPersistedLinkProperty("", "avatars", RealmFieldType.LIST, "AvatarItemRealm");
        builder.addPersistedProperty("", "actionTitle", RealmFieldType.STRING, false, false, false);
        builder.addPersistedLinkProperty("", "action", RealmFieldType.OBJECT, "ActionItemRealm");
        builder.addPersistedProperty("", "position", RealmFieldType.INTEGER, false, false, true);
        return builder.build();
    }

    /**
     * Returns the instance built at class load, so every caller gets the same object.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return o;
    }

    /**
     * Writes a new row straight through the native table and returns its object key, recording
     * each written object in the cache by key. An unfrozen object already managed in a Realm at
     * the same path returns its existing key and writes nothing. A path that already exists raises
     * the duplicate primary key error rather than overwriting.
     */
    @SuppressWarnings("cast")
    public static long insert(Realm realm, CardWithAvatars object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy objProxy = (RealmObjectProxy) object;
            if (objProxy.realmGet$proxyState().getRealm$realm() != null && objProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return objProxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(CardWithAvatars.class);
        long tableNativePtr = table.getNativePtr();
        CardUiComponentRealmProxy.a_2 columnInfo = (CardUiComponentRealmProxy.a_2) realm.getSchema().getColumnInfo(CardWithAvatars.class);
        long pkColumnIndex = columnInfo.e;
        // A null path skips the lookup, so rowIndex stays -1 and a row is created with a null key.
        String primaryKeyValue = ((c6_2) object).k();
        long rowIndex = -1L;
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
        }
        // Example: inserting path "x" into a table with no "x" gets -1 from the lookup and a new
        // row; inserting "x" again finds that row and throws.
        if (rowIndex == -1L) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
        } else {
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        // Recording the row key here lets a later occurrence of this same object in the cache map
        // to this row.
        cache.put(object, rowIndex);
        // Null strings are skipped rather than written, so those columns keep the value the new
        // row was created with.
        String realmGet$title = ((c6_2) object).d();
        if (realmGet$title != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.f, rowIndex, realmGet$title, false);
        }
        String realmGet$subtitle = ((c6_2) object).m();
        if (realmGet$subtitle != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.g, rowIndex, realmGet$subtitle, false);
        }
        String realmGet$preview = ((c6_2) object).k7();
        if (realmGet$preview != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.h, rowIndex, realmGet$preview, false);
        }
        String realmGet$overline = ((c6_2) object).Q();
        if (realmGet$overline != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.i, rowIndex, realmGet$overline, false);
        }

        RealmList<TitledImageCard> avatarsList = ((c6_2) object).D4();
        if (avatarsList != null) {
            OsList avatarsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.j);
            // Each item is written as a new embedded row in list column j of this row; an item
            // already in the cache was placed under another parent and raises the exception.
            for (TitledImageCard avatarsItem : avatarsList) {
                Long cacheItemIndexavatars = cache.get(avatarsItem);
                if (cacheItemIndexavatars != null) {
                    throw new IllegalArgumentException("Embedded objects can only have one parent pointing to them. This object was already copied, so another object is pointing to it: " + cacheItemIndexavatars.toString());
                }
                AvatarItemRealmProxy.insert(realm, table, columnInfo.j, rowIndex, avatarsItem, cache);
            }
        }

        String realmGet$actionTitle = ((c6_2) object).g0();
        if (realmGet$actionTitle != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.k, rowIndex, realmGet$actionTitle, false);
        }

        CardAction actionObj = ((c6_2) object).n();
        // A present action is written as an embedded row in column l; a null action leaves the
        // link of the new row empty.
        if (actionObj != null) {
            Long cacheitemIndexaction = cache.get(actionObj);
            if (cacheitemIndexaction != null) {
                throw new IllegalArgumentException("Embedded objects can only have one parent pointing to them. This object was already copied, so another object is pointing to it: " + cacheitemIndexaction.toString());
            } else {
                ActionItemRealmProxy.insert(realm, table, columnInfo.l, rowIndex, actionObj, cache);
            }
        }

        // position is written for every object, as an int widened to the long column.
        Table.nativeSetLong(tableNativePtr, columnInfo.m, rowIndex, ((c6_2) object).i(), false);
        return rowIndex;
    }

    /**
     * Same as insert, except that an existing row with the same path is reused and overwritten
     * instead of raising, and every column is written: null strings become nulls, the avatars list
     * is emptied and refilled, and a null action clears the link. Returns the row key.
     */
    public static long insertOrUpdate(Realm realm, CardWithAvatars object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy objProxy = (RealmObjectProxy) object;
            if (objProxy.realmGet$proxyState().getRealm$realm() != null && objProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return objProxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(CardWithAvatars.class);
        long tableNativePtr = table.getNativePtr();
        CardUiComponentRealmProxy.a_2 columnInfo = (CardUiComponentRealmProxy.a_2) realm.getSchema().getColumnInfo(CardWithAvatars.class);
        long pkColumnIndex = columnInfo.e;
        String primaryKeyValue = ((c6_2) object).k();
        long rowIndex = -1L;
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
        }
        if (rowIndex == -1L) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
        }
        cache.put(object, rowIndex);
        String realmGet$title = ((c6_2) object).d();
        if (realmGet$title != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.f, rowIndex, realmGet$title, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.f, rowIndex, false);
        }
        String realmGet$subtitle = ((c6_2) object).m();
        if (realmGet$subtitle != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.g, rowIndex, realmGet$subtitle, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.g, rowIndex, false);
        }
        String realmGet$preview = ((c6_2) object).k7();
        if (realmGet$preview != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.h, rowIndex, realmGet$preview, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.h, rowIndex, false);
        }
        String realmGet$overline = ((c6_2) object).Q();
        if (realmGet$overline != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.i, rowIndex, realmGet$overline, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.i, rowIndex, false);
        }

        OsList avatarsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.j);
        RealmList<TitledImageCard> avatarsList = object.D4();
        // Clearing first leaves the stored list holding exactly the source items; a null source
        // list leaves it empty.
        avatarsOsList.removeAll();
        if (avatarsList != null) {
            for (TitledImageCard avatarsItem : avatarsList) {
                Long cacheItemIndexavatars = cache.get(avatarsItem);
                if (cacheItemIndexavatars != null) {
                    throw new IllegalArgumentException("Embedded objects can only have one parent pointing to them. This object was already copied, so another object is pointing to it: " + cacheItemIndexavatars.toString());
                }
                AvatarItemRealmProxy.insertNullable(realm, table, columnInfo.j, rowIndex, avatarsItem, cache);
            }
        }

        String realmGet$actionTitle = ((c6_2) object).g0();
        if (realmGet$actionTitle != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.k, rowIndex, realmGet$actionTitle, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.k, rowIndex, false);
        }

        CardAction actionObj = ((c6_2) object).n();
        if (actionObj != null) {
            Long cacheitemIndexaction = cache.get(actionObj);
            if (cacheitemIndexaction != null) {
                throw new IllegalArgumentException("Embedded objects can only have one parent pointing to them. This object was already copied, so another object is pointing to it: " + cacheitemIndexaction.toString());
            } else {
                ActionItemRealmProxy.insertOrUpdate(realm, table, columnInfo.l, rowIndex, actionObj, cache);
            }
        } else {
            // Clearing the link drops any previous action, so the row matches an object that has
            // none.
            Table.nativeNullifyLink(tableNativePtr, columnInfo.l, rowIndex);
        }

        Table.nativeSetLong(tableNativePtr, columnInfo.m, rowIndex, ((c6_2) object).i(), false);
        return rowIndex;
    }

    /**
     * Bulk form of insertOrUpdate that fetches the table, its native pointer and the column keys
     * once, then applies the per-object steps to each element. Elements already in the cache are
     * skipped, so an object repeated in the input is written once, and unfrozen objects already
     * managed at this Realm's path only have their existing key recorded. Nothing is returned; the
     * cache ends up holding each element's row key.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(CardWithAvatars.class);
        long tableNativePtr = table.getNativePtr();
        CardUiComponentRealmProxy.a_2 columnInfo = (CardUiComponentRealmProxy.a_2) realm.getSchema().getColumnInfo(CardWithAvatars.class);
        long pkColumnIndex = columnInfo.e;
        CardWithAvatars object = null;
        while (objects.hasNext()) {
            // The cast requires every element to be a CardWithAvatars; any other model type throws
            // ClassCastException.
            object = (CardWithAvatars) objects.next();
            if (cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                RealmObjectProxy objProxy = (RealmObjectProxy) object;
                if (objProxy.realmGet$proxyState().getRealm$realm() != null && objProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, objProxy.realmGet$proxyState().getRow$realm().getObjectKey());
                    continue;
                }
            }
            long rowIndex = -1L;
            String primaryKeyValue = ((c6_2) object).k();
            if (primaryKeyValue != null) {
                rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
            }
            if (rowIndex == -1L) {
                rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
            }
            cache.put(object, rowIndex);
            String realmGet$title = ((c6_2) object).d();
            if (realmGet$title != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.f, rowIndex, realmGet$title, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.f, rowIndex, false);
            }
            String realmGet$subtitle = ((c6_2) object).m();
            if (realmGet$subtitle != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.g, rowIndex, realmGet$subtitle, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.g, rowIndex, false);
            }
            String realmGet$preview = ((c6_2) object).k7();
            if (realmGet$preview != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.h, rowIndex, realmGet$preview, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.h, rowIndex, false);
            }
            String realmGet$overline = ((c6_2) object).Q();
            if (realmGet$overline != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.i, rowIndex, realmGet$overline, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.i, rowIndex, false);
            }

            OsList avatarsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.j);
            RealmList<TitledImageCard> avatarsList = ((c6_2) object).D4();
            // The list is emptied before the source items are added, so items from an earlier
            // write of this row do not remain.
            avatarsOsList.removeAll();
            if (avatarsList != null) {
                for (TitledImageCard avatarsItem : avatarsList) {
                    Long cacheItemIndexavatars = cache.get(avatarsItem);
                    if (cacheItemIndexavatars != null) {
                        throw new IllegalArgumentException("Embedded objects can only have one parent pointing to them. This object was already copied, so another object is pointing to it: " + cacheItemIndexavatars.toString());
                    }
                    AvatarItemRealmProxy.insertNullable(realm, table, columnInfo.j, rowIndex, avatarsItem, cache);
                }
            }

            String realmGet$actionTitle = ((c6_2) object).g0();
            if (realmGet$actionTitle != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.k, rowIndex, realmGet$actionTitle, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.k, rowIndex, false);
            }

            CardAction actionObj = ((c6_2) object).n();
            if (actionObj != null) {
                Long cacheitemIndexaction = cache.get(actionObj);
                if (cacheitemIndexaction != null) {
                    throw new IllegalArgumentException("Embedded objects can only have one parent pointing to them. This object was already copied, so another object is pointing to it: " + cacheitemIndexaction.toString());
                } else {
                    ActionItemRealmProxy.insertOrUpdate(realm, table, columnInfo.l, rowIndex, actionObj, cache);
                }
            } else {
                // A null action clears any link left from an earlier write of this row.
                Table.nativeNullifyLink(tableNativePtr, columnInfo.l, rowIndex);
            }

            Table.nativeSetLong(tableNativePtr, columnInfo.m, rowIndex, ((c6_2) object).i(), false);
        }
    }

    /**
     * Creates a proxy bound to an existing row: the thread-local context is set so the
     * constructor's context injection picks up this realm, row and column keys, then cleared so
     * later constructions on this thread do not reuse it. Default values are turned off and no
     * fields are excluded.
     */
    static CardUiComponentRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(CardWithAvatars.class), false, Collections.<String> emptyList());
        CardUiComponentRealmProxy obj = new CardUiComponentRealmProxy();
        objectContext.clear();
        return obj;
    }

    /**
     * Rewrites the row already holding newObject's path with newObject's values and returns the
     * existing proxy. Scalars, a null action and a null avatars list go through the builder and
     * reach the row together at updateExistingTopLevelObject, while embedded avatars and a
     * non-null action are written into the row as they are met.
     */
    static CardWithAvatars update(Realm realm, CardUiComponentRealmProxy.a_2 columnInfo, CardWithAvatars realmObject, CardWithAvatars newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        Table table = realm.getTable(CardWithAvatars.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Add all non-"object reference" fields
        builder.addString(columnInfo.e, newObject.k());
        builder.addString(columnInfo.f, newObject.d());
        builder.addString(columnInfo.g, newObject.m());
        builder.addString(columnInfo.h, newObject.k7());
        builder.addString(columnInfo.i, newObject.Q());
        RealmList<TitledImageCard> avatarsList = newObject.D4();
        if (avatarsList != null) {
            RealmList<TitledImageCard> avatarsManagedCopy = new RealmList<TitledImageCard>();
            // The existing list is emptied and each item rebuilt as a new embedded row, so earlier
            // avatars are removed rather than merged with the new ones.
            OsList avatarsOsList = realmObject.D4().getOsList();
            avatarsOsList.removeAll();
            for (int i = 0; i < avatarsList.size(); i++) {
                TitledImageCard avatarsItem = avatarsList.get(i);
                TitledImageCard cacheavatars = (TitledImageCard) cache.get(avatarsItem);
                if (cacheavatars != null) {
                    throw new IllegalArgumentException("Embedded objects can only have one parent pointing to them. This object was already copied, so another object is pointing to it: cacheavatars.toString()");
                }
                long objKey = avatarsOsList.createAndAddEmbeddedObject();
                AvatarItemRealmProxy newAvatars = AvatarItemRealmProxy.createFromRow(realm, realm.getTable(TitledImageCard.class).getUncheckedRow(objKey));
                cache.put(avatarsItem, newAvatars);
                avatarsManagedCopy.add(newAvatars);
                AvatarItemRealmProxy.update(realm, avatarsItem, newAvatars, new HashMap<>(), Collections.EMPTY_SET);
            }
        } else {
            // A null source list is written as an empty list, which clears the stored avatars when
            // the builder is applied.
            builder.addObjectList(columnInfo.j, new RealmList<TitledImageCard>());
        }
        builder.addString(columnInfo.k, newObject.g0());

        CardAction actionObj = newObject.n();
        if (actionObj == null) {
            // A null action is written as a null link when the builder is applied.
            builder.addNull(columnInfo.l);
        } else {
            CardAction cacheaction = (CardAction) cache.get(actionObj);
            if (cacheaction != null) {
                throw new IllegalArgumentException("Embedded objects can only have one parent pointing to them. This object was already copied, so another object is pointing to it: cacheaction.toString()");
            } else {
                // A non-null action gets a new embedded row created in column l of the existing
                // row, and its values are then copied in with this call's cache and flags.
                long objKey = ((RealmObjectProxy) realmObject).realmGet$proxyState().getRow$realm().createEmbeddedObject(columnInfo.l, RealmFieldType.OBJECT);
                ActionItemRealmProxy actionCopy = ActionItemRealmProxy.newProxyInstance(realm, realm.getTable(CardAction.class).getUncheckedRow(objKey));
                cache.put(actionObj, actionCopy);
                ActionItemRealmProxy.updateEmbeddedObject(realm, actionObj, actionCopy, cache, flags);
            }
        }
        builder.addInteger(columnInfo.m, newObject.i());
        // Applies the collected values to the existing row found by its primary key; the embedded
        // writes above have already happened by this point.
        builder.updateExistingTopLevelObject();

        return realmObject;
    }

    /**
     * Returns "Invalid object" when the binding is no longer valid. Otherwise lists every column
     * in schema order; avatars shows only its size, as in RealmList<AvatarItemRealm>[3], and
     * action shows only a type name or null, so nested objects are never printed.
     */
    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("CardUiComponentRealm = proxy[");
        stringBuilder.append("{path:");
        stringBuilder.append(k());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{title:");
        stringBuilder.append(d());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{subtitle:");
        stringBuilder.append(m());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{preview:");
        stringBuilder.append(k7());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{overline:");
        stringBuilder.append(Q() != null ? Q() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{avatars:");
        stringBuilder.append("RealmList<AvatarItemRealm>[").append(D4().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{actionTitle:");
        stringBuilder.append(g0() != null ? g0() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{action:");
        stringBuilder.append(n() != null ? "ActionItemRealm" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{position:");
        stringBuilder.append(i());
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Exposes the shared state that the static methods use to find this instance's realm and row.
     */
    @Override
    public ProxyState<?> realmGet$proxyState() {
        return m;
    }

    /**
     * Hashes realm path, table name and object key, so proxies of the same row hash alike, in line
     * with equals. Example: with both names null and key 5, result goes 17, 527, 16337, then 31 ×
     * 16337 + 5 = 506452.
     */
    @Override
    public int hashCode() {
        String realmName = m.getRealm$realm().getPath();
        String tableName = m.getRow$realm().getTable().getName();
        long rowIndex = m.getRow$realm().getObjectKey();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // XOR with the upper 32 bits folds the 64-bit key into an int, so high bits still affect
        // the hash.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Equal only when the other object is exactly this class and points at the same object key in
     * the same table, with both Realms sharing path, frozen state and version; a frozen proxy and
     * a live proxy of one row are therefore unequal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null) return false;
        if (CardUiComponentRealmProxy.class != o.getClass()) return false;

        CardUiComponentRealmProxy aCardUiComponentRealm = (CardUiComponentRealmProxy) o;

        BaseRealm thisRealm = m.getRealm$realm();
        BaseRealm otherRealm = aCardUiComponentRealm.m.getRealm$realm();
        String path1 = thisRealm.getPath();
        String path2 = otherRealm.getPath();
        if (path1 == null ? path2 != null : !path1.equals(path2)) return false;
        if (thisRealm.isFrozen() != otherRealm.isFrozen())
            return false;
        // Comparing version IDs means proxies read at different versions of the same file are not
        // equal.
        if (!thisRealm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
            return false;
        }

        String tableName = m.getRow$realm().getTable().getName();
        String otherTableName = aCardUiComponentRealm.m.getRow$realm().getTable().getName();
        if (tableName == null ? otherTableName != null : !tableName.equals(otherTableName)) return false;

        return m.getRow$realm().getObjectKey() == aCardUiComponentRealm.m.getRow$realm().getObjectKey();
    }

    /**
     * Returns the managed avatars list of this row, building it on the first call and returning
     * that same list afterwards; the validity check still runs on every call.
     */
    @Override
    public RealmList<TitledImageCard> D4() {
        m.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (n != null) {
            return n;
        } else {
            OsList osList = m.getRow$realm().getModelList(l.j);
            n = new RealmList<TitledImageCard>(TitledImageCard.class, osList, m.getRealm$realm());
            return n;
        }
    }

    /**
     * Replaces the stored avatars with the given items. While under construction it does nothing
     * unless defaults are accepted and avatars is not excluded, and unmanaged items are first
     * copied into the Realm while managed ones are kept as they are. Every item must then pass
     * checkValidObject before its key is stored.
     */
    @Override
    public void h7(RealmList<TitledImageCard> value) {
        if (m.isUnderConstruction()) {
            if (!m.getAcceptDefaultValue$realm()) {
                return;
            }
            if (m.getExcludeFields$realm().contains("avatars")) {
                return;
            }
            // Unmanaged items are copied into the Realm first
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) m.getRealm$realm();
                final RealmList<TitledImageCard> original = value;
                // A new list receives the managed items, so the caller's list is left unchanged.
                value = new RealmList<TitledImageCard>();
                for (TitledImageCard item : original) {
                    if (item != null && !RealmObject.isManaged(item)) {
                        value.add(realm.copyToRealm(item));
                    } else {
                        value.add(item);
                    }
                }
            }
        }

        m.getRealm$realm().checkIfValid();
        OsList osList = m.getRow$realm().getModelList(l.j);
        // Same size: overwrite each position; otherwise clear the list and add the items again
        if (value != null && value.size() == osList.size()) {
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                TitledImageCard linkedObject = value.get(i);
                m.checkValidObject(linkedObject);
                // setRow replaces the entry at an index without changing the list length, which is
                // why this branch needs equal sizes.
                osList.setRow(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        } else {
            // Example: with 3 stored and 2 given, all 3 are removed and the 2 appended; with null
            // given, the list is left empty.
            osList.removeAll();
            if (value == null) {
                return;
            }
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                TitledImageCard linkedObject = value.get(i);
                m.checkValidObject(linkedObject);
                osList.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        }
    }

    /**
     * Reads path, the primary key, from column e; checkIfValid fails when the Realm is closed or
     * used off its thread.
     */
    @Override
    public String k() {
        m.getRealm$realm().checkIfValid();
        return m.getRow$realm().getString(l.e);
    }

    /**
     * Once construction has finished, every call throws RealmException after the validity check,
     * so path can only be set when the row is created.
     */
    @Override
    public void j(String value) {
        if (m.isUnderConstruction()) {
            // The primary key is left unchanged while the object is under construction
            return;
        } else {
            m.getRealm$realm().checkIfValid();
            throw new RealmException("Primary key field 'path' cannot be changed after object was created.");
        }
    }

    @Override
    public String d() {
        m.getRealm$realm().checkIfValid();
        return m.getRow$realm().getString(l.f);
    }

    /**
     * title is required, so null throws in both branches. During construction the value is written
     * through the table with the default flag set, and only when default values are accepted;
     * afterwards it goes through the row.
     */
    @Override
    public void c(String value) {
        if (m.isUnderConstruction()) {
            if (!m.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = m.getRow$realm();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'title' to null.");
            }
            row.getTable().setString(l.f, row.getObjectKey(), value, true);
            return;
        }
        m.getRealm$realm().checkIfValid();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'title' to null.");
        }
        m.getRow$realm().setString(l.f, value);
    }

    @Override
    public String m() {
        m.getRealm$realm().checkIfValid();
        return m.getRow$realm().getString(l.g);
    }

    /**
     * Same rules as c, for subtitle in column g.
     */
    @Override
    public void o(String value) {
        if (m.isUnderConstruction()) {
            if (!m.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = m.getRow$realm();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'subtitle' to null.");
            }
            row.getTable().setString(l.g, row.getObjectKey(), value, true);
            return;
        }
        m.getRealm$realm().checkIfValid();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'subtitle' to null.");
        }
        m.getRow$realm().setString(l.g, value);
    }

    @Override
    public String k7() {
        m.getRealm$realm().checkIfValid();
        return m.getRow$realm().getString(l.h);
    }

    /**
     * Same rules as c, for preview in column h.
     */
    @Override
    public void z2(String value) {
        if (m.isUnderConstruction()) {
            if (!m.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = m.getRow$realm();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'preview' to null.");
            }
            row.getTable().setString(l.h, row.getObjectKey(), value, true);
            return;
        }
        m.getRealm$realm().checkIfValid();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'preview' to null.");
        }
        m.getRow$realm().setString(l.h, value);
    }

    @Override
    public String Q() {
        m.getRealm$realm().checkIfValid();
        return m.getRow$realm().getString(l.i);
    }

    /**
     * overline accepts null and writes a null column instead of throwing; otherwise it follows the
     * same construction and live branches as c.
     */
    @Override
    public void S(String value) {
        if (m.isUnderConstruction()) {
            if (!m.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = m.getRow$realm();
            if (value == null) {
                row.getTable().setNull(l.i, row.getObjectKey(), true);
            } else {
                row.getTable().setString(l.i, row.getObjectKey(), value, true);
            }
            return;
        }
        m.getRealm$realm().checkIfValid();
        if (value == null) {
            m.getRow$realm().setNull(l.i);
            return;
        }
        m.getRow$realm().setString(l.i, value);
    }

    @Override
    public String g0() {
        m.getRealm$realm().checkIfValid();
        return m.getRow$realm().getString(l.k);
    }

    /**
     * Same null-accepting rules as S, for actionTitle in column k.
     */
    @Override
    public void T(String value) {
        if (m.isUnderConstruction()) {
            if (!m.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = m.getRow$realm();
            if (value == null) {
                row.getTable().setNull(l.k, row.getObjectKey(), true);
            } else {
                row.getTable().setString(l.k, row.getObjectKey(), value, true);
            }
            return;
        }
        m.getRealm$realm().checkIfValid();
        if (value == null) {
            m.getRow$realm().setNull(l.k);
            return;
        }
        m.getRow$realm().setString(l.k, value);
    }

    /**
     * Returns null when the link in column l is empty, otherwise the managed CardAction at the
     * linked key; unlike D4, nothing is cached here, so the link is read on every call.
     */
    @Override
    public CardAction n() {
        m.getRealm$realm().checkIfValid();
        if (m.getRow$realm().isNullLink(l.l)) {
            return null;
        }
        return m.getRealm$realm().get(CardAction.class, m.getRow$realm().getLink(l.l), false, Collections.<String>emptyList());
    }

    /**
     * Sets the embedded action. While under construction it does nothing unless defaults are
     * accepted and action is not excluded, and an unmanaged value is first turned into a new
     * embedded object under this parent. On a live object a non-null value is never linked as
     * given: a new embedded object is created under this row and the value's fields are copied
     * into it.
     */
    @Override
    public void p(CardAction value) {
        Realm realm = (Realm) m.getRealm$realm();
        if (m.isUnderConstruction()) {
            if (!m.getAcceptDefaultValue$realm()) {
                return;
            }
            if (m.getExcludeFields$realm().contains("action")) {
                return;
            }
            // An unmanaged value is copied into a new embedded object of this parent
            if (value != null && !RealmObject.isManaged(value)) {
                CardAction managedAction = realm.createEmbeddedObject(CardAction.class, this, "action");
                ActionItemRealmProxy.updateEmbeddedObject(realm, value, managedAction, new HashMap<>(), Collections.EMPTY_SET);
                value = managedAction;
            }
            Row row = m.getRow$realm();

            if (value == null) {
                row.nullifyLink(l.l);
            } else {
                m.checkValidObject(value);
                row.getTable().setLink(l.l, row.getObjectKey(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
            }
        } else {
            m.getRealm$realm().checkIfValid();
            if (value == null) {
                m.getRow$realm().nullifyLink(l.l);
            } else {
                // Only a managed value is checked against this Realm; an unmanaged one serves just
                // as a source of field values.
                if (RealmObject.isManaged(value)) {
                    m.checkValidObject(value);
                }

                ActionItemRealmProxy.updateEmbeddedObject(realm, value, realm.createEmbeddedObject(CardAction.class, this, "action"), new HashMap<>(), Collections.EMPTY_SET);
            }
        }
    }

    /**
     * position is stored as a long and narrowed to int on read.
     */
    @Override
    public int i() {
        m.getRealm$realm().checkIfValid();
        return (int) m.getRow$realm().getLong(l.m);
    }

    /**
     * position has no null case, so no null check is needed; the construction branch writes it as
     * a default value.
     */
    @Override
    public void g(int value) {
        if (m.isUnderConstruction()) {
            if (!m.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = m.getRow$realm();
            row.getTable().setLong(l.m, row.getObjectKey(), value, true);
            return;
        }
        m.getRealm$realm().checkIfValid();
        m.getRow$realm().setLong(l.m, value);
    }

    /**
     * Builds an unmanaged copy of a managed object, descending into avatars and action until
     * maxDepth. Returns null when currentDepth exceeds maxDepth or the source is null. The cache
     * maps each source to its copy and the smallest depth at which it was filled, so a source
     * shared within the graph yields a single copy.
     */
    @SuppressWarnings("cast")
    public static CardWithAvatars createDetachedCopy(CardWithAvatars realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        // Check for cached object
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        CardWithAvatars unmanagedObject;
        if (cachedObject == null) {
            // Object does not exist in cache, create a copy and put it in cache
            unmanagedObject = new CardWithAvatars();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse the cached copy; fill it again only when reached at a lower depth
            if (currentDepth < cachedObject.minDepth) {
                // Example: an object first reached at depth 2 and later at depth 1 is refilled at
                // depth 1, letting its children go one level deeper; reached again at depth 2 it
                // is returned as is.
                unmanagedObject = (CardWithAvatars) cachedObject.object;
                cachedObject.minDepth = currentDepth;
            } else {
                return (CardWithAvatars) cachedObject.object;
            }
        }
        // unmanagedObject is a plain CardWithAvatars, not this proxy, so the setters called below
        // are the model's own and the primary-key guard in j does not apply to it.
        c6_2 unmanagedCopy = (c6_2) unmanagedObject;
        c6_2 realmSource = (c6_2) realmObject;
        Realm realm = (Realm) ((RealmObjectProxy) realmSource).realmGet$proxyState().getRealm$realm();

        // Deep copy of path
        unmanagedCopy.j(realmSource.k());

        // Deep copy of title
        unmanagedCopy.c(realmSource.d());

        // Deep copy of subtitle
        unmanagedCopy.o(realmSource.m());

        // Deep copy of preview
        unmanagedCopy.z2(realmSource.k7());

        // Deep copy of overline
        unmanagedCopy.S(realmSource.Q());

        // Deep copy of avatars
        if (currentDepth == maxDepth) {
            // At the depth limit the list itself is set to null rather than copied as an empty
            // list.
            unmanagedCopy.h7(null);
        } else {
            RealmList<TitledImageCard> managedavatarsList = realmSource.D4();
            RealmList<TitledImageCard> unmanagedavatarsList = new RealmList<TitledImageCard>();
            unmanagedCopy.h7(unmanagedavatarsList);
            // Each avatar is copied one level deeper with the same cache, so items shared with
            // other parts of the graph reuse their copy.
            int nextDepth = currentDepth + 1;
            int size = managedavatarsList.size();
            for (int i = 0; i < size; i++) {
                TitledImageCard item = AvatarItemRealmProxy.createDetachedCopy(managedavatarsList.get(i), nextDepth, maxDepth, cache);
                unmanagedavatarsList.add(item);
            }
        }

        // Deep copy of actionTitle
        unmanagedCopy.T(realmSource.g0());

        // Deep copy of action
        unmanagedCopy.p(ActionItemRealmProxy.createDetachedCopy(realmSource.n(), currentDepth + 1, maxDepth, cache));

        // Deep copy of position
        unmanagedCopy.g(realmSource.i());

        // Returns the same copy that was placed in the cache above.
        return unmanagedObject;
    }

    // The entry names under which LibraryModuleMediator calls this proxy
    public static void insertList(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        // Each object goes through the bulk insertOrUpdate, so a path already in the table reuses
        // its row instead of raising the duplicate-key error that single insert raises.
        insertOrUpdate(realm, objects, cache);
    }
}
