/*
 * Binds the Exhibitor model to rows of the AppearanceRealm table, so that reads and writes on a
 * managed instance go straight to the stored row instead of to Java fields. A nested column-info
 * type maps each of the 19 persisted fields to a column key. Every accessor checks the Realm and
 * then reads or writes the ProxyState's row through those keys. Static helpers move object graphs
 * in and out: copyOrUpdate, copy and update build managed objects with OsObjectBuilder, insert and
 * insertOrUpdate write through native table calls, and createDetachedCopy reads back into plain
 * objects. Each helper threads an identity cache through the recursion, so a linked object reached
 * twice is handled once.
 */
package io.realm;

import app.models.Company;
import app.models.Exhibitor;
import app.models.PitchVideo;
import app.models2.Attendee;
import entities.UserProfile;
import io.realm.internal.ColumnInfo;
import io.realm.internal.OsList;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;
import io.realm.internal.Table;
import io.realm.internal.objectstore.OsObjectBuilder;
import profile.ColorTag;

import java.util.Collections;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

/**
 * Extends Exhibitor so an instance can stand in wherever the model is expected. Each overridden
 * accessor redirects to the row held in proxyState instead of to a field of the model.
 */
public class AppearanceRealmProxy extends Exhibitor
    implements RealmObjectProxy {

    /**
     * Holds the column key of each persisted field, looked up by name in the AppearanceRealm
     * object schema. The accessors and the static helpers all index rows with these keys rather
     * than with field names.
     */
    static final class AppearanceRealmColumnInfo extends ColumnInfo {
        /**
         * Key of the _id column, the primary key. copyOrUpdate, insert and insertOrUpdate search
         * this column with findFirstString to find an existing row.
         */
        long idColumn;
        long standNumberInfoColumn;
        long orefColumn;
        long attendancesColumn;
        long trackTypeColumn;
        long companyColumn;
        long deletedAtColumn;
        long hiddenColumn;
        long pitchDeckUrlColumn;
        long pitchVideoColumn;
        long endorsedAppearancesIdsColumn;
        long endorserAppearanceIdColumn;
        long videoFileUrlColumn;
        long conferenceIndustryColumn;
        long conferenceIndustriesColumn;
        long boothUrlColumn;
        long venueColumn;
        long ifNoneMatchColumn;
        long ifModifiedSinceColumn;

        /**
         * The 19 passed to the superclass matches the number of addColumnDetails calls below and
         * the property count given to the builder in createExpectedObjectSchemaInfo. A new field
         * must be added in all three places and in copy.
         */
        AppearanceRealmColumnInfo(OsSchemaInfo schemaInfo) {
            super(19);
            // Java-side and stored names are identical for every field here, so each
            // addColumnDetails call receives the same string twice.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("AppearanceRealm");
            this.idColumn = addColumnDetails("_id", "_id", objectSchemaInfo);
            this.standNumberInfoColumn = addColumnDetails("standNumberInfo", "standNumberInfo", objectSchemaInfo);
            this.orefColumn = addColumnDetails("oref", "oref", objectSchemaInfo);
            this.attendancesColumn = addColumnDetails("attendances", "attendances", objectSchemaInfo);
            this.trackTypeColumn = addColumnDetails("trackType", "trackType", objectSchemaInfo);
            this.companyColumn = addColumnDetails("company", "company", objectSchemaInfo);
            this.deletedAtColumn = addColumnDetails("deletedAt", "deletedAt", objectSchemaInfo);
            this.hiddenColumn = addColumnDetails("hidden", "hidden", objectSchemaInfo);
            this.pitchDeckUrlColumn = addColumnDetails("pitchDeckUrl", "pitchDeckUrl", objectSchemaInfo);
            this.pitchVideoColumn = addColumnDetails("pitchVideo", "pitchVideo", objectSchemaInfo);
            this.endorsedAppearancesIdsColumn = addColumnDetails("endorsedAppearancesIds", "endorsedAppearancesIds", objectSchemaInfo);
            this.endorserAppearanceIdColumn = addColumnDetails("endorserAppearanceId", "endorserAppearanceId", objectSchemaInfo);
            this.videoFileUrlColumn = addColumnDetails("videoFileUrl", "videoFileUrl", objectSchemaInfo);
            this.conferenceIndustryColumn = addColumnDetails("conferenceIndustry", "conferenceIndustry", objectSchemaInfo);
            this.conferenceIndustriesColumn = addColumnDetails("conferenceIndustries", "conferenceIndustries", objectSchemaInfo);
            this.boothUrlColumn = addColumnDetails("boothUrl", "boothUrl", objectSchemaInfo);
            this.venueColumn = addColumnDetails("venue", "venue", objectSchemaInfo);
            this.ifNoneMatchColumn = addColumnDetails("ifNoneMatch", "ifNoneMatch", objectSchemaInfo);
            this.ifModifiedSinceColumn = addColumnDetails("ifModifiedSince", "ifModifiedSince", objectSchemaInfo);
        }

        /**
         * Copies every key from src into dst. Both must be AppearanceRealmColumnInfo or the casts
         * throw ClassCastException. A column added to the class needs a matching line here, or dst
         * keeps its old key for that column.
         */
        @Override
        protected final void copy(ColumnInfo src, ColumnInfo dst) {
            final AppearanceRealmColumnInfo srcInfo = (AppearanceRealmColumnInfo) src;
            final AppearanceRealmColumnInfo dstInfo = (AppearanceRealmColumnInfo) dst;
            dstInfo.idColumn = srcInfo.idColumn;
            dstInfo.standNumberInfoColumn = srcInfo.standNumberInfoColumn;
            dstInfo.orefColumn = srcInfo.orefColumn;
            dstInfo.attendancesColumn = srcInfo.attendancesColumn;
            dstInfo.trackTypeColumn = srcInfo.trackTypeColumn;
            dstInfo.companyColumn = srcInfo.companyColumn;
            dstInfo.deletedAtColumn = srcInfo.deletedAtColumn;
            dstInfo.hiddenColumn = srcInfo.hiddenColumn;
            dstInfo.pitchDeckUrlColumn = srcInfo.pitchDeckUrlColumn;
            dstInfo.pitchVideoColumn = srcInfo.pitchVideoColumn;
            dstInfo.endorsedAppearancesIdsColumn = srcInfo.endorsedAppearancesIdsColumn;
            dstInfo.endorserAppearanceIdColumn = srcInfo.endorserAppearanceIdColumn;
            dstInfo.videoFileUrlColumn = srcInfo.videoFileUrlColumn;
            dstInfo.conferenceIndustryColumn = srcInfo.conferenceIndustryColumn;
            dstInfo.conferenceIndustriesColumn = srcInfo.conferenceIndustriesColumn;
            dstInfo.boothUrlColumn = srcInfo.boothUrlColumn;
            dstInfo.venueColumn = srcInfo.venueColumn;
            dstInfo.ifNoneMatchColumn = srcInfo.ifNoneMatchColumn;
            dstInfo.ifModifiedSinceColumn = srcInfo.ifModifiedSinceColumn;
        }
    }

    /**
     * Built once when the class loads. getExpectedObjectSchemaInfo hands out this same instance
     * each time.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Column keys for this object's table, filled in by realm$injectObjectContext from the
     * thread's shared object context.
     */
    private AppearanceRealmColumnInfo columnInfo;
    /**
     * Null until realm$injectObjectContext runs. Accessors use it without a null check, so they
     * work only once it has been set.
     */
    private ProxyState<Exhibitor> proxyState;
    /**
     * Lazily created wrappers around the row's list columns. A getter reuses its wrapper on later
     * calls, so the wrapper stays bound to this row for the proxy's lifetime.
     */
    private RealmList<Attendee> attendancesList;
    private RealmList<String> endorsedAppearancesIdsList;
    private RealmList<UserProfile> conferenceIndustriesList;

    /**
     * Marks construction as over. After this, setters take their managed path rather than the
     * default-value path.
     */
    AppearanceRealmProxy() {
        proxyState.setConstructionFinished();
    }

    /**
     * Returns early when state already exists, so a repeated call leaves the first binding in
     * place.
     */
    @Override
    public void realm$injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }

        // The context is read from BaseRealm.objectContext.get(), the same object on which newProxyInstance
        // and copyOrUpdate call objectContext.g right before constructing a proxy.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        // The cast assumes the context was filled with this class's column info. newProxyInstance
        // and copyOrUpdate set it that way before constructing a proxy.
        this.columnInfo = (AppearanceRealmColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<Exhibitor>(this);
        // Copies the context's default-value flag and excluded-field list. The setters consult
        // both while construction is still running.
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
        proxyState.setRealm$realm(context.getRealm());
        // The row fixes which stored object every accessor of this proxy reads and writes.
        proxyState.setRow$realm(context.getRow());
    }

    @Override
    @SuppressWarnings("cast")
    public String getId() {
        // checkIfValid runs before each read, so an unusable Realm instance fails here rather than
        // inside the row read.
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.idColumn);
    }

    @Override
    public void setId(String value) {
        // During construction the primary key has already been written by row creation or the
        // builder, so a value arriving from the model's own setter is ignored. Afterwards any call
        // throws, even one passing the current id.
        if (proxyState.isUnderConstruction()) {
            // Primary Key
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        throw new io.realm.exceptions.RealmException("Primary key field '_id' cannot be changed after object was created.");
    }

    @Override
    @SuppressWarnings("cast")
    public String getStandNumberInfo() {
        proxyState.getRealm$realm().checkIfValid();
        // A null return means the nullable column holds no value.
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.standNumberInfoColumn);
    }

    @Override
    public void setStandNumberInfo(String value) {
        // While constructing, getAcceptDefaultValue decides whether values assigned during the
        // model's initialization reach the row. When it is false they are dropped, and the row
        // keeps what was written when it was created.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                // The trailing true passes the write as a default value rather than as an ordinary
                // set.
                row.getTable().setNull(columnInfo.standNumberInfoColumn, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.standNumberInfoColumn, row.getObjectKey(), value, true);
            return;
        }
        // Outside construction the Realm is checked first, then null maps to setNull and anything
        // else to setString.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.standNumberInfoColumn);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.standNumberInfoColumn, value);
    }

    @Override
    @SuppressWarnings("cast")
    public int getOref() {
        proxyState.getRealm$realm().checkIfValid();
        // The column stores a 64-bit long and the cast keeps its low 32 bits. A stored 4294967297
        // would read back as 1.
        return (int) proxyState.getRow$realm().getLong(columnInfo.orefColumn);
    }

    @Override
    public void setOref(int value) {
        // There is no null branch here, because oref is declared required in the schema and the
        // parameter is a primitive int.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.orefColumn, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.orefColumn, value);
    }

    @Override
    @SuppressWarnings("cast")
    public RealmList<Attendee> getAttendances() {
        // The first call wraps the row's link list in a RealmList and stores it in
        // attendancesList. Later calls return that same object, which reflects the stored list as
        // it changes.
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (attendancesList != null) {
            return attendancesList;
        } else {
            // getModelList returns the link list for the column, which holds the object keys of
            // linked rows.
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.attendancesColumn);
            attendancesList = new RealmList<Attendee>(Attendee.class, osList, proxyState.getRealm$realm());
            return attendancesList;
        }
    }

    @Override
    public void setAttendances(RealmList<Attendee> value) {
        // Unlike the scalar setters, the construction branch does not return after its checks. It
        // only replaces an unmanaged list with one of managed items, then falls through to the
        // same link-writing code as a normal call.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // if the list contains unmanaged RealmObjects, convert them to managed.
            if (proxyState.getExcludeFields$realm().contains("attendances")) {
                return;
            }
            // Builds a fresh list, so the caller's list is not modified. Null items and items that
            // are already managed are kept as they are; the rest are copied in with
            // copyToRealmOrUpdate and replaced by the managed result.
            if (value != null && !value.isManaged()) {
                Realm realm = (Realm) proxyState.getRealm$realm();
                RealmList<Attendee> original = value;
                value = new RealmList<Attendee>();
                for (Attendee item: original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.copyToRealmOrUpdate(item));
                    }
                }
            }
        }

        proxyState.getRealm$realm().checkIfValid();
        OsList links = proxyState.getRow$realm().getModelList(columnInfo.attendancesColumn);
        // A null value counts as zero items for the length comparison.
        int objects = (value == null) ? 0 : value.size();

        // A null value or a length mismatch clears the stored list and appends each key. Equal
        // lengths overwrite slot by slot with setRow. For example, 3 stored links and a new list
        // of 3 take the setRow path, while a new list of 2 clears all 3 and appends 2.
        if (value == null || objects != links.size()) {
            links.removeAll();
            if (value == null) {
                return;
            }

            for (int i = 0; i < objects; i++) {
                Attendee item = value.get(i);
                // Each item passes checkValidObject before its row key is read. The cast to
                // RealmObjectProxy requires the item to be a managed proxy.
                proxyState.checkValidObject(item);
                links.addRow(((RealmObjectProxy) item).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        } else {
            for (int i = 0; i < objects; i++) {
                Attendee item = value.get(i);
                proxyState.checkValidObject(item);
                links.setRow(i, ((RealmObjectProxy) item).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        }
    }

    @Override
    @SuppressWarnings("cast")
    public ColorTag getTrackType() {
        proxyState.getRealm$realm().checkIfValid();
        // An empty link reads as null. Otherwise realm.get builds a ColorTag proxy for the linked
        // row key, with no excluded fields.
        if (proxyState.getRow$realm().isNullLink(columnInfo.trackTypeColumn)) {
            return null;
        }
        return proxyState.getRealm$realm().get(ColorTag.class, proxyState.getRow$realm().getLink(columnInfo.trackTypeColumn), false, Collections.<String>emptyList());
    }

    @Override
    public void setTrackType(ColorTag value) {
        // The Realm is fetched up front because the construction branch may need to copy an
        // unmanaged value into it.
        Realm realm = (Realm) proxyState.getRealm$realm();
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // Excluded fields are left unchanged
            if (proxyState.getExcludeFields$realm().contains("trackType")) {
                return;
            }
            // Convert unmanaged objects to managed
            if (value != null && !RealmObject.isManaged(value)) {
                // copyToRealmOrUpdate returns the managed counterpart, so the link written below
                // points at a row that exists in this Realm.
                ColorTag obj = (ColorTag) realm.copyToRealmOrUpdate(value);
                value = obj;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.trackTypeColumn);
            } else {
                proxyState.checkValidObject(value);
                // Written through the table with the default flag set to true, like the
                // construction path of the scalar setters.
                row.getTable().setLink(columnInfo.trackTypeColumn, row.getObjectKey(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
            }
        } else {
            // Outside construction nothing is copied. The value must already be managed, and it
            // passes checkValidObject before its key is linked.
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().nullifyLink(columnInfo.trackTypeColumn);
                return;
            }
            proxyState.checkValidObject(value);
            proxyState.getRow$realm().setLink(columnInfo.trackTypeColumn, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey());
        }
    }

    @Override
    @SuppressWarnings("cast")
    public Company getCompany() {
        // Same read pattern as getTrackType: null for an empty link, otherwise a Company proxy
        // over the linked row.
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.companyColumn)) {
            return null;
        }
        return proxyState.getRealm$realm().get(Company.class, proxyState.getRow$realm().getLink(columnInfo.companyColumn), false, Collections.<String>emptyList());
    }

    @Override
    public void setCompany(Company value) {
        // Same flow as setTrackType, for the company link. The value is skipped unless defaults
        // are accepted and the field isn't excluded, an unmanaged value is copied with
        // copyToRealmOrUpdate, and then the link is set or cleared.
        Realm realm = (Realm) proxyState.getRealm$realm();
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // Excluded fields are left unchanged
            if (proxyState.getExcludeFields$realm().contains("company")) {
                return;
            }
            // Convert unmanaged objects to managed
            if (value != null && !RealmObject.isManaged(value)) {
                Company obj = (Company) realm.copyToRealmOrUpdate(value);
                value = obj;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.companyColumn);
            } else {
                proxyState.checkValidObject(value);
                row.getTable().setLink(columnInfo.companyColumn, row.getObjectKey(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().nullifyLink(columnInfo.companyColumn);
                return;
            }
            proxyState.checkValidObject(value);
            // The stored link holds the row key of the managed Company, taken from its proxy
            // state.
            proxyState.getRow$realm().setLink(columnInfo.companyColumn, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey());
        }
    }

    @Override
    @SuppressWarnings("cast")
    public String getDeletedAt() {
        proxyState.getRealm$realm().checkIfValid();
        // Returns whatever string the row holds, or null if the column is unset.
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.deletedAtColumn);
    }

    @Override
    public void setDeletedAt(String value) {
        // Same two paths as setStandNumberInfo: a default-flagged table write during construction,
        // and a checked row write afterwards.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.deletedAtColumn, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.deletedAtColumn, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.deletedAtColumn);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.deletedAtColumn, value);
    }

    @Override
    @SuppressWarnings("cast")
    public boolean getHidden() {
        proxyState.getRealm$realm().checkIfValid();
        // The schema marks hidden as required, so there is no null handling here or in setHidden.
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.hiddenColumn);
    }

    @Override
    public void setHidden(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            // Written as a default value during construction, and only when the context accepts
            // defaults.
            row.getTable().setBoolean(columnInfo.hiddenColumn, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.hiddenColumn, value);
    }

    @Override
    @SuppressWarnings("cast")
    public String getPitchDeckUrl() {
        proxyState.getRealm$realm().checkIfValid();
        // Plain nullable string read, preceded by the same Realm check as the other getters.
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.pitchDeckUrlColumn);
    }

    @Override
    public void setPitchDeckUrl(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.pitchDeckUrlColumn, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.pitchDeckUrlColumn, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.pitchDeckUrlColumn);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.pitchDeckUrlColumn, value);
    }

    @Override
    @SuppressWarnings("cast")
    public PitchVideo getPitchVideo() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.pitchVideoColumn)) {
            return null;
        }
        // Builds a PitchVideo proxy for the linked row, or returns null when the link is empty.
        return proxyState.getRealm$realm().get(PitchVideo.class, proxyState.getRow$realm().getLink(columnInfo.pitchVideoColumn), false, Collections.<String>emptyList());
    }

    @Override
    public void setPitchVideo(PitchVideo value) {
        // Follows the same construction and managed paths as setTrackType.
        Realm realm = (Realm) proxyState.getRealm$realm();
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // Excluded fields are left unchanged
            if (proxyState.getExcludeFields$realm().contains("pitchVideo")) {
                return;
            }
            // Convert unmanaged objects to managed
            if (value != null && !RealmObject.isManaged(value)) {
                // Unlike the other single-link setters, an unmanaged PitchVideo is added with
                // copyToRealm instead of copyToRealmOrUpdate, so it goes through the plain copy
                // path rather than the update path.
                PitchVideo obj = (PitchVideo) realm.copyToRealm(value);
                value = obj;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.pitchVideoColumn);
            } else {
                proxyState.checkValidObject(value);
                row.getTable().setLink(columnInfo.pitchVideoColumn, row.getObjectKey(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().nullifyLink(columnInfo.pitchVideoColumn);
                return;
            }
            proxyState.checkValidObject(value);
            // Outside construction the value must already be a valid managed object; its row key
            // becomes the link.
            proxyState.getRow$realm().setLink(columnInfo.pitchVideoColumn, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey());
        }
    }

    @Override
    @SuppressWarnings("cast")
    public RealmList<String> getEndorsedAppearancesIds() {
        // Uses getValueList with STRING_LIST because the column holds plain strings, not links.
        // The wrapper is cached in its field in the same way as the link lists.
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (endorsedAppearancesIdsList != null) {
            return endorsedAppearancesIdsList;
        } else {
            OsList osList = proxyState.getRow$realm().getValueList(columnInfo.endorsedAppearancesIdsColumn, RealmFieldType.STRING_LIST);
            endorsedAppearancesIdsList = new RealmList<String>(String.class, osList, proxyState.getRealm$realm());
            return endorsedAppearancesIdsList;
        }
    }

    @Override
    public void setEndorsedAppearancesIds(RealmList<String> value) {
        // Elements of a primitive list need no conversion to managed objects, so construction only
        // checks the default flag and exclusion before falling through to the write.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("endorsedAppearancesIds")) {
                return;
            }
        }

        proxyState.getRealm$realm().checkIfValid();
        OsList links = proxyState.getRow$realm().getValueList(columnInfo.endorsedAppearancesIdsColumn, RealmFieldType.STRING_LIST);
        // The list is cleared before refilling, with no in-place path. A null value leaves the
        // stored list empty rather than null.
        links.removeAll();
        if (value == null) {
            return;
        }
        for (java.lang.String rlmObjItem : value) {
            // Null elements are kept as null entries, which the schema permits by declaring the
            // list's elements as not required.
            if (rlmObjItem == null) {
                links.addNull();
            } else {
                links.addString((java.lang.String) rlmObjItem);
            }
        }
    }

    @Override
    @SuppressWarnings("cast")
    public String getEndorserAppearanceId() {
        proxyState.getRealm$realm().checkIfValid();
        // Reads the nullable endorserAppearanceId string column.
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.endorserAppearanceIdColumn);
    }

    @Override
    public void setEndorserAppearanceId(String value) {
        // During construction the write is flagged as a default; afterwards the Realm is checked
        // and the value is set or cleared.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.endorserAppearanceIdColumn, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.endorserAppearanceIdColumn, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.endorserAppearanceIdColumn);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.endorserAppearanceIdColumn, value);
    }

    @Override
    @SuppressWarnings("cast")
    public String getVideoFileUrl() {
        proxyState.getRealm$realm().checkIfValid();
        // Reads the nullable videoFileUrl string column.
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.videoFileUrlColumn);
    }

    @Override
    public void setVideoFileUrl(String value) {
        // Same default-value and managed-write split as the other nullable string setters.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.videoFileUrlColumn, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.videoFileUrlColumn, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.videoFileUrlColumn);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.videoFileUrlColumn, value);
    }

    @Override
    @SuppressWarnings("cast")
    public UserProfile getConferenceIndustry() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.conferenceIndustryColumn)) {
            return null;
        }
        // The link is stored against the ConferenceIndustryRealm table and surfaced here as a
        // UserProfile proxy.
        return proxyState.getRealm$realm().get(UserProfile.class, proxyState.getRow$realm().getLink(columnInfo.conferenceIndustryColumn), false, Collections.<String>emptyList());
    }

    @Override
    public void setConferenceIndustry(UserProfile value) {
        // Mirrors setTrackType: during construction an unmanaged UserProfile is copied with
        // copyToRealmOrUpdate; afterwards the value must already be managed.
        Realm realm = (Realm) proxyState.getRealm$realm();
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // Excluded fields are left unchanged
            if (proxyState.getExcludeFields$realm().contains("conferenceIndustry")) {
                return;
            }
            // Convert unmanaged objects to managed
            if (value != null && !RealmObject.isManaged(value)) {
                UserProfile obj = (UserProfile) realm.copyToRealmOrUpdate(value);
                value = obj;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.conferenceIndustryColumn);
            } else {
                proxyState.checkValidObject(value);
                row.getTable().setLink(columnInfo.conferenceIndustryColumn, row.getObjectKey(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().nullifyLink(columnInfo.conferenceIndustryColumn);
                return;
            }
            proxyState.checkValidObject(value);
            proxyState.getRow$realm().setLink(columnInfo.conferenceIndustryColumn, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey());
        }
    }

    @Override
    @SuppressWarnings("cast")
    public RealmList<UserProfile> getConferenceIndustries() {
        // The first call wraps the ConferenceIndustryRealm link list and caches it in
        // conferenceIndustriesList; later calls reuse it.
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (conferenceIndustriesList != null) {
            return conferenceIndustriesList;
        } else {
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.conferenceIndustriesColumn);
            conferenceIndustriesList = new RealmList<UserProfile>(UserProfile.class, osList, proxyState.getRealm$realm());
            return conferenceIndustriesList;
        }
    }

    @Override
    public void setConferenceIndustries(RealmList<UserProfile> value) {
        // Same as setAttendances, for a list of UserProfile rows. During construction an unmanaged
        // list is rebuilt with managed items, then the lengths decide between in-place setRow and
        // clear-and-append.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // if the list contains unmanaged RealmObjects, convert them to managed.
            if (proxyState.getExcludeFields$realm().contains("conferenceIndustries")) {
                return;
            }
            if (value != null && !value.isManaged()) {
                Realm realm = (Realm) proxyState.getRealm$realm();
                RealmList<UserProfile> original = value;
                value = new RealmList<UserProfile>();
                for (UserProfile item: original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.copyToRealmOrUpdate(item));
                    }
                }
            }
        }

        proxyState.getRealm$realm().checkIfValid();
        OsList links = proxyState.getRow$realm().getModelList(columnInfo.conferenceIndustriesColumn);
        int objects = (value == null) ? 0 : value.size();

        // For example, 2 stored links and a source of 2 are overwritten in place; a source of 4
        // clears both and appends 4 keys.
        if (value == null || objects != links.size()) {
            links.removeAll();
            if (value == null) {
                return;
            }

            for (int i = 0; i < objects; i++) {
                UserProfile item = value.get(i);
                proxyState.checkValidObject(item);
                links.addRow(((RealmObjectProxy) item).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        } else {
            for (int i = 0; i < objects; i++) {
                UserProfile item = value.get(i);
                proxyState.checkValidObject(item);
                links.setRow(i, ((RealmObjectProxy) item).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        }
    }

    @Override
    @SuppressWarnings("cast")
    public String getBoothUrl() {
        proxyState.getRealm$realm().checkIfValid();
        // Reads the nullable boothUrl string column.
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.boothUrlColumn);
    }

    @Override
    public void setBoothUrl(String value) {
        // Follows the same two-path pattern as setStandNumberInfo.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.boothUrlColumn, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.boothUrlColumn, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.boothUrlColumn);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.boothUrlColumn, value);
    }

    @Override
    @SuppressWarnings("cast")
    public String getVenue() {
        proxyState.getRealm$realm().checkIfValid();
        // Reads the nullable venue string column.
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.venueColumn);
    }

    @Override
    public void setVenue(String value) {
        // Default-flagged table write during construction; checked row write or null-clear
        // afterwards.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.venueColumn, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.venueColumn, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.venueColumn);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.venueColumn, value);
    }

    @Override
    @SuppressWarnings("cast")
    public String getIfNoneMatch() {
        proxyState.getRealm$realm().checkIfValid();
        // Reads the nullable ifNoneMatch column, which getDescription also returns.
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.ifNoneMatchColumn);
    }

    @Override
    public void setIfNoneMatch(String value) {
        // The construction branch writes only when defaults are accepted; otherwise the row keeps
        // the value written when it was created.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.ifNoneMatchColumn, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.ifNoneMatchColumn, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.ifNoneMatchColumn);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.ifNoneMatchColumn, value);
    }

    @Override
    @SuppressWarnings("cast")
    public String getIfModifiedSince() {
        proxyState.getRealm$realm().checkIfValid();
        // Reads the nullable ifModifiedSince column, which getSummary also returns.
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.ifModifiedSinceColumn);
    }

    @Override
    public void setIfModifiedSince(String value) {
        // Same construction and managed write paths as the other string setters.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.ifModifiedSinceColumn, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.ifModifiedSinceColumn, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.ifModifiedSinceColumn);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.ifModifiedSinceColumn, value);
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        // Gives other proxies and the static helpers access to this object's Realm and row.
        // copyOrUpdate and insert use it to detect objects that are already stored.
        return proxyState;
    }

    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // Declares the layout the stored schema is expected to match: 19 persisted properties and
        // 0 computed ones, consistent with the column-info constructor. For each scalar, the three
        // booleans mark primary key, indexed and required. Each link property names its target
        // class.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "AppearanceRealm", false, 19, 0);
        // _id is both primary key and required.
        builder.addPersistedProperty("", "_id", RealmFieldType.STRING, true, false, true);
        builder.addPersistedProperty("", "standNumberInfo", RealmFieldType.STRING, false, false, false);
        // oref and hidden are the only required scalars besides _id. The other string columns are
        // nullable.
        builder.addPersistedProperty("", "oref", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedLinkProperty("", "attendances", RealmFieldType.LIST, "AttendanceRealm");
        builder.addPersistedLinkProperty("", "trackType", RealmFieldType.OBJECT, "TrackTypeRealm");
        builder.addPersistedLinkProperty("", "company", RealmFieldType.OBJECT, "CompanyRealm");
        builder.addPersistedProperty("", "deletedAt", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "hidden", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty("", "pitchDeckUrl", RealmFieldType.STRING, false, false, false);
        builder.addPersistedLinkProperty("", "pitchVideo", RealmFieldType.OBJECT, "PitchVideoRealm");
        // The false marks list elements as nullable, which is why the setters and insert paths may
        // add null entries.
        builder.addPersistedValueListProperty("", "endorsedAppearancesIds", RealmFieldType.STRING_LIST, false);
        builder.addPersistedProperty("", "endorserAppearanceId", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "videoFileUrl", RealmFieldType.STRING, false, false, false);
        builder.addPersistedLinkProperty("", "conferenceIndustry", RealmFieldType.OBJECT, "ConferenceIndustryRealm");
        // conferenceIndustry and conferenceIndustries both target ConferenceIndustryRealm: one as
        // a single link, one as a list.
        builder.addPersistedLinkProperty("", "conferenceIndustries", RealmFieldType.LIST, "ConferenceIndustryRealm");
        builder.addPersistedProperty("", "boothUrl", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "venue", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "ifNoneMatch", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "ifModifiedSince", RealmFieldType.STRING, false, false, false);
        return builder.build();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        // Returns the shared instance built at class load.
        return expectedObjectSchemaInfo;
    }

    public static AppearanceRealmColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        // Resolves all column keys against the given schema, which must contain an AppearanceRealm
        // class for the lookups to succeed.
        return new AppearanceRealmColumnInfo(schemaInfo);
    }

    static AppearanceRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        // Hands the Realm, row and column info to the constructor through the thread's shared
        // object context, then clears it so a later proxy cannot pick up this row. The
        // default-value flag is false, so setters called while the model initializes leave the row
        // untouched.
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(Exhibitor.class), false, Collections.<String>emptyList());
        AppearanceRealmProxy obj = new AppearanceRealmProxy();
        objectContext.clear();
        return obj;
    }

    /**
     * Decides how an Exhibitor enters this Realm. A live proxy already in this Realm file is
     * returned unchanged, one from another thread throws, and one already handled in this pass
     * comes from the cache. Otherwise, with update set, the primary key is looked up: a hit binds
     * a proxy to that row and hands it to update, while a miss or update being false goes to copy.
     */
    public static Exhibitor copyOrUpdate(Realm realm, AppearanceRealmColumnInfo columnInfo, Exhibitor object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Frozen objects skip the same-Realm shortcut and continue down the path for unmanaged
        // input.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null) {
                final BaseRealm otherRealm = proxy.realmGet$proxyState().getRealm$realm();
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // The same path means the same file, so no copy is needed. A proxy from a
                // different file on this thread falls through and is copied.
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cache maps source objects to managed proxies already produced in this pass, so
        // cycles and shared references resolve to one copy.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (Exhibitor) cachedRealmObject;
        }

        AppearanceRealmProxy realmObjectCopy = null;
        boolean canUpdate;
        if (update) {
            Table table = realm.getTable(Exhibitor.class);
            // findFirstString returns -1 when no row has this id, which sends the object down the
            // copy path.
            long objKey = table.findFirstString(columnInfo.idColumn, object.getId());
            if (objKey == -1L) {
                canUpdate = false;
            } else {
                try {
                    // The context is cleared in finally, so a failed construction does not leave
                    // this row visible to the next proxy built on this thread.
                    objectContext.set(realm, table.getUncheckedRow(objKey), columnInfo, false, Collections.<String>emptyList());
                    realmObjectCopy = new AppearanceRealmProxy();
                    // Cached before update runs, so a link cycle that leads back to this object
                    // resolves to this proxy instead of recursing again.
                    cache.put(object, realmObjectCopy);
                } finally {
                    objectContext.clear();
                }
                canUpdate = update;
            }
        } else {
            canUpdate = update;
        }

        // canUpdate is true only when update was requested and a row with the id exists.
        return canUpdate ? update(realm, columnInfo, realmObjectCopy, object, cache, flags) : copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Creates a new row from newObject. Plain values go through the builder first. The row is then
     * created, wrapped in a proxy and cached, and only afterwards are links and link lists set, so
     * nested objects that refer back to newObject find the managed copy in the cache.
     */
    public static Exhibitor copy(Realm realm, AppearanceRealmColumnInfo columnInfo, Exhibitor newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (Exhibitor) cachedRealmObject;
        }

        Table table = realm.getTable(Exhibitor.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Add all non-"object reference" fields
        builder.addString(columnInfo.idColumn, newObject.getId());
        // Nullable strings pass through as they are; the builder writes null for a null value.
        builder.addString(columnInfo.standNumberInfoColumn, newObject.getStandNumberInfo());
        builder.addInteger(columnInfo.orefColumn, newObject.getOref());
        builder.addString(columnInfo.deletedAtColumn, newObject.getDeletedAt());
        builder.addBoolean(columnInfo.hiddenColumn, newObject.getHidden());
        builder.addString(columnInfo.pitchDeckUrlColumn, newObject.getPitchDeckUrl());
        // The string list is written together with the scalars because its elements are values,
        // not objects that need their own rows.
        builder.addStringList(columnInfo.endorsedAppearancesIdsColumn, newObject.getEndorsedAppearancesIds());
        builder.addString(columnInfo.endorserAppearanceIdColumn, newObject.getEndorserAppearanceId());
        builder.addString(columnInfo.videoFileUrlColumn, newObject.getVideoFileUrl());
        builder.addString(columnInfo.boothUrlColumn, newObject.getBoothUrl());
        builder.addString(columnInfo.venueColumn, newObject.getVenue());
        builder.addString(columnInfo.ifNoneMatchColumn, newObject.getIfNoneMatch());
        builder.addString(columnInfo.ifModifiedSinceColumn, newObject.getIfModifiedSince());

        // Create the underlying object and cache it before setting any object/objectlist references
        AppearanceRealmProxy managedCopy = newProxyInstance(realm, builder.createNewObject());
        // Must come before the link section. Moved later, a cycle back to newObject would copy it
        // a second time.
        cache.put(newObject, managedCopy);

        // Finally add all fields that reference other Realm Objects, either directly or through a list
        RealmList<Attendee> attendancesUnmanagedList = newObject.getAttendances();
        // A null source list leaves the new row's list as the builder created it. Otherwise the
        // list is cleared and refilled in source order.
        if (attendancesUnmanagedList != null) {
            RealmList<Attendee> attendancesManagedList = managedCopy.getAttendances();
            attendancesManagedList.clear();
            for (int i = 0; i < attendancesUnmanagedList.size(); i++) {
                Attendee attendancesUnmanagedItem = attendancesUnmanagedList.get(i);
                // Items already seen in this pass come from the cache. The rest are copied by the
                // attendee proxy with the same update flag, so nested copies follow the caller's
                // choice.
                Attendee cacheattendances = (Attendee) cache.get(attendancesUnmanagedItem);
                if (cacheattendances != null) {
                    attendancesManagedList.add(cacheattendances);
                } else {
                    attendancesManagedList.add(AttendanceRealmProxy.copyOrUpdate(realm, (AttendanceRealmProxy.a_2) realm.getSchema().getColumnInfo(Attendee.class), attendancesUnmanagedItem, update, cache, flags));
                }
            }
        }

        ColorTag trackTypeObj = newObject.getTrackType();
        // managedCopy has finished construction, so setTrackType runs its managed path and needs a
        // managed value. Both branches supply one, or null.
        if (trackTypeObj == null) {
            managedCopy.setTrackType(null);
        } else {
            ColorTag cachetrackType = (ColorTag) cache.get(trackTypeObj);
            if (cachetrackType != null) {
                managedCopy.setTrackType(cachetrackType);
            } else {
                managedCopy.setTrackType(TrackTypeRealmProxy.copyOrUpdate(realm, (TrackTypeRealmProxy.a_2) realm.getSchema().getColumnInfo(ColorTag.class), trackTypeObj, update, cache, flags));
            }
        }

        Company companyObj = newObject.getCompany();
        if (companyObj == null) {
            managedCopy.setCompany(null);
        } else {
            Company cachecompany = (Company) cache.get(companyObj);
            if (cachecompany != null) {
                managedCopy.setCompany(cachecompany);
            } else {
                // The cast to the company proxy's column-info type must match what the schema
                // returns for Company.
                managedCopy.setCompany(CompanyRealmProxy.copyOrUpdate(realm, (CompanyRealmProxy.a_2) realm.getSchema().getColumnInfo(Company.class), companyObj, update, cache, flags));
            }
        }

        PitchVideo pitchVideoObj = newObject.getPitchVideo();
        if (pitchVideoObj == null) {
            managedCopy.setPitchVideo(null);
        } else {
            PitchVideo cachepitchVideo = (PitchVideo) cache.get(pitchVideoObj);
            if (cachepitchVideo != null) {
                managedCopy.setPitchVideo(cachepitchVideo);
            } else {
                // Here the nested copy goes through PitchVideoRealmProxy.copyOrUpdate with the
                // caller's update flag, unlike the construction-time setter, which uses
                // copyToRealm.
                managedCopy.setPitchVideo(PitchVideoRealmProxy.copyOrUpdate(realm, (PitchVideoRealmProxy.a_2) realm.getSchema().getColumnInfo(PitchVideo.class), pitchVideoObj, update, cache, flags));
            }
        }

        UserProfile conferenceIndustryObj = newObject.getConferenceIndustry();
        if (conferenceIndustryObj == null) {
            managedCopy.setConferenceIndustry(null);
        } else {
            UserProfile cacheconferenceIndustry = (UserProfile) cache.get(conferenceIndustryObj);
            if (cacheconferenceIndustry != null) {
                managedCopy.setConferenceIndustry(cacheconferenceIndustry);
            } else {
                managedCopy.setConferenceIndustry(ConferenceIndustryRealmProxy.copyOrUpdate(realm, (ConferenceIndustryRealmProxy.ConferenceIndustryRealmColumnInfo) realm.getSchema().getColumnInfo(UserProfile.class), conferenceIndustryObj, update, cache, flags));
            }
        }

        RealmList<UserProfile> conferenceIndustriesUnmanagedList = newObject.getConferenceIndustries();
        if (conferenceIndustriesUnmanagedList != null) {
            // The managed list comes from the proxy's cached getter and is cleared before
            // refilling, so its final order matches the source.
            RealmList<UserProfile> conferenceIndustriesManagedList = managedCopy.getConferenceIndustries();
            conferenceIndustriesManagedList.clear();
            for (int i = 0; i < conferenceIndustriesUnmanagedList.size(); i++) {
                UserProfile conferenceIndustriesUnmanagedItem = conferenceIndustriesUnmanagedList.get(i);
                UserProfile cacheconferenceIndustries = (UserProfile) cache.get(conferenceIndustriesUnmanagedItem);
                if (cacheconferenceIndustries != null) {
                    conferenceIndustriesManagedList.add(cacheconferenceIndustries);
                } else {
                    conferenceIndustriesManagedList.add(ConferenceIndustryRealmProxy.copyOrUpdate(realm, (ConferenceIndustryRealmProxy.ConferenceIndustryRealmColumnInfo) realm.getSchema().getColumnInfo(UserProfile.class), conferenceIndustriesUnmanagedItem, update, cache, flags));
                }
            }
        }

        return managedCopy;
    }

    /**
     * Writes object to the table with native calls and returns its row key, without building any
     * proxies. A proxy already in this Realm file returns its own key. A new row is created for
     * the primary key; if the id already exists, throwDuplicatePrimaryKeyException is called
     * instead.
     */
    public static long insert(Realm realm, Exhibitor object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(Exhibitor.class);
        long tableNativePtr = table.getNativePtr();
        AppearanceRealmColumnInfo columnInfo = (AppearanceRealmColumnInfo) realm.getSchema().getColumnInfo(Exhibitor.class);
        long pkColumnKey = columnInfo.idColumn;
        String primaryKeyValue = object.getId();
        long objKey = -1L;
        // A null id skips the lookup, leaving objKey at -1, so a row is created with a null
        // primary key.
        if (primaryKeyValue != null) {
            objKey = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue);
        }
        if (objKey == -1L) {
            objKey = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
        } else {
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        // Cached before any link is followed, so a nested object pointing back here receives this
        // key instead of being inserted again.
        cache.put(object, objKey);
        String standNumberInfoValue = object.getStandNumberInfo();
        // Null strings are skipped because the row is newly created here, unlike in
        // insertOrUpdate, where an old value has to be cleared.
        if (standNumberInfoValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.standNumberInfoColumn, objKey, standNumberInfoValue, false);
        }
        // Primitive fields are always written, since they have no null form. The final false marks
        // the write as not a default.
        Table.nativeSetLong(tableNativePtr, columnInfo.orefColumn, objKey, object.getOref(), false);

        RealmList<Attendee> attendancesList = object.getAttendances();
        if (attendancesList != null) {
            // OsList is bound to the new row's list column, and items are appended in iteration
            // order.
            OsList attendancesOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.attendancesColumn);
            for (Attendee attendancesItem : attendancesList) {
                // A cached key means the item was already written in this pass. Otherwise the
                // attendee proxy inserts it and returns its key.
                Long cacheItemIndexattendances = cache.get(attendancesItem);
                if (cacheItemIndexattendances == null) {
                    cacheItemIndexattendances = AttendanceRealmProxy.insert(realm, attendancesItem, cache);
                }
                attendancesOsList.addRow(cacheItemIndexattendances);
            }
        }

        ColorTag trackTypeObj = object.getTrackType();
        if (trackTypeObj != null) {
            Long cachetrackType = cache.get(trackTypeObj);
            if (cachetrackType == null) {
                cachetrackType = TrackTypeRealmProxy.insert(realm, trackTypeObj, cache);
            }
            // The link stores the target's row key; the final false writes it as an ordinary
            // value.
            Table.nativeSetLink(tableNativePtr, columnInfo.trackTypeColumn, objKey, cachetrackType, false);
        }

        Company companyObj = object.getCompany();
        if (companyObj != null) {
            Long cachecompany = cache.get(companyObj);
            if (cachecompany == null) {
                cachecompany = CompanyRealmProxy.insert(realm, companyObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.companyColumn, objKey, cachecompany, false);
        }
        String deletedAtValue = object.getDeletedAt();
        if (deletedAtValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.deletedAtColumn, objKey, deletedAtValue, false);
        }
        // hidden is written unconditionally, like oref.
        Table.nativeSetBoolean(tableNativePtr, columnInfo.hiddenColumn, objKey, object.getHidden(), false);
        String pitchDeckUrlValue = object.getPitchDeckUrl();
        if (pitchDeckUrlValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.pitchDeckUrlColumn, objKey, pitchDeckUrlValue, false);
        }

        PitchVideo pitchVideoObj = object.getPitchVideo();
        if (pitchVideoObj != null) {
            Long cachepitchVideo = cache.get(pitchVideoObj);
            if (cachepitchVideo == null) {
                cachepitchVideo = PitchVideoRealmProxy.insert(realm, pitchVideoObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.pitchVideoColumn, objKey, cachepitchVideo, false);
        }

        RealmList<String> endorsedAppearancesIdsList = object.getEndorsedAppearancesIds();
        if (endorsedAppearancesIdsList != null) {
            // A null element in the source becomes a null entry; the others are appended as
            // strings.
            OsList endorsedAppearancesIdsOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.endorsedAppearancesIdsColumn);
            for (String endorsedAppearancesIdsItem : endorsedAppearancesIdsList) {
                if (endorsedAppearancesIdsItem == null) {
                    endorsedAppearancesIdsOsList.addNull();
                } else {
                    endorsedAppearancesIdsOsList.addString(endorsedAppearancesIdsItem);
                }
            }
        }
        String endorserAppearanceIdValue = object.getEndorserAppearanceId();
        if (endorserAppearanceIdValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.endorserAppearanceIdColumn, objKey, endorserAppearanceIdValue, false);
        }
        String videoFileUrlValue = object.getVideoFileUrl();
        if (videoFileUrlValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.videoFileUrlColumn, objKey, videoFileUrlValue, false);
        }

        UserProfile conferenceIndustryObj = object.getConferenceIndustry();
        if (conferenceIndustryObj != null) {
            Long cacheconferenceIndustry = cache.get(conferenceIndustryObj);
            if (cacheconferenceIndustry == null) {
                // Shares the cache with the outer call, so a UserProfile also reached through
                // conferenceIndustries is inserted only once.
                cacheconferenceIndustry = ConferenceIndustryRealmProxy.insert(realm, conferenceIndustryObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.conferenceIndustryColumn, objKey, cacheconferenceIndustry, false);
        }

        RealmList<UserProfile> conferenceIndustriesList = object.getConferenceIndustries();
        if (conferenceIndustriesList != null) {
            // Each UserProfile is appended by key, inserting it first if it is not yet in the
            // cache.
            OsList conferenceIndustriesOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.conferenceIndustriesColumn);
            for (UserProfile conferenceIndustriesItem : conferenceIndustriesList) {
                Long cacheItemIndexconferenceIndustries = cache.get(conferenceIndustriesItem);
                if (cacheItemIndexconferenceIndustries == null) {
                    cacheItemIndexconferenceIndustries = ConferenceIndustryRealmProxy.insert(realm, conferenceIndustriesItem, cache);
                }
                conferenceIndustriesOsList.addRow(cacheItemIndexconferenceIndustries);
            }
        }
        String boothUrlValue = object.getBoothUrl();
        if (boothUrlValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.boothUrlColumn, objKey, boothUrlValue, false);
        }
        String venueValue = object.getVenue();
        if (venueValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.venueColumn, objKey, venueValue, false);
        }
        String ifNoneMatchValue = object.getIfNoneMatch();
        if (ifNoneMatchValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.ifNoneMatchColumn, objKey, ifNoneMatchValue, false);
        }
        String ifModifiedSinceValue = object.getIfModifiedSince();
        if (ifModifiedSinceValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.ifModifiedSinceColumn, objKey, ifModifiedSinceValue, false);
        }
        return objKey;
    }

    /**
     * Like insert, but an existing row with the same id is reused and overwritten rather than
     * rejected. Every column is written, nulls included: null strings are set to null and null
     * links are nullified, so stale data from the earlier row does not survive.
     */
    public static long insertOrUpdate(Realm realm, Exhibitor object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(Exhibitor.class);
        long tableNativePtr = table.getNativePtr();
        AppearanceRealmColumnInfo columnInfo = (AppearanceRealmColumnInfo) realm.getSchema().getColumnInfo(Exhibitor.class);
        long pkColumnKey = columnInfo.idColumn;
        String primaryKeyValue = object.getId();
        long objKey = -1L;
        if (primaryKeyValue != null) {
            objKey = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue);
        }
        // No duplicate check here: a found key is simply reused as the target row.
        if (objKey == -1L) {
            objKey = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
        }
        cache.put(object, objKey);
        String standNumberInfoValue = object.getStandNumberInfo();
        if (standNumberInfoValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.standNumberInfoColumn, objKey, standNumberInfoValue, false);
        } else {
            // An explicit null is needed because objKey may point at an existing row whose old
            // value would otherwise remain.
            Table.nativeSetNull(tableNativePtr, columnInfo.standNumberInfoColumn, objKey, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.orefColumn, objKey, object.getOref(), false);

        // The stored list is read before comparing lengths. Equal sizes are rewritten slot by
        // slot, while different sizes or a null source clear the list first. For example, stored
        // [a,b] and source [c,d] become [c,d] through setRow at 0 and 1, while source [c] clears
        // both and then adds c.
        OsList attendancesOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.attendancesColumn);
        RealmList<Attendee> attendancesList = object.getAttendances();
        if (attendancesList != null && attendancesList.size() == attendancesOsList.size()) {
            // same size, so just update the existing entries in place
            int objectCount = attendancesList.size();
            for (int i = 0; i < objectCount; i++) {
                Attendee attendancesItem = attendancesList.get(i);
                Long cacheItemIndexattendances = cache.get(attendancesItem);
                if (cacheItemIndexattendances == null) {
                    cacheItemIndexattendances = AttendanceRealmProxy.insertOrUpdate(realm, attendancesItem, cache);
                }
                attendancesOsList.setRow(i, cacheItemIndexattendances);
            }
        } else {
            // A null source leaves the stored list empty.
            attendancesOsList.removeAll();
            if (attendancesList != null) {
                for (Attendee attendancesItem : attendancesList) {
                    Long cacheItemIndexattendances = cache.get(attendancesItem);
                    if (cacheItemIndexattendances == null) {
                        cacheItemIndexattendances = AttendanceRealmProxy.insertOrUpdate(realm, attendancesItem, cache);
                    }
                    attendancesOsList.addRow(cacheItemIndexattendances);
                }
            }
        }

        ColorTag trackTypeObj = object.getTrackType();
        if (trackTypeObj != null) {
            Long cachetrackType = cache.get(trackTypeObj);
            if (cachetrackType == null) {
                cachetrackType = TrackTypeRealmProxy.insertOrUpdate(realm, trackTypeObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.trackTypeColumn, objKey, cachetrackType, false);
        } else {
            // Without this, a row being updated would keep its previous track-type link.
            Table.nativeNullifyLink(tableNativePtr, columnInfo.trackTypeColumn, objKey);
        }

        Company companyObj = object.getCompany();
        if (companyObj != null) {
            Long cachecompany = cache.get(companyObj);
            if (cachecompany == null) {
                cachecompany = CompanyRealmProxy.insertOrUpdate(realm, companyObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.companyColumn, objKey, cachecompany, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.companyColumn, objKey);
        }
        String deletedAtValue = object.getDeletedAt();
        if (deletedAtValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.deletedAtColumn, objKey, deletedAtValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.deletedAtColumn, objKey, false);
        }
        // Primitive columns are overwritten every time, whether or not the row already existed.
        Table.nativeSetBoolean(tableNativePtr, columnInfo.hiddenColumn, objKey, object.getHidden(), false);
        String pitchDeckUrlValue = object.getPitchDeckUrl();
        if (pitchDeckUrlValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.pitchDeckUrlColumn, objKey, pitchDeckUrlValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.pitchDeckUrlColumn, objKey, false);
        }

        PitchVideo pitchVideoObj = object.getPitchVideo();
        if (pitchVideoObj != null) {
            Long cachepitchVideo = cache.get(pitchVideoObj);
            if (cachepitchVideo == null) {
                cachepitchVideo = PitchVideoRealmProxy.insertOrUpdate(realm, pitchVideoObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.pitchVideoColumn, objKey, cachepitchVideo, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.pitchVideoColumn, objKey);
        }

        // String lists are always cleared and rebuilt; there is no in-place path for them.
        OsList endorsedAppearancesIdsOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.endorsedAppearancesIdsColumn);
        endorsedAppearancesIdsOsList.removeAll();
        RealmList<String> endorsedAppearancesIdsList = object.getEndorsedAppearancesIds();
        if (endorsedAppearancesIdsList != null) {
            for (String endorsedAppearancesIdsItem : endorsedAppearancesIdsList) {
                if (endorsedAppearancesIdsItem == null) {
                    endorsedAppearancesIdsOsList.addNull();
                } else {
                    endorsedAppearancesIdsOsList.addString(endorsedAppearancesIdsItem);
                }
            }
        }
        String endorserAppearanceIdValue = object.getEndorserAppearanceId();
        if (endorserAppearanceIdValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.endorserAppearanceIdColumn, objKey, endorserAppearanceIdValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.endorserAppearanceIdColumn, objKey, false);
        }
        String videoFileUrlValue = object.getVideoFileUrl();
        if (videoFileUrlValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.videoFileUrlColumn, objKey, videoFileUrlValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.videoFileUrlColumn, objKey, false);
        }

        UserProfile conferenceIndustryObj = object.getConferenceIndustry();
        if (conferenceIndustryObj != null) {
            Long cacheconferenceIndustry = cache.get(conferenceIndustryObj);
            if (cacheconferenceIndustry == null) {
                cacheconferenceIndustry = ConferenceIndustryRealmProxy.insertOrUpdate(realm, conferenceIndustryObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.conferenceIndustryColumn, objKey, cacheconferenceIndustry, false);
        } else {
            // Clears any conferenceIndustry link left on an existing row.
            Table.nativeNullifyLink(tableNativePtr, columnInfo.conferenceIndustryColumn, objKey);
        }

        OsList conferenceIndustriesOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.conferenceIndustriesColumn);
        RealmList<UserProfile> conferenceIndustriesList = object.getConferenceIndustries();
        if (conferenceIndustriesList != null && conferenceIndustriesList.size() == conferenceIndustriesOsList.size()) {
            // same size, so just update the existing entries in place
            int objectCount = conferenceIndustriesList.size();
            for (int i = 0; i < objectCount; i++) {
                UserProfile conferenceIndustriesItem = conferenceIndustriesList.get(i);
                Long cacheItemIndexconferenceIndustries = cache.get(conferenceIndustriesItem);
                if (cacheItemIndexconferenceIndustries == null) {
                    cacheItemIndexconferenceIndustries = ConferenceIndustryRealmProxy.insertOrUpdate(realm, conferenceIndustriesItem, cache);
                }
                conferenceIndustriesOsList.setRow(i, cacheItemIndexconferenceIndustries);
            }
        } else {
            conferenceIndustriesOsList.removeAll();
            if (conferenceIndustriesList != null) {
                for (UserProfile conferenceIndustriesItem : conferenceIndustriesList) {
                    Long cacheItemIndexconferenceIndustries = cache.get(conferenceIndustriesItem);
                    if (cacheItemIndexconferenceIndustries == null) {
                        cacheItemIndexconferenceIndustries = ConferenceIndustryRealmProxy.insertOrUpdate(realm, conferenceIndustriesItem, cache);
                    }
                    conferenceIndustriesOsList.addRow(cacheItemIndexconferenceIndustries);
                }
            }
        }

        String boothUrlValue = object.getBoothUrl();
        if (boothUrlValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.boothUrlColumn, objKey, boothUrlValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.boothUrlColumn, objKey, false);
        }
        String venueValue = object.getVenue();
        if (venueValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.venueColumn, objKey, venueValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.venueColumn, objKey, false);
        }
        String ifNoneMatchValue = object.getIfNoneMatch();
        if (ifNoneMatchValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.ifNoneMatchColumn, objKey, ifNoneMatchValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.ifNoneMatchColumn, objKey, false);
        }
        String ifModifiedSinceValue = object.getIfModifiedSince();
        if (ifModifiedSinceValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.ifModifiedSinceColumn, objKey, ifModifiedSinceValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.ifModifiedSinceColumn, objKey, false);
        }
        return objKey;
    }

    /**
     * Writes each object from the iterator the same way as the single-object insertOrUpdate. The
     * table, its native pointer, the column info and the key column are resolved once for the
     * whole batch.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(Exhibitor.class);
        long tableNativePtr = table.getNativePtr();
        AppearanceRealmColumnInfo columnInfo = (AppearanceRealmColumnInfo) realm.getSchema().getColumnInfo(Exhibitor.class);
        long pkColumnKey = columnInfo.idColumn;
        while (objects.hasNext()) {
            Exhibitor object = (Exhibitor) objects.next();
            // Objects already written earlier in this batch are skipped. The cache is keyed by the
            // object itself.
            if (cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                RealmObjectProxy proxy = (RealmObjectProxy) object;
                if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    // A proxy already in this Realm file is recorded with its own key and not
                    // rewritten.
                    cache.put(object, proxy.realmGet$proxyState().getRow$realm().getObjectKey());
                    continue;
                }
            }
            String primaryKeyValue = object.getId();
            long objKey = -1L;
            if (primaryKeyValue != null) {
                objKey = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue);
            }
            // A missing or null id creates a new row; a found id reuses that row for every write
            // below.
            if (objKey == -1L) {
                objKey = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
            }
            cache.put(object, objKey);
            String standNumberInfoValue = object.getStandNumberInfo();
            if (standNumberInfoValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.standNumberInfoColumn, objKey, standNumberInfoValue, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.standNumberInfoColumn, objKey, false);
            }
            Table.nativeSetLong(tableNativePtr, columnInfo.orefColumn, objKey, object.getOref(), false);

            OsList attendancesOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.attendancesColumn);
            RealmList<Attendee> attendancesList = object.getAttendances();
            // Same in-place or clear-and-append choice for the list as in the single-object
            // method.
            if (attendancesList != null && attendancesList.size() == attendancesOsList.size()) {
                // same size, so just update the existing entries in place
                int objectCount = attendancesList.size();
                for (int i = 0; i < objectCount; i++) {
                    Attendee attendancesItem = attendancesList.get(i);
                    Long cacheItemIndexattendances = cache.get(attendancesItem);
                    if (cacheItemIndexattendances == null) {
                        cacheItemIndexattendances = AttendanceRealmProxy.insertOrUpdate(realm, attendancesItem, cache);
                    }
                    attendancesOsList.setRow(i, cacheItemIndexattendances);
                }
            } else {
                attendancesOsList.removeAll();
                if (attendancesList != null) {
                    for (Attendee attendancesItem : attendancesList) {
                        Long cacheItemIndexattendances = cache.get(attendancesItem);
                        if (cacheItemIndexattendances == null) {
                            cacheItemIndexattendances = AttendanceRealmProxy.insertOrUpdate(realm, attendancesItem, cache);
                        }
                        attendancesOsList.addRow(cacheItemIndexattendances);
                    }
                }
            }

            ColorTag trackTypeObj = object.getTrackType();
            if (trackTypeObj != null) {
                Long cachetrackType = cache.get(trackTypeObj);
                if (cachetrackType == null) {
                    cachetrackType = TrackTypeRealmProxy.insertOrUpdate(realm, trackTypeObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.trackTypeColumn, objKey, cachetrackType, false);
            } else {
                Table.nativeNullifyLink(tableNativePtr, columnInfo.trackTypeColumn, objKey);
            }

            Company companyObj = object.getCompany();
            if (companyObj != null) {
                Long cachecompany = cache.get(companyObj);
                if (cachecompany == null) {
                    cachecompany = CompanyRealmProxy.insertOrUpdate(realm, companyObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.companyColumn, objKey, cachecompany, false);
            } else {
                Table.nativeNullifyLink(tableNativePtr, columnInfo.companyColumn, objKey);
            }
            String deletedAtValue = object.getDeletedAt();
            if (deletedAtValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.deletedAtColumn, objKey, deletedAtValue, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.deletedAtColumn, objKey, false);
            }
            Table.nativeSetBoolean(tableNativePtr, columnInfo.hiddenColumn, objKey, object.getHidden(), false);
            String pitchDeckUrlValue = object.getPitchDeckUrl();
            if (pitchDeckUrlValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.pitchDeckUrlColumn, objKey, pitchDeckUrlValue, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.pitchDeckUrlColumn, objKey, false);
            }

            PitchVideo pitchVideoObj = object.getPitchVideo();
            if (pitchVideoObj != null) {
                Long cachepitchVideo = cache.get(pitchVideoObj);
                if (cachepitchVideo == null) {
                    cachepitchVideo = PitchVideoRealmProxy.insertOrUpdate(realm, pitchVideoObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.pitchVideoColumn, objKey, cachepitchVideo, false);
            } else {
                Table.nativeNullifyLink(tableNativePtr, columnInfo.pitchVideoColumn, objKey);
            }

            OsList endorsedAppearancesIdsOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.endorsedAppearancesIdsColumn);
            // The string list is cleared first, so a null source leaves it empty.
            endorsedAppearancesIdsOsList.removeAll();
            RealmList<String> endorsedAppearancesIdsList = object.getEndorsedAppearancesIds();
            if (endorsedAppearancesIdsList != null) {
                for (String endorsedAppearancesIdsItem : endorsedAppearancesIdsList) {
                    if (endorsedAppearancesIdsItem == null) {
                        endorsedAppearancesIdsOsList.addNull();
                    } else {
                        endorsedAppearancesIdsOsList.addString(endorsedAppearancesIdsItem);
                    }
                }
            }
            String endorserAppearanceIdValue = object.getEndorserAppearanceId();
            if (endorserAppearanceIdValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.endorserAppearanceIdColumn, objKey, endorserAppearanceIdValue, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.endorserAppearanceIdColumn, objKey, false);
            }
            String videoFileUrlValue = object.getVideoFileUrl();
            if (videoFileUrlValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.videoFileUrlColumn, objKey, videoFileUrlValue, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.videoFileUrlColumn, objKey, false);
            }

            UserProfile conferenceIndustryObj = object.getConferenceIndustry();
            if (conferenceIndustryObj != null) {
                Long cacheconferenceIndustry = cache.get(conferenceIndustryObj);
                if (cacheconferenceIndustry == null) {
                    cacheconferenceIndustry = ConferenceIndustryRealmProxy.insertOrUpdate(realm, conferenceIndustryObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.conferenceIndustryColumn, objKey, cacheconferenceIndustry, false);
            } else {
                Table.nativeNullifyLink(tableNativePtr, columnInfo.conferenceIndustryColumn, objKey);
            }

            OsList conferenceIndustriesOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.conferenceIndustriesColumn);
            RealmList<UserProfile> conferenceIndustriesList = object.getConferenceIndustries();
            if (conferenceIndustriesList != null && conferenceIndustriesList.size() == conferenceIndustriesOsList.size()) {
                // same size, so just update the existing entries in place
                int objectCount = conferenceIndustriesList.size();
                for (int i = 0; i < objectCount; i++) {
                    UserProfile conferenceIndustriesItem = conferenceIndustriesList.get(i);
                    Long cacheItemIndexconferenceIndustries = cache.get(conferenceIndustriesItem);
                    if (cacheItemIndexconferenceIndustries == null) {
                        cacheItemIndexconferenceIndustries = ConferenceIndustryRealmProxy.insertOrUpdate(realm, conferenceIndustriesItem, cache);
                    }
                    conferenceIndustriesOsList.setRow(i, cacheItemIndexconferenceIndustries);
                }
            } else {
                // Different lengths or a null source clear the stored links before any are
                // appended.
                conferenceIndustriesOsList.removeAll();
                if (conferenceIndustriesList != null) {
                    for (UserProfile conferenceIndustriesItem : conferenceIndustriesList) {
                        Long cacheItemIndexconferenceIndustries = cache.get(conferenceIndustriesItem);
                        if (cacheItemIndexconferenceIndustries == null) {
                            cacheItemIndexconferenceIndustries = ConferenceIndustryRealmProxy.insertOrUpdate(realm, conferenceIndustriesItem, cache);
                        }
                        conferenceIndustriesOsList.addRow(cacheItemIndexconferenceIndustries);
                    }
                }
            }

            String boothUrlValue = object.getBoothUrl();
            if (boothUrlValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.boothUrlColumn, objKey, boothUrlValue, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.boothUrlColumn, objKey, false);
            }
            String venueValue = object.getVenue();
            if (venueValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.venueColumn, objKey, venueValue, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.venueColumn, objKey, false);
            }
            String ifNoneMatchValue = object.getIfNoneMatch();
            if (ifNoneMatchValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.ifNoneMatchColumn, objKey, ifNoneMatchValue, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.ifNoneMatchColumn, objKey, false);
            }
            String ifModifiedSinceValue = object.getIfModifiedSince();
            if (ifModifiedSinceValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.ifModifiedSinceColumn, objKey, ifModifiedSinceValue, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.ifModifiedSinceColumn, objKey, false);
            }
        }
    }

    /**
     * Builds an unmanaged Exhibitor from a managed one, following links down to maxDepth. A
     * currentDepth above maxDepth, or a null object, yields null. Lists are copied only while
     * currentDepth is below maxDepth and are set to null at maxDepth. Single links are still
     * requested with nextDepth and passed to the linked proxy's own copy.
     */
    public static Exhibitor createDetachedCopy(Exhibitor realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        Exhibitor unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new Exhibitor();
            // Cached with its depth before any field is copied, so a cycle back to this object
            // returns the same unmanaged instance.
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                return (Exhibitor)cachedObject.object;
            }
            // For example, with maxDepth 2, an object first copied at depth 2 has null lists.
            // Meeting it again at depth 1 refills that same instance, now with lists, and minDepth
            // becomes 1.
            unmanagedObject = (Exhibitor) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        Realm realm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();
        unmanagedObject.setId(realmObject.getId());
        unmanagedObject.setStandNumberInfo(realmObject.getStandNumberInfo());
        unmanagedObject.setOref(realmObject.getOref());
        int nextDepth = currentDepth + 1;
        // At maxDepth the list is set to null, not to an empty list.
        if (currentDepth == maxDepth) {
            unmanagedObject.setAttendances(null);
        } else {
            RealmList<Attendee> managedlistAttendances = realmObject.getAttendances();
            RealmList<Attendee> unmanagedlistAttendances = new RealmList<Attendee>();
            unmanagedObject.setAttendances(unmanagedlistAttendances);
            int size = managedlistAttendances.size();
            for (int i = 0; i < size; i++) {
                // Each element is copied one level deeper, sharing the same cache.
                Attendee item = AttendanceRealmProxy.createDetachedCopy(managedlistAttendances.get(i), nextDepth, maxDepth, cache);
                unmanagedlistAttendances.add(item);
            }
        }
        unmanagedObject.setTrackType(TrackTypeRealmProxy.createDetachedCopy(realmObject.getTrackType(), nextDepth, maxDepth, cache));
        unmanagedObject.setCompany(CompanyRealmProxy.createDetachedCopy(realmObject.getCompany(), nextDepth, maxDepth, cache));
        unmanagedObject.setDeletedAt(realmObject.getDeletedAt());
        unmanagedObject.setHidden(realmObject.getHidden());
        unmanagedObject.setPitchDeckUrl(realmObject.getPitchDeckUrl());
        unmanagedObject.setPitchVideo(PitchVideoRealmProxy.createDetachedCopy(realmObject.getPitchVideo(), nextDepth, maxDepth, cache));

        // A new RealmList receives all the stored strings, so the unmanaged object does not share
        // the managed list.
        unmanagedObject.setEndorsedAppearancesIds(new RealmList<String>());
        unmanagedObject.getEndorsedAppearancesIds().addAll(realmObject.getEndorsedAppearancesIds());
        unmanagedObject.setEndorserAppearanceId(realmObject.getEndorserAppearanceId());
        unmanagedObject.setVideoFileUrl(realmObject.getVideoFileUrl());
        unmanagedObject.setConferenceIndustry(ConferenceIndustryRealmProxy.createDetachedCopy(realmObject.getConferenceIndustry(), nextDepth, maxDepth, cache));
        if (currentDepth == maxDepth) {
            unmanagedObject.setConferenceIndustries(null);
        } else {
            RealmList<UserProfile> managedlistConferenceIndustries = realmObject.getConferenceIndustries();
            RealmList<UserProfile> unmanagedlistConferenceIndustries = new RealmList<UserProfile>();
            unmanagedObject.setConferenceIndustries(unmanagedlistConferenceIndustries);
            int size = managedlistConferenceIndustries.size();
            for (int i = 0; i < size; i++) {
                UserProfile item = ConferenceIndustryRealmProxy.createDetachedCopy(managedlistConferenceIndustries.get(i), nextDepth, maxDepth, cache);
                unmanagedlistConferenceIndustries.add(item);
            }
        }
        unmanagedObject.setBoothUrl(realmObject.getBoothUrl());
        unmanagedObject.setVenue(realmObject.getVenue());
        unmanagedObject.setIfNoneMatch(realmObject.getIfNoneMatch());
        unmanagedObject.setIfModifiedSince(realmObject.getIfModifiedSince());
        return unmanagedObject;
    }

    /**
     * Overwrites the existing row bound to realmObject with every field of newObject. Links are
     * resolved to managed objects through the cache or through copyOrUpdate with update set to
     * true. The builder collects everything, and updateExistingTopLevelObject writes it to the
     * row. realmObject is returned, so the caller keeps the proxy bound in copyOrUpdate.
     */
    static Exhibitor update(Realm realm, AppearanceRealmColumnInfo columnInfo, Exhibitor realmObject, Exhibitor newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        Table table = realm.getTable(Exhibitor.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Add all non-"object reference" fields
        builder.addString(columnInfo.idColumn, newObject.getId());
        builder.addString(columnInfo.standNumberInfoColumn, newObject.getStandNumberInfo());
        builder.addInteger(columnInfo.orefColumn, newObject.getOref());

        // Create a new object for "object reference" fields in managed Realm if they do not exist

        RealmList<Attendee> linklistAttendances = newObject.getAttendances();
        // A null source list is written as an empty list, which clears any stored links.
        if (linklistAttendances != null) {
            RealmList<Attendee> managedList = new RealmList<Attendee>();
            for (int i = 0; i < linklistAttendances.size(); i++) {
                Attendee linklistItem = linklistAttendances.get(i);
                Attendee managedListItem = (Attendee) cache.get(linklistItem);
                if (managedListItem != null) {
                    managedList.add(managedListItem);
                } else {
                    // Nested items are copied with update set to true, since this method runs only
                    // on the update path.
                    managedList.add(AttendanceRealmProxy.copyOrUpdate(realm, (AttendanceRealmProxy.a_2) realm.getSchema().getColumnInfo(Attendee.class), linklistItem, true, cache, flags));
                }
            }
            builder.addObjectList(columnInfo.attendancesColumn, managedList);
        } else {
            builder.addObjectList(columnInfo.attendancesColumn, new RealmList<Attendee>());
        }

        ColorTag trackTypeObj = newObject.getTrackType();
        if (trackTypeObj == null) {
            // addNull clears the link when the new object has none.
            builder.addNull(columnInfo.trackTypeColumn);
        } else {
            ColorTag cachetrackType = (ColorTag) cache.get(trackTypeObj);
            if (cachetrackType != null) {
                builder.addObject(columnInfo.trackTypeColumn, cachetrackType);
            } else {
                builder.addObject(columnInfo.trackTypeColumn, TrackTypeRealmProxy.copyOrUpdate(realm, (TrackTypeRealmProxy.a_2) realm.getSchema().getColumnInfo(ColorTag.class), trackTypeObj, true, cache, flags));
            }
        }

        Company companyObj = newObject.getCompany();
        if (companyObj == null) {
            builder.addNull(columnInfo.companyColumn);
        } else {
            Company cachecompany = (Company) cache.get(companyObj);
            if (cachecompany != null) {
                builder.addObject(columnInfo.companyColumn, cachecompany);
            } else {
                builder.addObject(columnInfo.companyColumn, CompanyRealmProxy.copyOrUpdate(realm, (CompanyRealmProxy.a_2) realm.getSchema().getColumnInfo(Company.class), companyObj, true, cache, flags));
            }
        }
        builder.addString(columnInfo.deletedAtColumn, newObject.getDeletedAt());
        builder.addBoolean(columnInfo.hiddenColumn, newObject.getHidden());
        builder.addString(columnInfo.pitchDeckUrlColumn, newObject.getPitchDeckUrl());

        PitchVideo pitchVideoObj = newObject.getPitchVideo();
        if (pitchVideoObj == null) {
            builder.addNull(columnInfo.pitchVideoColumn);
        } else {
            PitchVideo cachepitchVideo = (PitchVideo) cache.get(pitchVideoObj);
            if (cachepitchVideo != null) {
                builder.addObject(columnInfo.pitchVideoColumn, cachepitchVideo);
            } else {
                builder.addObject(columnInfo.pitchVideoColumn, PitchVideoRealmProxy.copyOrUpdate(realm, (PitchVideoRealmProxy.a_2) realm.getSchema().getColumnInfo(PitchVideo.class), pitchVideoObj, true, cache, flags));
            }
        }
        // The string list is passed as a whole; the builder replaces the stored elements with it.
        builder.addStringList(columnInfo.endorsedAppearancesIdsColumn, newObject.getEndorsedAppearancesIds());
        builder.addString(columnInfo.endorserAppearanceIdColumn, newObject.getEndorserAppearanceId());
        builder.addString(columnInfo.videoFileUrlColumn, newObject.getVideoFileUrl());

        UserProfile conferenceIndustryObj = newObject.getConferenceIndustry();
        if (conferenceIndustryObj == null) {
            builder.addNull(columnInfo.conferenceIndustryColumn);
        } else {
            UserProfile cacheconferenceIndustry = (UserProfile) cache.get(conferenceIndustryObj);
            if (cacheconferenceIndustry != null) {
                builder.addObject(columnInfo.conferenceIndustryColumn, cacheconferenceIndustry);
            } else {
                builder.addObject(columnInfo.conferenceIndustryColumn, ConferenceIndustryRealmProxy.copyOrUpdate(realm, (ConferenceIndustryRealmProxy.ConferenceIndustryRealmColumnInfo) realm.getSchema().getColumnInfo(UserProfile.class), conferenceIndustryObj, true, cache, flags));
            }
        }

        RealmList<UserProfile> linklistConferenceIndustries = newObject.getConferenceIndustries();
        if (linklistConferenceIndustries != null) {
            RealmList<UserProfile> managedList = new RealmList<UserProfile>();
            for (int i = 0; i < linklistConferenceIndustries.size(); i++) {
                UserProfile linklistItem = linklistConferenceIndustries.get(i);
                UserProfile managedListItem = (UserProfile) cache.get(linklistItem);
                if (managedListItem != null) {
                    managedList.add(managedListItem);
                } else {
                    managedList.add(ConferenceIndustryRealmProxy.copyOrUpdate(realm, (ConferenceIndustryRealmProxy.ConferenceIndustryRealmColumnInfo) realm.getSchema().getColumnInfo(UserProfile.class), linklistItem, true, cache, flags));
                }
            }
            builder.addObjectList(columnInfo.conferenceIndustriesColumn, managedList);
        } else {
            // An empty list replaces the stored conferenceIndustries links when the source has
            // none.
            builder.addObjectList(columnInfo.conferenceIndustriesColumn, new RealmList<UserProfile>());
        }
        builder.addString(columnInfo.boothUrlColumn, newObject.getBoothUrl());
        builder.addString(columnInfo.venueColumn, newObject.getVenue());
        builder.addString(columnInfo.ifNoneMatchColumn, newObject.getIfNoneMatch());
        builder.addString(columnInfo.ifModifiedSinceColumn, newObject.getIfModifiedSince());

        // Applies all collected values to the existing row in one step.
        builder.updateExistingTopLevelObject();

        return realmObject;
    }

    @Override
    public String toString() {
        // Returns "Invalid object" for an object that is no longer valid, instead of reading its
        // columns.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        // Links show only the target class name or null, and lists show only their length. For
        // example, 3 attendance links print as RealmList<AttendanceRealm>[3].
        StringBuilder stringBuilder = new StringBuilder("AppearanceRealm = proxy[");
        stringBuilder.append("{_id:");
        stringBuilder.append(getId());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{standNumberInfo:");
        stringBuilder.append(getStandNumberInfo() != null ? getStandNumberInfo() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{oref:");
        stringBuilder.append(getOref());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{attendances:");
        stringBuilder.append("RealmList<AttendanceRealm>[").append(getAttendances().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{trackType:");
        stringBuilder.append(getTrackType() != null ? "TrackTypeRealm" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{company:");
        stringBuilder.append(getCompany() != null ? "CompanyRealm" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{deletedAt:");
        stringBuilder.append(getDeletedAt() != null ? getDeletedAt() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{hidden:");
        stringBuilder.append(getHidden());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{pitchDeckUrl:");
        stringBuilder.append(getPitchDeckUrl() != null ? getPitchDeckUrl() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{pitchVideo:");
        stringBuilder.append(getPitchVideo() != null ? "PitchVideoRealm" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{endorsedAppearancesIds:");
        stringBuilder.append("RealmList<String>[").append(getEndorsedAppearancesIds().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{endorserAppearanceId:");
        stringBuilder.append(getEndorserAppearanceId() != null ? getEndorserAppearanceId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{videoFileUrl:");
        stringBuilder.append(getVideoFileUrl() != null ? getVideoFileUrl() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{conferenceIndustry:");
        stringBuilder.append(getConferenceIndustry() != null ? "ConferenceIndustryRealm" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{conferenceIndustries:");
        stringBuilder.append("RealmList<ConferenceIndustryRealm>[").append(getConferenceIndustries().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{boothUrl:");
        stringBuilder.append(getBoothUrl() != null ? getBoothUrl() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{venue:");
        stringBuilder.append(getVenue() != null ? getVenue() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{ifNoneMatch:");
        stringBuilder.append(getIfNoneMatch() != null ? getIfNoneMatch() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{ifModifiedSince:");
        stringBuilder.append(getIfModifiedSince() != null ? getIfModifiedSince() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public int hashCode() {
        // Built from the Realm path, the table name and the row key, all of which equals also
        // compares, so equal proxies share a hash. The 64-bit key is folded by XORing its high
        // half into its low half: key 5 contributes 5, while key 4294967297 gives 4294967296,
        // which casts to int 0.
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long objKey = proxyState.getRow$realm().getObjectKey();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        result = 31 * result + (int) (objKey ^ (objKey >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null) return false;
        // Compares exact runtime classes, so a plain Exhibitor never equals a proxy.
        if (AppearanceRealmProxy.class != o.getClass()) return false;

        AppearanceRealmProxy aAppearanceRealm = (AppearanceRealmProxy)o;

        BaseRealm realm = this.proxyState.getRealm$realm();
        BaseRealm otherRealm = aAppearanceRealm.proxyState.getRealm$realm();
        String path = realm.getPath();
        String otherPath = otherRealm.getPath();
        // A null path on one side equals only a null path on the other.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        if (realm.isFrozen() != otherRealm.isFrozen()) {
            return false;
        }
        // Two frozen objects of the same row taken at different versions compare unequal.
        if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
            return false;
        }

        String tableName = this.proxyState.getRow$realm().getTable().getName();
        String otherTableName = aAppearanceRealm.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // Finally the row key must match within the same table.
        if (this.proxyState.getRow$realm().getObjectKey() != aAppearanceRealm.proxyState.getRow$realm().getObjectKey()) return false;

        return true;
    }

    // Realm accessors: the model's own accessors read and write the row
    @Override
    public UserProfile getConferenceIndustryId() {
        // Reads the conferenceIndustry link; an empty link returns null.
        return getConferenceIndustry();
    }

    @Override
    public RealmList<String> getEndorsedAppearanceIds() {
        // Returns the same cached list as getEndorsedAppearancesIds, so changes through either
        // name reach one stored list.
        return getEndorsedAppearancesIds();
    }

    @Override
    public String getExhibitorId() {
        // Reads the _id primary key column.
        return getId();
    }

    @Override
    public int getOrderReference() {
        // Goes through getOref, including its long-to-int cast.
        return getOref();
    }

    @Override
    public ColorTag getTrack() {
        // Reads the trackType link column.
        return getTrackType();
    }

    @Override
    public void setConferenceIndustryId(UserProfile value) {
        // Delegates to setConferenceIndustry and keeps its construction-time copying of unmanaged
        // values.
        setConferenceIndustry(value);
    }

    @Override
    public void setEndorsedAppearanceIds(RealmList<String> value) {
        // Clears and refills the stored string list through setEndorsedAppearancesIds.
        setEndorsedAppearancesIds(value);
    }

    @Override
    public void setExhibitorId(String value) {
        // Forwards to setId, so it throws once construction has finished.
        setId(value);
    }

    @Override
    public void setOrderReference(int value) {
        // Writes the oref column, ignored during construction unless defaults are accepted.
        setOref(value);
    }

    @Override
    public void setTrack(ColorTag value) {
        // Writes or clears the trackType link.
        setTrackType(value);
    }
    @Override
    public String getDescription() {
        // Reads the ifNoneMatch column, so getDescription and getIfNoneMatch return the same
        // stored string.
        return getIfNoneMatch();
    }

    @Override
    public void setDescription(String value) {
        // Writes the ifNoneMatch column, so setDescription and setIfNoneMatch overwrite each
        // other.
        setIfNoneMatch(value);
    }

    @Override
    public String getSummary() {
        // Reads the ifModifiedSince column.
        return getIfModifiedSince();
    }

    @Override
    public void setSummary(String value) {
        // Writes the ifModifiedSince column, shared with setIfModifiedSince.
        setIfModifiedSince(value);
    }
}
