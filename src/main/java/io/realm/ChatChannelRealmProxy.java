/*
 * Binds the Conversation model to rows of the Realm table "ChatChannelRealm". Each proxy instance
 * reads and writes one row's columns through its ProxyState, using column keys held in a
 * ChatChannelColumnInfo. The static methods move plain Conversation objects into a Realm: insert
 * and insertOrUpdate write straight to native tables, while copyOrUpdate, copy and update build
 * proxies through OsObjectBuilder. createDetachedCopy copies a managed object back out to a plain
 * Conversation. These methods recurse into ChatUserRealmProxy for participants and
 * ChatMessageRealmProxy for the last message, and share a cache map so that an object reached
 * twice, or through a cycle, maps to one row or one copy. A proxy is constructed only after the
 * thread-local object context has been filled, which is how it receives its Realm and row.
 */
package io.realm;

import app.model2.Conversation;
import app.model2.Message2;
import app.model2.Participant;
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
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

/**
 * Managed form of Conversation: every getter and setter below goes to a database column instead of
 * a Java field, so values live in the Realm file and are valid only while the owning Realm
 * instance is usable.
 */
public class ChatChannelRealmProxy extends Conversation
    implements RealmObjectProxy {

    /**
     * Holds the native column key of each of the 13 persisted properties. The keys are resolved by
     * property name from the schema of the open file, so they follow the file's real column layout
     * rather than a fixed order.
     */
    static final class ChatChannelColumnInfo extends ColumnInfo {
        long idColumn;
        long serviceIdentifierColumn;
        long friendlyNameColumn;
        long participantsColumn;
        long unreadMessageCountColumn;
        long lastChatMessageColumn;
        long attributesContentColumn;
        long lastRefreshedMessageIndexColumn;
        long lastChatMessageReceivedIndexColumn;
        long lastChatMessageReadIndexColumn;
        long readStatusActiveColumn;
        long isArchivedColumn;
        long canLeaveColumn;

        ChatChannelColumnInfo(OsSchemaInfo schemaInfo) {
            // The 13 passed here matches the 13 addColumnDetails calls below and the property
            // count given to the builder in createExpectedObjectSchemaInfo; adding or removing a
            // property means changing all three places.
            super(13);
            // The lookup uses the internal table name "ChatChannelRealm", not the Java class name,
            // so renaming the Java class does not move the data.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("ChatChannelRealm");
            // Each call registers a property under its name and returns the column key that the
            // accessors later pass to Row and Table; the same string is given as both names, so
            // the Java-side and stored names match.
            this.idColumn = addColumnDetails("_id", "_id", objectSchemaInfo);
            this.serviceIdentifierColumn = addColumnDetails("serviceIdentifier", "serviceIdentifier", objectSchemaInfo);
            this.friendlyNameColumn = addColumnDetails("friendlyName", "friendlyName", objectSchemaInfo);
            // participants is a link-list column; its key is later used with getModelList and
            // OsList rather than with scalar getters.
            this.participantsColumn = addColumnDetails("participants", "participants", objectSchemaInfo);
            this.unreadMessageCountColumn = addColumnDetails("unreadMessageCount", "unreadMessageCount", objectSchemaInfo);
            this.lastChatMessageColumn = addColumnDetails("lastChatMessage", "lastChatMessage", objectSchemaInfo);
            this.attributesContentColumn = addColumnDetails("attributesContent", "attributesContent", objectSchemaInfo);
            this.lastRefreshedMessageIndexColumn = addColumnDetails("lastRefreshedMessageIndex", "lastRefreshedMessageIndex", objectSchemaInfo);
            this.lastChatMessageReceivedIndexColumn = addColumnDetails("lastChatMessageReceivedIndex", "lastChatMessageReceivedIndex", objectSchemaInfo);
            this.lastChatMessageReadIndexColumn = addColumnDetails("lastChatMessageReadIndex", "lastChatMessageReadIndex", objectSchemaInfo);
            this.readStatusActiveColumn = addColumnDetails("readStatusActive", "readStatusActive", objectSchemaInfo);
            this.isArchivedColumn = addColumnDetails("isArchived", "isArchived", objectSchemaInfo);
            this.canLeaveColumn = addColumnDetails("canLeave", "canLeave", objectSchemaInfo);
        }

        /**
         * Copies every key from one info object into another so that holders of the destination
         * see the source's layout; each field added to the class must also be copied here or the
         * destination keeps an old key.
         */
        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final ChatChannelColumnInfo src = (ChatChannelColumnInfo) rawSrc;
            final ChatChannelColumnInfo dst = (ChatChannelColumnInfo) rawDst;
            dst.idColumn = src.idColumn;
            dst.serviceIdentifierColumn = src.serviceIdentifierColumn;
            dst.friendlyNameColumn = src.friendlyNameColumn;
            dst.participantsColumn = src.participantsColumn;
            dst.unreadMessageCountColumn = src.unreadMessageCountColumn;
            dst.lastChatMessageColumn = src.lastChatMessageColumn;
            dst.attributesContentColumn = src.attributesContentColumn;
            dst.lastRefreshedMessageIndexColumn = src.lastRefreshedMessageIndexColumn;
            dst.lastChatMessageReceivedIndexColumn = src.lastChatMessageReceivedIndexColumn;
            dst.lastChatMessageReadIndexColumn = src.lastChatMessageReadIndexColumn;
            dst.readStatusActiveColumn = src.readStatusActiveColumn;
            dst.isArchivedColumn = src.isArchivedColumn;
            dst.canLeaveColumn = src.canLeaveColumn;
        }
    }

    /**
     * Built once when the class loads and then handed out unchanged by getExpectedObjectSchemaInfo
     * and buildSchemaInfo.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Column keys for this proxy's table, taken from the object context in
     * realm$injectObjectContext; null until then.
     */
    private ChatChannelColumnInfo columnInfo;
    /**
     * Link to the owning Realm instance and the backing Row; every accessor starts from it, and
     * static code reads it through realmGet$proxyState to learn which Realm and row an object
     * belongs to.
     */
    private ProxyState<Conversation> proxyState;
    /**
     * Lazily created wrapper for the participants link list, kept for the proxy's lifetime so
     * repeated getter calls return the same RealmList instance.
     */
    private RealmList<Participant> participantsRealmList;

    /**
     * Flips the proxy out of its under-construction state, after which setters take their managed
     * branch. proxyState must already be set from the thread's object context, which newProxy and
     * copyOrUpdate fill just before calling this constructor.
     */
    ChatChannelRealmProxy() {
        proxyState.setConstructionFinished();
    }

    /**
     * Fills columnInfo and proxyState from the thread-local object context; the early return makes
     * repeated calls harmless, so an injected proxy never has its Realm or row replaced.
     */
    @Override
    public void realm$injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }
        // The context is per thread, so it must have been set on this same thread right before
        // construction; newProxy and copyOrUpdate do that and then clear it.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (ChatChannelColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<Conversation>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        // This flag decides whether setters called while the object is still under construction
        // write anything at all; newProxy and copyOrUpdate pass false, which turns such calls into
        // no-ops.
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        // Names in this list (such as "participants" or "lastChatMessage") make the matching link
        // setters skip their work during construction.
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    /**
     * Returns the primary key from the _id column; checkIfValid runs first so a closed or
     * otherwise unusable Realm fails here instead of in native code.
     */
    @Override
    @SuppressWarnings("cast")
    public String loadId() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.idColumn);
    }

    /**
     * Accepts a call only during construction, when the key has already been stored on row
     * creation by createRowWithPrimaryKey or OsObjectBuilder, so nothing needs writing; once
     * constructed, every call fails.
     */
    @Override
    @SuppressWarnings("cast")
    public void setId(String value) {
        if (proxyState.isUnderConstruction()) {
            // the primary key can only be set while the object is under construction
            return;
        }

        // The validity check runs before the exception so that a call on an unusable Realm reports
        // that problem rather than the primary-key one.
        proxyState.getRealm$realm().checkIfValid();
        throw new RealmException("Primary key field '_id' cannot be changed after object was created.");
    }

    /**
     * Reads the serviceIdentifier column, which the schema marks as required.
     */
    @Override
    @SuppressWarnings("cast")
    public String getServiceIdentifierField() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.serviceIdentifierColumn);
    }

    /**
     * Under construction the write is skipped unless default values are accepted, and otherwise
     * goes through the Table with true as the last argument, unlike the plain Row write used once
     * the object is built. A null value is rejected in both branches with
     * IllegalArgumentException, matching the required serviceIdentifier column.
     */
    @Override
    public void setServiceIdentifierField(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'serviceIdentifier' to null.");
            }
            row.getTable().setString(columnInfo.serviceIdentifierColumn, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'serviceIdentifier' to null.");
        }
        proxyState.getRow$realm().setString(columnInfo.serviceIdentifierColumn, value);
    }

    /**
     * Reads the friendlyName column, which is nullable, so callers may receive null.
     */
    @Override
    @SuppressWarnings("cast")
    public String getTopicField() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.friendlyNameColumn);
    }

    /**
     * Same construction and managed branches as setServiceIdentifierField, but null is allowed and
     * clears the friendlyName column instead of throwing.
     */
    @Override
    public void setTopicField(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.friendlyNameColumn, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.friendlyNameColumn, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.friendlyNameColumn);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.friendlyNameColumn, value);
    }

    /**
     * Returns a RealmList bound to the participants link list of this row; the first call builds
     * it from the row's OsList and later calls return that same object.
     */
    @Override
    @SuppressWarnings("cast")
    public RealmList<Participant> getParticipantsField() {
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (participantsRealmList != null) {
            // The checkIfValid call above still runs on every access, so a cached list is not
            // handed out from a closed Realm.
            return participantsRealmList;
        } else {
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.participantsColumn);
            participantsRealmList = new RealmList<Participant>(Participant.class, osList, proxyState.getRealm$realm());
            return participantsRealmList;
        }
    }

    /**
     * Replaces the participants link list with the given items. During construction, unmanaged
     * items are first copied into the Realm with copyToRealm, while null or managed items are kept
     * as they are, and the method then falls through to the managed write below. After
     * construction no copying happens, so every item must already be a managed object of this
     * Realm or checkValidObject rejects it.
     */
    @Override
    public void setParticipantsField(RealmList<Participant> value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // An excluded field is left untouched, so the participants list of a new object stays
            // as the row created it.
            if (proxyState.getExcludeFields$realm().contains("participants")) {
                return;
            }
            // if the list contains unmanaged RealmObjects, convert them to managed.
            if (value != null && !value.isManaged()) {
                // Builds a fresh RealmList rather than editing the caller's list, so the list the
                // caller passed is not changed by the conversion.
                Realm realm = (Realm) proxyState.getRealm$realm();
                RealmList<Participant> original = value;
                value = new RealmList<>();
                for (Participant item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.copyToRealm(item));
                    }
                }
            }
        }

        proxyState.getRealm$realm().checkIfValid();
        // The native list is fetched after the optional conversion, so copyToRealm calls above
        // have already created any rows it will point to.
        OsList osList = proxyState.getRow$realm().getModelList(columnInfo.participantsColumn);
        if (value != null && value.size() == osList.size()) {
            // lists of equal length are updated element by element
            int objects = value.size();
            // Example: stored list of 3 and new value of 3 items, so positions 0 to 2 are
            // overwritten with setRow; a new value of 2 items takes the else branch, which empties
            // the list and appends 2 rows.
            for (int i = 0; i < objects; i++) {
                Participant linkedObject = value.get(i);
                // Each item is checked before its row key is read, so an unmanaged or foreign
                // object fails here rather than producing a bad link.
                proxyState.checkValidObject(linkedObject);
                osList.setRow(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        } else {
            // Removal happens before the null check, so passing null leaves the participants list
            // empty rather than unchanged.
            osList.removeAll();
            if (value == null) {
                return;
            }
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                Participant linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                osList.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        }
    }

    /**
     * Reads the unreadMessageCount column, a required integer, so the value is never null.
     */
    @Override
    @SuppressWarnings("cast")
    public long getTimestampField() {
        proxyState.getRealm$realm().checkIfValid();
        return (long) proxyState.getRow$realm().getLong(columnInfo.unreadMessageCountColumn);
    }

    /**
     * No null handling is needed because the parameter is a primitive long; during construction
     * the write is skipped unless default values are accepted.
     */
    @Override
    public void setTimestampField(long value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.unreadMessageCountColumn, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.unreadMessageCountColumn, value);
    }

    /**
     * Returns null when the lastChatMessage link is empty; otherwise asks the Realm for a Message2
     * proxy on the linked row, so each call builds a new proxy object rather than returning a
     * cached one.
     */
    @Override
    @SuppressWarnings("cast")
    public Message2 getLastMessageField() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.lastChatMessageColumn)) {
            return null;
        }
        return proxyState.getRealm$realm().get(Message2.class, proxyState.getRow$realm().getLink(columnInfo.lastChatMessageColumn), false, Collections.<String>emptyList());
    }

    /**
     * During construction an unmanaged message is copied into the Realm first and an excluded
     * lastChatMessage field is skipped; once constructed, the value must already be a managed
     * Message2 of this Realm, and null clears the link.
     */
    @Override
    public void setLastMessageField(Message2 value) {
        // The cast is done before the branch, so this method expects the proxy to belong to a
        // Realm rather than another BaseRealm subclass.
        Realm realm = (Realm) proxyState.getRealm$realm();
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("lastChatMessage")) {
                return;
            }
            if (value != null && !RealmObject.isManaged(value)) {
                value = realm.copyToRealm(value);
            }

            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.lastChatMessageColumn);
                return;
            }

            // The check runs after any copy, so a freshly copied message passes, while a managed
            // object from another Realm is still rejected.
            proxyState.checkValidObject(value);
            row.getTable().setLink(columnInfo.lastChatMessageColumn, row.getObjectKey(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.lastChatMessageColumn);
            return;
        }
        proxyState.checkValidObject(value);
        proxyState.getRow$realm().setLink(columnInfo.lastChatMessageColumn, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey());
    }

    /**
     * Reads the attributesContent column, which is nullable.
     */
    @Override
    @SuppressWarnings("cast")
    public String getNameField() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.attributesContentColumn);
    }

    /**
     * Writes the attributesContent column; null clears it in both the construction and managed
     * branches.
     */
    @Override
    public void setNameField(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.attributesContentColumn, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.attributesContentColumn, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.attributesContentColumn);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.attributesContentColumn, value);
    }

    /**
     * Reads the nullable lastRefreshedMessageIndex column; the isNull check comes first so a
     * stored null comes back as null instead of as a number.
     */
    @Override
    @SuppressWarnings("cast")
    public Long getLastMessageTimeField() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.lastRefreshedMessageIndexColumn)) {
            return null;
        }
        return (long) proxyState.getRow$realm().getLong(columnInfo.lastRefreshedMessageIndexColumn);
    }

    /**
     * Writes the lastRefreshedMessageIndex column; the Long is unboxed only after the null check,
     * so null clears the column instead of throwing.
     */
    @Override
    public void setLastMessageTimeField(Long value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.lastRefreshedMessageIndexColumn, row.getObjectKey(), true);
                return;
            }
            row.getTable().setLong(columnInfo.lastRefreshedMessageIndexColumn, row.getObjectKey(), (long) value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.lastRefreshedMessageIndexColumn);
            return;
        }
        proxyState.getRow$realm().setLong(columnInfo.lastRefreshedMessageIndexColumn, value);
    }

    /**
     * Reads the nullable lastChatMessageReceivedIndex column, returning null when nothing is
     * stored.
     */
    @Override
    @SuppressWarnings("cast")
    public Long getLastReadTimeField() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.lastChatMessageReceivedIndexColumn)) {
            return null;
        }
        return (long) proxyState.getRow$realm().getLong(columnInfo.lastChatMessageReceivedIndexColumn);
    }

    /**
     * Writes the lastChatMessageReceivedIndex column, with null clearing it in both branches.
     */
    @Override
    public void setLastReadTimeField(Long value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.lastChatMessageReceivedIndexColumn, row.getObjectKey(), true);
                return;
            }
            row.getTable().setLong(columnInfo.lastChatMessageReceivedIndexColumn, row.getObjectKey(), (long) value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.lastChatMessageReceivedIndexColumn);
            return;
        }
        proxyState.getRow$realm().setLong(columnInfo.lastChatMessageReceivedIndexColumn, value);
    }

    /**
     * Reads the nullable lastChatMessageReadIndex column, returning null when nothing is stored.
     */
    @Override
    @SuppressWarnings("cast")
    public Long getUpdatedAtField() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.lastChatMessageReadIndexColumn)) {
            return null;
        }
        return (long) proxyState.getRow$realm().getLong(columnInfo.lastChatMessageReadIndexColumn);
    }

    /**
     * Writes the lastChatMessageReadIndex column; null clears it, any other value is stored as a
     * long.
     */
    @Override
    public void setUpdatedAtField(Long value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.lastChatMessageReadIndexColumn, row.getObjectKey(), true);
                return;
            }
            row.getTable().setLong(columnInfo.lastChatMessageReadIndexColumn, row.getObjectKey(), (long) value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.lastChatMessageReadIndexColumn);
            return;
        }
        proxyState.getRow$realm().setLong(columnInfo.lastChatMessageReadIndexColumn, value);
    }

    /**
     * Reads the nullable readStatusActive column, so the result is a Boolean that may be null
     * rather than false.
     */
    @Override
    @SuppressWarnings("cast")
    public Boolean getMutedField() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.readStatusActiveColumn)) {
            return null;
        }
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.readStatusActiveColumn);
    }

    /**
     * Writes the readStatusActive column; null clears it, and the cast to boolean runs only after
     * the null check.
     */
    @Override
    public void setMutedField(Boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.readStatusActiveColumn, row.getObjectKey(), true);
                return;
            }
            row.getTable().setBoolean(columnInfo.readStatusActiveColumn, row.getObjectKey(), (boolean) value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.readStatusActiveColumn);
            return;
        }
        proxyState.getRow$realm().setBoolean(columnInfo.readStatusActiveColumn, value);
    }

    /**
     * Reads the required isArchived column as a primitive boolean.
     */
    @Override
    @SuppressWarnings("cast")
    public boolean isArchivedField() {
        proxyState.getRealm$realm().checkIfValid();
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.isArchivedColumn);
    }

    /**
     * Writes the isArchived column; the primitive parameter means there is no null case.
     */
    @Override
    public void setArchivedField(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.isArchivedColumn, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.isArchivedColumn, value);
    }

    /**
     * Reads the required canLeave column.
     */
    @Override
    @SuppressWarnings("cast")
    public boolean isPinnedField() {
        proxyState.getRealm$realm().checkIfValid();
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.canLeaveColumn);
    }

    /**
     * Writes the canLeave column, skipping the write during construction unless default values are
     * accepted.
     */
    @Override
    public void setPinnedField(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.canLeaveColumn, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.canLeaveColumn, value);
    }

    /**
     * Exposes the row and Realm binding to static code and to other proxies, which use it to test
     * whether an object is already managed and to read its object key.
     */
    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Describes the table this proxy expects: "ChatChannelRealm" with 13 persisted and 0 computed
     * properties, _id as a required primary-key string, serviceIdentifier, unreadMessageCount,
     * isArchived and canLeave required, the remaining scalars nullable, participants a list of
     * links to ChatUserRealm and lastChatMessage a single link to ChatMessageRealm.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "ChatChannelRealm", false, 13, 0);
        builder.addPersistedProperty("", "_id", RealmFieldType.STRING, true, false, true);
        builder.addPersistedProperty("", "serviceIdentifier", RealmFieldType.STRING, false, false, true);
        builder.addPersistedProperty("", "friendlyName", RealmFieldType.STRING, false, false, false);
        builder.addPersistedLinkProperty("", "participants", RealmFieldType.LIST, "ChatUserRealm");
        builder.addPersistedProperty("", "unreadMessageCount", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedLinkProperty("", "lastChatMessage", RealmFieldType.OBJECT, "ChatMessageRealm");
        builder.addPersistedProperty("", "attributesContent", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "lastRefreshedMessageIndex", RealmFieldType.INTEGER, false, false, false);
        builder.addPersistedProperty("", "lastChatMessageReceivedIndex", RealmFieldType.INTEGER, false, false, false);
        builder.addPersistedProperty("", "lastChatMessageReadIndex", RealmFieldType.INTEGER, false, false, false);
        builder.addPersistedProperty("", "readStatusActive", RealmFieldType.BOOLEAN, false, false, false);
        builder.addPersistedProperty("", "isArchived", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty("", "canLeave", RealmFieldType.BOOLEAN, false, false, true);
        return builder.build();
    }

    /**
     * Returns the schema description built once at class load; callers share the same instance.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Builds a fresh set of column keys for the given schema; each call resolves the keys again.
     */
    public static ChatChannelColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new ChatChannelColumnInfo(schemaInfo);
    }

    /**
     * Writes an object straight into the native table without creating a proxy and returns its
     * object key. An object that is already managed, not frozen and in a Realm with the same path
     * is not copied; its existing key is returned. A new row is created for the primary key, and
     * an existing row with that key makes the insert fail.
     */
    public static long insert(Realm realm, Conversation object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey();
        }
        Table table = realm.getTable(Conversation.class);
        long tableNativePtr = table.getNativePtr();
        ChatChannelColumnInfo columnInfo = (ChatChannelColumnInfo) realm.getSchema().getColumnInfo(Conversation.class);
        long primaryKeyColumnIndex = columnInfo.idColumn;
        String primaryKeyValue = object.loadId();
        long objKey = Table.NO_MATCH;
        // A null primary key skips the search, leaving NO_MATCH, so the row is created with a null
        // key.
        if (primaryKeyValue != null) {
            objKey = Table.nativeFindFirstString(tableNativePtr, primaryKeyColumnIndex, primaryKeyValue);
        }
        if (objKey == Table.NO_MATCH) {
            objKey = OsObject.createRowWithPrimaryKey(table, primaryKeyColumnIndex, primaryKeyValue);
        } else {
            // This call throws, so an insert never writes over a row that already has the same
            // _id.
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        // The key is cached before any link is followed, so a participant or message that leads
        // back to this object resolves to this row instead of inserting it again.
        cache.put(object, objKey);
        String realmGet$serviceIdentifier = object.getServiceIdentifierField();
        // Null scalars are skipped here, so the new row keeps whatever value it was created with
        // for that column.
        if (realmGet$serviceIdentifier != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.serviceIdentifierColumn, objKey, realmGet$serviceIdentifier, false);
        }
        String realmGet$topic = object.getTopicField();
        if (realmGet$topic != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.friendlyNameColumn, objKey, realmGet$topic, false);
        }

        RealmList<Participant> participantsList = object.getParticipantsField();
        if (participantsList != null) {
            // Opens the participants link list of the new row so items can be appended in source
            // order.
            OsList participantsOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.participantsColumn);
            for (Participant participantsItem : participantsList) {
                // A participant already written during this call, as part of this or another
                // object, is linked by its cached key; only unseen ones are inserted.
                Long cacheItemIndexparticipants = cache.get(participantsItem);
                if (cacheItemIndexparticipants == null) {
                    cacheItemIndexparticipants = ChatUserRealmProxy.insert(realm, participantsItem, cache);
                }
                participantsOsList.addRow(cacheItemIndexparticipants);
            }
        }

        // Primitive columns are always written, since their getters cannot return null.
        Table.nativeSetLong(tableNativePtr, columnInfo.unreadMessageCountColumn, objKey, object.getTimestampField(), false);

        Message2 lastChatMessageObj = object.getLastMessageField();
        if (lastChatMessageObj != null) {
            Long cacheitemIndexlastChatMessage = cache.get(lastChatMessageObj);
            if (cacheitemIndexlastChatMessage == null) {
                cacheitemIndexlastChatMessage = ChatMessageRealmProxy.insert(realm, lastChatMessageObj, cache);
            }
            // The last message is linked only when present; a new row's link is left empty
            // otherwise.
            Table.nativeSetLink(tableNativePtr, columnInfo.lastChatMessageColumn, objKey, cacheitemIndexlastChatMessage, false);
        }
        String realmGet$attributesContent = object.getNameField();
        if (realmGet$attributesContent != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.attributesContentColumn, objKey, realmGet$attributesContent, false);
        }
        Long realmGet$lastRefreshedMessageIndex = object.getLastMessageTimeField();
        if (realmGet$lastRefreshedMessageIndex != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.lastRefreshedMessageIndexColumn, objKey, realmGet$lastRefreshedMessageIndex, false);
        }
        Long realmGet$lastChatMessageReceivedIndex = object.getLastReadTimeField();
        if (realmGet$lastChatMessageReceivedIndex != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.lastChatMessageReceivedIndexColumn, objKey, realmGet$lastChatMessageReceivedIndex, false);
        }
        Long realmGet$lastChatMessageReadIndex = object.getUpdatedAtField();
        if (realmGet$lastChatMessageReadIndex != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.lastChatMessageReadIndexColumn, objKey, realmGet$lastChatMessageReadIndex, false);
        }
        Boolean realmGet$readStatusActive = object.getMutedField();
        if (realmGet$readStatusActive != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.readStatusActiveColumn, objKey, realmGet$readStatusActive, false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isArchivedColumn, objKey, object.isArchivedField(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.canLeaveColumn, objKey, object.isPinnedField(), false);
        return objKey;
    }

    /**
     * Like insert, but a row with the same primary key is reused and overwritten instead of
     * causing an error. Nullable values that are null are written as null and a missing last
     * message clears the link, so every column ends up matching the source object.
     */
    public static long insertOrUpdate(Realm realm, Conversation object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey();
        }
        Table table = realm.getTable(Conversation.class);
        long tableNativePtr = table.getNativePtr();
        ChatChannelColumnInfo columnInfo = (ChatChannelColumnInfo) realm.getSchema().getColumnInfo(Conversation.class);
        long primaryKeyColumnIndex = columnInfo.idColumn;
        String primaryKeyValue = object.loadId();
        long objKey = Table.NO_MATCH;
        if (primaryKeyValue != null) {
            objKey = Table.nativeFindFirstString(tableNativePtr, primaryKeyColumnIndex, primaryKeyValue);
        }
        if (objKey == Table.NO_MATCH) {
            objKey = OsObject.createRowWithPrimaryKey(table, primaryKeyColumnIndex, primaryKeyValue);
        }
        // Cached before links are followed, as in insert, so cycles back to this object stop at
        // its key.
        cache.put(object, objKey);
        String realmGet$serviceIdentifier = object.getServiceIdentifierField();
        if (realmGet$serviceIdentifier != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.serviceIdentifierColumn, objKey, realmGet$serviceIdentifier, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.serviceIdentifierColumn, objKey, false);
        }
        String realmGet$topic = object.getTopicField();
        if (realmGet$topic != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.friendlyNameColumn, objKey, realmGet$topic, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.friendlyNameColumn, objKey, false);
        }

        // Example: the stored list has 2 links and the source has 2 items, so positions 0 and 1
        // are overwritten; if the source has 3 items or is null, the list is emptied first and
        // then refilled, or left empty for null.
        OsList participantsOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.participantsColumn);
        RealmList<Participant> participantsList = object.getParticipantsField();
        if (participantsList != null && participantsList.size() == participantsOsList.size()) {
            int objectCount = participantsList.size();
            for (int i = 0; i < objectCount; i++) {
                Participant participantsItem = participantsList.get(i);
                Long cacheItemIndexparticipants = cache.get(participantsItem);
                if (cacheItemIndexparticipants == null) {
                    // Nested participants also go through insertOrUpdate, so an existing
                    // ChatUserRealm row with the same key is updated rather than duplicated.
                    cacheItemIndexparticipants = ChatUserRealmProxy.insertOrUpdate(realm, participantsItem, cache);
                }
                participantsOsList.setRow(i, cacheItemIndexparticipants);
            }
        } else {
            participantsOsList.removeAll();
            if (participantsList != null) {
                for (Participant participantsItem : participantsList) {
                    Long cacheItemIndexparticipants = cache.get(participantsItem);
                    if (cacheItemIndexparticipants == null) {
                        cacheItemIndexparticipants = ChatUserRealmProxy.insertOrUpdate(realm, participantsItem, cache);
                    }
                    participantsOsList.addRow(cacheItemIndexparticipants);
                }
            }
        }

        Table.nativeSetLong(tableNativePtr, columnInfo.unreadMessageCountColumn, objKey, object.getTimestampField(), false);

        Message2 lastChatMessageObj = object.getLastMessageField();
        if (lastChatMessageObj != null) {
            Long cacheitemIndexlastChatMessage = cache.get(lastChatMessageObj);
            if (cacheitemIndexlastChatMessage == null) {
                cacheitemIndexlastChatMessage = ChatMessageRealmProxy.insertOrUpdate(realm, lastChatMessageObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.lastChatMessageColumn, objKey, cacheitemIndexlastChatMessage, false);
        } else {
            // Clears the link so a previously stored last message is no longer referenced by this
            // row.
            Table.nativeNullifyLink(tableNativePtr, columnInfo.lastChatMessageColumn, objKey);
        }
        String realmGet$attributesContent = object.getNameField();
        if (realmGet$attributesContent != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.attributesContentColumn, objKey, realmGet$attributesContent, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.attributesContentColumn, objKey, false);
        }
        Long realmGet$lastRefreshedMessageIndex = object.getLastMessageTimeField();
        if (realmGet$lastRefreshedMessageIndex != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.lastRefreshedMessageIndexColumn, objKey, realmGet$lastRefreshedMessageIndex, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.lastRefreshedMessageIndexColumn, objKey, false);
        }
        Long realmGet$lastChatMessageReceivedIndex = object.getLastReadTimeField();
        if (realmGet$lastChatMessageReceivedIndex != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.lastChatMessageReceivedIndexColumn, objKey, realmGet$lastChatMessageReceivedIndex, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.lastChatMessageReceivedIndexColumn, objKey, false);
        }
        Long realmGet$lastChatMessageReadIndex = object.getUpdatedAtField();
        if (realmGet$lastChatMessageReadIndex != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.lastChatMessageReadIndexColumn, objKey, realmGet$lastChatMessageReadIndex, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.lastChatMessageReadIndexColumn, objKey, false);
        }
        Boolean realmGet$readStatusActive = object.getMutedField();
        if (realmGet$readStatusActive != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.readStatusActiveColumn, objKey, realmGet$readStatusActive, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.readStatusActiveColumn, objKey, false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isArchivedColumn, objKey, object.isArchivedField(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.canLeaveColumn, objKey, object.isPinnedField(), false);
        return objKey;
    }

    /**
     * Batch form of insertOrUpdate: the table, its pointer and the column keys are looked up once
     * and reused for every object. Objects already in the cache are skipped, so an object repeated
     * in the iterator, or already written through a link, is processed once. Managed objects of a
     * Realm with the same path are only recorded in the cache with their existing key.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(Conversation.class);
        long tableNativePtr = table.getNativePtr();
        ChatChannelColumnInfo columnInfo = (ChatChannelColumnInfo) realm.getSchema().getColumnInfo(Conversation.class);
        long primaryKeyColumnIndex = columnInfo.idColumn;
        Conversation object;
        while (objects.hasNext()) {
            // Every element is cast to Conversation, so the iterator must yield only Conversation
            // objects or this line throws ClassCastException.
            object = (Conversation) objects.next();
            if (cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey());
                continue;
            }
            // The rest of the loop body repeats the single-object insertOrUpdate path for one
            // element.
            String primaryKeyValue = object.loadId();
            long objKey = Table.NO_MATCH;
            if (primaryKeyValue != null) {
                objKey = Table.nativeFindFirstString(tableNativePtr, primaryKeyColumnIndex, primaryKeyValue);
            }
            if (objKey == Table.NO_MATCH) {
                objKey = OsObject.createRowWithPrimaryKey(table, primaryKeyColumnIndex, primaryKeyValue);
            }
            cache.put(object, objKey);
            String realmGet$serviceIdentifier = object.getServiceIdentifierField();
            if (realmGet$serviceIdentifier != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.serviceIdentifierColumn, objKey, realmGet$serviceIdentifier, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.serviceIdentifierColumn, objKey, false);
            }
            String realmGet$topic = object.getTopicField();
            if (realmGet$topic != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.friendlyNameColumn, objKey, realmGet$topic, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.friendlyNameColumn, objKey, false);
            }

            OsList participantsOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.participantsColumn);
            RealmList<Participant> participantsList = object.getParticipantsField();
            // Same equal-length rule as the single-object method: same size overwrites in place,
            // any other size empties and rebuilds the list.
            if (participantsList != null && participantsList.size() == participantsOsList.size()) {
                int objectCount = participantsList.size();
                for (int i = 0; i < objectCount; i++) {
                    Participant participantsItem = participantsList.get(i);
                    Long cacheItemIndexparticipants = cache.get(participantsItem);
                    if (cacheItemIndexparticipants == null) {
                        cacheItemIndexparticipants = ChatUserRealmProxy.insertOrUpdate(realm, participantsItem, cache);
                    }
                    participantsOsList.setRow(i, cacheItemIndexparticipants);
                }
            } else {
                participantsOsList.removeAll();
                if (participantsList != null) {
                    for (Participant participantsItem : participantsList) {
                        Long cacheItemIndexparticipants = cache.get(participantsItem);
                        if (cacheItemIndexparticipants == null) {
                            cacheItemIndexparticipants = ChatUserRealmProxy.insertOrUpdate(realm, participantsItem, cache);
                        }
                        participantsOsList.addRow(cacheItemIndexparticipants);
                    }
                }
            }

            Table.nativeSetLong(tableNativePtr, columnInfo.unreadMessageCountColumn, objKey, object.getTimestampField(), false);

            Message2 lastChatMessageObj = object.getLastMessageField();
            if (lastChatMessageObj != null) {
                Long cacheitemIndexlastChatMessage = cache.get(lastChatMessageObj);
                if (cacheitemIndexlastChatMessage == null) {
                    cacheitemIndexlastChatMessage = ChatMessageRealmProxy.insertOrUpdate(realm, lastChatMessageObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.lastChatMessageColumn, objKey, cacheitemIndexlastChatMessage, false);
            } else {
                Table.nativeNullifyLink(tableNativePtr, columnInfo.lastChatMessageColumn, objKey);
            }
            String realmGet$attributesContent = object.getNameField();
            if (realmGet$attributesContent != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.attributesContentColumn, objKey, realmGet$attributesContent, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.attributesContentColumn, objKey, false);
            }
            Long realmGet$lastRefreshedMessageIndex = object.getLastMessageTimeField();
            if (realmGet$lastRefreshedMessageIndex != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.lastRefreshedMessageIndexColumn, objKey, realmGet$lastRefreshedMessageIndex, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.lastRefreshedMessageIndexColumn, objKey, false);
            }
            Long realmGet$lastChatMessageReceivedIndex = object.getLastReadTimeField();
            if (realmGet$lastChatMessageReceivedIndex != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.lastChatMessageReceivedIndexColumn, objKey, realmGet$lastChatMessageReceivedIndex, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.lastChatMessageReceivedIndexColumn, objKey, false);
            }
            Long realmGet$lastChatMessageReadIndex = object.getUpdatedAtField();
            if (realmGet$lastChatMessageReadIndex != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.lastChatMessageReadIndexColumn, objKey, realmGet$lastChatMessageReadIndex, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.lastChatMessageReadIndexColumn, objKey, false);
            }
            Boolean realmGet$readStatusActive = object.getMutedField();
            if (realmGet$readStatusActive != null) {
                Table.nativeSetBoolean(tableNativePtr, columnInfo.readStatusActiveColumn, objKey, realmGet$readStatusActive, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.readStatusActiveColumn, objKey, false);
            }
            Table.nativeSetBoolean(tableNativePtr, columnInfo.isArchivedColumn, objKey, object.isArchivedField(), false);
            Table.nativeSetBoolean(tableNativePtr, columnInfo.canLeaveColumn, objKey, object.isPinnedField(), false);
        }
    }

    /**
     * Creates a proxy for an existing row: the thread-local context is filled with the Realm, row
     * and column keys, the constructor reads it through realm$injectObjectContext, and the context
     * is cleared afterwards. Passing false means setters called during construction do nothing,
     * and the empty list excludes no field.
     */
    static ChatChannelRealmProxy newProxy(BaseRealm baseRealm, Row row) {
        BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        context.set(baseRealm, row, baseRealm.getSchema().getColumnInfo(Conversation.class), false, Collections.<String> emptyList());
        ChatChannelRealmProxy obj = new ChatChannelRealmProxy();
        context.clear();
        return obj;
    }

    /**
     * Returns a managed Conversation for the given object. An object already managed by a Realm at
     * the same path comes back unchanged, and one managed on another thread causes
     * IllegalArgumentException. A cache hit returns the earlier result. With update set and an
     * existing row for the object's _id, that row is overwritten through update; otherwise a new
     * row is created through copy. Frozen objects skip the first check and go through the copy
     * path.
     */
    public static Conversation copyOrUpdate(Realm realm, ChatChannelColumnInfo columnInfo, Conversation object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            final RealmObjectProxy parent = (RealmObjectProxy) object;
            if (parent.realmGet$proxyState().getRealm$realm() != null) {
                final BaseRealm otherRealm = parent.realmGet$proxyState().getRealm$realm();
                // Compared by thread id, so even a Realm at the same path on another thread is
                // refused.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (Conversation) cachedRealmObject;
        }

        Conversation realmObject = null;
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.getTable(Conversation.class);
            long pkColumnIndex = columnInfo.idColumn;
            // The lookup uses the source object's current _id; if no row matches, canUpdate is
            // turned off and a new row is created instead.
            long objKey = table.findFirstString(pkColumnIndex, object.loadId());
            if (objKey != Table.NO_MATCH) {
                try {
                    // The context is filled and then cleared in finally, so a failure in the
                    // constructor does not leave this thread's context pointing at this row.
                    context.set(realm, table.getUncheckedRow(objKey), columnInfo, false, Collections.<String> emptyList());
                    realmObject = new ChatChannelRealmProxy();
                    // Cached before update runs, so nested objects that link back here receive
                    // this proxy instead of triggering another lookup.
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    context.clear();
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

    /**
     * Creates a new row from the object in two phases: all scalar columns first, in one
     * OsObjectBuilder call, then the links through the new proxy. Participants and the last
     * message are resolved from the cache or copied with copyOrUpdate using the same update flag,
     * so a nested object with a known key may be updated rather than duplicated.
     */
    public static Conversation copy(Realm realm, ChatChannelColumnInfo columnInfo, Conversation newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (Conversation) cachedRealmObject;
        }

        Table table = realm.getTable(Conversation.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Add all non-"object reference" fields
        builder.addString(columnInfo.idColumn, newObject.loadId());
        // A null from getServiceIdentifierField is handed to the builder here; whether that fails
        // is up to the builder and the required column.
        builder.addString(columnInfo.serviceIdentifierColumn, newObject.getServiceIdentifierField());
        builder.addString(columnInfo.friendlyNameColumn, newObject.getTopicField());
        builder.addInteger(columnInfo.unreadMessageCountColumn, newObject.getTimestampField());
        builder.addString(columnInfo.attributesContentColumn, newObject.getNameField());
        builder.addInteger(columnInfo.lastRefreshedMessageIndexColumn, newObject.getLastMessageTimeField());
        builder.addInteger(columnInfo.lastChatMessageReceivedIndexColumn, newObject.getLastReadTimeField());
        builder.addInteger(columnInfo.lastChatMessageReadIndexColumn, newObject.getUpdatedAtField());
        builder.addBoolean(columnInfo.readStatusActiveColumn, newObject.getMutedField());
        builder.addBoolean(columnInfo.isArchivedColumn, newObject.isArchivedField());
        builder.addBoolean(columnInfo.canLeaveColumn, newObject.isPinnedField());

        // Create the underlying object and cache it before setting any object/objectlist references
        ChatChannelRealmProxy realmObject = newProxy(realm, builder.createNewObject());
        cache.put(newObject, realmObject);

        RealmList<Participant> participantsList = newObject.getParticipantsField();
        if (participantsList != null) {
            RealmList<Participant> participantsRealmList = realmObject.getParticipantsField();
            // The new list is emptied before appending, so the result holds exactly the source
            // items in source order.
            participantsRealmList.clear();
            for (int i = 0; i < participantsList.size(); i++) {
                Participant participantsItem = participantsList.get(i);
                // The cache holds RealmObjectProxy values, and the cast assumes the entry for a
                // Participant key is a Participant proxy.
                Participant cacheparticipants = (Participant) cache.get(participantsItem);
                if (cacheparticipants != null) {
                    participantsRealmList.add(cacheparticipants);
                } else {
                    participantsRealmList.add(ChatUserRealmProxy.copyOrUpdate(realm, (ChatUserRealmProxy.a_2) realm.getSchema().getColumnInfo(Participant.class), participantsItem, update, cache, flags));
                }
            }
        }

        Message2 lastChatMessageObj = newObject.getLastMessageField();
        if (lastChatMessageObj == null) {
            // Sets the link even when it is null, through the managed setter, which clears it.
            realmObject.setLastMessageField(null);
        } else {
            Message2 cachelastChatMessage = (Message2) cache.get(lastChatMessageObj);
            if (cachelastChatMessage != null) {
                realmObject.setLastMessageField(cachelastChatMessage);
            } else {
                // A message not yet in the cache is copied or updated now, and copyOrUpdate caches
                // it so later references to it reuse the same row.
                realmObject.setLastMessageField(ChatMessageRealmProxy.copyOrUpdate(realm, (ChatMessageRealmProxy.a_2) realm.getSchema().getColumnInfo(Message2.class), lastChatMessageObj, update, cache, flags));
            }
        }

        return realmObject;
    }

    /**
     * Builds a plain Conversation from a managed one, following links only up to maxDepth; null
     * input or a depth past the limit gives null. The cache records, for each managed object, its
     * copy and the smallest depth at which it was copied. Example: maxDepth 2 and the object first
     * reached at depth 2, so participants are set to null; if it is reached again at depth 1, the
     * same copy is refilled and its participants are copied too.
     */
    public static Conversation createDetachedCopy(Conversation realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        Conversation unmanagedObject;
        if (cachedObject == null) {
            // A new entry is recorded before any field is copied, so links that lead back to this
            // object find the copy in the cache instead of recursing forever.
            unmanagedObject = new Conversation();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // already copied at this depth or shallower
            if (currentDepth >= cachedObject.minDepth) {
                // Reached at the same or a greater depth than before, so the earlier copy already
                // holds at least as many levels and is returned as it is.
                return (Conversation) cachedObject.object;
            }
            unmanagedObject = (Conversation) cachedObject.object;
            // Lowering minDepth before refilling makes later visits at this depth or deeper return
            // the copy directly.
            cachedObject.minDepth = currentDepth;
        }
        Realm objectRealm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();
        unmanagedObject.setId(realmObject.loadId());
        unmanagedObject.setServiceIdentifierField(realmObject.getServiceIdentifierField());
        unmanagedObject.setTopicField(realmObject.getTopicField());

        // At the last allowed level the list is set to null rather than to an empty list, which
        // keeps "not loaded" distinct from "no participants".
        if (currentDepth == maxDepth) {
            unmanagedObject.setParticipantsField(null);
        } else {
            RealmList<Participant> managedParticipantsList = realmObject.getParticipantsField();
            RealmList<Participant> unmanagedParticipantsList = new RealmList<Participant>();
            // The empty list is attached before it is filled, so the copy already refers to it
            // while nested copies are made.
            unmanagedObject.setParticipantsField(unmanagedParticipantsList);
            int nextDepth = currentDepth + 1;
            int size = managedParticipantsList.size();
            for (int i = 0; i < size; i++) {
                unmanagedParticipantsList.add(ChatUserRealmProxy.createDetachedCopy(managedParticipantsList.get(i), nextDepth, maxDepth, cache));
            }
        }
        unmanagedObject.setTimestampField(realmObject.getTimestampField());
        // The message is copied at the next depth; whether it returns null past the limit depends
        // on ChatMessageRealmProxy.
        unmanagedObject.setLastMessageField(ChatMessageRealmProxy.createDetachedCopy(realmObject.getLastMessageField(), currentDepth + 1, maxDepth, cache));
        unmanagedObject.setNameField(realmObject.getNameField());
        unmanagedObject.setLastMessageTimeField(realmObject.getLastMessageTimeField());
        unmanagedObject.setLastReadTimeField(realmObject.getLastReadTimeField());
        unmanagedObject.setUpdatedAtField(realmObject.getUpdatedAtField());
        unmanagedObject.setMutedField(realmObject.getMutedField());
        unmanagedObject.setArchivedField(realmObject.isArchivedField());
        unmanagedObject.setPinnedField(realmObject.isPinnedField());
        return unmanagedObject;
    }

    /**
     * Overwrites an existing row with every value from newObject and returns the given managed
     * proxy. Each column, including links, is put into one OsObjectBuilder and written by
     * updateExistingTopLevelObject. Nested participants and the message always go through
     * copyOrUpdate with update true, so rows with matching keys are updated.
     */
    static Conversation update(Realm realm, ChatChannelColumnInfo columnInfo, Conversation realmObject, Conversation newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        Table table = realm.getTable(Conversation.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        builder.addString(columnInfo.idColumn, newObject.loadId());
        builder.addString(columnInfo.serviceIdentifierColumn, newObject.getServiceIdentifierField());
        builder.addString(columnInfo.friendlyNameColumn, newObject.getTopicField());

        RealmList<Participant> participantsList = newObject.getParticipantsField();
        if (participantsList != null) {
            // Collects managed participants into a new list that the builder writes as the whole
            // link list of the row.
            RealmList<Participant> participantsRealmList = new RealmList<Participant>();
            for (int i = 0; i < participantsList.size(); i++) {
                Participant participantsItem = participantsList.get(i);
                Participant cacheparticipants = (Participant) cache.get(participantsItem);
                if (cacheparticipants != null) {
                    participantsRealmList.add(cacheparticipants);
                } else {
                    participantsRealmList.add(ChatUserRealmProxy.copyOrUpdate(realm, (ChatUserRealmProxy.a_2) realm.getSchema().getColumnInfo(Participant.class), participantsItem, true, cache, flags));
                }
            }
            builder.addObjectList(columnInfo.participantsColumn, participantsRealmList);
        } else {
            // A null source list is written as an empty list, so existing participant links are
            // removed.
            builder.addObjectList(columnInfo.participantsColumn, new RealmList<Participant>());
        }
        builder.addInteger(columnInfo.unreadMessageCountColumn, newObject.getTimestampField());

        Message2 lastChatMessageObj = newObject.getLastMessageField();
        if (lastChatMessageObj == null) {
            // A null message clears the lastChatMessage link rather than leaving the old one in
            // place.
            builder.addNull(columnInfo.lastChatMessageColumn);
        } else {
            Message2 cachelastChatMessage = (Message2) cache.get(lastChatMessageObj);
            if (cachelastChatMessage != null) {
                builder.addObject(columnInfo.lastChatMessageColumn, cachelastChatMessage);
            } else {
                builder.addObject(columnInfo.lastChatMessageColumn, ChatMessageRealmProxy.copyOrUpdate(realm, (ChatMessageRealmProxy.a_2) realm.getSchema().getColumnInfo(Message2.class), lastChatMessageObj, true, cache, flags));
            }
        }
        builder.addString(columnInfo.attributesContentColumn, newObject.getNameField());
        builder.addInteger(columnInfo.lastRefreshedMessageIndexColumn, newObject.getLastMessageTimeField());
        builder.addInteger(columnInfo.lastChatMessageReceivedIndexColumn, newObject.getLastReadTimeField());
        builder.addInteger(columnInfo.lastChatMessageReadIndexColumn, newObject.getUpdatedAtField());
        builder.addBoolean(columnInfo.readStatusActiveColumn, newObject.getMutedField());
        builder.addBoolean(columnInfo.isArchivedColumn, newObject.isArchivedField());
        builder.addBoolean(columnInfo.canLeaveColumn, newObject.isPinnedField());

        // Nothing is written to the row until this call; the builder values added above are
        // applied together here.
        builder.updateExistingTopLevelObject();
        return realmObject;
    }

    @Override
    public String toString() {
        // An invalid object (deleted, or from an unusable Realm) is reported without touching its
        // row, since the getters would throw.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        // Example output: ChatChannelRealm =
        // proxy[{_id:a},{serviceIdentifier:s},{friendlyName:null},...]. Nullable fields print
        // "null" and the getter is called a second time only when the value is non-null.
        StringBuilder stringBuilder = new StringBuilder("ChatChannelRealm = proxy[");
        stringBuilder.append("{");
        stringBuilder.append("_id");
        stringBuilder.append(":");
        stringBuilder.append(loadId());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("serviceIdentifier");
        stringBuilder.append(":");
        stringBuilder.append(getServiceIdentifierField());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("friendlyName");
        stringBuilder.append(":");
        stringBuilder.append(getTopicField() != null ? getTopicField() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("participants");
        stringBuilder.append(":");
        // Only the number of participants is printed, as RealmList<ChatUserRealm>[n], not their
        // contents.
        stringBuilder.append("RealmList<ChatUserRealm>[").append(getParticipantsField().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("unreadMessageCount");
        stringBuilder.append(":");
        stringBuilder.append(getTimestampField());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("lastChatMessage");
        stringBuilder.append(":");
        // The last message is shown only as the word ChatMessageRealm or null, so printing never
        // walks into the linked object.
        stringBuilder.append(getLastMessageField() != null ? "ChatMessageRealm" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("attributesContent");
        stringBuilder.append(":");
        stringBuilder.append(getNameField() != null ? getNameField() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("lastRefreshedMessageIndex");
        stringBuilder.append(":");
        stringBuilder.append(getLastMessageTimeField() != null ? getLastMessageTimeField() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("lastChatMessageReceivedIndex");
        stringBuilder.append(":");
        stringBuilder.append(getLastReadTimeField() != null ? getLastReadTimeField() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("lastChatMessageReadIndex");
        stringBuilder.append(":");
        stringBuilder.append(getUpdatedAtField() != null ? getUpdatedAtField() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("readStatusActive");
        stringBuilder.append(":");
        stringBuilder.append(getMutedField() != null ? getMutedField() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("isArchived");
        stringBuilder.append(":");
        stringBuilder.append(isArchivedField());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("canLeave");
        stringBuilder.append(":");
        stringBuilder.append(isPinnedField());
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Combines the Realm path, the table name and the object key with the usual 17 and 31
     * multipliers. The 64-bit key is folded to an int by XOR with its upper half, so key 5
     * contributes 5. Proxies that are equal have equal hashes, as equals compares these same three
     * values.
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

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // The exact class is required, so a plain Conversation is never equal to a proxy even when
        // its fields match.
        if (o == null || ChatChannelRealmProxy.class != o.getClass()) return false;
        ChatChannelRealmProxy aChatChannelRealm = (ChatChannelRealmProxy)o;

        String path = proxyState.getRealm$realm().getPath();
        String otherPath = aChatChannelRealm.proxyState.getRealm$realm().getPath();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        // Proxies of the same row are unequal when their Realm instances are at different
        // versions, such as a live object and a frozen snapshot.
        if (proxyState.getRealm$realm().getVersion() != aChatChannelRealm.proxyState.getRealm$realm().getVersion()) {
            return false;
        }

        if (!proxyState.getRealm$realm().sharedRealm.getVersionID().equals(aChatChannelRealm.proxyState.getRealm$realm().sharedRealm.getVersionID())) {
            return false;
        }
        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aChatChannelRealm.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // Equal path, versions and table leave only the object key to decide whether both proxies
        // point at the same row.
        if (proxyState.getRow$realm().getObjectKey() != aChatChannelRealm.proxyState.getRow$realm().getObjectKey()) return false;

        return true;
    }


    // The entry names under which LibraryModuleMediator calls this proxy
    public static OsObjectSchemaInfo buildSchemaInfo() {
        // Returns the shared schema object built at class load rather than building a new one.
        return getExpectedObjectSchemaInfo();
    }

    public static void insertOrUpdateList(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        // Delegates to the batch insertOrUpdate above, with the same cache and skip rules.
        insertOrUpdate(realm, objects, cache);
    }

    // Realm accessors: the model's own accessors read and write the row
    @Override
    public String getAttributesContent() {
        // Returns the attributesContent column through getNameField.
        return getNameField();
    }

    @Override
    public boolean getCanLeave() {
        // Returns the canLeave column through isPinnedField.
        return isPinnedField();
    }

    @Override
    public String getId() {
        // Returns the _id primary key, the same value that get_id returns.
        return loadId();
    }

    @Override
    public Long getLastChatMessageReadIndex() {
        // Returns the nullable lastChatMessageReadIndex column.
        return getUpdatedAtField();
    }

    @Override
    public Long getLastChatMessageReceivedIndex() {
        // Returns the nullable lastChatMessageReceivedIndex column.
        return getLastReadTimeField();
    }

    @Override
    public Long getLastRefreshedMessageIndex() {
        // Returns the nullable lastRefreshedMessageIndex column.
        return getLastMessageTimeField();
    }

    @Override
    public String getName() {
        // Returns the friendlyName column, which may be null.
        return getTopicField();
    }

    @Override
    public RealmList<Participant> getParticipants() {
        // Returns the same cached managed list as getParticipantsField, so edits to it change the
        // stored links.
        return getParticipantsField();
    }

    @Override
    public Boolean getReadStatusActive() {
        // Returns the nullable readStatusActive column.
        return getMutedField();
    }

    @Override
    public String getServiceIdentifier() {
        // Returns the required serviceIdentifier column.
        return getServiceIdentifierField();
    }

    @Override
    public long getUnreadMessageCount() {
        // Returns the unreadMessageCount column.
        return getTimestampField();
    }

    @Override
    public String get_id() {
        // Returns the _id primary key, the same value as getId.
        return loadId();
    }

    @Override
    public boolean isArchived() {
        // Returns the isArchived column.
        return isArchivedField();
    }

    /** The archived flag under the chat code's setter name, written to its column like the getter above reads it. */
    @Override
    public void setArchived(boolean value) {
        setArchivedField(value);
    }

    @Override
    public void setAttributesContent(String value) {
        // Writes the attributesContent column through setNameField, so null clears it.
        setNameField(value);
    }

    @Override
    public void setCanLeave(boolean value) {
        // Writes the canLeave column through setPinnedField.
        setPinnedField(value);
    }

    @Override
    public void setLastChatMessageReadIndex(Long value) {
        // Writes lastChatMessageReadIndex; null clears it.
        setUpdatedAtField(value);
    }

    @Override
    public void setLastChatMessageReceivedIndex(Long value) {
        // Writes lastChatMessageReceivedIndex; null clears it.
        setLastReadTimeField(value);
    }

    @Override
    public void setLastRefreshedMessageIndex(Long value) {
        // Writes lastRefreshedMessageIndex; null clears it.
        setLastMessageTimeField(value);
    }

    @Override
    public void setName(String value) {
        // Writes the friendlyName column, where null is allowed.
        setTopicField(value);
    }

    @Override
    public void setParticipants(RealmList<Participant> value) {
        // Goes through setParticipantsField, so items must be managed objects of this Realm unless
        // the object is still under construction.
        setParticipantsField(value);
    }

    @Override
    public void setReadStatusActive(Boolean value) {
        // Writes the nullable readStatusActive column.
        setMutedField(value);
    }

    @Override
    public void setServiceIdentifier(String value) {
        // Writes serviceIdentifier; null throws IllegalArgumentException.
        setServiceIdentifierField(value);
    }

    @Override
    public void setUnreadMessageCount(long value) {
        // Writes the unreadMessageCount column.
        setTimestampField(value);
    }

    @Override
    public void set_id(String value) {
        // Goes through setId, so the call is ignored during construction and throws RealmException
        // afterwards.
        setId(value);
    }


    @Override
    public Message2 getLastMessage() {
        // Returns a new Message2 proxy for the lastChatMessage link on each call, or null when the
        // link is empty.
        return getLastMessageField();
    }

    @Override
    public void setLastMessage(Message2 value) {
        // Goes through setLastMessageField, so the message must be managed by this Realm once
        // construction has finished.
        setLastMessageField(value);
    }
}
