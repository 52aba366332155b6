/*
 * Stores Attendee objects in the AttendanceRealm table and reads them back. A proxy instance wraps
 * one row: its column keys sit in t, and its realm and row sit in u, both filled once when it is
 * built. Each getter and setter goes through u's row with a key from t. The static methods move
 * whole object graphs: insert only adds new rows, the insertOrUpdate pair overwrites rows found by
 * _id, copyOrUpdate sends an existing row to update and a new one to copy, and createDetachedCopy
 * turns a stored row back into a plain Attendee. All of them thread one cache map, keyed by the
 * source object, through their nested calls, so an attendee reached twice or through a cycle maps
 * to a single row or copy.
 */
package io.realm;

import app.data.model2.PublicRoleRealm;
import app.model.Post;
import app.models2.Attendee;
import app.models2.SocialConnection;
import app.topic.TopicSubscription;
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
import model.User;

import java.util.Collections;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

/**
 * Every Attendee property is served from the row rather than from the object's own fields. The
 * overrides at the end route the model's getters and setters onto the short-named accessors below.
 * hashCode and equals look at the realm and the row, never at property values.
 */
@SuppressWarnings("all")
public class AttendanceRealmProxy extends Attendee
    implements RealmObjectProxy {

    /**
     * Holds the column key of each of the 18 AttendanceRealm properties, read once from the
     * schema. Fields e through v follow the property order in k8. A new column needs a field here,
     * a line in the constructor, a line in b and a new count in super.
     */
    static final class a_2 extends ColumnInfo {
        /**
         * Each long is a column key returned by addColumnDetails and is valid only for the schema
         * it was read from. e is the _id key that every lookup by primary key searches. f through
         * v hold the keys from oref to ifModifiedSince, in the same order as the schema entries.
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
        long n;
        long o;
        long p;
        long q;
        long r;
        long s;
        long t;
        long u;
        long v;

        a_2(OsSchemaInfo schemaInfo) {
            // 18 must match the number of addColumnDetails calls below and the property count
            // declared in k8.
            super(18);
            // Columns are looked up under the schema name "AttendanceRealm", not the Java class
            // name Attendee.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("AttendanceRealm");
            // Each call passes the same name as both the model name and the column name, so every
            // property is stored under its own name. The returned key is what the accessors later
            // read through t.
            this.e = addColumnDetails("_id", "_id", objectSchemaInfo);
            this.f = addColumnDetails("oref", "oref", objectSchemaInfo);
            this.g = addColumnDetails("seekingTopics", "seekingTopics", objectSchemaInfo);
            this.h = addColumnDetails("offeringTopics", "offeringTopics", objectSchemaInfo);
            this.i = addColumnDetails("deletedAt", "deletedAt", objectSchemaInfo);
            this.j = addColumnDetails("hidden", "hidden", objectSchemaInfo);
            this.k = addColumnDetails("person", "person", objectSchemaInfo);
            this.l = addColumnDetails("publicRole", "publicRole", objectSchemaInfo);
            this.m = addColumnDetails("conferenceIndustry", "conferenceIndustry", objectSchemaInfo);
            this.n = addColumnDetails("calsaRoCount", "calsaRoCount", objectSchemaInfo);
            this.o = addColumnDetails("topMutualAttendeeConnections", "topMutualAttendeeConnections", objectSchemaInfo);
            this.p = addColumnDetails("chatAvailable", "chatAvailable", objectSchemaInfo);
            this.q = addColumnDetails("email", "email", objectSchemaInfo);
            this.r = addColumnDetails("notes", "notes", objectSchemaInfo);
            this.s = addColumnDetails("mutualAttendeeConnections", "mutualAttendeeConnections", objectSchemaInfo);
            this.t = addColumnDetails("mutualSocialConnections", "mutualSocialConnections", objectSchemaInfo);
            this.u = addColumnDetails("ifNoneMatch", "ifNoneMatch", objectSchemaInfo);
            this.v = addColumnDetails("ifModifiedSince", "ifModifiedSince", objectSchemaInfo);
        }

        /**
         * Overwrites one column-info object with another's keys. Both arguments are cast to a_2,
         * so column info of another model class throws ClassCastException. Every field has to be
         * listed, or dst would keep its old key for any column left out.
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
            dst.n = src.n;
            dst.o = src.o;
            dst.p = src.p;
            dst.q = src.q;
            dst.r = src.r;
            dst.s = src.s;
            dst.t = src.t;
            dst.u = src.u;
            dst.v = src.v;
        }
    }

    /**
     * Built once when the class loads and shared by every caller of l8.
     */
    private static final OsObjectSchemaInfo B = createExpectedObjectSchemaInfo();

    /**
     * t and u stay null until o4 runs; every accessor below dereferences both.
     */
    private a_2 t;
    /**
     * u is the ProxyState holding this proxy's realm, row, construction flag, default-value flag
     * and excluded fields. realmGet$proxyState hands it out, and the static writers read it to
     * tell whether an object already has a row in the target realm.
     */
    private ProxyState<Attendee> u;
    /**
     * v through A cache the managed list views, one per list column: v is seekingTopics, w
     * offeringTopics, x topMutualAttendeeConnections, y notes, z mutualAttendeeConnections and A
     * mutualSocialConnections. Each stays null until its getter first runs, and that getter
     * returns the same list object on every later call.
     */
    private RealmList<TopicSubscription> v;
    private RealmList<TopicSubscription> w;
    private RealmList<Attendee> x;
    private RealmList<Post> y;
    private RealmList<Attendee> z;
    private RealmList<SocialConnection> A;

    /**
     * Only o4 assigns u, so it must have run before this line or u.n() throws
     * NullPointerException.
     */
    AttendanceRealmProxy() {
        // After this call isUnderConstruction is false. From then on every setter takes its second
        // branch, which calls checkIfValid and writes straight to the row, ignoring the
        // default-value flag and the excluded fields.
        u.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        // A second call finds u already set and returns, so the realm and row bound by the first
        // call stay with the proxy for its whole life.
        if (u != null) {
            return;
        }
        // newProxyInstance and copyOrUpdate fill this context right before they call the
        // constructor and clear it right after. That is why the state copied below describes the
        // row they chose.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        // The cast requires the context to carry an a_2; column info of another model class fails
        // here with ClassCastException.
        t = (a_2) context.getColumnInfo();
        u = new ProxyState<Attendee>(this);
        // acceptDefaultValue and excludeFields matter only while the object is under construction.
        // The setters read them then to decide whether a write made during construction reaches
        // the row.
        u.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        u.setExcludeFields$realm(context.getExcludeFields());
        u.setRealm$realm(context.getRealm());
        u.setRow$realm(context.getRow());
    }

    @Override
    public String b() {
        // Every accessor calls u.getRealm$realm().checkIfValid() before touching the row. The scalar and link setters skip
        // it in their u.i() branch; the list setters call it on both paths. New accessors should
        // keep that order.
        u.getRealm$realm().checkIfValid();
        // getString reads through the row and the column key on every call, so the result is the
        // value stored now, not a value captured when the proxy was made.
        return u.getRow$realm().getString(t.e);
    }

    @Override
    public void a(String value) {
        // During construction this setter writes nothing. The row already carries its _id from
        // createRowWithPrimaryKey or from the object builder's addString, so there is nothing left
        // to set.
        if (!u.isUnderConstruction()) {
            u.getRealm$realm().checkIfValid();
            // Primary Key
            throw new RealmException(
                "Primary key field '_id' cannot be changed after object was created.");
        }
    }

    @Override
    public int f0() {
        u.getRealm$realm().checkIfValid();
        // The column is a 64-bit INTEGER and the cast keeps only its low 32 bits. For example, a
        // stored 4294967297 would read back here as 1.
        return (int) u.getRow$realm().getLong(t.f);
    }

    @Override
    public void O(int value) {
        // During construction the value is written only when the context accepts default values;
        // no excluded-fields check applies to this int. After construction, checkIfValid runs
        // before the row is touched, so a closed realm stops the write with an exception.
        if (u.isUnderConstruction()) {
            if (u.getAcceptDefaultValue$realm()) {
                Row row = u.getRow$realm();
                row.getTable().setLong(t.f, row.getObjectKey(), (long) value, true);
            }
        } else {
            u.getRealm$realm().checkIfValid();
            u.getRow$realm().setLong(t.f, (long) value);
        }
    }

    @Override
    public RealmList<TopicSubscription> w1() {
        u.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (v != null) {
            // The cached v was built from this row on an earlier call. Returning it keeps every
            // caller on one list object instead of a new wrapper per read.
            return v;
        } else {
            OsList osList = u.getRow$realm().getModelList(t.g);
            // The list wraps the row's link list for column g and is stored in v, so every later
            // call to w1 returns this same list object.
            v = new RealmList<TopicSubscription>(TopicSubscription.class, osList, u.getRealm$realm());
            return v;
        }
    }

    @Override
    public void g1(RealmList<TopicSubscription> value) {
        // In the u.i() branch the call does nothing when u.d() is false or when u.e() contains
        // "seekingTopics". Otherwise each element that fails RealmObject.x7 is swapped for
        // realm.copyToRealmOrUpdate(element). The swap fills a new list, so the caller's list is not modified.
        if (u.isUnderConstruction()) {
            if (!u.getAcceptDefaultValue$realm()) {
                return;
            }
            if (u.getExcludeFields$realm().contains("seekingTopics")) {
                return;
            }
            // A list for which value.u() is true skips the swap and is stored element by element
            // as given.
            if (value != null && !value.isManaged()) {
                Realm realm = (Realm) u.getRealm$realm();
                RealmList<TopicSubscription> original = value;
                value = new RealmList<TopicSubscription>();
                for (TopicSubscription item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.copyToRealmOrUpdate(item));
                    }
                }
            }
        }

        u.getRealm$realm().checkIfValid();
        // The OsList is fetched from the row here rather than through w1. The write therefore
        // works whether or not v has been filled yet.
        OsList links = u.getRow$realm().getModelList(t.g);
        // A null value counts as 0 but is kept out of the equal-length branch by its null check.
        // An empty value with an empty stored list does take that branch, and its loop then runs
        // zero times.
        int objects = (value == null) ? 0 : value.size();
        // Worked example: 3 stored links and 3 new items give three Z calls at 0, 1 and 2, and the
        // list keeps its size. 3 stored and 2 new give one M and two m calls. An empty value with
        // links stored also takes the M path and leaves the list empty.
        if (value != null && objects == links.size()) {
            // For lists of equal lengths, set each element directly
            for (int i = 0; i < objects; i++) {
                TopicSubscription linkedObject = value.get(i);
                // Every element must be a RealmObjectProxy: the cast and the realmGet$proxyState() call fail on a
                // plain object or a null element. u.c runs on each element before its key is read.
                u.checkValidObject(linkedObject);
                // setRow overwrites the key at position i in place. No element is removed or
                // inserted, so a position that already held the same key is simply rewritten with
                // it.
                links.setRow(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        } else {
            // Otherwise, remove the existing links and add the new ones.
            links.removeAll();
            // A null value stops here with the stored list emptied.
            if (value == null) {
                return;
            }
            for (int i = 0; i < objects; i++) {
                TopicSubscription linkedObject = value.get(i);
                u.checkValidObject(linkedObject);
                // addRow appends, so after removeAll the stored order matches value's order
                // exactly, duplicates included.
                links.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        }
    }

    @Override
    public RealmList<TopicSubscription> G0() {
        u.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (w != null) {
            return w;
        } else {
            OsList osList = u.getRow$realm().getModelList(t.h);
            w = new RealmList<TopicSubscription>(TopicSubscription.class, osList, u.getRealm$realm());
            return w;
        }
    }

    /**
     * Follows g1 step for step for the offeringTopics column at t.h. During construction,
     * excludeFields is checked under the name offeringTopics.
     */
    @Override
    public void n0(RealmList<TopicSubscription> value) {
        if (u.isUnderConstruction()) {
            if (!u.getAcceptDefaultValue$realm()) {
                return;
            }
            if (u.getExcludeFields$realm().contains("offeringTopics")) {
                return;
            }
            // Only an unmanaged list is rebuilt. A managed RealmList is used as it stands, so its
            // elements must already belong to this realm when checkValidObject runs below.
            if (value != null && !value.isManaged()) {
                Realm realm = (Realm) u.getRealm$realm();
                RealmList<TopicSubscription> original = value;
                value = new RealmList<TopicSubscription>();
                for (TopicSubscription item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.copyToRealmOrUpdate(item));
                    }
                }
            }
        }

        u.getRealm$realm().checkIfValid();
        OsList links = u.getRow$realm().getModelList(t.h);
        int objects = (value == null) ? 0 : value.size();
        if (value != null && objects == links.size()) {
            // For lists of equal lengths, set each element directly
            for (int i = 0; i < objects; i++) {
                TopicSubscription linkedObject = value.get(i);
                u.checkValidObject(linkedObject);
                links.setRow(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        } else {
            // Otherwise, remove the existing links and add the new ones.
            links.removeAll();
            // Returning right after removeAll leaves offeringTopics empty, so setting null and
            // setting an empty list store the same thing.
            if (value == null) {
                return;
            }
            for (int i = 0; i < objects; i++) {
                TopicSubscription linkedObject = value.get(i);
                u.checkValidObject(linkedObject);
                links.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        }
    }

    /**
     * deletedAt is a nullable string column, so a row without a value makes this return null
     * rather than an empty string.
     */
    @Override
    public String K1() {
        u.getRealm$realm().checkIfValid();
        return u.getRow$realm().getString(t.i);
    }

    @Override
    public void Y0(String value) {
        // Unlike the list and link setters, the scalar setters never consult excludeFields. During
        // construction only acceptDefaultValue can stop the write.
        if (u.isUnderConstruction()) {
            if (!u.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = u.getRow$realm();
            // Null goes through setNull, which the column accepts because its schema entry is not
            // marked required.
            if (value == null) {
                row.getTable().setNull(t.i, row.getObjectKey(), true);
            } else {
                row.getTable().setString(t.i, row.getObjectKey(), value, true);
            }
        } else {
            u.getRealm$realm().checkIfValid();
            if (value == null) {
                u.getRow$realm().setNull(t.i);
            } else {
                u.getRow$realm().setString(t.i, value);
            }
        }
    }

    @Override
    public boolean e0() {
        u.getRealm$realm().checkIfValid();
        // hidden is a required BOOLEAN, so the read has no null case to handle.
        return u.getRow$realm().getBoolean(t.j);
    }

    @Override
    public void R(boolean value) {
        if (u.isUnderConstruction()) {
            if (!u.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = u.getRow$realm();
            // The construction-time write goes through the table with the row's key. After
            // construction the row's own setBoolean is used instead, preceded by checkIfValid.
            row.getTable().setBoolean(t.j, row.getObjectKey(), value, true);
        } else {
            u.getRealm$realm().checkIfValid();
            u.getRow$realm().setBoolean(t.j, value);
        }
    }

    @Override
    public User F1() {
        u.getRealm$realm().checkIfValid();
        // isNullLink is checked first because an empty link has no key for getLink to return. An
        // unset person therefore reads as null.
        if (u.getRow$realm().isNullLink(t.k)) {
            return null;
        }
        // realm.get turns the stored key into a User for the PersonRealm row, with default values
        // refused and no fields excluded.
        return u.getRealm$realm().get(User.class, u.getRow$realm().getLink(t.k), false, Collections.<String>emptyList());
    }

    @Override
    public void H0(User value) {
        // The realm is fetched and cast before the branch, but only the construction-time copy
        // below uses it.
        Realm realm = (Realm) u.getRealm$realm();
        if (u.isUnderConstruction()) {
            if (!u.getAcceptDefaultValue$realm()) {
                return;
            }
            if (u.getExcludeFields$realm().contains("person")) {
                return;
            }
            if (value != null) {
                // Only during construction is an unmanaged User copied into the realm first. After
                // construction the value must already be managed in this realm, or
                // checkValidObject throws IllegalArgumentException.
                boolean isManaged = RealmObject.isManaged(value);
                if (!isManaged) {
                    value = realm.copyToRealmOrUpdate(value);
                }
            }
            Row row = u.getRow$realm();
            if (value == null) {
                // nullifyLink only empties this attendee's link. The PersonRealm row it pointed at
                // stays in its table.
                row.nullifyLink(t.k);
            } else {
                u.checkValidObject(value);
                row.getTable().setLink(t.k, row.getObjectKey(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
            }
        } else {
            u.getRealm$realm().checkIfValid();
            if (value == null) {
                u.getRow$realm().nullifyLink(t.k);
            } else {
                u.checkValidObject(value);
                u.getRow$realm().setLink(t.k, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        }
    }

    @Override
    public PublicRoleRealm d0() {
        u.getRealm$realm().checkIfValid();
        if (u.getRow$realm().isNullLink(t.l)) {
            return null;
        }
        // The link targets PublicRoleRealm rows, and the same isNullLink check makes an unset role
        // read as null.
        return u.getRealm$realm().get(PublicRoleRealm.class, u.getRow$realm().getLink(t.l), false, Collections.<String>emptyList());
    }

    @Override
    public void u1(PublicRoleRealm value) {
        Realm realm = (Realm) u.getRealm$realm();
        if (u.isUnderConstruction()) {
            if (!u.getAcceptDefaultValue$realm()) {
                return;
            }
            // excludeFields is checked under the property name publicRole. When that name is
            // listed, the construction-time write is skipped and the link keeps whatever the row
            // started with.
            if (u.getExcludeFields$realm().contains("publicRole")) {
                return;
            }
            if (value != null) {
                boolean isManaged = RealmObject.isManaged(value);
                if (!isManaged) {
                    value = realm.copyToRealmOrUpdate(value);
                }
            }
            Row row = u.getRow$realm();
            if (value == null) {
                row.nullifyLink(t.l);
            } else {
                u.checkValidObject(value);
                // checkValidObject runs before the key is read, so an invalid object or one from
                // another realm fails before the link changes.
                row.getTable().setLink(t.l, row.getObjectKey(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
            }
        } else {
            u.getRealm$realm().checkIfValid();
            if (value == null) {
                u.getRow$realm().nullifyLink(t.l);
            } else {
                u.checkValidObject(value);
                u.getRow$realm().setLink(t.l, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        }
    }

    @Override
    public UserProfile a0() {
        u.getRealm$realm().checkIfValid();
        if (u.getRow$realm().isNullLink(t.m)) {
            return null;
        }
        // The Java type is UserProfile, but the linked table is ConferenceIndustryRealm, as the
        // schema entry for conferenceIndustry declares.
        return u.getRealm$realm().get(UserProfile.class, u.getRow$realm().getLink(t.m), false, Collections.<String>emptyList());
    }

    @Override
    public void c0(UserProfile value) {
        Realm realm = (Realm) u.getRealm$realm();
        if (u.isUnderConstruction()) {
            if (!u.getAcceptDefaultValue$realm()) {
                return;
            }
            // The exclusion name is conferenceIndustry, which matches the column name rather than
            // the Java type of the value.
            if (u.getExcludeFields$realm().contains("conferenceIndustry")) {
                return;
            }
            if (value != null) {
                boolean isManaged = RealmObject.isManaged(value);
                if (!isManaged) {
                    value = realm.copyToRealmOrUpdate(value);
                }
            }
            Row row = u.getRow$realm();
            if (value == null) {
                row.nullifyLink(t.m);
            } else {
                u.checkValidObject(value);
                row.getTable().setLink(t.m, row.getObjectKey(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
            }
        } else {
            u.getRealm$realm().checkIfValid();
            if (value == null) {
                u.getRow$realm().nullifyLink(t.m);
            } else {
                u.checkValidObject(value);
                u.getRow$realm().setLink(t.m, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        }
    }

    @Override
    public int d6() {
        u.getRealm$realm().checkIfValid();
        // calsaRoCount is read with the same int cast as oref, so only the low 32 bits of the
        // stored 64-bit value come back.
        return (int) u.getRow$realm().getLong(t.n);
    }

    @Override
    public void O3(int value) {
        if (u.isUnderConstruction()) {
            // Like O, this uses one nested condition instead of an early return. If default values
            // are refused during construction, the call has no effect at all.
            if (u.getAcceptDefaultValue$realm()) {
                Row row = u.getRow$realm();
                row.getTable().setLong(t.n, row.getObjectKey(), (long) value, true);
            }
        } else {
            u.getRealm$realm().checkIfValid();
            u.getRow$realm().setLong(t.n, (long) value);
        }
    }

    @Override
    public RealmList<Attendee> v6() {
        u.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (x != null) {
            return x;
        } else {
            // topMutualAttendeeConnections links back into AttendanceRealm, so the elements of
            // this list are themselves proxies of this class.
            OsList osList = u.getRow$realm().getModelList(t.o);
            x = new RealmList<Attendee>(Attendee.class, osList, u.getRealm$realm());
            return x;
        }
    }

    @Override
    public void a5(RealmList<Attendee> value) {
        if (u.isUnderConstruction()) {
            if (!u.getAcceptDefaultValue$realm()) {
                return;
            }
            if (u.getExcludeFields$realm().contains("topMutualAttendeeConnections")) {
                return;
            }
            // Unmanaged attendees are copied in with copyToRealmOrUpdate, which matches them by
            // their primary key. An attendee already stored under the same _id is updated rather
            // than added a second time.
            if (value != null && !value.isManaged()) {
                Realm realm = (Realm) u.getRealm$realm();
                RealmList<Attendee> original = value;
                value = new RealmList<Attendee>();
                for (Attendee item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.copyToRealmOrUpdate(item));
                    }
                }
            }
        }

        u.getRealm$realm().checkIfValid();
        OsList links = u.getRow$realm().getModelList(t.o);
        int objects = (value == null) ? 0 : value.size();
        if (value != null && objects == links.size()) {
            // For lists of equal lengths, set each element directly
            for (int i = 0; i < objects; i++) {
                Attendee linkedObject = value.get(i);
                u.checkValidObject(linkedObject);
                links.setRow(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        } else {
            // Otherwise, remove the existing links and add the new ones.
            links.removeAll();
            if (value == null) {
                return;
            }
            for (int i = 0; i < objects; i++) {
                Attendee linkedObject = value.get(i);
                u.checkValidObject(linkedObject);
                links.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        }
    }

    @Override
    public boolean e6() {
        u.getRealm$realm().checkIfValid();
        return u.getRow$realm().getBoolean(t.p);
    }

    @Override
    public void i3(boolean value) {
        if (u.isUnderConstruction()) {
            if (!u.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = u.getRow$realm();
            row.getTable().setBoolean(t.p, row.getObjectKey(), value, true);
        } else {
            u.getRealm$realm().checkIfValid();
            // chatAvailable uses the same two-branch write as hidden, with no null case because
            // the column is required.
            u.getRow$realm().setBoolean(t.p, value);
        }
    }

    @Override
    public String W0() {
        u.getRealm$realm().checkIfValid();
        // email is a nullable string column, so this returns null for a row where it was never set
        // or was cleared.
        return u.getRow$realm().getString(t.q);
    }

    @Override
    public void v1(String value) {
        if (u.isUnderConstruction()) {
            if (!u.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = u.getRow$realm();
            // As with deletedAt, a null email is stored with setNull during construction and after
            // it.
            if (value == null) {
                row.getTable().setNull(t.q, row.getObjectKey(), true);
            } else {
                row.getTable().setString(t.q, row.getObjectKey(), value, true);
            }
        } else {
            u.getRealm$realm().checkIfValid();
            if (value == null) {
                u.getRow$realm().setNull(t.q);
            } else {
                u.getRow$realm().setString(t.q, value);
            }
        }
    }

    @Override
    public RealmList<Post> y3() {
        u.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (y != null) {
            return y;
        } else {
            // notes holds Post objects stored in NoteRealm rows. The list is cached in y after the
            // first read.
            OsList osList = u.getRow$realm().getModelList(t.r);
            y = new RealmList<Post>(Post.class, osList, u.getRealm$realm());
            return y;
        }
    }

    @Override
    public void g7(RealmList<Post> value) {
        if (u.isUnderConstruction()) {
            if (!u.getAcceptDefaultValue$realm()) {
                return;
            }
            // The exclusion name is notes, the same as the column name.
            if (u.getExcludeFields$realm().contains("notes")) {
                return;
            }
            if (value != null && !value.isManaged()) {
                Realm realm = (Realm) u.getRealm$realm();
                RealmList<Post> original = value;
                value = new RealmList<Post>();
                for (Post item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.copyToRealmOrUpdate(item));
                    }
                }
            }
        }

        u.getRealm$realm().checkIfValid();
        OsList links = u.getRow$realm().getModelList(t.r);
        int objects = (value == null) ? 0 : value.size();
        if (value != null && objects == links.size()) {
            // For lists of equal lengths, set each element directly
            for (int i = 0; i < objects; i++) {
                Post linkedObject = value.get(i);
                u.checkValidObject(linkedObject);
                links.setRow(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        } else {
            // Otherwise, remove the existing links and add the new ones.
            links.removeAll();
            if (value == null) {
                return;
            }
            for (int i = 0; i < objects; i++) {
                Post linkedObject = value.get(i);
                u.checkValidObject(linkedObject);
                links.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        }
    }

    @Override
    public RealmList<Attendee> s3() {
        u.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (z != null) {
            return z;
        } else {
            OsList osList = u.getRow$realm().getModelList(t.s);
            // mutualAttendeeConnections is cached in z and links to AttendanceRealm rows, just as
            // topMutualAttendeeConnections does through x.
            z = new RealmList<Attendee>(Attendee.class, osList, u.getRealm$realm());
            return z;
        }
    }

    @Override
    public void o6(RealmList<Attendee> value) {
        if (u.isUnderConstruction()) {
            if (!u.getAcceptDefaultValue$realm()) {
                return;
            }
            // mutualAttendeeConnections and topMutualAttendeeConnections are separate columns.
            // Writing one never changes the other, even when both hold the same attendees.
            if (u.getExcludeFields$realm().contains("mutualAttendeeConnections")) {
                return;
            }
            if (value != null && !value.isManaged()) {
                Realm realm = (Realm) u.getRealm$realm();
                RealmList<Attendee> original = value;
                value = new RealmList<Attendee>();
                for (Attendee item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.copyToRealmOrUpdate(item));
                    }
                }
            }
        }

        u.getRealm$realm().checkIfValid();
        OsList links = u.getRow$realm().getModelList(t.s);
        int objects = (value == null) ? 0 : value.size();
        if (value != null && objects == links.size()) {
            // For lists of equal lengths, set each element directly
            for (int i = 0; i < objects; i++) {
                Attendee linkedObject = value.get(i);
                u.checkValidObject(linkedObject);
                links.setRow(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        } else {
            // Otherwise, remove the existing links and add the new ones.
            links.removeAll();
            if (value == null) {
                return;
            }
            for (int i = 0; i < objects; i++) {
                Attendee linkedObject = value.get(i);
                u.checkValidObject(linkedObject);
                links.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        }
    }

    @Override
    public RealmList<SocialConnection> p3() {
        u.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (A != null) {
            return A;
        } else {
            // mutualSocialConnections links to MutualSocialConnectionRealm rows and is cached in
            // A.
            OsList osList = u.getRow$realm().getModelList(t.t);
            A = new RealmList<SocialConnection>(SocialConnection.class, osList, u.getRealm$realm());
            return A;
        }
    }

    @Override
    public void V2(RealmList<SocialConnection> value) {
        if (u.isUnderConstruction()) {
            if (!u.getAcceptDefaultValue$realm()) {
                return;
            }
            if (u.getExcludeFields$realm().contains("mutualSocialConnections")) {
                return;
            }
            // Unmanaged social connections are copied in with copyToRealmOrUpdate one at a time,
            // in list order, before any link is written.
            if (value != null && !value.isManaged()) {
                Realm realm = (Realm) u.getRealm$realm();
                RealmList<SocialConnection> original = value;
                value = new RealmList<SocialConnection>();
                for (SocialConnection item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.copyToRealmOrUpdate(item));
                    }
                }
            }
        }

        u.getRealm$realm().checkIfValid();
        OsList links = u.getRow$realm().getModelList(t.t);
        int objects = (value == null) ? 0 : value.size();
        if (value != null && objects == links.size()) {
            // For lists of equal lengths, set each element directly
            for (int i = 0; i < objects; i++) {
                SocialConnection linkedObject = value.get(i);
                u.checkValidObject(linkedObject);
                links.setRow(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        } else {
            // Otherwise, remove the existing links and add the new ones.
            links.removeAll();
            if (value == null) {
                return;
            }
            for (int i = 0; i < objects; i++) {
                SocialConnection linkedObject = value.get(i);
                u.checkValidObject(linkedObject);
                links.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        }
    }

    @Override
    public String t() {
        u.getRealm$realm().checkIfValid();
        // Here t.u is the column-info field t and its key u, not a call to t(). This method
        // returns the ifNoneMatch column.
        return u.getRow$realm().getString(t.u);
    }

    @Override
    public void s(String value) {
        // s writes the same ifNoneMatch column that t() reads, storing null through setNull.
        if (u.isUnderConstruction()) {
            if (!u.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = u.getRow$realm();
            if (value == null) {
                row.getTable().setNull(t.u, row.getObjectKey(), true);
            } else {
                row.getTable().setString(t.u, row.getObjectKey(), value, true);
            }
        } else {
            u.getRealm$realm().checkIfValid();
            if (value == null) {
                u.getRow$realm().setNull(t.u);
            } else {
                u.getRow$realm().setString(t.u, value);
            }
        }
    }

    @Override
    public String r() {
        u.getRealm$realm().checkIfValid();
        // r reads the ifModifiedSince column at key t.v, and q writes that column.
        return u.getRow$realm().getString(t.v);
    }

    @Override
    public void q(String value) {
        if (u.isUnderConstruction()) {
            if (!u.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = u.getRow$realm();
            if (value == null) {
                row.getTable().setNull(t.v, row.getObjectKey(), true);
            } else {
                row.getTable().setString(t.v, row.getObjectKey(), value, true);
            }
        } else {
            u.getRealm$realm().checkIfValid();
            if (value == null) {
                u.getRow$realm().setNull(t.v);
            } else {
                u.getRow$realm().setString(t.v, value);
            }
        }
    }

    @Override
    @SuppressWarnings("cast")
    public ProxyState<?> realmGet$proxyState() {
        // Returns u itself, so callers act on this proxy's live state, including its realm and
        // row, rather than on a snapshot.
        return u;
    }

    /**
     * Declares the 18 properties in the field order of a_2. List and object properties name their
     * targets by schema name, such as "ConferenceTopicRealm" or "PersonRealm", not by the Java
     * types TopicSubscription or User.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // The 18 here is the number of properties added below, and the same count is passed to
        // a_2's super constructor.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "AttendanceRealm", false, 18, 0);
        // _id alone passes true in the first flag position. The last flag is true for _id, oref,
        // hidden, calsaRoCount and chatAvailable, and false for the four other string
        // columns, whose setters accept null.
        builder.addPersistedProperty("", "_id", RealmFieldType.STRING, true, false, true);
        builder.addPersistedProperty("", "oref", RealmFieldType.INTEGER, false, false, true);
        // Link properties carry no nullability flags and name their target table, which must exist
        // in the same schema. This list to ConferenceTopicRealm holds TopicSubscription objects on
        // the Java side.
        builder.addPersistedLinkProperty("", "seekingTopics", RealmFieldType.LIST, "ConferenceTopicRealm");
        builder.addPersistedLinkProperty("", "offeringTopics", RealmFieldType.LIST, "ConferenceTopicRealm");
        builder.addPersistedProperty("", "deletedAt", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "hidden", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedLinkProperty("", "person", RealmFieldType.OBJECT, "PersonRealm");
        builder.addPersistedLinkProperty("", "publicRole", RealmFieldType.OBJECT, "PublicRoleRealm");
        builder.addPersistedLinkProperty("", "conferenceIndustry", RealmFieldType.OBJECT, "ConferenceIndustryRealm");
        builder.addPersistedProperty("", "calsaRoCount", RealmFieldType.INTEGER, false, false, true);
        // This list points back at AttendanceRealm. That is why insert, both forms of
        // insertOrUpdate and the copy methods call themselves for its elements.
        builder.addPersistedLinkProperty("", "topMutualAttendeeConnections", RealmFieldType.LIST, "AttendanceRealm");
        builder.addPersistedProperty("", "chatAvailable", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty("", "email", RealmFieldType.STRING, false, false, false);
        builder.addPersistedLinkProperty("", "notes", RealmFieldType.LIST, "NoteRealm");
        builder.addPersistedLinkProperty("", "mutualAttendeeConnections", RealmFieldType.LIST, "AttendanceRealm");
        builder.addPersistedLinkProperty("", "mutualSocialConnections", RealmFieldType.LIST, "MutualSocialConnectionRealm");
        builder.addPersistedProperty("", "ifNoneMatch", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "ifModifiedSince", RealmFieldType.STRING, false, false, false);
        return builder.build();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        // Returns the one shared B, built when the class was loaded, instead of building a new
        // schema object on every call.
        return B;
    }

    /**
     * Builds a new a_2 on each call, read from the given schema.
     */
    public static a_2 createColumnInfo(OsSchemaInfo schemaInfo) {
        // Unlike getExpectedObjectSchemaInfo, this reads its keys from the schema it is given, so
        // each schema gets its own column info.
        return new a_2(schemaInfo);
    }

    public static long insert(Realm realm, Attendee object, Map<RealmModel, Long> cache) {
        // Proxies for which RealmObject.u7 is true are written as if they were plain objects.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            // Same path means the same realm file. The object already has a row there, so its key
            // is returned and nothing is written, not even fields changed since it was read.
            if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        // The table, its native pointer and the column info are looked up on every call, including
        // each nested call made for a listed attendee.
        Table table = realm.getTable(Attendee.class);
        long tableNativePtr = table.getNativePtr();
        a_2 columnInfo = (a_2) realm.getSchema().getColumnInfo(Attendee.class);
        long primaryKeyColKey = columnInfo.e;
        String primaryKeyValue = object.b();
        long rowIndex = -1L;
        // A null _id skips the lookup, so rowIndex stays -1 and a new row is created with a null
        // key.
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, primaryKeyColKey, primaryKeyValue);
        }
        // -1 is the not-found result of nativeFindFirstString. When a row with this _id already
        // exists, Table.K is called with the key and no row is created here.
        if (rowIndex == -1L) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, primaryKeyColKey, primaryKeyValue);
        } else {
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        // The key goes into cache before any list or link is followed. Attendee lists call m8
        // again and check cache first, so a cycle such as A listing B and B listing A ends at the
        // cached key instead of recursing without end.
        cache.put(object, rowIndex);
        // The int and boolean columns are written unconditionally with nativeSetLong and
        // nativeSetBoolean, since those types have no null case.
        Table.nativeSetLong(tableNativePtr, columnInfo.f, rowIndex, object.f0(), false);
        RealmList<TopicSubscription> seekingTopicsList = object.w1();
        // m8 only appends to lists and never clears them, and a null list writes nothing.
        if (seekingTopicsList != null) {
            // Each list gets its own OsList on the new row. The row was just created, so appending
            // leaves exactly the object's elements in order.
            OsList seekingTopicsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.g);
            for (TopicSubscription seekingTopicsItem : seekingTopicsList) {
                // cache.get is tried before inserting an element. A topic listed twice, or shared
                // with another attendee in the same call, is therefore written once and linked
                // from each place.
                Long cacheItemIndexseekingTopics = cache.get(seekingTopicsItem);
                if (cacheItemIndexseekingTopics == null) {
                    cacheItemIndexseekingTopics = ConferenceTopicRealmProxy.insert(realm, seekingTopicsItem, cache);
                }
                seekingTopicsOsList.addRow(cacheItemIndexseekingTopics);
            }
        }
        RealmList<TopicSubscription> offeringTopicsList = object.G0();
        if (offeringTopicsList != null) {
            OsList offeringTopicsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.h);
            for (TopicSubscription offeringTopicsItem : offeringTopicsList) {
                Long cacheItemIndexofferingTopics = cache.get(offeringTopicsItem);
                if (cacheItemIndexofferingTopics == null) {
                    cacheItemIndexofferingTopics = ConferenceTopicRealmProxy.insert(realm, offeringTopicsItem, cache);
                }
                offeringTopicsOsList.addRow(cacheItemIndexofferingTopics);
            }
        }
        String realmGet$deletedAt = object.K1();
        // Null strings and null links are skipped rather than written as null, so those columns
        // keep whatever the new row started with. n8 writes nulls explicitly.
        if (realmGet$deletedAt != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.i, rowIndex, realmGet$deletedAt, false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.j, rowIndex, object.e0(), false);
        User personObj = object.F1();
        if (personObj != null) {
            // A person already written in this call is linked by its cached key. Otherwise
            // PersonRealmProxy.insert writes it and returns the key to link.
            Long cachepersonIndex = cache.get(personObj);
            if (cachepersonIndex == null) {
                cachepersonIndex = PersonRealmProxy.insert(realm, personObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.k, rowIndex, cachepersonIndex, false);
        }
        PublicRoleRealm publicRoleObj = object.d0();
        if (publicRoleObj != null) {
            Long cachepublicRoleIndex = cache.get(publicRoleObj);
            if (cachepublicRoleIndex == null) {
                cachepublicRoleIndex = PublicRoleRealmProxy.insert(realm, publicRoleObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.l, rowIndex, cachepublicRoleIndex, false);
        }
        UserProfile conferenceIndustryObj = object.a0();
        if (conferenceIndustryObj != null) {
            Long cacheconferenceIndustryIndex = cache.get(conferenceIndustryObj);
            if (cacheconferenceIndustryIndex == null) {
                cacheconferenceIndustryIndex = ConferenceIndustryRealmProxy.insert(realm, conferenceIndustryObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.m, rowIndex, cacheconferenceIndustryIndex, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.n, rowIndex, object.d6(), false);
        RealmList<Attendee> topMutualAttendeeConnectionsList = object.v6();
        if (topMutualAttendeeConnectionsList != null) {
            OsList topMutualAttendeeConnectionsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.o);
            for (Attendee topMutualAttendeeConnectionsItem : topMutualAttendeeConnectionsList) {
                Long cacheItemIndextopMutualAttendeeConnections = cache.get(topMutualAttendeeConnectionsItem);
                if (cacheItemIndextopMutualAttendeeConnections == null) {
                    // Each attendee not yet in cache adds one nested m8 call, so a long chain of
                    // distinct attendees deepens the stack by one frame per attendee.
                    cacheItemIndextopMutualAttendeeConnections = insert(realm, topMutualAttendeeConnectionsItem, cache);
                }
                // The element's key is appended whether it came from cache or from the nested
                // insert just made, so duplicates in the source list stay duplicates in the stored
                // one.
                topMutualAttendeeConnectionsOsList.addRow(cacheItemIndextopMutualAttendeeConnections);
            }
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.p, rowIndex, object.e6(), false);
        String realmGet$email = object.W0();
        if (realmGet$email != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.q, rowIndex, realmGet$email, false);
        }
        RealmList<Post> notesList = object.y3();
        if (notesList != null) {
            OsList notesOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.r);
            for (Post notesItem : notesList) {
                Long cacheItemIndexnotes = cache.get(notesItem);
                if (cacheItemIndexnotes == null) {
                    cacheItemIndexnotes = NoteRealmProxy.insert(realm, notesItem, cache);
                }
                notesOsList.addRow(cacheItemIndexnotes);
            }
        }
        RealmList<Attendee> mutualAttendeeConnectionsList = object.s3();
        if (mutualAttendeeConnectionsList != null) {
            OsList mutualAttendeeConnectionsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.s);
            for (Attendee mutualAttendeeConnectionsItem : mutualAttendeeConnectionsList) {
                Long cacheItemIndexmutualAttendeeConnections = cache.get(mutualAttendeeConnectionsItem);
                if (cacheItemIndexmutualAttendeeConnections == null) {
                    cacheItemIndexmutualAttendeeConnections = insert(realm, mutualAttendeeConnectionsItem, cache);
                }
                mutualAttendeeConnectionsOsList.addRow(cacheItemIndexmutualAttendeeConnections);
            }
        }
        RealmList<SocialConnection> mutualSocialConnectionsList = object.p3();
        if (mutualSocialConnectionsList != null) {
            OsList mutualSocialConnectionsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.t);
            for (SocialConnection mutualSocialConnectionsItem : mutualSocialConnectionsList) {
                Long cacheItemIndexmutualSocialConnections = cache.get(mutualSocialConnectionsItem);
                if (cacheItemIndexmutualSocialConnections == null) {
                    cacheItemIndexmutualSocialConnections = MutualSocialConnectionRealmProxy.insert(realm, mutualSocialConnectionsItem, cache);
                }
                mutualSocialConnectionsOsList.addRow(cacheItemIndexmutualSocialConnections);
            }
        }
        String realmGet$ifNoneMatch = object.t();
        if (realmGet$ifNoneMatch != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.u, rowIndex, realmGet$ifNoneMatch, false);
        }
        String realmGet$ifModifiedSince = object.r();
        if (realmGet$ifModifiedSince != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.v, rowIndex, realmGet$ifModifiedSince, false);
        }
        // The returned key is also in cache, so a caller that is filling a list can link this
        // attendee right away.
        return rowIndex;
    }

    /**
     * Works like m8, but an existing row with the same _id is overwritten. Lists are replaced,
     * null strings and null links are written as null, and every column ends up matching object.
     */
    public static long insertOrUpdate(Realm realm, Attendee object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            // A managed object in the same file is answered with its key and none of its columns
            // are rewritten, so this path never pushes its values anywhere.
            if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(Attendee.class);
        long tableNativePtr = table.getNativePtr();
        a_2 columnInfo = (a_2) realm.getSchema().getColumnInfo(Attendee.class);
        long primaryKeyColKey = columnInfo.e;
        String primaryKeyValue = object.b();
        long rowIndex = -1L;
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, primaryKeyColKey, primaryKeyValue);
        }
        // An existing row with this _id is reused without the Table.K call m8 makes.
        if (rowIndex == -1L) {
            // createRowWithPrimaryKey runs only when no row had this _id, or when _id was null and
            // the lookup was skipped.
            rowIndex = OsObject.createRowWithPrimaryKey(table, primaryKeyColKey, primaryKeyValue);
        }
        // As in insert, the key is cached before any list or link is followed, which stops
        // recursion when attendees list each other.
        cache.put(object, rowIndex);
        Table.nativeSetLong(tableNativePtr, columnInfo.f, rowIndex, object.f0(), false);
        // The stored list is opened before object's list is read so the two sizes can be compared.
        // E.g. stored 4 and new 4 give four Z calls; stored 4 and new 1 give M and then one m.
        OsList seekingTopicsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.g);
        RealmList<TopicSubscription> seekingTopicsList = object.w1();
        // A null list falls to the else branch and leaves the stored list empty.
        if (seekingTopicsList != null && seekingTopicsList.size() == seekingTopicsOsList.size()) {
            int objects = seekingTopicsList.size();
            for (int i = 0; i < objects; i++) {
                TopicSubscription seekingTopicsItem = seekingTopicsList.get(i);
                Long cacheItemIndexseekingTopics = cache.get(seekingTopicsItem);
                if (cacheItemIndexseekingTopics == null) {
                    cacheItemIndexseekingTopics = ConferenceTopicRealmProxy.insertOrUpdate(realm, seekingTopicsItem, cache);
                }
                // setRow keeps positions: element i of the new list replaces stored link i, so an
                // unchanged list is rewritten with the same keys.
                seekingTopicsOsList.setRow(i, cacheItemIndexseekingTopics);
            }
        } else {
            // removeAll comes first so no old link survives next to the new ones, whatever the two
            // sizes were.
            seekingTopicsOsList.removeAll();
            if (seekingTopicsList != null) {
                for (TopicSubscription seekingTopicsItem : seekingTopicsList) {
                    Long cacheItemIndexseekingTopics = cache.get(seekingTopicsItem);
                    if (cacheItemIndexseekingTopics == null) {
                        cacheItemIndexseekingTopics = ConferenceTopicRealmProxy.insertOrUpdate(realm, seekingTopicsItem, cache);
                    }
                    seekingTopicsOsList.addRow(cacheItemIndexseekingTopics);
                }
            }
        }
        OsList offeringTopicsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.h);
        RealmList<TopicSubscription> offeringTopicsList = object.G0();
        if (offeringTopicsList != null && offeringTopicsList.size() == offeringTopicsOsList.size()) {
            int objects = offeringTopicsList.size();
            for (int i = 0; i < objects; i++) {
                TopicSubscription offeringTopicsItem = offeringTopicsList.get(i);
                Long cacheItemIndexofferingTopics = cache.get(offeringTopicsItem);
                if (cacheItemIndexofferingTopics == null) {
                    cacheItemIndexofferingTopics = ConferenceTopicRealmProxy.insertOrUpdate(realm, offeringTopicsItem, cache);
                }
                offeringTopicsOsList.setRow(i, cacheItemIndexofferingTopics);
            }
        } else {
            offeringTopicsOsList.removeAll();
            if (offeringTopicsList != null) {
                for (TopicSubscription offeringTopicsItem : offeringTopicsList) {
                    Long cacheItemIndexofferingTopics = cache.get(offeringTopicsItem);
                    if (cacheItemIndexofferingTopics == null) {
                        cacheItemIndexofferingTopics = ConferenceTopicRealmProxy.insertOrUpdate(realm, offeringTopicsItem, cache);
                    }
                    offeringTopicsOsList.addRow(cacheItemIndexofferingTopics);
                }
            }
        }
        String realmGet$deletedAt = object.K1();
        if (realmGet$deletedAt != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.i, rowIndex, realmGet$deletedAt, false);
        } else {
            // Writing null clears a value left by an earlier write of the same _id; m8 would leave
            // it in place.
            Table.nativeSetNull(tableNativePtr, columnInfo.i, rowIndex, false);
        }
        // Booleans and ints are always overwritten. Only the string and link columns need a null
        // branch to clear an earlier value.
        Table.nativeSetBoolean(tableNativePtr, columnInfo.j, rowIndex, object.e0(), false);
        User personObj = object.F1();
        if (personObj != null) {
            Long cachepersonIndex = cache.get(personObj);
            if (cachepersonIndex == null) {
                cachepersonIndex = PersonRealmProxy.insertOrUpdate(realm, personObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.k, rowIndex, cachepersonIndex, false);
        } else {
            // Nullifying clears any link left by an earlier write of the same _id.
            Table.nativeNullifyLink(tableNativePtr, columnInfo.k, rowIndex);
        }
        PublicRoleRealm publicRoleObj = object.d0();
        if (publicRoleObj != null) {
            Long cachepublicRoleIndex = cache.get(publicRoleObj);
            if (cachepublicRoleIndex == null) {
                cachepublicRoleIndex = PublicRoleRealmProxy.insertOrUpdate(realm, publicRoleObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.l, rowIndex, cachepublicRoleIndex, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.l, rowIndex);
        }
        UserProfile conferenceIndustryObj = object.a0();
        if (conferenceIndustryObj != null) {
            Long cacheconferenceIndustryIndex = cache.get(conferenceIndustryObj);
            if (cacheconferenceIndustryIndex == null) {
                cacheconferenceIndustryIndex = ConferenceIndustryRealmProxy.insertOrUpdate(realm, conferenceIndustryObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.m, rowIndex, cacheconferenceIndustryIndex, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.m, rowIndex);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.n, rowIndex, object.d6(), false);
        OsList topMutualAttendeeConnectionsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.o);
        RealmList<Attendee> topMutualAttendeeConnectionsList = object.v6();
        // Attendees nested here are written with insertOrUpdate as well, so each one's row is
        // overwritten by its own _id in the same way.
        if (topMutualAttendeeConnectionsList != null && topMutualAttendeeConnectionsList.size() == topMutualAttendeeConnectionsOsList.size()) {
            int objects = topMutualAttendeeConnectionsList.size();
            for (int i = 0; i < objects; i++) {
                Attendee topMutualAttendeeConnectionsItem = topMutualAttendeeConnectionsList.get(i);
                Long cacheItemIndextopMutualAttendeeConnections = cache.get(topMutualAttendeeConnectionsItem);
                if (cacheItemIndextopMutualAttendeeConnections == null) {
                    cacheItemIndextopMutualAttendeeConnections = insertOrUpdate(realm, topMutualAttendeeConnectionsItem, cache);
                }
                topMutualAttendeeConnectionsOsList.setRow(i, cacheItemIndextopMutualAttendeeConnections);
            }
        } else {
            topMutualAttendeeConnectionsOsList.removeAll();
            if (topMutualAttendeeConnectionsList != null) {
                for (Attendee topMutualAttendeeConnectionsItem : topMutualAttendeeConnectionsList) {
                    Long cacheItemIndextopMutualAttendeeConnections = cache.get(topMutualAttendeeConnectionsItem);
                    if (cacheItemIndextopMutualAttendeeConnections == null) {
                        cacheItemIndextopMutualAttendeeConnections = insertOrUpdate(realm, topMutualAttendeeConnectionsItem, cache);
                    }
                    topMutualAttendeeConnectionsOsList.addRow(cacheItemIndextopMutualAttendeeConnections);
                }
            }
        }
        // chatAvailable is overwritten on every call, like hidden above, so an existing row always
        // ends with the object's flag.
        Table.nativeSetBoolean(tableNativePtr, columnInfo.p, rowIndex, object.e6(), false);
        String realmGet$email = object.W0();
        if (realmGet$email != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.q, rowIndex, realmGet$email, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.q, rowIndex, false);
        }
        OsList notesOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.r);
        RealmList<Post> notesList = object.y3();
        // notes follows the same keep-position or rebuild choice as the other lists, with nested
        // Post objects written through NoteRealmProxy.insertOrUpdate.
        if (notesList != null && notesList.size() == notesOsList.size()) {
            int objects = notesList.size();
            for (int i = 0; i < objects; i++) {
                Post notesItem = notesList.get(i);
                Long cacheItemIndexnotes = cache.get(notesItem);
                if (cacheItemIndexnotes == null) {
                    cacheItemIndexnotes = NoteRealmProxy.insertOrUpdate(realm, notesItem, cache);
                }
                notesOsList.setRow(i, cacheItemIndexnotes);
            }
        } else {
            notesOsList.removeAll();
            if (notesList != null) {
                for (Post notesItem : notesList) {
                    Long cacheItemIndexnotes = cache.get(notesItem);
                    if (cacheItemIndexnotes == null) {
                        cacheItemIndexnotes = NoteRealmProxy.insertOrUpdate(realm, notesItem, cache);
                    }
                    notesOsList.addRow(cacheItemIndexnotes);
                }
            }
        }
        OsList mutualAttendeeConnectionsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.s);
        RealmList<Attendee> mutualAttendeeConnectionsList = object.s3();
        if (mutualAttendeeConnectionsList != null && mutualAttendeeConnectionsList.size() == mutualAttendeeConnectionsOsList.size()) {
            int objects = mutualAttendeeConnectionsList.size();
            for (int i = 0; i < objects; i++) {
                Attendee mutualAttendeeConnectionsItem = mutualAttendeeConnectionsList.get(i);
                Long cacheItemIndexmutualAttendeeConnections = cache.get(mutualAttendeeConnectionsItem);
                if (cacheItemIndexmutualAttendeeConnections == null) {
                    cacheItemIndexmutualAttendeeConnections = insertOrUpdate(realm, mutualAttendeeConnectionsItem, cache);
                }
                mutualAttendeeConnectionsOsList.setRow(i, cacheItemIndexmutualAttendeeConnections);
            }
        } else {
            mutualAttendeeConnectionsOsList.removeAll();
            if (mutualAttendeeConnectionsList != null) {
                for (Attendee mutualAttendeeConnectionsItem : mutualAttendeeConnectionsList) {
                    Long cacheItemIndexmutualAttendeeConnections = cache.get(mutualAttendeeConnectionsItem);
                    if (cacheItemIndexmutualAttendeeConnections == null) {
                        cacheItemIndexmutualAttendeeConnections = insertOrUpdate(realm, mutualAttendeeConnectionsItem, cache);
                    }
                    mutualAttendeeConnectionsOsList.addRow(cacheItemIndexmutualAttendeeConnections);
                }
            }
        }
        OsList mutualSocialConnectionsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.t);
        RealmList<SocialConnection> mutualSocialConnectionsList = object.p3();
        if (mutualSocialConnectionsList != null && mutualSocialConnectionsList.size() == mutualSocialConnectionsOsList.size()) {
            int objects = mutualSocialConnectionsList.size();
            for (int i = 0; i < objects; i++) {
                SocialConnection mutualSocialConnectionsItem = mutualSocialConnectionsList.get(i);
                Long cacheItemIndexmutualSocialConnections = cache.get(mutualSocialConnectionsItem);
                if (cacheItemIndexmutualSocialConnections == null) {
                    cacheItemIndexmutualSocialConnections = MutualSocialConnectionRealmProxy.insertOrUpdate(realm, mutualSocialConnectionsItem, cache);
                }
                mutualSocialConnectionsOsList.setRow(i, cacheItemIndexmutualSocialConnections);
            }
        } else {
            mutualSocialConnectionsOsList.removeAll();
            if (mutualSocialConnectionsList != null) {
                for (SocialConnection mutualSocialConnectionsItem : mutualSocialConnectionsList) {
                    Long cacheItemIndexmutualSocialConnections = cache.get(mutualSocialConnectionsItem);
                    if (cacheItemIndexmutualSocialConnections == null) {
                        cacheItemIndexmutualSocialConnections = MutualSocialConnectionRealmProxy.insertOrUpdate(realm, mutualSocialConnectionsItem, cache);
                    }
                    mutualSocialConnectionsOsList.addRow(cacheItemIndexmutualSocialConnections);
                }
            }
        }
        String realmGet$ifNoneMatch = object.t();
        if (realmGet$ifNoneMatch != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.u, rowIndex, realmGet$ifNoneMatch, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.u, rowIndex, false);
        }
        String realmGet$ifModifiedSince = object.r();
        if (realmGet$ifModifiedSince != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.v, rowIndex, realmGet$ifModifiedSince, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.v, rowIndex, false);
        }
        // When _id was found, rowIndex is the existing row's key, so two calls with the same _id
        // return the same key.
        return rowIndex;
    }

    /**
     * Batch form of n8 over an iterator. The table, its pointer and the column info are looked up
     * once for all objects. Nothing is returned; each written key ends up in cache.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects,
                          Map<RealmModel, Long> cache) {
        // The table, pointer and column info are looked up once and shared by every object in the
        // loop. Nested attendees go through the single-object insertOrUpdate, which looks them up
        // again.
        Table table = realm.getTable(Attendee.class);
        long tableNativePtr = table.getNativePtr();
        a_2 columnInfo = (a_2) realm.getSchema().getColumnInfo(Attendee.class);
        long primaryKeyColKey = columnInfo.e;
        while (objects.hasNext()) {
            // Every element is cast to Attendee, so an iterator that mixes in another model class
            // throws ClassCastException at that element.
            Attendee object = (Attendee) objects.next();
            // Objects already in cache were written earlier in this batch or by a nested call, so
            // a duplicate in the iterator is written once.
            if (cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                RealmObjectProxy proxy = (RealmObjectProxy) object;
                if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    // An object already stored in a realm with the same path only has its key
                    // recorded; none of its columns are rewritten.
                    cache.put(object, proxy.realmGet$proxyState().getRow$realm().getObjectKey());
                    continue;
                }
            }
            // From here each object is written as in n8: null strings and links become null and
            // lists are replaced.
            String primaryKeyValue = object.b();
            // A null _id skips the lookup and always gets a new row.
            long rowIndex = -1L;
            if (primaryKeyValue != null) {
                rowIndex = Table.nativeFindFirstString(tableNativePtr, primaryKeyColKey, primaryKeyValue);
            }
            if (rowIndex == -1L) {
                rowIndex = OsObject.createRowWithPrimaryKey(table, primaryKeyColKey, primaryKeyValue);
            }
            // Caching here, before any list is followed, means an attendee already written as a
            // nested link of an earlier element is skipped by the containsKey check when the
            // iterator reaches it.
            cache.put(object, rowIndex);
            Table.nativeSetLong(tableNativePtr, columnInfo.f, rowIndex, object.f0(), false);
            OsList seekingTopicsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.g);
            RealmList<TopicSubscription> seekingTopicsList = object.w1();
            // Sizes are compared against the stored list of the row just found or created. A new
            // row starts empty, so a non-empty list on a new row always takes the rebuild branch.
            if (seekingTopicsList != null && seekingTopicsList.size() == seekingTopicsOsList.size()) {
                // objects1 avoids clashing with the iterator parameter named objects.
                int objects1 = seekingTopicsList.size();
                for (int i = 0; i < objects1; i++) {
                    TopicSubscription seekingTopicsItem = seekingTopicsList.get(i);
                    Long cacheItemIndexseekingTopics = cache.get(seekingTopicsItem);
                    if (cacheItemIndexseekingTopics == null) {
                        cacheItemIndexseekingTopics = ConferenceTopicRealmProxy.insertOrUpdate(realm, seekingTopicsItem, cache);
                    }
                    seekingTopicsOsList.setRow(i, cacheItemIndexseekingTopics);
                }
            } else {
                seekingTopicsOsList.removeAll();
                if (seekingTopicsList != null) {
                    for (TopicSubscription seekingTopicsItem : seekingTopicsList) {
                        Long cacheItemIndexseekingTopics = cache.get(seekingTopicsItem);
                        if (cacheItemIndexseekingTopics == null) {
                            cacheItemIndexseekingTopics = ConferenceTopicRealmProxy.insertOrUpdate(realm, seekingTopicsItem, cache);
                        }
                        seekingTopicsOsList.addRow(cacheItemIndexseekingTopics);
                    }
                }
            }
            OsList offeringTopicsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.h);
            RealmList<TopicSubscription> offeringTopicsList = object.G0();
            if (offeringTopicsList != null && offeringTopicsList.size() == offeringTopicsOsList.size()) {
                int objects1 = offeringTopicsList.size();
                for (int i = 0; i < objects1; i++) {
                    TopicSubscription offeringTopicsItem = offeringTopicsList.get(i);
                    Long cacheItemIndexofferingTopics = cache.get(offeringTopicsItem);
                    if (cacheItemIndexofferingTopics == null) {
                        cacheItemIndexofferingTopics = ConferenceTopicRealmProxy.insertOrUpdate(realm, offeringTopicsItem, cache);
                    }
                    offeringTopicsOsList.setRow(i, cacheItemIndexofferingTopics);
                }
            } else {
                offeringTopicsOsList.removeAll();
                if (offeringTopicsList != null) {
                    for (TopicSubscription offeringTopicsItem : offeringTopicsList) {
                        Long cacheItemIndexofferingTopics = cache.get(offeringTopicsItem);
                        if (cacheItemIndexofferingTopics == null) {
                            cacheItemIndexofferingTopics = ConferenceTopicRealmProxy.insertOrUpdate(realm, offeringTopicsItem, cache);
                        }
                        offeringTopicsOsList.addRow(cacheItemIndexofferingTopics);
                    }
                }
            }
            String realmGet$deletedAt = object.K1();
            if (realmGet$deletedAt != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.i, rowIndex, realmGet$deletedAt, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.i, rowIndex, false);
            }
            // hidden is written before the links, following the column order of a_2. Each column
            // is written exactly once per object.
            Table.nativeSetBoolean(tableNativePtr, columnInfo.j, rowIndex, object.e0(), false);
            User personObj = object.F1();
            if (personObj != null) {
                Long cachepersonIndex = cache.get(personObj);
                if (cachepersonIndex == null) {
                    cachepersonIndex = PersonRealmProxy.insertOrUpdate(realm, personObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.k, rowIndex, cachepersonIndex, false);
            } else {
                Table.nativeNullifyLink(tableNativePtr, columnInfo.k, rowIndex);
            }
            PublicRoleRealm publicRoleObj = object.d0();
            if (publicRoleObj != null) {
                Long cachepublicRoleIndex = cache.get(publicRoleObj);
                if (cachepublicRoleIndex == null) {
                    cachepublicRoleIndex = PublicRoleRealmProxy.insertOrUpdate(realm, publicRoleObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.l, rowIndex, cachepublicRoleIndex, false);
            } else {
                Table.nativeNullifyLink(tableNativePtr, columnInfo.l, rowIndex);
            }
            UserProfile conferenceIndustryObj = object.a0();
            if (conferenceIndustryObj != null) {
                Long cacheconferenceIndustryIndex = cache.get(conferenceIndustryObj);
                if (cacheconferenceIndustryIndex == null) {
                    cacheconferenceIndustryIndex = ConferenceIndustryRealmProxy.insertOrUpdate(realm, conferenceIndustryObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.m, rowIndex, cacheconferenceIndustryIndex, false);
            } else {
                Table.nativeNullifyLink(tableNativePtr, columnInfo.m, rowIndex);
            }
            Table.nativeSetLong(tableNativePtr, columnInfo.n, rowIndex, object.d6(), false);
            OsList topMutualAttendeeConnectionsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.o);
            RealmList<Attendee> topMutualAttendeeConnectionsList = object.v6();
            // Nested attendees go through the single-object insertOrUpdate. It returns the cached
            // key for any already handled in this batch and otherwise writes them fully before
            // linking.
            if (topMutualAttendeeConnectionsList != null && topMutualAttendeeConnectionsList.size() == topMutualAttendeeConnectionsOsList.size()) {
                int objects1 = topMutualAttendeeConnectionsList.size();
                for (int i = 0; i < objects1; i++) {
                    Attendee topMutualAttendeeConnectionsItem = topMutualAttendeeConnectionsList.get(i);
                    Long cacheItemIndextopMutualAttendeeConnections = cache.get(topMutualAttendeeConnectionsItem);
                    if (cacheItemIndextopMutualAttendeeConnections == null) {
                        cacheItemIndextopMutualAttendeeConnections = insertOrUpdate(realm, topMutualAttendeeConnectionsItem, cache);
                    }
                    topMutualAttendeeConnectionsOsList.setRow(i, cacheItemIndextopMutualAttendeeConnections);
                }
            } else {
                topMutualAttendeeConnectionsOsList.removeAll();
                if (topMutualAttendeeConnectionsList != null) {
                    for (Attendee topMutualAttendeeConnectionsItem : topMutualAttendeeConnectionsList) {
                        Long cacheItemIndextopMutualAttendeeConnections = cache.get(topMutualAttendeeConnectionsItem);
                        if (cacheItemIndextopMutualAttendeeConnections == null) {
                            cacheItemIndextopMutualAttendeeConnections = insertOrUpdate(realm, topMutualAttendeeConnectionsItem, cache);
                        }
                        topMutualAttendeeConnectionsOsList.addRow(cacheItemIndextopMutualAttendeeConnections);
                    }
                }
            }
            // chatAvailable is overwritten unconditionally, as in the single-object form.
            Table.nativeSetBoolean(tableNativePtr, columnInfo.p, rowIndex, object.e6(), false);
            String realmGet$email = object.W0();
            if (realmGet$email != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.q, rowIndex, realmGet$email, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.q, rowIndex, false);
            }
            OsList notesOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.r);
            RealmList<Post> notesList = object.y3();
            if (notesList != null && notesList.size() == notesOsList.size()) {
                int objects1 = notesList.size();
                for (int i = 0; i < objects1; i++) {
                    Post notesItem = notesList.get(i);
                    Long cacheItemIndexnotes = cache.get(notesItem);
                    if (cacheItemIndexnotes == null) {
                        cacheItemIndexnotes = NoteRealmProxy.insertOrUpdate(realm, notesItem, cache);
                    }
                    notesOsList.setRow(i, cacheItemIndexnotes);
                }
            } else {
                notesOsList.removeAll();
                if (notesList != null) {
                    for (Post notesItem : notesList) {
                        Long cacheItemIndexnotes = cache.get(notesItem);
                        if (cacheItemIndexnotes == null) {
                            cacheItemIndexnotes = NoteRealmProxy.insertOrUpdate(realm, notesItem, cache);
                        }
                        notesOsList.addRow(cacheItemIndexnotes);
                    }
                }
            }
            OsList mutualAttendeeConnectionsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.s);
            RealmList<Attendee> mutualAttendeeConnectionsList = object.s3();
            // A nested attendee written here is cached, so if the same attendee appears later in
            // the iterator, containsKey skips it instead of writing it twice.
            if (mutualAttendeeConnectionsList != null && mutualAttendeeConnectionsList.size() == mutualAttendeeConnectionsOsList.size()) {
                int objects1 = mutualAttendeeConnectionsList.size();
                for (int i = 0; i < objects1; i++) {
                    Attendee mutualAttendeeConnectionsItem = mutualAttendeeConnectionsList.get(i);
                    Long cacheItemIndexmutualAttendeeConnections = cache.get(mutualAttendeeConnectionsItem);
                    if (cacheItemIndexmutualAttendeeConnections == null) {
                        cacheItemIndexmutualAttendeeConnections = insertOrUpdate(realm, mutualAttendeeConnectionsItem, cache);
                    }
                    mutualAttendeeConnectionsOsList.setRow(i, cacheItemIndexmutualAttendeeConnections);
                }
            } else {
                mutualAttendeeConnectionsOsList.removeAll();
                if (mutualAttendeeConnectionsList != null) {
                    for (Attendee mutualAttendeeConnectionsItem : mutualAttendeeConnectionsList) {
                        Long cacheItemIndexmutualAttendeeConnections = cache.get(mutualAttendeeConnectionsItem);
                        if (cacheItemIndexmutualAttendeeConnections == null) {
                            cacheItemIndexmutualAttendeeConnections = insertOrUpdate(realm, mutualAttendeeConnectionsItem, cache);
                        }
                        mutualAttendeeConnectionsOsList.addRow(cacheItemIndexmutualAttendeeConnections);
                    }
                }
            }
            OsList mutualSocialConnectionsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.t);
            RealmList<SocialConnection> mutualSocialConnectionsList = object.p3();
            if (mutualSocialConnectionsList != null && mutualSocialConnectionsList.size() == mutualSocialConnectionsOsList.size()) {
                int objects1 = mutualSocialConnectionsList.size();
                for (int i = 0; i < objects1; i++) {
                    SocialConnection mutualSocialConnectionsItem = mutualSocialConnectionsList.get(i);
                    Long cacheItemIndexmutualSocialConnections = cache.get(mutualSocialConnectionsItem);
                    if (cacheItemIndexmutualSocialConnections == null) {
                        cacheItemIndexmutualSocialConnections = MutualSocialConnectionRealmProxy.insertOrUpdate(realm, mutualSocialConnectionsItem, cache);
                    }
                    mutualSocialConnectionsOsList.setRow(i, cacheItemIndexmutualSocialConnections);
                }
            } else {
                mutualSocialConnectionsOsList.removeAll();
                if (mutualSocialConnectionsList != null) {
                    for (SocialConnection mutualSocialConnectionsItem : mutualSocialConnectionsList) {
                        Long cacheItemIndexmutualSocialConnections = cache.get(mutualSocialConnectionsItem);
                        if (cacheItemIndexmutualSocialConnections == null) {
                            cacheItemIndexmutualSocialConnections = MutualSocialConnectionRealmProxy.insertOrUpdate(realm, mutualSocialConnectionsItem, cache);
                        }
                        mutualSocialConnectionsOsList.addRow(cacheItemIndexmutualSocialConnections);
                    }
                }
            }
            // The last two strings finish this object's write. Once the loop ends, every element
            // of the iterator has an entry in cache, holding either its existing key or the row
            // written for it.
            String realmGet$ifNoneMatch = object.t();
            if (realmGet$ifNoneMatch != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.u, rowIndex, realmGet$ifNoneMatch, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.u, rowIndex, false);
            }
            String realmGet$ifModifiedSince = object.r();
            if (realmGet$ifModifiedSince != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.v, rowIndex, realmGet$ifModifiedSince, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.v, rowIndex, false);
            }
        }
    }

    /**
     * The context must be filled before new AttendanceRealmProxy() and released by context.clear() after it, since o4
     * takes t and u from the same context.
     */
    static AttendanceRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        // Passing false means any setter that runs while the proxy is under construction writes
        // nothing. The empty list excludes no fields.
        context.set(realm, row, realm.getSchema().getColumnInfo(Attendee.class), false, Collections.<String>emptyList());
        // The constructor runs with the context just filled, so the new proxy is bound to row and
        // to this realm's column info for Attendee.
        AttendanceRealmProxy proxyObject = new AttendanceRealmProxy();
        // Cleared right after construction so the context no longer names this row when the next
        // object is built.
        context.clear();
        return proxyObject;
    }

    /**
     * Rewrites every column of the existing realmObject from newObject in one builder pass and
     * returns realmObject. A null list is written as an empty list and a null link through J0, so
     * nothing from the earlier row survives.
     */
    static Attendee update(Realm realm, a_2 columnInfo, Attendee realmObject,
                       Attendee newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        Table table = realm.getTable(Attendee.class);
        // The flags go straight to the builder, which applies them when
        // updateExistingTopLevelObject writes the row.
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // _id is written again with the same value copyOrUpdate matched on, so the row keeps its
        // key.
        builder.addString(columnInfo.e, newObject.b());
        builder.addInteger(columnInfo.f, newObject.f0());

        RealmList<TopicSubscription> seekingTopicsList = newObject.w1();
        if (seekingTopicsList != null) {
            RealmList<TopicSubscription> seekingTopicsManagedList = new RealmList<TopicSubscription>();
            for (int i = 0; i < seekingTopicsList.size(); i++) {
                TopicSubscription seekingTopicsItem = seekingTopicsList.get(i);
                // Cache values are managed objects keyed by their unmanaged source, so an element
                // seen earlier in this call resolves to its managed copy and is not copied again.
                TopicSubscription cacheseekingTopics = (TopicSubscription) cache.get(seekingTopicsItem);
                if (cacheseekingTopics != null) {
                    seekingTopicsManagedList.add(cacheseekingTopics);
                } else {
                    // Elements not in cache go through r5_2.G7 with update fixed to true. q8 is
                    // only reached from h8 when update was true.
                    seekingTopicsManagedList.add(ConferenceTopicRealmProxy.copyOrUpdate(realm, (ConferenceTopicRealmProxy.ConferenceTopicColumnInfo) realm.getSchema().getColumnInfo(TopicSubscription.class), seekingTopicsItem, true, cache, flags));
                }
            }
            builder.addObjectList(columnInfo.g, seekingTopicsManagedList);
        } else {
            // A null list becomes an empty RealmList, so the stored list is emptied rather than
            // kept.
            builder.addObjectList(columnInfo.g, new RealmList<TopicSubscription>());
        }

        RealmList<TopicSubscription> offeringTopicsList = newObject.G0();
        if (offeringTopicsList != null) {
            RealmList<TopicSubscription> offeringTopicsManagedList = new RealmList<TopicSubscription>();
            for (int i = 0; i < offeringTopicsList.size(); i++) {
                TopicSubscription offeringTopicsItem = offeringTopicsList.get(i);
                TopicSubscription cacheofferingTopics = (TopicSubscription) cache.get(offeringTopicsItem);
                if (cacheofferingTopics != null) {
                    offeringTopicsManagedList.add(cacheofferingTopics);
                } else {
                    offeringTopicsManagedList.add(ConferenceTopicRealmProxy.copyOrUpdate(realm, (ConferenceTopicRealmProxy.ConferenceTopicColumnInfo) realm.getSchema().getColumnInfo(TopicSubscription.class), offeringTopicsItem, true, cache, flags));
                }
            }
            builder.addObjectList(columnInfo.h, offeringTopicsManagedList);
        } else {
            builder.addObjectList(columnInfo.h, new RealmList<TopicSubscription>());
        }

        // addString is given the value as read, so a null deletedAt is written as null and clears
        // any earlier value.
        builder.addString(columnInfo.i, newObject.K1());
        builder.addBoolean(columnInfo.j, newObject.e0());

        User personObj = newObject.F1();
        if (personObj == null) {
            // addNull clears the person link on update, whereas insert would leave an earlier link
            // in place for a null person.
            builder.addNull(columnInfo.k);
        } else {
            User cacheperson = (User) cache.get(personObj);
            if (cacheperson != null) {
                builder.addObject(columnInfo.k, cacheperson);
            } else {
                builder.addObject(columnInfo.k, PersonRealmProxy.copyOrUpdate(realm, (PersonRealmProxy.PersonRealmColumnInfo) realm.getSchema().getColumnInfo(User.class), personObj, true, cache, flags));
            }
        }

        PublicRoleRealm publicRoleObj = newObject.d0();
        if (publicRoleObj == null) {
            builder.addNull(columnInfo.l);
        } else {
            PublicRoleRealm cachepublicRole = (PublicRoleRealm) cache.get(publicRoleObj);
            if (cachepublicRole != null) {
                builder.addObject(columnInfo.l, cachepublicRole);
            } else {
                builder.addObject(columnInfo.l, PublicRoleRealmProxy.copyOrUpdate(realm, (PublicRoleRealmProxy.PublicRoleProxyColumnInfo) realm.getSchema().getColumnInfo(PublicRoleRealm.class), publicRoleObj, true, cache, flags));
            }
        }

        UserProfile conferenceIndustryObj = newObject.a0();
        if (conferenceIndustryObj == null) {
            builder.addNull(columnInfo.m);
        } else {
            UserProfile cacheconferenceIndustry = (UserProfile) cache.get(conferenceIndustryObj);
            if (cacheconferenceIndustry != null) {
                builder.addObject(columnInfo.m, cacheconferenceIndustry);
            } else {
                builder.addObject(columnInfo.m, ConferenceIndustryRealmProxy.copyOrUpdate(realm, (ConferenceIndustryRealmProxy.ConferenceIndustryRealmColumnInfo) realm.getSchema().getColumnInfo(UserProfile.class), conferenceIndustryObj, true, cache, flags));
            }
        }

        // calsaRoCount is added in column order between the links and the attendee lists. The
        // builder writes every added column in one pass at the end.
        builder.addInteger(columnInfo.n, newObject.d6());

        RealmList<Attendee> topMutualAttendeeConnectionsList = newObject.v6();
        if (topMutualAttendeeConnectionsList != null) {
            RealmList<Attendee> topMutualAttendeeConnectionsManagedList = new RealmList<Attendee>();
            for (int i = 0; i < topMutualAttendeeConnectionsList.size(); i++) {
                Attendee topMutualAttendeeConnectionsItem = topMutualAttendeeConnectionsList.get(i);
                Attendee cachetopMutualAttendeeConnections = (Attendee) cache.get(topMutualAttendeeConnectionsItem);
                if (cachetopMutualAttendeeConnections != null) {
                    topMutualAttendeeConnectionsManagedList.add(cachetopMutualAttendeeConnections);
                } else {
                    // Nested attendees re-enter h8, which checks cache first. Because h8 cached
                    // realmObject before calling q8, a list containing this object resolves to it.
                    topMutualAttendeeConnectionsManagedList.add(copyOrUpdate(realm, (a_2) realm.getSchema().getColumnInfo(Attendee.class), topMutualAttendeeConnectionsItem, true, cache, flags));
                }
            }
            // The rebuilt list of managed attendees replaces the stored one as a whole, whatever
            // its old length was.
            builder.addObjectList(columnInfo.o, topMutualAttendeeConnectionsManagedList);
        } else {
            builder.addObjectList(columnInfo.o, new RealmList<Attendee>());
        }

        builder.addBoolean(columnInfo.p, newObject.e6());
        // email is added as read, so null clears it, the same as deletedAt.
        builder.addString(columnInfo.q, newObject.W0());

        RealmList<Post> notesList = newObject.y3();
        if (notesList != null) {
            RealmList<Post> notesManagedList = new RealmList<Post>();
            for (int i = 0; i < notesList.size(); i++) {
                Post notesItem = notesList.get(i);
                Post cachenotes = (Post) cache.get(notesItem);
                if (cachenotes != null) {
                    notesManagedList.add(cachenotes);
                } else {
                    notesManagedList.add(NoteRealmProxy.copyOrUpdate(realm, (NoteRealmProxy.ColumnInfo) realm.getSchema().getColumnInfo(Post.class), notesItem, true, cache, flags));
                }
            }
            builder.addObjectList(columnInfo.r, notesManagedList);
        } else {
            builder.addObjectList(columnInfo.r, new RealmList<Post>());
        }

        RealmList<Attendee> mutualAttendeeConnectionsList = newObject.s3();
        if (mutualAttendeeConnectionsList != null) {
            RealmList<Attendee> mutualAttendeeConnectionsManagedList = new RealmList<Attendee>();
            for (int i = 0; i < mutualAttendeeConnectionsList.size(); i++) {
                Attendee mutualAttendeeConnectionsItem = mutualAttendeeConnectionsList.get(i);
                Attendee cachemutualAttendeeConnections = (Attendee) cache.get(mutualAttendeeConnectionsItem);
                if (cachemutualAttendeeConnections != null) {
                    mutualAttendeeConnectionsManagedList.add(cachemutualAttendeeConnections);
                } else {
                    mutualAttendeeConnectionsManagedList.add(copyOrUpdate(realm, (a_2) realm.getSchema().getColumnInfo(Attendee.class), mutualAttendeeConnectionsItem, true, cache, flags));
                }
            }
            builder.addObjectList(columnInfo.s, mutualAttendeeConnectionsManagedList);
        } else {
            builder.addObjectList(columnInfo.s, new RealmList<Attendee>());
        }

        RealmList<SocialConnection> mutualSocialConnectionsList = newObject.p3();
        if (mutualSocialConnectionsList != null) {
            RealmList<SocialConnection> mutualSocialConnectionsManagedList = new RealmList<SocialConnection>();
            for (int i = 0; i < mutualSocialConnectionsList.size(); i++) {
                SocialConnection mutualSocialConnectionsItem = mutualSocialConnectionsList.get(i);
                SocialConnection cachemutualSocialConnections = (SocialConnection) cache.get(mutualSocialConnectionsItem);
                if (cachemutualSocialConnections != null) {
                    mutualSocialConnectionsManagedList.add(cachemutualSocialConnections);
                } else {
                    mutualSocialConnectionsManagedList.add(MutualSocialConnectionRealmProxy.copyOrUpdate(realm, (MutualSocialConnectionRealmProxy.ColumnInfo) realm.getSchema().getColumnInfo(SocialConnection.class), mutualSocialConnectionsItem, true, cache, flags));
                }
            }
            builder.addObjectList(columnInfo.t, mutualSocialConnectionsManagedList);
        } else {
            builder.addObjectList(columnInfo.t, new RealmList<SocialConnection>());
        }

        // ifNoneMatch and ifModifiedSince are added last. After this the builder holds a value for
        // all 18 columns.
        builder.addString(columnInfo.u, newObject.t());
        builder.addString(columnInfo.v, newObject.r());

        // V0 runs after all 18 columns are set; a column added to the schema must be set on the
        // builder before this line.
        builder.updateExistingTopLevelObject();
        // realmObject is the proxy copyOrUpdate built over the existing row, so the caller gets
        // that proxy, now showing the new values.
        return realmObject;
    }

    /**
     * Returns a managed Attendee for object. With update true and a row holding the same _id, that
     * row is overwritten through q8; otherwise a new row is made through g8.
     */
    public static Attendee copyOrUpdate(Realm realm, a_2 columnInfo, Attendee object, boolean update,
                              Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            // Only proxies attached to a realm are checked here. A proxy with no realm falls
            // through and is copied like a plain object.
            if (proxy.realmGet$proxyState().getRealm$realm() != null) {
                final BaseRealm otherRealm = proxy.realmGet$proxyState().getRealm$realm();
                // A proxy whose realm has a different y than this realm is rejected with
                // IllegalArgumentException. One with the same y and the same path is returned
                // unchanged.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        // The context is fetched before the cache check but used only when an existing row is
        // found.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        // A hit means this object was already copied earlier in the same call tree; returning it
        // keeps one managed object per source object.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (Attendee) cachedRealmObject;
        }

        AttendanceRealmProxy realmObject = null;
        // canUpdate starts as update and drops to false when no row has this _id. The final choice
        // is therefore update for a found row and copy otherwise.
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.getTable(Attendee.class);
            // table.e gives -1 when no row has this _id. update then falls back to a plain copy
            // through g8, which still passes update on to nested objects.
            long objKey = table.findFirstString(columnInfo.e, object.b());
            if (objKey == -1L) {
                canUpdate = false;
            } else {
                try {
                    // Column info comes from the caller, and default values are refused, so no
                    // setter writes anything while this proxy is built over the found row.
                    context.set(realm, table.getUncheckedRow(objKey), columnInfo, false, Collections.<String>emptyList());
                    realmObject = new AttendanceRealmProxy();
                    // Cached before q8 runs, so an attendee list inside the object that contains
                    // the object itself resolves to this proxy.
                    cache.put(object, realmObject);
                } finally {
                    // The finally releases the context even when building the proxy throws.
                    context.clear();
                }
            }
        }

        // copy receives the original update flag even when canUpdate fell to false, so nested
        // objects can still be matched and updated by their keys.
        return canUpdate ? update(realm, columnInfo, realmObject, object, cache, flags) : copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Creates a row from newObject. Scalars go into the builder first and S0 creates the row.
     * Lists and links are then set through the new proxy's own setters.
     */
    public static Attendee copy(Realm realm, a_2 columnInfo, Attendee newObject, boolean update,
                              Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // A source already copied in this call returns its managed copy, so shared and cyclic
        // references end up with one row.
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (Attendee) cachedRealmObject;
        }

        Table table = realm.getTable(Attendee.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Only scalars go into the builder. createNewObject makes the row from them, and lists and
        // links are set afterwards through the proxy.
        builder.addString(columnInfo.e, newObject.b());
        builder.addInteger(columnInfo.f, newObject.f0());
        builder.addString(columnInfo.i, newObject.K1());
        builder.addBoolean(columnInfo.j, newObject.e0());
        builder.addInteger(columnInfo.n, newObject.d6());
        builder.addBoolean(columnInfo.p, newObject.e6());
        builder.addString(columnInfo.q, newObject.W0());
        builder.addString(columnInfo.u, newObject.t());
        builder.addString(columnInfo.v, newObject.r());

        // newProxyInstance builds the proxy with construction already finished, so the setters
        // below take their checked branch and write to the row directly.
        AttendanceRealmProxy proxyObject = newProxyInstance(realm, builder.createNewObject());
        // The proxy is cached before lists and links are copied, so an element that refers back to
        // newObject reuses this proxy instead of creating a second row.
        cache.put(newObject, proxyObject);

        RealmList<TopicSubscription> seekingTopicsUnmanagedList = newObject.w1();
        // A null list leaves the new row's list as it is. A non-null one is cleared and refilled
        // in the same order.
        if (seekingTopicsUnmanagedList != null) {
            RealmList<TopicSubscription> seekingTopicsManagedList = proxyObject.w1();
            // clear() before refilling makes the result independent of anything the new row's list
            // held.
            seekingTopicsManagedList.clear();
            for (int i = 0; i < seekingTopicsUnmanagedList.size(); i++) {
                TopicSubscription seekingTopicsItem = seekingTopicsUnmanagedList.get(i);
                TopicSubscription cacheseekingTopics = (TopicSubscription) cache.get(seekingTopicsItem);
                if (cacheseekingTopics != null) {
                    seekingTopicsManagedList.add(cacheseekingTopics);
                } else {
                    // The update flag this call received is passed on, so nested topics are
                    // matched by their keys when updating.
                    seekingTopicsManagedList.add(ConferenceTopicRealmProxy.copyOrUpdate(realm, (ConferenceTopicRealmProxy.ConferenceTopicColumnInfo) realm.getSchema().getColumnInfo(TopicSubscription.class), seekingTopicsItem, update, cache, flags));
                }
            }
        }

        RealmList<TopicSubscription> offeringTopicsUnmanagedList = newObject.G0();
        if (offeringTopicsUnmanagedList != null) {
            RealmList<TopicSubscription> offeringTopicsManagedList = proxyObject.G0();
            offeringTopicsManagedList.clear();
            for (int i = 0; i < offeringTopicsUnmanagedList.size(); i++) {
                TopicSubscription offeringTopicsItem = offeringTopicsUnmanagedList.get(i);
                TopicSubscription cacheofferingTopics = (TopicSubscription) cache.get(offeringTopicsItem);
                if (cacheofferingTopics != null) {
                    offeringTopicsManagedList.add(cacheofferingTopics);
                } else {
                    offeringTopicsManagedList.add(ConferenceTopicRealmProxy.copyOrUpdate(realm, (ConferenceTopicRealmProxy.ConferenceTopicColumnInfo) realm.getSchema().getColumnInfo(TopicSubscription.class), offeringTopicsItem, update, cache, flags));
                }
            }
        }

        User personObj = newObject.F1();
        if (personObj == null) {
            // A null link is cleared explicitly through the setter.
            proxyObject.H0(null);
        } else {
            User cacheperson = (User) cache.get(personObj);
            if (cacheperson != null) {
                proxyObject.H0(cacheperson);
            } else {
                // Nested objects not in cache are copied with the same update flag this call
                // received.
                proxyObject.H0(PersonRealmProxy.copyOrUpdate(realm, (PersonRealmProxy.PersonRealmColumnInfo) realm.getSchema().getColumnInfo(User.class), personObj, update, cache, flags));
            }
        }

        PublicRoleRealm publicRoleObj = newObject.d0();
        if (publicRoleObj == null) {
            // A null role is cleared through the setter, the same way as a null person.
            proxyObject.u1(null);
        } else {
            PublicRoleRealm cachepublicRole = (PublicRoleRealm) cache.get(publicRoleObj);
            if (cachepublicRole != null) {
                proxyObject.u1(cachepublicRole);
            } else {
                proxyObject.u1(PublicRoleRealmProxy.copyOrUpdate(realm, (PublicRoleRealmProxy.PublicRoleProxyColumnInfo) realm.getSchema().getColumnInfo(PublicRoleRealm.class), publicRoleObj, update, cache, flags));
            }
        }

        UserProfile conferenceIndustryObj = newObject.a0();
        if (conferenceIndustryObj == null) {
            proxyObject.c0(null);
        } else {
            UserProfile cacheconferenceIndustry = (UserProfile) cache.get(conferenceIndustryObj);
            if (cacheconferenceIndustry != null) {
                proxyObject.c0(cacheconferenceIndustry);
            } else {
                proxyObject.c0(ConferenceIndustryRealmProxy.copyOrUpdate(realm, (ConferenceIndustryRealmProxy.ConferenceIndustryRealmColumnInfo) realm.getSchema().getColumnInfo(UserProfile.class), conferenceIndustryObj, update, cache, flags));
            }
        }

        RealmList<Attendee> topMutualAttendeeConnectionsUnmanagedList = newObject.v6();
        if (topMutualAttendeeConnectionsUnmanagedList != null) {
            RealmList<Attendee> topMutualAttendeeConnectionsManagedList = proxyObject.v6();
            topMutualAttendeeConnectionsManagedList.clear();
            for (int i = 0; i < topMutualAttendeeConnectionsUnmanagedList.size(); i++) {
                Attendee topMutualAttendeeConnectionsItem = topMutualAttendeeConnectionsUnmanagedList.get(i);
                Attendee cachetopMutualAttendeeConnections = (Attendee) cache.get(topMutualAttendeeConnectionsItem);
                if (cachetopMutualAttendeeConnections != null) {
                    topMutualAttendeeConnectionsManagedList.add(cachetopMutualAttendeeConnections);
                } else {
                    // Nested attendees go back through copyOrUpdate, which checks cache first, so
                    // an attendee whose list names newObject links back to proxyObject.
                    topMutualAttendeeConnectionsManagedList.add(copyOrUpdate(realm, (a_2) realm.getSchema().getColumnInfo(Attendee.class), topMutualAttendeeConnectionsItem, update, cache, flags));
                }
            }
        }

        RealmList<Post> notesUnmanagedList = newObject.y3();
        if (notesUnmanagedList != null) {
            // notes is cleared and refilled in source order, with nested Post objects copied
            // through NoteRealmProxy.copyOrUpdate.
            RealmList<Post> notesManagedList = proxyObject.y3();
            notesManagedList.clear();
            for (int i = 0; i < notesUnmanagedList.size(); i++) {
                Post notesItem = notesUnmanagedList.get(i);
                Post cachenotes = (Post) cache.get(notesItem);
                if (cachenotes != null) {
                    notesManagedList.add(cachenotes);
                } else {
                    notesManagedList.add(NoteRealmProxy.copyOrUpdate(realm, (NoteRealmProxy.ColumnInfo) realm.getSchema().getColumnInfo(Post.class), notesItem, update, cache, flags));
                }
            }
        }

        RealmList<Attendee> mutualAttendeeConnectionsUnmanagedList = newObject.s3();
        if (mutualAttendeeConnectionsUnmanagedList != null) {
            RealmList<Attendee> mutualAttendeeConnectionsManagedList = proxyObject.s3();
            mutualAttendeeConnectionsManagedList.clear();
            for (int i = 0; i < mutualAttendeeConnectionsUnmanagedList.size(); i++) {
                Attendee mutualAttendeeConnectionsItem = mutualAttendeeConnectionsUnmanagedList.get(i);
                Attendee cachemutualAttendeeConnections = (Attendee) cache.get(mutualAttendeeConnectionsItem);
                if (cachemutualAttendeeConnections != null) {
                    mutualAttendeeConnectionsManagedList.add(cachemutualAttendeeConnections);
                } else {
                    mutualAttendeeConnectionsManagedList.add(copyOrUpdate(realm, (a_2) realm.getSchema().getColumnInfo(Attendee.class), mutualAttendeeConnectionsItem, update, cache, flags));
                }
            }
        }

        RealmList<SocialConnection> mutualSocialConnectionsUnmanagedList = newObject.p3();
        if (mutualSocialConnectionsUnmanagedList != null) {
            RealmList<SocialConnection> mutualSocialConnectionsManagedList = proxyObject.p3();
            // The managed list is fetched and cleared before any element is copied. Each copied
            // element is appended as soon as it is ready.
            mutualSocialConnectionsManagedList.clear();
            for (int i = 0; i < mutualSocialConnectionsUnmanagedList.size(); i++) {
                SocialConnection mutualSocialConnectionsItem = mutualSocialConnectionsUnmanagedList.get(i);
                SocialConnection cachemutualSocialConnections = (SocialConnection) cache.get(mutualSocialConnectionsItem);
                if (cachemutualSocialConnections != null) {
                    mutualSocialConnectionsManagedList.add(cachemutualSocialConnections);
                } else {
                    mutualSocialConnectionsManagedList.add(MutualSocialConnectionRealmProxy.copyOrUpdate(realm, (MutualSocialConnectionRealmProxy.ColumnInfo) realm.getSchema().getColumnInfo(SocialConnection.class), mutualSocialConnectionsItem, update, cache, flags));
                }
            }
        }

        // The returned proxy is the same object cached for newObject, so later lookups in this
        // call resolve to it.
        return proxyObject;
    }

    /**
     * Builds an unmanaged copy of realmObject, following lists and links up to maxDepth. Returns
     * null when realmObject is null or currentDepth exceeds maxDepth.
     */
    public static Attendee createDetachedCopy(Attendee realmObject,
                              int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // With currentDepth 0 and maxDepth 0, the object is copied but its lists are set to null,
        // and its links come back null because their nested calls run at depth 1.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        // See if the object is already in cache.
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        Attendee unmanagedObject;
        // Cache entries record the depth at which the copy was made. A copy reached again at the
        // same or a greater depth is returned as is; one now reached at a smaller depth is
        // refilled so its lists reach further. E.g. with maxDepth 2, a copy first made at depth 2
        // has null lists; reached again at depth 1, its stored depth 2 is greater, so it is
        // refilled and its lists hold depth-2 copies.
        if (cachedObject == null) {
            // Create a standalone object and add it to the cache
            unmanagedObject = new Attendee();
            // The copy is cached before any field is filled, so a cycle that comes back here gets
            // this same, partly filled object.
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse the cached object, or refill it when it is now reached at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                return (Attendee) cachedObject.object;
            }
            unmanagedObject = (Attendee) cachedObject.object;
            // Lowering minDepth records that this copy now reaches one level further. A later
            // visit at this depth or deeper then returns it without refilling.
            cachedObject.minDepth = currentDepth;
        }
        // realmObject must be a RealmObjectProxy; the cast throws ClassCastException for a plain
        // Attendee.
        Realm realm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();

        // Deep copy of _id
        unmanagedObject.a(realmObject.b());

        // Deep copy of oref
        unmanagedObject.O(realmObject.f0());

        // Deep copy of seekingTopics
        if (currentDepth == maxDepth) {
            // At maxDepth lists are set to null rather than to empty lists. On the copy, a null
            // list marks the depth limit, while an empty list means the stored list had no
            // elements.
            unmanagedObject.g1(null);
        } else {
            // The lists are read through the managed object and each element is copied one level
            // deeper.
            RealmList<TopicSubscription> seekingtopicsList = realmObject.w1();
            RealmList<TopicSubscription> managedseekingtopicsList = new RealmList<TopicSubscription>();
            unmanagedObject.g1(managedseekingtopicsList);
            int nextDepth = currentDepth + 1;
            // size is read once before the loop, so the copy holds exactly the elements the list
            // had at that moment.
            int size = seekingtopicsList.size();
            for (int i = 0; i < size; i++) {
                TopicSubscription item = seekingtopicsList.get(i);
                // Topic copies share the same cache, so a topic found in both seekingTopics and
                // offeringTopics becomes one plain object in both lists.
                TopicSubscription proxyItem = ConferenceTopicRealmProxy.createDetachedCopy(item, nextDepth, maxDepth, cache);
                managedseekingtopicsList.add(proxyItem);
            }
        }

        // Deep copy of offeringTopics
        if (currentDepth == maxDepth) {
            // offeringTopics follows the same depth rule as seekingTopics: null at maxDepth,
            // otherwise a new list of deeper copies.
            unmanagedObject.n0(null);
        } else {
            RealmList<TopicSubscription> offeringtopicsList = realmObject.G0();
            RealmList<TopicSubscription> managedofferingtopicsList = new RealmList<TopicSubscription>();
            unmanagedObject.n0(managedofferingtopicsList);
            int nextDepth = currentDepth + 1;
            int size = offeringtopicsList.size();
            for (int i = 0; i < size; i++) {
                TopicSubscription item = offeringtopicsList.get(i);
                TopicSubscription proxyItem = ConferenceTopicRealmProxy.createDetachedCopy(item, nextDepth, maxDepth, cache);
                managedofferingtopicsList.add(proxyItem);
            }
        }

        // Deep copy of deletedAt
        unmanagedObject.Y0(realmObject.K1());

        // Deep copy of hidden
        unmanagedObject.R(realmObject.e0());

        // Deep copy of person
        unmanagedObject.H0(PersonRealmProxy.createDetachedCopy(realmObject.F1(), currentDepth + 1, maxDepth, cache));

        // Deep copy of publicRole
        unmanagedObject.u1(PublicRoleRealmProxy.createDetachedCopy(realmObject.d0(), currentDepth + 1, maxDepth, cache));

        // Deep copy of conferenceIndustry
        unmanagedObject.c0(ConferenceIndustryRealmProxy.createDetachedCopy(realmObject.a0(), currentDepth + 1, maxDepth, cache));

        // Deep copy of calsaRoCount
        unmanagedObject.O3(realmObject.d6());

        // Deep copy of topMutualAttendeeConnections
        if (currentDepth == maxDepth) {
            unmanagedObject.a5(null);
        } else {
            RealmList<Attendee> topmutualattendeeconnectionsList = realmObject.v6();
            RealmList<Attendee> managedtopmutualattendeeconnectionsList = new RealmList<Attendee>();
            unmanagedObject.a5(managedtopmutualattendeeconnectionsList);
            int nextDepth = currentDepth + 1;
            int size = topmutualattendeeconnectionsList.size();
            for (int i = 0; i < size; i++) {
                Attendee item = topmutualattendeeconnectionsList.get(i);
                // Attendee lists recurse into j8 with the same cache, so a cycle among attendees
                // stops at the cached copy.
                Attendee proxyItem = AttendanceRealmProxy.createDetachedCopy(item, nextDepth, maxDepth, cache);
                // Copies are appended in source order, and an attendee already copied at this
                // depth or shallower is appended as its cached copy.
                managedtopmutualattendeeconnectionsList.add(proxyItem);
            }
        }

        // Deep copy of chatAvailable
        unmanagedObject.i3(realmObject.e6());

        // Deep copy of email
        unmanagedObject.v1(realmObject.W0());

        // Deep copy of notes
        if (currentDepth == maxDepth) {
            unmanagedObject.g7(null);
        } else {
            RealmList<Post> notesList = realmObject.y3();
            RealmList<Post> managednotesList = new RealmList<Post>();
            unmanagedObject.g7(managednotesList);
            int nextDepth = currentDepth + 1;
            int size = notesList.size();
            for (int i = 0; i < size; i++) {
                Post item = notesList.get(i);
                Post proxyItem = NoteRealmProxy.createDetachedCopy(item, nextDepth, maxDepth, cache);
                // Notes are copied through NoteRealmProxy.createDetachedCopy with the shared
                // cache, in list order.
                managednotesList.add(proxyItem);
            }
        }

        // Deep copy of mutualAttendeeConnections
        if (currentDepth == maxDepth) {
            unmanagedObject.o6(null);
        } else {
            RealmList<Attendee> mutualattendeeconnectionsList = realmObject.s3();
            RealmList<Attendee> managedmutualattendeeconnectionsList = new RealmList<Attendee>();
            unmanagedObject.o6(managedmutualattendeeconnectionsList);
            int nextDepth = currentDepth + 1;
            int size = mutualattendeeconnectionsList.size();
            for (int i = 0; i < size; i++) {
                Attendee item = mutualattendeeconnectionsList.get(i);
                Attendee proxyItem = AttendanceRealmProxy.createDetachedCopy(item, nextDepth, maxDepth, cache);
                // A cyclic pair of attendees comes back here as the same cached copy, so the
                // detached graph keeps the cycle instead of repeating it.
                managedmutualattendeeconnectionsList.add(proxyItem);
            }
        }

        // Deep copy of mutualSocialConnections
        if (currentDepth == maxDepth) {
            unmanagedObject.V2(null);
        } else {
            RealmList<SocialConnection> mutualsocialconnectionsList = realmObject.p3();
            RealmList<SocialConnection> managedmutualsocialconnectionsList = new RealmList<SocialConnection>();
            unmanagedObject.V2(managedmutualsocialconnectionsList);
            int nextDepth = currentDepth + 1;
            int size = mutualsocialconnectionsList.size();
            for (int i = 0; i < size; i++) {
                SocialConnection item = mutualsocialconnectionsList.get(i);
                SocialConnection proxyItem = MutualSocialConnectionRealmProxy.createDetachedCopy(item, nextDepth, maxDepth, cache);
                // Social connections are copied one level deeper, like the other lists.
                managedmutualsocialconnectionsList.add(proxyItem);
            }
        }

        // Deep copy of ifNoneMatch
        unmanagedObject.s(realmObject.t());

        // Deep copy of ifModifiedSince
        unmanagedObject.q(realmObject.r());

        // Scalars are copied at every depth, so even an object at maxDepth keeps its _id, flags,
        // counts and strings.
        return unmanagedObject;
    }

    @Override
    public String toString() {
        // Objects failing RealmObject.z7 print "Invalid object" before any field is read. Links
        // print only their schema name or "null", and lists print only their size, so printing
        // never walks into linked objects.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        // The label uses the schema name AttendanceRealm, not the Java class name.
        StringBuilder stringBuilder = new StringBuilder("AttendanceRealm = proxy[");
        stringBuilder.append("{_id:");
        stringBuilder.append(b());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{oref:");
        stringBuilder.append(f0());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{seekingTopics:");
        // Lists print as their target type and size; three topics, for example, print as
        // RealmList<ConferenceTopicRealm>[3].
        stringBuilder.append("RealmList<ConferenceTopicRealm>[").append(w1().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{offeringTopics:");
        stringBuilder.append("RealmList<ConferenceTopicRealm>[").append(G0().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{deletedAt:");
        // K1() is read twice, once for the null check and once for the value itself.
        stringBuilder.append(K1() != null ? K1() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{hidden:");
        stringBuilder.append(e0());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{person:");
        stringBuilder.append(F1() != null ? "PersonRealm" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{publicRole:");
        stringBuilder.append(d0() != null ? "PublicRoleRealm" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{conferenceIndustry:");
        stringBuilder.append(a0() != null ? "ConferenceIndustryRealm" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{calsaRoCount:");
        stringBuilder.append(d6());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{topMutualAttendeeConnections:");
        // Both attendee lists print only their sizes, so a cycle between attendees cannot make
        // printing recurse.
        stringBuilder.append("RealmList<AttendanceRealm>[").append(v6().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{chatAvailable:");
        stringBuilder.append(e6());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{email:");
        stringBuilder.append(W0() != null ? W0() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{notes:");
        stringBuilder.append("RealmList<NoteRealm>[").append(y3().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{mutualAttendeeConnections:");
        stringBuilder.append("RealmList<AttendanceRealm>[").append(s3().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{mutualSocialConnections:");
        stringBuilder.append("RealmList<MutualSocialConnectionRealm>[").append(p3().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{ifNoneMatch:");
        stringBuilder.append(t() != null ? t() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{ifModifiedSince:");
        stringBuilder.append(r() != null ? r() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        // The output reads as AttendanceRealm = proxy[ followed by each property in braces,
        // separated by commas, and a closing bracket.
        return stringBuilder.toString();
    }

    @Override
    public int hashCode() {
        // Uses only the path, the table name and the object key, so two proxies for the same row
        // hash alike.
        String realmName = u.getRealm$realm().getPath();
        String tableName = u.getRow$realm().getTable().getName();
        long rowIndex = u.getRow$realm().getObjectKey();

        // This is the usual 17 and 31 combination. With a null path and a null table name, key 5
        // gives 31*17=527, then 31*527=16337, then 31*16337+5=506452.
        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the high half of the key into the low: key 5 contributes 5, and key 2^32
        // contributes 1.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        // Proxies that pass equals always have the same path, table name and key, so they always
        // get the same hash.
        return result;
    }

    @Override
    public boolean equals(Object o) {
        // Equal only for proxies of this exact class with the same path, the same L() result, the
        // same B.getVersionID(), the same table name and the same object key. hashCode leaves out
        // L() and the version; that is allowed, since it only has to agree when equals is true.
        if (this == o) return true;
        // The getClass() check means a plain Attendee never equals a proxy, even with the same
        // _id.
        if (o == null || getClass() != o.getClass()) return false;

        // The cast is safe because getClass was just compared, so o is exactly this proxy class.
        AttendanceRealmProxy aattendance = (AttendanceRealmProxy) o;

        BaseRealm otherRealm = aattendance.u.getRealm$realm();
        BaseRealm thisRealm = u.getRealm$realm();
        String otherRealmPath = otherRealm.getPath();
        String realmPath = thisRealm.getPath();
        if (realmPath != null ? !realmPath.equals(otherRealmPath) : otherRealmPath != null) {
            return false;
        }

        // A frozen proxy never equals a live one, even for the same row.
        boolean otherIsInBatchMode = otherRealm.isFrozen();
        boolean thisIsInBatchMode = thisRealm.isFrozen();
        if (thisIsInBatchMode != otherIsInBatchMode) {
            return false;
        }

        // The version must also match, so the same row seen at two different versions is not
        // equal.
        if (!thisRealm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
            return false;
        }

        String tableName = u.getRow$realm().getTable().getName();
        String otherTableName = aattendance.u.getRow$realm().getTable().getName();
        // Table names are compared before keys, since the same key in two tables names two
        // different rows.
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // Keys are compared last. Same path, frozen state, version, table and key together mean
        // the same stored row.
        if (u.getRow$realm().getObjectKey() != aattendance.u.getRow$realm().getObjectKey()) {
            return false;
        }

        return true;
    }

    // Realm accessors: the model's own accessors read and write the row
    @Override
    public void set_id(String value) {
        // set_id goes through a(), which throws RealmException once construction has finished, so
        // _id cannot be changed on a stored attendee.
        a(value);
    }

    @Override
    public String get_id() {
        return b();
    }

    @Override
    public String getId() {
        // getId and get_id both return the _id column.
        return b();
    }

    @Override
    public int getOref() {
        return f0();
    }

    @Override
    public RealmList<TopicSubscription> getSeekingTopics() {
        return w1();
    }

    @Override
    public RealmList<TopicSubscription> getOfferingTopics() {
        return G0();
    }

    @Override
    public String getDeletedAt() {
        return K1();
    }

    @Override
    public boolean getHidden() {
        // getHidden reads the stored row through e0, so it reflects any write made since this
        // proxy was obtained.
        return e0();
    }

    @Override
    public User getPerson() {
        return F1();
    }

    @Override
    public PublicRoleRealm getPublicRole() {
        return d0();
    }

    @Override
    public UserProfile getConferenceIndustry() {
        return a0();
    }

    @Override
    public int getCalsaRoCount() {
        return d6();
    }

    @Override
    public RealmList<Attendee> getTopMutualAttendeeConnections() {
        return v6();
    }

    @Override
    public boolean getChatAvailable() {
        return e6();
    }

    @Override
    public String getEmail() {
        return W0();
    }

    @Override
    public RealmList<Post> getNotes() {
        return y3();
    }

    @Override
    public RealmList<Attendee> getMutualAttendeeConnections() {
        return s3();
    }

    @Override
    public RealmList<SocialConnection> getMutualSocialConnections() {
        return p3();
    }

    @Override
    public String get_serverId() {
        // get_serverId returns the ifNoneMatch column through t().
        return t();
    }

    @Override
    public String get_slug() {
        // get_slug returns the ifModifiedSince column through r().
        return r();
    }

    @Override
    public void setOref(int value) {
        // Every setter from here on goes through its short-named accessor, so the construction and
        // validity rules above apply to the model's setters too.
        O(value);
    }

    @Override
    public void setSeekingTopics(RealmList<TopicSubscription> value) {
        g1(value);
    }

    @Override
    public void setOfferingTopics(RealmList<TopicSubscription> value) {
        n0(value);
    }

    @Override
    public void setDeletedAt(String value) {
        Y0(value);
    }

    @Override
    public void setHidden(boolean value) {
        R(value);
    }

    @Override
    public void setPerson(User value) {
        // setPerson copies nothing after construction, so the User passed in must already be
        // managed in this realm.
        H0(value);
    }

    @Override
    public void setPublicRole(PublicRoleRealm value) {
        u1(value);
    }

    @Override
    public void setConferenceIndustry(UserProfile value) {
        c0(value);
    }

    @Override
    public void setCalsaRoCount(int value) {
        O3(value);
    }

    @Override
    public void setTopMutualAttendeeConnections(RealmList<Attendee> value) {
        // A list passed here replaces the stored links in place or by rebuilding, following the
        // size rule of a5.
        a5(value);
    }

    @Override
    public void setChatAvailable(boolean value) {
        i3(value);
    }

    @Override
    public void setEmail(String value) {
        v1(value);
    }

    @Override
    public void setNotes(RealmList<Post> value) {
        g7(value);
    }

    @Override
    public void setMutualAttendeeConnections(RealmList<Attendee> value) {
        o6(value);
    }

    @Override
    public void setMutualSocialConnections(RealmList<SocialConnection> value) {
        V2(value);
    }

    @Override
    public void set_serverId(String value) {
        // set_serverId writes ifNoneMatch and set_slug writes ifModifiedSince, the same columns
        // their getters read.
        s(value);
    }

    @Override
    public void set_slug(String value) {
        q(value);
    }

    // The entry names under which LibraryModuleMediator calls this proxy
    public static void insertOrUpdateList(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        // Delegates to the batch insertOrUpdate, so the whole iterator is written with overwrite
        // by _id and one shared cache.
        insertOrUpdate(realm, objects, cache);
    }
}
