/*
 * Binds the Attendee model to a Realm table named "UserRealm" with twelve columns. The instance
 * getters and setters read and write one row through proxyState, while the static methods do three
 * things: copy plain objects into a Realm, write them straight to native tables, or copy managed
 * rows back out into plain objects. A proxy gets its realm, row and column keys from the
 * per-thread object context, which newProxyInstance and copyOrUpdate fill just before calling the
 * constructor. Each setter takes a separate path while the proxy is still under construction. Each
 * bulk path passes a cache map through its recursive calls, so an object reached twice, even
 * through a cycle of links, is handled once.
 */
package io.realm;

import entities.UserProfile;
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
import model.Attendee;
import model.Ticket;
import model.User;
import app.data.model2.PublicRoleRealm;
import app.topic.TopicSubscription;

import java.util.Collections;
import java.util.Date;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

/**
 * Subclasses Attendee so a managed row can be used anywhere an Attendee is expected, with the
 * overridden accessors going to the row instead of Java fields. Within this class it is
 * constructed only in newProxyInstance and copyOrUpdate, and both fill the per-thread context
 * first.
 */
public class UserRealmProxy extends Attendee implements RealmObjectProxy {

    /**
     * Built once when the class loads, so getExpectedObjectSchemaInfo hands out this same instance
     * on every call.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Combines the realm path, table name and object key with the usual 17 and 31 multipliers.
     * equals compares these same three values plus frozen state and version, so two equal proxies
     * always produce the same hash.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getObjectKey();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit key into an int by XOR-ing its high half onto its low half. Key 5 adds
        // 5, while key 0x100000002 gives 0x100000002 ^ 0x1 = 0x100000003, whose low 32 bits are 3.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null) return false;
        // Requires an exact class match, so a plain Attendee or any other subclass never equals
        // this proxy, even when every value is the same.
        if (UserRealmProxy.class != o.getClass()) return false;
        UserRealmProxy aUser = (UserRealmProxy)o;

        BaseRealm realm = proxyState.getRealm$realm();
        BaseRealm otherRealm = aUser.proxyState.getRealm$realm();
        String path = realm.getPath();
        String otherPath = otherRealm.getPath();
        // Compares paths null-safely: two null paths match, and a single null does not.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        // Handles on the same row still differ if only one is frozen or if they read different
        // versions, because each could see different stored values.
        if (realm.isFrozen() != otherRealm.isFrozen()) return false;
        if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) return false;

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aUser.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;
        // Checked last: once path, state, version and table agree, the object key alone identifies
        // the row.
        if (proxyState.getRow$realm().getObjectKey() != aUser.proxyState.getRow$realm().getObjectKey()) return false;

        return true;
    }

    /**
     * Returns at once when state is already present, so a second call can never swap in a
     * different row or realm.
     */
    @Override
    public void realm$injectObjectContext() {
        if (proxyState != null) {
            return;
        }

        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        // The context must already be filled for this thread. The cast assumes that the column
        // info stored there was built for this table.
        columnInfo = (a_2)context.getColumnInfo();

        proxyState = new ProxyState<Attendee>(this);
        // All four context values are copied into the new state, so the proxy stops depending on
        // the context once this returns. That is why callers can clear the context right after
        // construction.
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
    }

    UserRealmProxy() {
        // The body dereferences proxyState, so this constructor is only valid once
        // realm$injectObjectContext has filled it from a prepared per-thread context. After this
        // call the setters take their normal, non-construction branch.
        proxyState.setConstructionFinished();
    }

