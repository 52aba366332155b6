/*
 * Maps ConferenceSession objects onto rows of the "ScheduleTimeslotRealm" table. The nested a_2
 * resolves the 23 column keys by name. Each proxy takes those keys, its realm and its row from the
 * thread-local BaseRealm.objectContext, which callers fill just before construction and clear
 * right after. Instance accessors read and write that row after checking the realm, with separate
 * rules while the object is under construction. Static methods move data: copyOrUpdate, copy and
 * update produce managed proxies; insert, insertOrUpdate and insertList write through native table
 * calls and return or cache object keys; createDetachedCopy builds unmanaged copies. Each of them
 * recurses into linked proxies with one shared cache.
 */
package io.realm;

import calendar.model.Event2;
import conference.models.ConferenceSession;
import conference.models.TimeslotParticipation;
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
import app.connection.entity.ConnectionEntity;
import app.channel.Channel2;
import app.topic.TopicSubscription;

import java.util.Collections;
import java.util.Date;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

/**
 * Extends the model class, so a managed instance can be handed out wherever a ConferenceSession is
 * expected, and the accessors overridden here go to the database row instead of Java fields.
 * RealmObjectProxy is the interface that the static methods and other proxies use to reach this
 * object's ProxyState, and through it the realm and the object key.
 */
