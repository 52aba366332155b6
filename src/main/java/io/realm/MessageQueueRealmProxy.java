/*
 * Maps the PendingInvite model onto a Realm table named MessageQueueRealm with seven columns: a
 * string primary key _id, a required channelSid, a nullable body, a required hasMedia flag, a
 * required date, a participant link to ChatUserRealm and a nullable integer status. A managed
 * instance reads and writes its row through proxyState, which realm$injectObjectContext fills from
 * the thread-local BaseRealm.objectContext, and through columnInfo, whose fields hold the column
 * keys. The static copy, copyOrUpdate, update, insert and insertOrUpdate routines move objects
 * into a Realm. They pass one identity cache between calls, so an object reached twice maps to a
 * single row and a chain of links that loops back ends. createDetachedCopy works the other way,
 * building unmanaged copies down to a depth limit.
 */
package io.realm;

import app.invitation.db.PendingInvite;
import io.realm.exceptions.RealmException;
import io.realm.internal.ColumnInfo;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;
import io.realm.internal.Table;
import io.realm.internal.objectstore.OsObjectBuilder;
import app.model2.Participant;

import java.util.Collections;
import java.util.Date;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

/**
 * Managed subclass of PendingInvite. Outside construction, every field accessor first calls
 * checkIfValid on the owning realm and then reads or writes the row at the column key held in
 * columnInfo.
 */