    /**
     * Reads the idIndex column, which the schema declares as the required string primary key,
     * after checking that the realm is still valid.
     */
    @SuppressWarnings("cast")
    @Override
    public String getLabel() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.idIndex);
    }

    /**
     * Writes the personIdIndex column, which getNote and getPersonId read back. It throws on null
     * in both branches because the schema marks personId as required.
     */
    @SuppressWarnings("cast")
    @Override
    public void setLabelText(java.lang.String value) {
        // While under construction the value goes through the table by object key, and it is
        // dropped entirely when the context does not accept default values.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'personId' to null.");
            }
            row.getTable().setString(columnInfo.personIdIndex, row.getObjectKey(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'personId' to null.");
            }
            proxyState.getRow$realm().setString(columnInfo.personIdIndex, value);
        }
    }

    /**
     * Reads personIdIndex, the column written by setLabelText and setPersonId.
     */
    @SuppressWarnings("cast")
    @Override
    public String getNote() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.personIdIndex);
    }

    /**
     * Writes qrCodeIndex, which getCode and getQrCode read. That column is optional in the schema,
     * so null is stored as null instead of being rejected.
     */
    @SuppressWarnings("cast")
    @Override
    public void setNote(java.lang.String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()){
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.qrCodeIndex, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.qrCodeIndex, row.getObjectKey(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.qrCodeIndex);
                return;
            }
            proxyState.getRow$realm().setString(columnInfo.qrCodeIndex, value);
        }
    }

    /**
     * Checks for null first because checkedInAt is an optional date column. Otherwise it returns
     * the stored timestamp as a Date.
     */
    @SuppressWarnings("cast")
    @Override
    public Date getCreatedAt() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.checkedInAtIndex)) {
            return null;
        }
        return (java.util.Date) proxyState.getRow$realm().getDate(columnInfo.checkedInAtIndex);
    }

    /**
     * Follows the same two-branch shape as setNote: null clears checkedInAtIndex, and any other
     * Date is written as given.
     */
    @SuppressWarnings("cast")
    @Override
    public void setCreatedAt(java.util.Date value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()){
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.checkedInAtIndex, row.getObjectKey(), true);
                return;
            }
            row.getTable().setDate(columnInfo.checkedInAtIndex, row.getObjectKey(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.checkedInAtIndex);
                return;
            }
            proxyState.getRow$realm().setDate(columnInfo.checkedInAtIndex, value);
        }
    }

    /**
     * Reads qrCodeIndex and can return null, since that column is optional.
     */
    @SuppressWarnings("cast")
    @Override
    public String getCode() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.qrCodeIndex);
    }

    /**
     * Does nothing at all while under construction, so the argument is never stored here; the key
     * is filled when the row is created. On a finished proxy every call throws RealmException
     * after checking the realm.
     */
    @SuppressWarnings("cast")
    @Override
    public void setCode(java.lang.String value) {
        if (!proxyState.isUnderConstruction()) {
            proxyState.getRealm$realm().checkIfValid();
            // Primary key can't be changed
            throw new RealmException("Primary key field '_id' cannot be changed after object was created.");
        }
    }

    /**
     * Follows the ticketIndex link. An empty link gives null; otherwise the realm wraps the target
     * row as a Ticket with defaults not accepted and no excluded fields.
     */
    @SuppressWarnings("cast")
    @Override
    public Ticket getSettings() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.ticketIndex)) {
            return null;
        }
        return proxyState.getRealm$realm().get(Ticket.class, proxyState.getRow$realm().getLink(columnInfo.ticketIndex), false, Collections.<String>emptyList());
    }

    /**
     * Sets or clears the ticketIndex link. The Realm cast runs before any branch, so this proxy
     * must belong to a Realm instance even when value is null.
     */
    @SuppressWarnings("cast")
    @Override
    public void setSettings(Ticket value) {
        Realm realm = (Realm) proxyState.getRealm$realm();
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()){
                return;
            }
            // An excluded field keeps whatever the row already holds.
            if (proxyState.getExcludeFields$realm().contains("ticket")) {
                return;
            }
            // A value for which x7 is false is replaced by realm.copyToRealmOrUpdate(value) before linking. The
            // link then always points at a managed row.
            if (value != null) {
                final boolean isManaged = RealmObject.isManaged(value);
                if (!isManaged) {
                    value = realm.copyToRealmOrUpdate(value);
                }
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.ticketIndex);
                return;
            }
            // Passes the value through checkValidObject before its row is read, so the link is
            // only written if that check passes. Only the target's object key is stored.
            proxyState.checkValidObject(value);
            final Row valueRow = ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm();
            row.getTable().setLink(columnInfo.ticketIndex, row.getObjectKey(), valueRow.getObjectKey(), true);
        } else {
            // No copy is made on this path, so the value must already be a managed proxy, because
            // it is cast to RealmObjectProxy below.
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().nullifyLink(columnInfo.ticketIndex);
                return;
            }
            proxyState.checkValidObject(value);
            final Row valueRow = ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm();
            proxyState.getRow$realm().setLink(columnInfo.ticketIndex, valueRow.getObjectKey());
        }
    }

    /**
     * Stored in a long column and narrowed to int. Every write from this class passes an int, so
     * the stored value always fits.
     */
    @SuppressWarnings("cast")
    @Override
    public int getRank() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.orefIndex);
    }

    /**
     * The int is widened to long for storage. A primitive has no null case, so the only early exit
     * is the default-value flag during construction.
     */
    @SuppressWarnings("cast")
    @Override
    public void setRank(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()){
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.orefIndex, row.getObjectKey(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().setLong(columnInfo.orefIndex, value);
        }
    }

    /**
     * Reads the seekingTopicsIndex list. The RealmList wrapper is built on the first call and kept
     * in seekingTopicsList, so later calls return the same list object.
     */
    @SuppressWarnings("cast")
    @Override
    public RealmList<TopicSubscription> getFollowers() {
        proxyState.getRealm$realm().checkIfValid();
        RealmList<TopicSubscription> managedList;
        if (seekingTopicsList != null){
            managedList = seekingTopicsList;
        }
        else{
            Class itemClass = TopicSubscription.class;
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.seekingTopicsIndex);
            BaseRealm realm = proxyState.getRealm$realm();
            seekingTopicsList = new RealmList(itemClass, osList, realm);
            managedList = seekingTopicsList;
        }
        return managedList;
    }

    /**
     * Replaces the seekingTopicsIndex list, which getFollowers and getSeekingTopics return. During
     * construction it honours the default-value flag and the excluded name seekingTopics before
     * anything is written.
     */
    @SuppressWarnings("cast")
    @Override
    public void setFriends(RealmList<TopicSubscription> value) {
        RealmList<TopicSubscription> listToSet;
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()){
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("seekingTopics")) {
                return;
            }
            // A list for which u() is true is used as given. Any other list is rebuilt so that
            // every element for which x7 is false is replaced by realm.copyToRealmOrUpdate(item) before it is
            // linked.
            if (value != null && !value.isManaged()) {
                Realm realm = (Realm) proxyState.getRealm$realm();
                RealmList<TopicSubscription> realmList = new RealmList<>();
                for (TopicSubscription item : value) {
                    if (item == null || RealmObject.isManaged(item)) {
                        realmList.add(item);
                    } else {
                        realmList.add(realm.copyToRealmOrUpdate(item));
                    }
                }
                listToSet = realmList;
            }
            else{
                listToSet = value;
            }
        }
        else{
            listToSet = value;
        }
        // Runs in both modes, after the list to store has been chosen.
        proxyState.getRealm$realm().checkIfValid();
        OsList osList = proxyState.getRow$realm().getModelList(columnInfo.seekingTopicsIndex);
        int ii = 0;
        // Equal sizes overwrite each slot in place with setRow; any other size empties the stored
        // list and appends. With 3 stored and 3 given, positions 0 to 2 are reassigned; with 2
        // given, the 3 old entries are removed and 2 are appended.
        boolean flag = listToSet != null && listToSet.size() == osList.size();
        if (flag) {
            int size = listToSet.size();
            do {
                if (ii < size) {
                    TopicSubscription item = (TopicSubscription)listToSet.get(ii);
                    // Every element goes through checkValidObject and is then cast to a proxy, so
                    // each one must be managed by this point. Only its object key is stored.
                    proxyState.checkValidObject(item);
                    long row = ((RealmObjectProxy) item).realmGet$proxyState().getRow$realm().getObjectKey();
                    osList.setRow(ii, row);
                }
                else{
                    break;
                }
                ii = ii + 1;
            } while (true);
        }
        else{
            // A null list therefore leaves the stored list empty rather than untouched.
            osList.removeAll();
            if (listToSet == null) {
                return;
            }
            int listSize = listToSet.size();
            do {
                if (ii < listSize) {
                    final TopicSubscription item = (TopicSubscription) listToSet.get(ii);
                    proxyState.checkValidObject(item);
                    long row = ((RealmObjectProxy) item).realmGet$proxyState().getRow$realm().getObjectKey();
                    osList.addRow(row);
                }
                else{
                    break;
                }
                ii = ii + 1;
            } while (true);
        }
    }

    /**
     * Uses the same caching as getFollowers, but over offeringTopicsIndex, with the wrapper kept
     * in offeringTopicsList.
     */
    @SuppressWarnings("cast")
    @Override
    public RealmList<TopicSubscription> getFriends() {
        proxyState.getRealm$realm().checkIfValid();
        RealmList<TopicSubscription> managedList;
        if (offeringTopicsList != null){
            managedList = offeringTopicsList;
        }
        else{
            Class itemClass = TopicSubscription.class;
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.offeringTopicsIndex);
            BaseRealm realm = proxyState.getRealm$realm();
            offeringTopicsList = new RealmList(itemClass, osList, realm);
            managedList = offeringTopicsList;
        }
        return managedList;
    }

    /**
     * Mirrors setFriends for offeringTopicsIndex, the list that getFriends and getOfferingTopics
     * return. Under construction it checks the excluded name offeringTopics, and an unmanaged list
     * is rebuilt with each unmanaged item copied in through copyToRealmOrUpdate.
     */
    @SuppressWarnings("cast")
    @Override
    public void setFollowers(RealmList<TopicSubscription> value) {
        RealmList<TopicSubscription> listToSet;
        if (proxyState.isUnderConstruction()) {
            if(!proxyState.getAcceptDefaultValue$realm()){
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("offeringTopics")) {
                return;
            }
            if (value != null && !value.isManaged()) {
                Realm realm = (Realm) proxyState.getRealm$realm();
                RealmList<TopicSubscription> realmList = new RealmList<>();
                for (TopicSubscription item : value) {
                    if (item == null || RealmObject.isManaged(item)) {
                        realmList.add(item);
                    } else {
                        realmList.add(realm.copyToRealmOrUpdate(item));
                    }
                }
                listToSet = realmList;
            }
            else{
                listToSet = value;
            }
        } else{
            listToSet = value;
        }
        proxyState.getRealm$realm().checkIfValid();
        OsList osList = proxyState.getRow$realm().getModelList(columnInfo.offeringTopicsIndex);
        int ii = 0;
        // The same rule applies here: equal sizes reassign slots in place, and anything else,
        // including null, empties the list before appending.
        boolean flag = listToSet != null && listToSet.size() == osList.size();
        if (flag) {
            int size = listToSet.size();
            do {
                if (ii < size) {
                    TopicSubscription item = (TopicSubscription)listToSet.get(ii);
                    proxyState.checkValidObject(item);
                    long row = ((RealmObjectProxy) item).realmGet$proxyState().getRow$realm().getObjectKey();
                    osList.setRow(ii, row);
                }
                else{
                    break;
                }
                ii = ii + 1;
            } while (true);
        }
        else{
            osList.removeAll();
            if (listToSet == null) {
                return;
            }
            int listSize = listToSet.size();
            do {
                if (ii < listSize) {
                    final TopicSubscription item = (TopicSubscription) listToSet.get(ii);
                    proxyState.checkValidObject(item);
                    long row = ((RealmObjectProxy) item).realmGet$proxyState().getRow$realm().getObjectKey();
                    osList.addRow(row);
                }
                else{
                    break;
                }
                ii = ii + 1;
            } while (true);
        }
    }

    /**
     * Reads the onboardedIndex boolean, which the schema declares as required.
     */
    @SuppressWarnings("cast")
    @Override
    public boolean isActive() {
        proxyState.getRealm$realm().checkIfValid();
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.onboardedIndex);
    }

    /**
     * Writes onboardedIndex. A primitive needs no null check; during construction the write is
     * skipped when defaults are not accepted.
     */
    @SuppressWarnings("cast")
    @Override
    public void setActive(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()){
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.onboardedIndex, row.getObjectKey(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().setBoolean(columnInfo.onboardedIndex, value);
        }
    }

    /**
     * Follows the conferenceIndustryIndex link and wraps the target as a UserProfile, or returns
     * null when the link is empty.
     */
    @SuppressWarnings("cast")
    @Override
    public UserProfile getAvatar() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.conferenceIndustryIndex)) {
            return null;
        }
        return proxyState.getRealm$realm().get(UserProfile.class, proxyState.getRow$realm().getLink(columnInfo.conferenceIndustryIndex), false, Collections.<String>emptyList());
    }

    /**
     * Follows the same steps as setSettings on the conferenceIndustryIndex link, and checks the
     * excluded name conferenceIndustry.
     */
    @SuppressWarnings("cast")
    @Override
    public void setAvatar(UserProfile value) {
        Realm realm = (Realm) proxyState.getRealm$realm();
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()){
                return;
            }

            if (proxyState.getExcludeFields$realm().contains("conferenceIndustry")) {
                return;
            }
            // An unmanaged profile is first stored through copyToRealmOrUpdate, so the link
            // written below always has an object key to point at.
            if (value != null) {
                final boolean isManaged = RealmObject.isManaged(value);
                if (!isManaged) {
                    value = realm.copyToRealmOrUpdate(value);
                }
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.conferenceIndustryIndex);
                return;
            }
            proxyState.checkValidObject(value);
            final Row valueRow = ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm();
            row.getTable().setLink(columnInfo.conferenceIndustryIndex, row.getObjectKey(), valueRow.getObjectKey(), true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().nullifyLink(columnInfo.conferenceIndustryIndex);
                return;
            }
            proxyState.checkValidObject(value);
            final Row valueRow = ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm();
            proxyState.getRow$realm().setLink(columnInfo.conferenceIndustryIndex, valueRow.getObjectKey());
        }
    }

    /**
     * Follows the personIndex link and wraps the target as a User, or returns null when the link
     * is empty.
     */
    @SuppressWarnings("cast")
    @Override
    public User getLocation() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.personIndex)) {
            return null;
        }
        return proxyState.getRealm$realm().get(User.class, proxyState.getRow$realm().getLink(columnInfo.personIndex), false, Collections.<String>emptyList());
    }

    /**
     * Same as setAvatar, but for the personIndex link, which is excluded under the name person.
     */
    @SuppressWarnings("cast")
    @Override
    public void setLocation(User value) {
        Realm realm = (Realm) proxyState.getRealm$realm();
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()){
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("person")) {
                return;
            }
            if (value != null) {
                final boolean isManaged = RealmObject.isManaged(value);
                if (!isManaged) {
                    value = realm.copyToRealmOrUpdate(value);
                }
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.personIndex);
                return;
            }
            proxyState.checkValidObject(value);
            final Row valueRow = ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm();
            row.getTable().setLink(columnInfo.personIndex, row.getObjectKey(), valueRow.getObjectKey(), true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().nullifyLink(columnInfo.personIndex);
                return;
            }
            proxyState.checkValidObject(value);
            final Row valueRow = ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm();
            proxyState.getRow$realm().setLink(columnInfo.personIndex, valueRow.getObjectKey());
        }
    }

    /**
     * Follows the publicRoleIndex link and wraps the target as a PublicRoleRealm, or returns null.
     */
    @SuppressWarnings("cast")
    @Override
    public PublicRoleRealm getPhoto() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.publicRoleIndex)) {
            return null;
        }
        return proxyState.getRealm$realm().get(PublicRoleRealm.class, proxyState.getRow$realm().getLink(columnInfo.publicRoleIndex), false, Collections.<String>emptyList());
    }

    /**
     * Same as setAvatar, but for the publicRoleIndex link, which is excluded under the name
     * publicRole.
     */
    @SuppressWarnings("cast")
    @Override
    public void setPhoto(PublicRoleRealm value) {
        Realm realm = (Realm) proxyState.getRealm$realm();
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()){
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("publicRole")) {
                return;
            }
            if (value != null) {
                final boolean isManaged = RealmObject.isManaged(value);
                if (!isManaged) {
                    value = realm.copyToRealmOrUpdate(value);
                }
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.publicRoleIndex);
                return;
            }
            proxyState.checkValidObject(value);
            final Row valueRow = ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm();
            row.getTable().setLink(columnInfo.publicRoleIndex, row.getObjectKey(), valueRow.getObjectKey(), true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().nullifyLink(columnInfo.publicRoleIndex);
                return;
            }
            proxyState.checkValidObject(value);
            final Row valueRow = ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm();
            proxyState.getRow$realm().setLink(columnInfo.publicRoleIndex, valueRow.getObjectKey());
        }
    }

    /**
     * Returns "Invalid object" for a proxy that is no longer valid, instead of letting the getters
     * throw. Otherwise each column is labelled by its schema name. Links show only a class name or
     * null, and lists show only their size, so no linked row is expanded.
     */
    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("UserRealm = proxy[");
        stringBuilder.append("{_id:");
        // Each label is paired with the getter that reads that column: _id uses getLabel, personId
        // uses getNote, and qrCode uses getCode.
        stringBuilder.append(getLabel());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{personId:");
        stringBuilder.append(getNote());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{qrCode:");
        stringBuilder.append(getCode() != null ? getCode() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{ticket:");
        stringBuilder.append(getSettings() != null ? "UserTicketRealm" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{oref:");
        stringBuilder.append(getRank());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{seekingTopics:");
        // Reading the size here builds and caches the list wrapper if no getter has built it yet.
        stringBuilder.append("RealmList<ConferenceTopicRealm>[").append(getFollowers().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{offeringTopics:");
        stringBuilder.append("RealmList<ConferenceTopicRealm>[").append(getFriends().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{onboarded:");
        stringBuilder.append(isActive());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{checkedInAt:");
        stringBuilder.append(getCreatedAt() != null ? getCreatedAt() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{person:");
        stringBuilder.append(getLocation() != null ? "PersonRealm" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{conferenceIndustry:");
        stringBuilder.append(getAvatar() != null ? "ConferenceIndustryRealm" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{publicRole:");
        stringBuilder.append(getPhoto() != null ? "PublicRoleRealm" : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * The setters and copy paths in this class call this on other proxies to reach their rows and
     * object keys.
     */
    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }


    /**
     * Declares the UserRealm class with 12 persisted properties and no computed ones. Only _id is
     * the primary key. personId, oref and onboarded are required, while qrCode and checkedInAt may
     * be null.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        final OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "UserRealm", false, 12, 0);
        builder.addPersistedProperty("", "_id", RealmFieldType.STRING, true, false, true);
        builder.addPersistedProperty("", "personId", RealmFieldType.STRING, false, false, true);
        builder.addPersistedProperty("", "qrCode", RealmFieldType.STRING, false, false, false);
        // Each link property names its target by its Realm class name. Both topic lists point at
        // the same target class.
        builder.addPersistedLinkProperty("", "ticket", RealmFieldType.OBJECT, "UserTicketRealm");
        builder.addPersistedProperty("", "oref", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedLinkProperty("", "seekingTopics", RealmFieldType.LIST, "ConferenceTopicRealm");
        builder.addPersistedLinkProperty("", "offeringTopics", RealmFieldType.LIST, "ConferenceTopicRealm");
        builder.addPersistedProperty("", "onboarded", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty("", "checkedInAt", RealmFieldType.DATE, false, false, false);
        builder.addPersistedLinkProperty("", "person", RealmFieldType.OBJECT, "PersonRealm");
        builder.addPersistedLinkProperty("", "conferenceIndustry", RealmFieldType.OBJECT, "ConferenceIndustryRealm");
        builder.addPersistedLinkProperty("", "publicRole", RealmFieldType.OBJECT, "PublicRoleRealm");
        return builder.build();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Creates a new a_2 on each call, resolving column keys against the given schema.
     */
    public static a_2 createColumnInfo(OsSchemaInfo schemaInfo) {
        return new a_2(schemaInfo);
    }


    /**
     * Holds the native column key for each of the 12 fields, and every accessor and static writer
     * reads its keys from here. A new field needs an entry in the field list, in copy and in the
     * constructor; the count passed to super is 12, one per field.
     */
    static final class a_2 extends ColumnInfo {
        long idIndex;
        long personIdIndex;
        long qrCodeIndex;
        long ticketIndex;
        long orefIndex;
        long seekingTopicsIndex;
        long offeringTopicsIndex;
        long onboardedIndex;
        long checkedInAtIndex;
        long personIndex;
        long conferenceIndustryIndex;
        long publicRoleIndex;
        /**
         * Copies every key from src to dst. Both must be a_2 instances, or the casts throw.
         */
        @Override
        protected final void copy(ColumnInfo src, ColumnInfo dst){
            a_2 srcInfo = (a_2) src;
            a_2 dstInfo = (a_2) dst;

            dstInfo.idIndex = srcInfo.idIndex;
            dstInfo.personIdIndex = srcInfo.personIdIndex;
            dstInfo.qrCodeIndex = srcInfo.qrCodeIndex;
            dstInfo.ticketIndex = srcInfo.ticketIndex;
            dstInfo.orefIndex = srcInfo.orefIndex;
            dstInfo.seekingTopicsIndex = srcInfo.seekingTopicsIndex;
            dstInfo.offeringTopicsIndex = srcInfo.offeringTopicsIndex;
            dstInfo.onboardedIndex = srcInfo.onboardedIndex;
            dstInfo.checkedInAtIndex = srcInfo.checkedInAtIndex;
            dstInfo.personIndex = srcInfo.personIndex;
            dstInfo.conferenceIndustryIndex = srcInfo.conferenceIndustryIndex;
            dstInfo.publicRoleIndex = srcInfo.publicRoleIndex;

        }

        /**
         * Looks up each column in the UserRealm object schema. Each call passes the same name
         * twice and keeps the key it returns.
         */
        a_2(OsSchemaInfo schemaInfo) {
            super(12);
            final OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("UserRealm");
            idIndex = addColumnDetails("_id", "_id", objectSchemaInfo);
            personIdIndex = addColumnDetails("personId", "personId", objectSchemaInfo);
            qrCodeIndex = addColumnDetails("qrCode", "qrCode", objectSchemaInfo);
            ticketIndex = addColumnDetails("ticket", "ticket", objectSchemaInfo);
            orefIndex = addColumnDetails("oref", "oref", objectSchemaInfo);
            seekingTopicsIndex = addColumnDetails("seekingTopics", "seekingTopics", objectSchemaInfo);
            offeringTopicsIndex = addColumnDetails("offeringTopics", "offeringTopics", objectSchemaInfo);
            onboardedIndex = addColumnDetails("onboarded", "onboarded", objectSchemaInfo);
            checkedInAtIndex = addColumnDetails("checkedInAt", "checkedInAt", objectSchemaInfo);
            personIndex = addColumnDetails("person", "person", objectSchemaInfo);
            conferenceIndustryIndex = addColumnDetails("conferenceIndustry", "conferenceIndustry", objectSchemaInfo);
            publicRoleIndex = addColumnDetails("publicRole", "publicRole", objectSchemaInfo);
        }

    }

    /**
     * Set once in realm$injectObjectContext from the per-thread context. Every getter and setter
     * reads its column keys from here.
     */
    private a_2 columnInfo;
    /**
     * Holds the realm, row and flags for this proxy. It stays null until realm$injectObjectContext
     * runs, and the constructor marks construction finished on it.
     */
    private ProxyState<Attendee> proxyState;
    /**
     * Wrapper for the seekingTopicsIndex list, built lazily by getFollowers and reused afterwards.
     */
    private RealmList<TopicSubscription> seekingTopicsList;
    /**
     * Wrapper for the offeringTopicsIndex list, built lazily by getFriends and reused afterwards.
     */
    private RealmList<TopicSubscription> offeringTopicsList;


    /**
     * Wraps an existing row in a new proxy without copying any data. The context is set with
     * default values not accepted and no excluded fields.
     */
    static UserRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // o4 reads this per-thread context while the proxy is constructed, so it has to be filled
        // before `new UserRealmProxy()`. It is cleared straight after, so the next proxy built on this
        // thread cannot pick up this row.
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(Attendee.class), false, Collections.<String>emptyList());
        UserRealmProxy obj = new UserRealmProxy();
        objectContext.clear();
        return obj;
    }

    /**
     * Copies a managed Attendee graph into plain objects down to maxDepth, sharing copies through
     * cache so an object reached twice yields one copy. It returns null when the input is null or
     * currentDepth is already past maxDepth.
     */
    public static Attendee createDetachedCopy(Attendee realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        Attendee unmanagedObject = null;
        boolean flag = currentDepth <= maxDepth;
        boolean flag1 = realmObject != null;
        boolean flag2 = flag && flag1;
        if (flag2) {
            // A cache entry records the shallowest depth at which an object was copied. A call at
            // that depth or deeper returns the earlier copy, which already holds at least as many
            // levels. A shallower call refills the same plain object and lowers the depth. For
            // example, with maxDepth 2, an object first met at depth 2 gets null lists; met again
            // at depth 1, it is refilled and its lists are copied.
            RealmObjectProxy.CacheData<RealmModel> cacheData = cache.get(realmObject);
            if (cacheData == null) {
                unmanagedObject = new Attendee();
                cacheData = new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject);
                // Stored before any link is followed, so a cycle leading back to this object finds
                // the entry and stops.
                cache.put(realmObject, cacheData);
            }
            else {
                boolean flag3 = currentDepth >= cacheData.minDepth;
                if (flag3) {
                    return (Attendee) cacheData.object;
                }

                unmanagedObject = (Attendee) cacheData.object;
                cacheData.minDepth = currentDepth;
            }

            Realm realm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();
            // Each scalar is read through a proxy getter and handed to a setter on the plain
            // object, pair by pair as written here.
            unmanagedObject.setCode(realmObject.getLabel());
            unmanagedObject.setLabelText(realmObject.getNote());
            unmanagedObject.setNote(realmObject.getCode());

            Ticket realmModel = realmObject.getSettings();

            // Every linked object and list element is copied one level deeper than this object.
            int nextDepth = currentDepth + 1;
            Ticket blah34 = UserTicketRealmProxy.createDetachedCopy(realmModel, nextDepth, maxDepth, cache);
            unmanagedObject.setSettings(blah34);
            unmanagedObject.setRank(realmObject.getRank());

            // At the last allowed depth the list is set to null instead of copied. Below it, a new
            // list is attached first and then filled with detached copies of each element.
            boolean realmModelsSize = currentDepth == maxDepth;

            if (realmModelsSize) {
                unmanagedObject.setFriends(null);
            }
            else {
                RealmList<TopicSubscription> seekingTopics = realmObject.getFollowers();

                RealmList<TopicSubscription> rlTopicSub = new RealmList<>();
                unmanagedObject.setFriends(rlTopicSub);

                int rlSize = seekingTopics.size();
                for (int i2 = 0; i2 < rlSize; i2++) {
                    TopicSubscription item2 = seekingTopics.get(i2);
                    TopicSubscription ats = ConferenceTopicRealmProxy.createDetachedCopy(item2, nextDepth, maxDepth, cache);
                    rlTopicSub.add(ats);
                }
            }

            // Applies the same depth rule to the second list. Both lists are null or both are
            // copied, since the depth does not change between the two checks.
            realmModelsSize = currentDepth == maxDepth;
            if (realmModelsSize) {
                unmanagedObject.setFollowers(null);
            }
            else {
                RealmList<TopicSubscription> offeringTopics = realmObject.getFriends();

                RealmList<TopicSubscription> rlTopicSub = new RealmList<>();
                unmanagedObject.setFollowers(rlTopicSub);

                int rlSize = offeringTopics.size();
                for (int i2 = 0; i2 < rlSize; i2++) {
                    TopicSubscription item2 = offeringTopics.get(i2);
                    TopicSubscription ats = ConferenceTopicRealmProxy.createDetachedCopy(item2, nextDepth, maxDepth, cache);
                    rlTopicSub.add(ats);
                }
            }

            // The boolean and date are copied as values, so no depth check applies to them.
            boolean bldf = realmObject.isActive();
            unmanagedObject.setActive(bldf);
            Date dd = realmObject.getCreatedAt();
            unmanagedObject.setCreatedAt(dd);

            // Each linked object is copied one level deeper through its own proxy class, using the
            // same cache.
            User u = realmObject.getLocation();
            User blakhl = PersonRealmProxy.createDetachedCopy(u, nextDepth, maxDepth, cache);
            unmanagedObject.setLocation(blakhl);
            UserProfile userProfile = realmObject.getAvatar();
            UserProfile userProfilekdf = ConferenceIndustryRealmProxy.createDetachedCopy(userProfile, nextDepth, maxDepth, cache);
            unmanagedObject.setAvatar(userProfilekdf);
            PublicRoleRealm publicRoleRealm = realmObject.getPhoto();
            PublicRoleRealm publicphoto = PublicRoleRealmProxy.createDetachedCopy(publicRoleRealm, nextDepth, maxDepth, cache);
            unmanagedObject.setPhoto(publicphoto);
        }
        return unmanagedObject;
    }

    /**
     * Rewrites every column of the existing row from newObject in one builder pass and returns
     * realmObject, the proxy already on that row. Each link resolves to a managed object already
     * in cache, or is copied through its own proxy's copyOrUpdate with update set to true.
     */
    static Attendee update(Realm realm, a_2 columnInfo, Attendee realmObject, Attendee newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        Table table = realm.getTable(Attendee.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        // When called from copyOrUpdate, this primary key is the value that found the row, so it
        // is written back unchanged.
        builder.addString(columnInfo.idIndex, newObject.getLabel());
        builder.addString(columnInfo.personIdIndex, newObject.getNote());
        builder.addString(columnInfo.qrCodeIndex, newObject.getCode());
        Ticket ticket = newObject.getSettings();
        boolean ticketFlag = ticket == null;
        if (ticketFlag) {
            builder.addNull(columnInfo.ticketIndex);
        }
        else {
            Ticket obsTike = (Ticket) cache.get(ticket);
            boolean ticketFlagTwo = obsTike != null;
            if (ticketFlagTwo) {
                builder.addObject(columnInfo.ticketIndex, obsTike);
            }
            else {
                Ticket bldkh = UserTicketRealmProxy.copyOrUpdate(realm, (UserTicketRealmProxy.UserTicketColumnInfo) realm.getSchema().getColumnInfo(Ticket.class), ticket, true, cache, flags);
                builder.addObject(columnInfo.ticketIndex, bldkh);
            }
        }

        builder.addInteger(columnInfo.orefIndex, newObject.getRank());
        // A null list is written as an empty list, so update always replaces the stored list
        // rather than leaving it as it was.
        RealmList<TopicSubscription> blah = newObject.getFollowers();
        boolean rlFlag = blah != null;
        if (rlFlag) {
            RealmList<TopicSubscription> localRl = new RealmList<>();
            int rlSize = blah.size();

            // Each item maps to its cached managed copy, or is copied now with update true,
            // keeping the original order.
            for (int ii = 0; ii < rlSize; ++ii) {
                TopicSubscription lhaaaa = blah.get(ii);
                TopicSubscription obsPojoRealm = (TopicSubscription) cache.get(lhaaaa);
                boolean flagTwo = obsPojoRealm != null;
                if (flagTwo) {
                    localRl.add(obsPojoRealm);
                }
                else {
                    TopicSubscription cat = ConferenceTopicRealmProxy.copyOrUpdate(realm, (ConferenceTopicRealmProxy.ConferenceTopicColumnInfo) realm.getSchema().getColumnInfo(TopicSubscription.class), lhaaaa, true, cache, flags);
                    localRl.add(cat);
                }
            }

            builder.addObjectList(columnInfo.seekingTopicsIndex, localRl);
        }
        else {
            builder.addObjectList(columnInfo.seekingTopicsIndex, new RealmList<TopicSubscription>());
        }
        // Reuses the same variables for the offeringTopicsIndex list, with the same null-to-empty
        // rule.
        blah = newObject.getFriends();
        rlFlag = blah != null;
        if (rlFlag) {
            RealmList<TopicSubscription> localRl = new RealmList<>();

            int rlSize = blah.size();
            for ( int kdf = 0; kdf < rlSize; ++kdf ) {
                TopicSubscription lhaaaa = blah.get(kdf);
                TopicSubscription obsPojoRealm = (TopicSubscription) cache.get(lhaaaa);
                boolean kdflf = obsPojoRealm != null;
                if (kdflf) {
                    localRl.add(obsPojoRealm);
                }
                else {
                    TopicSubscription cat = ConferenceTopicRealmProxy.copyOrUpdate(realm, (ConferenceTopicRealmProxy.ConferenceTopicColumnInfo) realm.getSchema().getColumnInfo(TopicSubscription.class), lhaaaa, true, cache, flags);
                    localRl.add(cat);
                }
            }
            builder.addObjectList(columnInfo.offeringTopicsIndex, localRl);
        }
        else {
            builder.addObjectList(columnInfo.offeringTopicsIndex, new RealmList<TopicSubscription>());
        }
        builder.addBoolean(columnInfo.onboardedIndex, newObject.isActive());
        builder.addDate(columnInfo.checkedInAtIndex, newObject.getCreatedAt());
        // Each remaining link becomes null, the cached managed object, or a fresh copyOrUpdate
        // result, in that order of checks.
        User realmUser = newObject.getLocation();
        boolean locationFlag = realmUser == null;
        if (locationFlag) {
            builder.addNull(columnInfo.personIndex);
        }
        else {
            User cachedUser = (User) cache.get(realmUser);
            boolean userFlag = cachedUser != null;

            if (userFlag) {
                builder.addObject(columnInfo.personIndex, cachedUser);
            }
            else {
                User cat = PersonRealmProxy.copyOrUpdate(realm, (PersonRealmProxy.PersonRealmColumnInfo) realm.getSchema().getColumnInfo(User.class), realmUser, true, cache, flags);
                builder.addObject(columnInfo.personIndex, cat);
            }
        }

        UserProfile prof = newObject.getAvatar();
        boolean profFlag = prof == null;
        if (profFlag) {
            builder.addNull(columnInfo.conferenceIndustryIndex);
        }
        else {
            UserProfile ooll = (UserProfile) cache.get(prof);
            boolean oooooo = ooll != null;
            if (oooooo) {
                builder.addObject(columnInfo.conferenceIndustryIndex, ooll);
            }
            else {
                UserProfile blaah = ConferenceIndustryRealmProxy.copyOrUpdate(realm, (ConferenceIndustryRealmProxy.ConferenceIndustryRealmColumnInfo) realm.getSchema().getColumnInfo(UserProfile.class), prof, true, cache, flags);
                builder.addObject(columnInfo.conferenceIndustryIndex, blaah);
            }
        }

        PublicRoleRealm publicRoleRealm = newObject.getPhoto();
        boolean photoFlag = publicRoleRealm == null;
        if (photoFlag) {
            builder.addNull(columnInfo.publicRoleIndex);
        }
        else {
            PublicRoleRealm ooll = (PublicRoleRealm) cache.get(publicRoleRealm);
            boolean laatt = ooll != null;
            if (laatt) {
                builder.addObject(columnInfo.publicRoleIndex, ooll);
            }
            else {
                PublicRoleRealm cat = PublicRoleRealmProxy.copyOrUpdate(realm, (PublicRoleRealmProxy.PublicRoleProxyColumnInfo) realm.getSchema().getColumnInfo(PublicRoleRealm.class), publicRoleRealm, true, cache, flags);
                builder.addObject(columnInfo.publicRoleIndex, cat);
            }
        }
        // This row's columns are written only here, all at once, onto the existing object matching
        // the primary key.
        builder.updateExistingTopLevelObject();
        return realmObject;
    }

    /**
     * Entry point for copying an Attendee into realm. A non-frozen proxy whose realm has the same
     * path is returned as is, and one from a realm on another thread throws. Otherwise a cache hit
     * is returned; with update set, the primary key decides between updating a found row and
     * creating a new one.
     */
    public static Attendee copyOrUpdate(Realm realm, a_2 columnInfo, Attendee object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null) {
                BaseRealm otherRealm = proxy.realmGet$proxyState().getRealm$realm();
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }

        BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        // A cached result means this object was already copied earlier in the same operation, for
        // example through a cycle of links.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (Attendee) cachedRealmObject;
        }

        UserRealmProxy realmObject = null;
        boolean flag;
        if (update) {
            // Look up an existing row with the same primary key
            Table table = realm.getTable(Attendee.class);
            long pkColumnKey = columnInfo.idIndex;
            String label = object.getLabel();
            // Uses getLabel because it reads the primary key column. A result of -1 means no row
            // has that key.
            long objectKey = table.findFirstString(pkColumnKey, label);
            if (objectKey == -1L) {
                flag = false;
            }
            else {
                try {
                    // The context is filled only around the constructor call and cleared in
                    // finally, so the thread's context is left empty even if construction throws.
                    context.set(realm, table.getUncheckedRow(objectKey), columnInfo, false, Collections.<String>emptyList());
                    realmObject = new UserRealmProxy();
                    // Cached before update runs, so links that lead back to this object reuse this
                    // proxy instead of copying again.
                    cache.put(object, realmObject);
                }
                finally {
                    context.clear();
                }
                // flag is true only when update was requested and a matching row was found. A
                // missing key, or update being false, falls through to copy.
                flag = update;
            }
        } else {
            flag = update;
        }

        return flag ? update(realm, columnInfo, realmObject, object, cache, flags) : copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Creates a new row and fills it from newObject. Scalars go through the builder, so the row
     * starts with them already set. Links and lists are set afterwards through the new proxy's own
     * setters.
     */
    public static Attendee copy(Realm realm, a_2 columnInfo,
                                Attendee newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (Attendee) cachedRealmObject;
        }

        Table table = realm.getTable(Attendee.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        builder.addString(columnInfo.idIndex, newObject.getLabel());
        builder.addString(columnInfo.personIdIndex, newObject.getNote());
        builder.addString(columnInfo.qrCodeIndex, newObject.getCode());
        builder.addInteger(columnInfo.orefIndex, newObject.getRank());
        builder.addBoolean(columnInfo.onboardedIndex, newObject.isActive());
        builder.addDate(columnInfo.checkedInAtIndex, newObject.getCreatedAt());

        // createNewObject inserts the row and returns it, and newProxyInstance wraps it in a
        // finished proxy.
        UserRealmProxy managedCopy = newProxyInstance(realm, builder.createNewObject());
        // Caching before any link is followed lets a cycle that returns to newObject link to
        // managedCopy instead of creating a second row.
        cache.put(newObject, managedCopy);

        Ticket ticket = newObject.getSettings();
        if (ticket == null) {
            // managedCopy is fully constructed, so its setters take the normal branch, which needs
            // managed values. Each non-null value passed in comes from cache or from copyOrUpdate.
            managedCopy.setSettings(null);
        } else {
            Ticket cachedTicket = (Ticket) cache.get(ticket);
            if (cachedTicket != null) {
                managedCopy.setSettings(cachedTicket);
            } else {
                // The ticket is copied with the same update flag as this call, so an existing
                // ticket row may be updated or a new one created.
                managedCopy.setSettings(UserTicketRealmProxy.copyOrUpdate(realm, (UserTicketRealmProxy.UserTicketColumnInfo) realm.getSchema().getColumnInfo(Ticket.class), ticket, update, cache, flags));
            }
        }

        RealmList<TopicSubscription> seekingTopics = newObject.getFollowers();
        if (seekingTopics != null) {
            // The managed list comes from the copy's own getter and is cleared first, so it ends
            // up holding exactly newObject's items in order.
            RealmList<TopicSubscription> managedList = managedCopy.getFollowers();
            managedList.clear();
            for (int i = 0; i < seekingTopics.size(); i++) {
                TopicSubscription item = seekingTopics.get(i);
                TopicSubscription cachedItem = (TopicSubscription) cache.get(item);
                if (cachedItem != null) {
                    managedList.add(cachedItem);
                } else {
                    managedList.add(ConferenceTopicRealmProxy.copyOrUpdate(realm, (ConferenceTopicRealmProxy.ConferenceTopicColumnInfo) realm.getSchema().getColumnInfo(TopicSubscription.class), item, update, cache, flags));
                }
            }
        }

        RealmList<TopicSubscription> offeringTopics = newObject.getFriends();
        if (offeringTopics != null) {
            // Fills offeringTopicsIndex from getFriends in the same way; a null source list leaves
            // the new row's list as it is.
            RealmList<TopicSubscription> managedList = managedCopy.getFriends();
            managedList.clear();
            for (int i = 0; i < offeringTopics.size(); i++) {
                TopicSubscription item = offeringTopics.get(i);
                TopicSubscription cachedItem = (TopicSubscription) cache.get(item);
                if (cachedItem != null) {
                    managedList.add(cachedItem);
                } else {
                    managedList.add(ConferenceTopicRealmProxy.copyOrUpdate(realm, (ConferenceTopicRealmProxy.ConferenceTopicColumnInfo) realm.getSchema().getColumnInfo(TopicSubscription.class), item, update, cache, flags));
                }
            }
        }

        User user = newObject.getLocation();
        if (user == null) {
            managedCopy.setLocation(null);
        } else {
            User cachedUser = (User) cache.get(user);
            if (cachedUser != null) {
                managedCopy.setLocation(cachedUser);
            } else {
                managedCopy.setLocation(PersonRealmProxy.copyOrUpdate(realm, (PersonRealmProxy.PersonRealmColumnInfo) realm.getSchema().getColumnInfo(User.class), user, update, cache, flags));
            }
        }

        UserProfile userProfile = newObject.getAvatar();
        if (userProfile == null) {
            managedCopy.setAvatar(null);
        } else {
            UserProfile cachedProfile = (UserProfile) cache.get(userProfile);
            if (cachedProfile != null) {
                managedCopy.setAvatar(cachedProfile);
            } else {
                managedCopy.setAvatar(ConferenceIndustryRealmProxy.copyOrUpdate(realm, (ConferenceIndustryRealmProxy.ConferenceIndustryRealmColumnInfo) realm.getSchema().getColumnInfo(UserProfile.class), userProfile, update, cache, flags));
            }
        }

        PublicRoleRealm publicRole = newObject.getPhoto();
        if (publicRole == null) {
            managedCopy.setPhoto(null);
        } else {
            PublicRoleRealm cachedRole = (PublicRoleRealm) cache.get(publicRole);
            if (cachedRole != null) {
                managedCopy.setPhoto(cachedRole);
            } else {
                managedCopy.setPhoto(PublicRoleRealmProxy.copyOrUpdate(realm, (PublicRoleRealmProxy.PublicRoleProxyColumnInfo) realm.getSchema().getColumnInfo(PublicRoleRealm.class), publicRole, update, cache, flags));
            }
        }
        return managedCopy;
    }

    /**
     * Writes object straight into the native table, without making proxies, and returns the row's
     * object key. A proxy already in this realm's file just returns its own key. Unlike
     * insertOrUpdate, an existing row with the same primary key makes this call throw.
     */
    public static long insert(Realm realm, Attendee object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy objProxy = (RealmObjectProxy) object;
            if (objProxy.realmGet$proxyState().getRealm$realm() != null && objProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return objProxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(Attendee.class);
        long tableNativePointer = table.getNativePtr();
        a_2 userRealmColumnInfo = (a_2) realm.getSchema().getColumnInfo(Attendee.class);
        long longThree = userRealmColumnInfo.idIndex;
        String systemAgentCompatible = object.getLabel();
        long objKey = -1L;

        // A null primary key skips the lookup, so objKey stays -1 and createRowWithPrimaryKey is
        // called with null.
        if (systemAgentCompatible != null) {
            objKey = Table.nativeFindFirstString(tableNativePointer, longThree, systemAgentCompatible);
        }

        if (objKey == -1L) {
            objKey = OsObject.createRowWithPrimaryKey(table, longThree, systemAgentCompatible);
        }
        else {
            // A found key means the primary key is already taken, so this call raises the
            // duplicate key error instead of writing.
            Table.throwDuplicatePrimaryKeyException(systemAgentCompatible);
        }

        // Recorded before links are written, so a cycle back to this object reuses objKey instead
        // of inserting again.
        cache.put(object, objKey);
        String note = object.getNote();

        // Null values are skipped on this path, so the new row keeps whatever value it started
        // with for that column.
        if (note != null) {
            Table.nativeSetString(tableNativePointer, userRealmColumnInfo.personIdIndex, objKey, note, false);
        }

        String code = object.getCode();

        if (code != null) {
            Table.nativeSetString(tableNativePointer, userRealmColumnInfo.qrCodeIndex, objKey, code, false);
        }

        Ticket ticket = object.getSettings();

        if (ticket != null) {
            // A cached key means the ticket was written earlier in this operation. Otherwise it is
            // inserted now and its returned key is used for the link.
            Long pojo = cache.get(ticket);
            Long obsAl = pojo;
            if (pojo == null) {
                obsAl = UserTicketRealmProxy.insert(realm, ticket, cache);
            }

            Table.nativeSetLink(tableNativePointer, userRealmColumnInfo.ticketIndex, objKey, obsAl, false);
        }

        int rank = object.getRank();
        Table.nativeSetLong(tableNativePointer, userRealmColumnInfo.orefIndex, objKey, rank, false);
        RealmList<TopicSubscription> follow = object.getFollowers();

        if (follow != null) {
            // Items are appended in iteration order. An item written earlier in this operation is
            // linked by its cached key rather than inserted again.
            OsList osList = new OsList(table.getUncheckedRow(objKey), userRealmColumnInfo.seekingTopicsIndex);
            Iterator<TopicSubscription> iterator = follow.iterator();

            do {
                boolean gg = iterator.hasNext();
                if (!gg) {
                    break;
                }
                TopicSubscription objFour = iterator.next();
                Long lll = cache.get(objFour);
                Long weirdFail = lll;
                if (lll == null) {
                    weirdFail = ConferenceTopicRealmProxy.insert(realm, objFour, cache);
                }
                osList.addRow(weirdFail);
            } while(true);
        }

        RealmList<TopicSubscription> follow2 = object.getFriends();

        if (follow2 != null) {
            OsList osList = new OsList(table.getUncheckedRow(objKey), userRealmColumnInfo.offeringTopicsIndex);
            Iterator<TopicSubscription> iterator = follow2.iterator();

            do {
                boolean gg = iterator.hasNext();
                if (!gg) {
                    break;
                }
                TopicSubscription objFour = iterator.next();
                Long lll = cache.get(objFour);
                Long weirdFail = lll;
                if (lll == null) {
                    weirdFail = ConferenceTopicRealmProxy.insert(realm, objFour, cache);
                }
                osList.addRow(weirdFail);
            } while(true);
        }

        boolean l = object.isActive();
        Table.nativeSetBoolean(tableNativePointer, userRealmColumnInfo.onboardedIndex, objKey, l, false);
        Date checkInTime = object.getCreatedAt();

        if (checkInTime != null) {
            // Stored as milliseconds since the epoch, taken from Date.getTime.
            Table.nativeSetTimestamp(tableNativePointer, userRealmColumnInfo.checkedInAtIndex, objKey, checkInTime.getTime(), false);
        }

        User user = object.getLocation();

        // Each object link follows the same rule: a cached key, or a recursive insert through the
        // target's proxy class. A null link is left unset.
        if (user != null) {
            Long lll = cache.get(user);
            Long weirdFail = lll;
            if (lll == null) {
                weirdFail = PersonRealmProxy.insert(realm, user, cache);
            }
            Table.nativeSetLink(tableNativePointer, userRealmColumnInfo.personIndex, objKey, weirdFail, false);
        }

        UserProfile userProfile = object.getAvatar();

        if (userProfile != null) {
            Long lll = cache.get(userProfile);
            Long weirdFail = lll;
            if (lll == null) {
                weirdFail = ConferenceIndustryRealmProxy.insert(realm, userProfile, cache);
            }
            Table.nativeSetLink(tableNativePointer, userRealmColumnInfo.conferenceIndustryIndex, objKey, weirdFail, false);
        }

        PublicRoleRealm publicRole = object.getPhoto();

        if (publicRole != null) {
            Long sds = cache.get(publicRole);
            Long lonog = sds;
            if (sds == null) {
                lonog = PublicRoleRealmProxy.insert(realm, publicRole, cache);
            }
            Table.nativeSetLink(tableNativePointer, userRealmColumnInfo.publicRoleIndex, objKey, lonog, false);
        }
        return objKey;
    }

    /**
     * Works like insert, but a row with the same primary key is reused and overwritten instead of
     * rejected. Null values clear their columns and links rather than being skipped, so the row
     * ends up matching object.
     */
    public static long insertOrUpdate(Realm realm, Attendee object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy objProxy = (RealmObjectProxy) object;
            if (objProxy.realmGet$proxyState().getRealm$realm() != null && objProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return objProxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(Attendee.class);
        long tableNativePointer = table.getNativePtr();
        a_2 columnInfo = (a_2) realm.getSchema().getColumnInfo(Attendee.class);
        long pkColumnKey = columnInfo.idIndex;
        String label = object.getLabel();
        long objKey = -1L;
        if (label != null) {
            objKey = Table.nativeFindFirstString(tableNativePointer, pkColumnKey, label);
        }
        // Only a missing key creates a row. A found key is written over field by field.
        if (objKey == -1L) {
            objKey = OsObject.createRowWithPrimaryKey(table, pkColumnKey, label);
        }
        cache.put(object, objKey);

        String note = object.getNote();
        if (note != null) {
            Table.nativeSetString(tableNativePointer, columnInfo.personIdIndex, objKey, note, false);
        } else {
            Table.nativeSetNull(tableNativePointer, columnInfo.personIdIndex, objKey, false);
        }
        String code = object.getCode();
        if (code != null) {
            Table.nativeSetString(tableNativePointer, columnInfo.qrCodeIndex, objKey, code, false);
        } else {
            Table.nativeSetNull(tableNativePointer, columnInfo.qrCodeIndex, objKey, false);
        }

        Ticket ticket = object.getSettings();
        if (ticket != null) {
            Long cacheTicket = cache.get(ticket);
            if (cacheTicket == null) {
                cacheTicket = UserTicketRealmProxy.insertOrUpdate(realm, ticket, cache);
            }
            Table.nativeSetLink(tableNativePointer, columnInfo.ticketIndex, objKey, cacheTicket, false);
        } else {
            // A null ticket removes any link that the existing row had.
            Table.nativeNullifyLink(tableNativePointer, columnInfo.ticketIndex, objKey);
        }
        Table.nativeSetLong(tableNativePointer, columnInfo.orefIndex, objKey, object.getRank(), false);

        // Overwrite list items in place when the sizes match, otherwise rebuild the list
        OsList seekingTopicsOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.seekingTopicsIndex);
        RealmList<TopicSubscription> seekingTopics = object.getFollowers();
        // For example, with 2 stored and 2 given, positions 0 and 1 are replaced; with 3 given,
        // both old entries are removed and 3 are appended.
        if (seekingTopics != null && seekingTopics.size() == seekingTopicsOsList.size()) {
            int size = seekingTopics.size();
            for (int i = 0; i < size; i++) {
                TopicSubscription item = seekingTopics.get(i);
                Long cacheItemIndex = cache.get(item);
                if (cacheItemIndex == null) {
                    cacheItemIndex = ConferenceTopicRealmProxy.insertOrUpdate(realm, item, cache);
                }
                seekingTopicsOsList.setRow(i, cacheItemIndex);
            }
        } else {
            // A null source list also reaches this branch, leaving the stored list empty.
            seekingTopicsOsList.removeAll();
            if (seekingTopics != null) {
                for (TopicSubscription item : seekingTopics) {
                    Long cacheItemIndex = cache.get(item);
                    if (cacheItemIndex == null) {
                        cacheItemIndex = ConferenceTopicRealmProxy.insertOrUpdate(realm, item, cache);
                    }
                    seekingTopicsOsList.addRow(cacheItemIndex);
                }
            }
        }

        // Applies the same overwrite-or-rebuild rule to the offeringTopicsIndex list, filled from
        // getFriends.
        OsList offeringTopicsOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.offeringTopicsIndex);
        RealmList<TopicSubscription> offeringTopics = object.getFriends();
        if (offeringTopics != null && offeringTopics.size() == offeringTopicsOsList.size()) {
            int size = offeringTopics.size();
            for (int i = 0; i < size; i++) {
                TopicSubscription item = offeringTopics.get(i);
                Long cacheItemIndex = cache.get(item);
                if (cacheItemIndex == null) {
                    cacheItemIndex = ConferenceTopicRealmProxy.insertOrUpdate(realm, item, cache);
                }
                offeringTopicsOsList.setRow(i, cacheItemIndex);
            }
        } else {
            offeringTopicsOsList.removeAll();
            if (offeringTopics != null) {
                for (TopicSubscription item : offeringTopics) {
                    Long cacheItemIndex = cache.get(item);
                    if (cacheItemIndex == null) {
                        cacheItemIndex = ConferenceTopicRealmProxy.insertOrUpdate(realm, item, cache);
                    }
                    offeringTopicsOsList.addRow(cacheItemIndex);
                }
            }
        }

        Table.nativeSetBoolean(tableNativePointer, columnInfo.onboardedIndex, objKey, object.isActive(), false);
        Date checkInTime = object.getCreatedAt();
        if (checkInTime != null) {
            Table.nativeSetTimestamp(tableNativePointer, columnInfo.checkedInAtIndex, objKey, checkInTime.getTime(), false);
        } else {
            // A null date clears checkedInAt on an existing row.
            Table.nativeSetNull(tableNativePointer, columnInfo.checkedInAtIndex, objKey, false);
        }

        User user = object.getLocation();
        if (user != null) {
            Long cacheUser = cache.get(user);
            if (cacheUser == null) {
                cacheUser = PersonRealmProxy.insertOrUpdate(realm, user, cache);
            }
            Table.nativeSetLink(tableNativePointer, columnInfo.personIndex, objKey, cacheUser, false);
        } else {
            // A null person removes the link. The two links after this use the same set-or-nullify
            // pattern.
            Table.nativeNullifyLink(tableNativePointer, columnInfo.personIndex, objKey);
        }

        UserProfile userProfile = object.getAvatar();
        if (userProfile != null) {
            Long cacheProfile = cache.get(userProfile);
            if (cacheProfile == null) {
                cacheProfile = ConferenceIndustryRealmProxy.insertOrUpdate(realm, userProfile, cache);
            }
            Table.nativeSetLink(tableNativePointer, columnInfo.conferenceIndustryIndex, objKey, cacheProfile, false);
        } else {
            Table.nativeNullifyLink(tableNativePointer, columnInfo.conferenceIndustryIndex, objKey);
        }

        PublicRoleRealm publicRole = object.getPhoto();
        if (publicRole != null) {
            Long cacheRole = cache.get(publicRole);
            if (cacheRole == null) {
                cacheRole = PublicRoleRealmProxy.insertOrUpdate(realm, publicRole, cache);
            }
            Table.nativeSetLink(tableNativePointer, columnInfo.publicRoleIndex, objKey, cacheRole, false);
        } else {
            Table.nativeNullifyLink(tableNativePointer, columnInfo.publicRoleIndex, objKey);
        }
        return objKey;
    }

    /**
     * Runs the insertOrUpdate steps for each object, looking up the table, native pointer and
     * column keys once for the whole batch. The shared cache carries keys between items, including
     * objects already written as links of earlier items.
     */
    public static void insertAll(Realm realm, Iterator<? extends RealmModel> iterator, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(Attendee.class);
        long tableNativePointer = table.getNativePtr();
        a_2 columnInfo = (a_2) realm.getSchema().getColumnInfo(Attendee.class);
        long pkColumnKey = columnInfo.idIndex;
        while (iterator.hasNext()) {
            // The cast requires every element of the iterator to be an Attendee.
            Attendee realmModel = (Attendee) iterator.next();
            // Objects already written are skipped whole, so an object that appears twice is
            // written only once.
            if (cache.containsKey(realmModel)) {
                continue;
            }

            if (realmModel instanceof RealmObjectProxy && !RealmObject.isFrozen(realmModel)) {
                RealmObjectProxy proxy = (RealmObjectProxy) realmModel;
                if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    // A proxy already in this realm is not rewritten. Its key is only recorded, so
                    // later links can point at it.
                    cache.put(realmModel, proxy.realmGet$proxyState().getRow$realm().getObjectKey());
                    continue;
                }
            }

            String label = realmModel.getLabel();
            long objKey = -1L;

            if (label != null) {
                objKey = Table.nativeFindFirstString(tableNativePointer, pkColumnKey, label);
            }
            // A missing or null key creates a new row; a found key means that row is overwritten
            // below.
            if (objKey == -1L) {
                objKey = OsObject.createRowWithPrimaryKey(table, pkColumnKey, label);
            }

            cache.put(realmModel, objKey);
            String note = realmModel.getNote();

            if (note != null) {
                Table.nativeSetString(tableNativePointer, columnInfo.personIdIndex, objKey, note, false);
            } else {
                Table.nativeSetNull(tableNativePointer, columnInfo.personIdIndex, objKey, false);
            }

            String blaaa = realmModel.getCode();

            if (blaaa != null) {
                Table.nativeSetString(tableNativePointer, columnInfo.qrCodeIndex, objKey, blaaa, false);
            } else {
                Table.nativeSetNull(tableNativePointer, columnInfo.qrCodeIndex, objKey, false);
            }

            Ticket ticket = realmModel.getSettings();

            if (ticket != null) {
                Long obsAl = cache.get(ticket);
                if (obsAl == null) {
                    obsAl = UserTicketRealmProxy.insertOrUpdate(realm, ticket, cache);
                }
                Table.nativeSetLink(tableNativePointer, columnInfo.ticketIndex, objKey, obsAl, false);
            } else {
                Table.nativeNullifyLink(tableNativePointer, columnInfo.ticketIndex, objKey);
            }

            int rank = realmModel.getRank();
            Table.nativeSetLong(tableNativePointer, columnInfo.orefIndex, objKey, rank, false);

            // Overwrite list items in place when the sizes match, otherwise rebuild the list
            OsList osList = new OsList(table.getUncheckedRow(objKey), columnInfo.seekingTopicsIndex);
            RealmList<TopicSubscription> follow = realmModel.getFollowers();
            if (follow != null && follow.size() == osList.size()) {
                int size = follow.size();
                for (int i = 0; i < size; i++) {
                    TopicSubscription item = follow.get(i);
                    Long weirdFail = cache.get(item);
                    if (weirdFail == null) {
                        weirdFail = ConferenceTopicRealmProxy.insertOrUpdate(realm, item, cache);
                    }
                    osList.setRow(i, weirdFail);
                }
            } else {
                // A null or differently sized source list empties the stored list, and only a
                // non-null list is appended afterwards.
                osList.removeAll();
                if (follow != null) {
                    for (TopicSubscription item : follow) {
                        Long weirdFail = cache.get(item);
                        if (weirdFail == null) {
                            weirdFail = ConferenceTopicRealmProxy.insertOrUpdate(realm, item, cache);
                        }
                        osList.addRow(weirdFail);
                    }
                }
            }

            // Applies the same in-place or rebuild rule to the offeringTopicsIndex list, filled
            // from getFriends.
            OsList osList2 = new OsList(table.getUncheckedRow(objKey), columnInfo.offeringTopicsIndex);
            RealmList<TopicSubscription> follow2 = realmModel.getFriends();
            if (follow2 != null && follow2.size() == osList2.size()) {
                int size = follow2.size();
                for (int i = 0; i < size; i++) {
                    TopicSubscription item = follow2.get(i);
                    Long weirdFail = cache.get(item);
                    if (weirdFail == null) {
                        weirdFail = ConferenceTopicRealmProxy.insertOrUpdate(realm, item, cache);
                    }
                    osList2.setRow(i, weirdFail);
                }
            } else {
                osList2.removeAll();
                if (follow2 != null) {
                    for (TopicSubscription item : follow2) {
                        Long weirdFail = cache.get(item);
                        if (weirdFail == null) {
                            weirdFail = ConferenceTopicRealmProxy.insertOrUpdate(realm, item, cache);
                        }
                        osList2.addRow(weirdFail);
                    }
                }
            }

            long onboardloc = columnInfo.onboardedIndex;
            boolean bldlfl = realmModel.isActive();
            // l holds the same key as objKey and is used for the remaining writes of this item.
            long l = objKey;
            Table.nativeSetBoolean(tableNativePointer, onboardloc, objKey, bldlfl, false);
            Date checkInTime = realmModel.getCreatedAt();

            if (checkInTime != null) {
                Table.nativeSetTimestamp(tableNativePointer, columnInfo.checkedInAtIndex, l, checkInTime.getTime(), false);
            } else {
                Table.nativeSetNull(tableNativePointer, columnInfo.checkedInAtIndex, l, false);
            }

            User obsevjecfspojo = realmModel.getLocation();

            // Each link is set from a cached key or a recursive insertOrUpdate, and a null value
            // nullifies the link.
            if (obsevjecfspojo != null) {
                Long weirdFail = cache.get(obsevjecfspojo);
                if (weirdFail == null) {
                    weirdFail = PersonRealmProxy.insertOrUpdate(realm, obsevjecfspojo, cache);
                }
                Table.nativeSetLink(tableNativePointer, columnInfo.personIndex, l, weirdFail, false);
            } else {
                Table.nativeNullifyLink(tableNativePointer, columnInfo.personIndex, l);
            }

            UserProfile userProfile = realmModel.getAvatar();

            if (userProfile != null) {
                Long weirdFail = cache.get(userProfile);
                if (weirdFail == null) {
                    weirdFail = ConferenceIndustryRealmProxy.insertOrUpdate(realm, userProfile, cache);
                }
                Table.nativeSetLink(tableNativePointer, columnInfo.conferenceIndustryIndex, l, weirdFail, false);
            } else {
                Table.nativeNullifyLink(tableNativePointer, columnInfo.conferenceIndustryIndex, l);
            }

            PublicRoleRealm pojoDude = realmModel.getPhoto();

            if (pojoDude != null) {
                Long weirdFail = cache.get(pojoDude);
                if (weirdFail == null) {
                    weirdFail = PublicRoleRealmProxy.insertOrUpdate(realm, pojoDude, cache);
                }
                Table.nativeSetLink(tableNativePointer, columnInfo.publicRoleIndex, l, weirdFail, false);
            } else {
                Table.nativeNullifyLink(tableNativePointer, columnInfo.publicRoleIndex, l);
            }
        }
    }

    // Realm accessors: the model's own accessors read and write the row
    @Override
    public Date getCheckedInAt() {
        // Each model accessor below delegates to the proxy method that touches its column; here
        // that is checkedInAtIndex through getCreatedAt.
        return getCreatedAt();
    }

    @Override
    public UserProfile getConferenceIndustry() {
        // Reads the conferenceIndustryIndex link through getAvatar.
        return getAvatar();
    }

    @Override
    public RealmList<TopicSubscription> getOfferingTopics() {
        // Returns the offeringTopicsIndex list, cached in offeringTopicsList.
        return getFriends();
    }

    @Override
    public boolean getOnboarded() {
        // Reads the onboardedIndex boolean through isActive.
        return isActive();
    }

    @Override
    public int getOref() {
        // Reads oref, narrowed from the long column to int.
        return getRank();
    }

    @Override
    public User getPerson() {
        // Reads the personIndex link through getLocation.
        return getLocation();
    }

    @Override
    public String getPersonId() {
        // Reads personIdIndex, so it returns the value that setPersonId stored.
        return getNote();
    }

    @Override
    public PublicRoleRealm getPublicRole() {
        // Reads the publicRoleIndex link through getPhoto.
        return getPhoto();
    }

    @Override
    public String getQrCode() {
        // Reads qrCodeIndex and may return null.
        return getCode();
    }

    @Override
    public RealmList<TopicSubscription> getSeekingTopics() {
        // Returns the seekingTopicsIndex list, cached in seekingTopicsList.
        return getFollowers();
    }

    @Override
    public Ticket getTicket() {
        // Reads the ticketIndex link through getSettings.
        return getSettings();
    }

    @Override
    public String get_id() {
        // Reads the primary key column.
        return getLabel();
    }

    @Override
    public void setConferenceIndustry(UserProfile value) {
        // Writes the same link that getConferenceIndustry reads.
        setAvatar(value);
    }

    @Override
    public void setOfferingTopics(RealmList<TopicSubscription> value) {
        // setFollowers writes offeringTopicsIndex, the list getOfferingTopics returns, so setting
        // and then getting gives the same list.
        setFollowers(value);
    }

    @Override
    public void setOnboarded(boolean value) {
        // Writes onboardedIndex through setActive.
        setActive(value);
    }

    @Override
    public void setOref(int value) {
        // Writes oref through setRank.
        setRank(value);
    }

    @Override
    public void setPerson(User value) {
        // Writes the personIndex link through setLocation, which copies an unmanaged User in
        // during construction.
        setLocation(value);
    }

    @Override
    public void setPersonId(java.lang.String value) {
        // setLabelText writes personIdIndex and throws on null.
        setLabelText(value);
    }

    @Override
    public void setPublicRole(PublicRoleRealm value) {
        // Writes the publicRoleIndex link through setPhoto.
        setPhoto(value);
    }

    @Override
    public void setQrCode(java.lang.String value) {
        // setNote writes qrCodeIndex, and null clears it.
        setNote(value);
    }

    @Override
    public void setSeekingTopics(RealmList<TopicSubscription> value) {
        // setFriends writes seekingTopicsIndex, the list getSeekingTopics returns.
        setFriends(value);
    }

    @Override
    public void setTicket(Ticket value) {
        // Writes the ticketIndex link through setSettings.
        setSettings(value);
    }

    @Override
    public void set_id(java.lang.String value) {
        // setCode throws once construction has finished, so the primary key cannot be changed on a
        // managed object. During construction it writes nothing.
        setCode(value);
    }
}
