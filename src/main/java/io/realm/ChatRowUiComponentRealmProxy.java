/*
 * Maps the AttendanceCard model onto a Realm table whose schema is named
 * "ChatRowUiComponentRealm", with seven columns including an embedded "action" object. A proxy
 * instance is bound to one row through the per-thread BaseRealm.objectContext, which its creators
 * set before construction and clear after. Its getters and setters then read and write that row by
 * the column keys held in a_2. The static helpers move data the other way: copyOrUpdate, update
 * and copy turn plain objects into managed rows; insert, insertOrUpdate and insertList write rows
 * through native Table calls; createDetachedCopy builds plain copies from managed objects. The
 * embedded action is handed to ActionItemRealmProxy in every one of these paths.
 */
package io.realm;

import app.feed.CardAction;
import app.feed.AttendanceCard;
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

/**
 * Each accessor works on the bound row, so an instance is usable only after
 * realm$injectObjectContext has filled proxyState and columnInfo.
 */
public class ChatRowUiComponentRealmProxy extends AttendanceCard
    implements RealmObjectProxy {

    /**
     * Holds the column key of each of the seven columns, looked up by name in the
     * "ChatRowUiComponentRealm" object schema. Every row read and write in the proxy passes one of
     * these keys.
     */
    static final class a_2 extends ColumnInfo {
        long path;
        long title;
        long subtitle;
        long action;
        long image;
        long attendanceId;
        long position;

        a_2(OsSchemaInfo schemaInfo) {
            // The capacity of 7 matches the seven addColumnDetails calls below.
            super(7);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("ChatRowUiComponentRealm");
            this.path = this.addColumnDetails("path", "path", objectSchemaInfo);
            this.title = this.addColumnDetails("title", "title", objectSchemaInfo);
            this.subtitle = this.addColumnDetails("subtitle", "subtitle", objectSchemaInfo);
            this.action = this.addColumnDetails("action", "action", objectSchemaInfo);
            this.image = this.addColumnDetails("image", "image", objectSchemaInfo);
            this.attendanceId = this.addColumnDetails("attendanceId", "attendanceId", objectSchemaInfo);
            this.position = this.addColumnDetails("position", "position", objectSchemaInfo);
        }

        /**
         * Both arguments are cast to a_2, so passing another ColumnInfo subtype throws
         * ClassCastException. All seven keys are copied, leaving dst pointing at the same columns
         * as src.
         */
        @Override
        protected final void copy(ColumnInfo src, ColumnInfo dst) {
            a_2 srcInfo = (a_2)src;
            a_2 dstInfo = (a_2)dst;
            dstInfo.path = srcInfo.path;
            dstInfo.title = srcInfo.title;
            dstInfo.subtitle = srcInfo.subtitle;
            dstInfo.action = srcInfo.action;
            dstInfo.image = srcInfo.image;
            dstInfo.attendanceId = srcInfo.attendanceId;
            dstInfo.position = srcInfo.position;
        }
    }

    /**
     * Built once when the class loads and shared by every caller of getExpectedObjectSchemaInfo.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();
    /**
     * Null until realm$injectObjectContext runs; it supplies the keys that every accessor uses.
     */
    private a_2 columnInfo;
    /**
     * Carries the Realm, the row, the default-value switch and the excluded fields of this proxy.
     */
    private ProxyState<AttendanceCard> proxyState;

    /**
     * proxyState must already be non-null here or this line throws NullPointerException.
     * createFromRow and copyOrUpdate set BaseRealm.objectContext on this thread before calling
     * new.
     */
    ChatRowUiComponentRealmProxy() {
        this.proxyState.setConstructionFinished();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    @Override
    public void realm$injectObjectContext() {
        // Fills columnInfo and proxyState only once, from the row context stored for this thread
        // in BaseRealm.objectContext.
        if (this.proxyState == null) {
            BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
            this.columnInfo = (a_2)context.getColumnInfo();
            this.proxyState = new ProxyState<>(this);
            this.proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
            this.proxyState.setExcludeFields$realm(context.getExcludeFields());
            this.proxyState.setRealm$realm(context.getRealm());
            this.proxyState.setRow$realm(context.getRow());
        }
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return this.proxyState;
    }

    /**
     * Reads the attendanceId column. checkIfValid runs first so a closed or wrong-thread Realm
     * fails before the row is touched.
     */
    @Override
    public String getTitle() {
        this.proxyState.getRealm$realm().checkIfValid();
        return this.proxyState.getRow$realm().getString(this.columnInfo.attendanceId);
    }

    /**
     * Writes the attendanceId column. While the proxy is under construction, a false
     * acceptDefaultValue makes the call a no-op; otherwise it writes through the Table with the
     * default flag set. After construction it checks the Realm and writes through the Row. Null
     * throws in both branches because the schema marks the column required.
     */
    @Override
    public void setTitle(String value) {
        if (this.proxyState.isUnderConstruction()) {
            if (!this.proxyState.getAcceptDefaultValue$realm()) {
                return;
            }

            Row row = this.proxyState.getRow$realm();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'attendanceId' to null.");
            }

            // The final true marks the write as a default value, which applies only in this
            // construction branch.
            row.getTable().setString(this.columnInfo.attendanceId, row.getObjectKey(), value, true);
        } else {
            this.proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'attendanceId' to null.");
            }

            this.proxyState.getRow$realm().setString(this.columnInfo.attendanceId, value);
        }

    }

    /**
     * Reads the title column of the bound row.
     */
    @Override
    public String getSummary() {
        this.proxyState.getRealm$realm().checkIfValid();
        return this.proxyState.getRow$realm().getString(this.columnInfo.title);
    }

    /**
     * Writes the title column, following the same construction and non-null rules as setTitle.
     */
    @Override
    public void setSummary(String value) {
        if (this.proxyState.isUnderConstruction()) {
            if (!this.proxyState.getAcceptDefaultValue$realm()) {
                return;
            }

            Row row = this.proxyState.getRow$realm();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'title' to null.");
            }

            row.getTable().setString(this.columnInfo.title, row.getObjectKey(), value, true);
        } else {
            this.proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'title' to null.");
            }

            this.proxyState.getRow$realm().setString(this.columnInfo.title, value);
        }

    }

    /**
     * Reads the subtitle column of the bound row.
     */
    @Override
    public String getRegion() {
        this.proxyState.getRealm$realm().checkIfValid();
        return this.proxyState.getRow$realm().getString(this.columnInfo.subtitle);
    }

    /**
     * Writes the image column, which is the only string column the schema declares nullable. Null
     * is stored with setNull instead of throwing, in both the construction and the managed branch.
     */
    @Override
    public void setRegion(String value) {
        if (this.proxyState.isUnderConstruction()) {
            if (!this.proxyState.getAcceptDefaultValue$realm()) {
                return;
            }

            Row row = this.proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(this.columnInfo.image, row.getObjectKey(), true);
            } else {
                row.getTable().setString(this.columnInfo.image, row.getObjectKey(), value, true);
            }
        } else {
            this.proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                this.proxyState.getRow$realm().setNull(this.columnInfo.image);
            } else {
                this.proxyState.getRow$realm().setString(this.columnInfo.image, value);
            }

        }
    }

    /**
     * An empty link gives null. Otherwise the linked object key is resolved to a CardAction proxy,
     * with default values off and no excluded fields.
     */
    @Override
    public CardAction getParent() {
        this.proxyState.getRealm$realm().checkIfValid();
        return (CardAction)(this.proxyState.getRow$realm().isNullLink(this.columnInfo.action) ? null : this.proxyState.getRealm$realm().get(CardAction.class, this.proxyState.getRow$realm().getLink(this.columnInfo.action), false, Collections.emptyList()));
    }

    /**
     * Sets the embedded action link. During construction the call is skipped when defaults are
     * refused or when "action" is in the excluded fields.
     */
    @Override
    public void setParent(CardAction value) {
        Realm realm = (Realm)this.proxyState.getRealm$realm();
        if (this.proxyState.isUnderConstruction()) {
            if (!this.proxyState.getAcceptDefaultValue$realm()) {
                return;
            }

            if (this.proxyState.getExcludeFields$realm().contains("action")) {
                return;
            }

            // an unmanaged value is first copied into a new embedded object
            if (value != null && !RealmObject.isManaged(value)) {
                CardAction copy = (CardAction)realm.createEmbeddedObject(CardAction.class, this, "action");
                ActionItemRealmProxy.updateEmbeddedObject(realm, value, copy, new HashMap<>(), Collections.EMPTY_SET);
                value = copy;
            }

            Row row = this.proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(this.columnInfo.action);
            } else {
                // Rejects a managed value that does not belong to this proxy's Realm.
                this.proxyState.checkValidObject(value);
                RealmObjectProxy proxy = (RealmObjectProxy)value;
                row.getTable().setLink(this.columnInfo.action, row.getObjectKey(), proxy.realmGet$proxyState().getRow$realm().getObjectKey(), true);
            }

        } else {
            // Outside construction, a non-null value is never linked as given. A new embedded
            // object is always created under this row and the value's fields are copied into it,
            // so later changes to the passed object do not reach the stored one.
            this.proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                this.proxyState.getRow$realm().nullifyLink(this.columnInfo.action);
            } else {
                // Only managed values are checked against this Realm; unmanaged ones go straight
                // to the copy.
                if (RealmObject.isManaged(value)) {
                    this.proxyState.checkValidObject(value);
                }

                CardAction proxy1 = (CardAction)realm.createEmbeddedObject(CardAction.class, this, "action");
                ActionItemRealmProxy.updateEmbeddedObject(realm, value, proxy1, new HashMap<>(), Collections.EMPTY_SET);
            }

        }
    }

    /**
     * Reads the image column, so it returns null when that nullable column is empty.
     */
    @Override
    public String getSlug() {
        this.proxyState.getRealm$realm().checkIfValid();
        return this.proxyState.getRow$realm().getString(this.columnInfo.image);
    }

    /**
     * Writes the subtitle column and rejects null, because the schema marks subtitle required.
     */
    @Override
    public void setSlug(String value) {
        if (this.proxyState.isUnderConstruction()) {
            if (!this.proxyState.getAcceptDefaultValue$realm()) {
                return;
            }

            Row row = this.proxyState.getRow$realm();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'subtitle' to null.");
            }

            row.getTable().setString(this.columnInfo.subtitle, row.getObjectKey(), value, true);
        } else {
            this.proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'subtitle' to null.");
            }

            this.proxyState.getRow$realm().setString(this.columnInfo.subtitle, value);
        }

    }

    /**
     * Reads the path column, which the schema declares as the primary key.
     */
    @Override
    public String getOwner() {
        this.proxyState.getRealm$realm().checkIfValid();
        return this.proxyState.getRow$realm().getString(this.columnInfo.path);
    }

    /**
     * The primary key is written only when the row is created, by createRowWithPrimaryKey or
     * OsObjectBuilder. During construction this is therefore a silent no-op, and afterwards it
     * always throws RealmException.
     */
    @Override
    public void setOwner(String value) {
        if (!this.proxyState.isUnderConstruction()) {
            this.proxyState.getRealm$realm().checkIfValid();
            throw new RealmException("Primary key field 'path' cannot be changed after object was created.");
        }
    }

    /**
     * The column holds a long that is narrowed to int. A stored 4294967297 (2^32 + 1) comes back
     * as 1.
     */
    @Override
    public int getCount() {
        this.proxyState.getRealm$realm().checkIfValid();
        return (int)this.proxyState.getRow$realm().getLong(this.columnInfo.position);
    }

    /**
     * The int is widened to long, so every int value round-trips through getCount unchanged.
     */
    @Override
    public void setCount(int value) {
        if (this.proxyState.isUnderConstruction()) {
            if (!this.proxyState.getAcceptDefaultValue$realm()) {
                return;
            }

            Row row = this.proxyState.getRow$realm();
            row.getTable().setLong(this.columnInfo.position, row.getObjectKey(), value, true);
        } else {
            this.proxyState.getRealm$realm().checkIfValid();
            this.proxyState.getRow$realm().setLong(this.columnInfo.position, value);
        }

    }

    /**
     * The builder is not embedded and reserves 7 persisted properties and 0 computed ones. Each
     * addPersistedProperty call passes the primary-key, indexed and required flags in that order.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "ChatRowUiComponentRealm", false, 7, 0);
        RealmFieldType stringType = RealmFieldType.STRING;
        // path is the only primary key; it is required and not separately indexed.
        builder.addPersistedProperty("", "path", stringType, true, false, true);
        builder.addPersistedProperty("", "title", stringType, false, false, true);
        builder.addPersistedProperty("", "subtitle", stringType, false, false, true);
        // action links to objects of the "ActionItemRealm" schema, handled by
        // ActionItemRealmProxy.
        builder.addPersistedLinkProperty("", "action", RealmFieldType.OBJECT, "ActionItemRealm");
        // image is the only optional string; every other column is required.
        builder.addPersistedProperty("", "image", stringType, false, false, false);
        builder.addPersistedProperty("", "attendanceId", stringType, false, false, true);
        builder.addPersistedProperty("", "position", RealmFieldType.INTEGER, false, false, true);
        return builder.build();
    }

    /**
     * Resolves the column keys against the live schema; the result is what copyOrUpdate, update
     * and copy expect as columnInfo.
     */
    public static a_2 createColumnInfo(OsSchemaInfo schemaInfo) {
        return new a_2(schemaInfo);
    }

    /**
     * Returns null when realmObject is null or currentDepth exceeds maxDepth. The cache maps each
     * managed object to its plain copy and the shallowest depth it was copied at. The copy is
     * stored before its fields are filled, so a cycle that reaches the same object again returns
     * that instance instead of looping.
     */
    public static AttendanceCard createDetachedCopy(AttendanceCard realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth <= maxDepth && realmObject != null) {
            RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
            AttendanceCard unmanagedCopy;
            if (cachedObject == null) {
                unmanagedCopy = new AttendanceCard();
                cache.put(realmObject, new RealmObjectProxy.CacheData<>(currentDepth, unmanagedCopy));
            } else {
                // A copy made at the same or a shallower depth is complete enough and is returned
                // as is. Example: cached at minDepth 1, reached again at depth 2, so the cached
                // copy is returned.
                if (currentDepth >= cachedObject.minDepth) {
                    return (AttendanceCard)cachedObject.object;
                }

                // Reached at a shallower depth than before: the same plain instance is refilled
                // with more depth left for its action. With maxDepth 1, a first visit at depth 1
                // leaves action null (depth 2), and a later visit at depth 0 copies it at depth 1.
                unmanagedCopy = (AttendanceCard)cachedObject.object;
                cachedObject.minDepth = currentDepth;
            }

            Realm realm = (Realm)((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();
            // Values move getter to setter exactly as paired here, including getRegion into
            // setSlug and getSlug into setRegion.
            unmanagedCopy.setOwner(realmObject.getOwner());
            unmanagedCopy.setSummary(realmObject.getSummary());
            unmanagedCopy.setSlug(realmObject.getRegion());
            // The embedded action is copied one level deeper and shares the same cache, so the
            // depth limit and reuse also apply to it.
            unmanagedCopy.setParent(ActionItemRealmProxy.createDetachedCopy(realmObject.getParent(), currentDepth + 1, maxDepth, cache));
            unmanagedCopy.setRegion(realmObject.getSlug());
            unmanagedCopy.setTitle(realmObject.getTitle());
            unmanagedCopy.setCount(realmObject.getCount());
            return unmanagedCopy;
        } else {
            return null;
        }
    }

    /**
     * Overwrites an existing row with newObject's values and returns the same realmObject. Scalar
     * values are collected in an OsObjectBuilder and applied in one step at the end. The embedded
     * action is written directly to the row before that step.
     */
    static AttendanceCard update(Realm realm, a_2 columnInfo, AttendanceCard realmObject, AttendanceCard newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        Table table = realm.getTable(AttendanceCard.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        builder.addString(columnInfo.path, newObject.getOwner());
        builder.addString(columnInfo.title, newObject.getSummary());
        builder.addString(columnInfo.subtitle, newObject.getRegion());
        CardAction parentObj = newObject.getParent();
        // A null action is recorded in the builder as a null link.
        if (parentObj == null) {
            builder.addNull(columnInfo.action);
        } else {
            // An action already in the cache has been copied under another parent; embedded
            // objects allow only one parent, so this throws.
            CardAction cacheparent = (CardAction)cache.get(parentObj);
            if (cacheparent != null) {
                throw new IllegalArgumentException("Embedded objects can only have one parent pointing to them. This object was already copied, so another object is pointing to it: cacheaction.toString()");
            }

            // Creates a new embedded object in this row's action column. It is wrapped in a proxy
            // and cached before its fields are copied, so nested lookups see it.
            long objKey = ((RealmObjectProxy)realmObject).realmGet$proxyState().getRow$realm().createEmbeddedObject(columnInfo.action, RealmFieldType.OBJECT);
            Row underlyingRow = realm.getTable(CardAction.class).getUncheckedRow(objKey);
            ActionItemRealmProxy managedCopy = ActionItemRealmProxy.newProxyInstance(realm, underlyingRow);
            cache.put(parentObj, managedCopy);
            ActionItemRealmProxy.updateEmbeddedObject(realm, parentObj, managedCopy, cache, flags);
        }

        builder.addString(columnInfo.image, newObject.getSlug());
        builder.addString(columnInfo.attendanceId, newObject.getTitle());
        builder.addInteger(columnInfo.position, newObject.getCount());
        // Applies the collected values to the existing object; the flags passed in at builder
        // creation govern how.
        builder.updateExistingTopLevelObject();
        return realmObject;
    }

    /**
     * Returns a managed AttendanceCard for object. A non-frozen proxy already in this Realm is
     * returned unchanged. A proxy from another thread is rejected. Frozen proxies and those from a
     * different Realm path are copied like plain objects.
     */
    public static AttendanceCard copyOrUpdate(Realm realm, a_2 columnInfo, AttendanceCard object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy objectProxy = (RealmObjectProxy)object;
            if (objectProxy.realmGet$proxyState().getRealm$realm() != null) {
                BaseRealm otherRealm = objectProxy.realmGet$proxyState().getRealm$realm();
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }

                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }

        BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        RealmObjectProxy cachedRealmObject = cache.get(object);
        // An object already handled in this operation reuses its earlier result, which keeps
        // shared references pointing at one row.
        if (cachedRealmObject != null) {
            return (AttendanceCard)cachedRealmObject;
        } else {
            ChatRowUiComponentRealmProxy realmObject = null;
            boolean canUpdate = update;
            // With update requested, the row with the same primary key is looked up. Example:
            // owner "a" with no matching row gives -1, canUpdate becomes false, and copy inserts a
            // new row instead.
            if (update) {
                Table table = realm.getTable(AttendanceCard.class);
                long pkColumnKey = columnInfo.path;
                String value = object.getOwner();
                long rowIndex = table.findFirstString(pkColumnKey, value);
                if (rowIndex == -1L) {
                    canUpdate = false;
                } else {
                    try {
                        // Binds the found row to the next proxy constructed on this thread, with
                        // default values refused. The finally clear keeps the context from leaking
                        // into later constructions if the constructor throws.
                        objectContext.set(realm, table.getUncheckedRow(rowIndex), columnInfo, false, Collections.emptyList());
                        realmObject = new ChatRowUiComponentRealmProxy();
                        cache.put(object, realmObject);
                    } finally {
                        objectContext.clear();
                    }
                }
            }

            return canUpdate ? update(realm, columnInfo, realmObject, object, cache, flags) : copy(realm, columnInfo, object, update, cache, flags);
        }
    }

    /**
     * Binds a new proxy to an existing row, using column info from the Realm's schema. The context
     * is cleared right after construction so later proxies are not bound to this row.
     */
    static ChatRowUiComponentRealmProxy createFromRow(BaseRealm realm, Row row) {
        BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        context.set(realm, row, realm.getSchema().getColumnInfo(AttendanceCard.class), false, Collections.emptyList());
        ChatRowUiComponentRealmProxy obj = new ChatRowUiComponentRealmProxy();
        context.clear();
        return obj;
    }

    /**
     * Inserts a new row built from newObject and returns its proxy, or the cached proxy if
     * newObject was already handled. Primary key and scalar columns go into the builder before
     * createNewObject. The action is handled after the new proxy is cached.
     */
    public static AttendanceCard copy(Realm realm, a_2 columnInfo, AttendanceCard newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (AttendanceCard)cachedRealmObject;
        } else {
            Table table = realm.getTable(AttendanceCard.class);
            OsObjectBuilder builder = new OsObjectBuilder(table, flags);
            builder.addString(columnInfo.path, newObject.getOwner());
            builder.addString(columnInfo.title, newObject.getSummary());
            builder.addString(columnInfo.subtitle, newObject.getRegion());
            builder.addString(columnInfo.image, newObject.getSlug());
            builder.addString(columnInfo.attendanceId, newObject.getTitle());
            builder.addInteger(columnInfo.position, newObject.getCount());
            ChatRowUiComponentRealmProxy realmObject = createFromRow(realm, builder.createNewObject());
            cache.put(newObject, realmObject);
            CardAction parentObj = newObject.getParent();
            if (parentObj == null) {
                // The new proxy is past construction here, so setParent takes the managed branch
                // and clears the link.
                realmObject.setParent(null);
            } else {
                // Same single-parent rule as in update: an action already copied elsewhere throws.
                CardAction cacheparent = (CardAction)cache.get(parentObj);
                if (cacheparent != null) {
                    throw new IllegalArgumentException("Embedded objects can only have one parent pointing to them. This object was already copied, so another object is pointing to it: cacheaction.toString()");
                }

                long objKey = realmObject.realmGet$proxyState().getRow$realm().createEmbeddedObject(columnInfo.action, RealmFieldType.OBJECT);
                Row underlyingRow = realm.getTable(CardAction.class).getUncheckedRow(objKey);
                ActionItemRealmProxy managedCopy = ActionItemRealmProxy.newProxyInstance(realm, underlyingRow);
                cache.put(parentObj, managedCopy);
                ActionItemRealmProxy.updateEmbeddedObject(realm, parentObj, managedCopy, cache, flags);
            }

            return realmObject;
        }
    }

    /**
     * Writes a plain, frozen or other-Realm object as a new row and returns its object key. A
     * non-frozen proxy already in this Realm is not written; its own key is returned.
     */
    public static long insert(Realm realm, AttendanceCard object, Map<RealmModel, Long> cache) {
        if (!(object instanceof RealmObjectProxy) || RealmObject.isFrozen(object) || ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() == null || !((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            Table table = realm.getTable(AttendanceCard.class);
            long tableNativePtr = table.getNativePtr();
            a_2 columnInfo = (a_2)realm.getSchema().getColumnInfo(AttendanceCard.class);
            long pkColumnKey = columnInfo.path;
            String primaryKeyValue = object.getOwner();
            long rowIndex;
            // A null primary key skips the lookup and always creates a new row with a null key.
            if (primaryKeyValue != null) {
                rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue);
            } else {
                rowIndex = -1L;
            }

            if (rowIndex == -1L) {
                rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
            } else {
                // A row with the same primary key already exists, which insert treats as an error
                // instead of updating.
                Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
            }

            // Cached before the action is handled, so the embedded single-parent check below works
            // against all objects written so far.
            cache.put(object, rowIndex);
            String realmGet$title = object.getSummary();
            // Null strings are skipped, leaving whatever the new row holds for that column;
            // insertOrUpdate writes an explicit null instead.
            if (realmGet$title != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.title, rowIndex, realmGet$title, false);
            }

            String realmGet$subtitle = object.getRegion();
            if (realmGet$subtitle != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.subtitle, rowIndex, realmGet$subtitle, false);
            }

            CardAction realmGet$action = object.getParent();
            if (realmGet$action != null) {
                // An action already present in the cache has been written under another parent, so
                // this throws.
                Long cachechildChatUIComponentRealm = cache.get(realmGet$action);
                if (cachechildChatUIComponentRealm != null) {
                    throw new IllegalArgumentException("Embedded objects can only have one parent pointing to them. This object was already copied, so another object is pointing to it: " + cachechildChatUIComponentRealm.toString());
                }

                ActionItemRealmProxy.insert(realm, table, columnInfo.action, rowIndex, realmGet$action, cache);
            }

            String realmGet$image = object.getSlug();
            if (realmGet$image != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.image, rowIndex, realmGet$image, false);
            }

            String realmGet$attendanceId = object.getTitle();
            if (realmGet$attendanceId != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.attendanceId, rowIndex, realmGet$attendanceId, false);
            }

            // position is always written, since an int has no null case.
            Table.nativeSetLong(tableNativePtr, columnInfo.position, rowIndex, object.getCount(), false);
            return rowIndex;
        } else {
            return ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getObjectKey();
        }
    }

    /**
     * Like insert, but a row with the same primary key is reused instead of rejected. Every column
     * is then overwritten, with explicit nulls and a cleared action link where the object has no
     * value. Example: an existing row whose object now has a null getSummary gets its title column
     * set to null.
     */
    public static long insertOrUpdate(Realm realm, AttendanceCard object, Map<RealmModel, Long> cache) {
        if (!(object instanceof RealmObjectProxy) || RealmObject.isFrozen(object) || ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() == null || !((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            Table table = realm.getTable(AttendanceCard.class);
            long tableNativePtr = table.getNativePtr();
            a_2 columnInfo = (a_2)realm.getSchema().getColumnInfo(AttendanceCard.class);
            long pkColumnKey = columnInfo.path;
            String primaryKeyValue = object.getOwner();
            // A null primary key skips the lookup, so such an object always gets a new row.
            long rowIndex = primaryKeyValue == null ? -1L : Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue);
            if (rowIndex == -1L) {
                rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
            }

            // Cached before the embedded action so its single-parent check sees this object's
            // siblings.
            cache.put(object, rowIndex);
            String realmGet$title = object.getSummary();
            if (realmGet$title != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.title, rowIndex, realmGet$title, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.title, rowIndex, false);
            }

            String realmGet$subtitle = object.getRegion();
            if (realmGet$subtitle != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.subtitle, rowIndex, realmGet$subtitle, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.subtitle, rowIndex, false);
            }

            CardAction realmGet$action = object.getParent();
            if (realmGet$action != null) {
                Long cachechildChatUIComponentRealm = cache.get(realmGet$action);
                if (cachechildChatUIComponentRealm != null) {
                    throw new IllegalArgumentException("Embedded objects can only have one parent pointing to them. This object was already copied, so another object is pointing to it: " + cachechildChatUIComponentRealm.toString());
                }

                ActionItemRealmProxy.insertOrUpdate(realm, table, columnInfo.action, rowIndex, realmGet$action, cache);
            } else {
                // Clears any action left on a reused row.
                Table.nativeNullifyLink(tableNativePtr, columnInfo.action, rowIndex);
            }

            String realmGet$image = object.getSlug();
            if (realmGet$image != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.image, rowIndex, realmGet$image, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.image, rowIndex, false);
            }

            String realmGet$attendanceId = object.getTitle();
            if (realmGet$attendanceId != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.attendanceId, rowIndex, realmGet$attendanceId, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.attendanceId, rowIndex, false);
            }

            Table.nativeSetLong(tableNativePtr, columnInfo.position, rowIndex, object.getCount(), false);
            return rowIndex;
        } else {
            return ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getObjectKey();
        }
    }

    /**
     * Runs insertOrUpdate logic for every object from the iterator. The table, pointer and column
     * keys are resolved once before the loop. Objects already in the cache are skipped, so a list
     * holding the same instance twice writes it once.
     */
    public static void insertList(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(AttendanceCard.class);
        long tableNativePtr = table.getNativePtr();
        a_2 columnInfo = (a_2)realm.getSchema().getColumnInfo(AttendanceCard.class);
        long pkColumnKey = columnInfo.path;

        while(objects.hasNext()) {
            AttendanceCard object = (AttendanceCard)objects.next();
            if (!cache.containsKey(object)) {
                // A non-frozen proxy already in this Realm is only recorded with its existing
                // object key; none of its columns are rewritten.
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getObjectKey());
                } else {
                    String primaryKeyValue = object.getOwner();
                    // Rows are matched by primary key as in insertOrUpdate; a miss or a null key
                    // creates a row.
                    long rowIndex = primaryKeyValue == null ? -1L : Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue);
                    if (rowIndex == -1L) {
                        rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
                    }

                    cache.put(object, rowIndex);
                    String realmGet$title = object.getSummary();
                    if (realmGet$title != null) {
                        Table.nativeSetString(tableNativePtr, columnInfo.title, rowIndex, realmGet$title, false);
                    } else {
                        Table.nativeSetNull(tableNativePtr, columnInfo.title, rowIndex, false);
                    }

                    String realmGet$subtitle = object.getRegion();
                    if (realmGet$subtitle != null) {
                        Table.nativeSetString(tableNativePtr, columnInfo.subtitle, rowIndex, realmGet$subtitle, false);
                    } else {
                        Table.nativeSetNull(tableNativePtr, columnInfo.subtitle, rowIndex, false);
                    }

                    CardAction realmGet$action = object.getParent();
                    if (realmGet$action != null) {
                        // Each embedded action may belong to only one parent across the whole
                        // list.
                        Long cachechildChatUIComponentRealm = cache.get(realmGet$action);
                        if (cachechildChatUIComponentRealm != null) {
                            throw new IllegalArgumentException("Embedded objects can only have one parent pointing to them. This object was already copied, so another object is pointing to it: " + cachechildChatUIComponentRealm.toString());
                        }

                        ActionItemRealmProxy.insertOrUpdate(realm, table, columnInfo.action, rowIndex, realmGet$action, cache);
                    } else {
                        // Clears a stale action on a reused row.
                        Table.nativeNullifyLink(tableNativePtr, columnInfo.action, rowIndex);
                    }

                    String realmGet$image = object.getSlug();
                    if (realmGet$image != null) {
                        Table.nativeSetString(tableNativePtr, columnInfo.image, rowIndex, realmGet$image, false);
                    } else {
                        Table.nativeSetNull(tableNativePtr, columnInfo.image, rowIndex, false);
                    }

                    String realmGet$attendanceId = object.getTitle();
                    if (realmGet$attendanceId != null) {
                        Table.nativeSetString(tableNativePtr, columnInfo.attendanceId, rowIndex, realmGet$attendanceId, false);
                    } else {
                        Table.nativeSetNull(tableNativePtr, columnInfo.attendanceId, rowIndex, false);
                    }

                    Table.nativeSetLong(tableNativePtr, columnInfo.position, rowIndex, object.getCount(), false);
                }
            }
        }
    }

    /**
     * Returns "Invalid object" when the row is deleted or the Realm can't be used. Otherwise each
     * label is a column name paired with the getter shown next to it, and the action shows only
     * "ActionItemRealm" or "null".
     */
    @Override
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        } else {
            StringBuilder stringBuilder = new StringBuilder("ChatRowUiComponentRealm = proxy[");
            stringBuilder.append("{path:");
            stringBuilder.append(this.getOwner());
            stringBuilder.append("}");
            stringBuilder.append(",");
            stringBuilder.append("{title:");
            stringBuilder.append(this.getSummary());
            stringBuilder.append("}");
            stringBuilder.append(",");
            stringBuilder.append("{subtitle:");
            stringBuilder.append(this.getRegion());
            stringBuilder.append("}");
            stringBuilder.append(",");
            stringBuilder.append("{action:");
            stringBuilder.append(this.getParent() != null ? "ActionItemRealm" : "null");
            stringBuilder.append("}");
            stringBuilder.append(",");
            stringBuilder.append("{image:");
            stringBuilder.append(this.getSlug() != null ? this.getSlug() : "null");
            stringBuilder.append("}");
            stringBuilder.append(",");
            stringBuilder.append("{attendanceId:");
            stringBuilder.append(this.getTitle());
            stringBuilder.append("}");
            stringBuilder.append(",");
            stringBuilder.append("{position:");
            stringBuilder.append(this.getCount());
            stringBuilder.append("}");
            stringBuilder.append("]");
            return stringBuilder.toString();
        }
    }

    /**
     * Mixes the Realm path, table name and object key with the usual 17/31 scheme. The key is
     * folded to an int by xoring its halves; key 5 stays 5.
     */
    @Override
    public int hashCode() {
        String realmName = this.proxyState.getRealm$realm().getPath();
        String tableName = this.proxyState.getRow$realm().getTable().getName();
        long rowIndex = this.proxyState.getRow$realm().getObjectKey();
        int result = 17;
        result = 31 * result + (realmName != null ? realmName.hashCode() : 0);
        result = 31 * result + (tableName != null ? tableName.hashCode() : 0);
        result = 31 * result + (int)(rowIndex ^ rowIndex >>> 32);
        return result;
    }

    /**
     * Two proxies are equal only when they share the exact class, Realm path, frozen state, Realm
     * version, table name and object key. The same row seen from a frozen and a live Realm, or at
     * two versions, is therefore not equal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        } else if (o != null && ChatRowUiComponentRealmProxy.class == o.getClass()) {
            ChatRowUiComponentRealmProxy aChatRowUiComponentRealm = (ChatRowUiComponentRealmProxy)o;
            BaseRealm otherRealmHandler = this.proxyState.getRealm$realm();
            BaseRealm r = aChatRowUiComponentRealm.proxyState.getRealm$realm();
            String path = otherRealmHandler.getPath();
            String otherPath = r.getPath();
            if (path == null ? otherPath != null : !path.equals(otherPath)) {
                return false;
            } else if (otherRealmHandler.isFrozen() != r.isFrozen()) {
                return false;
            } else if (!otherRealmHandler.sharedRealm.getVersionID().equals(r.sharedRealm.getVersionID())) {
                return false;
            } else {
                String otherTableName = this.proxyState.getRow$realm().getTable().getName();
                String table = aChatRowUiComponentRealm.proxyState.getRow$realm().getTable().getName();
                if (otherTableName == null ? table != null : !otherTableName.equals(table)) {
                    return false;
                } else {
                    long tableRowIndex = this.proxyState.getRow$realm().getObjectKey();
                    long otherRowIndex = aChatRowUiComponentRealm.proxyState.getRow$realm().getObjectKey();
                    return tableRowIndex == otherRowIndex;
                }
            }
        } else {
            return false;
        }
    }
}
