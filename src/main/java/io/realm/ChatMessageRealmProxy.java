/*
 * Binds the Message2 model to rows of the ChatMessageRealm table, so each getter and setter reads
 * or writes a column of a live row instead of a Java field. Column keys are resolved into a_2. A
 * proxy takes those keys, plus a ProxyState holding its row and realm, from the thread-local
 * object context, which newProxyInstance and copyOrUpdate fill just before construction and clear
 * after. Static helpers turn unmanaged messages into rows: copyOrUpdate, copy and update go
 * through OsObjectBuilder and return proxies, insert and the insertOrUpdate overloads write
 * columns by native pointer and return keys, and createDetachedCopy goes the other way. Each
 * helper takes a caller-owned cache, so a linked Participant already handled in the same operation
 * is reused rather than written again.
 */
package io.realm;

import app.model2.Message2;
import app.model2.Participant;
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
import java.util.Date;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

@SuppressWarnings("all")
public class ChatMessageRealmProxy extends Message2
        implements RealmObjectProxy {

    /**
     * Holds the column key of each of the nine ChatMessageRealm properties, looked up by name in
     * the given schema; the 9 passed to super matches the nine addColumnDetails calls.
     */
    static final class a_2 extends ColumnInfo {
        /**
         * Fields e through m follow schema order: e is _id, f channelSid, g reference, h body, i
         * hasMedia, j date, k participant, l attributesContent, m status.
         */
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
            super(9);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("ChatMessageRealm");
            this.e = addColumnDetails("_id", "_id", objectSchemaInfo);
            this.f = addColumnDetails("channelSid", "channelSid", objectSchemaInfo);
            this.g = addColumnDetails("reference", "reference", objectSchemaInfo);
            this.h = addColumnDetails("body", "body", objectSchemaInfo);
            this.i = addColumnDetails("hasMedia", "hasMedia", objectSchemaInfo);
            this.j = addColumnDetails("date", "date", objectSchemaInfo);
            this.k = addColumnDetails("participant", "participant", objectSchemaInfo);
            this.l = addColumnDetails("attributesContent", "attributesContent", objectSchemaInfo);
            this.m = addColumnDetails("status", "status", objectSchemaInfo);
        }

        /**
         * Copies all nine keys field by field so an existing a_2 can be refreshed from another;
         * both arguments must really be a_2 or the casts throw ClassCastException.
         */
        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final a_2 src = (a_2) rawSrc;
            final a_2 dst = (a_2) rawDst;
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
     * Built once when the class loads and returned unchanged by getExpectedObjectSchemaInfo; it
     * describes the table shape this proxy expects to find.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();
    /**
     * Both stay null until realm$injectObjectContext runs, and every accessor reads through them,
     * so injection has to happen before any getter or setter is used.
     */
    private a_2 columnInfo;
    private ProxyState<Message2> proxyState;

    /**
     * Marks construction finished, so from here on every setter takes its managed branch.
     * proxyState has no initializer, so it must already be filled from the object context when
     * this runs, which is why newProxyInstance and copyOrUpdate set that context before calling
     * new.
     */
    ChatMessageRealmProxy() {
        proxyState.setConstructionFinished();
    }

    /**
     * Pulls the realm, row, column info, default-acceptance flag and excluded field names from the
     * thread-local context set by the caller. The early return makes a second call a no-op, so an
     * already bound proxy is never rebound to another row.
     */
    @Override
    public void realm$injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (a_2) context.getColumnInfo();
        this.proxyState = new ProxyState<Message2>(this);
        proxyState.setRow$realm(context.getRow());
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    /**
     * Each getter first checks that the owning realm is still usable, then reads the column by key
     * from the bound row; _id lives in column e.
     */
    @Override
    @SuppressWarnings("cast")
    public String loadId() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.e);
    }

    /**
     * During construction the value is dropped, since the primary key was already supplied when
     * the row was created; on a constructed proxy any call throws after the validity check, even
     * when the value equals the stored one.
     */
    @Override
    public void setId(String value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the primary key is always ignored.
            return;
        } else {
            // Primary key fields can only be read unless, they are explicit set during managed object creation
            proxyState.getRealm$realm().checkIfValid();
            throw new io.realm.exceptions.RealmException("Primary key field '_id' cannot be changed after object was created.");
        }
    }

    /**
     * Reads channelSid, a string column whose setter refuses null.
     */
    @Override
    @SuppressWarnings("cast")
    public String getChannelSidField() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.f);
    }

    /**
     * Shared setter pattern: while under construction, a false default-acceptance flag discards
     * the value, otherwise it is written through the row's table; after construction the realm is
     * checked and the row written directly. channelSid refuses null in both branches with
     * IllegalArgumentException before anything is written.
     */
    @Override
    public void setChannelSidField(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'channelSid' to null.");
            }
            row.getTable().setString(columnInfo.f, row.getObjectKey(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'channelSid' to null.");
            }
            proxyState.getRow$realm().setString(columnInfo.f, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public long getTimestampField() {
        proxyState.getRealm$realm().checkIfValid();
        return (long) proxyState.getRow$realm().getLong(columnInfo.g);
    }

    /**
     * Takes a primitive long, so there is no null case; the value is stored in reference.
     */
    @Override
    public void setTimestampField(long value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.g, row.getObjectKey(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().setLong(columnInfo.g, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public String getSenderIdField() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.h);
    }

    /**
     * body accepts null: a null value clears the cell with setNull and returns before setString,
     * in both the construction and the managed branch.
     */
    @Override
    public void setSenderIdField(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.h, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.h, row.getObjectKey(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.h);
                return;
            }
            proxyState.getRow$realm().setString(columnInfo.h, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public boolean isReadField() {
        proxyState.getRealm$realm().checkIfValid();
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.i);
    }

    @Override
    public void setReadField(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.i, row.getObjectKey(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().setBoolean(columnInfo.i, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public java.util.Date getDateField() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.util.Date) proxyState.getRow$realm().getDate(columnInfo.j);
    }

    /**
     * Null is rejected here as for channelSid, in both branches, before the row is touched.
     */
    @Override
    public void setDateField(java.util.Date value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'date' to null.");
            }
            row.getTable().setDate(columnInfo.j, row.getObjectKey(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'date' to null.");
            }
            proxyState.getRow$realm().setDate(columnInfo.j, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public Participant getSenderField() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.k)) {
            return null;
        }
        return (Participant) proxyState.getRealm$realm().get(Participant.class, proxyState.getRow$realm().getLink(columnInfo.k), false, Collections.<String>emptyList());
    }

    /**
     * The realm is cast to Realm before any branch. During construction the value is ignored when
     * defaults are not accepted or participant is among the excluded names. Outside construction a
     * non-null value is cast to RealmObjectProxy, so it must already be managed or the cast throws
     * ClassCastException.
     */
    @Override
    public void setSenderField(Participant value) {
        Realm realm = (Realm) proxyState.getRealm$realm();
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("participant")) {
                return;
            }
            // Only an unmanaged Participant is copied in with copyToRealmOrUpdate, so that there
            // is a row to link to; a managed one keeps its own row.
            if (value != null && !RealmObject.isManaged(value)) {
                value = realm.copyToRealmOrUpdate(value);
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.k);
            } else {
                // The link stores the target's object key, read from the target proxy's own row
                // after checkValidObject has looked at it.
                proxyState.checkValidObject(value);
                row.getTable().setLink(columnInfo.k, row.getObjectKey(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().nullifyLink(columnInfo.k);
            } else {
                proxyState.checkValidObject(value);
                proxyState.getRow$realm().setLink(columnInfo.k, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        }
    }

    @Override
    @SuppressWarnings("cast")
    public String getTextField() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.l);
    }

    /**
     * Same null handling as setSenderIdField, applied to attributesContent.
     */
    @Override
    public void setTextField(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.l, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.l, row.getObjectKey(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.l);
                return;
            }
            proxyState.getRow$realm().setString(columnInfo.l, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public Long getSentAtField() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.m)) {
            return null;
        }
        return (java.lang.Long) proxyState.getRow$realm().getLong(columnInfo.m);
    }

    /**
     * A null Long clears status; any other value is unboxed into the integer column.
     */
    @Override
    public void setSentAtField(Long value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.m, row.getObjectKey(), true);
                return;
            }
            row.getTable().setLong(columnInfo.m, row.getObjectKey(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.m);
                return;
            }
            proxyState.getRow$realm().setLong(columnInfo.m, value);
        }
    }

    /**
     * Exposes the row and realm binding; the static helpers below use it to tell whether an object
     * is already managed and to read its object key.
     */
    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Declares nine persisted properties in the same order as the a_2 fields, matching the 9 given
     * to the builder; participant is a link to the ChatUserRealm class. The last boolean of each
     * property is true for _id, channelSid, reference, hasMedia and date, whose setters refuse
     * null or take primitives, and false for body, attributesContent and status, whose setters
     * accept null.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        final OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "ChatMessageRealm", false, 9, 0);
        builder.addPersistedProperty("", "_id", RealmFieldType.STRING, true, false, true);
        builder.addPersistedProperty("", "channelSid", RealmFieldType.STRING, false, false, true);
        builder.addPersistedProperty("", "reference", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "body", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "hasMedia", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty("", "date", RealmFieldType.DATE, false, false, true);
        builder.addPersistedLinkProperty("", "participant", RealmFieldType.OBJECT, "ChatUserRealm");
        builder.addPersistedProperty("", "attributesContent", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "status", RealmFieldType.INTEGER, false, false, false);
        return builder.build();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Resolves live column keys by name from the opened schema, producing the a_2 that
     * copyOrUpdate and update take as their columnInfo.
     */
    public static a_2 createColumnInfo(OsSchemaInfo schemaInfo) {
        return new a_2(schemaInfo);
    }

    /**
     * A non-frozen object already managed by a realm with the same path is returned untouched, and
     * one managed on another thread is refused. Otherwise, with update true, the row whose _id
     * equals loadId() is looked up. A match is bound to a proxy and overwritten through update; no
     * match falls back to copy. For example, with update true and id m1 already stored the row is
     * rewritten in place, while an absent id m2 gets a new row.
     */
    public static Message2 copyOrUpdate(Realm realm, a_2 columnInfo, Message2 object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Frozen objects skip this test entirely and go on to the cache and the copy or update
        // path, even when they come from the same file.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null) {
            final BaseRealm otherRealm = ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm();
            if (otherRealm.threadId != realm.threadId) {
                throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
            }
            if (otherRealm.getPath().equals(realm.getPath())) {
                return object;
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // A hit means this object was already turned into a proxy earlier in the same operation
        // with this cache, so that proxy is returned instead of creating a second row.
        Object cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (Message2) cachedRealmObject;
        }

        ChatMessageRealmProxy realmObject = null;
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.getTable(Message2.class);
            long pkColumnIndex = columnInfo.e;
            // Searches the _id column for loadId(); NO_MATCH means no stored row holds that key.
            long rowIndex = table.findFirstString(pkColumnIndex, object.loadId());
            if (rowIndex != Table.NO_MATCH) {
                try {
                    // The proxy constructor takes its row from this thread-local context; the
                    // finally block clears it even if construction throws, so a later proxy cannot
                    // pick up this row by mistake.
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), columnInfo, false, Collections.<String> emptyList());
                    realmObject = new ChatMessageRealmProxy();
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    objectContext.clear();
                }
            } else {
                // No stored row has this _id, so the object is copied as a new row instead of
                // updated.
                canUpdate = false;
            }
        }

        if (canUpdate) {
            return update(realm, columnInfo, realmObject, object, cache, flags);
        } else {
            return copy(realm, columnInfo, object, update, cache, flags);
        }
    }

    /**
     * Creates a new row holding every scalar column in one builder call, wraps it in a proxy, and
     * only then sets the participant link. The proxy enters the cache before the link is resolved,
     * so any nested copy that reaches this same message through the cache gets this proxy instead
     * of a second row.
     */
    public static Message2 copy(Realm realm, a_2 columnInfo, Message2 newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (Message2) cachedRealmObject;
        }

        Table table = realm.getTable(Message2.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        builder.addString(columnInfo.e, newObject.loadId());
        builder.addString(columnInfo.f, newObject.getChannelSidField());
        builder.addInteger(columnInfo.g, newObject.getTimestampField());
        builder.addString(columnInfo.h, newObject.getSenderIdField());
        builder.addBoolean(columnInfo.i, newObject.isReadField());
        builder.addDate(columnInfo.j, newObject.getDateField());
        builder.addString(columnInfo.l, newObject.getTextField());
        builder.addInteger(columnInfo.m, newObject.getSentAtField());

        // The new proxy is already past construction, so setSenderField below takes its managed
        // branch and writes the link straight to the row.
        ChatMessageRealmProxy realmObject = newProxyInstance(realm, builder.createNewObject());
        cache.put(newObject, realmObject);

        Participant senderObj = newObject.getSenderField();
        if (senderObj == null) {
            realmObject.setSenderField(null);
        } else {
            // A cached proxy means the sender was already copied in this operation; otherwise it
            // is copied or updated with the same update flag as the message.
            Participant cachesenderObj = (Participant) cache.get(senderObj);
            if (cachesenderObj != null) {
                realmObject.setSenderField(cachesenderObj);
            } else {
                realmObject.setSenderField(ChatUserRealmProxy.copyOrUpdate(realm, (ChatUserRealmProxy.a_2) realm.getSchema().getColumnInfo(Participant.class), senderObj, update, cache, flags));
            }
        }

        return realmObject;
    }

    /**
     * Adds one row and returns its key, writing columns straight through the table's native
     * pointer. An object already managed by a realm with this path is not written again; its
     * existing key is returned. A stored row with the same _id is passed to
     * throwDuplicatePrimaryKeyException instead of being overwritten.
     */
    public static long insert(Realm realm, Message2 object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey();
        }
        Table table = realm.getTable(Message2.class);
        long tableNativePtr = table.getNativePtr();
        a_2 columnInfo = (a_2) realm.getSchema().getColumnInfo(Message2.class);
        long pkColumnIndex = columnInfo.e;
        String primaryKeyValue = object.loadId();
        long rowIndex = Table.NO_MATCH;
        // With a null _id no lookup runs and rowIndex stays NO_MATCH, so createRowWithPrimaryKey
        // receives null as the key.
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
        }
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
        } else {
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        // Recorded before the link is written, so this message's key is already in the cache while
        // its sender is being inserted.
        cache.put(object, rowIndex);
        // Null values are skipped rather than written as null, leaving the freshly created cell as
        // it was made.
        String realmGet$channelSid = object.getChannelSidField();
        if (realmGet$channelSid != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.f, rowIndex, realmGet$channelSid, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.g, rowIndex, object.getTimestampField(), false);
        String realmGet$senderId = object.getSenderIdField();
        if (realmGet$senderId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.h, rowIndex, realmGet$senderId, false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.i, rowIndex, object.isReadField(), false);
        java.util.Date realmGet$date = object.getDateField();
        if (realmGet$date != null) {
            // Dates are stored as the milliseconds from Date.getTime() through nativeSetTimestamp.
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.j, rowIndex, realmGet$date.getTime(), false);
        }

        // The link target's key comes from the cache when the sender was already written with this
        // cache, otherwise from inserting it now; a null sender leaves the link unset.
        Participant senderObj = object.getSenderField();
        if (senderObj != null) {
            Long cachesenderObj = cache.get(senderObj);
            if (cachesenderObj == null) {
                cachesenderObj = ChatUserRealmProxy.insert(realm, senderObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.k, rowIndex, cachesenderObj, false);
        }

        String realmGet$textField = object.getTextField();
        if (realmGet$textField != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.l, rowIndex, realmGet$textField, false);
        }
        Number realmGet$sentAtField = object.getSentAtField();
        if (realmGet$sentAtField != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.m, rowIndex, realmGet$sentAtField.longValue(), false);
        }
        return rowIndex;
    }

    /**
     * Like insert, but a row with the same _id is reused instead of reported, and every column is
     * written, with nulls stored through nativeSetNull or nativeNullifyLink. Stale values from the
     * old row are thereby cleared: a stored message with body set, saved again with body null,
     * ends with an empty body cell.
     */
    public static long insertOrUpdate(Realm realm, Message2 object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey();
        }
        Table table = realm.getTable(Message2.class);
        long tableNativePtr = table.getNativePtr();
        a_2 columnInfo = (a_2) realm.getSchema().getColumnInfo(Message2.class);
        long pkColumnIndex = columnInfo.e;
        String primaryKeyValue = object.loadId();
        long rowIndex = Table.NO_MATCH;
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
        }
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
        }
        cache.put(object, rowIndex);
        String realmGet$channelSid = object.getChannelSidField();
        if (realmGet$channelSid != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.f, rowIndex, realmGet$channelSid, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.f, rowIndex, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.g, rowIndex, object.getTimestampField(), false);
        String realmGet$senderId = object.getSenderIdField();
        if (realmGet$senderId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.h, rowIndex, realmGet$senderId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.h, rowIndex, false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.i, rowIndex, object.isReadField(), false);
        java.util.Date realmGet$date = object.getDateField();
        if (realmGet$date != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.j, rowIndex, realmGet$date.getTime(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.j, rowIndex, false);
        }

        Participant senderObj = object.getSenderField();
        if (senderObj != null) {
            Long cachesenderObj = cache.get(senderObj);
            if (cachesenderObj == null) {
                // The sender goes through the upserting variant too, matching the mode of this
                // method.
                cachesenderObj = ChatUserRealmProxy.insertOrUpdate(realm, senderObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.k, rowIndex, cachesenderObj, false);
        } else {
            // Clears any earlier participant link when the incoming object has no sender.
            Table.nativeNullifyLink(tableNativePtr, columnInfo.k, rowIndex);
        }

        String realmGet$textField = object.getTextField();
        if (realmGet$textField != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.l, rowIndex, realmGet$textField, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.l, rowIndex, false);
        }
        Number realmGet$sentAtField = object.getSentAtField();
        if (realmGet$sentAtField != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.m, rowIndex, realmGet$sentAtField.longValue(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.m, rowIndex, false);
        }
        return rowIndex;
    }

    /**
     * Applies the single-object upsert to each element, resolving the table, native pointer and
     * column info once for the whole batch. Elements already in the cache are skipped, so an
     * object repeated in the iterator, or already written as a link target with this cache, is
     * written once. Every element must be a Message2 or the cast throws ClassCastException.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(Message2.class);
        long tableNativePtr = table.getNativePtr();
        a_2 columnInfo = (a_2) realm.getSchema().getColumnInfo(Message2.class);
        long pkColumnIndex = columnInfo.e;
        Message2 object = null;
        while (objects.hasNext()) {
            object = (Message2) objects.next();
            if(!cache.containsKey(object)) {
                // An object already managed by this realm only has its key recorded; its columns
                // are not rewritten.
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey());
                    continue;
                }
                String primaryKeyValue = object.loadId();
                long rowIndex = Table.NO_MATCH;
                if (primaryKeyValue != null) {
                    rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
                }
                if (rowIndex == Table.NO_MATCH) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
                }
                cache.put(object, rowIndex);
                String realmGet$channelSid = object.getChannelSidField();
                if (realmGet$channelSid != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.f, rowIndex, realmGet$channelSid, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.f, rowIndex, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.g, rowIndex, object.getTimestampField(), false);
                String realmGet$senderId = object.getSenderIdField();
                if (realmGet$senderId != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.h, rowIndex, realmGet$senderId, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.h, rowIndex, false);
                }
                Table.nativeSetBoolean(tableNativePtr, columnInfo.i, rowIndex, object.isReadField(), false);
                java.util.Date realmGet$date = object.getDateField();
                if (realmGet$date != null) {
                    Table.nativeSetTimestamp(tableNativePtr, columnInfo.j, rowIndex, realmGet$date.getTime(), false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.j, rowIndex, false);
                }

                Participant senderObj = object.getSenderField();
                if (senderObj != null) {
                    Long cachesenderObj = cache.get(senderObj);
                    if (cachesenderObj == null) {
                        cachesenderObj = ChatUserRealmProxy.insertOrUpdate(realm, senderObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.k, rowIndex, cachesenderObj, false);
                } else {
                    Table.nativeNullifyLink(tableNativePtr, columnInfo.k, rowIndex);
                }

                String realmGet$textField = object.getTextField();
                if (realmGet$textField != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.l, rowIndex, realmGet$textField, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.l, rowIndex, false);
                }
                Number realmGet$sentAtField = object.getSentAtField();
                if (realmGet$sentAtField != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.m, rowIndex, realmGet$sentAtField.longValue(), false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.m, rowIndex, false);
                }
            }
        }
    }

    /**
     * Builds an unmanaged Message2 mirroring a managed one, passing currentDepth + 1 for the
     * participant link, and returns null past maxDepth or for null input. The cache keeps the
     * shallowest depth at which each object was copied: met again at that depth or deeper the
     * earlier copy is returned, met shallower the same copy is refilled. For example, first
     * reached at depth 2 and later at depth 1, the second visit refills it and lowers its stored
     * depth to 1.
     */
    public static Message2 createDetachedCopy(Message2 realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        Message2 unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new Message2();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            if (currentDepth >= cachedObject.minDepth) {
                return (Message2)cachedObject.object;
            }
            unmanagedObject = (Message2) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        Realm objectRealm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();
        // Deep value copy of _id
        unmanagedObject.setId(realmObject.loadId());
        // Deep value copy of channelSid
        unmanagedObject.setChannelSidField(realmObject.getChannelSidField());
        // Deep value copy of reference
        unmanagedObject.setTimestampField(realmObject.getTimestampField());
        // Deep value copy of body
        unmanagedObject.setSenderIdField(realmObject.getSenderIdField());
        // Deep value copy of hasMedia
        unmanagedObject.setReadField(realmObject.isReadField());
        // Deep value copy of date
        unmanagedObject.setDateField(realmObject.getDateField());
        // Deep copy of participant
        unmanagedObject.setSenderField(ChatUserRealmProxy.M7(realmObject.getSenderField(), currentDepth + 1, maxDepth, cache));
        // Deep value copy of attributesContent
        unmanagedObject.setTextField(realmObject.getTextField());
        // Deep value copy of status
        unmanagedObject.setSentAtField(realmObject.getSentAtField());

        return unmanagedObject;
    }

    /**
     * Wraps an existing row in a new proxy; the context carries this realm's Message2 column info,
     * false for default acceptance and no excluded fields, and is cleared once the constructor has
     * read it.
     */
    static ChatMessageRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(Message2.class), false, Collections.<String>emptyList());
        ChatMessageRealmProxy obj = new ChatMessageRealmProxy();
        objectContext.clear();
        return obj;
    }

    /**
     * Overwrites every column of the row bound to realmObject from newObject, a null participant
     * included, in one updateExistingObject call, and returns realmObject itself rather than a new
     * proxy. The sender is handed to copyOrUpdate with update fixed to true, whatever flag the
     * caller started with.
     */
    static Message2 update(Realm realm, a_2 columnInfo, Message2 realmObject, Message2 newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        Table table = realm.getTable(Message2.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        builder.addString(columnInfo.e, newObject.loadId());
        builder.addString(columnInfo.f, newObject.getChannelSidField());
        builder.addInteger(columnInfo.g, newObject.getTimestampField());
        builder.addString(columnInfo.h, newObject.getSenderIdField());
        builder.addBoolean(columnInfo.i, newObject.isReadField());
        builder.addDate(columnInfo.j, newObject.getDateField());
        Participant senderObj = newObject.getSenderField();
        if (senderObj == null) {
            builder.addNull(columnInfo.k);
        } else {
            Participant cachesenderObj = (Participant) cache.get(senderObj);
            if (cachesenderObj != null) {
                builder.addObject(columnInfo.k, cachesenderObj);
            } else {
                builder.addObject(columnInfo.k, ChatUserRealmProxy.copyOrUpdate(realm, (ChatUserRealmProxy.a_2) realm.getSchema().getColumnInfo(Participant.class), senderObj, true, cache, flags));
            }
        }
        builder.addString(columnInfo.l, newObject.getTextField());
        builder.addInteger(columnInfo.m, newObject.getSentAtField());
        builder.updateExistingObject();
        return realmObject;
    }

    /**
     * Returns Invalid object when the proxy is no longer valid, since every getter would fail its
     * realm check. Otherwise it prints each column under its schema name, such as ChatMessageRealm
     * = proxy[{_id:m1},{channelSid:c1},...]; participant shows only ChatUserRealm or null, so the
     * linked object's fields are never printed.
     */
    @Override
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("ChatMessageRealm = proxy[");
        stringBuilder.append("{_id:");
        stringBuilder.append(loadId());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{channelSid:");
        stringBuilder.append(getChannelSidField());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{reference:");
        stringBuilder.append(getTimestampField());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{body:");
        stringBuilder.append(getSenderIdField() != null ? getSenderIdField() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{hasMedia:");
        stringBuilder.append(isReadField());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{date:");
        stringBuilder.append(getDateField());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{participant:");
        stringBuilder.append(getSenderField() != null ? "ChatUserRealm" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{attributesContent:");
        stringBuilder.append(getTextField() != null ? getTextField() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{status:");
        stringBuilder.append(getSentAtField() != null ? getSentAtField() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Combines realm path, table name and object key with the 17 and 31 scheme; the long key is
     * folded by XOR of its halves, so key 5 gives 5 and key 4294967301 gives 4. Frozen state and
     * version, which equals also checks, are left out, which still gives equal objects equal
     * hashes because they share path, table and key.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getObjectKey();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Two proxies are equal only when they share realm path, frozen state, version ID, table name
     * and object key; a frozen snapshot and a live proxy of the same row therefore compare
     * unequal, as do snapshots at different versions.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        ChatMessageRealmProxy aChatMessage = (ChatMessageRealmProxy)o;

        String path = proxyState.getRealm$realm().getPath();
        String otherPath = aChatMessage.proxyState.getRealm$realm().getPath();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        boolean frozen = proxyState.getRealm$realm().isFrozen();
        boolean otherFrozen = aChatMessage.proxyState.getRealm$realm().isFrozen();
        if (frozen != otherFrozen) return false;

        if (!proxyState.getRealm$realm().sharedRealm.getVersionID().equals(aChatMessage.proxyState.getRealm$realm().sharedRealm.getVersionID())) return false;

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aChatMessage.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        //noinspection SimplifiableIfStatement
        if (proxyState.getRow$realm().getObjectKey() != aChatMessage.proxyState.getRow$realm().getObjectKey()) return false;

        return true;
    }


    // Realm accessors: the model's own accessors read and write the row
    @Override
    public String getAttributesContent() {
        // Reads attributesContent through getTextField, so both getters see the same column and
        // the same validity check.
        return getTextField();
    }

    @Override
    public String getChannelSid() {
        // Same column and checks as getChannelSidField.
        return getChannelSidField();
    }

    @Override
    public java.util.Date getDate() {
        // Delegates to getDateField, so it reads the date column.
        return getDateField();
    }

    @Override
    public boolean getHasMedia() {
        // hasMedia is the column behind isReadField, so both report the same stored boolean.
        return isReadField();
    }

    @Override
    public String get_id() {
        // Reads _id through loadId.
        return loadId();
    }

    @Override
    public void setAttributesContent(String value) {
        // Null is accepted, as setTextField clears attributesContent for it.
        setTextField(value);
    }

    @Override
    public void setChannelSid(String value) {
        // Inherits the null rejection of setChannelSidField.
        setChannelSidField(value);
    }

    @Override
    public void setDate(java.util.Date value) {
        // Null throws IllegalArgumentException through setDateField.
        setDateField(value);
    }

    @Override
    public void setHasMedia(boolean value) {
        // Writes hasMedia through setReadField, with the same construction-time handling.
        setReadField(value);
    }

    @Override
    public void set_id(String value) {
        // Goes through setId, so on a constructed proxy it throws and during construction it does
        // nothing.
        setId(value);
    }

    // The entry names under which LibraryModuleMediator calls this proxy
    public static void insertList(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        // Delegates to the iterator form of insertOrUpdate, so list inserts overwrite rows with a
        // matching _id instead of reporting duplicates as insert does, and null fields clear
        // stored values.
        insertOrUpdate(realm, objects, cache);
    }
}
