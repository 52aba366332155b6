/*
 * Maps the Event2 model onto one row of the "CalendarEventRealm" table. Its getters read columns
 * of the bound row through the column keys held in a_2, and its setters take one path while
 * proxyState reports construction under way and another once the object is finished. A proxy does
 * not receive its realm, row and column info as arguments: newProxyInstance and copyOrUpdate put
 * them into BaseRealm.objectContext just before construction and clear it afterwards, and
 * realm$injectObjectContext reads them from there. The static methods copy or insert unmanaged
 * Event2 graphs into a Realm and build detached copies back out. For linked types they call the
 * proxy of that type and pass along one shared identity cache, so an object reached twice maps to
 * a single row.
 */
package io.realm;

import calendar.model.Calendar2;
import calendar.model.Category;
import calendar.model.Event2;
import calendar.model.Owner;
import app.models2.Attendee;
import search3.SearchFilter;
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
import java.util.Date;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

public class CalendarEventRealmProxy extends Event2 implements RealmObjectProxy {

    /**
     * Built once when the class is initialised and handed out unchanged by
     * getExpectedObjectSchema, so every caller gets the same schema instance.
     */
    private static final OsObjectSchemaInfo expectedSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Column keys for the bound table, assigned in realm$injectObjectContext from the object
     * context; every row read and write below takes its column key from here.
     */
    private a_2 columnInfo;
    /**
     * Stays null until realm$injectObjectContext runs, and that method returns early once it is
     * set, so within this class a proxy is bound to one realm and one row.
     */
    private ProxyState<Event2> proxyState;
    /**
     * Filled on the first getInvitations2 call and returned on later calls, so repeated reads
     * share one RealmList over the row's list column.
     */
    private RealmList<SearchFilter> invitationsCache;

    /**
     * The body dereferences proxyState, so it must already be non-null here;
     * realm$injectObjectContext is the only method shown that assigns it. Marking construction
     * finished moves later setter calls off their isUnderConstruction branches.
     */
    CalendarEventRealmProxy() {
        proxyState.setConstructionFinished();
    }

    /**
     * Reads the column info and proxy state from BaseRealm.objectContext.get(). It only picks up the intended
     * row if an objectContext.g call filled the context first, as newProxyInstance and
     * copyOrUpdate do before constructing.
     */
    @Override
    public void realm$injectObjectContext() {
        // Without this guard a second call would rebind the proxy to whatever realm and row the
        // context holds at that moment.
        if (proxyState != null) {
            return;
        }
        // The values are read from the shared context rather than passed in, so a caller must fill
        // the context before constructing a proxy and clear it after, as newProxyInstance does.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        columnInfo = (a_2) context.getColumnInfo();
        proxyState = new ProxyState<Event2>(this);
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
        proxyState.setRealm$realm(context.getRealm());
        // The row must be set last only in the sense that every earlier setter targets proxyState
        // itself; all five values come from the same context snapshot.
        proxyState.setRow$realm(context.getRow());
    }

    @Override
    @SuppressWarnings("cast")
    public void setId6(String value) {
        if (proxyState.isUnderConstruction()) {
            // Primary key fields are not allowed to be changed.
        } else {
            // Outside the proxyState.isUnderConstruction() branch every call throws, so the _id of an existing row
            // stays fixed. Inside that branch the value is ignored.
            proxyState.getRealm$realm().checkIfValid();
            throw new RealmException("Primary key field '_id' cannot be changed after object was created.");
        }
    }

