/*
 * Binds the small-card model to rows of the Realm table "SmallCardUiComponentRealm", keyed by the
 * string path column, with required title, subtitle and position, an optional overline and an
 * embedded action object. A proxy takes its realm, row and column keys from the thread's object
 * context in realm$injectObjectContext, and its getters and setters then read and write that row
 * directly. copyOrUpdate picks either copy, which builds a new row through OsObjectBuilder, or
 * update, which rewrites the row found by path. insert, insertOrUpdate and insertList write rows
 * through native table calls and record each object's row key in the caller's cache, and
 * createDetachedCopy fills a plain model from a managed one down to a depth limit. The action is
 * handed to ActionItemRealmProxy in each case, and every copy and insert path rejects an action
 * already present in the cache, because an embedded row may have only one parent.
 */
package io.realm;

import app.feed.CardAction;
import app.feed.SmallCardItem;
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

public class SmallCardUiComponentRealmProxy extends SmallCardItem implements RealmObjectProxy {

    /**
     * Holds the column key of each of the six persisted properties, resolved once from the schema
     * so the accessors never look up a column by name.
     */
    static final class SmallCardUiComponentColumnInfo extends ColumnInfo {
        long pathIndex;
        long titleIndex;
        long subtitleIndex;
        long overlineIndex;
        long actionIndex;
        long positionIndex;