public class MessageQueueRealmProxy extends PendingInvite
        implements RealmObjectProxy {

    /**
     * Built once when the class loads. It describes the columns this proxy expects the stored
     * table to have.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Marks construction finished, so later setter calls stop taking their under-construction
     * branch. This class's constructor never assigns proxyState, and realm$injectObjectContext is
     * the only method here that does, so proxyState must already be set when this line runs or it
     * throws NullPointerException.
     */
    MessageQueueRealmProxy() {
        proxyState.setConstructionFinished();
    }

    /**
     * Column keys for this table, taken from the object context at injection time. The getters and
     * setters read their keys from here.
     */
    private a_2 columnInfo;
    /**
     * Holds the realm, the row, the accept-default-value flag and the excluded field names for
     * this managed object.
     */
    private ProxyState<PendingInvite> proxyState;

    @Override
    public String getChannelName() {
        proxyState.getRealm$realm().checkIfValid();
        // The channel name lives in the column stored as body (key g), which the schema leaves
        // nullable, so this can return null.
        return proxyState.getRow$realm().getString(columnInfo.g);
    }

    @Override
    public void setStatus(Long value) {
        // While the object is still under construction, a value is written only if the context
        // accepts default values; otherwise the call is silently dropped.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                // The trailing true passes the default-value flag to the table write; the branch
                // below then writes through the row after a validity check.
                row.getTable().setNull(columnInfo.k, row.getObjectKey(), true);
            } else {
                row.getTable().setLong(columnInfo.k, row.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.k);
        } else {
            proxyState.getRow$realm().setLong(columnInfo.k, value);
        }
    }

    @Override
    public void setAcknowledged(boolean value) {
        // Same construction rule as setStatus. A primitive boolean can't be null, so there is no
        // null branch.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.h, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.h, value);
    }

    @Override
    public Long getStatus() {
        proxyState.getRealm$realm().checkIfValid();
        // The null check comes first because a primitive long read cannot express a missing
        // status; the boxed Long carries null back to the caller.
        if (proxyState.getRow$realm().isNull(columnInfo.k)) {
            return null;
        }
        return proxyState.getRow$realm().getLong(columnInfo.k);
    }

    @Override
    public boolean isAcknowledged() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getBoolean(columnInfo.h);
    }

    @Override
    public void setDate4(Date value) {
        // The date column is required. Under construction, a null date throws only if defaults are
        // accepted; when they aren't, the call returns before the null check, so a null passes
        // silently.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'date' to null.");
            }
            row.getTable().setDate(columnInfo.i, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'date' to null.");
        }
        proxyState.getRow$realm().setDate(columnInfo.i, value);
    }

    @Override
    public void setId(String value) {
        // Outside construction every call fails. checkIfValid may throw first; otherwise the
        // RealmException below always fires, so the key can only be set when the row is created.
        if (proxyState.isUnderConstruction()) {
            // default value of the primary key is always ignored.
            return;
        }

        // Primary key field '_id' cannot be changed after object was created.
        proxyState.getRealm$realm().checkIfValid();
        throw new RealmException("Primary key field '_id' cannot be changed after object was created.");
    }

    @Override
    public String getId() {
        proxyState.getRealm$realm().checkIfValid();
        // Reads column e, the _id primary key column.
        return proxyState.getRow$realm().getString(columnInfo.e);
    }

    @Override
    public int hashCode() {
        // The hash uses only the realm path, the table name and the object key, the same identity
        // that equals compares. Field values are left out, so the hash stays the same when fields
        // change.
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getObjectKey();

        // Example: with realm path hash p, table name hash t and key 5, the result is
        // 31*(31*(31*17+p)+t)+5.
        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit object key into 32 bits: for key 0x100000002 the high word 1 XOR the
        // low word 2 gives 3.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public Date getDate4() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getDate(columnInfo.i);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // The getClass comparison requires exactly this proxy class, so a plain PendingInvite
        // never equals a proxy.
        if (o == null || MessageQueueRealmProxy.class != o.getClass()) return false;

        MessageQueueRealmProxy aMessageQueueRealm = (MessageQueueRealmProxy)o;

        BaseRealm realm = proxyState.getRealm$realm();
        BaseRealm otherRealm = aMessageQueueRealm.proxyState.getRealm$realm();
        String path1 = realm.getPath();
        String path2 = otherRealm.getPath();
        if (path1 != null ? !path1.equals(path2) : path2 != null) return false;
        // Besides the path, both realms must report the same getVersion and the same shared-realm
        // version ID. Two proxies for the same row, read from realm instances at different
        // versions, are therefore unequal.
        if (realm.getVersion() != otherRealm.getVersion()) {
            return false;
        }
        if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
            return false;
        }

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aMessageQueueRealm.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // Last, both proxies must point at the same object key in the same table.
        if (proxyState.getRow$realm().getObjectKey() != aMessageQueueRealm.proxyState.getRow$realm().getObjectKey()) return false;

        return true;
    }

    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        // An invalid object yields a fixed text; without this check the getters below would throw
        // from checkIfValid.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        // The labels are the stored column names, so the channel name prints under body, the
        // acknowledged flag under hasMedia and the inviter under participant.
        StringBuilder stringBuilder = new StringBuilder("MessageQueueRealm = proxy[");
        stringBuilder.append("{_id:");
        stringBuilder.append(getId());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{channelSid:");
        stringBuilder.append(getChannelSid());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{body:");
        stringBuilder.append(getChannelName() != null ? getChannelName() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{hasMedia:");
        stringBuilder.append(isAcknowledged());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{date:");
        stringBuilder.append(getDate4());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{participant:");
        // Only the linked type name is printed, not the inviter's own text, so a link that leads
        // back here cannot recurse.
        stringBuilder.append(getInviter() != null ? "ChatUserRealm" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{status:");
        stringBuilder.append(getStatus() != null ? getStatus() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        // Lets the static routines and other proxies reach this object's realm and row, for
        // example to read its object key when linking.
        return proxyState;
    }

    @Override
    public void setChannelName(String value) {
        // Same construction rule as setStatus. body is nullable, so null clears the cell instead
        // of throwing.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.g, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.g, row.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.g);
        } else {
            proxyState.getRow$realm().setString(columnInfo.g, value);
        }
    }

    @Override
    public void realm$injectObjectContext() {
        // Returns early if already injected, so a second call keeps the original realm and row.
        if (this.proxyState != null) {
            return;
        }

        // The context is per thread, so callers fill it with set just before construction and
        // clear it afterwards, as newProxyInstance and copyOrUpdate do.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (a_2) context.getColumnInfo();
        this.proxyState = new ProxyState<PendingInvite>(this);

        this.proxyState.setRealm$realm(context.getRealm());
        this.proxyState.setRow$realm(context.getRow());
        // The accept-default flag and the excluded field list are copied so the setters can
        // consult them while construction is still under way.
        this.proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        this.proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @Override
    public String getChannelSid() {
        proxyState.getRealm$realm().checkIfValid();
        // channelSid (key f) is a required column.
        return proxyState.getRow$realm().getString(columnInfo.f);
    }

    @Override
    public void setInviter(Participant value) {
        // The cast is needed because copyToRealm below belongs to Realm, not BaseRealm.
        Realm realm = (Realm) proxyState.getRealm$realm();

        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // A caller can exclude the participant link by name, and the default value is then
            // left unwritten.
            if (proxyState.getExcludeFields$realm().contains("participant")) {
                return;
            }

            // During construction an unmanaged inviter is first copied into this realm, so there
            // is a row with an object key to link to.
            if (value != null && !RealmObject.isManaged(value)) {
                value = realm.copyToRealm(value);
            }

            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.j);
                return;
            }
            // checkValidObject checks the value before the link is written; only a managed proxy
            // has the row whose key is stored.
            proxyState.checkValidObject(value);
            RealmObjectProxy linkedObject = (RealmObjectProxy) value;
            row.getTable().setLink(columnInfo.j, row.getObjectKey(), linkedObject.realmGet$proxyState().getRow$realm().getObjectKey(), true);
            return;
        }

        // Outside construction the inviter is not copied into the realm, unlike the branch above,
        // so the caller has to pass an already managed object or null.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.j);
            return;
        }
        proxyState.checkValidObject(value);
        Row row = proxyState.getRow$realm();
        RealmObjectProxy linkedObject = (RealmObjectProxy) value;
        row.setLink(columnInfo.j, linkedObject.realmGet$proxyState().getRow$realm().getObjectKey());
    }

    @Override
    public void setChannelSid(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            // channelSid is required, so null throws in both branches, as with the date.
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'channelSid' to null.");
            } else {
                row.getTable().setString(columnInfo.f, row.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'channelSid' to null.");
        } else {
            proxyState.getRow$realm().setString(columnInfo.f, value);
        }
    }

    @Override
    public Participant getInviter() {
        proxyState.getRealm$realm().checkIfValid();
        // An empty link reads as null. Otherwise a Participant is fetched from the realm at the
        // linked row key, with defaults off and no excluded fields.
        if (proxyState.getRow$realm().isNullLink(columnInfo.j)) {
            return null;
        }
        return proxyState.getRealm$realm().get(Participant.class, proxyState.getRow$realm().getLink(columnInfo.j), false, Collections.<String>emptyList());
    }

    /**
     * Writes one object into its row, looked up by _id, and returns that row's key. A row that
     * already has the key is overwritten in every column, and a null field value clears its
     * column.
     */
    public static long insertOrUpdate(Realm realm, PendingInvite object, Map<RealmModel, Long> cache) {
        // A live proxy from a realm with the same path already has a row, so its key is returned
        // and nothing is written. A frozen proxy, or one from another path, falls through and is
        // written like an unmanaged object.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(PendingInvite.class);
        long tableNativePtr = table.getNativePtr();
        a_2 columnInfo = (a_2) realm.getSchema().getColumnInfo(PendingInvite.class);
        long pkColumnIndex = columnInfo.e;
        String primaryKeyValue = object.getId();
        long rowIndex = Table.NO_MATCH;
        // With a null _id the lookup is skipped, rowIndex stays NO_MATCH, and
        // createRowWithPrimaryKey gets the null key.
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
        }
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
        }
        // The key is cached before the inviter is written, so if that recursion reaches this
        // object again it finds the key instead of inserting a second row.
        cache.put(object, rowIndex);
        String realmGet$channelSid = object.getChannelSid();
        if (realmGet$channelSid != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.f, rowIndex, realmGet$channelSid, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.f, rowIndex, false);
        }
        String realmGet$channelName = object.getChannelName();
        if (realmGet$channelName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.g, rowIndex, realmGet$channelName, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.g, rowIndex, false);
        }
        // The last argument to these native setters is false, so they are plain writes rather than
        // default-value writes, unlike the setters used during construction.
        Table.nativeSetBoolean(tableNativePtr, columnInfo.h, rowIndex, object.isAcknowledged(), false);
        Date realmGet$date = object.getDate4();
        if (realmGet$date != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.i, rowIndex, realmGet$date.getTime(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.i, rowIndex, false);
        }

        Participant inviterObj = object.getInviter();
        if (inviterObj != null) {
            // An inviter already written in this batch is linked by its cached key. Otherwise
            // ChatUserRealmProxy.insertOrUpdate writes it and fills the same cache.
            Long cacheinviter = cache.get(inviterObj);
            if (cacheinviter == null) {
                cacheinviter = ChatUserRealmProxy.insertOrUpdate(realm, inviterObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.j, rowIndex, cacheinviter, false);
        } else {
            // Clearing the link matters on update: a row found by _id may still hold an older
            // inviter.
            Table.nativeNullifyLink(tableNativePtr, columnInfo.j, rowIndex);
        }

        Number realmGet$status = object.getStatus();
        if (realmGet$status != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.k, rowIndex, realmGet$status.longValue(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.k, rowIndex, false);
        }
        return rowIndex;
    }

    /**
     * Batch form of insertOrUpdate. The table, native pointer and column info are fetched once for
     * the whole iterator. Objects already in the cache are skipped entirely, so duplicates in the
     * iterator are written once.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(PendingInvite.class);
        long tableNativePtr = table.getNativePtr();
        a_2 columnInfo = (a_2) realm.getSchema().getColumnInfo(PendingInvite.class);
        long pkColumnIndex = columnInfo.e;
        RealmModel object = null;
        while (objects.hasNext()) {
            object = objects.next();
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                    RealmObjectProxy proxy = (RealmObjectProxy) object;
                    // A live proxy from a realm with the same path only has its existing key
                    // recorded in the cache; its row is not rewritten.
                    if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                        cache.put(object, proxy.realmGet$proxyState().getRow$realm().getObjectKey());
                        continue;
                    }
                }
                String primaryKeyValue = ((PendingInvite) object).getId();
                long rowIndex = Table.NO_MATCH;
                if (primaryKeyValue != null) {
                    rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
                }
                if (rowIndex == Table.NO_MATCH) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
                }
                // As in the single form, the cache entry is made before the inviter recursion.
                cache.put(object, rowIndex);
                String realmGet$channelSid = ((PendingInvite) object).getChannelSid();
                if (realmGet$channelSid != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.f, rowIndex, realmGet$channelSid, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.f, rowIndex, false);
                }
                String realmGet$channelName = ((PendingInvite) object).getChannelName();
                if (realmGet$channelName != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.g, rowIndex, realmGet$channelName, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.g, rowIndex, false);
                }
                Table.nativeSetBoolean(tableNativePtr, columnInfo.h, rowIndex, ((PendingInvite) object).isAcknowledged(), false);
                Date realmGet$date = ((PendingInvite) object).getDate4();
                if (realmGet$date != null) {
                    Table.nativeSetTimestamp(tableNativePtr, columnInfo.i, rowIndex, realmGet$date.getTime(), false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.i, rowIndex, false);
                }

                Participant inviterObj = ((PendingInvite) object).getInviter();
                if (inviterObj != null) {
                    Long cacheinviter = cache.get(inviterObj);
                    if (cacheinviter == null) {
                        cacheinviter = ChatUserRealmProxy.insertOrUpdate(realm, inviterObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.j, rowIndex, cacheinviter, false);
                } else {
                    Table.nativeNullifyLink(tableNativePtr, columnInfo.j, rowIndex);
                }

                Number realmGet$status = ((PendingInvite) object).getStatus();
                if (realmGet$status != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.k, rowIndex, realmGet$status.longValue(), false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.k, rowIndex, false);
                }
            }
        }
    }

    /**
     * Like insertOrUpdate, but for new rows only. Each column is written only when its value is
     * non-null, so a null leaves the new row's initial cell, and the inviter goes through
     * ChatUserRealmProxy.insert.
     */
    public static long insert(Realm realm, PendingInvite object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(PendingInvite.class);
        long tableNativePtr = table.getNativePtr();
        a_2 columnInfo = (a_2) realm.getSchema().getColumnInfo(PendingInvite.class);
        long pkColumnIndex = columnInfo.e;
        String primaryKeyValue = object.getId();
        long rowIndex = Table.NO_MATCH;
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
        }
        // Here a matching _id is not overwritten. The existing row key is passed to
        // throwDuplicatePrimaryKeyException with the key value.
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
        } else {
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        cache.put(object, rowIndex);
        String realmGet$channelSid = object.getChannelSid();
        if (realmGet$channelSid != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.f, rowIndex, realmGet$channelSid, false);
        }
        String realmGet$channelName = object.getChannelName();
        if (realmGet$channelName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.g, rowIndex, realmGet$channelName, false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.h, rowIndex, object.isAcknowledged(), false);
        Date realmGet$date = object.getDate4();
        if (realmGet$date != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.i, rowIndex, realmGet$date.getTime(), false);
        }

        Participant inviterObj = object.getInviter();
        // No link is cleared when the inviter is null, because the row was just created.
        if (inviterObj != null) {
            Long cacheinviter = cache.get(inviterObj);
            if (cacheinviter == null) {
                cacheinviter = ChatUserRealmProxy.insert(realm, inviterObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.j, rowIndex, cacheinviter, false);
        }

        Number realmGet$status = object.getStatus();
        if (realmGet$status != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.k, rowIndex, realmGet$status.longValue(), false);
        }
        return rowIndex;
    }

    /**
     * Builds an unmanaged PendingInvite from a managed one. The cache maps each managed object to
     * its copy and to the smallest depth at which that copy was filled, and returns null once
     * currentDepth passes maxDepth.
     */
    public static PendingInvite createDetachedCopy(PendingInvite realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        PendingInvite unmanagedObject;
        // First visit: the copy is cached before its fields are filled, so a link cycle that comes
        // back here returns this same instance.
        if (cachedObject == null) {
            unmanagedObject = new PendingInvite();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // A copy filled at this depth or a shallower one already reaches at least as far, so
            // it is reused. Example: with maxDepth 1, an object first reached at depth 1 got a
            // null inviter because depth 2 exceeds 1. Reached again at depth 0, its minDepth drops
            // to 0 and it is refilled, and the inviter is now copied at depth 1.
            if (currentDepth >= cachedObject.minDepth) {
                return (PendingInvite) cachedObject.object;
            }
            unmanagedObject = (PendingInvite) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        Realm realm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();
        unmanagedObject.setId(realmObject.getId());
        unmanagedObject.setChannelSid(realmObject.getChannelSid());
        unmanagedObject.setChannelName(realmObject.getChannelName());
        unmanagedObject.setAcknowledged(realmObject.isAcknowledged());
        unmanagedObject.setDate4(realmObject.getDate4());

        // Deep copy of inviter
        unmanagedObject.setInviter(ChatUserRealmProxy.createDetachedCopy(realmObject.getInviter(), currentDepth + 1, maxDepth, cache));

        // The status is copied after the inviter. On a refill every field is overwritten,
        // including those set on the earlier visit.
        unmanagedObject.setStatus(realmObject.getStatus());
        return unmanagedObject;
    }

    /**
     * Overwrites the existing row behind realmObject with all of newObject's fields in a single
     * OsObjectBuilder pass, honouring the import flags, and returns the managed realmObject rather
     * than newObject.
     */
    static PendingInvite update(Realm realm, a_2 columnInfo, PendingInvite realmObject, PendingInvite newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        Table table = realm.getTable(PendingInvite.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        builder.addString(columnInfo.e, newObject.getId());
        builder.addString(columnInfo.f, newObject.getChannelSid());
        builder.addString(columnInfo.g, newObject.getChannelName());
        builder.addBoolean(columnInfo.h, newObject.isAcknowledged());
        builder.addDate(columnInfo.i, newObject.getDate4());
        Participant inviterObj = newObject.getInviter();
        if (inviterObj == null) {
            builder.addNull(columnInfo.j);
        } else {
            // The inviter is resolved through the cache, or copied or updated via
            // ChatUserRealmProxy.copyOrUpdate with update true, because the builder needs a
            // managed object to link.
            Participant inviterCopy = (Participant) cache.get(inviterObj);
            if (inviterCopy != null) {
                builder.addObject(columnInfo.j, inviterCopy);
            } else {
                builder.addObject(columnInfo.j, ChatUserRealmProxy.copyOrUpdate(realm, (ChatUserRealmProxy.a_2) realm.getSchema().getColumnInfo(Participant.class), inviterObj, true, cache, flags));
            }
        }
        builder.addInteger(columnInfo.k, newObject.getStatus());
        // Nothing is written to the row until this call; the add calls above only stage values in
        // the builder.
        builder.updateExistingObject();
        return realmObject;
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Column keys are looked up by name in the given schema, so they match whichever stored table
     * that schema describes.
     */
    public static a_2 createColumnInfo(OsSchemaInfo schemaInfo) {
        return new a_2(schemaInfo);
    }

    /**
     * Creates a new row from newObject and returns its proxy, or returns the proxy already cached
     * for newObject. The scalar columns, including _id, go in through the builder; the link is set
     * afterwards, once the row exists.
     */
    public static PendingInvite copy(Realm realm, a_2 columnInfo, PendingInvite newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (PendingInvite) cachedRealmObject;
        } else {
            Table table = realm.getTable(PendingInvite.class);
            OsObjectBuilder builder = new OsObjectBuilder(table, flags);
            builder.addString(columnInfo.e, newObject.getId());
            builder.addString(columnInfo.f, newObject.getChannelSid());
            builder.addString(columnInfo.g, newObject.getChannelName());
            builder.addBoolean(columnInfo.h, newObject.isAcknowledged());
            builder.addDate(columnInfo.i, newObject.getDate4());
            builder.addInteger(columnInfo.k, newObject.getStatus());

            // Create the underlying object and cache it before setting any object/objectlist references
            // This will allow us to break any circular dependencies by using the object cache.
            Row row = builder.createNewObject();
            // newProxyInstance finishes construction, so the setInviter calls below take the
            // normal branch. They need a managed inviter, which the cache lookup or copyOrUpdate
            // provides.
            MessageQueueRealmProxy realmObjectCopy = newProxyInstance(realm, row);
            cache.put(newObject, realmObjectCopy);

            Participant inviterObj = newObject.getInviter();
            if (inviterObj == null) {
                // The explicit null write makes sure the link column is empty on the new row.
                realmObjectCopy.setInviter(null);
            } else {
                Participant inviterCopy = (Participant) cache.get(inviterObj);
                if (inviterCopy != null) {
                    realmObjectCopy.setInviter(inviterCopy);
                } else {
                    realmObjectCopy.setInviter(ChatUserRealmProxy.copyOrUpdate(realm, (ChatUserRealmProxy.a_2) realm.getSchema().getColumnInfo(Participant.class), inviterObj, update, cache, flags));
                }
            }
            return realmObjectCopy;
        }
    }

    /**
     * Returns a managed PendingInvite for object. Example: with update true and a new _id, the
     * lookup gives NO_MATCH and copy creates the row; with a known _id, update overwrites the
     * existing row.
     */
    public static PendingInvite copyOrUpdate(Realm realm, a_2 columnInfo, PendingInvite object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null) {
                BaseRealm otherRealm = ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm();
                // A live proxy that belongs to a realm on another thread is rejected before
                // anything else is checked.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // A live object already in a realm with the same path is returned unchanged.
                // Frozen proxies skip this block and are copied.
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }

        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        RealmObjectProxy cachedRealmObject = cache.get(object);
        // An object already copied during this operation returns the same managed instance, which
        // keeps shared references and cycles to one row.
        if (cachedRealmObject != null) {
            return (PendingInvite) cachedRealmObject;
        } else {
            PendingInvite realmObject = null;
            boolean canUpdate = update;
            if (canUpdate) {
                Table table = realm.getTable(PendingInvite.class);
                long pkColumnIndex = columnInfo.e;
                // Update mode looks for a row with the same _id; if there is none it falls back to
                // a plain copy.
                long rowIndex = table.findFirstString(pkColumnIndex, object.getId());
                if (rowIndex == Table.NO_MATCH) {
                    canUpdate = false;
                } else {
                    try {
                        // The context is set only around constructing the proxy, and finally
                        // clears it even if construction throws, so no stale row is left on the
                        // thread.
                        objectContext.set(realm, table.getUncheckedRow(rowIndex), columnInfo, false, Collections.<String> emptyList());
                        realmObject = new MessageQueueRealmProxy();
                        cache.put(object, (RealmObjectProxy) realmObject);
                    } finally {
                        objectContext.clear();
                    }
                }
            }
            if (!canUpdate) {
                return copy(realm, columnInfo, object, update, cache, flags);
            } else {
                return update(realm, columnInfo, realmObject, object, cache, flags);
            }
        }
    }

    static MessageQueueRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        // Default values are ignored
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The context is set just before the constructor runs and cleared right after, because
        // realm$injectObjectContext reads it while the proxy is being built.
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(PendingInvite.class), false, Collections.<String>emptyList());
        MessageQueueRealmProxy obj = new MessageQueueRealmProxy();
        objectContext.clear();
        return obj;
    }

    /**
     * Column keys for the MessageQueueRealm table: e is _id, f channelSid, g body, h hasMedia, i
     * date, j participant and k status.
     */
    static final class a_2 extends ColumnInfo {
        long e;
        long f;
        long g;
        long h;
        long i;
        long j;
        long k;

        a_2(OsSchemaInfo schemaInfo) {
            // The capacity of 7 matches the seven addColumnDetails calls below.
            super(7);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("MessageQueueRealm");
            // Each key is looked up by column name in the stored schema, so renaming a column here
            // without changing the schema would break the lookup.
            this.e = this.addColumnDetails("_id", "_id", objectSchemaInfo);
            this.f = this.addColumnDetails("channelSid", "channelSid", objectSchemaInfo);
            this.g = this.addColumnDetails("body", "body", objectSchemaInfo);
            this.h = this.addColumnDetails("hasMedia", "hasMedia", objectSchemaInfo);
            this.i = this.addColumnDetails("date", "date", objectSchemaInfo);
            this.j = this.addColumnDetails("participant", "participant", objectSchemaInfo);
            this.k = this.addColumnDetails("status", "status", objectSchemaInfo);
        }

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
        }
    }

    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // Declares class MessageQueueRealm with 7 persisted properties and 0 computed ones. The
        // three booleans on each property below are primary key, indexed and required.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "MessageQueueRealm", false, 7, 0);
        // _id is the primary key and is required.
        builder.addPersistedProperty("", "_id", RealmFieldType.STRING, true, false, true);
        builder.addPersistedProperty("", "channelSid", RealmFieldType.STRING, false, false, true);
        // body is neither indexed nor required, which is why setChannelName accepts null.
        builder.addPersistedProperty("", "body", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "hasMedia", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty("", "date", RealmFieldType.DATE, false, false, true);
        // participant is a single-object link whose target is the ChatUserRealm class.
        builder.addPersistedLinkProperty("", "participant", RealmFieldType.OBJECT, "ChatUserRealm");
        // status is not required, matching the nullable Long handled by getStatus and setStatus.
        builder.addPersistedProperty("", "status", RealmFieldType.INTEGER, false, false, false);
        return builder.build();
    }

    // The entry names under which LibraryModuleMediator calls this proxy
    public static void insertList(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        // Delegates to the batch insertOrUpdate, so a duplicate _id overwrites the stored row
        // instead of failing the way the single insert does.
        insertOrUpdate(realm, objects, cache);
    }

    // Realm accessors: the model's own accessors read and write the row
    @Override
    public String readId() {
        // Goes through getId, so it gets the same validity check as the getter.
        return getId();
    }

    @Override
    public Date readDate() {
        // Returns the required date column through getDate4.
        return getDate4();
    }

    @Override
    public String readChannelName() {
        // Returns the nullable body column through getChannelName.
        return getChannelName();
    }

    @Override
    public String readChannelSid() {
        return getChannelSid();
    }

    @Override
    public boolean readAcknowledged() {
        // Reads the hasMedia column through isAcknowledged.
        return isAcknowledged();
    }

    @Override
    public Participant readInviter() {
        // Returns a Participant looked up from the link, or null when the link is empty.
        return getInviter();
    }

    @Override
    public Long readStatus() {
        // Returns the nullable status column through getStatus.
        return getStatus();
    }

    @Override
    public void writeInviter(Participant value) {
        // Goes through setInviter, so a non-null value outside construction must already be
        // managed.
        setInviter(value);
    }

    @Override
    public void writeStatus(Long value) {
        // Goes through setStatus, so the same construction-time default-value rule applies.
        setStatus(value);
    }
}