    @Override
    @SuppressWarnings("cast")
    public String getId8() {
        // The realm check runs before the row is touched, as in every getter below; _id is the
        // primary-key column declared in createExpectedObjectSchemaInfo.
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.idIndex);
    }

    @Override
    @SuppressWarnings("cast")
    public void setTitle2(String value) {
        if (proxyState.isUnderConstruction()) {
            // When proxyState.getAcceptDefaultValue$realm() is false, this branch returns without writing and without an
            // exception.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            // title is declared with the same flag pattern as pin in the schema, and both setters
            // refuse null on both paths, so a null title throws instead of being written.
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'title' to null.");
            }
            // During construction the write goes through the table with the row's object key, and
            // the trailing true marks it as a default value rather than an explicit edit.
            row.getTable().setString(columnInfo.titleIndex, row.getObjectKey(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'title' to null.");
            }
            // On a finished object the row writes directly; checkIfValid above runs first so a
            // write is not attempted on an invalid realm.
            proxyState.getRow$realm().setString(columnInfo.titleIndex, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public String getTitle3() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.titleIndex);
    }

    @Override
    @SuppressWarnings("cast")
    public void setDescription2(String value) {
        if (proxyState.isUnderConstruction()) {
            // The same early return appears in every setter except setId6: when default values are
            // not accepted, a construction-time call leaves the column untouched.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            // description is optional in the schema, so null clears the column; the return keeps
            // the setString call below from running with a null value.
            if (value == null) {
                row.getTable().setNull(columnInfo.descriptionIndex, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.descriptionIndex, row.getObjectKey(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                // Outside construction null is likewise stored as a cleared column rather than
                // rejected.
                proxyState.getRow$realm().setNull(columnInfo.descriptionIndex);
            } else {
                proxyState.getRow$realm().setString(columnInfo.descriptionIndex, value);
            }
        }
    }

    @Override
    @SuppressWarnings("cast")
    public String getDescription2() {
        proxyState.getRealm$realm().checkIfValid();
        // Returns null when the description column is null; no isNull check is needed because
        // getString handles the string column directly.
        return proxyState.getRow$realm().getString(columnInfo.descriptionIndex);
    }

    @Override
    @SuppressWarnings("cast")
    public void setStartsAt(Date value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            // startsAt is an optional DATE column, so null clears it rather than throwing.
            if (value == null) {
                row.getTable().setNull(columnInfo.startsAtIndex, row.getObjectKey(), true);
                return;
            }
            row.getTable().setDate(columnInfo.startsAtIndex, row.getObjectKey(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.startsAtIndex);
            } else {
                proxyState.getRow$realm().setDate(columnInfo.startsAtIndex, value);
            }
        }
    }

    @Override
    @SuppressWarnings("cast")
    public Date getStartsAt() {
        proxyState.getRealm$realm().checkIfValid();
        // The isNull check comes first so a cleared column yields null instead of asking getDate
        // for a value.
        if (proxyState.getRow$realm().isNull(columnInfo.startsAtIndex)) {
            return null;
        }
        return (java.util.Date) proxyState.getRow$realm().getDate(columnInfo.startsAtIndex);
    }

    @Override
    @SuppressWarnings("cast")
    public void setEndsAt(Date value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            // endsAt follows the same null rule as startsAt: a null value clears the optional DATE
            // column.
            if (value == null) {
                row.getTable().setNull(columnInfo.endsAtIndex, row.getObjectKey(), true);
                return;
            }
            row.getTable().setDate(columnInfo.endsAtIndex, row.getObjectKey(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.endsAtIndex);
            } else {
                proxyState.getRow$realm().setDate(columnInfo.endsAtIndex, value);
            }
        }
    }

    @Override
    @SuppressWarnings("cast")
    public Date getEndsAt() {
        proxyState.getRealm$realm().checkIfValid();
        // As with startsAt, a null column returns null before getDate is reached.
        if (proxyState.getRow$realm().isNull(columnInfo.endsAtIndex)) {
            return null;
        }
        return (java.util.Date) proxyState.getRow$realm().getDate(columnInfo.endsAtIndex);
    }

    @Override
    @SuppressWarnings("cast")
    public void setCalendarLocation(Owner value) {
        // Cast taken up front because the construction branch calls copyToRealmOrUpdate, which is
        // a Realm method; the cast also runs on the finished-object path.
        Realm realm = (Realm) proxyState.getRealm$realm();
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // When proxyState.getExcludeFields$realm() lists "calendarLocation", the call returns without touching the
            // link.
            if (proxyState.getExcludeFields$realm().contains("calendarLocation")) {
                return;
            }

            // An unmanaged Owner is first copied into this realm so the link can point at a real
            // row key; an Owner that is already managed is linked as it is.
            if (value != null) {
                boolean isManaged = RealmObject.isManaged(value);
                if (!isManaged) {
                    value = realm.copyToRealmOrUpdate(value);
                }
            }

            Row row = proxyState.getRow$realm();
            if (value == null) {
                // A null value clears the link instead of throwing, since a single OBJECT link may
                // be empty.
                row.nullifyLink(columnInfo.calendarLocationIndex);
            } else {
                // checkValidObject vets the target before its object key is read through the
                // RealmObjectProxy cast, which needs a managed proxy.
                proxyState.checkValidObject(value);
                row.getTable().setLink(columnInfo.calendarLocationIndex, row.getObjectKey(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().nullifyLink(columnInfo.calendarLocationIndex);
            } else {
                // On a finished object no copy is made first, so the value passed here must
                // already be a managed proxy for the cast to its row key to work.
                proxyState.checkValidObject(value);
                proxyState.getRow$realm().setLink(columnInfo.calendarLocationIndex, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        }
    }

    @Override
    @SuppressWarnings("cast")
    public Owner getCalendarLocation() {
        proxyState.getRealm$realm().checkIfValid();
        // A cleared link returns null without a lookup; otherwise realm.get builds an Owner for
        // the linked key with no excluded fields.
        if (proxyState.getRow$realm().isNullLink(columnInfo.calendarLocationIndex)) {
            return null;
        }
        return proxyState.getRealm$realm().get(Owner.class, proxyState.getRow$realm().getLink(columnInfo.calendarLocationIndex), false, Collections.<String>emptyList());
    }

    @Override
    @SuppressWarnings("cast")
    public void setOrganizer(Attendee value) {
        Realm realm = (Realm) proxyState.getRealm$realm();
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // Same sequence as setCalendarLocation: skip when excluded, copy an unmanaged Attendee
            // into the realm, then set or clear the organizer link.
            if (proxyState.getExcludeFields$realm().contains("organizer")) {
                return;
            }

            if (value != null) {
                boolean isManaged = RealmObject.isManaged(value);
                if (!isManaged) {
                    value = realm.copyToRealmOrUpdate(value);
                }
            }

            Row row = proxyState.getRow$realm();
            if (value == null) {
                // Clearing rather than rejecting, because organizer is an optional single link in
                // the schema.
                row.nullifyLink(columnInfo.organizerIndex);
            } else {
                proxyState.checkValidObject(value);
                row.getTable().setLink(columnInfo.organizerIndex, row.getObjectKey(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().nullifyLink(columnInfo.organizerIndex);
            } else {
                proxyState.checkValidObject(value);
                proxyState.getRow$realm().setLink(columnInfo.organizerIndex, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        }
    }

    @Override
    @SuppressWarnings("cast")
    public Attendee getOrganizer() {
        proxyState.getRealm$realm().checkIfValid();
        // A null organizer link short-circuits to null; otherwise the linked row is returned as an
        // Attendee.
        if (proxyState.getRow$realm().isNullLink(columnInfo.organizerIndex)) {
            return null;
        }
        return proxyState.getRealm$realm().get(Attendee.class, proxyState.getRow$realm().getLink(columnInfo.organizerIndex), false, Collections.<String>emptyList());
    }

    @SuppressWarnings("cast")
    @Override
    public RealmList<SearchFilter> getInvitations2() {
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (invitationsCache != null) {
            return invitationsCache;
        } else {
            // The list is wrapped only once, so later edits through the returned RealmList act on
            // the row's stored list column.
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.invitationsIndex);
            invitationsCache = new RealmList<SearchFilter>(SearchFilter.class, osList, proxyState.getRealm$realm());
            return invitationsCache;
        }
    }

    @Override
    @SuppressWarnings("cast")
    public void setInvitations2(RealmList<SearchFilter> value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("invitations")) {
                return;
            }
            // An unmanaged list is rebuilt into a new RealmList in which unmanaged items are
            // copied into the realm and null or already managed items are kept as they are, so
            // each item can later supply a row key.
            if (value != null && !value.isManaged()) {
                Realm realm = (Realm) proxyState.getRealm$realm();
                RealmList<SearchFilter> original = value;
                value = new RealmList<SearchFilter>();
                for (SearchFilter item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.copyToRealmOrUpdate(item));
                    }
                }
            }
        }

        // Both branches arrive here, so the list write below also runs for proxyState.isUnderConstruction() objects
        // that passed the checks above.
        proxyState.getRealm$realm().checkIfValid();
        // Both the construction path and the finished path reach this point, so the list write
        // below serves both.
        OsList osList = proxyState.getRow$realm().getModelList(columnInfo.invitationsIndex);
        // Same size: replace the links in place, otherwise rebuild the list
        if (value != null && value.size() == osList.size()) {
            int objects = value.size();
            // Example: a stored list of 3 links and a value of 3 items overwrites positions 0 to 2
            // with setRow; a value of 2 items takes the else branch, empties the list and appends
            // 2 keys.
            for (int i = 0; i < objects; i++) {
                SearchFilter linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                osList.setRow(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        } else {
            osList.removeAll();
            // A null value therefore leaves the list empty rather than unchanged, because
            // removeAll has already run.
            if (value == null) {
                return;
            }
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                SearchFilter linkedObject = value.get(i);
                // Each item is checked before its object key is read, in the same way as the
                // single-link setters.
                proxyState.checkValidObject(linkedObject);
                osList.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        }
    }

    @Override
    @SuppressWarnings("cast")
    public void setSource(Category value) {
        Realm realm = (Realm) proxyState.getRealm$realm();
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // Same steps as the other link setters, keyed on the "source" entry of the excluded
            // fields.
            if (proxyState.getExcludeFields$realm().contains("source")) {
                return;
            }

            if (value != null) {
                boolean isManaged = RealmObject.isManaged(value);
                if (!isManaged) {
                    value = realm.copyToRealmOrUpdate(value);
                }
            }

            Row row = proxyState.getRow$realm();
            if (value == null) {
                // A null source clears the link rather than rejecting the value.
                row.nullifyLink(columnInfo.sourceIndex);
            } else {
                proxyState.checkValidObject(value);
                row.getTable().setLink(columnInfo.sourceIndex, row.getObjectKey(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().nullifyLink(columnInfo.sourceIndex);
            } else {
                proxyState.checkValidObject(value);
                proxyState.getRow$realm().setLink(columnInfo.sourceIndex, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        }
    }

    @Override
    @SuppressWarnings("cast")
    public Category getSource() {
        proxyState.getRealm$realm().checkIfValid();
        // A cleared source link yields null; otherwise the linked row comes back as a Category.
        if (proxyState.getRow$realm().isNullLink(columnInfo.sourceIndex)) {
            return null;
        }
        return proxyState.getRealm$realm().get(Category.class, proxyState.getRow$realm().getLink(columnInfo.sourceIndex), false, Collections.<String>emptyList());
    }

    @Override
    @SuppressWarnings("cast")
    public void setPin2(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                // pin is declared required in the schema like title, so null is rejected here and
                // on the finished path below.
                throw new IllegalArgumentException("Trying to set non-nullable field 'pin' to null.");
            }
            row.getTable().setString(columnInfo.pinIndex, row.getObjectKey(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'pin' to null.");
            }
            proxyState.getRow$realm().setString(columnInfo.pinIndex, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public String getPin2() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.pinIndex);
    }

    @Override
    @SuppressWarnings("cast")
    public void setDeepLink(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                // deepLink is an optional STRING column, so null clears it just as description
                // does.
                row.getTable().setNull(columnInfo.deepLinkIndex, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.deepLinkIndex, row.getObjectKey(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.deepLinkIndex);
            } else {
                proxyState.getRow$realm().setString(columnInfo.deepLinkIndex, value);
            }
        }
    }

    @Override
    @SuppressWarnings("cast")
    public String getDeepLink() {
        proxyState.getRealm$realm().checkIfValid();
        // Like getDescription2, returns null directly from getString when the column is cleared.
        return proxyState.getRow$realm().getString(columnInfo.deepLinkIndex);
    }

    @Override
    @SuppressWarnings("cast")
    public void setAppLink(Calendar2 value) {
        Realm realm = (Realm) proxyState.getRealm$realm();
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // Same sequence as the other single-link setters, keyed on "appLink" and copying an
            // unmanaged Calendar2 into the realm first.
            if (proxyState.getExcludeFields$realm().contains("appLink")) {
                return;
            }

            if (value != null) {
                boolean isManaged = RealmObject.isManaged(value);
                if (!isManaged) {
                    value = realm.copyToRealmOrUpdate(value);
                }
            }

            Row row = proxyState.getRow$realm();
            if (value == null) {
                // A null appLink clears the link.
                row.nullifyLink(columnInfo.appLinkIndex);
            } else {
                proxyState.checkValidObject(value);
                row.getTable().setLink(columnInfo.appLinkIndex, row.getObjectKey(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().nullifyLink(columnInfo.appLinkIndex);
            } else {
                proxyState.checkValidObject(value);
                proxyState.getRow$realm().setLink(columnInfo.appLinkIndex, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        }
    }

    @Override
    @SuppressWarnings("cast")
    public Calendar2 getAppLink() {
        proxyState.getRealm$realm().checkIfValid();
        // A cleared link returns null; otherwise the row is returned as a Calendar2.
        if (proxyState.getRow$realm().isNullLink(columnInfo.appLinkIndex)) {
            return null;
        }
        return proxyState.getRealm$realm().get(Calendar2.class, proxyState.getRow$realm().getLink(columnInfo.appLinkIndex), false, Collections.<String>emptyList());
    }

    /**
     * The static methods below call realmGet$proxyState() on other proxies to compare their realms and read their
     * row keys.
     */
    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    @Override
    @SuppressWarnings("cast")
    public String toString() {
        // The getters below all read the row, so an invalid object is reported by this fixed text
        // before any of them runs.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("CalendarEventRealm = proxy[");
        stringBuilder.append("{_id:");
        stringBuilder.append(getId8());
        stringBuilder.append("}");
        stringBuilder.append(",");
        {
            stringBuilder.append("{title:");
            stringBuilder.append(getTitle3());
            stringBuilder.append("}");
        }
        stringBuilder.append(",");
        {
            stringBuilder.append("{description:");
            // Optional columns print the literal "null" when empty; title and pin are appended
            // directly because their setters never store null.
            stringBuilder.append(getDescription2() != null ? getDescription2() : "null");
            stringBuilder.append("}");
        }
        stringBuilder.append(",");
        {
            stringBuilder.append("{startsAt:");
            stringBuilder.append(getStartsAt() != null ? getStartsAt() : "null");
            stringBuilder.append("}");
        }
        stringBuilder.append(",");
        {
            stringBuilder.append("{endsAt:");
            stringBuilder.append(getEndsAt() != null ? getEndsAt() : "null");
            stringBuilder.append("}");
        }
        stringBuilder.append(",");
        {
            stringBuilder.append("{calendarLocation:");
            // Linked objects print only their table name or "null", never their contents, so
            // printing does not walk into linked objects or back into this one.
            stringBuilder.append(getCalendarLocation() != null ? "CalendarLocationRealm" : "null");
            stringBuilder.append("}");
        }
        stringBuilder.append(",");
        {
            stringBuilder.append("{organizer:");
            stringBuilder.append(getOrganizer() != null ? "AttendanceRealm" : "null");
            stringBuilder.append("}");
        }
        stringBuilder.append(",");
        {
            stringBuilder.append("{invitations:");
            // The list prints only its size; for example three stored links print as
            // RealmList<InvitationRealm>[3].
            stringBuilder.append("RealmList<InvitationRealm>[").append(getInvitations2().size()).append("]");
            stringBuilder.append("}");
        }
        stringBuilder.append(",");
        {
            stringBuilder.append("{source:");
            stringBuilder.append(getSource() != null ? "CalendarSourceRealm" : "null");
            stringBuilder.append("}");
        }
        stringBuilder.append(",");
        {
            stringBuilder.append("{pin:");
            stringBuilder.append(getPin2());
            stringBuilder.append("}");
        }
        stringBuilder.append(",");
        {
            stringBuilder.append("{deepLink:");
            stringBuilder.append(getDeepLink() != null ? getDeepLink() : "null");
            stringBuilder.append("}");
        }
        stringBuilder.append(",");
        {
            stringBuilder.append("{appLink:");
            stringBuilder.append(getAppLink() != null ? "AppLinkRealm" : "null");
            stringBuilder.append("}");
        }
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public int hashCode() {
        // Combines the realm path, table name and object key, the same three values equals
        // compares, so two proxies that are equal hash alike.
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getObjectKey();

        // 17 is the seed and 31 the multiplier; a null path or table name contributes 0.
        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit key into 32 bits by XOR of its halves: key 5 gives 5, and key 2^32
        // gives 2^32 + 1, which the int cast reduces to 1.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null) return false;
        // The class must match exactly, so a plain Event2, or any other subclass, is never equal
        // to a proxy.
        if (CalendarEventRealmProxy.class != o.getClass()) return false;

        CalendarEventRealmProxy aCalendarEvent = (CalendarEventRealmProxy) o;

        BaseRealm realm = proxyState.getRealm$realm();
        BaseRealm otherRealm = aCalendarEvent.proxyState.getRealm$realm();
        String path = realm.getPath();
        String otherPath = otherRealm.getPath();
        // Two proxies on the same row of realms at different paths are different objects.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        // A frozen and a live view of the same row are not equal, nor are two realms at different
        // versions.
        if (realm.isFrozen() != otherRealm.isFrozen()) return false;
        if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
            return false;
        }

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aCalendarEvent.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // Once realm, version and table match, the same object key means the same row.
        if (proxyState.getRow$realm().getObjectKey() != aCalendarEvent.proxyState.getRow$realm().getObjectKey()) return false;

        return true;
    }

    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // Capacity for 12 persisted and 0 computed properties, matching the 12 add calls below and
        // super(12) in a_2.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "CalendarEventRealm", false, 12, 0);
        // _id is the only property whose first flag is true; title and pin share its last true
        // flag, and their setters reject null to match.
        builder.addPersistedProperty("", "_id", RealmFieldType.STRING, true, false, true);
        builder.addPersistedProperty("", "title", RealmFieldType.STRING, false, false, true);
        builder.addPersistedProperty("", "description", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "startsAt", RealmFieldType.DATE, false, false, false);
        builder.addPersistedProperty("", "endsAt", RealmFieldType.DATE, false, false, false);
        // Link properties name their target table; invitations is the one LIST, and
        // calendarLocation, organizer, source and appLink are single OBJECT links.
        builder.addPersistedLinkProperty("", "calendarLocation", RealmFieldType.OBJECT, "CalendarLocationRealm");
        builder.addPersistedLinkProperty("", "organizer", RealmFieldType.OBJECT, "AttendanceRealm");
        builder.addPersistedLinkProperty("", "invitations", RealmFieldType.LIST, "InvitationRealm");
        builder.addPersistedLinkProperty("", "source", RealmFieldType.OBJECT, "CalendarSourceRealm");
        builder.addPersistedProperty("", "pin", RealmFieldType.STRING, false, false, true);
        builder.addPersistedProperty("", "deepLink", RealmFieldType.STRING, false, false, false);
        builder.addPersistedLinkProperty("", "appLink", RealmFieldType.OBJECT, "AppLinkRealm");
        return builder.build();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchema() {
        return expectedSchemaInfo;
    }

    /**
     * Resolves column keys against the live schema through a_2's constructor; the result is what
     * every accessor and static method here reads indexes from.
     */
    public static a_2 createColumnInfo(OsSchemaInfo schemaInfo) {
        return new a_2(schemaInfo);
    }

    public static Event2 copy(Realm realm, a_2 columnInfo, Event2 newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // A hit means this object was already copied earlier in the same operation, so its managed
        // copy is reused and a cycle stops here.
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (Event2) cachedRealmObject;
        }

        Table table = realm.getTable(Event2.class);
        // Scalar columns go into the builder so createNewObject creates the row with them in one
        // step; links and the list are set afterwards through the new proxy.
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        builder.addString(columnInfo.idIndex, newObject.getId8());
        builder.addString(columnInfo.titleIndex, newObject.getTitle3());
        builder.addString(columnInfo.descriptionIndex, newObject.getDescription2());
        builder.addDate(columnInfo.startsAtIndex, newObject.getStartsAt());
        builder.addDate(columnInfo.endsAtIndex, newObject.getEndsAt());
        builder.addString(columnInfo.pinIndex, newObject.getPin2());
        builder.addString(columnInfo.deepLinkIndex, newObject.getDeepLink());

        CalendarEventRealmProxy managedCopy = newProxyInstance(realm, builder.createNewObject());
        // Caching before the links are followed lets a link that leads back to newObject resolve
        // to managedCopy instead of copying it again.
        cache.put(newObject, managedCopy);

        Owner calendarLocation = newObject.getCalendarLocation();
        if (calendarLocation == null) {
            // managedCopy has finished construction, so these setter calls take the
            // finished-object path that writes the row directly.
            managedCopy.setCalendarLocation(null);
        } else {
            Owner cachecalendarLocation = (Owner) cache.get(calendarLocation);
            if (cachecalendarLocation != null) {
                managedCopy.setCalendarLocation(cachecalendarLocation);
            } else {
                // A linked object not yet in the cache is copied or updated by the proxy of its
                // own type, passing on the same update flag, cache and import flags.
                managedCopy.setCalendarLocation(CalendarLocationRealmProxy.copyOrUpdate(realm, (CalendarLocationRealmProxy.CalendarLocationColumnInfo) realm.getSchema().getColumnInfo(Owner.class), calendarLocation, update, cache, flags));
            }
        }

        Attendee organizer = newObject.getOrganizer();
        if (organizer == null) {
            managedCopy.setOrganizer(null);
        } else {
            Attendee cacheorganizer = (Attendee) cache.get(organizer);
            if (cacheorganizer != null) {
                managedCopy.setOrganizer(cacheorganizer);
            } else {
                managedCopy.setOrganizer(AttendanceRealmProxy.copyOrUpdate(realm, (AttendanceRealmProxy.a_2) realm.getSchema().getColumnInfo(Attendee.class), organizer, update, cache, flags));
            }
        }

        RealmList<SearchFilter> invitations2 = newObject.getInvitations2();
        if (invitations2 != null) {
            RealmList<SearchFilter> managedInvitations2List = managedCopy.getInvitations2();
            // The new row's list is cleared before items are appended in source order; for example
            // [a, b, a] gives three links, and the second a reuses the copy made for the first.
            managedInvitations2List.clear();
            for (int i = 0; i < invitations2.size(); i++) {
                SearchFilter invitations2Item = invitations2.get(i);
                SearchFilter cacheinvitations2 = (SearchFilter) cache.get(invitations2Item);
                if (cacheinvitations2 != null) {
                    managedInvitations2List.add(cacheinvitations2);
                } else {
                    // Items missing from the cache are handed to InvitationRealmProxy with the
                    // same update flag and cache.
                    managedInvitations2List.add(InvitationRealmProxy.copyOrUpdate(realm, (InvitationRealmProxy.a_2) realm.getSchema().getColumnInfo(SearchFilter.class), invitations2Item, update, cache, flags));
                }
            }
        }

        Category source = newObject.getSource();
        if (source == null) {
            managedCopy.setSource(null);
        } else {
            Category cachesource = (Category) cache.get(source);
            if (cachesource != null) {
                managedCopy.setSource(cachesource);
            } else {
                managedCopy.setSource(CalendarSourceRealmProxy.copyOrUpdate(realm, (CalendarSourceRealmProxy.CalendarSourceColumnInfo) realm.getSchema().getColumnInfo(Category.class), source, update, cache, flags));
            }
        }

        Calendar2 appLink = newObject.getAppLink();
        if (appLink == null) {
            managedCopy.setAppLink(null);
        } else {
            Calendar2 cacheappLink = (Calendar2) cache.get(appLink);
            if (cacheappLink != null) {
                managedCopy.setAppLink(cacheappLink);
            } else {
                managedCopy.setAppLink(AppLinkRealmProxy.copyOrUpdate(realm, (AppLinkRealmProxy.AppLinkColumnInfo) realm.getSchema().getColumnInfo(Calendar2.class), appLink, update, cache, flags));
            }
        }

        return managedCopy;
    }

    public static Event2 copyOrUpdate(Realm realm, a_2 columnInfo, Event2 object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // A live proxy from a realm at the same path is returned unchanged, and one from a realm
        // on another thread is rejected; frozen objects skip this check and are copied like
        // unmanaged ones.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            final RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null) {
                final BaseRealm otherRealm = proxy.realmGet$proxyState().getRealm$realm();
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cache is checked after the managed-object shortcut, so an object already handled
        // earlier in this operation returns its existing proxy.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (Event2) cachedRealmObject;
        }

        CalendarEventRealmProxy realmObject = null;
        boolean canUpdate = update;
        // Look up an existing row by primary key; update it if found, otherwise copy
        if (canUpdate) {
            Table table = realm.getTable(Event2.class);
            // findFirstString gives -1 when no row has this _id, in which case canUpdate turns
            // false and the object is copied instead.
            long rowIndex = table.findFirstString(columnInfo.idIndex, object.getId8());
            if (rowIndex == -1) {
                canUpdate = false;
            } else {
                try {
                    // g fills the context with the found row before new CalendarEventRealmProxy() runs; the finally
                    // makes a() follow even if construction throws.
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), columnInfo, false, Collections.<String>emptyList());
                    realmObject = new CalendarEventRealmProxy();
                    // The proxy is cached before update runs so that links leading back to object
                    // during the update resolve to this proxy.
                    cache.put(object, realmObject);
                } finally {
                    objectContext.clear();
                }
            }
        }

        // With update false no lookup happens and copy creates a new row; the flag is still passed
        // on so linked objects are copied the same way.
        return canUpdate ? update(realm, columnInfo, realmObject, object, cache, flags) : copy(realm, columnInfo, object, update, cache, flags);
    }

    @SuppressWarnings("cast")
    public static long insert(Realm realm, Event2 object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            final RealmObjectProxy proxy = (RealmObjectProxy) object;
            // An object already managed by a realm at this path is not written again; its existing
            // key is returned.
            if ((proxy.realmGet$proxyState().getRealm$realm() != null) && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(Event2.class);
        long tableNativePtr = table.getNativePtr();
        a_2 columnInfo = (a_2) realm.getSchema().getColumnInfo(Event2.class);
        long idIndex = columnInfo.idIndex;
        String primaryKeyValue = object.getId8();
        long rowIndex = -1;
        // A null _id skips the lookup and goes straight to row creation with a null key.
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, idIndex, primaryKeyValue);
        }
        if (rowIndex == -1) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, idIndex, primaryKeyValue);
        } else {
            // Unlike insertOrUpdate, insert refuses an _id that already has a row by throwing.
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        // The key is cached before links are written so a cycle back to object links to this row
        // instead of inserting it again.
        cache.put(object, rowIndex);
        String realmGet$title = object.getTitle3();
        // A null value is simply not written here, leaving the new row's column as created;
        // insertOrUpdate writes null explicitly instead.
        if (realmGet$title != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.titleIndex, rowIndex, realmGet$title, false);
        }
        String realmGet$description = object.getDescription2();
        if (realmGet$description != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.descriptionIndex, rowIndex, realmGet$description, false);
        }
        Date realmGet$startsAt = object.getStartsAt();
        if (realmGet$startsAt != null) {
            // Dates are stored as their getTime() milliseconds through nativeSetTimestamp.
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.startsAtIndex, rowIndex, realmGet$startsAt.getTime(), false);
        }
        Date realmGet$endsAt = object.getEndsAt();
        if (realmGet$endsAt != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.endsAtIndex, rowIndex, realmGet$endsAt.getTime(), false);
        }

        Owner calendarLocation = object.getCalendarLocation();
        if (calendarLocation != null) {
            Long cacheCalendarLocation = cache.get(calendarLocation);
            // A linked object missing from the cache is inserted by its own proxy first, which
            // returns the row key to link to.
            if (cacheCalendarLocation == null) {
                cacheCalendarLocation = CalendarLocationRealmProxy.insert(realm, calendarLocation, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.calendarLocationIndex, rowIndex, cacheCalendarLocation, false);
        }

        Attendee organizer = object.getOrganizer();
        if (organizer != null) {
            Long cacheOrganizer = cache.get(organizer);
            if (cacheOrganizer == null) {
                cacheOrganizer = AttendanceRealmProxy.insert(realm, organizer, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.organizerIndex, rowIndex, cacheOrganizer, false);
        }

        RealmList<SearchFilter> invitations2 = object.getInvitations2();
        if (invitations2 != null) {
            // Each item's key is appended to the new row's list in iteration order; an item
            // already in the cache reuses its key instead of inserting again.
            OsList osList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.invitationsIndex);
            for (SearchFilter record2 : invitations2) {
                Long cacheItemIndex = cache.get(record2);
                if (cacheItemIndex == null) {
                    cacheItemIndex = InvitationRealmProxy.insert(realm, record2, cache);
                }
                osList.addRow(cacheItemIndex);
            }
        }

        Category source = object.getSource();
        if (source != null) {
            Long cacheSource = cache.get(source);
            if (cacheSource == null) {
                // The same cache lookup runs for source and appLink, so an object linked from
                // several places is inserted once.
                cacheSource = CalendarSourceRealmProxy.insert(realm, source, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.sourceIndex, rowIndex, cacheSource, false);
        }
        String realmGet$pin = object.getPin2();
        if (realmGet$pin != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.pinIndex, rowIndex, realmGet$pin, false);
        }
        String realmGet$deepLink = object.getDeepLink();
        if (realmGet$deepLink != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.deepLinkIndex, rowIndex, realmGet$deepLink, false);
        }

        Calendar2 appLink = object.getAppLink();
        if (appLink != null) {
            Long cacheAppLink = cache.get(appLink);
            if (cacheAppLink == null) {
                cacheAppLink = AppLinkRealmProxy.insert(realm, appLink, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.appLinkIndex, rowIndex, cacheAppLink, false);
        }
        return rowIndex;
    }

    @SuppressWarnings("cast")
    public static long insertOrUpdate(Realm realm, Event2 object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            final RealmObjectProxy proxy = (RealmObjectProxy) object;
            // As in insert, a managed object of this realm returns its own key without any writes.
            if ((proxy.realmGet$proxyState().getRealm$realm() != null) && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(Event2.class);
        long tableNativePtr = table.getNativePtr();
        a_2 columnInfo = (a_2) realm.getSchema().getColumnInfo(Event2.class);
        long idIndex = columnInfo.idIndex;
        String primaryKeyValue = object.getId8();
        long rowIndex = -1;
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, idIndex, primaryKeyValue);
        }
        // Unlike insert, a row that already has this _id is reused, and every column below is
        // overwritten.
        if (rowIndex == -1) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, idIndex, primaryKeyValue);
        }
        cache.put(object, rowIndex);
        String realmGet$title = object.getTitle3();
        if (realmGet$title != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.titleIndex, rowIndex, realmGet$title, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.titleIndex, rowIndex, false);
        }
        String realmGet$description = object.getDescription2();
        if (realmGet$description != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.descriptionIndex, rowIndex, realmGet$description, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.descriptionIndex, rowIndex, false);
        }
        Date realmGet$startsAt = object.getStartsAt();
        if (realmGet$startsAt != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.startsAtIndex, rowIndex, realmGet$startsAt.getTime(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.startsAtIndex, rowIndex, false);
        }
        Date realmGet$endsAt = object.getEndsAt();
        if (realmGet$endsAt != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.endsAtIndex, rowIndex, realmGet$endsAt.getTime(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.endsAtIndex, rowIndex, false);
        }

        Owner calendarLocation = object.getCalendarLocation();
        if (calendarLocation != null) {
            Long cacheCalendarLocation = cache.get(calendarLocation);
            if (cacheCalendarLocation == null) {
                cacheCalendarLocation = CalendarLocationRealmProxy.insertOrUpdate(realm, calendarLocation, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.calendarLocationIndex, rowIndex, cacheCalendarLocation, false);
        } else {
            // Clears a link that an earlier write to this row may have set.
            Table.nativeNullifyLink(tableNativePtr, columnInfo.calendarLocationIndex, rowIndex);
        }

        Attendee organizer = object.getOrganizer();
        if (organizer != null) {
            Long cacheOrganizer = cache.get(organizer);
            if (cacheOrganizer == null) {
                cacheOrganizer = AttendanceRealmProxy.insertOrUpdate(realm, organizer, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.organizerIndex, rowIndex, cacheOrganizer, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.organizerIndex, rowIndex);
        }

        // The list is opened on the row before the size comparison because reuse depends on how
        // many links the row already has.
        OsList osList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.invitationsIndex);
        RealmList<SearchFilter> invitations2 = object.getInvitations2();
        // Same size means overwrite positions in place; otherwise the list is emptied and rebuilt.
        // Example: the row holds 2 links and the object has 3, so removeAll runs and then 3 addRow
        // calls; a null object list leaves the row's list empty.
        if (invitations2 != null && invitations2.size() == osList.size()) {
            int objects = invitations2.size();
            for (int i = 0; i < objects; i++) {
                SearchFilter record2 = invitations2.get(i);
                Long cacheItemIndex = cache.get(record2);
                if (cacheItemIndex == null) {
                    cacheItemIndex = InvitationRealmProxy.insertOrUpdate(realm, record2, cache);
                }
                osList.setRow(i, cacheItemIndex);
            }
        } else {
            osList.removeAll();
            if (invitations2 != null) {
                for (SearchFilter record2 : invitations2) {
                    Long cacheItemIndex = cache.get(record2);
                    if (cacheItemIndex == null) {
                        cacheItemIndex = InvitationRealmProxy.insertOrUpdate(realm, record2, cache);
                    }
                    osList.addRow(cacheItemIndex);
                }
            }
        }
        Category source = object.getSource();
        if (source != null) {
            Long cacheSource = cache.get(source);
            if (cacheSource == null) {
                cacheSource = CalendarSourceRealmProxy.insertOrUpdate(realm, source, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.sourceIndex, rowIndex, cacheSource, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.sourceIndex, rowIndex);
        }
        String realmGet$pin = object.getPin2();
        if (realmGet$pin != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.pinIndex, rowIndex, realmGet$pin, false);
        } else {
            // pin is written as null when the object holds none, with the same pattern as the
            // optional columns.
            Table.nativeSetNull(tableNativePtr, columnInfo.pinIndex, rowIndex, false);
        }
        String realmGet$deepLink = object.getDeepLink();
        if (realmGet$deepLink != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.deepLinkIndex, rowIndex, realmGet$deepLink, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.deepLinkIndex, rowIndex, false);
        }

        Calendar2 appLink = object.getAppLink();
        if (appLink != null) {
            Long cacheAppLink = cache.get(appLink);
            if (cacheAppLink == null) {
                cacheAppLink = AppLinkRealmProxy.insertOrUpdate(realm, appLink, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.appLinkIndex, rowIndex, cacheAppLink, false);
        } else {
            // Clearing the appLink link mirrors the other single links on the update path.
            Table.nativeNullifyLink(tableNativePtr, columnInfo.appLinkIndex, rowIndex);
        }
        return rowIndex;
    }

    @SuppressWarnings("cast")
    public static void insertOrUpdateList(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        // The table, its native pointer and the column info are looked up once and reused for
        // every object in the iterator.
        Table table = realm.getTable(Event2.class);
        long tableNativePtr = table.getNativePtr();
        a_2 columnInfo = (a_2) realm.getSchema().getColumnInfo(Event2.class);
        long idIndex = columnInfo.idIndex;
        while (objects.hasNext()) {
            Event2 object = (Event2) objects.next();
            // Objects already in the cache were written earlier in this call, or by a caller
            // sharing the cache, so they are skipped.
            if(cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                final RealmObjectProxy proxy = (RealmObjectProxy) object;
                // A managed object of this realm only has its existing key recorded; none of its
                // columns are rewritten.
                if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, proxy.realmGet$proxyState().getRow$realm().getObjectKey());
                    continue;
                }
            }
            // From here the loop body repeats insertOrUpdate for one object: find or create the
            // row by _id, cache its key, then overwrite every column.
            String primaryKeyValue = object.getId8();
            long rowIndex = -1;
            if (primaryKeyValue != null) {
                rowIndex = Table.nativeFindFirstString(tableNativePtr, idIndex, primaryKeyValue);
            }
            if (rowIndex == -1) {
                rowIndex = OsObject.createRowWithPrimaryKey(table, idIndex, primaryKeyValue);
            }
            // The key is cached before links are followed so a link back to this object reuses the
            // row.
            cache.put(object, rowIndex);
            String realmGet$title = object.getTitle3();
            if (realmGet$title != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.titleIndex, rowIndex, realmGet$title, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.titleIndex, rowIndex, false);
            }
            String realmGet$description = object.getDescription2();
            if (realmGet$description != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.descriptionIndex, rowIndex, realmGet$description, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.descriptionIndex, rowIndex, false);
            }
            Date realmGet$startsAt = object.getStartsAt();
            if (realmGet$startsAt != null) {
                Table.nativeSetTimestamp(tableNativePtr, columnInfo.startsAtIndex, rowIndex, realmGet$startsAt.getTime(), false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.startsAtIndex, rowIndex, false);
            }
            Date realmGet$endsAt = object.getEndsAt();
            if (realmGet$endsAt != null) {
                Table.nativeSetTimestamp(tableNativePtr, columnInfo.endsAtIndex, rowIndex, realmGet$endsAt.getTime(), false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.endsAtIndex, rowIndex, false);
            }

            Owner calendarLocation = object.getCalendarLocation();
            if (calendarLocation != null) {
                Long cacheCalendarLocation = cache.get(calendarLocation);
                if (cacheCalendarLocation == null) {
                    cacheCalendarLocation = CalendarLocationRealmProxy.insertOrUpdate(realm, calendarLocation, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.calendarLocationIndex, rowIndex, cacheCalendarLocation, false);
            } else {
                Table.nativeNullifyLink(tableNativePtr, columnInfo.calendarLocationIndex, rowIndex);
            }

            Attendee organizer = object.getOrganizer();
            if (organizer != null) {
                Long cacheOrganizer = cache.get(organizer);
                if (cacheOrganizer == null) {
                    cacheOrganizer = AttendanceRealmProxy.insertOrUpdate(realm, organizer, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.organizerIndex, rowIndex, cacheOrganizer, false);
            } else {
                Table.nativeNullifyLink(tableNativePtr, columnInfo.organizerIndex, rowIndex);
            }

            // Reuse-in-place or rebuild follows the same size rule as insertOrUpdate.
            OsList osList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.invitationsIndex);
            RealmList<SearchFilter> invitations2 = object.getInvitations2();
            if (invitations2 != null && invitations2.size() == osList.size()) {
                int objectCount = invitations2.size();
                for (int i = 0; i < objectCount; i++) {
                    SearchFilter record2 = invitations2.get(i);
                    Long cacheItemIndex = cache.get(record2);
                    if (cacheItemIndex == null) {
                        cacheItemIndex = InvitationRealmProxy.insertOrUpdate(realm, record2, cache);
                    }
                    osList.setRow(i, cacheItemIndex);
                }
            } else {
                osList.removeAll();
                if (invitations2 != null) {
                    for (SearchFilter record2 : invitations2) {
                        Long cacheItemIndex = cache.get(record2);
                        if (cacheItemIndex == null) {
                            cacheItemIndex = InvitationRealmProxy.insertOrUpdate(realm, record2, cache);
                        }
                        osList.addRow(cacheItemIndex);
                    }
                }
            }

            // The remaining columns are written the same way, with null clearing the column or
            // link.
            Category source = object.getSource();
            if (source != null) {
                Long cacheSource = cache.get(source);
                if (cacheSource == null) {
                    cacheSource = CalendarSourceRealmProxy.insertOrUpdate(realm, source, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.sourceIndex, rowIndex, cacheSource, false);
            } else {
                Table.nativeNullifyLink(tableNativePtr, columnInfo.sourceIndex, rowIndex);
            }
            String realmGet$pin = object.getPin2();
            if (realmGet$pin != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.pinIndex, rowIndex, realmGet$pin, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.pinIndex, rowIndex, false);
            }
            String realmGet$deepLink = object.getDeepLink();
            if (realmGet$deepLink != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.deepLinkIndex, rowIndex, realmGet$deepLink, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.deepLinkIndex, rowIndex, false);
            }

            Calendar2 appLink = object.getAppLink();
            if (appLink != null) {
                Long cacheAppLink = cache.get(appLink);
                if (cacheAppLink == null) {
                    cacheAppLink = AppLinkRealmProxy.insertOrUpdate(realm, appLink, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.appLinkIndex, rowIndex, cacheAppLink, false);
            } else {
                Table.nativeNullifyLink(tableNativePtr, columnInfo.appLinkIndex, rowIndex);
            }
        }
    }

    static CalendarEventRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // Fills the context that realm$injectObjectContext reads, so the new proxy binds to this
        // realm, row and the table's column info.
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(Event2.class), false, Collections.<String>emptyList());
        CalendarEventRealmProxy obj = new CalendarEventRealmProxy();
        // Clearing right after construction keeps the next proxy built on this thread from picking
        // up this row.
        objectContext.clear();
        return obj;
    }

    public static Event2 createDetachedCopy(Event2 realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // A depth past maxDepth or a null source yields null, which the caller stores as an empty
        // link. Example: with maxDepth 1 the event at depth 0 and its links at depth 1 are copied,
        // and their links at depth 2 become null.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        // Check if object is already in the cache.
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        Event2 unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new Event2();
            // The cache maps each managed object to its unmanaged copy and the smallest depth at
            // which it was reached.
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                return (Event2) cachedObject.object;
            } else {
                unmanagedObject = (Event2) cachedObject.object;
                // Reached now at a shallower depth, the same unmanaged object is refilled so that
                // links cut off during the deeper visit can be copied this time.
                cachedObject.minDepth = currentDepth;
            }
        }
        Realm realm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();
        unmanagedObject.setId6(realmObject.getId8());
        unmanagedObject.setTitle2(realmObject.getTitle3());
        unmanagedObject.setDescription2(realmObject.getDescription2());
        unmanagedObject.setStartsAt(realmObject.getStartsAt());
        unmanagedObject.setEndsAt(realmObject.getEndsAt());

        // Deep copy of calendarLocation
        unmanagedObject.setCalendarLocation(CalendarLocationRealmProxy.createDetachedCopy(realmObject.getCalendarLocation(), currentDepth + 1, maxDepth, cache));

        // Deep copy of organizer
        unmanagedObject.setOrganizer(AttendanceRealmProxy.createDetachedCopy(realmObject.getOrganizer(), currentDepth + 1, maxDepth, cache));

        // Deep copy of invitations2
        if (currentDepth == maxDepth) {
            // At maxDepth every item would be copied at maxDepth + 1 and come back null, so the
            // list itself is set to null.
            unmanagedObject.setInvitations2(null);
        } else {
            RealmList<SearchFilter> managedinvitations2List = realmObject.getInvitations2();
            RealmList<SearchFilter> unmanagedinvitations2List = new RealmList<SearchFilter>();
            // The empty list is attached first and then filled, so the copy holds the same list
            // instance that receives the items.
            unmanagedObject.setInvitations2(unmanagedinvitations2List);
            int nextDepth = currentDepth + 1;
            int size = managedinvitations2List.size();
            for (int i = 0; i < size; i++) {
                // Each item gets its detached copy one level deeper and shares the cache, so an
                // invitation reached twice becomes one unmanaged object.
                SearchFilter item = InvitationRealmProxy.createDetachedCopy(managedinvitations2List.get(i), nextDepth, maxDepth, cache);
                unmanagedinvitations2List.add(item);
            }
        }

        // Deep copy of source
        unmanagedObject.setSource(CalendarSourceRealmProxy.createDetachedCopy(realmObject.getSource(), currentDepth + 1, maxDepth, cache));
        unmanagedObject.setPin2(realmObject.getPin2());
        unmanagedObject.setDeepLink(realmObject.getDeepLink());

        // Deep copy of appLink
        unmanagedObject.setAppLink(AppLinkRealmProxy.createDetachedCopy(realmObject.getAppLink(), currentDepth + 1, maxDepth, cache));

        return unmanagedObject;
    }

    static Event2 update(Realm realm, a_2 columnInfo, Event2 realmObject, Event2 newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        Table table = realm.getTable(Event2.class);
        // The builder collects every column, including links and the list, and
        // updateExistingTopLevelObject writes them to the existing row in one call.
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        builder.addString(columnInfo.idIndex, newObject.getId8());
        builder.addString(columnInfo.titleIndex, newObject.getTitle3());
        builder.addString(columnInfo.descriptionIndex, newObject.getDescription2());
        builder.addDate(columnInfo.startsAtIndex, newObject.getStartsAt());
        builder.addDate(columnInfo.endsAtIndex, newObject.getEndsAt());

        Owner calendarLocation = newObject.getCalendarLocation();
        if (calendarLocation == null) {
            builder.addNull(columnInfo.calendarLocationIndex);
        } else {
            Owner cachecalendarLocation = (Owner) cache.get(calendarLocation);
            if (cachecalendarLocation != null) {
                builder.addObject(columnInfo.calendarLocationIndex, cachecalendarLocation);
            } else {
                // Linked objects not in the cache are passed with update true regardless of the
                // caller, since this method only runs for an update.
                builder.addObject(columnInfo.calendarLocationIndex, CalendarLocationRealmProxy.copyOrUpdate(realm, (CalendarLocationRealmProxy.CalendarLocationColumnInfo) realm.getSchema().getColumnInfo(Owner.class), calendarLocation, true, cache, flags));
            }
        }

        Attendee organizer = newObject.getOrganizer();
        if (organizer == null) {
            builder.addNull(columnInfo.organizerIndex);
        } else {
            Attendee cacheorganizer = (Attendee) cache.get(organizer);
            if (cacheorganizer != null) {
                builder.addObject(columnInfo.organizerIndex, cacheorganizer);
            } else {
                builder.addObject(columnInfo.organizerIndex, AttendanceRealmProxy.copyOrUpdate(realm, (AttendanceRealmProxy.a_2) realm.getSchema().getColumnInfo(Attendee.class), organizer, true, cache, flags));
            }
        }

        RealmList<SearchFilter> invitations2 = newObject.getInvitations2();
        if (invitations2 != null) {
            RealmList<SearchFilter> invitations2List = new RealmList<SearchFilter>();
            for (int i = 0; i < invitations2.size(); i++) {
                SearchFilter invitations2Item = invitations2.get(i);
                SearchFilter cacheinvitations2 = (SearchFilter) cache.get(invitations2Item);
                if (cacheinvitations2 != null) {
                    invitations2List.add(cacheinvitations2);
                } else {
                    invitations2List.add(InvitationRealmProxy.copyOrUpdate(realm, (InvitationRealmProxy.a_2) realm.getSchema().getColumnInfo(SearchFilter.class), invitations2Item, true, cache, flags));
                }
            }
            builder.addObjectList(columnInfo.invitationsIndex, invitations2List);
        } else {
            // A null list is written as an empty list, so the row's existing links are cleared.
            builder.addObjectList(columnInfo.invitationsIndex, new RealmList<SearchFilter>());
        }

        Category source = newObject.getSource();
        if (source == null) {
            builder.addNull(columnInfo.sourceIndex);
        } else {
            Category cachesource = (Category) cache.get(source);
            if (cachesource != null) {
                builder.addObject(columnInfo.sourceIndex, cachesource);
            } else {
                builder.addObject(columnInfo.sourceIndex, CalendarSourceRealmProxy.copyOrUpdate(realm, (CalendarSourceRealmProxy.CalendarSourceColumnInfo) realm.getSchema().getColumnInfo(Category.class), source, true, cache, flags));
            }
        }
        builder.addString(columnInfo.pinIndex, newObject.getPin2());
        builder.addString(columnInfo.deepLinkIndex, newObject.getDeepLink());

        Calendar2 appLink = newObject.getAppLink();
        if (appLink == null) {
            builder.addNull(columnInfo.appLinkIndex);
        } else {
            Calendar2 cacheappLink = (Calendar2) cache.get(appLink);
            if (cacheappLink != null) {
                builder.addObject(columnInfo.appLinkIndex, cacheappLink);
            } else {
                builder.addObject(columnInfo.appLinkIndex, AppLinkRealmProxy.copyOrUpdate(realm, (AppLinkRealmProxy.AppLinkColumnInfo) realm.getSchema().getColumnInfo(Calendar2.class), appLink, true, cache, flags));
            }
        }

        builder.updateExistingTopLevelObject();
        // Returns the proxy bound in copyOrUpdate, whose row now holds the new values.
        return realmObject;
    }

    /**
     * One column key per persisted property of CalendarEventRealm, resolved by name from the
     * schema; super(12) matches the property count in createExpectedObjectSchemaInfo.
     */
    static final class a_2 extends ColumnInfo {
        long idIndex;
        long titleIndex;
        long descriptionIndex;
        long startsAtIndex;
        long endsAtIndex;
        long calendarLocationIndex;
        long organizerIndex;
        long invitationsIndex;
        long sourceIndex;
        long pinIndex;
        long deepLinkIndex;
        long appLinkIndex;

        a_2(OsSchemaInfo schemaInfo) {
            super(12);
            // Looks the table up by the same name that createExpectedObjectSchemaInfo registers.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("CalendarEventRealm");
            // Each call records the column under its Java name and stored name, identical here,
            // and returns the key that the matching field keeps.
            this.idIndex = addColumnDetails("_id", "_id", objectSchemaInfo);
            this.titleIndex = addColumnDetails("title", "title", objectSchemaInfo);
            this.descriptionIndex = addColumnDetails("description", "description", objectSchemaInfo);
            this.startsAtIndex = addColumnDetails("startsAt", "startsAt", objectSchemaInfo);
            this.endsAtIndex = addColumnDetails("endsAt", "endsAt", objectSchemaInfo);
            this.calendarLocationIndex = addColumnDetails("calendarLocation", "calendarLocation", objectSchemaInfo);
            this.organizerIndex = addColumnDetails("organizer", "organizer", objectSchemaInfo);
            this.invitationsIndex = addColumnDetails("invitations", "invitations", objectSchemaInfo);
            this.sourceIndex = addColumnDetails("source", "source", objectSchemaInfo);
            this.pinIndex = addColumnDetails("pin", "pin", objectSchemaInfo);
            this.deepLinkIndex = addColumnDetails("deepLink", "deepLink", objectSchemaInfo);
            this.appLinkIndex = addColumnDetails("appLink", "appLink", objectSchemaInfo);
        }

        @Override
        protected final void copy(ColumnInfo src, ColumnInfo dst) {
            // Both arguments must be a_2 or these casts throw ClassCastException; all twelve keys
            // are then copied from src to dst.
            final a_2 srcInfo = (a_2) src;
            final a_2 dstInfo = (a_2) dst;
            dstInfo.idIndex = srcInfo.idIndex;
            dstInfo.titleIndex = srcInfo.titleIndex;
            dstInfo.descriptionIndex = srcInfo.descriptionIndex;
            dstInfo.startsAtIndex = srcInfo.startsAtIndex;
            dstInfo.endsAtIndex = srcInfo.endsAtIndex;
            dstInfo.calendarLocationIndex = srcInfo.calendarLocationIndex;
            dstInfo.organizerIndex = srcInfo.organizerIndex;
            dstInfo.invitationsIndex = srcInfo.invitationsIndex;
            dstInfo.sourceIndex = srcInfo.sourceIndex;
            dstInfo.pinIndex = srcInfo.pinIndex;
            dstInfo.deepLinkIndex = srcInfo.deepLinkIndex;
            dstInfo.appLinkIndex = srcInfo.appLinkIndex;
        }
    }

    // Realm accessors: the model's own accessors read and write the row
    @Override
    public String getDescription() {
        // Every model accessor below forwards to the proxy accessor for the same column, so either
        // name reads or writes the row.
        return getDescription2();
    }

    @Override
    public String getId() {
        return getId8();
    }

    @Override
    public RealmList<SearchFilter> getInvitations() {
        return getInvitations2();
    }

    @Override
    public String getPin() {
        return getPin2();
    }

    @Override
    public String getTitle() {
        return getTitle3();
    }

    @Override
    public String get_id() {
        // get_id and getId both read the _id column through getId8.
        return getId8();
    }

    @Override
    public void setDescription(String value) {
        setDescription2(value);
    }

    @Override
    public void setInvitations(RealmList<SearchFilter> value) {
        setInvitations2(value);
    }

    @Override
    public void setPin(String value) {
        setPin2(value);
    }

    @Override
    public void setTitle(String value) {
        setTitle2(value);
    }

    @Override
    public void set_id(String value) {
        // set_id goes through setId6, so it throws on a finished object and writes nothing during
        // construction.
        setId6(value);
    }

    @Override
    public Date getStartDate() {
        return getStartsAt();
    }

    @Override
    public void setStartDate(Date value) {
        setStartsAt(value);
    }

    @Override
    public Date getEndDate() {
        return getEndsAt();
    }

    @Override
    public void setEndDate(Date value) {
        setEndsAt(value);
    }

    @Override
    public Owner getOwner() {
        // getOwner and setOwner use the calendarLocation link.
        return getCalendarLocation();
    }

    @Override
    public void setOwner(Owner value) {
        setCalendarLocation(value);
    }

    @Override
    public Attendee getLocation() {
        // getLocation and setLocation use the organizer link.
        return getOrganizer();
    }

    @Override
    public void setLocation(Attendee value) {
        setOrganizer(value);
    }

    @Override
    public Category getCategory() {
        // getCategory and setCategory use the source link.
        return getSource();
    }

    @Override
    public void setCategory(Category value) {
        setSource(value);
    }

    @Override
    public String getUrl() {
        // getUrl and setUrl use the deepLink column, so a null url clears it.
        return getDeepLink();
    }

    @Override
    public void setUrl(String value) {
        setDeepLink(value);
    }

    @Override
    public Calendar2 getCalendar() {
        // getCalendar and setCalendar use the appLink link.
        return getAppLink();
    }

    @Override
    public void setCalendar(Calendar2 value) {
        setAppLink(value);
    }

    // The entry names under which LibraryModuleMediator calls this proxy
    public static void insertOrUpdateAll(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        // Hands the iterator and cache to insertOrUpdateList unchanged, so objects already cached
        // by the caller are skipped there.
        insertOrUpdateList(realm, objects, cache);
    }
}
