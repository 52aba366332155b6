/*
 * Backs an InvitationRecord with a row of the "AppearanceContactRequestRealm" table. Each accessor
 * checks that the realm can still be read, then reads or writes the row held in proxyState, using
 * the column indices in columnInfo. The nested column-info class resolves the indices of the seven
 * columns from the schema, and createExpectedObjectSchemaInfo describes the table the schema
 * expects. Static helpers move data between objects and the table: copyOrUpdate chooses between
 * copy and update by primary key; insert, insertOrUpdate and insertList write through native table
 * calls, keyed by a cache of row keys; createDetachedCopy builds an unmanaged tree up to a depth
 * limit. A proxy only works once realm$injectObjectContext has taken the realm, row and column
 * info from the thread's object context, which newRowBackedInstance and copyOrUpdate set just
 * before calling the constructor and clear just after.
 */
package io.realm;

import app.invitation.InvitationRecord;
import app.models.Exhibitor;
import app.models2.Attendee;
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

public class AppearanceContactRequestRealmProxy extends InvitationRecord
        implements RealmObjectProxy {

    /**
     * Holds the index of each of the seven columns, resolved once per schema, so accessors never
     * look a column up by name.
     */
    static final class AppearanceContactRequestRealmColumnInfo extends ColumnInfo {
        long idColumnIndex;
        long acceptedAtColumnIndex;
        long rejectedAtColumnIndex;
        long scannedAtColumnIndex;
        long attendanceColumnIndex;
        long appearanceColumnIndex;
        long isSyncedColumnIndex;

        AppearanceContactRequestRealmColumnInfo(OsSchemaInfo schemaInfo) {
            // 7 matches the seven columns registered by the calls below.
            super(7);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("AppearanceContactRequestRealm");
            // Each call looks up the column by its internal name in the table's schema and returns
            // its index; the Java and internal names are the same for every column here.
            this.idColumnIndex = this.addColumnDetails("_id", "_id", objectSchemaInfo);
            this.acceptedAtColumnIndex = this.addColumnDetails("acceptedAt", "acceptedAt", objectSchemaInfo);
            this.rejectedAtColumnIndex = this.addColumnDetails("rejectedAt", "rejectedAt", objectSchemaInfo);
            this.scannedAtColumnIndex = this.addColumnDetails("scannedAt", "scannedAt", objectSchemaInfo);
            this.attendanceColumnIndex = this.addColumnDetails("attendance", "attendance", objectSchemaInfo);
            this.appearanceColumnIndex = this.addColumnDetails("appearance", "appearance", objectSchemaInfo);
            this.isSyncedColumnIndex = this.addColumnDetails("isSynced", "isSynced", objectSchemaInfo);
        }

        @Override
        protected final void copy(ColumnInfo src, ColumnInfo dst) {
            final AppearanceContactRequestRealmColumnInfo srcInfo = (AppearanceContactRequestRealmColumnInfo) src;
            final AppearanceContactRequestRealmColumnInfo dstInfo = (AppearanceContactRequestRealmColumnInfo) dst;
            dstInfo.idColumnIndex = srcInfo.idColumnIndex;
            dstInfo.acceptedAtColumnIndex = srcInfo.acceptedAtColumnIndex;
            dstInfo.rejectedAtColumnIndex = srcInfo.rejectedAtColumnIndex;
            dstInfo.scannedAtColumnIndex = srcInfo.scannedAtColumnIndex;
            dstInfo.attendanceColumnIndex = srcInfo.attendanceColumnIndex;
            dstInfo.appearanceColumnIndex = srcInfo.appearanceColumnIndex;
            dstInfo.isSyncedColumnIndex = srcInfo.isSyncedColumnIndex;
        }
    }

    /**
     * Built once when the class loads; getExpectedObjectSchemaInfo hands out this same instance on
     * every call.
     */
    private static final OsObjectSchemaInfo SCHEMA_INFO = createExpectedObjectSchemaInfo();

    @SuppressWarnings("unused")
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // Describes the table as the schema expects it: seven persisted properties and no computed
        // ones.
        final OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "AppearanceContactRequestRealm", false, 7, 0);
        // The _id string is the primary key and is required. The three dates below are not
        // required, so they can hold null.
        builder.addPersistedProperty("", "_id", RealmFieldType.STRING, true, false, true);
        builder.addPersistedProperty("", "acceptedAt", RealmFieldType.DATE, false, false, false);
        builder.addPersistedProperty("", "rejectedAt", RealmFieldType.DATE, false, false, false);
        builder.addPersistedProperty("", "scannedAt", RealmFieldType.DATE, false, false, false);
        // Link columns point at rows of the AttendanceRealm and AppearanceRealm tables, and either
        // link may be empty.
        builder.addPersistedLinkProperty("", "attendance", RealmFieldType.OBJECT, "AttendanceRealm");
        builder.addPersistedLinkProperty("", "appearance", RealmFieldType.OBJECT, "AppearanceRealm");
        // isSynced is a required boolean, so it never stores null; isSelected and setSelected are
        // its accessors.
        builder.addPersistedProperty("", "isSynced", RealmFieldType.BOOLEAN, false, false, true);
        return builder.build();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return SCHEMA_INFO;
    }

    public static AppearanceContactRequestRealmColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new AppearanceContactRequestRealmColumnInfo(schemaInfo);
    }

    /**
     * Both fields stay null until realm$injectObjectContext runs, and every accessor dereferences
     * them.
     */
    private AppearanceContactRequestRealmColumnInfo columnInfo;
    private ProxyState<InvitationRecord> proxyState;

    AppearanceContactRequestRealmProxy() {
        // Needs proxyState to be set already by realm$injectObjectContext. After this call
        // isUnderConstruction is false, so setters write to the row directly instead of taking the
        // default-value path.
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        // Runs at most once per proxy: a second call returns early and keeps the first realm, row
        // and column info.
        if (this.proxyState != null) {
            return;
        }

        // The thread-local context carries the realm, row, column info and flags that the creator
        // set just before building this proxy. That is why creators set the context, construct the
        // proxy, and then clear it.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (AppearanceContactRequestRealmColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<InvitationRecord>(this);
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
    }

    @Override
    @SuppressWarnings("cast")
    public String fetchId() {
        // Throws when the realm can no longer be read, before the row is touched.
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.idColumnIndex);
    }

    @Override
    public void setId(String value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the primary key is always ignored.
            return;
        }

        // Once the object is built, every call fails: first with the validity error if the realm
        // is unusable, otherwise with the RealmException below. A managed object's key therefore
        // never changes.
        proxyState.getRealm$realm().checkIfValid();
        throw new RealmException("Primary key field '_id' cannot be changed after object was created.");
    }

    @Override
    public Date getAcceptedAt() {
        proxyState.getRealm$realm().checkIfValid();
        // A stored null comes back as null rather than being read as a date.
        if (proxyState.getRow$realm().isNull(columnInfo.acceptedAtColumnIndex)) {
            return null;
        }
        return (java.util.Date) proxyState.getRow$realm().getDate(columnInfo.acceptedAtColumnIndex);
    }

    @Override
    public void setAcceptedAt(Date value) {
        // During construction the value is stored only when the context accepts default values;
        // otherwise the call does nothing.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                // Writes through the table, addressing the row by its object key; the last
                // argument true marks the value as a default.
                row.getTable().setNull(columnInfo.acceptedAtColumnIndex, row.getObjectKey(), true);
                return;
            }
            row.getTable().setDate(columnInfo.acceptedAtColumnIndex, row.getObjectKey(), value, true);
            return;
        }
        // Outside construction: validity check first, then null clears the column and any other
        // date is stored as given.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.acceptedAtColumnIndex);
            return;
        }
        proxyState.getRow$realm().setDate(columnInfo.acceptedAtColumnIndex, value);
    }

    @Override
    public Date getRejectedAt() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.rejectedAtColumnIndex)) {
            return null;
        }
        return (java.util.Date) proxyState.getRow$realm().getDate(columnInfo.rejectedAtColumnIndex);
    }

    @Override
    public void setRejectedAt(Date value) {
        // Same construction and null handling as setAcceptedAt, applied to the rejectedAt column.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.rejectedAtColumnIndex, row.getObjectKey(), true);
                return;
            }
            row.getTable().setDate(columnInfo.rejectedAtColumnIndex, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.rejectedAtColumnIndex);
            return;
        }
        proxyState.getRow$realm().setDate(columnInfo.rejectedAtColumnIndex, value);
    }

    @Override
    public Date getScannedAt() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.scannedAtColumnIndex)) {
            return null;
        }
        return (java.util.Date) proxyState.getRow$realm().getDate(columnInfo.scannedAtColumnIndex);
    }

    @Override
    public void setScannedAt(Date value) {
        // Same construction and null handling as setAcceptedAt, applied to the scannedAt column.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.scannedAtColumnIndex, row.getObjectKey(), true);
                return;
            }
            row.getTable().setDate(columnInfo.scannedAtColumnIndex, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.scannedAtColumnIndex);
            return;
        }
        proxyState.getRow$realm().setDate(columnInfo.scannedAtColumnIndex, value);
    }

    @Override
    @SuppressWarnings("cast")
    public Attendee getAttendance() {
        proxyState.getRealm$realm().checkIfValid();
        // An empty link yields null. Otherwise realm.get builds an Attendee proxy for the linked
        // row's key, with no excluded fields.
        if (proxyState.getRow$realm().isNullLink(columnInfo.attendanceColumnIndex)) {
            return null;
        }
        return proxyState.getRealm$realm().get(Attendee.class,
                proxyState.getRow$realm().getLink(columnInfo.attendanceColumnIndex),
                false, Collections.<String>emptyList());
    }

    @Override
    public void setAttendance(Attendee value) {
        // The cast is needed for copyToRealmOrUpdate below; it throws ClassCastException if the
        // proxy's realm is any other BaseRealm type.
        Realm realm = (Realm) proxyState.getRealm$realm();
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // Fields in the context's exclude set are left untouched while the object is being
            // built.
            if (proxyState.getExcludeFields$realm().contains("attendance")) {
                return;
            }
            // An unmanaged Attendee is first copied or updated into this realm so the link has a
            // row key to point at; a managed one is linked as it is.
            if (value != null && !RealmObject.isManaged(value)) {
                value = realm.copyToRealmOrUpdate(value);
            }

            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.attendanceColumnIndex);
                return;
            }

            // Checks the value before its row key is read for the link.
            proxyState.checkValidObject(value);

            row.getTable().setLink(columnInfo.attendanceColumnIndex, row.getObjectKey(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
            return;
        }

        // After construction an unmanaged value is not copied in; it goes straight to
        // checkValidObject, so callers must pass a managed object of this realm or null.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.attendanceColumnIndex);
            return;
        }
        proxyState.checkValidObject(value);
        proxyState.getRow$realm().setLink(columnInfo.attendanceColumnIndex, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey());
    }

    @Override
    @SuppressWarnings("cast")
    public Exhibitor getAppearance() {
        proxyState.getRealm$realm().checkIfValid();
        // Mirrors getAttendance for the appearance link, returning an Exhibitor proxy or null.
        if (proxyState.getRow$realm().isNullLink(columnInfo.appearanceColumnIndex)) {
            return null;
        }
        return proxyState.getRealm$realm().get(Exhibitor.class,
                proxyState.getRow$realm().getLink(columnInfo.appearanceColumnIndex),
                false, Collections.<String>emptyList());
    }

    @Override
    public void setAppearance(Exhibitor value) {
        // Follows the same steps as setAttendance. While building, it honours the exclude set and
        // copies unmanaged values in; once built, it checks validity and then links or nullifies.
        Realm realm = (Realm) proxyState.getRealm$realm();
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("appearance")) {
                return;
            }
            if (value != null && !RealmObject.isManaged(value)) {
                value = realm.copyToRealmOrUpdate(value);
            }

            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.appearanceColumnIndex);
                return;
            }

            proxyState.checkValidObject(value);

            row.getTable().setLink(columnInfo.appearanceColumnIndex, row.getObjectKey(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.appearanceColumnIndex);
            return;
        }
        proxyState.checkValidObject(value);
        proxyState.getRow$realm().setLink(columnInfo.appearanceColumnIndex, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey());
    }

    @Override
    public boolean isSelected() {
        proxyState.getRealm$realm().checkIfValid();
        // The column is required, so no null check is needed. Note that isSelected reads the
        // isSynced column.
        return proxyState.getRow$realm().getBoolean(columnInfo.isSyncedColumnIndex);
    }

    @Override
    public void setSelected(boolean value) {
        // A boolean cannot be null, so unlike the date setters there is no branch that clears the
        // column.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.isSyncedColumnIndex, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.isSyncedColumnIndex, value);
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        // Exposes the state so other proxies and the static helpers can read this object's realm
        // and row key, as setAttendance does on the value it links.
        return proxyState;
    }

    /**
     * Returns a managed InvitationRecord for object. That is the object itself when it is already
     * live in a realm at the same path, or a proxy cached earlier in this pass. When update is
     * true and a row with the same _id exists, that row is overwritten. Otherwise a new row is
     * made by copy.
     */
    public static InvitationRecord copyOrUpdate(Realm realm, AppearanceContactRequestRealmColumnInfo columnInfo, InvitationRecord object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Frozen objects skip this shortcut and are always copied, even when they come from the
        // same file.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy objectProxy = (RealmObjectProxy) object;
            if (objectProxy.realmGet$proxyState().getRealm$realm() != null) {
                final BaseRealm otherRealm = objectProxy.realmGet$proxyState().getRealm$realm();
                // Managed objects that belong to another thread are refused rather than read
                // across threads.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other" +
                            " threads cannot be copied into this Realm instance.");
                }
                // Same path means the same realm file, so the object is already stored and nothing
                // is copied.
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }

        BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cache maps source objects to the proxies made earlier in this pass, so an object
        // reached twice through links ends up as one row.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (InvitationRecord) cachedRealmObject;
        }

        AppearanceContactRequestRealmProxy realmObjectCopy = null;
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.getTable(InvitationRecord.class);
            long pkColumnIndex = columnInfo.idColumnIndex;
            // Example: if fetchId returns "k1" and a row with _id "k1" exists, its index is found
            // and that row is wrapped and then updated; -1 means there is no such row, so the code
            // falls back to copy.
            long rowIndex = table.findFirstString(pkColumnIndex, object.fetchId());
            if (rowIndex == -1L) {
                canUpdate = false;
            } else {
                try {
                    // The context is set only around the constructor so the new proxy binds to the
                    // found row; the finally block clears it even if construction throws.
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), columnInfo, false, Collections.<String> emptyList());
                    realmObjectCopy = new AppearanceContactRequestRealmProxy();
                    // Cached before update follows any links, so a cycle that leads back to object
                    // finds this proxy instead of updating the row again.
                    cache.put(object, realmObjectCopy);
                } finally {
                    objectContext.clear();
                }
            }
        }

        if (canUpdate) {
            return update(realm, columnInfo, realmObjectCopy, object, cache, flags);
        } else {
            return copy(realm, columnInfo, object, update, cache, flags);
        }
    }

    /**
     * Creates a new row from newObject. Scalar columns are gathered in the builder and written
     * when builder.createNewObject() creates the row. The new proxy is cached before any link is followed, so a
     * cycle back to newObject resolves to realmObjectCopy. Links are set only afterwards, because
     * their setters need the row to exist. The update flag is passed on to the linked copies.
     */
    public static InvitationRecord copy(Realm realm, AppearanceContactRequestRealmColumnInfo columnInfo, InvitationRecord newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // A source already copied in this pass returns its proxy, so two links to the same object
        // never create two rows.
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (InvitationRecord) cachedRealmObject;
        }

        Table table = realm.getTable(InvitationRecord.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        builder.addString(columnInfo.idColumnIndex, newObject.fetchId());
        builder.addDate(columnInfo.acceptedAtColumnIndex, newObject.getAcceptedAt());
        builder.addDate(columnInfo.rejectedAtColumnIndex, newObject.getRejectedAt());
        builder.addDate(columnInfo.scannedAtColumnIndex, newObject.getScannedAt());
        builder.addBoolean(columnInfo.isSyncedColumnIndex, newObject.isSelected());

        AppearanceContactRequestRealmProxy realmObjectCopy = newRowBackedInstance(realm, builder.createNewObject());
        cache.put(newObject, realmObjectCopy);

        Attendee attendanceObj = newObject.getAttendance();
        // The proxy is already built at this point, so the setter takes its non-construction path
        // and clears the link on the row.
        if (attendanceObj == null) {
            realmObjectCopy.setAttendance(null);
        } else {
            // A linked object copied earlier in this pass is reused. Otherwise it is copied or
            // updated recursively with the same cache, so its own links can point back to
            // realmObjectCopy.
            Attendee cachedattendance = (Attendee) cache.get(attendanceObj);
            if (cachedattendance != null) {
                realmObjectCopy.setAttendance(cachedattendance);
            } else {
                realmObjectCopy.setAttendance(AttendanceRealmProxy.copyOrUpdate(realm, (AttendanceRealmProxy.a_2) realm.getSchema().getColumnInfo(Attendee.class), attendanceObj, update, cache, flags));
            }
        }

        Exhibitor appearanceObj = newObject.getAppearance();
        if (appearanceObj == null) {
            realmObjectCopy.setAppearance(null);
        } else {
            Exhibitor cachedappearance = (Exhibitor) cache.get(appearanceObj);
            if (cachedappearance != null) {
                realmObjectCopy.setAppearance(cachedappearance);
            } else {
                realmObjectCopy.setAppearance(AppearanceRealmProxy.copyOrUpdate(realm, (AppearanceRealmProxy.AppearanceRealmColumnInfo) realm.getSchema().getColumnInfo(Exhibitor.class), appearanceObj, update, cache, flags));
            }
        }

        return realmObjectCopy;
    }

    /**
     * Writes object as a new row using native calls and returns its row key. A managed object
     * already in a realm at this path is not written; its existing key is returned instead. An _id
     * that already exists raises an error.
     */
    public static long insert(Realm realm, InvitationRecord object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)
            && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getObjectKey();
        }
        Table table = realm.getTable(InvitationRecord.class);
        long tableNativePtr = table.getNativePtr();
        AppearanceContactRequestRealmColumnInfo columnInfo = (AppearanceContactRequestRealmColumnInfo) realm.getSchema().getColumnInfo(InvitationRecord.class);
        long pkColumnIndex = columnInfo.idColumnIndex;
        long rowIndex = -1L;
        // A null _id skips the lookup, so rowIndex stays -1 and a row is created with a null key.
        Object primaryKeyValue = object.fetchId();
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, (String)primaryKeyValue);
        }
        if (rowIndex == -1L) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
        } else {
            // In insert, an existing row with the same _id is an error, unlike insertOrUpdate,
            // which reuses that row.
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        // Cached before links are followed, so a link that leads back to object reuses this key
        // instead of inserting object again.
        cache.put(object, rowIndex);
        java.util.Date realmGet$acceptedAt = object.getAcceptedAt();
        // Null dates are not written: the row was just created, so the column is left as it was
        // created.
        if (realmGet$acceptedAt != null) {
            // Stores the milliseconds from Date.getTime; the last argument false marks the value
            // as not a default.
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.acceptedAtColumnIndex, rowIndex, realmGet$acceptedAt.getTime(), false);
        }
        java.util.Date realmGet$rejectedAt = object.getRejectedAt();
        if (realmGet$rejectedAt != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.rejectedAtColumnIndex, rowIndex, realmGet$rejectedAt.getTime(), false);
        }
        java.util.Date realmGet$scannedAt = object.getScannedAt();
        if (realmGet$scannedAt != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.scannedAtColumnIndex, rowIndex, realmGet$scannedAt.getTime(), false);
        }

        Attendee attendanceObj = object.getAttendance();
        if (attendanceObj != null) {
            // A linked object not yet in the cache is inserted first, and its returned key is then
            // stored in the link column.
            Long cache_attendance = cache.get(attendanceObj);
            if (cache_attendance == null) {
                cache_attendance = AttendanceRealmProxy.insert(realm, attendanceObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.attendanceColumnIndex, rowIndex, cache_attendance, false);
        }

        Exhibitor appearanceObj = object.getAppearance();
        if (appearanceObj != null) {
            Long cache_appearance = cache.get(appearanceObj);
            if (cache_appearance == null) {
                cache_appearance = AppearanceRealmProxy.insert(realm, appearanceObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.appearanceColumnIndex, rowIndex, cache_appearance, false);
        }

        // The boolean is always written, whether true or false, because the column is required.
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isSyncedColumnIndex, rowIndex, object.isSelected(), false);
        return rowIndex;
    }

    /**
     * Works like insert, except that a row with the same _id is reused and overwritten instead of
     * raising an error.
     */
    public static long insertOrUpdate(Realm realm, InvitationRecord object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)
            && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getObjectKey();
        }
        Table table = realm.getTable(InvitationRecord.class);
        long tableNativePtr = table.getNativePtr();
        AppearanceContactRequestRealmColumnInfo columnInfo = (AppearanceContactRequestRealmColumnInfo) realm.getSchema().getColumnInfo(InvitationRecord.class);
        long pkColumnIndex = columnInfo.idColumnIndex;
        long rowIndex = -1L;
        Object primaryKeyValue = object.fetchId();
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, (String)primaryKeyValue);
        }
        if (rowIndex == -1L) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
        }
        cache.put(object, rowIndex);
        java.util.Date realmGet$acceptedAt = object.getAcceptedAt();
        if (realmGet$acceptedAt != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.acceptedAtColumnIndex, rowIndex, realmGet$acceptedAt.getTime(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.acceptedAtColumnIndex, rowIndex, false);
        }
        java.util.Date realmGet$rejectedAt = object.getRejectedAt();
        if (realmGet$rejectedAt != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.rejectedAtColumnIndex, rowIndex, realmGet$rejectedAt.getTime(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.rejectedAtColumnIndex, rowIndex, false);
        }
        java.util.Date realmGet$scannedAt = object.getScannedAt();
        if (realmGet$scannedAt != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.scannedAtColumnIndex, rowIndex, realmGet$scannedAt.getTime(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.scannedAtColumnIndex, rowIndex, false);
        }

        Attendee attendanceObj = object.getAttendance();
        if (attendanceObj != null) {
            Long cache_attendance = cache.get(attendanceObj);
            if (cache_attendance == null) {
                // Linked objects are upserted too, so linked rows whose keys already exist are
                // overwritten.
                cache_attendance = AttendanceRealmProxy.insertOrUpdate(realm, attendanceObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.attendanceColumnIndex, rowIndex, cache_attendance, false);
        } else {
            // A missing link clears any link the reused row had before.
            Table.nativeNullifyLink(tableNativePtr, columnInfo.attendanceColumnIndex, rowIndex);
        }

        Exhibitor appearanceObj = object.getAppearance();
        if (appearanceObj != null) {
            Long cache_appearance = cache.get(appearanceObj);
            if (cache_appearance == null) {
                cache_appearance = AppearanceRealmProxy.insertOrUpdate(realm, appearanceObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.appearanceColumnIndex, rowIndex, cache_appearance, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.appearanceColumnIndex, rowIndex);
        }

        Table.nativeSetBoolean(tableNativePtr, columnInfo.isSyncedColumnIndex, rowIndex, object.isSelected(), false);
        return rowIndex;
    }

    /**
     * Writes each object from the iterator with the same upsert rules as insertOrUpdate. It shares
     * one table pointer and one column-info lookup across the whole batch and returns no keys.
     */
    public static void insertList(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(InvitationRecord.class);
        long tableNativePtr = table.getNativePtr();
        AppearanceContactRequestRealmColumnInfo columnInfo = (AppearanceContactRequestRealmColumnInfo) realm.getSchema().getColumnInfo(InvitationRecord.class);
        long pkColumnIndex = columnInfo.idColumnIndex;
        InvitationRecord object = null;
        while (objects.hasNext()) {
            object = (InvitationRecord) objects.next();
            // Objects already in the cache are skipped, such as one reached earlier through a link
            // or listed twice in the iterator.
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)
                    && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    // An object already live at this path is only recorded by its row key, not
                    // rewritten.
                    cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey());
                    continue;
                }
                long rowIndex = -1L;
                Object primaryKeyValue = object.fetchId();
                if (primaryKeyValue != null) {
                    rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, (String)primaryKeyValue);
                }
                // An existing row with this _id is reused and overwritten, so a second object with
                // the same _id overwrites the values of the first instead of raising an error.
                if (rowIndex == -1L) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
                }
                cache.put(object, rowIndex);
                java.util.Date realmGet$acceptedAt = object.getAcceptedAt();
                if (realmGet$acceptedAt != null) {
                    Table.nativeSetTimestamp(tableNativePtr, columnInfo.acceptedAtColumnIndex, rowIndex, realmGet$acceptedAt.getTime(), false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.acceptedAtColumnIndex, rowIndex, false);
                }
                java.util.Date realmGet$rejectedAt = object.getRejectedAt();
                if (realmGet$rejectedAt != null) {
                    Table.nativeSetTimestamp(tableNativePtr, columnInfo.rejectedAtColumnIndex, rowIndex, realmGet$rejectedAt.getTime(), false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.rejectedAtColumnIndex, rowIndex, false);
                }
                java.util.Date realmGet$scannedAt = object.getScannedAt();
                if (realmGet$scannedAt != null) {
                    Table.nativeSetTimestamp(tableNativePtr, columnInfo.scannedAtColumnIndex, rowIndex, realmGet$scannedAt.getTime(), false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.scannedAtColumnIndex, rowIndex, false);
                }

                Attendee attendanceObj = object.getAttendance();
                if (attendanceObj != null) {
                    Long cache_attendance = cache.get(attendanceObj);
                    if (cache_attendance == null) {
                        // Linked objects are also written with insertOrUpdate, even inside this
                        // batch.
                        cache_attendance = AttendanceRealmProxy.insertOrUpdate(realm, attendanceObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.attendanceColumnIndex, rowIndex, cache_attendance, false);
                } else {
                    Table.nativeNullifyLink(tableNativePtr, columnInfo.attendanceColumnIndex, rowIndex);
                }

                Exhibitor appearanceObj = object.getAppearance();
                if (appearanceObj != null) {
                    Long cache_appearance = cache.get(appearanceObj);
                    if (cache_appearance == null) {
                        cache_appearance = AppearanceRealmProxy.insertOrUpdate(realm, appearanceObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.appearanceColumnIndex, rowIndex, cache_appearance, false);
                } else {
                    Table.nativeNullifyLink(tableNativePtr, columnInfo.appearanceColumnIndex, rowIndex);
                }

                Table.nativeSetBoolean(tableNativePtr, columnInfo.isSyncedColumnIndex, rowIndex, object.isSelected(), false);
            }
        }
    }

    /**
     * Builds an unmanaged InvitationRecord from realmObject and follows links down to maxDepth
     * levels; links beyond that limit come back null. Example: with maxDepth 0 the copy keeps its
     * dates and flag, but both links are null, because the linked calls run at depth 1, which is
     * greater than 0.
     */
    public static InvitationRecord createDetachedCopy(InvitationRecord realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        InvitationRecord unmanagedObject;
        // On the first visit, a new object is cached with its depth before any link is followed,
        // so a cycle back to realmObject returns that object.
        if (cachedObject == null) {
            unmanagedObject = new InvitationRecord();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                return (InvitationRecord)cachedObject.object;
            }
            // Example: an object first seen at depth 2 and reached again at depth 1 is refilled,
            // and its minDepth becomes 1, so its links now reach one level deeper than before.
            unmanagedObject = (InvitationRecord)cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        Realm realm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();
        // Values go through the unmanaged object's own setters. setId works here because the
        // target is a plain InvitationRecord, not a proxy.
        unmanagedObject.setId(realmObject.fetchId());
        unmanagedObject.setAcceptedAt(realmObject.getAcceptedAt());
        unmanagedObject.setRejectedAt(realmObject.getRejectedAt());
        unmanagedObject.setScannedAt(realmObject.getScannedAt());

        // Finally handle relations.
        unmanagedObject.setAttendance(AttendanceRealmProxy.createDetachedCopy(realmObject.getAttendance(), currentDepth + 1, maxDepth, cache));
        unmanagedObject.setAppearance(AppearanceRealmProxy.createDetachedCopy(realmObject.getAppearance(), currentDepth + 1, maxDepth, cache));

        unmanagedObject.setSelected(realmObject.isSelected());
        return unmanagedObject;
    }

    /**
     * Wraps an existing row in a new proxy. The context is set so the proxy built next picks up
     * this realm, row and column info, then cleared so it does not carry over into the next proxy
     * built on this thread.
     */
    static AppearanceContactRequestRealmProxy newRowBackedInstance(BaseRealm realm, Row row) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // Passing false for the default-value flag means the setters ignore values assigned while
        // the proxy is being built, so the row keeps what it already holds.
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(InvitationRecord.class), false, Collections.<String>emptyList());
        AppearanceContactRequestRealmProxy proxyObject = new AppearanceContactRequestRealmProxy();
        objectContext.clear();
        return proxyObject;
    }

    /**
     * Overwrites the row behind realmObject with every field of newObject in one builder write,
     * then returns realmObject. Linked objects are copied or updated with update set to true,
     * whatever the caller passed.
     */
    static InvitationRecord update(Realm realm, AppearanceContactRequestRealmColumnInfo columnInfo, InvitationRecord realmObject, InvitationRecord newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        Table table = realm.getTable(InvitationRecord.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        builder.addString(columnInfo.idColumnIndex, newObject.fetchId());
        builder.addDate(columnInfo.acceptedAtColumnIndex, newObject.getAcceptedAt());
        builder.addDate(columnInfo.rejectedAtColumnIndex, newObject.getRejectedAt());
        builder.addDate(columnInfo.scannedAtColumnIndex, newObject.getScannedAt());

        Attendee attendanceObj = newObject.getAttendance();
        if (attendanceObj == null) {
            // A null link is queued as null, so the existing link is cleared rather than kept.
            builder.addNull(columnInfo.attendanceColumnIndex);
        } else {
            Attendee cachedattendance = (Attendee) cache.get(attendanceObj);
            if (cachedattendance != null) {
                builder.addObject(columnInfo.attendanceColumnIndex, cachedattendance);
            } else {
                builder.addObject(columnInfo.attendanceColumnIndex, AttendanceRealmProxy.copyOrUpdate(realm, (AttendanceRealmProxy.a_2) realm.getSchema().getColumnInfo(Attendee.class), attendanceObj, true, cache, flags));
            }
        }

        Exhibitor appearanceObj = newObject.getAppearance();
        if (appearanceObj == null) {
            builder.addNull(columnInfo.appearanceColumnIndex);
        } else {
            Exhibitor cachedappearance = (Exhibitor) cache.get(appearanceObj);
            if (cachedappearance != null) {
                builder.addObject(columnInfo.appearanceColumnIndex, cachedappearance);
            } else {
                builder.addObject(columnInfo.appearanceColumnIndex, AppearanceRealmProxy.copyOrUpdate(realm, (AppearanceRealmProxy.AppearanceRealmColumnInfo) realm.getSchema().getColumnInfo(Exhibitor.class), appearanceObj, true, cache, flags));
            }
        }

        builder.addBoolean(columnInfo.isSyncedColumnIndex, newObject.isSelected());

        // Applies all the queued values to the existing row in one step; nothing is written before
        // this call.
        builder.updateExistingTopLevelObject();
        return realmObject;
    }

    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        // For an invalid object, a fixed text is returned instead of reading its columns, which
        // would throw.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("AppearanceContactRequestRealm = proxy[");
        stringBuilder.append("{_id:");
        stringBuilder.append(fetchId());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{acceptedAt:");
        stringBuilder.append(getAcceptedAt() != null ? getAcceptedAt() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{rejectedAt:");
        stringBuilder.append(getRejectedAt() != null ? getRejectedAt() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{scannedAt:");
        stringBuilder.append(getScannedAt() != null ? getScannedAt() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{attendance:");
        // Links print only the target table's name, not the linked object, so a cycle between
        // objects cannot recurse here.
        stringBuilder.append(getAttendance() != null ? "AttendanceRealm" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{appearance:");
        stringBuilder.append(getAppearance() != null ? "AppearanceRealm" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{isSynced:");
        stringBuilder.append(isSelected());
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public int hashCode() {
        // The hash depends only on the realm path, table name and row key, not on column values,
        // so it stays the same when fields change. Example: an objectKey of 4294967297 (2^32 + 1)
        // folds to (2^32 + 1) ^ 1 = 2^32, whose low 32 bits are 0.
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long objectKey = proxyState.getRow$realm().getObjectKey();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        result = 31 * result + (int) (objectKey ^ (objectKey >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        // Two proxies are equal only when they share the realm path, frozen state and version, and
        // address the same row key in the same table; field values are never compared.
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        AppearanceContactRequestRealmProxy aAppearanceContactRequestRealm = (AppearanceContactRequestRealmProxy)o;

        BaseRealm realm = proxyState.getRealm$realm();
        BaseRealm otherRealm = aAppearanceContactRequestRealm.proxyState.getRealm$realm();
        String path = realm.getPath();
        String otherPath = otherRealm.getPath();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        if (realm.isFrozen() != otherRealm.isFrozen()) {
            return false;
        }
        // Objects read at different versions of the same file are not equal, even when they
        // address the same row.
        if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
            return false;
        }

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aAppearanceContactRequestRealm.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        if (proxyState.getRow$realm().getObjectKey() != aAppearanceContactRequestRealm.proxyState.getRow$realm().getObjectKey()) return false;

        return true;
    }

    // Realm accessors: the model's own accessors read and write the row
    @Override
    public Date getAcceptedAtDate() {
        return getAcceptedAt();
    }

    /**
     * Each accessor here forwards to a row-backed one above. For example, getAppearanceBean reads
     * the appearance link, and setScannedAttendanceRef writes the attendance link.
     */
    @Override
    public Exhibitor getAppearanceBean() {
        return getAppearance();
    }

    @Override
    public String getId() {
        // getId exposes the primary key by delegating to fetchId, so it reads the _id column of
        // the row.
        return fetchId();
    }

    @Override
    public Date getRejectedAtDate() {
        return getRejectedAt();
    }

    @Override
    public Date getScannedAtDate() {
        return getScannedAt();
    }

    @Override
    public Attendee getScannedAttendanceRef() {
        return getAttendance();
    }

    @Override
    public void setAcceptedAtDate(Date value) {
        setAcceptedAt(value);
    }

    @Override
    public void setAppearanceBean(Exhibitor value) {
        setAppearance(value);
    }

    @Override
    public void setRejectedAtDate(Date value) {
        setRejectedAt(value);
    }

    @Override
    public void setScannedAtDate(Date value) {
        setScannedAt(value);
    }

    @Override
    public void setScannedAttendanceRef(Attendee value) {
        setAttendance(value);
    }

    @Override
    public boolean getSelected() {
        // Reads the isSynced column, just as isSelected does.
        return isSelected();
    }
}