public class ScheduleTimeslotRealmProxy extends ConferenceSession
    implements RealmObjectProxy {

    /**
     * Holds one column key per persisted property of the "ScheduleTimeslotRealm" table. The keys
     * depend only on the schema, so they are looked up by name once here instead of on every
     * access. Proxies then pass them straight to Row, Table, OsList and OsObjectBuilder calls.
     * Instances come from createColumnInfo or from
     * realm.getSchema().getColumnInfo(ConferenceSession.class).
     */
    static final class a_2 extends ColumnInfo {
        /**
         * Despite the Index suffix, each value is the key returned by addColumnDetails for the
         * property of the same name. It is used only as a column key in native calls, never as a
         * position in a Java array.
         */
        long idIndex;
        long titleIndex;
        long descriptionIndex;
        long startAtIndex;
        long endAtIndex;
        long visibleIndex;
        /**
         * Key of the list column that the schema links to "ConferenceTopicRealm" rows. It is read
         * and written as RealmList<TopicSubscription>.
         */
        long dortaBexIndex;
        long scheduleLocationIndex;
        long scheduleTrackIndex;
        long scheduleTracksIndex;
        long calendarEventIndex;
        long youtubeUrlIndex;
        long facebookUrlIndex;
        long vimeoUrlIndex;
        long livestreamUrlIndex;
        long timeslotParticipationsIndex;
        long appearanceIdIndex;
        long calendarEventFormatIdIndex;
        long staticVideoUrlIndex;
        long onlineSessionIndex;
        long premiumIndex;
        long ifNoneMatchIndex;
        long ifModifiedSinceIndex;

        /**
         * Resolves every key against the live schema. The count passed to super equals the number
         * of addColumnDetails calls below, 23. The names must match those declared in
         * createExpectedObjectSchemaInfo. Both string arguments of each call are the same here, so
         * the Java name and the stored name of every property coincide.
         */
        a_2(OsSchemaInfo schemaInfo) {
            super(23);
            // The object schema is fetched under the stored class name "ScheduleTimeslotRealm",
            // not the Java class name ConferenceSession. This string has to match the name given
            // to the builder in createExpectedObjectSchemaInfo.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("ScheduleTimeslotRealm");
            this.idIndex = addColumnDetails("_id", "_id", objectSchemaInfo);
            this.titleIndex = addColumnDetails("title", "title", objectSchemaInfo);
            this.descriptionIndex = addColumnDetails("description", "description", objectSchemaInfo);
            this.startAtIndex = addColumnDetails("startAt", "startAt", objectSchemaInfo);
            this.endAtIndex = addColumnDetails("endAt", "endAt", objectSchemaInfo);
            this.visibleIndex = addColumnDetails("visible", "visible", objectSchemaInfo);
            this.dortaBexIndex = addColumnDetails("dortaBex", "dortaBex", objectSchemaInfo);
            this.scheduleLocationIndex = addColumnDetails("scheduleLocation", "scheduleLocation", objectSchemaInfo);
            this.scheduleTrackIndex = addColumnDetails("scheduleTrack", "scheduleTrack", objectSchemaInfo);
            this.scheduleTracksIndex = addColumnDetails("scheduleTracks", "scheduleTracks", objectSchemaInfo);
            this.calendarEventIndex = addColumnDetails("calendarEvent", "calendarEvent", objectSchemaInfo);
            this.youtubeUrlIndex = addColumnDetails("youtubeUrl", "youtubeUrl", objectSchemaInfo);
            this.facebookUrlIndex = addColumnDetails("facebookUrl", "facebookUrl", objectSchemaInfo);
            this.vimeoUrlIndex = addColumnDetails("vimeoUrl", "vimeoUrl", objectSchemaInfo);
            this.livestreamUrlIndex = addColumnDetails("livestreamUrl", "livestreamUrl", objectSchemaInfo);
            this.timeslotParticipationsIndex = addColumnDetails("timeslotParticipations", "timeslotParticipations", objectSchemaInfo);
            this.appearanceIdIndex = addColumnDetails("appearanceId", "appearanceId", objectSchemaInfo);
            this.calendarEventFormatIdIndex = addColumnDetails("calendarEventFormatId", "calendarEventFormatId", objectSchemaInfo);
            this.staticVideoUrlIndex = addColumnDetails("staticVideoUrl", "staticVideoUrl", objectSchemaInfo);
            this.onlineSessionIndex = addColumnDetails("onlineSession", "onlineSession", objectSchemaInfo);
            this.premiumIndex = addColumnDetails("premium", "premium", objectSchemaInfo);
            this.ifNoneMatchIndex = addColumnDetails("ifNoneMatch", "ifNoneMatch", objectSchemaInfo);
            this.ifModifiedSinceIndex = addColumnDetails("ifModifiedSince", "ifModifiedSince", objectSchemaInfo);
        }

        /**
         * Overwrites every key in dst with the matching key in src, one field at a time. Both
         * casts assume an a_2 on each side. A field added to a_2 must be added here too, or after
         * a copy it keeps its old key in dst while all the others move.
         */
        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final a_2 src = (a_2) rawSrc;
            final a_2 dst = (a_2) rawDst;
            dst.idIndex = src.idIndex;
            dst.titleIndex = src.titleIndex;
            dst.descriptionIndex = src.descriptionIndex;
            dst.startAtIndex = src.startAtIndex;
            dst.endAtIndex = src.endAtIndex;
            dst.visibleIndex = src.visibleIndex;
            dst.dortaBexIndex = src.dortaBexIndex;
            dst.scheduleLocationIndex = src.scheduleLocationIndex;
            dst.scheduleTrackIndex = src.scheduleTrackIndex;
            dst.scheduleTracksIndex = src.scheduleTracksIndex;
            dst.calendarEventIndex = src.calendarEventIndex;
            dst.youtubeUrlIndex = src.youtubeUrlIndex;
            dst.facebookUrlIndex = src.facebookUrlIndex;
            dst.vimeoUrlIndex = src.vimeoUrlIndex;
            dst.livestreamUrlIndex = src.livestreamUrlIndex;
            dst.timeslotParticipationsIndex = src.timeslotParticipationsIndex;
            dst.appearanceIdIndex = src.appearanceIdIndex;
            dst.calendarEventFormatIdIndex = src.calendarEventFormatIdIndex;
            dst.staticVideoUrlIndex = src.staticVideoUrlIndex;
            dst.onlineSessionIndex = src.onlineSessionIndex;
            dst.premiumIndex = src.premiumIndex;
            dst.ifNoneMatchIndex = src.ifNoneMatchIndex;
            dst.ifModifiedSinceIndex = src.ifModifiedSinceIndex;
        }
    }

    /**
     * Built once when the class is initialized. getExpectedObjectSchemaInfo returns this same
     * object on every call.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Column keys for this proxy's table, taken from the object context in
     * realm$injectObjectContext. Every accessor reads its key from here.
     */
    private a_2 columnInfo;
    /**
     * Realm, row and construction flags for this object. It stays null until
     * realm$injectObjectContext runs, and every accessor dereferences it.
     */
    private ProxyState<ConferenceSession> proxyState;
    /**
     * Lazily built managed list for dortaBex. It is created by the first realmGet$dortaBex call
     * and returned by every later call. It is built over this row's OsList, so it shows later
     * writes to the column instead of a snapshot.
     */
    private RealmList<TopicSubscription> dortaBexList;
    /**
     * Same lazy cache for the scheduleTracks list column.
     */
    private RealmList<Channel2> scheduleTracksList;
    /**
     * Same lazy cache for the timeslotParticipations list column.
     */
    private RealmList<TimeslotParticipation> timeslotParticipationsList;

    /**
     * Package-private. The body dereferences proxyState, which has no initializer in this class,
     * so the field must already be filled when the body runs. After setConstructionFinished the
     * setters stop taking their under-construction branch. Only writes made before that point
     * consult acceptDefaultValue and the excluded fields.
     */
    ScheduleTimeslotRealmProxy() {
        proxyState.setConstructionFinished();
    }

    /**
     * Fills columnInfo and proxyState from BaseRealm.objectContext.get(). Because of the early return, a
     * second call changes nothing and the state from the first call is kept. The cast to a_2
     * requires the context to carry this class's column info. So any code that constructs ScheduleTimeslotRealmProxy
     * must first call objectContext.set(...) with the realm, the row and that column info, as
     * newProxyInstance and copyOrUpdate do.
     */
    @Override
    public void realm$injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (a_2) context.getColumnInfo();
        this.proxyState = new ProxyState<>(this);
        // Both creators shown here, newProxyInstance and copyOrUpdate, put false in the context.
        // So any setter called during construction returns without writing anything.
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        // Names of fields that the link and list setters skip during construction. Both creators
        // shown here pass an empty list.
        proxyState.setExcludeFields$realm(context.getExcludeFields());
        proxyState.setRealm$realm(context.getRealm());
        // Every accessor on this instance reads and writes this row.
        proxyState.setRow$realm(context.getRow());
    }

    @Override
    public String realmGet$_id() {
        // checkIfValid runs before the row is read. Use after the realm is closed, or from another
        // thread, then fails here instead of inside the native read.
        proxyState.getRealm$realm().checkIfValid();
        // The schema marks _id required, so no null check comes before this read.
        return proxyState.getRow$realm().getString(columnInfo.idIndex);
    }

    @Override
    public void realmSet$_id(String value) {
        // During construction the key is never written here; the call is silently dropped. The row
        // already holds the key, written by createRowWithPrimaryKey or added to the builder in
        // copy.
        if (proxyState.isUnderConstruction()) {
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        // After construction every call fails, even one that passes the current value.
        // checkIfValid runs first, so a closed realm reports that error instead.
        throw new RealmException("Primary key field '_id' cannot be changed after object was created.");
    }

    @Override
    public String realmGet$title() {
        // title is required in the schema, so the stored string is returned with no null branch.
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.titleIndex);
    }

    @Override
    public void realmSet$title(String value) {
        // Construction branch. With acceptDefaultValue false the call returns before the null
        // check, so a null field initializer does not throw.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                // title is non-nullable. The same IllegalArgumentException is thrown below outside
                // construction, so null is rejected on both paths.
                throw new IllegalArgumentException("Trying to set non-nullable field 'title' to null.");
            }
            // Writes through the table by the row's object key instead of through Row. The
            // trailing true marks the value as a default, which is the form used for writes made
            // while the object is still being built.
            row.getTable().setString(columnInfo.titleIndex, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'title' to null.");
        }
        // Normal path: the realm was checked and null was rejected just above, so only a real
        // string reaches the row.
        proxyState.getRow$realm().setString(columnInfo.titleIndex, value);
    }

    @Override
    public String realmGet$description() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.descriptionIndex);
    }

    @Override
    public void realmSet$description(String value) {
        // description is optional. On both paths null is stored as a null cell through setNull,
        // not as a string.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.descriptionIndex, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.descriptionIndex, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        // After the validity check, null goes to setNull and any other value to setString. For
        // example, writing null stores an empty cell, which realmGet$description then returns as
        // null.
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.descriptionIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.descriptionIndex, value);
        }
    }

    @Override
    public Date realmGet$startAt() {
        // startAt is optional, so isNull is tested first and getDate is only called on a cell that
        // holds a value. An empty cell comes back as null.
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.startAtIndex)) {
            return null;
        }
        return proxyState.getRow$realm().getDate(columnInfo.startAtIndex);
    }

    @Override
    public void realmSet$startAt(Date value) {
        // Same branching as the optional string setters, with setDate for values and setNull for
        // null.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.startAtIndex, row.getObjectKey(), true);
                return;
            }
            row.getTable().setDate(columnInfo.startAtIndex, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.startAtIndex);
        } else {
            proxyState.getRow$realm().setDate(columnInfo.startAtIndex, value);
        }
    }

    @Override
    public Date realmGet$endAt() {
        // Same null handling as realmGet$startAt, on the endAt column.
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.endAtIndex)) {
            return null;
        }
        return proxyState.getRow$realm().getDate(columnInfo.endAtIndex);
    }

    @Override
    public void realmSet$endAt(Date value) {
        // Mirrors realmSet$startAt on the endAt column. The two dates are stored independently of
        // each other.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.endAtIndex, row.getObjectKey(), true);
                return;
            }
            row.getTable().setDate(columnInfo.endAtIndex, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.endAtIndex);
        } else {
            proxyState.getRow$realm().setDate(columnInfo.endAtIndex, value);
        }
    }

    @Override
    public boolean realmGet$visible() {
        // visible is a required boolean column, so the primitive is returned directly with no null
        // branch.
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getBoolean(columnInfo.visibleIndex);
    }

    @Override
    public void realmSet$visible(boolean value) {
        // A primitive cannot be null, so unlike the Boolean setters this one has no setNull path.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.visibleIndex, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.visibleIndex, value);
    }

    /**
     * Returns a managed RealmList over this row's dortaBex column. The first call builds it from
     * the OsList and stores it in dortaBexList. Every later call, including calls after a setter
     * changed the column, returns that same instance.
     */
    @Override
    public RealmList<TopicSubscription> realmGet$dortaBex() {
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (dortaBexList != null) {
            return dortaBexList;
        } else {
            // getModelList gives the native list for the column. The RealmList is given the
            // element class and the realm, so it can produce TopicSubscription objects for its
            // items.
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.dortaBexIndex);
            dortaBexList = new RealmList<TopicSubscription>(TopicSubscription.class, osList, proxyState.getRealm$realm());
            return dortaBexList;
        }
    }

    /**
     * Replaces the whole dortaBex list of this row with the objects in value, in order. During
     * construction it may first turn an unmanaged list into a list of managed objects. Both paths
     * then share the write below, which needs every element to be a valid managed object of this
     * realm.
     */
    @Override
    public void realmSet$dortaBex(RealmList<TopicSubscription> value) {
        if (proxyState.isUnderConstruction()) {
            // With acceptDefaultValue false nothing is written, so a list given as a field
            // initializer is dropped.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // An excluded field is left untouched during construction, even when defaults are
            // accepted.
            if (proxyState.getExcludeFields$realm().contains("dortaBex")) {
                return;
            }
            // Only an unmanaged list is rebuilt. A managed RealmList, or null, falls through
            // unchanged.
            if (value != null && !value.isManaged()) {
                Realm realm = (Realm) proxyState.getRealm$realm();
                RealmList<TopicSubscription> original = value;
                // A fresh unmanaged list receives the items, so the caller's list is only read,
                // never modified.
                value = new RealmList<TopicSubscription>();
                for (Iterator<TopicSubscription> it = original.iterator(); it.hasNext(); ) {
                    TopicSubscription item = it.next();
                    // Null items and items passing x7 are kept as they are. Every other item is
                    // replaced by realm.copyToRealmOrUpdate(item), and the order of the list is kept.
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.copyToRealmOrUpdate(item));
                    }
                }

            }
        }

        // Shared write. It is reached after construction, and from the construction branch when
        // defaults are accepted and the field is not excluded.
        proxyState.getRealm$realm().checkIfValid();
        OsList osList = proxyState.getRow$realm().getModelList(columnInfo.dortaBexIndex);
        // Example: the column holds 3 links and value has 3, so positions 0, 1 and 2 are
        // overwritten with setRow. If value has 2 or 4 items, the column is emptied and the new
        // items are appended. Matching sizes avoid clearing the list first.
        if (value != null && value.size() == osList.size()) {
            // Lists of equal length are updated element by element
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                TopicSubscription linkedObject = value.get(i);
                // checkValidObject runs before the cast. An element that is not a valid managed
                // object of this realm throws before its key is read.
                proxyState.checkValidObject(linkedObject);
                osList.setRow(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        } else {
            // Size mismatch or null: the column is emptied first. A null value leaves it empty,
            // which is how null is stored for a list.
            osList.removeAll();
            if (value == null) {
                return;
            }
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                TopicSubscription linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                // addRow appends the linked row's object key, so the stored order follows the
                // order of value.
                osList.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        }
    }

    /**
     * Returns null when the link cell is empty. Otherwise it asks the realm for a ConnectionEntity
     * object for the linked row. Unlike the list getters nothing is cached here, so each call goes
     * to the realm again.
     */
    @Override
    public ConnectionEntity realmGet$scheduleLocation() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.scheduleLocationIndex)) {
            return null;
        }
        return proxyState.getRealm$realm().get(ConnectionEntity.class, proxyState.getRow$realm().getLink(columnInfo.scheduleLocationIndex), false, Collections.<String>emptyList());
    }

    /**
     * Links this row to the row behind value, or clears the link for null. The realm cast comes
     * before the branch because the construction path may need it to copy an unmanaged object.
     */
    @Override
    public void realmSet$scheduleLocation(ConnectionEntity value) {
        Realm realm = (Realm) proxyState.getRealm$realm();
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("scheduleLocation")) {
                return;
            }
            // An object failing x7 is replaced by realm.copyToRealmOrUpdate(value) before linking. The key written
            // below belongs to the replacement, not to the caller's object.
            if (value != null && !RealmObject.isManaged(value)) {
                value = realm.copyToRealmOrUpdate(value);
            }
            Row row = proxyState.getRow$realm();
            // During construction a null value also clears the link; the copy step before it does
            // nothing for null.
            if (value == null) {
                row.nullifyLink(columnInfo.scheduleLocationIndex);
                return;
            }
            proxyState.checkValidObject(value);
            row.getTable().setLink(columnInfo.scheduleLocationIndex, row.getObjectKey(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
            return;
        }
        // Outside construction no copy is made. An unmanaged value reaches checkValidObject, which
        // requires a managed object of this realm, so callers must pass one.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            // nullifyLink clears only this link cell. The previously linked row stays in its own
            // table.
            proxyState.getRow$realm().nullifyLink(columnInfo.scheduleLocationIndex);
            return;
        }
        proxyState.checkValidObject(value);
        // setLink stores the linked row's object key in this row's scheduleLocation column.
        proxyState.getRow$realm().setLink(columnInfo.scheduleLocationIndex, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey());
    }

    /**
     * Same lookup as realmGet$scheduleLocation, returning a Channel2 for the linked
     * "ScheduleTrackRealm" row.
     */
    @Override
    public Channel2 realmGet$scheduleTrack() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.scheduleTrackIndex)) {
            return null;
        }
        return proxyState.getRealm$realm().get(Channel2.class, proxyState.getRow$realm().getLink(columnInfo.scheduleTrackIndex), false, Collections.<String>emptyList());
    }

    /**
     * Same steps as realmSet$scheduleLocation. The excluded-field check uses the name
     * "scheduleTrack", so excluding "scheduleTracks" has no effect on this single link.
     */
    @Override
    public void realmSet$scheduleTrack(Channel2 value) {
        Realm realm = (Realm) proxyState.getRealm$realm();
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("scheduleTrack")) {
                return;
            }
            // An unmanaged Channel2 is saved with copyToRealmOrUpdate first, and the link then
            // points to the saved copy.
            if (value != null && !RealmObject.isManaged(value)) {
                value = realm.copyToRealmOrUpdate(value);
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.scheduleTrackIndex);
                return;
            }
            proxyState.checkValidObject(value);
            row.getTable().setLink(columnInfo.scheduleTrackIndex, row.getObjectKey(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.scheduleTrackIndex);
            return;
        }
        proxyState.checkValidObject(value);
        proxyState.getRow$realm().setLink(columnInfo.scheduleTrackIndex, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey());
    }

    /**
     * Lazy, cached list getter like realmGet$dortaBex, over the scheduleTracks column, with
     * Channel2 elements.
     */
    @Override
    public RealmList<Channel2> realmGet$scheduleTracks() {
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (scheduleTracksList != null) {
            return scheduleTracksList;
        } else {
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.scheduleTracksIndex);
            scheduleTracksList = new RealmList<Channel2>(Channel2.class, osList, proxyState.getRealm$realm());
            return scheduleTracksList;
        }
    }

    /**
     * Same rules as realmSet$dortaBex, for the scheduleTracks column. This list and the single
     * scheduleTrack link share a target table but use separate columns, so setting one leaves the
     * other as it was.
     */
    @Override
    public void realmSet$scheduleTracks(RealmList<Channel2> value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // Same rules as the dortaBex setter: a field listed in e() is skipped, and the
            // rebuilt list falls through to the shared write.
            if (proxyState.getExcludeFields$realm().contains("scheduleTracks")) {
                return;
            }
            // Unmanaged Channel2 items are copied one by one. Items that are already managed, and
            // null items, keep their place, so positions do not shift.
            if (value != null && !value.isManaged()) {
                Realm realm = (Realm) proxyState.getRealm$realm();
                RealmList<Channel2> original = value;
                value = new RealmList<Channel2>();
                for (Iterator<Channel2> it = original.iterator(); it.hasNext(); ) {
                    Channel2 item = it.next();
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.copyToRealmOrUpdate(item));
                    }
                }

            }
        }

        proxyState.getRealm$realm().checkIfValid();
        OsList osList = proxyState.getRow$realm().getModelList(columnInfo.scheduleTracksIndex);
        // Example: two tracks are stored. If value holds [A, B], each position is overwritten in
        // place. If value holds only [A], the list is emptied and then A is appended.
        if (value != null && value.size() == osList.size()) {
            // Lists of equal length are updated element by element
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                Channel2 linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                osList.setRow(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        } else {
            osList.removeAll();
            if (value == null) {
                return;
            }
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                Channel2 linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                osList.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        }
    }

    /**
     * Returns the linked Event2, or null when the calendarEvent link is empty. Nothing is cached,
     * as with the other single links.
     */
    @Override
    public Event2 realmGet$calendarEvent() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.calendarEventIndex)) {
            return null;
        }
        return proxyState.getRealm$realm().get(Event2.class, proxyState.getRow$realm().getLink(columnInfo.calendarEventIndex), false, Collections.<String>emptyList());
    }

    /**
     * Same steps as realmSet$scheduleLocation, for the calendarEvent link to "CalendarEventRealm"
     * rows.
     */
    @Override
    public void realmSet$calendarEvent(Event2 value) {
        Realm realm = (Realm) proxyState.getRealm$realm();
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("calendarEvent")) {
                return;
            }
            if (value != null && !RealmObject.isManaged(value)) {
                // The Event2 is saved or updated first, so the link can point to a row of this
                // realm.
                value = realm.copyToRealmOrUpdate(value);
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.calendarEventIndex);
                return;
            }
            proxyState.checkValidObject(value);
            row.getTable().setLink(columnInfo.calendarEventIndex, row.getObjectKey(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.calendarEventIndex);
            return;
        }
        proxyState.checkValidObject(value);
        proxyState.getRow$realm().setLink(columnInfo.calendarEventIndex, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey());
    }

    @Override
    public String realmGet$youtubeUrl() {
        // Optional string. getString returns null for an empty cell, so no isNull test is needed
        // here, unlike the date and Boolean getters.
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.youtubeUrlIndex);
    }

    @Override
    public void realmSet$youtubeUrl(String value) {
        // Same shape as realmSet$description, on the youtubeUrl column: null becomes a null cell
        // on both paths.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.youtubeUrlIndex, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.youtubeUrlIndex, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.youtubeUrlIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.youtubeUrlIndex, value);
        }
    }

    @Override
    public String realmGet$facebookUrl() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.facebookUrlIndex);
    }

    @Override
    public void realmSet$facebookUrl(String value) {
        // facebookUrl follows the optional-string rules. No format check is made, so any string is
        // stored as given.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.facebookUrlIndex, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.facebookUrlIndex, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.facebookUrlIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.facebookUrlIndex, value);
        }
    }

    @Override
    public String realmGet$vimeoUrl() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.vimeoUrlIndex);
    }

    @Override
    public void realmSet$vimeoUrl(String value) {
        // vimeoUrl follows the optional-string rules. setVimeoUrl also ends up here.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.vimeoUrlIndex, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.vimeoUrlIndex, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.vimeoUrlIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.vimeoUrlIndex, value);
        }
    }

    @Override
    public String realmGet$livestreamUrl() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.livestreamUrlIndex);
    }

    @Override
    public void realmSet$livestreamUrl(String value) {
        // livestreamUrl follows the optional-string rules. setLivestreamUrl delegates here.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.livestreamUrlIndex, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.livestreamUrlIndex, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.livestreamUrlIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.livestreamUrlIndex, value);
        }
    }

    /**
     * Lazy, cached list getter for timeslotParticipations, built the same way as
     * realmGet$dortaBex.
     */
    @Override
    public RealmList<TimeslotParticipation> realmGet$timeslotParticipations() {
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (timeslotParticipationsList != null) {
            return timeslotParticipationsList;
        } else {
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.timeslotParticipationsIndex);
            timeslotParticipationsList = new RealmList<TimeslotParticipation>(TimeslotParticipation.class, osList, proxyState.getRealm$realm());
            return timeslotParticipationsList;
        }
    }

    /**
     * Same rules as realmSet$dortaBex, for the timeslotParticipations column. During construction,
     * unmanaged participations are saved with copyToRealmOrUpdate before their keys are written.
     */
    @Override
    public void realmSet$timeslotParticipations(RealmList<TimeslotParticipation> value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // Same rules as the dortaBex setter: a field listed in e() is skipped, and the
            // rebuilt list falls through to the shared write.
            if (proxyState.getExcludeFields$realm().contains("timeslotParticipations")) {
                return;
            }
            if (value != null && !value.isManaged()) {
                Realm realm = (Realm) proxyState.getRealm$realm();
                RealmList<TimeslotParticipation> original = value;
                value = new RealmList<TimeslotParticipation>();
                for (Iterator<TimeslotParticipation> it = original.iterator(); it.hasNext(); ) {
                    TimeslotParticipation item = it.next();
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.copyToRealmOrUpdate(item));
                    }
                }

            }
        }

        proxyState.getRealm$realm().checkIfValid();
        OsList osList = proxyState.getRow$realm().getModelList(columnInfo.timeslotParticipationsIndex);
        // Example: one participation is stored and value has one, so setRow writes position 0. If
        // value is empty, the sizes differ, so the column is cleared and nothing is appended.
        if (value != null && value.size() == osList.size()) {
            // Lists of equal length are updated element by element
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                TimeslotParticipation linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                osList.setRow(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        } else {
            osList.removeAll();
            if (value == null) {
                return;
            }
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                TimeslotParticipation linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                osList.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        }
    }

    @Override
    public String realmGet$appearanceId() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.appearanceIdIndex);
    }

    @Override
    public void realmSet$appearanceId(String value) {
        // appearanceId is a plain optional string column, not a link. Storing an id here does not
        // check that any row with that id exists.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.appearanceIdIndex, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.appearanceIdIndex, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.appearanceIdIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.appearanceIdIndex, value);
        }
    }

    @Override
    public String realmGet$calendarEventFormatId() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.calendarEventFormatIdIndex);
    }

    @Override
    public void realmSet$calendarEventFormatId(String value) {
        // calendarEventFormatId is an optional string stored as given. It is a separate column
        // from the calendarEvent link, and writing one does not touch the other.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.calendarEventFormatIdIndex, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.calendarEventFormatIdIndex, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.calendarEventFormatIdIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.calendarEventFormatIdIndex, value);
        }
    }

    @Override
    public String realmGet$staticVideoUrl() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.staticVideoUrlIndex);
    }

    @Override
    public void realmSet$staticVideoUrl(String value) {
        // staticVideoUrl follows the optional-string rules. setStaticVideoUrl delegates here.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.staticVideoUrlIndex, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.staticVideoUrlIndex, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.staticVideoUrlIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.staticVideoUrlIndex, value);
        }
    }

    @Override
    public Boolean realmGet$onlineSession() {
        // onlineSession is an optional Boolean, so isNull is checked first and an empty cell
        // returns null, not false. Example: a value that was never set reads as null; a stored
        // false reads as false.
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.onlineSessionIndex)) {
            return null;
        }
        return proxyState.getRow$realm().getBoolean(columnInfo.onlineSessionIndex);
    }

    @Override
    public void realmSet$onlineSession(Boolean value) {
        // Null goes to setNull. Otherwise the Boolean is unboxed into setBoolean, and that
        // unboxing happens only after the null branch has returned.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.onlineSessionIndex, row.getObjectKey(), true);
                return;
            }
            row.getTable().setBoolean(columnInfo.onlineSessionIndex, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.onlineSessionIndex);
        } else {
            proxyState.getRow$realm().setBoolean(columnInfo.onlineSessionIndex, value);
        }
    }

    @Override
    public Boolean realmGet$premium() {
        // premium has the same three-state read as onlineSession: null, true or false.
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.premiumIndex)) {
            return null;
        }
        return proxyState.getRow$realm().getBoolean(columnInfo.premiumIndex);
    }

    @Override
    public void realmSet$premium(Boolean value) {
        // Same as realmSet$onlineSession, on the premium column.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.premiumIndex, row.getObjectKey(), true);
                return;
            }
            row.getTable().setBoolean(columnInfo.premiumIndex, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.premiumIndex);
        } else {
            proxyState.getRow$realm().setBoolean(columnInfo.premiumIndex, value);
        }
    }

    @Override
    public String realmGet$ifNoneMatch() {
        // ifNoneMatch is kept as an optional string and returned unchanged.
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.ifNoneMatchIndex);
    }

    @Override
    public void realmSet$ifNoneMatch(String value) {
        // Same optional-string rules. setIfNoneMatch delegates here.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.ifNoneMatchIndex, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.ifNoneMatchIndex, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.ifNoneMatchIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.ifNoneMatchIndex, value);
        }
    }

    @Override
    public String realmGet$ifModifiedSince() {
        // ifModifiedSince is stored as a string, not a date, so no parsing or conversion happens
        // when it is read.
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.ifModifiedSinceIndex);
    }

    @Override
    public void realmSet$ifModifiedSince(String value) {
        // Written as a plain string on both paths, with null clearing the cell. setIfModifiedSince
        // delegates here.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.ifModifiedSinceIndex, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.ifModifiedSinceIndex, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.ifModifiedSinceIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.ifModifiedSinceIndex, value);
        }
    }

    /**
     * Gives the static methods and other proxies access to this object's realm and row. The
     * setters and copy methods read linked objects' keys through it.
     */
    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Describes the table this proxy expects: the class name, 23 persisted properties and 0
     * computed ones, under the same names that a_2 looks up.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "ScheduleTimeslotRealm", false, 23, 0);
        // The three flags are primary key, indexed and required. _id is the required primary key,
        // and title and visible are the other required columns. Every other plain property accepts
        // null, which matches how the setters treat null.
        builder.addPersistedProperty("", "_id", RealmFieldType.STRING, true, false, true);
        builder.addPersistedProperty("", "title", RealmFieldType.STRING, false, false, true);
        builder.addPersistedProperty("", "description", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "startAt", RealmFieldType.DATE, false, false, false);
        builder.addPersistedProperty("", "endAt", RealmFieldType.DATE, false, false, false);
        builder.addPersistedProperty("", "visible", RealmFieldType.BOOLEAN, false, false, true);
        // Link properties name their target table, with LIST for list columns and OBJECT for
        // single links. scheduleTrack and scheduleTracks both point to "ScheduleTrackRealm".
        builder.addPersistedLinkProperty("", "dortaBex", RealmFieldType.LIST, "ConferenceTopicRealm");
        builder.addPersistedLinkProperty("", "scheduleLocation", RealmFieldType.OBJECT, "LocationRealm");
        builder.addPersistedLinkProperty("", "scheduleTrack", RealmFieldType.OBJECT, "ScheduleTrackRealm");
        builder.addPersistedLinkProperty("", "scheduleTracks", RealmFieldType.LIST, "ScheduleTrackRealm");
        builder.addPersistedLinkProperty("", "calendarEvent", RealmFieldType.OBJECT, "CalendarEventRealm");
        builder.addPersistedProperty("", "youtubeUrl", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "facebookUrl", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "vimeoUrl", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "livestreamUrl", RealmFieldType.STRING, false, false, false);
        builder.addPersistedLinkProperty("", "timeslotParticipations", RealmFieldType.LIST, "TimeslotParticipationRealm");
        builder.addPersistedProperty("", "appearanceId", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "calendarEventFormatId", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "staticVideoUrl", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "onlineSession", RealmFieldType.BOOLEAN, false, false, false);
        builder.addPersistedProperty("", "premium", RealmFieldType.BOOLEAN, false, false, false);
        builder.addPersistedProperty("", "ifNoneMatch", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "ifModifiedSince", RealmFieldType.STRING, false, false, false);
        return builder.build();
    }

    /**
     * Returns the shared schema description built at class initialization.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Creates a fresh a_2 whose keys are resolved against the given schema.
     */
    public static a_2 createColumnInfo(OsSchemaInfo schemaInfo) {
        return new a_2(schemaInfo);
    }

    /**
     * o4() reads its column info and state from BaseRealm.objectContext.get(). The proxy is therefore
     * constructed after g(...) receives this realm and row, and before a().
     */
    static ScheduleTimeslotRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        // The context gets the schema's column info for ConferenceSession, acceptDefaultValue
        // false and no excluded fields. So setter calls made while the object is built write
        // nothing.
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(ConferenceSession.class), false, Collections.<String>emptyList());
        ScheduleTimeslotRealmProxy proxy = new ScheduleTimeslotRealmProxy();
        // Clearing right after construction keeps the next proxy built on this thread from picking
        // up this realm and row.
        objectContext.clear();
        return proxy;
    }

    /**
     * Returns a managed ConferenceSession for object. A live proxy of this same realm file is
     * returned unchanged, and an object already handled in this call comes from cache. Otherwise,
     * when update is true and a row holds the same _id, update overwrites that row; in every other
     * case copy inserts a new row.
     */
    public static ConferenceSession copyOrUpdate(Realm realm, a_2 columnInfo, ConferenceSession object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Frozen objects skip this block and are copied as data, even when they come from the same
        // file.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            BaseRealm otherRealm = ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm();
            if (otherRealm != null) {
                // A live proxy whose realm is on another thread cannot be read here, so it is
                // rejected before any of its fields are touched.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // Same file and same thread: the object is already managed by this realm and is
                // returned as is. A proxy of another file falls through and is copied.
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cache maps source objects to the managed objects made for them during this call, so
        // shared or cyclic references end up at one row.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (ConferenceSession) cachedRealmObject;
        }

        ConferenceSession realmObject = null;
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.getTable(ConferenceSession.class);
            // Looks up the row whose _id equals the object's key. The value -1 means no row holds
            // it.
            long rowIndex = table.findFirstString(columnInfo.idIndex, object.realmGet$_id());
            if (rowIndex == -1L) {
                // No match, so the call falls back to copy, which creates the row.
                canUpdate = false;
            } else {
                try {
                    // A proxy is built on the existing row, with the same context steps as
                    // newProxyInstance. It is cached before update runs, so children that point
                    // back to object reuse it.
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), columnInfo, false, Collections.<String> emptyList());
                    realmObject = new ScheduleTimeslotRealmProxy();
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    // finally clears the context even if construction throws.
                    objectContext.clear();
                }
            }
        }

        // update receives the existing proxy and the source object. copy receives the caller's
        // update flag, so nested objects are also updated by key when that was asked for.
        return (canUpdate) ? update(realm, columnInfo, realmObject, object, cache, flags) : copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Creates a new row for newObject and returns its proxy. Plain fields go into one
     * OsObjectBuilder and the row is created. Then each link and list is filled, copying linked
     * objects through their own proxies' copyOrUpdate.
     */
    public static ConferenceSession copy(Realm realm, a_2 columnInfo, ConferenceSession newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // A second request for the same source within one call returns the earlier copy instead of
        // creating a duplicate row.
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (ConferenceSession) cachedRealmObject;
        }

        Table table = realm.getTable(ConferenceSession.class);
        // The import flags are handed to the builder along with the table, and it applies them
        // when the row is created.
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Add all non-"object reference" fields
        builder.addString(columnInfo.idIndex, newObject.realmGet$_id());
        builder.addString(columnInfo.titleIndex, newObject.realmGet$title());
        builder.addString(columnInfo.descriptionIndex, newObject.realmGet$description());
        builder.addDate(columnInfo.startAtIndex, newObject.realmGet$startAt());
        builder.addDate(columnInfo.endAtIndex, newObject.realmGet$endAt());
        // visible is a primitive boolean in the source, so a value is always present for this
        // required column.
        builder.addBoolean(columnInfo.visibleIndex, newObject.realmGet$visible());
        // Link and list columns are left out of the builder. They are set once the row exists,
        // through the new proxy's setters and list getters.
        builder.addString(columnInfo.youtubeUrlIndex, newObject.realmGet$youtubeUrl());
        builder.addString(columnInfo.facebookUrlIndex, newObject.realmGet$facebookUrl());
        builder.addString(columnInfo.vimeoUrlIndex, newObject.realmGet$vimeoUrl());
        builder.addString(columnInfo.livestreamUrlIndex, newObject.realmGet$livestreamUrl());
        builder.addString(columnInfo.appearanceIdIndex, newObject.realmGet$appearanceId());
        builder.addString(columnInfo.calendarEventFormatIdIndex, newObject.realmGet$calendarEventFormatId());
        builder.addString(columnInfo.staticVideoUrlIndex, newObject.realmGet$staticVideoUrl());
        // onlineSession and premium go in as Boolean, so a null source value reaches these
        // optional columns as null.
        builder.addBoolean(columnInfo.onlineSessionIndex, newObject.realmGet$onlineSession());
        builder.addBoolean(columnInfo.premiumIndex, newObject.realmGet$premium());
        builder.addString(columnInfo.ifNoneMatchIndex, newObject.realmGet$ifNoneMatch());
        builder.addString(columnInfo.ifModifiedSinceIndex, newObject.realmGet$ifModifiedSince());

        // Create the underlying object and cache it before setting any object/objectlist references
        ScheduleTimeslotRealmProxy realmObjectCopy = newProxyInstance(realm, builder.createNewObject());
        // Example: if a linked object refers back to newObject, its copy finds this entry in cache
        // and links to the new row instead of starting another copy.
        cache.put(newObject, realmObjectCopy);

        RealmList<TopicSubscription> dortaBexList = newObject.realmGet$dortaBex();
        if (dortaBexList != null) {
            // The new row's list is reached through the getter, which also fills this proxy's
            // dortaBexList cache.
            RealmList<TopicSubscription> dortaBexRealmList = realmObjectCopy.realmGet$dortaBex();
            // Cleared before appending, so the result holds exactly the source items in source
            // order.
            dortaBexRealmList.clear();
            for (int i = 0; i < dortaBexList.size(); i++) {
                TopicSubscription dortaBexItem = dortaBexList.get(i);
                // Items already copied during this call, including ones reached through other
                // links, are reused from cache.
                TopicSubscription cacheconferenceTopics = (TopicSubscription) cache.get(dortaBexItem);
                if (cacheconferenceTopics != null) {
                    dortaBexRealmList.add(cacheconferenceTopics);
                } else {
                    // Otherwise the item is copied or updated by its own proxy, with the same
                    // update flag, cache and import flags.
                    dortaBexRealmList.add(ConferenceTopicRealmProxy.copyOrUpdate(realm, (ConferenceTopicRealmProxy.ConferenceTopicColumnInfo) realm.getSchema().getColumnInfo(TopicSubscription.class), dortaBexItem, update, cache, flags));
                }
            }
        }

        ConnectionEntity scheduleLocationObj = newObject.realmGet$scheduleLocation();
        if (scheduleLocationObj == null) {
            // A null source link is written as an explicit null on the new row.
            realmObjectCopy.realmSet$scheduleLocation(null);
        } else {
            // Uses a copy made earlier in this call, if there is one.
            ConnectionEntity cachescheduleLocation = (ConnectionEntity) cache.get(scheduleLocationObj);
            if (cachescheduleLocation != null) {
                realmObjectCopy.realmSet$scheduleLocation(cachescheduleLocation);
            } else {
                realmObjectCopy.realmSet$scheduleLocation(LocationRealmProxy.copyOrUpdate(realm, (LocationRealmProxy.LocationColumnInfo) realm.getSchema().getColumnInfo(ConnectionEntity.class), scheduleLocationObj, update, cache, flags));
            }
        }

        Channel2 scheduleTrackObj = newObject.realmGet$scheduleTrack();
        if (scheduleTrackObj == null) {
            realmObjectCopy.realmSet$scheduleTrack(null);
        } else {
            Channel2 cachescheduleTrack = (Channel2) cache.get(scheduleTrackObj);
            if (cachescheduleTrack != null) {
                realmObjectCopy.realmSet$scheduleTrack(cachescheduleTrack);
            } else {
                // Copied through ScheduleTrackRealmProxy, the same path the scheduleTracks list
                // uses below. A track that is both the single link and a list item is copied once
                // and then shared through cache.
                realmObjectCopy.realmSet$scheduleTrack(ScheduleTrackRealmProxy.copyOrUpdate(realm, (ScheduleTrackRealmProxy.a_2) realm.getSchema().getColumnInfo(Channel2.class), scheduleTrackObj, update, cache, flags));
            }
        }

        RealmList<Channel2> scheduleTracksList = newObject.realmGet$scheduleTracks();
        if (scheduleTracksList != null) {
            RealmList<Channel2> scheduleTracksRealmList = realmObjectCopy.realmGet$scheduleTracks();
            scheduleTracksRealmList.clear();
            for (int i = 0; i < scheduleTracksList.size(); i++) {
                Channel2 scheduleTracksItem = scheduleTracksList.get(i);
                Channel2 cachescheduleTracks = (Channel2) cache.get(scheduleTracksItem);
                if (cachescheduleTracks != null) {
                    scheduleTracksRealmList.add(cachescheduleTracks);
                } else {
                    scheduleTracksRealmList.add(ScheduleTrackRealmProxy.copyOrUpdate(realm, (ScheduleTrackRealmProxy.a_2) realm.getSchema().getColumnInfo(Channel2.class), scheduleTracksItem, update, cache, flags));
                }
            }
        }

        Event2 calendarEventObj = newObject.realmGet$calendarEvent();
        if (calendarEventObj == null) {
            realmObjectCopy.realmSet$calendarEvent(null);
        } else {
            Event2 cachecalendarEvent = (Event2) cache.get(calendarEventObj);
            if (cachecalendarEvent != null) {
                realmObjectCopy.realmSet$calendarEvent(cachecalendarEvent);
            } else {
                // Event2 links are copied through CalendarEventRealmProxy, with the same cache and
                // flags.
                realmObjectCopy.realmSet$calendarEvent(CalendarEventRealmProxy.copyOrUpdate(realm, (CalendarEventRealmProxy.a_2) realm.getSchema().getColumnInfo(Event2.class), calendarEventObj, update, cache, flags));
            }
        }

        RealmList<TimeslotParticipation> timeslotParticipationsList = newObject.realmGet$timeslotParticipations();
        if (timeslotParticipationsList != null) {
            RealmList<TimeslotParticipation> timeslotParticipationsRealmList = realmObjectCopy.realmGet$timeslotParticipations();
            timeslotParticipationsRealmList.clear();
            for (int i = 0; i < timeslotParticipationsList.size(); i++) {
                TimeslotParticipation timeslotParticipationsItem = timeslotParticipationsList.get(i);
                TimeslotParticipation cachetimeslotParticipations = (TimeslotParticipation) cache.get(timeslotParticipationsItem);
                if (cachetimeslotParticipations != null) {
                    timeslotParticipationsRealmList.add(cachetimeslotParticipations);
                } else {
                    // Participations are copied through TimeslotParticipationRealmProxy, sharing
                    // the cache with the other links.
                    timeslotParticipationsRealmList.add(TimeslotParticipationRealmProxy.copyOrUpdate(realm, (TimeslotParticipationRealmProxy.ColumnInfo) realm.getSchema().getColumnInfo(TimeslotParticipation.class), timeslotParticipationsItem, update, cache, flags));
                }
            }
        }

        // Returns the proxy over the new row, with every link and list now filled.
        return realmObjectCopy;
    }

    /**
     * Writes object as a new row through native table calls, without building proxies, and returns
     * its object key. An object already managed by this realm file returns its own key. An
     * existing row with the same _id makes the call throw.
     */
    public static long insert(Realm realm, ConferenceSession object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy cachedRealmObject = (RealmObjectProxy)object;
            BaseRealm otherRealm = cachedRealmObject.realmGet$proxyState().getRealm$realm();
            // Same file: nothing is written and the existing object key is returned.
            if (otherRealm != null && otherRealm.getPath().equals(realm.getPath())) {
                return cachedRealmObject.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(ConferenceSession.class);
        long tableNativePtr = table.getNativePtr();
        // The column info comes from the realm's schema here, not from a parameter.
        a_2 columnInfo = (a_2) realm.getSchema().getColumnInfo(ConferenceSession.class);
        long pkColumnIndex = columnInfo.idIndex;
        String primaryKeyValue = object.realmGet$_id();
        long rowIndex = -1L;
        // With a null key the lookup is skipped and rowIndex stays -1, so a new row is created for
        // it.
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
        }
        if (rowIndex == -1L) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
        } else {
            // insert never overwrites. An existing row with this key makes
            // throwDuplicatePrimaryKeyException throw, and nothing more is written.
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        // Cached before any link is followed, so an object that refers back here reuses this key
        // instead of being inserted twice.
        cache.put(object, rowIndex);

        String realmGet$title = object.realmGet$title();
        // In insert a null string is skipped, not written as null. The fresh row keeps whatever
        // the column holds after creation.
        if (realmGet$title != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.titleIndex, rowIndex, realmGet$title, false);
        }
        String realmGet$description = object.realmGet$description();
        if (realmGet$description != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.descriptionIndex, rowIndex, realmGet$description, false);
        }
        Date realmGet$startAt = object.realmGet$startAt();
        if (realmGet$startAt != null) {
            // The date is stored as its getTime() milliseconds through nativeSetTimestamp.
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.startAtIndex, rowIndex, realmGet$startAt.getTime(), false);
        }
        Date realmGet$endAt = object.realmGet$endAt();
        if (realmGet$endAt != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.endAtIndex, rowIndex, realmGet$endAt.getTime(), false);
        }
        // visible is primitive and is written unconditionally.
        Table.nativeSetBoolean(tableNativePtr, columnInfo.visibleIndex, rowIndex, object.realmGet$visible(), false);

        RealmList<TopicSubscription> realmGet$dortaBex = object.realmGet$dortaBex();
        if (realmGet$dortaBex != null) {
            // The OsList is opened on the new row. Items are only appended, since the list of a
            // freshly created row starts empty.
            OsList dortaBexOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.dortaBexIndex);
            for (TopicSubscription dortaBexItem : realmGet$dortaBex) {
                Long cacheItemIndexconferenceTopics = cache.get(dortaBexItem);
                if (cacheItemIndexconferenceTopics == null) {
                    // Items not yet in cache are inserted through
                    // ConferenceTopicRealmProxy.insert, and the returned key is appended.
                    cacheItemIndexconferenceTopics = ConferenceTopicRealmProxy.insert(realm, dortaBexItem, cache);
                }
                dortaBexOsList.addRow(cacheItemIndexconferenceTopics);
            }
        }

        ConnectionEntity scheduleLocationObj = object.realmGet$scheduleLocation();
        if (scheduleLocationObj != null) {
            Long cachescheduleLocation = cache.get(scheduleLocationObj);
            if (cachescheduleLocation == null) {
                cachescheduleLocation = LocationRealmProxy.insert(realm, scheduleLocationObj, cache);
            }
            // The trailing false marks a normal write, not a default value.
            Table.nativeSetLink(tableNativePtr, columnInfo.scheduleLocationIndex, rowIndex, cachescheduleLocation, false);
        }

        Channel2 scheduleTrackObj = object.realmGet$scheduleTrack();
        if (scheduleTrackObj != null) {
            Long cachescheduleTrack = cache.get(scheduleTrackObj);
            if (cachescheduleTrack == null) {
                cachescheduleTrack = ScheduleTrackRealmProxy.insert(realm, scheduleTrackObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.scheduleTrackIndex, rowIndex, cachescheduleTrack, false);
        }

        RealmList<Channel2> realmGet$scheduleTracks = object.realmGet$scheduleTracks();
        if (realmGet$scheduleTracks != null) {
            OsList scheduleTracksOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.scheduleTracksIndex);
            for (Channel2 scheduleTracksItem : realmGet$scheduleTracks) {
                Long cacheItemIndexscheduleTracks = cache.get(scheduleTracksItem);
                if (cacheItemIndexscheduleTracks == null) {
                    cacheItemIndexscheduleTracks = ScheduleTrackRealmProxy.insert(realm, scheduleTracksItem, cache);
                }
                scheduleTracksOsList.addRow(cacheItemIndexscheduleTracks);
            }
        }

        Event2 calendarEventObj = object.realmGet$calendarEvent();
        if (calendarEventObj != null) {
            Long cachecalendarEvent = cache.get(calendarEventObj);
            if (cachecalendarEvent == null) {
                // Events not yet in cache are inserted through CalendarEventRealmProxy.insert
                // before the link is set.
                cachecalendarEvent = CalendarEventRealmProxy.insert(realm, calendarEventObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.calendarEventIndex, rowIndex, cachecalendarEvent, false);
        }
        String realmGet$youtubeUrl = object.realmGet$youtubeUrl();
        if (realmGet$youtubeUrl != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.youtubeUrlIndex, rowIndex, realmGet$youtubeUrl, false);
        }
        String realmGet$facebookUrl = object.realmGet$facebookUrl();
        if (realmGet$facebookUrl != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.facebookUrlIndex, rowIndex, realmGet$facebookUrl, false);
        }
        String realmGet$vimeoUrl = object.realmGet$vimeoUrl();
        if (realmGet$vimeoUrl != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.vimeoUrlIndex, rowIndex, realmGet$vimeoUrl, false);
        }
        String realmGet$livestreamUrl = object.realmGet$livestreamUrl();
        if (realmGet$livestreamUrl != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.livestreamUrlIndex, rowIndex, realmGet$livestreamUrl, false);
        }

        RealmList<TimeslotParticipation> realmGet$timeslotParticipations = object.realmGet$timeslotParticipations();
        if (realmGet$timeslotParticipations != null) {
            OsList timeslotParticipationsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.timeslotParticipationsIndex);
            for (TimeslotParticipation timeslotParticipationsItem : realmGet$timeslotParticipations) {
                Long cacheItemIndextimeslotParticipations = cache.get(timeslotParticipationsItem);
                if (cacheItemIndextimeslotParticipations == null) {
                    cacheItemIndextimeslotParticipations = TimeslotParticipationRealmProxy.insert(realm, timeslotParticipationsItem, cache);
                }
                timeslotParticipationsOsList.addRow(cacheItemIndextimeslotParticipations);
            }
        }

        String realmGet$appearanceId = object.realmGet$appearanceId();
        if (realmGet$appearanceId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.appearanceIdIndex, rowIndex, realmGet$appearanceId, false);
        }
        String realmGet$calendarEventFormatId = object.realmGet$calendarEventFormatId();
        if (realmGet$calendarEventFormatId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.calendarEventFormatIdIndex, rowIndex, realmGet$calendarEventFormatId, false);
        }
        String realmGet$staticVideoUrl = object.realmGet$staticVideoUrl();
        if (realmGet$staticVideoUrl != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.staticVideoUrlIndex, rowIndex, realmGet$staticVideoUrl, false);
        }
        Boolean realmGet$onlineSession = object.realmGet$onlineSession();
        if (realmGet$onlineSession != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.onlineSessionIndex, rowIndex, realmGet$onlineSession, false);
        }
        Boolean realmGet$premium = object.realmGet$premium();
        if (realmGet$premium != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.premiumIndex, rowIndex, realmGet$premium, false);
        }
        String realmGet$ifNoneMatch = object.realmGet$ifNoneMatch();
        if (realmGet$ifNoneMatch != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.ifNoneMatchIndex, rowIndex, realmGet$ifNoneMatch, false);
        }
        String realmGet$ifModifiedSince = object.realmGet$ifModifiedSince();
        if (realmGet$ifModifiedSince != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.ifModifiedSinceIndex, rowIndex, realmGet$ifModifiedSince, false);
        }
        // Returns the object key of the new row. This is the same kind of key that this class
        // stores in its own link columns from its children's insert calls.
        return rowIndex;

    }

    /**
     * Like insert, but a row with the same _id is reused and overwritten instead of rejected.
     * Every column is written: null values clear cells and links, and lists are replaced.
     */
    public static long insertOrUpdate(Realm realm, ConferenceSession object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy cachedRealmObject = (RealmObjectProxy)object;
            BaseRealm otherRealm = cachedRealmObject.realmGet$proxyState().getRealm$realm();
            if (otherRealm != null && otherRealm.getPath().equals(realm.getPath())) {
                return cachedRealmObject.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(ConferenceSession.class);
        long tableNativePtr = table.getNativePtr();
        a_2 columnInfo = (a_2) realm.getSchema().getColumnInfo(ConferenceSession.class);
        long pkColumnIndex = columnInfo.idIndex;
        String primaryKeyValue = object.realmGet$_id();
        long rowIndex = -1L;
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
        }
        // No existing row, so one is created. Otherwise the found row is written over in place.
        if (rowIndex == -1L) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
        }
        cache.put(object, rowIndex);

        String realmGet$title = object.realmGet$title();
        if (realmGet$title != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.titleIndex, rowIndex, realmGet$title, false);
        } else {
            // Here null is written explicitly, so an older value in a reused row does not survive.
            Table.nativeSetNull(tableNativePtr, columnInfo.titleIndex, rowIndex, false);
        }
        String realmGet$description = object.realmGet$description();
        if (realmGet$description != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.descriptionIndex, rowIndex, realmGet$description, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.descriptionIndex, rowIndex, false);
        }
        Date realmGet$startAt = object.realmGet$startAt();
        if (realmGet$startAt != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.startAtIndex, rowIndex, realmGet$startAt.getTime(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.startAtIndex, rowIndex, false);
        }
        Date realmGet$endAt = object.realmGet$endAt();
        if (realmGet$endAt != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.endAtIndex, rowIndex, realmGet$endAt.getTime(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.endAtIndex, rowIndex, false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.visibleIndex, rowIndex, object.realmGet$visible(), false);

        // The OsList is opened before reading the source list so the two sizes can be compared. A
        // reused row may already hold items from an earlier write.
        OsList dortaBexOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.dortaBexIndex);
        RealmList<TopicSubscription> realmGet$dortaBex = object.realmGet$dortaBex();
        // Example: stored [T1, T2] and source [T3, T4] gives setRow at 0 and 1. Source [T3] gives
        // removeAll, then T3 appended. A null source gives removeAll and nothing appended.
        if (realmGet$dortaBex != null && realmGet$dortaBex.size() == dortaBexOsList.size()) {
            // Lists of equal length are updated element by element
            int objects = realmGet$dortaBex.size();
            for (int i = 0; i < objects; i++) {
                TopicSubscription dortaBexItem = realmGet$dortaBex.get(i);
                Long cacheItemIndexconferenceTopics = cache.get(dortaBexItem);
                if (cacheItemIndexconferenceTopics == null) {
                    // Children go through insertOrUpdate too, so they are also overwritten by key
                    // instead of rejected.
                    cacheItemIndexconferenceTopics = ConferenceTopicRealmProxy.insertOrUpdate(realm, dortaBexItem, cache);
                }
                dortaBexOsList.setRow(i, cacheItemIndexconferenceTopics);
            }
        } else {
            dortaBexOsList.removeAll();
            if (realmGet$dortaBex != null) {
                for (TopicSubscription dortaBexItem : realmGet$dortaBex) {
                    Long cacheItemIndexconferenceTopics = cache.get(dortaBexItem);
                    if (cacheItemIndexconferenceTopics == null) {
                        cacheItemIndexconferenceTopics = ConferenceTopicRealmProxy.insertOrUpdate(realm, dortaBexItem, cache);
                    }
                    dortaBexOsList.addRow(cacheItemIndexconferenceTopics);
                }
            }
        }

        ConnectionEntity scheduleLocationObj = object.realmGet$scheduleLocation();
        if (scheduleLocationObj != null) {
            Long cachescheduleLocation = cache.get(scheduleLocationObj);
            if (cachescheduleLocation == null) {
                cachescheduleLocation = LocationRealmProxy.insertOrUpdate(realm, scheduleLocationObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.scheduleLocationIndex, rowIndex, cachescheduleLocation, false);
        } else {
            // A null source link clears the stored link, which insert leaves untouched.
            Table.nativeNullifyLink(tableNativePtr, columnInfo.scheduleLocationIndex, rowIndex);
        }

        Channel2 scheduleTrackObj = object.realmGet$scheduleTrack();
        if (scheduleTrackObj != null) {
            Long cachescheduleTrack = cache.get(scheduleTrackObj);
            if (cachescheduleTrack == null) {
                cachescheduleTrack = ScheduleTrackRealmProxy.insertOrUpdate(realm, scheduleTrackObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.scheduleTrackIndex, rowIndex, cachescheduleTrack, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.scheduleTrackIndex, rowIndex);
        }

        OsList scheduleTracksOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.scheduleTracksIndex);
        RealmList<Channel2> realmGet$scheduleTracks = object.realmGet$scheduleTracks();
        if (realmGet$scheduleTracks != null && realmGet$scheduleTracks.size() == scheduleTracksOsList.size()) {
            // Lists of equal length are updated element by element
            int objects = realmGet$scheduleTracks.size();
            for (int i = 0; i < objects; i++) {
                Channel2 scheduleTracksItem = realmGet$scheduleTracks.get(i);
                Long cacheItemIndexscheduleTracks = cache.get(scheduleTracksItem);
                if (cacheItemIndexscheduleTracks == null) {
                    cacheItemIndexscheduleTracks = ScheduleTrackRealmProxy.insertOrUpdate(realm, scheduleTracksItem, cache);
                }
                scheduleTracksOsList.setRow(i, cacheItemIndexscheduleTracks);
            }
        } else {
            scheduleTracksOsList.removeAll();
            if (realmGet$scheduleTracks != null) {
                for (Channel2 scheduleTracksItem : realmGet$scheduleTracks) {
                    Long cacheItemIndexscheduleTracks = cache.get(scheduleTracksItem);
                    if (cacheItemIndexscheduleTracks == null) {
                        cacheItemIndexscheduleTracks = ScheduleTrackRealmProxy.insertOrUpdate(realm, scheduleTracksItem, cache);
                    }
                    scheduleTracksOsList.addRow(cacheItemIndexscheduleTracks);
                }
            }
        }

        Event2 calendarEventObj = object.realmGet$calendarEvent();
        if (calendarEventObj != null) {
            Long cachecalendarEvent = cache.get(calendarEventObj);
            if (cachecalendarEvent == null) {
                cachecalendarEvent = CalendarEventRealmProxy.insertOrUpdate(realm, calendarEventObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.calendarEventIndex, rowIndex, cachecalendarEvent, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.calendarEventIndex, rowIndex);
        }
        String realmGet$youtubeUrl = object.realmGet$youtubeUrl();
        if (realmGet$youtubeUrl != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.youtubeUrlIndex, rowIndex, realmGet$youtubeUrl, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.youtubeUrlIndex, rowIndex, false);
        }
        String realmGet$facebookUrl = object.realmGet$facebookUrl();
        if (realmGet$facebookUrl != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.facebookUrlIndex, rowIndex, realmGet$facebookUrl, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.facebookUrlIndex, rowIndex, false);
        }
        String realmGet$vimeoUrl = object.realmGet$vimeoUrl();
        if (realmGet$vimeoUrl != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.vimeoUrlIndex, rowIndex, realmGet$vimeoUrl, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.vimeoUrlIndex, rowIndex, false);
        }
        String realmGet$livestreamUrl = object.realmGet$livestreamUrl();
        if (realmGet$livestreamUrl != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.livestreamUrlIndex, rowIndex, realmGet$livestreamUrl, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.livestreamUrlIndex, rowIndex, false);
        }

        OsList timeslotParticipationsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.timeslotParticipationsIndex);
        RealmList<TimeslotParticipation> realmGet$timeslotParticipations = object.realmGet$timeslotParticipations();
        if (realmGet$timeslotParticipations != null && realmGet$timeslotParticipations.size() == timeslotParticipationsOsList.size()) {
            // Lists of equal length are updated element by element
            int objects = realmGet$timeslotParticipations.size();
            for (int i = 0; i < objects; i++) {
                TimeslotParticipation timeslotParticipationsItem = realmGet$timeslotParticipations.get(i);
                Long cacheItemIndextimeslotParticipations = cache.get(timeslotParticipationsItem);
                if (cacheItemIndextimeslotParticipations == null) {
                    cacheItemIndextimeslotParticipations = TimeslotParticipationRealmProxy.insertOrUpdate(realm, timeslotParticipationsItem, cache);
                }
                timeslotParticipationsOsList.setRow(i, cacheItemIndextimeslotParticipations);
            }
        } else {
            timeslotParticipationsOsList.removeAll();
            if (realmGet$timeslotParticipations != null) {
                for (TimeslotParticipation timeslotParticipationsItem : realmGet$timeslotParticipations) {
                    Long cacheItemIndextimeslotParticipations = cache.get(timeslotParticipationsItem);
                    if (cacheItemIndextimeslotParticipations == null) {
                        cacheItemIndextimeslotParticipations = TimeslotParticipationRealmProxy.insertOrUpdate(realm, timeslotParticipationsItem, cache);
                    }
                    timeslotParticipationsOsList.addRow(cacheItemIndextimeslotParticipations);
                }
            }
        }

        String realmGet$appearanceId = object.realmGet$appearanceId();
        if (realmGet$appearanceId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.appearanceIdIndex, rowIndex, realmGet$appearanceId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.appearanceIdIndex, rowIndex, false);
        }
        String realmGet$calendarEventFormatId = object.realmGet$calendarEventFormatId();
        if (realmGet$calendarEventFormatId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.calendarEventFormatIdIndex, rowIndex, realmGet$calendarEventFormatId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.calendarEventFormatIdIndex, rowIndex, false);
        }
        String realmGet$staticVideoUrl = object.realmGet$staticVideoUrl();
        if (realmGet$staticVideoUrl != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.staticVideoUrlIndex, rowIndex, realmGet$staticVideoUrl, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.staticVideoUrlIndex, rowIndex, false);
        }
        Boolean realmGet$onlineSession = object.realmGet$onlineSession();
        if (realmGet$onlineSession != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.onlineSessionIndex, rowIndex, realmGet$onlineSession, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.onlineSessionIndex, rowIndex, false);
        }
        Boolean realmGet$premium = object.realmGet$premium();
        if (realmGet$premium != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.premiumIndex, rowIndex, realmGet$premium, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.premiumIndex, rowIndex, false);
        }
        String realmGet$ifNoneMatch = object.realmGet$ifNoneMatch();
        if (realmGet$ifNoneMatch != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.ifNoneMatchIndex, rowIndex, realmGet$ifNoneMatch, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.ifNoneMatchIndex, rowIndex, false);
        }
        String realmGet$ifModifiedSince = object.realmGet$ifModifiedSince();
        if (realmGet$ifModifiedSince != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.ifModifiedSinceIndex, rowIndex, realmGet$ifModifiedSince, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.ifModifiedSinceIndex, rowIndex, false);
        }
        // Returns the key of the new or reused row.
        return rowIndex;
    }

    /**
     * Writes each object from the iterator the way insertOrUpdate does. The table, native pointer
     * and column info are fetched once for the whole batch. Nothing is returned; the keys end up
     * in cache.
     */
    public static void insertList(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(ConferenceSession.class);
        long tableNativePtr = table.getNativePtr();
        a_2 columnInfo = (a_2) realm.getSchema().getColumnInfo(ConferenceSession.class);
        long pkColumnIndex = columnInfo.idIndex;
        ConferenceSession object = null;
        while (objects.hasNext()) {
            object = (ConferenceSession) objects.next();
            // Objects already in cache are skipped. These include duplicates earlier in the
            // iterator and items written as children of earlier objects.
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                    RealmObjectProxy cachedRealmObject = (RealmObjectProxy)object;
                    BaseRealm otherRealm = cachedRealmObject.realmGet$proxyState().getRealm$realm();
                    if (otherRealm != null && otherRealm.getPath().equals(realm.getPath())) {
                        // A proxy of this same file is only recorded with its own key, and its row
                        // is not rewritten.
                        cache.put(object, cachedRealmObject.realmGet$proxyState().getRow$realm().getObjectKey());
                        continue;
                    }
                }
                String primaryKeyValue = object.realmGet$_id();
                long rowIndex = -1L;
                if (primaryKeyValue != null) {
                    rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
                }
                // An existing row with the same _id is reused and overwritten. Unlike insert, this
                // path raises no duplicate-key error.
                if (rowIndex == -1L) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
                }
                // Cached before the fields are written, so links from children back to this object
                // resolve to this row.
                cache.put(object, rowIndex);

                String realmGet$title = object.realmGet$title();
                if (realmGet$title != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.titleIndex, rowIndex, realmGet$title, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.titleIndex, rowIndex, false);
                }
                String realmGet$description = object.realmGet$description();
                if (realmGet$description != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.descriptionIndex, rowIndex, realmGet$description, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.descriptionIndex, rowIndex, false);
                }
                Date realmGet$startAt = object.realmGet$startAt();
                if (realmGet$startAt != null) {
                    Table.nativeSetTimestamp(tableNativePtr, columnInfo.startAtIndex, rowIndex, realmGet$startAt.getTime(), false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.startAtIndex, rowIndex, false);
                }
                Date realmGet$endAt = object.realmGet$endAt();
                if (realmGet$endAt != null) {
                    Table.nativeSetTimestamp(tableNativePtr, columnInfo.endAtIndex, rowIndex, realmGet$endAt.getTime(), false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.endAtIndex, rowIndex, false);
                }
                Table.nativeSetBoolean(tableNativePtr, columnInfo.visibleIndex, rowIndex, object.realmGet$visible(), false);

                OsList dortaBexOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.dortaBexIndex);
                RealmList<TopicSubscription> realmGet$dortaBex = object.realmGet$dortaBex();
                if (realmGet$dortaBex != null && realmGet$dortaBex.size() == dortaBexOsList.size()) {
                    // Lists of equal length are updated element by element
                    int objectsf = realmGet$dortaBex.size();
                    // The counter is named objectsf because objects already names the iterator
                    // parameter of this method.
                    for (int i = 0; i < objectsf; i++) {
                        TopicSubscription dortaBexItem = realmGet$dortaBex.get(i);
                        Long cacheItemIndexconferenceTopics = cache.get(dortaBexItem);
                        if (cacheItemIndexconferenceTopics == null) {
                            // Children are written with insertOrUpdate, matching the parent's
                            // overwrite behaviour.
                            cacheItemIndexconferenceTopics = ConferenceTopicRealmProxy.insertOrUpdate(realm, dortaBexItem, cache);
                        }
                        dortaBexOsList.setRow(i, cacheItemIndexconferenceTopics);
                    }
                } else {
                    dortaBexOsList.removeAll();
                    if (realmGet$dortaBex != null) {
                        for (TopicSubscription dortaBexItem : realmGet$dortaBex) {
                            Long cacheItemIndexconferenceTopics = cache.get(dortaBexItem);
                            if (cacheItemIndexconferenceTopics == null) {
                                cacheItemIndexconferenceTopics = ConferenceTopicRealmProxy.insertOrUpdate(realm, dortaBexItem, cache);
                            }
                            dortaBexOsList.addRow(cacheItemIndexconferenceTopics);
                        }
                    }
                }

                ConnectionEntity scheduleLocationObj = object.realmGet$scheduleLocation();
                if (scheduleLocationObj != null) {
                    Long cachescheduleLocation = cache.get(scheduleLocationObj);
                    if (cachescheduleLocation == null) {
                        cachescheduleLocation = LocationRealmProxy.insertOrUpdate(realm, scheduleLocationObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.scheduleLocationIndex, rowIndex, cachescheduleLocation, false);
                } else {
                    Table.nativeNullifyLink(tableNativePtr, columnInfo.scheduleLocationIndex, rowIndex);
                }

                Channel2 scheduleTrackObj = object.realmGet$scheduleTrack();
                if (scheduleTrackObj != null) {
                    Long cachescheduleTrack = cache.get(scheduleTrackObj);
                    if (cachescheduleTrack == null) {
                        cachescheduleTrack = ScheduleTrackRealmProxy.insertOrUpdate(realm, scheduleTrackObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.scheduleTrackIndex, rowIndex, cachescheduleTrack, false);
                } else {
                    Table.nativeNullifyLink(tableNativePtr, columnInfo.scheduleTrackIndex, rowIndex);
                }

                OsList scheduleTracksOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.scheduleTracksIndex);
                RealmList<Channel2> realmGet$scheduleTracks = object.realmGet$scheduleTracks();
                if (realmGet$scheduleTracks != null && realmGet$scheduleTracks.size() == scheduleTracksOsList.size()) {
                    // Lists of equal length are updated element by element
                    int objectsf = realmGet$scheduleTracks.size();
                    for (int i = 0; i < objectsf; i++) {
                        Channel2 scheduleTracksItem = realmGet$scheduleTracks.get(i);
                        Long cacheItemIndexscheduleTracks = cache.get(scheduleTracksItem);
                        if (cacheItemIndexscheduleTracks == null) {
                            cacheItemIndexscheduleTracks = ScheduleTrackRealmProxy.insertOrUpdate(realm, scheduleTracksItem, cache);
                        }
                        scheduleTracksOsList.setRow(i, cacheItemIndexscheduleTracks);
                    }
                } else {
                    scheduleTracksOsList.removeAll();
                    if (realmGet$scheduleTracks != null) {
                        for (Channel2 scheduleTracksItem : realmGet$scheduleTracks) {
                            Long cacheItemIndexscheduleTracks = cache.get(scheduleTracksItem);
                            if (cacheItemIndexscheduleTracks == null) {
                                cacheItemIndexscheduleTracks = ScheduleTrackRealmProxy.insertOrUpdate(realm, scheduleTracksItem, cache);
                            }
                            scheduleTracksOsList.addRow(cacheItemIndexscheduleTracks);
                        }
                    }
                }

                Event2 calendarEventObj = object.realmGet$calendarEvent();
                if (calendarEventObj != null) {
                    Long cachecalendarEvent = cache.get(calendarEventObj);
                    if (cachecalendarEvent == null) {
                        cachecalendarEvent = CalendarEventRealmProxy.insertOrUpdate(realm, calendarEventObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.calendarEventIndex, rowIndex, cachecalendarEvent, false);
                } else {
                    Table.nativeNullifyLink(tableNativePtr, columnInfo.calendarEventIndex, rowIndex);
                }
                String realmGet$youtubeUrl = object.realmGet$youtubeUrl();
                if (realmGet$youtubeUrl != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.youtubeUrlIndex, rowIndex, realmGet$youtubeUrl, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.youtubeUrlIndex, rowIndex, false);
                }
                String realmGet$facebookUrl = object.realmGet$facebookUrl();
                if (realmGet$facebookUrl != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.facebookUrlIndex, rowIndex, realmGet$facebookUrl, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.facebookUrlIndex, rowIndex, false);
                }
                String realmGet$vimeoUrl = object.realmGet$vimeoUrl();
                if (realmGet$vimeoUrl != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.vimeoUrlIndex, rowIndex, realmGet$vimeoUrl, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.vimeoUrlIndex, rowIndex, false);
                }
                String realmGet$livestreamUrl = object.realmGet$livestreamUrl();
                if (realmGet$livestreamUrl != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.livestreamUrlIndex, rowIndex, realmGet$livestreamUrl, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.livestreamUrlIndex, rowIndex, false);
                }

                OsList timeslotParticipationsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.timeslotParticipationsIndex);
                RealmList<TimeslotParticipation> realmGet$timeslotParticipations = object.realmGet$timeslotParticipations();
                if (realmGet$timeslotParticipations != null && realmGet$timeslotParticipations.size() == timeslotParticipationsOsList.size()) {
                    // Lists of equal length are updated element by element
                    int objectsf = realmGet$timeslotParticipations.size();
                    for (int i = 0; i < objectsf; i++) {
                        TimeslotParticipation timeslotParticipationsItem = realmGet$timeslotParticipations.get(i);
                        Long cacheItemIndextimeslotParticipations = cache.get(timeslotParticipationsItem);
                        if (cacheItemIndextimeslotParticipations == null) {
                            cacheItemIndextimeslotParticipations = TimeslotParticipationRealmProxy.insertOrUpdate(realm, timeslotParticipationsItem, cache);
                        }
                        timeslotParticipationsOsList.setRow(i, cacheItemIndextimeslotParticipations);
                    }
                } else {
                    timeslotParticipationsOsList.removeAll();
                    if (realmGet$timeslotParticipations != null) {
                        for (TimeslotParticipation timeslotParticipationsItem : realmGet$timeslotParticipations) {
                            Long cacheItemIndextimeslotParticipations = cache.get(timeslotParticipationsItem);
                            if (cacheItemIndextimeslotParticipations == null) {
                                cacheItemIndextimeslotParticipations = TimeslotParticipationRealmProxy.insertOrUpdate(realm, timeslotParticipationsItem, cache);
                            }
                            timeslotParticipationsOsList.addRow(cacheItemIndextimeslotParticipations);
                        }
                    }
                }

                String realmGet$appearanceId = object.realmGet$appearanceId();
                if (realmGet$appearanceId != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.appearanceIdIndex, rowIndex, realmGet$appearanceId, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.appearanceIdIndex, rowIndex, false);
                }
                String realmGet$calendarEventFormatId = object.realmGet$calendarEventFormatId();
                if (realmGet$calendarEventFormatId != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.calendarEventFormatIdIndex, rowIndex, realmGet$calendarEventFormatId, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.calendarEventFormatIdIndex, rowIndex, false);
                }
                String realmGet$staticVideoUrl = object.realmGet$staticVideoUrl();
                if (realmGet$staticVideoUrl != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.staticVideoUrlIndex, rowIndex, realmGet$staticVideoUrl, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.staticVideoUrlIndex, rowIndex, false);
                }
                Boolean realmGet$onlineSession = object.realmGet$onlineSession();
                if (realmGet$onlineSession != null) {
                    Table.nativeSetBoolean(tableNativePtr, columnInfo.onlineSessionIndex, rowIndex, realmGet$onlineSession, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.onlineSessionIndex, rowIndex, false);
                }
                Boolean realmGet$premium = object.realmGet$premium();
                if (realmGet$premium != null) {
                    Table.nativeSetBoolean(tableNativePtr, columnInfo.premiumIndex, rowIndex, realmGet$premium, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.premiumIndex, rowIndex, false);
                }
                String realmGet$ifNoneMatch = object.realmGet$ifNoneMatch();
                if (realmGet$ifNoneMatch != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.ifNoneMatchIndex, rowIndex, realmGet$ifNoneMatch, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.ifNoneMatchIndex, rowIndex, false);
                }
                String realmGet$ifModifiedSince = object.realmGet$ifModifiedSince();
                if (realmGet$ifModifiedSince != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.ifModifiedSinceIndex, rowIndex, realmGet$ifModifiedSince, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.ifModifiedSinceIndex, rowIndex, false);
                }
            }
        }
    }

    /**
     * Builds an unmanaged ConferenceSession from a managed one, following links down to maxDepth.
     * currentDepth counts link hops from the top object. Past maxDepth, or for null, it returns
     * null. The cache records the unmanaged copy made for each managed object and the smallest
     * depth it was filled at.
     */
    public static ConferenceSession createDetachedCopy(ConferenceSession realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // Example: with maxDepth 1, the top object is at depth 0, and its lists are copied with
        // their items detached at depth 1. Those items' own links would go to depth 2 and come
        // back null.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        ConferenceSession unmanagedObject;
        // First visit: a new unmanaged object is made and registered before any field is copied,
        // so a cycle back to realmObject finds it.
        if (cachedObject == null) {
            unmanagedObject = new ConferenceSession();
            // Reference to an Unmanaged object, keep track of it
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // The object is already in memory.
            // We still need to check that it can be reused based on the depth
            // it was cached at. Otherwise just continue.
            if (currentDepth >= cachedObject.minDepth) {
                // Reached again at the same or a greater depth: the earlier copy already went at
                // least this deep, so it is returned unchanged.
                return (ConferenceSession) cachedObject.object;
            }
            // Reached at a smaller depth than before: the same unmanaged object is filled again
            // with more levels. Example: first met at depth 2 with maxDepth 2, its lists were set
            // to null; met again at depth 1, they are rebuilt with items at depth 2.
            unmanagedObject = (ConferenceSession) cachedObject.object;
            cachedObject.minDepth = currentDepth; // Reset the depth
        }
        @SuppressWarnings("cast")
        Realm realm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();

        // Deep copy of _id
        unmanagedObject.realmSet$_id(realmObject.realmGet$_id());

        // Deep copy of title
        unmanagedObject.realmSet$title(realmObject.realmGet$title());

        // Deep copy of description
        unmanagedObject.realmSet$description(realmObject.realmGet$description());

        // Deep copy of startAt
        unmanagedObject.realmSet$startAt(realmObject.realmGet$startAt());

        // Deep copy of endAt
        unmanagedObject.realmSet$endAt(realmObject.realmGet$endAt());

        // Deep copy of visible
        unmanagedObject.realmSet$visible(realmObject.realmGet$visible());

        // Deep copy of dortaBex
        if (currentDepth == maxDepth) {
            // At maxDepth the list is set to null, not to an empty list. A null list here means
            // the depth limit was reached, while an empty list means the stored list was empty.
            unmanagedObject.realmSet$dortaBex(null);
        } else {
            RealmList<TopicSubscription> managedconferenceTopicsList = realmObject.realmGet$dortaBex();
            RealmList<TopicSubscription> unmanagedconferenceTopicsList = new RealmList<TopicSubscription>();
            // The new list is attached before it is filled, and items are appended in stored
            // order.
            unmanagedObject.realmSet$dortaBex(unmanagedconferenceTopicsList);
            int nextDepth = currentDepth + 1;
            int size = managedconferenceTopicsList.size();
            for (int i = 0; i < size; i++) {
                // Each item is detached one level deeper through its own proxy, with the shared
                // cache. In this branch currentDepth is below maxDepth, so nextDepth never exceeds
                // it.
                TopicSubscription item = ConferenceTopicRealmProxy.createDetachedCopy(managedconferenceTopicsList.get(i), nextDepth, maxDepth, cache);
                unmanagedconferenceTopicsList.add(item);
            }
        }

        // Deep copy of scheduleLocation
        unmanagedObject.realmSet$scheduleLocation(LocationRealmProxy.createDetachedCopy(realmObject.realmGet$scheduleLocation(), currentDepth + 1, maxDepth, cache));

        // Deep copy of scheduleTrack
        unmanagedObject.realmSet$scheduleTrack(ScheduleTrackRealmProxy.createDetachedCopy(realmObject.realmGet$scheduleTrack(), currentDepth + 1, maxDepth, cache));

        // Deep copy of scheduleTracks
        if (currentDepth == maxDepth) {
            // Same depth rule for the scheduleTracks list.
            unmanagedObject.realmSet$scheduleTracks(null);
        } else {
            RealmList<Channel2> managedscheduleTracksList = realmObject.realmGet$scheduleTracks();
            RealmList<Channel2> unmanagedscheduleTracksList = new RealmList<Channel2>();
            unmanagedObject.realmSet$scheduleTracks(unmanagedscheduleTracksList);
            int nextDepth = currentDepth + 1;
            int size = managedscheduleTracksList.size();
            for (int i = 0; i < size; i++) {
                Channel2 item = ScheduleTrackRealmProxy.createDetachedCopy(managedscheduleTracksList.get(i), nextDepth, maxDepth, cache);
                unmanagedscheduleTracksList.add(item);
            }
        }

        // Deep copy of calendarEvent
        unmanagedObject.realmSet$calendarEvent(CalendarEventRealmProxy.createDetachedCopy(realmObject.realmGet$calendarEvent(), currentDepth + 1, maxDepth, cache));

        // Deep copy of youtubeUrl
        unmanagedObject.realmSet$youtubeUrl(realmObject.realmGet$youtubeUrl());

        // Deep copy of facebookUrl
        unmanagedObject.realmSet$facebookUrl(realmObject.realmGet$facebookUrl());

        // Deep copy of vimeoUrl
        unmanagedObject.realmSet$vimeoUrl(realmObject.realmGet$vimeoUrl());

        // Deep copy of livestreamUrl
        unmanagedObject.realmSet$livestreamUrl(realmObject.realmGet$livestreamUrl());

        // Deep copy of timeslotParticipations
        if (currentDepth == maxDepth) {
            // Same depth rule for the timeslotParticipations list.
            unmanagedObject.realmSet$timeslotParticipations(null);
        } else {
            RealmList<TimeslotParticipation> managedtimeslotParticipationsList = realmObject.realmGet$timeslotParticipations();
            RealmList<TimeslotParticipation> unmanagedtimeslotParticipationsList = new RealmList<TimeslotParticipation>();
            unmanagedObject.realmSet$timeslotParticipations(unmanagedtimeslotParticipationsList);
            int nextDepth = currentDepth + 1;
            int size = managedtimeslotParticipationsList.size();
            for (int i = 0; i < size; i++) {
                TimeslotParticipation item = TimeslotParticipationRealmProxy.createDetachedCopy(managedtimeslotParticipationsList.get(i), nextDepth, maxDepth, cache);
                unmanagedtimeslotParticipationsList.add(item);
            }
        }

        // Deep copy of appearanceId
        unmanagedObject.realmSet$appearanceId(realmObject.realmGet$appearanceId());

        // Deep copy of calendarEventFormatId
        unmanagedObject.realmSet$calendarEventFormatId(realmObject.realmGet$calendarEventFormatId());

        // Deep copy of staticVideoUrl
        unmanagedObject.realmSet$staticVideoUrl(realmObject.realmGet$staticVideoUrl());

        // Deep copy of onlineSession
        unmanagedObject.realmSet$onlineSession(realmObject.realmGet$onlineSession());

        // Deep copy of premium
        unmanagedObject.realmSet$premium(realmObject.realmGet$premium());

        // Deep copy of ifNoneMatch
        unmanagedObject.realmSet$ifNoneMatch(realmObject.realmGet$ifNoneMatch());

        // Deep copy of ifModifiedSince
        unmanagedObject.realmSet$ifModifiedSince(realmObject.realmGet$ifModifiedSince());

        // Returns the filled unmanaged copy. Changes to it are not written to the database.
        return unmanagedObject;
    }

    /**
     * Overwrites the existing row behind realmObject with every field of newObject, links and
     * lists included, and returns realmObject. All values are collected in one OsObjectBuilder and
     * applied together by updateExistingTopLevelObject.
     */
    static ConferenceSession update(Realm realm, a_2 columnInfo, ConferenceSession realmObject, ConferenceSession newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        Table table = realm.getTable(ConferenceSession.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // _id goes into the builder as well. It is the same key that copyOrUpdate matched to find
        // realmObject.
        builder.addString(columnInfo.idIndex, newObject.realmGet$_id());
        builder.addString(columnInfo.titleIndex, newObject.realmGet$title());
        builder.addString(columnInfo.descriptionIndex, newObject.realmGet$description());
        builder.addDate(columnInfo.startAtIndex, newObject.realmGet$startAt());
        builder.addDate(columnInfo.endAtIndex, newObject.realmGet$endAt());
        builder.addBoolean(columnInfo.visibleIndex, newObject.realmGet$visible());

        RealmList<TopicSubscription> dortaBexList = newObject.realmGet$dortaBex();
        if (dortaBexList != null) {
            RealmList<TopicSubscription> dortaBexRealmList = new RealmList<TopicSubscription>();
            for (int i = 0; i < dortaBexList.size(); i++) {
                TopicSubscription dortaBexItem = dortaBexList.get(i);
                TopicSubscription cacheconferenceTopics = (TopicSubscription) cache.get(dortaBexItem);
                if (cacheconferenceTopics != null) {
                    dortaBexRealmList.add(cacheconferenceTopics);
                } else {
                    // Nested objects are copied or updated with update set to true. This path is
                    // reached only when the caller asked for updates by key.
                    dortaBexRealmList.add(ConferenceTopicRealmProxy.copyOrUpdate(realm, (ConferenceTopicRealmProxy.ConferenceTopicColumnInfo) realm.getSchema().getColumnInfo(TopicSubscription.class), dortaBexItem, true, cache, flags));
                }
            }
            builder.addObjectList(columnInfo.dortaBexIndex, dortaBexRealmList);
        } else {
            // A null source list is stored as an empty list, so the row's previous items are
            // removed.
            builder.addObjectList(columnInfo.dortaBexIndex, new RealmList<TopicSubscription>());
        }

        ConnectionEntity scheduleLocationObj = newObject.realmGet$scheduleLocation();
        if (scheduleLocationObj == null) {
            // A null link is added as null, which clears any previous link.
            builder.addNull(columnInfo.scheduleLocationIndex);
        } else {
            ConnectionEntity cachescheduleLocation = (ConnectionEntity) cache.get(scheduleLocationObj);
            if (cachescheduleLocation != null) {
                builder.addObject(columnInfo.scheduleLocationIndex, cachescheduleLocation);
            } else {
                builder.addObject(columnInfo.scheduleLocationIndex, LocationRealmProxy.copyOrUpdate(realm, (LocationRealmProxy.LocationColumnInfo) realm.getSchema().getColumnInfo(ConnectionEntity.class), scheduleLocationObj, true, cache, flags));
            }
        }

        Channel2 scheduleTrackObj = newObject.realmGet$scheduleTrack();
        if (scheduleTrackObj == null) {
            builder.addNull(columnInfo.scheduleTrackIndex);
        } else {
            Channel2 cachescheduleTrack = (Channel2) cache.get(scheduleTrackObj);
            if (cachescheduleTrack != null) {
                builder.addObject(columnInfo.scheduleTrackIndex, cachescheduleTrack);
            } else {
                builder.addObject(columnInfo.scheduleTrackIndex, ScheduleTrackRealmProxy.copyOrUpdate(realm, (ScheduleTrackRealmProxy.a_2) realm.getSchema().getColumnInfo(Channel2.class), scheduleTrackObj, true, cache, flags));
            }
        }

        RealmList<Channel2> scheduleTracksList = newObject.realmGet$scheduleTracks();
        if (scheduleTracksList != null) {
            RealmList<Channel2> scheduleTracksRealmList = new RealmList<Channel2>();
            for (int i = 0; i < scheduleTracksList.size(); i++) {
                Channel2 scheduleTracksItem = scheduleTracksList.get(i);
                Channel2 cachescheduleTracks = (Channel2) cache.get(scheduleTracksItem);
                if (cachescheduleTracks != null) {
                    scheduleTracksRealmList.add(cachescheduleTracks);
                } else {
                    scheduleTracksRealmList.add(ScheduleTrackRealmProxy.copyOrUpdate(realm, (ScheduleTrackRealmProxy.a_2) realm.getSchema().getColumnInfo(Channel2.class), scheduleTracksItem, true, cache, flags));
                }
            }
            builder.addObjectList(columnInfo.scheduleTracksIndex, scheduleTracksRealmList);
        } else {
            builder.addObjectList(columnInfo.scheduleTracksIndex, new RealmList<Channel2>());
        }

        Event2 calendarEventObj = newObject.realmGet$calendarEvent();
        if (calendarEventObj == null) {
            builder.addNull(columnInfo.calendarEventIndex);
        } else {
            Event2 cachecalendarEvent = (Event2) cache.get(calendarEventObj);
            if (cachecalendarEvent != null) {
                builder.addObject(columnInfo.calendarEventIndex, cachecalendarEvent);
            } else {
                builder.addObject(columnInfo.calendarEventIndex, CalendarEventRealmProxy.copyOrUpdate(realm, (CalendarEventRealmProxy.a_2) realm.getSchema().getColumnInfo(Event2.class), calendarEventObj, true, cache, flags));
            }
        }
        builder.addString(columnInfo.youtubeUrlIndex, newObject.realmGet$youtubeUrl());
        builder.addString(columnInfo.facebookUrlIndex, newObject.realmGet$facebookUrl());
        builder.addString(columnInfo.vimeoUrlIndex, newObject.realmGet$vimeoUrl());
        builder.addString(columnInfo.livestreamUrlIndex, newObject.realmGet$livestreamUrl());

        RealmList<TimeslotParticipation> timeslotParticipationsList = newObject.realmGet$timeslotParticipations();
        if (timeslotParticipationsList != null) {
            RealmList<TimeslotParticipation> timeslotParticipationsRealmList = new RealmList<TimeslotParticipation>();
            for (int i = 0; i < timeslotParticipationsList.size(); i++) {
                TimeslotParticipation timeslotParticipationsItem = timeslotParticipationsList.get(i);
                TimeslotParticipation cachetimeslotParticipations = (TimeslotParticipation) cache.get(timeslotParticipationsItem);
                if (cachetimeslotParticipations != null) {
                    timeslotParticipationsRealmList.add(cachetimeslotParticipations);
                } else {
                    timeslotParticipationsRealmList.add(TimeslotParticipationRealmProxy.copyOrUpdate(realm, (TimeslotParticipationRealmProxy.ColumnInfo) realm.getSchema().getColumnInfo(TimeslotParticipation.class), timeslotParticipationsItem, true, cache, flags));
                }
            }
            builder.addObjectList(columnInfo.timeslotParticipationsIndex, timeslotParticipationsRealmList);
        } else {
            builder.addObjectList(columnInfo.timeslotParticipationsIndex, new RealmList<TimeslotParticipation>());
        }

        builder.addString(columnInfo.appearanceIdIndex, newObject.realmGet$appearanceId());
        builder.addString(columnInfo.calendarEventFormatIdIndex, newObject.realmGet$calendarEventFormatId());
        builder.addString(columnInfo.staticVideoUrlIndex, newObject.realmGet$staticVideoUrl());
        builder.addBoolean(columnInfo.onlineSessionIndex, newObject.realmGet$onlineSession());
        builder.addBoolean(columnInfo.premiumIndex, newObject.realmGet$premium());
        builder.addString(columnInfo.ifNoneMatchIndex, newObject.realmGet$ifNoneMatch());
        builder.addString(columnInfo.ifModifiedSinceIndex, newObject.realmGet$ifModifiedSince());

        // The collected values are applied to the existing row in this single call.
        builder.updateExistingTopLevelObject();
        // realmObject is the proxy that copyOrUpdate built on the matched row and cached for
        // newObject.
        return realmObject;
    }

    /**
     * Renders every field for debugging. Lists appear as element counts and links only as the
     * target class name, so the output never walks into linked objects.
     */
    @Override
    public String toString() {
        // A deleted object or closed realm yields "Invalid object" instead of reaching the
        // getters.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("ScheduleTimeslotRealm = proxy[");
        stringBuilder.append("{_id:");
        stringBuilder.append(realmGet$_id());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{title:");
        stringBuilder.append(realmGet$title());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{description:");
        stringBuilder.append(realmGet$description() != null ? realmGet$description() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{startAt:");
        stringBuilder.append(realmGet$startAt() != null ? realmGet$startAt() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{endAt:");
        stringBuilder.append(realmGet$endAt() != null ? realmGet$endAt() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{visible:");
        stringBuilder.append(realmGet$visible());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{dortaBex:");
        // Example: three stored topics print as RealmList<ConferenceTopicRealm>[3].
        stringBuilder.append("RealmList<ConferenceTopicRealm>[").append(realmGet$dortaBex().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{scheduleLocation:");
        // Only presence is shown: "LocationRealm" when a location is linked, otherwise "null".
        stringBuilder.append(realmGet$scheduleLocation() != null ? "LocationRealm" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{scheduleTrack:");
        stringBuilder.append(realmGet$scheduleTrack() != null ? "ScheduleTrackRealm" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{scheduleTracks:");
        stringBuilder.append("RealmList<ScheduleTrackRealm>[").append(realmGet$scheduleTracks().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{calendarEvent:");
        stringBuilder.append(realmGet$calendarEvent() != null ? "CalendarEventRealm" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{youtubeUrl:");
        stringBuilder.append(realmGet$youtubeUrl() != null ? realmGet$youtubeUrl() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{facebookUrl:");
        stringBuilder.append(realmGet$facebookUrl() != null ? realmGet$facebookUrl() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{vimeoUrl:");
        stringBuilder.append(realmGet$vimeoUrl() != null ? realmGet$vimeoUrl() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{livestreamUrl:");
        stringBuilder.append(realmGet$livestreamUrl() != null ? realmGet$livestreamUrl() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{timeslotParticipations:");
        stringBuilder.append("RealmList<TimeslotParticipationRealm>[").append(realmGet$timeslotParticipations().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{appearanceId:");
        stringBuilder.append(realmGet$appearanceId() != null ? realmGet$appearanceId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{calendarEventFormatId:");
        stringBuilder.append(realmGet$calendarEventFormatId() != null ? realmGet$calendarEventFormatId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{staticVideoUrl:");
        stringBuilder.append(realmGet$staticVideoUrl() != null ? realmGet$staticVideoUrl() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{onlineSession:");
        stringBuilder.append(realmGet$onlineSession() != null ? realmGet$onlineSession() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{premium:");
        stringBuilder.append(realmGet$premium() != null ? realmGet$premium() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{ifNoneMatch:");
        stringBuilder.append(realmGet$ifNoneMatch() != null ? realmGet$ifNoneMatch() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{ifModifiedSince:");
        stringBuilder.append(realmGet$ifModifiedSince() != null ? realmGet$ifModifiedSince() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Combines realm file path, table name and object key. Objects that equals treats as equal
     * share all three, so they get the same hash. The version and frozen state that equals also
     * checks are not hashed.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getObjectKey();

        // 17 is the seed and 31 the multiplier, and each of the three parts is folded in with one
        // step.
        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit key into an int. Example: key 5 gives 5 ^ 0 = 5. Key 4294967297 (2^32 +
        // 1) gives 4294967297 ^ 1 = 4294967296, whose low 32 bits, and so its int value, are 0.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        // Only another ScheduleTimeslotRealmProxy can be equal. The getClass() test rules out a plain ConferenceSession
        // and any other subclass. Two proxies are equal only when the path, L(), B.getVersionID(),
        // the table name and the object key all match. So two proxies of the same row whose
        // version IDs differ compare unequal.
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        ScheduleTimeslotRealmProxy aScheduleTimeslotRealm = (ScheduleTimeslotRealmProxy)o;

        BaseRealm realm = proxyState.getRealm$realm();
        BaseRealm otherRealm = aScheduleTimeslotRealm.proxyState.getRealm$realm();
        String path = realm.getPath();
        String otherPath = otherRealm.getPath();
        // Paths are compared null-safely, and objects from different files are never equal.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        // A frozen object and a live object of the same row are not equal.
        if (realm.isFrozen() != otherRealm.isFrozen()) return false;
        // Both realms must be at the same version of the shared data.
        if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
            return false;
        }

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aScheduleTimeslotRealm.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // The object key is compared last. Objects with the same file, version and table but
        // different rows are unequal.
        if (proxyState.getRow$realm().getObjectKey() != aScheduleTimeslotRealm.proxyState.getRow$realm().getObjectKey()) return false;

        return true;
    }

    // Realm accessors: the model's own accessors read and write the row
    @Override
    public String getAppearanceId() {
        return realmGet$appearanceId();
    }

    @Override
    public Event2 getCalendarEvent() {
        return realmGet$calendarEvent();
    }

    @Override
    public String getCalendarEventFormatId() {
        return realmGet$calendarEventFormatId();
    }

    @Override
    public String getDescription() {
        return realmGet$description();
    }

    @Override
    public RealmList<TopicSubscription> getDortaBex() {
        // Returns the cached live list from realmGet$dortaBex.
        return realmGet$dortaBex();
    }

    /**
     * getEndsAt reads the endAt column; the accessor name and the stored name differ.
     */
    @Override
    public Date getEndsAt() {
        return realmGet$endAt();
    }

    @Override
    public String getFacebookUrl() {
        return realmGet$facebookUrl();
    }

    /**
     * getId and get_id both read the _id primary key.
     */
    @Override
    public String getId() {
        return realmGet$_id();
    }

    @Override
    public String getIfModifiedSince() {
        return realmGet$ifModifiedSince();
    }

    @Override
    public String getIfNoneMatch() {
        return realmGet$ifNoneMatch();
    }

    @Override
    public String getLivestreamUrl() {
        return realmGet$livestreamUrl();
    }

    @Override
    public Boolean getOnlineSession() {
        return realmGet$onlineSession();
    }

    @Override
    public Boolean getPremium() {
        return realmGet$premium();
    }

    @Override
    public Channel2 getScheduleTrack() {
        return realmGet$scheduleTrack();
    }

    @Override
    public RealmList<Channel2> getScheduleTracks() {
        return realmGet$scheduleTracks();
    }

    /**
     * getStartsAt reads the startAt column.
     */
    @Override
    public Date getStartsAt() {
        return realmGet$startAt();
    }

    @Override
    public String getStaticVideoUrl() {
        return realmGet$staticVideoUrl();
    }

    @Override
    public RealmList<TimeslotParticipation> getTimeslotParticipations() {
        return realmGet$timeslotParticipations();
    }

    @Override
    public String getTitle() {
        return realmGet$title();
    }

    @Override
    public String getVimeoUrl() {
        return realmGet$vimeoUrl();
    }

    @Override
    public String getYoutubeUrl() {
        return realmGet$youtubeUrl();
    }

    @Override
    public String get_id() {
        return realmGet$_id();
    }

    @Override
    public boolean isVisible() {
        // isVisible returns the required visible column as a primitive.
        return realmGet$visible();
    }

    @Override
    public void setAppearanceId(String value) {
        // Delegates to realmSet$appearanceId, so null clears the cell.
        realmSet$appearanceId(value);
    }

    @Override
    public void setCalendarEvent(Event2 value) {
        // Goes through realmSet$calendarEvent. Outside construction, value must already be a
        // managed object of this realm.
        realmSet$calendarEvent(value);
    }

    @Override
    public void setIfModifiedSince(String value) {
        realmSet$ifModifiedSince(value);
    }

    @Override
    public void setIfNoneMatch(String value) {
        realmSet$ifNoneMatch(value);
    }

    @Override
    public void setLivestreamUrl(String value) {
        realmSet$livestreamUrl(value);
    }

    @Override
    public void setScheduleTrack(Channel2 value) {
        // Changes only the single scheduleTrack link, not the scheduleTracks list.
        realmSet$scheduleTrack(value);
    }

    @Override
    public void setStaticVideoUrl(String value) {
        realmSet$staticVideoUrl(value);
    }

    @Override
    public void setVimeoUrl(String value) {
        realmSet$vimeoUrl(value);
    }

    /**
     * getLocation reads the scheduleLocation link, so a null result means no location is linked.
     */
    @Override
    public ConnectionEntity getLocation() {
        return realmGet$scheduleLocation();
    }

    /**
     * setLocation writes the scheduleLocation link through realmSet$scheduleLocation. Outside
     * construction, value must already be a managed object of this realm.
     */
    @Override
    public void setLocation(ConnectionEntity value) {
        realmSet$scheduleLocation(value);
    }
}