        /**
         * Resolves each key by name from the object schema "SmallCardUiComponentRealm"; the Java
         * name and the schema name are the same for every property, and the capacity passed to
         * super matches the six columns added.
         */
        SmallCardUiComponentColumnInfo(OsSchemaInfo schemaInfo) {
            super(6);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("SmallCardUiComponentRealm");
            this.pathIndex = addColumnDetails("path", "path", objectSchemaInfo);
            this.titleIndex = addColumnDetails("title", "title", objectSchemaInfo);
            this.subtitleIndex = addColumnDetails("subtitle", "subtitle", objectSchemaInfo);
            this.overlineIndex = addColumnDetails("overline", "overline", objectSchemaInfo);
            this.actionIndex = addColumnDetails("action", "action", objectSchemaInfo);
            this.positionIndex = addColumnDetails("position", "position", objectSchemaInfo);
        }

        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            SmallCardUiComponentColumnInfo src = (SmallCardUiComponentColumnInfo) rawSrc;
            SmallCardUiComponentColumnInfo dst = (SmallCardUiComponentColumnInfo) rawDst;
            dst.pathIndex = src.pathIndex;
            dst.titleIndex = src.titleIndex;
            dst.subtitleIndex = src.subtitleIndex;
            dst.overlineIndex = src.overlineIndex;
            dst.actionIndex = src.actionIndex;
            dst.positionIndex = src.positionIndex;
        }
    }

    /**
     * Built once when the class loads and returned unchanged by getExpectedObjectSchemaInfo.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Column keys for this proxy's table, taken from the object context at injection time.
     */
    private SmallCardUiComponentColumnInfo columnInfo;
    /**
     * Null until realm$injectObjectContext runs; afterwards it supplies the realm, row,
     * default-value flag and excluded fields that every accessor consults.
     */
    private ProxyState<SmallCardItem> proxyState;

    SmallCardUiComponentRealmProxy() {
        // Ends the construction phase: from here on setters take their checked path instead of the
        // default-value path.
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }

        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        columnInfo = (SmallCardUiComponentColumnInfo) context.getColumnInfo();
        proxyState = new ProxyState<SmallCardItem>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @SuppressWarnings("cast")
    public String getPath12() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.pathIndex);
    }

    /**
     * The path is the primary key and is fixed when the row is created, so during construction the
     * value is simply ignored and afterwards any call throws RealmException.
     */
    public  void setPath(String value) {

        if (!proxyState.isUnderConstruction()) { // read only
            proxyState.getRealm$realm().checkIfValid();
            throw new RealmException("Primary key field 'path' cannot be changed after object was created.");
        }
    }
    @SuppressWarnings("cast")
    public String getTitle() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.titleIndex);
    }

    /**
     * Title is required, so null throws IllegalArgumentException in both phases. During
     * construction the write is skipped unless default values are accepted, and is made through
     * the table with the default flag set; afterwards it goes straight to the row after the
     * validity check.
     */
    public  void setTitle(String value) {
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
    @SuppressWarnings("cast")
    public String getSubtitle() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.subtitleIndex);
    }

    /**
     * Follows the same two-phase pattern as setTitle; subtitle is also non-nullable.
     */
    public  void setSubtitle(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'subtitle' to null.");
            }
            row.getTable().setString(columnInfo.subtitleIndex, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'subtitle' to null.");
        }
        proxyState.getRow$realm().setString(columnInfo.subtitleIndex, value);
    }
    @SuppressWarnings("cast")
    public String getOverline() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.overlineIndex);
    }

    /**
     * Overline is the one nullable string: null clears the column with setNull in either phase
     * instead of throwing.
     */
    public  void setOverline(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.overlineIndex, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.overlineIndex, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.overlineIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.overlineIndex, value);
    }
    @SuppressWarnings("cast")
    public CardAction getAction() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.actionIndex)) {
            return null;
        }
        return proxyState.getRealm$realm().get(CardAction.class, proxyState.getRow$realm().getLink(columnInfo.actionIndex), false, Collections.<String>emptyList());
    }

    /**
     * During construction an unmanaged action is first copied into a new embedded row owned by
     * this object and that row is linked, while a managed one is checked and linked by its key.
     * Outside construction any non-null value, managed or not, is copied field by field into a
     * freshly created embedded row under "action".
     */
    public  void setAction(CardAction value) {
        Realm realm = (Realm) this.proxyState.getRealm$realm();
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // An action named in the context's excluded fields is left unset while the object is
            // being built.
            if (proxyState.getExcludeFields$realm().contains("action")) {
                return;
            }

            // An unmanaged action has no row yet, so a row is created under this parent and filled
            // from the plain object before it is linked.
            if (value != null && !RealmObject.isManaged(value)) {
                CardAction parent = value;
                value = realm.createEmbeddedObject(CardAction.class, this, "action");
                ActionItemRealmProxy.updateEmbeddedObject(realm, parent, value, new HashMap<RealmModel, RealmObjectProxy>(), Collections.<ImportFlag>emptySet());
            }

            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.actionIndex);
                return;
            }
            // Checks the managed action against this proxy's state before its row key is written
            // into the link column.
            proxyState.checkValidObject(value);
            row.getTable().setLink(columnInfo.actionIndex, row.getObjectKey(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.actionIndex);
            return;
        }
        if (RealmObject.isManaged(value)) {
            proxyState.checkValidObject(value);
        }
        // A managed value is also copied rather than linked, because an embedded object cannot be
        // shared between two parents.
        ActionItemRealmProxy.updateEmbeddedObject(realm, value, realm.createEmbeddedObject(CardAction.class, this, "action"), new HashMap<RealmModel, RealmObjectProxy>(), Collections.<ImportFlag>emptySet());
    }

    /**
     * Position is stored as a long and narrowed to int; a stored value outside int range would
     * wrap.
     */
    public int getPosition() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.positionIndex);
    }

    /**
     * Position has no null case, so only the construction and validity checks apply.
     */
    public void setPosition(int value) {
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

    /**
     * Declares six persisted properties and no computed ones: path is the required primary key,
     * title, subtitle and position are required, overline is optional, and action links to
     * "ActionItemRealm".
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "SmallCardUiComponentRealm", false, 6, 0);
        builder.addPersistedProperty("", "path", RealmFieldType.STRING, true, false, true);
        builder.addPersistedProperty("", "title", RealmFieldType.STRING, false, false, true);
        builder.addPersistedProperty("", "subtitle", RealmFieldType.STRING, false, false, true);
        builder.addPersistedProperty("", "overline", RealmFieldType.STRING, false, false, false);
        builder.addPersistedLinkProperty("", "action", RealmFieldType.OBJECT, "ActionItemRealm");
        builder.addPersistedProperty("", "position", RealmFieldType.INTEGER, false, false, true);
        return builder.build();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Returns new column info whose keys come from the given schema.
     */
    public static SmallCardUiComponentColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new SmallCardUiComponentColumnInfo(schemaInfo);
    }

    /**
     * An unfrozen proxy already in a realm with the same path is returned unchanged, and one from
     * a realm on another thread throws. A cache hit returns the proxy made earlier in this
     * operation. With update true the table is searched by path: a hit wraps the existing row and
     * goes to update, a miss goes to copy. With update false, copy is used directly.
     */
    public static SmallCardItem copyOrUpdate(Realm realm, SmallCardUiComponentColumnInfo columnInfo, SmallCardItem object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxyObject = (RealmObjectProxy) object;
            if (proxyObject.realmGet$proxyState().getRealm$realm() != null) {
                final BaseRealm otherRealm = proxyObject.realmGet$proxyState().getRealm$realm();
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
            return (SmallCardItem) cachedRealmObject;
        }

        SmallCardUiComponentRealmProxy realmObject = null;
        boolean canUpdate;
        if (update) {
            Table table = realm.getTable(SmallCardItem.class);
            // Searches the primary-key column; -1 means no row holds this path.
            long rowKey = table.findFirstString(columnInfo.pathIndex, object.getPath12());
            if (rowKey == -1) {
                canUpdate = false;
            } else {
                try {
                    // The new proxy reads its state from this context in its constructor; clearing
                    // it in finally keeps a failed construction from leaving the row in the
                    // thread's context.
                    objectContext.set(realm, table.getUncheckedRow(rowKey), columnInfo, false, Collections.<String>emptyList());
                    realmObject = new SmallCardUiComponentRealmProxy();
                    cache.put(object, realmObject);
                } finally {
                    objectContext.clear();
                }
                canUpdate = update;
            }
        } else {
            canUpdate = update;
        }

        // canUpdate is true only when update was requested and a row was found. Example: path "a"
        // stored at row 7 goes to update on row 7, while an unknown path goes to copy, which makes
        // a new row.
        return canUpdate ? update(realm, columnInfo, realmObject, object, cache, flags) : copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Writes every scalar column into a new row in one createNewObject call, then caches the new
     * proxy under newObject before the action is handled, so the cache already maps this parent
     * when the embedded copy runs.
     */
    public static SmallCardItem copy(Realm realm, SmallCardUiComponentColumnInfo columnInfo, SmallCardItem newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (SmallCardItem) cachedRealmObject;
        }

        Table table = realm.getTable(SmallCardItem.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        builder.addString(columnInfo.pathIndex, newObject.getPath12());
        builder.addString(columnInfo.titleIndex, newObject.getTitle());
        builder.addString(columnInfo.subtitleIndex, newObject.getSubtitle());
        builder.addString(columnInfo.overlineIndex, newObject.getOverline());
        builder.addInteger(columnInfo.positionIndex, newObject.getPosition());

        SmallCardUiComponentRealmProxy managedCopy = newProxyInstance(realm, builder.createNewObject());
        cache.put(newObject, managedCopy);

        // By now the proxy is past construction, so setAction(null) just nullifies the link after
        // the validity check.
        CardAction actionObj = newObject.getAction();
        if (actionObj == null) {
            managedCopy.setAction(null);
        } else {
            // Finding the action in the cache means another parent already copied it; since an
            // embedded object allows one parent, this throws.
            CardAction cacheaction = (CardAction) cache.get(actionObj);
            if (cacheaction != null) {
                throw new IllegalArgumentException("Embedded objects can only have one parent pointing to them. This object was already copied, so another object is pointing to it: cacheaction.toString()");
            }

            // The embedded action row is created inside the new parent row.
            long nextRow = managedCopy.realmGet$proxyState().getRow$realm().createEmbeddedObject(columnInfo.actionIndex, RealmFieldType.OBJECT);
            // Wraps the new embedded row in an action proxy, caches it, and fills its fields from
            // the plain action.
            ActionItemRealmProxy actionProxy = ActionItemRealmProxy.newProxyInstance(realm, realm.getTable(CardAction.class).getUncheckedRow(nextRow));
            cache.put(actionObj, actionProxy);
            ActionItemRealmProxy.updateEmbeddedObject(realm, actionObj, actionProxy, cache, flags);
        }
        return managedCopy;
    }

    /**
     * Adds a new row without building proxies and returns its key. A proxy already in a realm with
     * the same path returns its own row key. Otherwise an existing row with the same path throws
     * through throwDuplicatePrimaryKeyException, and a miss creates the row with that key; a null
     * path skips the lookup and is passed to createRowWithPrimaryKey as null.
     */
    public static long insert(Realm realm, SmallCardItem object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxyObject = (RealmObjectProxy) object;
            if (proxyObject.realmGet$proxyState().getRealm$realm() != null && proxyObject.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return proxyObject.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(SmallCardItem.class);
        long tableNativePtr = table.getNativePtr();
        SmallCardUiComponentColumnInfo columnInfo = (SmallCardUiComponentColumnInfo) realm.getSchema().getColumnInfo(SmallCardItem.class);
        long pkColumnKey = columnInfo.pathIndex;
        String primaryKeyValue = object.getPath12();
        long rowKey = -1;
        if (primaryKeyValue != null) {
            rowKey = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue);
        }
        if (rowKey == -1) {
            rowKey = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
        } else {
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        // The row key is stored before the action is examined, so the action lookup below uses the
        // same map that now holds this object.
        cache.put(object, rowKey);
        // Null strings are skipped, leaving the new row's initial value; insertOrUpdate writes
        // null explicitly instead, since it may be overwriting an old row.
        String realmGet$title = object.getTitle();
        if (realmGet$title != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.titleIndex, rowKey, realmGet$title, false);
        }
        String realmGet$subtitle = object.getSubtitle();
        if (realmGet$subtitle != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.subtitleIndex, rowKey, realmGet$subtitle, false);
        }
        String realmGet$overline = object.getOverline();
        if (realmGet$overline != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.overlineIndex, rowKey, realmGet$overline, false);
        }

        // The action goes to ActionItemRealmProxy.insert along with the parent table, link column
        // and parent row key.
        CardAction realmGet$action = object.getAction();
        if (realmGet$action != null) {
            Long cacheActionnextRow = cache.get(realmGet$action);
            if (cacheActionnextRow != null) {
                // The message carries the row key already recorded for the action.
                throw new IllegalArgumentException("Embedded objects can only have one parent pointing to them. This object was already copied, so another object is pointing to it: "+cacheActionnextRow.toString());
            }

            ActionItemRealmProxy.insert(realm, table, columnInfo.actionIndex, rowKey, realmGet$action, cache);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.positionIndex, rowKey, object.getPosition(), false);
        return rowKey;
    }

    /**
     * Works like insert, except that an existing row with the same path is reused rather than
     * rejected. Every column is written, with null where the object has null, so nothing from the
     * old row survives but the key. Example: row 3 holding path "x" and overline "old", given an
     * object with path "x" and no overline, ends with a null overline.
     */
    public static long insertOrUpdate(Realm realm, SmallCardItem object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxyObject = (RealmObjectProxy) object;
            if (proxyObject.realmGet$proxyState().getRealm$realm() != null && proxyObject.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return proxyObject.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(SmallCardItem.class);
        long tableNativePtr = table.getNativePtr();
        SmallCardUiComponentColumnInfo columnInfo = (SmallCardUiComponentColumnInfo) realm.getSchema().getColumnInfo(SmallCardItem.class);
        long pkColumnKey = columnInfo.pathIndex;
        String primaryKeyValue = object.getPath12();
        long rowKey = -1;
        if (primaryKeyValue != null) {
            rowKey = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue);
        }
        if (rowKey == -1) {
            rowKey = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
        }
        cache.put(object, rowKey);
        String realmGet$title = object.getTitle();
        if (realmGet$title != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.titleIndex, rowKey, realmGet$title, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.titleIndex, rowKey, false);
        }
        String realmGet$subtitle = object.getSubtitle();
        if (realmGet$subtitle != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.subtitleIndex, rowKey, realmGet$subtitle, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.subtitleIndex, rowKey, false);
        }
        String realmGet$overline = object.getOverline();
        if (realmGet$overline != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.overlineIndex, rowKey, realmGet$overline, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.overlineIndex, rowKey, false);
        }

        CardAction realmGet$action = object.getAction();
        if (realmGet$action != null) {
            Long cacheActionnextRow = cache.get(realmGet$action);
            if (cacheActionnextRow != null) {
                throw new IllegalArgumentException("Embedded objects can only have one parent pointing to them. This object was already copied, so another object is pointing to it: "+cacheActionnextRow.toString());
            }

            ActionItemRealmProxy.insertOrUpdate(realm, table, columnInfo.actionIndex, rowKey, realmGet$action, cache);
        } else {
            // Clears a link the reused row may still hold from before.
            Table.nativeNullifyLink(tableNativePtr, columnInfo.actionIndex, rowKey);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.positionIndex, rowKey, object.getPosition(), false);
        return rowKey;
    }

    /**
     * Applies the insertOrUpdate steps to each object in turn, fetching the table, native pointer
     * and column info once for the whole loop.
     */
    public static void insertList(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(SmallCardItem.class);
        long tableNativePtr = table.getNativePtr();
        SmallCardUiComponentColumnInfo columnInfo = (SmallCardUiComponentColumnInfo) realm.getSchema().getColumnInfo(SmallCardItem.class);
        long pkColumnKey = columnInfo.pathIndex;
        SmallCardItem object = null;
        while (objects.hasNext()) {
            object = (SmallCardItem) objects.next();
            // Objects already in the cache are skipped, so an object repeated in the iterator, or
            // one written earlier with the same cache, is written only once.
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                    RealmObjectProxy proxyObject = (RealmObjectProxy) object;
                    if (proxyObject.realmGet$proxyState().getRealm$realm() != null && proxyObject.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                        // A proxy already in this realm is only recorded with its own row key; its
                        // row is not rewritten.
                        cache.put(object, proxyObject.realmGet$proxyState().getRow$realm().getObjectKey());
                        continue;
                    }
                }
                String primaryKeyValue = object.getPath12();
                long rowKey = -1;
                if (primaryKeyValue != null) {
                    rowKey = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue);
                }
                if (rowKey == -1) {
                    rowKey = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
                }
                cache.put(object, rowKey);
                String realmGet$title = object.getTitle();
                if (realmGet$title != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.titleIndex, rowKey, realmGet$title, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.titleIndex, rowKey, false);
                }
                String realmGet$subtitle = object.getSubtitle();
                if (realmGet$subtitle != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.subtitleIndex, rowKey, realmGet$subtitle, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.subtitleIndex, rowKey, false);
                }
                String realmGet$overline = object.getOverline();
                if (realmGet$overline != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.overlineIndex, rowKey, realmGet$overline, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.overlineIndex, rowKey, false);
                }

                CardAction realmGet$action = object.getAction();
                if (realmGet$action != null) {
                    Long cacheActionnextRow = cache.get(realmGet$action);
                    if (cacheActionnextRow != null) {
                        throw new IllegalArgumentException("Embedded objects can only have one parent pointing to them. This object was already copied, so another object is pointing to it: "+cacheActionnextRow.toString());
                    }

                    ActionItemRealmProxy.insertOrUpdate(realm, table, columnInfo.actionIndex, rowKey, realmGet$action, cache);
                } else {
                    Table.nativeNullifyLink(tableNativePtr, columnInfo.actionIndex, rowKey);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.positionIndex, rowKey, object.getPosition(), false);
            }
        }
    }

    /**
     * Returns null past maxDepth or for null input. The cache records the shallowest depth at
     * which each managed object was copied: a hit at the same or greater depth is reused as is,
     * while a hit at a smaller depth refills the same instance. Example: with maxDepth 1, an
     * object first reached at depth 1 gets a null action, since that would be depth 2; reached
     * again at depth 0, it is refilled and its action copied at depth 1.
     */
    public static SmallCardItem createDetachedCopy(SmallCardItem realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = (RealmObjectProxy.CacheData) cache.get(realmObject);
        RealmModel unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new SmallCardItem();
            cache.put(realmObject, new RealmObjectProxy.CacheData(currentDepth, (RealmModel) unmanagedObject));
        } else if (currentDepth >= cachedObject.minDepth) {
            return (SmallCardItem) cachedObject.object;
        } else {
            unmanagedObject = (SmallCardItem) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        // The fields are copied one by one, and the action goes one level deeper through
        // ActionItemRealmProxy.createDetachedCopy with the same cache.
        Realm realm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();
        ((SmallCardItem) unmanagedObject).setPath(realmObject.getPath12());
        ((SmallCardItem) unmanagedObject).setTitle(realmObject.getTitle());
        ((SmallCardItem) unmanagedObject).setSubtitle(realmObject.getSubtitle());
        ((SmallCardItem) unmanagedObject).setOverline(realmObject.getOverline());
        ((SmallCardItem) unmanagedObject).setAction(ActionItemRealmProxy.createDetachedCopy(realmObject.getAction(), currentDepth + 1, maxDepth, cache));
        ((SmallCardItem) unmanagedObject).setPosition(realmObject.getPosition());
        return (SmallCardItem) unmanagedObject;
    }

    /**
     * Points the thread's context at the row and this class's column info, constructs a proxy that
     * reads them during injection, then clears the context.
     */
    static SmallCardUiComponentRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(SmallCardItem.class), false, Collections.<String>emptyList());
        SmallCardUiComponentRealmProxy proxyObject = new SmallCardUiComponentRealmProxy();
        objectContext.clear();
        return proxyObject;
    }

    /**
     * Rewrites an existing row in place and returns realmObject itself. The scalar columns and a
     * null action go into the builder, and updateExistingTopLevelObject applies them to the row
     * matched by path. A non-null action bypasses the builder: a new embedded row is created on
     * realmObject's row, cached and filled.
     */
    static SmallCardItem update(Realm realm, SmallCardUiComponentColumnInfo columnInfo, SmallCardItem realmObject, SmallCardItem newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        Table table = realm.getTable(SmallCardItem.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        builder.addString(columnInfo.pathIndex, newObject.getPath12());
        builder.addString(columnInfo.titleIndex, newObject.getTitle());
        builder.addString(columnInfo.subtitleIndex, newObject.getSubtitle());
        builder.addString(columnInfo.overlineIndex, newObject.getOverline());
        CardAction actionObj = newObject.getAction();
        if (actionObj == null) {
            builder.addNull(columnInfo.actionIndex);
        } else {
            CardAction cacheaction = (CardAction) cache.get(actionObj);
            if (cacheaction != null) {
                throw new IllegalArgumentException("Embedded objects can only have one parent pointing to them. This object was already copied, so another object is pointing to it: cacheaction.toString()");
            }

            long nextRow = ((RealmObjectProxy)realmObject).realmGet$proxyState().getRow$realm().createEmbeddedObject(columnInfo.actionIndex, RealmFieldType.OBJECT);
            ActionItemRealmProxy mapNewObjcet = ActionItemRealmProxy.newProxyInstance(realm, realm.getTable(CardAction.class).getUncheckedRow(nextRow));
            cache.put(actionObj, mapNewObjcet);
            ActionItemRealmProxy.updateEmbeddedObject(realm, actionObj, mapNewObjcet, cache, flags);

        }
        builder.addInteger(columnInfo.positionIndex, newObject.getPosition());
        builder.updateExistingTopLevelObject();
        return realmObject;
    }

    /**
     * An object that fails RealmObject.isValid prints "Invalid object"; otherwise every field is
     * listed, with the action shown only as its schema name or null, for example
     * "SmallCardUiComponentRealm =
     * proxy[{path:a},{title:T},{subtitle:S},{overline:null},{action:null},{position:2}]".
     */
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("SmallCardUiComponentRealm = proxy[");
        stringBuilder.append("{path:");
        stringBuilder.append(getPath12());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{title:");
        stringBuilder.append(getTitle());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{subtitle:");
        stringBuilder.append(getSubtitle());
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
        stringBuilder.append("{position:");
        stringBuilder.append(getPosition());
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Combines realm path, table name and row key, so two proxies of one row hash alike whatever
     * their field values.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getObjectKey();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit key into an int by xoring its two halves.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Two proxies are equal only if both are this class and share realm path, both version values,
     * table name and row key; field values are not compared, so proxies of one row read at
     * different versions are unequal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        SmallCardUiComponentRealmProxy aSmallCardUiComponentRealm = (SmallCardUiComponentRealmProxy)o;

        BaseRealm otherRealm = aSmallCardUiComponentRealm.proxyState.getRealm$realm();
        BaseRealm thisRealm = proxyState.getRealm$realm();
        String otherRealmPath = otherRealm.getPath();
        String thisRealmPath = thisRealm.getPath();
        if (otherRealmPath == null ? thisRealmPath != null : !otherRealmPath.equals(thisRealmPath)) return false;
        if (otherRealm.getVersion() != thisRealm.getVersion()) return false;
        if (!otherRealm.sharedRealm.getVersionID().equals(thisRealm.sharedRealm.getVersionID())) {
            return false;
        }

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aSmallCardUiComponentRealm.proxyState.getRow$realm().getTable().getName();
        if (tableName == null ? otherTableName != null : !tableName.equals(otherTableName)) return false;
        if (proxyState.getRow$realm().getObjectKey() != aSmallCardUiComponentRealm.proxyState.getRow$realm().getObjectKey()) return false;

        return true;
    }
}
