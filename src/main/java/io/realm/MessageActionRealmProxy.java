/*
 * Maps the ChannelEvent model onto a Realm table named "MessageActionRealm": each proxy instance
 * wraps one row, and its overridden accessors read and write that row's columns instead of Java
 * fields. Column keys are resolved once into MessageActionColumnInfo, while ProxyState holds each
 * instance's realm, row and construction flags. Static methods move unmanaged objects into the
 * table, either through OsObjectBuilder (copyOrUpdate, copy, update) or through direct native
 * table calls (insert, insertOrUpdate, insertOrUpdateList), and createDetachedCopy reads a row
 * back into a plain ChannelEvent. A proxy may only be constructed while BaseRealm.objectContext
 * holds its realm, row and column info, and that context is cleared right after.
 */
package io.realm;

import app.model2.ChannelEvent;
import io.realm.exceptions.RealmException;
import io.realm.internal.ColumnInfo;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.Row;
import io.realm.internal.Table;
import io.realm.internal.objectstore.OsObjectBuilder;
import io.realm.internal.RealmObjectProxy;

import java.util.Collections;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

/**
 * Extends ChannelEvent so a managed row can be handed out wherever the app expects the model;
 * every accessor override sends field access to the wrapped row instead.
 */
public class MessageActionRealmProxy extends ChannelEvent
    implements RealmObjectProxy {

    /**
     * Holds the native column key of each of the seven persisted properties, looked up by name in
     * the "MessageActionRealm" schema; getters and setters pass these keys to Row and Table rather
     * than names.
     */
    static final class MessageActionColumnInfo extends ColumnInfo {
        long idIndex;
        long channelIdIndex;
        long actionReferenceIndex;
        long messageReferenceIndex;
        long senderIdIndex;
        long typeIndex;
        long valueIndex;

        MessageActionColumnInfo(OsSchemaInfo schemaInfo) {
            // The 7 matches the seven addColumnDetails calls below and the seven properties
            // declared in createExpectedObjectSchemaInfo.
            super(7);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("MessageActionRealm");
            // Each call passes the Java-side name and the stored name, identical for every column
            // here, and keeps the column key it returns.
            this.idIndex = addColumnDetails("_id", "_id", objectSchemaInfo);
            this.channelIdIndex = addColumnDetails("channelId", "channelId", objectSchemaInfo);
            this.actionReferenceIndex = addColumnDetails("actionReference", "actionReference", objectSchemaInfo);
            this.messageReferenceIndex = addColumnDetails("messageReference", "messageReference", objectSchemaInfo);
            this.senderIdIndex = addColumnDetails("senderId", "senderId", objectSchemaInfo);
            this.typeIndex = addColumnDetails("type", "type", objectSchemaInfo);
            this.valueIndex = addColumnDetails("value", "value", objectSchemaInfo);
        }

        @Override
        protected final void copy(ColumnInfo src, ColumnInfo dst) {
            // The casts throw ClassCastException if either argument is a ColumnInfo of another
            // class, so copies only go between column infos of this table.
            final MessageActionColumnInfo src_ = (MessageActionColumnInfo) src;
            final MessageActionColumnInfo dst_ = (MessageActionColumnInfo) dst;
            dst_.idIndex = src_.idIndex;
            dst_.channelIdIndex = src_.channelIdIndex;
            dst_.actionReferenceIndex = src_.actionReferenceIndex;
            dst_.messageReferenceIndex = src_.messageReferenceIndex;
            dst_.senderIdIndex = src_.senderIdIndex;
            dst_.typeIndex = src_.typeIndex;
            dst_.valueIndex = src_.valueIndex;
        }
    }

    /**
     * Assigned by realm$injectObjectContext from the thread's object context and read by every
     * accessor to find its column.
     */
    private MessageActionColumnInfo columnInfo;
    /**
     * Links this instance to its realm and row; it stays null until realm$injectObjectContext
     * runs, and every accessor dereferences it.
     */
    private ProxyState<ChannelEvent> proxyState;

    /**
     * Built once when the class loads; getExpectedObjectSchemaInfo hands out this same instance on
     * every call.
     */
    private static final OsObjectSchemaInfo schemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Only newProxyInstance and copyOrUpdate construct proxies here, and both load
     * BaseRealm.objectContext before calling new and clear it afterwards.
     */
    MessageActionRealmProxy() {
        // proxyState must already be non-null here; realm$injectObjectContext is the only shown
        // method that assigns it, and once construction is finished the setters leave their
        // under-construction branch.
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        // The early return keeps a second call from replacing an existing state with whatever the
        // thread's context holds at that moment.
        if (this.proxyState != null) {
            return;
        }
        // The context is thread-local, so it must be loaded on the same thread that constructs the
        // proxy.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (MessageActionColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<ChannelEvent>(this);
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
    public String loadId() {
        // The validity check runs before the row is read, so an unusable realm fails first; every
        // getter below follows this order.
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.idIndex);
    }

    @Override
    public void setId(String value) {
        // While the proxy is being built, the key is supplied by whoever creates the row, so the
        // value passed here is ignored.
        if (proxyState.isUnderConstruction()) {
            // Primary Key
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        // After construction every call throws, even one that passes the current key.
        throw new RealmException("Primary key field '_id' cannot be changed after object was created.");
    }

    @Override
    public String getChannelSid() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.channelIdIndex);
    }

    @Override
    public void setChannelSid(String value) {
        // During construction a value is written only when the context accepts default values;
        // newProxyInstance and copyOrUpdate both load the context with that flag false, so for
        // those callers this branch returns without writing.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'channelId' to null.");
            }
            // Writes through the table by the row's object key instead of through the row accessor
            // used after construction.
            row.getTable().setString(columnInfo.channelIdIndex, row.getObjectKey(), value, true);
            return;
        }
        // The validity check comes before the null check, so an unusable realm is reported ahead
        // of a null argument.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'channelId' to null.");
        }
        // Stored under the "channelId" column although this accessor is named channelSid;
        // getChannelSid reads the same column.
        proxyState.getRow$realm().setString(columnInfo.channelIdIndex, value);
    }

    @Override
    public long getActionReference() {
        proxyState.getRealm$realm().checkIfValid();
        // The column is a non-nullable INTEGER, so the raw long is returned with no null case.
        return proxyState.getRow$realm().getLong(columnInfo.actionReferenceIndex);
    }

    @Override
    public void setActionReference(long value) {
        // Same construction rule as setChannelSid; a primitive long needs no null check.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.actionReferenceIndex, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.actionReferenceIndex, value);
    }

    @Override
    public long getMessageReference() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getLong(columnInfo.messageReferenceIndex);
    }

    @Override
    public void setMessageReference(long value) {
        // Follows setActionReference exactly, against the messageReference column.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.messageReferenceIndex, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.messageReferenceIndex, value);
    }

    @Override
    public String getSenderId() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.senderIdIndex);
    }

    @Override
    public void setSenderId(String value) {
        // Follows setChannelSid: a null value throws on both paths, and during construction
        // nothing is written unless defaults are accepted.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'senderId' to null.");
            }
            row.getTable().setString(columnInfo.senderIdIndex, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'senderId' to null.");
        }
        proxyState.getRow$realm().setString(columnInfo.senderIdIndex, value);
    }

    @Override
    public String getType() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.typeIndex);
    }

    @Override
    public void setType(String value) {
        // Same pattern as setChannelSid, for the "type" column.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'type' to null.");
            }
            row.getTable().setString(columnInfo.typeIndex, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'type' to null.");
        }
        proxyState.getRow$realm().setString(columnInfo.typeIndex, value);
    }

    @Override
    public String getValue() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.valueIndex);
    }

    @Override
    public void setValue(String value) {
        // Same pattern as setChannelSid, for the "value" column.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'value' to null.");
            }
            row.getTable().setString(columnInfo.valueIndex, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'value' to null.");
        }
        proxyState.getRow$realm().setString(columnInfo.valueIndex, value);
    }

    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // Declares the expected table: class name "MessageActionRealm", not embedded, 7 persisted
        // and 0 computed properties.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "MessageActionRealm", false, 7, 0);
        // The three flags after the type are primary key, indexed and required; only _id is the
        // primary key, and every property is required, which matches the setters rejecting null.
        builder.addPersistedProperty("", "_id", RealmFieldType.STRING, true, false, true);
        builder.addPersistedProperty("", "channelId", RealmFieldType.STRING, false, false, true);
        builder.addPersistedProperty("", "actionReference", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "messageReference", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "senderId", RealmFieldType.STRING, false, false, true);
        builder.addPersistedProperty("", "type", RealmFieldType.STRING, false, false, true);
        builder.addPersistedProperty("", "value", RealmFieldType.STRING, false, false, true);
        return builder.build();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return schemaInfo;
    }

    /**
     * Builds keys from the live schema passed in, unlike getExpectedObjectSchemaInfo, which
     * returns the declared shape.
     */
    public static MessageActionColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new MessageActionColumnInfo(schemaInfo);
    }

    /**
     * Wraps an existing row in a new proxy: the context is loaded with realm, row and the schema's
     * column info, the constructor pulls them in, and the context is cleared so a later
     * construction cannot pick up this row.
     */
    static MessageActionRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The false and empty list mean default values are not accepted and no fields are excluded
        // for this proxy.
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(ChannelEvent.class), false, Collections.<String> emptyList());
        MessageActionRealmProxy proxy = new MessageActionRealmProxy();
        objectContext.clear();
        return proxy;
    }

    public static ChannelEvent copyOrUpdate(Realm realm, MessageActionColumnInfo columnInfo, ChannelEvent object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Frozen objects skip this block and are copied like unmanaged ones.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null) {
                BaseRealm otherRealm = proxy.realmGet$proxyState().getRealm$realm();
                // An object managed by a realm on another thread is rejected before any read of
                // its fields.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // Same path means the object already lives in this realm, so it is returned as is
                // and nothing is copied.
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cache maps each source object to the proxy already made for it in this pass, so an
        // object met twice yields one row.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (ChannelEvent) cachedRealmObject;
        }

        ChannelEvent realmObject = null;
        boolean canUpdate = update;
        // With update set, the primary key decides: if a row holds the same _id it is wrapped and
        // updated, otherwise canUpdate drops to false and a new row is copied.
        if (canUpdate) {
            Table table = realm.getTable(ChannelEvent.class);
            long pkColumnIndex = columnInfo.idIndex;
            // -1 means no row holds this _id; for example, an object whose loadId() returns "a1"
            // in a table without "a1" goes to copy.
            long rowIndex = table.findFirstString(pkColumnIndex, object.loadId());
            if (rowIndex == -1) {
                canUpdate = false;
            } else {
                // The finally block clears the context even if construction throws, so the thread
                // never keeps this row in its context.
                try {
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), columnInfo, false, Collections.<String> emptyList());
                    realmObject = new MessageActionRealmProxy();
                    // Cached before update runs, just as copy caches its new proxy, so later
                    // lookups of the same source in this pass find it.
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    objectContext.clear();
                }
            }
        }

        // Both branches return a managed proxy; object itself is never returned on this path.
        return (canUpdate) ? update(realm, columnInfo, realmObject, object, cache, flags) : copy(realm, columnInfo, object, update, cache, flags);
    }

    public static ChannelEvent copy(Realm realm, MessageActionColumnInfo columnInfo, ChannelEvent newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // A source already copied in this pass returns its earlier proxy instead of making a
        // second row.
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (ChannelEvent) cachedRealmObject;
        }

        Table table = realm.getTable(ChannelEvent.class);
        // The builder collects all seven values and writes them together when the object is
        // created.
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);


        // Add all non-"object reference" fields
        builder.addString(columnInfo.idIndex, newObject.loadId());
        builder.addString(columnInfo.channelIdIndex, newObject.getChannelSid());
        builder.addInteger(columnInfo.actionReferenceIndex, newObject.getActionReference());
        builder.addInteger(columnInfo.messageReferenceIndex, newObject.getMessageReference());
        builder.addString(columnInfo.senderIdIndex, newObject.getSenderId());
        builder.addString(columnInfo.typeIndex, newObject.getType());
        builder.addString(columnInfo.valueIndex, newObject.getValue());

        // Create the underlying object and cache it
        MessageActionRealmProxy realmObject = newProxyInstance(realm, builder.createNewObject());
        // Keyed by the unmanaged source so repeated references within one copy pass resolve to
        // this proxy.
        cache.put(newObject, realmObject);

        return realmObject;
    }

    /**
     * Writes one object straight into the table through native calls without creating a proxy, and
     * returns the row's object key. A live proxy whose realm has the same path returns its own key
     * and writes nothing.
     */
    public static long insert(Realm realm, ChannelEvent object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(ChannelEvent.class);
        long tableNativePtr = table.getNativePtr();
        MessageActionColumnInfo columnInfo = (MessageActionColumnInfo) realm.getSchema().getColumnInfo(ChannelEvent.class);
        long pkColumnIndex = columnInfo.idIndex;
        // Read through the model's accessor, so it works the same for an unmanaged object and for
        // a proxy of another realm.
        String primaryKeyValue = object.loadId();
        long rowIndex = -1L;
        // A null key skips the lookup, so createRowWithPrimaryKey receives null.
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
        }
        // Only a key not yet in the table creates a row; an existing one goes to
        // throwDuplicatePrimaryKeyException.
        if (rowIndex == -1L) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
        } else {
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        // Recording the key lets list callers that share this map skip the object later.
        cache.put(object, rowIndex);
        String realmGet$channelSid = object.getChannelSid();
        // A null string is skipped, leaving the column as it was created; insertOrUpdate writes
        // null instead.
        if (realmGet$channelSid != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.channelIdIndex, rowIndex, realmGet$channelSid, false);
        }
        // Primitive columns are written unconditionally because a long cannot be absent.
        Table.nativeSetLong(tableNativePtr, columnInfo.actionReferenceIndex, rowIndex, object.getActionReference(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.messageReferenceIndex, rowIndex, object.getMessageReference(), false);
        String realmGet$senderId = object.getSenderId();
        if (realmGet$senderId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.senderIdIndex, rowIndex, realmGet$senderId, false);
        }
        String realmGet$type = object.getType();
        if (realmGet$type != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.typeIndex, rowIndex, realmGet$type, false);
        }
        String realmGet$value = object.getValue();
        if (realmGet$value != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.valueIndex, rowIndex, realmGet$value, false);
        }
        return rowIndex;
    }

    /**
     * Like insert, but an existing _id reuses that row and overwrites the six other columns, so
     * calling it twice with the same object targets the same row.
     */
    public static long insertOrUpdate(Realm realm, ChannelEvent object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(ChannelEvent.class);
        long tableNativePtr = table.getNativePtr();
        MessageActionColumnInfo columnInfo = (MessageActionColumnInfo) realm.getSchema().getColumnInfo(ChannelEvent.class);
        long pkColumnIndex = columnInfo.idIndex;
        String primaryKeyValue = object.loadId();
        long rowIndex = -1L;
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
        }
        // A missing key creates the row; unlike insert, a found key is not an error.
        if (rowIndex == -1L) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
        }
        cache.put(object, rowIndex);
        String realmGet$channelSid = object.getChannelSid();
        if (realmGet$channelSid != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.channelIdIndex, rowIndex, realmGet$channelSid, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.channelIdIndex, rowIndex, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.actionReferenceIndex, rowIndex, object.getActionReference(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.messageReferenceIndex, rowIndex, object.getMessageReference(), false);
        String realmGet$senderId = object.getSenderId();
        if (realmGet$senderId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.senderIdIndex, rowIndex, realmGet$senderId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.senderIdIndex, rowIndex, false);
        }
        String realmGet$type = object.getType();
        if (realmGet$type != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.typeIndex, rowIndex, realmGet$type, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.typeIndex, rowIndex, false);
        }
        String realmGet$value = object.getValue();
        if (realmGet$value != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.valueIndex, rowIndex, realmGet$value, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.valueIndex, rowIndex, false);
        }
        return rowIndex;
    }

    /**
     * Runs insertOrUpdate's logic for each element, fetching the table, its native pointer and the
     * column info once for the whole iteration.
     */
    public static void insertOrUpdateList(Realm realm, Iterator<? extends RealmModel> objects,
            Map<RealmModel, Long> cache) {
        Table table = realm.getTable(ChannelEvent.class);
        long tableNativePtr = table.getNativePtr();
        MessageActionColumnInfo columnInfo = (MessageActionColumnInfo) realm.getSchema().getColumnInfo(ChannelEvent.class);
        long pkColumnIndex = columnInfo.idIndex;
        ChannelEvent object = null;
        while (objects.hasNext()) {
            // Every element must be a ChannelEvent; anything else fails this cast with
            // ClassCastException.
            object = (ChannelEvent) objects.next();
            // Objects already in the map, from earlier in this iterator or from another call
            // sharing the map, are skipped.
            if(cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                RealmObjectProxy proxy = (RealmObjectProxy) object;
                if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    // A live proxy of this realm path is recorded under its own key and its row is
                    // left untouched.
                    cache.put(object, proxy.realmGet$proxyState().getRow$realm().getObjectKey());
                    continue;
                }
            }
            String primaryKeyValue = object.loadId();
            long rowIndex = -1L;
            if (primaryKeyValue != null) {
                rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
            }
            // An unknown key, or a null one, creates a row; a known key reuses the row found.
            if (rowIndex == -1L) {
                rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
            }
            cache.put(object, rowIndex);
            String realmGet$channelSid = object.getChannelSid();
            if (realmGet$channelSid != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.channelIdIndex, rowIndex, realmGet$channelSid, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.channelIdIndex, rowIndex, false);
            }
            // Both long columns are rewritten for each element, whether its row is new or reused.
            Table.nativeSetLong(tableNativePtr, columnInfo.actionReferenceIndex, rowIndex, object.getActionReference(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.messageReferenceIndex, rowIndex, object.getMessageReference(), false);
            String realmGet$senderId = object.getSenderId();
            if (realmGet$senderId != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.senderIdIndex, rowIndex, realmGet$senderId, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.senderIdIndex, rowIndex, false);
            }
            String realmGet$type = object.getType();
            if (realmGet$type != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.typeIndex, rowIndex, realmGet$type, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.typeIndex, rowIndex, false);
            }
            String realmGet$value = object.getValue();
            if (realmGet$value != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.valueIndex, rowIndex, realmGet$value, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.valueIndex, rowIndex, false);
            }
        }
    }

    /**
     * Reads a managed row into a new unmanaged ChannelEvent. Returns null when realmObject is null
     * or currentDepth is past maxDepth, for example depth 2 with a maximum of 1.
     */
    public static ChannelEvent createDetachedCopy(ChannelEvent realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        ChannelEvent unmanagedObject;
        if (cachedObject == null) {
            // Cached with the depth it was reached at before any field is read, so later visits to
            // the same source find this copy.
            unmanagedObject = new ChannelEvent();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // cachedObject.minDepth holds the depth at which this source was first copied. If it was
            // already copied at this depth or shallower, the copy is reused. If it is now reached
            // at a shallower depth, for example 1 after 3, the depth is lowered and the fields are
            // copied again.
            if (currentDepth >= cachedObject.minDepth) {
                return (ChannelEvent) cachedObject.object;
            }
            unmanagedObject = (ChannelEvent) cachedObject.object;
            cachedObject.minDepth = currentDepth; // Reset current depth.
        }
        // Copy of all fields, including the primary key.
        Realm realm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();
        // Every field is read from the managed source, so each getter runs its own validity check
        // before the read.
        unmanagedObject.setId(realmObject.loadId());
        unmanagedObject.setChannelSid(realmObject.getChannelSid());
        unmanagedObject.setActionReference(realmObject.getActionReference());
        unmanagedObject.setMessageReference(realmObject.getMessageReference());
        unmanagedObject.setSenderId(realmObject.getSenderId());
        unmanagedObject.setType(realmObject.getType());
        unmanagedObject.setValue(realmObject.getValue());
        return unmanagedObject;
    }

    /**
     * Writes every field of newObject onto the row behind realmObject through a builder and
     * returns realmObject, the proxy, not newObject.
     */
    static ChannelEvent update(Realm realm, MessageActionColumnInfo columnInfo, ChannelEvent realmObject, ChannelEvent newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        Table table = realm.getTable(ChannelEvent.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        // The _id is passed as well, with the same value the row was found by in copyOrUpdate.
        builder.addString(columnInfo.idIndex, newObject.loadId());
        builder.addString(columnInfo.channelIdIndex, newObject.getChannelSid());
        builder.addInteger(columnInfo.actionReferenceIndex, newObject.getActionReference());
        builder.addInteger(columnInfo.messageReferenceIndex, newObject.getMessageReference());
        builder.addString(columnInfo.senderIdIndex, newObject.getSenderId());
        builder.addString(columnInfo.typeIndex, newObject.getType());
        builder.addString(columnInfo.valueIndex, newObject.getValue());

        // Nothing reaches the row until this call, which applies all seven collected values at
        // once.
        builder.updateExistingTopLevelObject();
        return realmObject;
    }

    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        // A deleted row or closed realm gives "Invalid object" instead of reading columns that no
        // longer exist.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        // Columns appear under their stored names, for example MessageActionRealm =
        // proxy[{_id:a1},{channelId:c9},...].
        StringBuilder stringBuilder = new StringBuilder("MessageActionRealm = proxy[");
        stringBuilder.append("{");
        stringBuilder.append("_id:");
        stringBuilder.append(loadId());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{channelId:");
        stringBuilder.append(getChannelSid());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{actionReference:");
        stringBuilder.append(getActionReference());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{messageReference:");
        stringBuilder.append(getMessageReference());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{senderId:");
        stringBuilder.append(getSenderId());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{type:");
        stringBuilder.append(getType());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{value:");
        stringBuilder.append(getValue());
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public int hashCode() {
        // Combines realm path, table name and object key with the 17/31 scheme, so two proxies
        // that equals accepts always get the same hash.
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getObjectKey();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit key into an int by XOR of its halves; key 5 contributes 5 because its
        // high half is zero.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null) return false;
        // An exact class match is needed, so a plain ChannelEvent never equals a proxy.
        if (MessageActionRealmProxy.class != o.getClass()) return false;

        MessageActionRealmProxy aMessageActionRealm = (MessageActionRealmProxy)o;

        BaseRealm realm = this.proxyState.getRealm$realm();
        BaseRealm otherRealm = aMessageActionRealm.proxyState.getRealm$realm();
        String path = realm.getPath();
        String otherPath = otherRealm.getPath();
        // Same path first, then the same frozen state and realm version, so one row seen through a
        // frozen and a live realm, or at two versions, compares unequal.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        if (realm.isFrozen() != otherRealm.isFrozen()) return false;
        if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
            return false;
        }

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aMessageActionRealm.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // Finally the object key must match, so two rows with identical values are still different
        // objects.
        if (proxyState.getRow$realm().getObjectKey() != aMessageActionRealm.proxyState.getRow$realm().getObjectKey()) return false;

        return true;
    }

    // Realm accessors: the model's own accessors read and write the row
    @Override
    public String getChannelId() {
        // Both names for the column lead to the same row accessor, so callers of either see the
        // same value.
        return getChannelSid();
    }

    @Override
    public String get_id() {
        // Reads the primary key through loadId, with its validity check.
        return loadId();
    }

    @Override
    public void setChannelId(String value) {
        // Inherits setChannelSid's rules: null throws, and during construction the value is
        // usually ignored.
        setChannelSid(value);
    }

    @Override
    public void set_id(String value) {
        // Inherits setId's rule, so it throws on any proxy whose construction has finished.
        setId(value);
    }

    // The entry names under which LibraryModuleMediator calls this proxy
    public static void insertList(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        // Shares insertOrUpdateList, so an _id already in the table reuses its row instead of
        // raising the duplicate-key error that insert gives for a single object.
        insertOrUpdateList(realm, objects, cache);
    }
}
