/*
 * Binds the AttendanceRecord model to a Realm table named "ConnectionRequestRealm", which has a
 * string primary key _id, a required status string, four object links and an optional createdAt
 * date. Each instance is a live view of one row: its getters and setters read and write that row
 * through column keys held in ConnectionRequestRealmColumnInfo. proxyState has no initializer, so
 * realm$injectObjectContext must fill it from the thread-local BaseRealm.objectContext before the
 * constructor body runs. The caller therefore sets that context, constructs the proxy and then
 * clears the context, as newProxyInstance and copyOrUpdate do. The static copy, copyOrUpdate,
 * update, insert and insertOrUpdate methods write unmanaged object graphs into a Realm and share
 * an identity cache so that link cycles end; createDetachedCopy reads a graph back out, down to a
 * depth limit.
 */
package io.realm;

import app.models.Exhibitor;
import app.models2.Attendee;
import app.attendance4.AttendanceRecord;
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

/**
 * Callers see an ordinary AttendanceRecord, but every accessor overridden here goes to the stored
 * row rather than to the model's own fields.
 */
public class ConnectionRequestRealmProxy extends AttendanceRecord implements RealmObjectProxy {

    /**
     * Built once when the class loads. getExpectedObjectSchemaInfo hands out this same instance on
     * every call.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchema();

    /**
     * Column keys for the table in the Realm this object belongs to. The value comes from the
     * object context in realm$injectObjectContext and is not reassigned later.
     */
    private ConnectionRequestRealmColumnInfo columnInfo;
    /**
     * Holds the Realm, the row, the accept-default flag and the excluded field names. It stays
     * null until realm$injectObjectContext runs, and it reports isUnderConstruction until the
     * constructor calls setConstructionFinished.
     */
    private ProxyState<AttendanceRecord> proxyState;

    /**
     * Maps each of the seven properties to the column key it has in the schema that is actually
     * open, so row reads and writes never look up columns by name.
     */
    static final class ConnectionRequestRealmColumnInfo extends ColumnInfo {
        /**
         * Each key below comes from addColumnDetails and is the column argument of every row
         * access in the proxy for that property.
         */
        long idIndex;
        long statusIndex;
        long fromAttendanceIndex;
        long fromAppearanceIndex;
        long toAttendanceIndex;
        long toAppearanceIndex;
        long createdAtIndex;

        ConnectionRequestRealmColumnInfo(OsSchemaInfo schemaInfo) {
            // The seven passed to super matches the seven addColumnDetails calls below. Adding a
            // property means changing both places, plus copy.
            super(7);
            // The class name looked up here must match the one passed to the builder in
            // createExpectedObjectSchema, or no schema entry is found for the columns.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("ConnectionRequestRealm");
            this.idIndex = this.addColumnDetails("_id", "_id", objectSchemaInfo);
            this.statusIndex = this.addColumnDetails("status", "status", objectSchemaInfo);
            this.fromAttendanceIndex = this.addColumnDetails("fromAttendance", "fromAttendance", objectSchemaInfo);
            this.fromAppearanceIndex = this.addColumnDetails("fromAppearance", "fromAppearance", objectSchemaInfo);
            this.toAttendanceIndex = this.addColumnDetails("toAttendance", "toAttendance", objectSchemaInfo);
            this.toAppearanceIndex = this.addColumnDetails("toAppearance", "toAppearance", objectSchemaInfo);
            this.createdAtIndex = this.addColumnDetails("createdAt", "createdAt", objectSchemaInfo);
        }

        @Override
        protected final void copy(ColumnInfo src, ColumnInfo dst) {
            // Overwrites every key in dst with the key in src. Both arguments must be this
            // subclass, or the casts throw ClassCastException. A field added above but not copied
            // here would keep a stale key in dst.
            final ConnectionRequestRealmColumnInfo src1 = (ConnectionRequestRealmColumnInfo) src;
            final ConnectionRequestRealmColumnInfo dst1 = (ConnectionRequestRealmColumnInfo) dst;
            dst1.idIndex = src1.idIndex;
            dst1.statusIndex = src1.statusIndex;
            dst1.fromAttendanceIndex = src1.fromAttendanceIndex;
            dst1.fromAppearanceIndex = src1.fromAppearanceIndex;
            dst1.toAttendanceIndex = src1.toAttendanceIndex;
            dst1.toAppearanceIndex = src1.toAppearanceIndex;
            dst1.createdAtIndex = src1.createdAtIndex;
        }
    }

    /**
     * Until this call every setter takes its under-construction branch. After it, writes go
     * straight to the row and checkIfValid runs first.
     */
    ConnectionRequestRealmProxy() {
        proxyState.setConstructionFinished();
    }

    /**
     * During construction the value is written through the table with the default-value flag set,
     * and only if the context accepts default values. After construction it goes straight to the
     * row.
     */
    @Override
    public void setStatus(String status) {
        if (proxyState.isUnderConstruction()) {
            // When the context refuses default values, an assignment made while the object is
            // being built is dropped silently.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            // The status column is required in createExpectedObjectSchema, so both branches reject
            // null with IllegalArgumentException before anything is written.
            if (status == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'status' to null.");
            }
            row.getTable().setString(columnInfo.statusIndex, row.getObjectKey(), status, true);
        } else {
            // Throws if the Realm is closed or is used from a thread other than its own, before
            // any write reaches the row.
            proxyState.getRealm$realm().checkIfValid();
            if (status == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'status' to null.");
            }
            proxyState.getRow$realm().setString(columnInfo.statusIndex, status);
        }
    }

    /**
     * Returns null for an empty link. Otherwise it asks the Realm for an Exhibitor object over the
     * linked object key, with default values off and no excluded fields. The schema declares this
     * link's target as "AppearanceRealm".
     */
    @Override
    public Exhibitor getFromAppearance() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.fromAppearanceIndex)) {
            return null;
        }
        return proxyState.getRealm$realm().get(Exhibitor.class, proxyState.getRow$realm().getLink(columnInfo.fromAppearanceIndex), false, Collections.<String>emptyList());
    }

    /**
     * Links need the target's object key. During construction an unmanaged value is first copied
     * in with copyToRealmOrUpdate. After construction no copy is made, and checkValidObject must
     * accept the value before its key is read.
     */
    @Override
    public void setFromAttendance(Attendee fromAttendance) {
        // The cast to Realm is needed because copyToRealmOrUpdate is called on it. The cast runs
        // in both branches, even when the value is null.
        final Realm realm = (Realm) proxyState.getRealm$realm();
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // A field named in the excluded set is left untouched during construction, even when
            // default values are accepted.
            if (!proxyState.getExcludeFields$realm().contains("fromAttendance")) {
                if (fromAttendance != null && !RealmObject.isManaged(fromAttendance)) {
                    fromAttendance = realm.copyToRealmOrUpdate(fromAttendance);
                }
                final Row row = proxyState.getRow$realm();
                // At this point the value is either null or managed by this Realm. Null clears the
                // link, and anything else is linked by its object key.
                if (fromAttendance == null) {
                    row.nullifyLink(columnInfo.fromAttendanceIndex);
                } else {
                    proxyState.checkValidObject(fromAttendance);
                    // The cast to RealmObjectProxy holds because the value has just been copied
                    // in, or was already managed by a Realm.
                    row.getTable().setLink(columnInfo.fromAttendanceIndex, row.getObjectKey(), ((RealmObjectProxy) fromAttendance).realmGet$proxyState().getRow$realm().getObjectKey(), true);
                }
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            // An explicit null clears the link instead of leaving the old target in place.
            if (fromAttendance == null) {
                proxyState.getRow$realm().nullifyLink(columnInfo.fromAttendanceIndex);
            } else {
                proxyState.checkValidObject(fromAttendance);
                proxyState.getRow$realm().setLink(columnInfo.fromAttendanceIndex, ((RealmObjectProxy) fromAttendance).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        }
    }

    /**
     * createdAt is the one optional plain column, so the null check comes before getDate and null
     * is a normal result.
     */
    @Override
    public java.util.Date getCreatedAt() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.createdAtIndex)) {
            return null;
        }
        return proxyState.getRow$realm().getDate(columnInfo.createdAtIndex);
    }

    /**
     * No null check is made here, because the column is declared required and setStatus never
     * stores null.
     */
    @Override
    public String getStatus() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.statusIndex);
    }

    @Override
    public Attendee getFromAttendance() {
        // Like getFromAppearance, but the target class is Attendee and the schema target is
        // "AttendanceRealm".
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.fromAttendanceIndex)) {
            return null;
        }
        return proxyState.getRealm$realm().get(Attendee.class, proxyState.getRow$realm().getLink(columnInfo.fromAttendanceIndex), false, Collections.<String>emptyList());
    }

    /**
     * Same steps as setFromAttendance, applied to the toAttendance column and its own
     * excluded-field check.
     */
    @Override
    public void setToAttendance(Attendee toAttendance) {
        final Realm realm = (Realm) proxyState.getRealm$realm();
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // The excluded-field name checked here must match the property name used in
            // createExpectedObjectSchema.
            if (!proxyState.getExcludeFields$realm().contains("toAttendance")) {
                if (toAttendance != null && !RealmObject.isManaged(toAttendance)) {
                    toAttendance = realm.copyToRealmOrUpdate(toAttendance);
                }
                final Row row = proxyState.getRow$realm();
                if (toAttendance == null) {
                    row.nullifyLink(columnInfo.toAttendanceIndex);
                } else {
                    proxyState.checkValidObject(toAttendance);
                    row.getTable().setLink(columnInfo.toAttendanceIndex, row.getObjectKey(), ((RealmObjectProxy) toAttendance).realmGet$proxyState().getRow$realm().getObjectKey(), true);
                }
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (toAttendance == null) {
                proxyState.getRow$realm().nullifyLink(columnInfo.toAttendanceIndex);
            } else {
                proxyState.checkValidObject(toAttendance);
                proxyState.getRow$realm().setLink(columnInfo.toAttendanceIndex, ((RealmObjectProxy) toAttendance).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        }
    }

    /**
     * Same null-link shortcut as getFromAppearance, read from the toAppearance column.
     */
    @Override
    public Exhibitor getToAppearance() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.toAppearanceIndex)) {
            return null;
        }
        return proxyState.getRealm$realm().get(Exhibitor.class, proxyState.getRow$realm().getLink(columnInfo.toAppearanceIndex), false, Collections.<String>emptyList());
    }

    /**
     * Null is allowed because the column is optional. During construction null is written with
     * setNull and the default-value flag.
     */
    @Override
    public void setCreatedAt(java.util.Date createdAt) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (createdAt == null) {
                row.getTable().setNull(columnInfo.createdAtIndex, row.getObjectKey(), true);
            } else {
                row.getTable().setDate(columnInfo.createdAtIndex, row.getObjectKey(), createdAt, true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (createdAt == null) {
                proxyState.getRow$realm().setNull(columnInfo.createdAtIndex);
            } else {
                proxyState.getRow$realm().setDate(columnInfo.createdAtIndex, createdAt);
            }
        }
    }

    /**
     * Same steps as setFromAttendance, for the toAppearance column with Exhibitor values.
     */
    @Override
    public void setToAppearance(Exhibitor toAppearance) {
        final Realm realm = (Realm) proxyState.getRealm$realm();
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (!proxyState.getExcludeFields$realm().contains("toAppearance")) {
                if (toAppearance != null && !RealmObject.isManaged(toAppearance)) {
                    toAppearance = realm.copyToRealmOrUpdate(toAppearance);
                }
                final Row row = proxyState.getRow$realm();
                if (toAppearance == null) {
                    row.nullifyLink(columnInfo.toAppearanceIndex);
                } else {
                    proxyState.checkValidObject(toAppearance);
                    row.getTable().setLink(columnInfo.toAppearanceIndex, row.getObjectKey(), ((RealmObjectProxy) toAppearance).realmGet$proxyState().getRow$realm().getObjectKey(), true);
                }
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (toAppearance == null) {
                proxyState.getRow$realm().nullifyLink(columnInfo.toAppearanceIndex);
            } else {
                proxyState.checkValidObject(toAppearance);
                proxyState.getRow$realm().setLink(columnInfo.toAppearanceIndex, ((RealmObjectProxy) toAppearance).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        }
    }

    /**
     * The primary key is set only when the row is first created, by OsObjectBuilder or
     * createRowWithPrimaryKey. Here the call is a no-op while under construction, whatever the
     * default-value flag says. After construction it always throws, and checkIfValid runs first so
     * a closed Realm reports its own error.
     */
    @Override
    public void setId(String id) {
        if (proxyState.isUnderConstruction()) {
            // The primary key is written when the object is created
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        throw new RealmException("Primary key field '_id' cannot be changed after object was created.");
    }

    /**
     * Same steps as setFromAttendance, for the fromAppearance column with Exhibitor values.
     */
    @Override
    public void setFromAppearance(Exhibitor fromAppearance) {
        final Realm realm = (Realm) proxyState.getRealm$realm();
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (!proxyState.getExcludeFields$realm().contains("fromAppearance")) {
                if (fromAppearance != null && !RealmObject.isManaged(fromAppearance)) {
                    fromAppearance = realm.copyToRealmOrUpdate(fromAppearance);
                }
                final Row row = proxyState.getRow$realm();
                if (fromAppearance == null) {
                    row.nullifyLink(columnInfo.fromAppearanceIndex);
                } else {
                    proxyState.checkValidObject(fromAppearance);
                    row.getTable().setLink(columnInfo.fromAppearanceIndex, row.getObjectKey(), ((RealmObjectProxy) fromAppearance).realmGet$proxyState().getRow$realm().getObjectKey(), true);
                }
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (fromAppearance == null) {
                proxyState.getRow$realm().nullifyLink(columnInfo.fromAppearanceIndex);
            } else {
                proxyState.checkValidObject(fromAppearance);
                proxyState.getRow$realm().setLink(columnInfo.fromAppearanceIndex, ((RealmObjectProxy) fromAppearance).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        }
    }

    @Override
    public String getId() {
        // The primary key column is required, so a valid row yields a non-null string here.
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.idIndex);
    }

    /**
     * Same null-link shortcut as getFromAttendance, read from the toAttendance column.
     */
    @Override
    public Attendee getToAttendance() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.toAttendanceIndex)) {
            return null;
        }
        return proxyState.getRealm$realm().get(Attendee.class, proxyState.getRow$realm().getLink(columnInfo.toAttendanceIndex), false, Collections.<String>emptyList());
    }

    /**
     * Returns null if realm$injectObjectContext has not yet run.
     */
    @Override
    @SuppressWarnings("cast")
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Runs at most once per instance because of the null guard. The thread-local context must
     * already hold this object's Realm and row. Its column info must be a
     * ConnectionRequestRealmColumnInfo, or the cast throws.
     */
    @Override
    public void realm$injectObjectContext() {
        if (proxyState != null) return;

        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        columnInfo = (ConnectionRequestRealmColumnInfo) context.getColumnInfo();
        proxyState = new ProxyState<AttendanceRecord>(this);
        // Construction-time setters read the accept-default flag and the excluded fields, so both
        // must be set before the constructor finishes.
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
    }

    /**
     * Invalid objects return "Invalid object" without touching the row, because the getters would
     * throw on them.
     */
    @Override
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("ConnectionRequestRealm = proxy[");
        stringBuilder.append("{_id:");
        stringBuilder.append(getId());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{status:");
        stringBuilder.append(getStatus());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{fromAttendance:");
        // Linked objects are shown only by their schema class name, never by their contents, so a
        // cycle between objects cannot make this method recurse.
        stringBuilder.append(getFromAttendance() != null ? "AttendanceRealm" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{fromAppearance:");
        stringBuilder.append(getFromAppearance() != null ? "AppearanceRealm" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{toAttendance:");
        stringBuilder.append(getToAttendance() != null ? "AttendanceRealm" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{toAppearance:");
        stringBuilder.append(getToAppearance() != null ? "AppearanceRealm" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{createdAt:");
        // getCreatedAt is read twice, once for the null test and once for the text.
        stringBuilder.append(getCreatedAt() != null ? getCreatedAt() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Combines the Realm path, the table name and the object key using 17 and 31. This is a subset
     * of what equals compares, so equal proxies get equal hashes.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getObjectKey();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit key into an int by XORing its two halves. For example, key 0x100000002
        // XOR 0x1 gives 0x100000003, which becomes 3 after the cast.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Two proxies are equal only over the same row of the same table in the same Realm file, with
     * the same frozen state and the same version.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null) return false;

        // Requires the exact proxy class, so an unmanaged AttendanceRecord is never equal to a
        // proxy.
        if (ConnectionRequestRealmProxy.class != o.getClass()) return false;

        ConnectionRequestRealmProxy aConnectionRequestRealm = (ConnectionRequestRealmProxy)o;

        BaseRealm realm = proxyState.getRealm$realm();
        BaseRealm otherRealm = aConnectionRequestRealm.proxyState.getRealm$realm();
        String path = realm.getPath();
        String otherPath = otherRealm.getPath();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        if (realm.isFrozen() != otherRealm.isFrozen()) return false;
        // The same row seen at two different versions, such as a frozen snapshot and a later one,
        // counts as different.
        if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) { return false; }

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aConnectionRequestRealm.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        return proxyState.getRow$realm().getObjectKey() == aConnectionRequestRealm.proxyState.getRow$realm().getObjectKey();
    }

    /**
     * Declares the table the rest of the class expects. The 7 in the builder call is the number of
     * persisted properties added below, and 0 is the computed-property count.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchema() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "ConnectionRequestRealm", false, 7, 0);
        RealmFieldType fieldType = RealmFieldType.STRING;
        // The two booleans after the type mark _id as primary key and not indexed, and the last
        // one marks it required.
        builder.addPersistedProperty("", "_id", fieldType, true, false, true);
        fieldType = RealmFieldType.STRING;
        // The last flag marks status required, and that is why both setStatus branches reject
        // null.
        builder.addPersistedProperty("", "status", fieldType, false, false, true);
        fieldType = RealmFieldType.OBJECT;
        // Object links take the target's schema class name instead of a required flag. Both "from"
        // and "to" attendance links point at "AttendanceRealm".
        builder.addPersistedLinkProperty("", "fromAttendance", fieldType, "AttendanceRealm");
        fieldType = RealmFieldType.OBJECT;
        builder.addPersistedLinkProperty("", "fromAppearance", fieldType, "AppearanceRealm");
        fieldType = RealmFieldType.OBJECT;
        builder.addPersistedLinkProperty("", "toAttendance", fieldType, "AttendanceRealm");
        fieldType = RealmFieldType.OBJECT;
        builder.addPersistedLinkProperty("", "toAppearance", fieldType, "AppearanceRealm");
        fieldType = RealmFieldType.DATE;
        // Unlike status, createdAt is not required, so getCreatedAt and setCreatedAt allow null.
        builder.addPersistedProperty("", "createdAt", fieldType, false, false, false);
        return builder.build();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo()  {
        return expectedObjectSchemaInfo;
    }

    /**
     * The given schema must contain "ConnectionRequestRealm", because the column info constructor
     * reads its properties by that name.
     */
    public static ConnectionRequestRealmColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new ConnectionRequestRealmColumnInfo(schemaInfo);
    }

    /**
     * Creates one new row from an unmanaged object and returns its proxy. A source already in the
     * cache returns its earlier copy, so no object is written twice in one call.
     */
    public static AttendanceRecord copy(Realm realm, ConnectionRequestRealmColumnInfo columnInfo, AttendanceRecord newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (AttendanceRecord) cachedRealmObject;
        }

        Table table = realm.getTable(AttendanceRecord.class);
        // Plain fields are collected in the builder and written in a single createNewObject call.
        // Links cannot go in this step because their targets may not exist yet.
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Add all non-"object reference" fields
        builder.addString(columnInfo.idIndex, newObject.getId());
        builder.addString(columnInfo.statusIndex, newObject.getStatus());
        builder.addDate(columnInfo.createdAtIndex, newObject.getCreatedAt());

        ConnectionRequestRealmProxy managedCopy = newProxyInstance(realm, builder.createNewObject());
        // The cache entry must be in place before any linked object is copied, or a link back to
        // newObject would start a second copy.
        cache.put(newObject, managedCopy);

        // Links are set after the object exists so that cycles resolve through the cache
        Attendee fromAttendanceObj = newObject.getFromAttendance();
        // A null link is cleared explicitly through the managed setter instead of being left at
        // its column default.
        if (fromAttendanceObj == null) {
            managedCopy.setFromAttendance(null);
        } else {
            // A target already copied earlier in this graph reuses its managed copy, so a shared
            // target gets only one row.
            Attendee cachefromAttendance = (Attendee) cache.get(fromAttendanceObj);
            if (cachefromAttendance != null) {
                managedCopy.setFromAttendance(cachefromAttendance);
            } else {
                // An uncopied target goes through its own proxy's copyOrUpdate, with the same
                // update flag, cache and flags as this call.
                managedCopy.setFromAttendance(AttendanceRealmProxy.copyOrUpdate(realm, (AttendanceRealmProxy.a_2) realm.getSchema().getColumnInfo(Attendee.class), fromAttendanceObj, update, cache, flags));
            }
        }

        Exhibitor fromAppearanceObj = newObject.getFromAppearance();
        if (fromAppearanceObj == null) {
            managedCopy.setFromAppearance(null);
        } else {
            Exhibitor cachefromAppearance = (Exhibitor) cache.get(fromAppearanceObj);
            if (cachefromAppearance != null) {
                managedCopy.setFromAppearance(cachefromAppearance);
            } else {
                // The Exhibitor column info comes from the open schema and is cast to the
                // AppearanceRealmProxy column info type.
                managedCopy.setFromAppearance(AppearanceRealmProxy.copyOrUpdate(realm, (AppearanceRealmProxy.AppearanceRealmColumnInfo) realm.getSchema().getColumnInfo(Exhibitor.class), fromAppearanceObj, update, cache, flags));
            }
        }

        Attendee toAttendanceObj = newObject.getToAttendance();
        if (toAttendanceObj == null) {
            managedCopy.setToAttendance(null);
        } else {
            Attendee cachetoAttendance = (Attendee) cache.get(toAttendanceObj);
            if (cachetoAttendance != null) {
                managedCopy.setToAttendance(cachetoAttendance);
            } else {
                managedCopy.setToAttendance(AttendanceRealmProxy.copyOrUpdate(realm, (AttendanceRealmProxy.a_2) realm.getSchema().getColumnInfo(Attendee.class), toAttendanceObj, update, cache, flags));
            }
        }

        Exhibitor toAppearanceObj = newObject.getToAppearance();
        if (toAppearanceObj == null) {
            managedCopy.setToAppearance(null);
        } else {
            Exhibitor cachetoAppearance = (Exhibitor) cache.get(toAppearanceObj);
            if (cachetoAppearance != null) {
                managedCopy.setToAppearance(cachetoAppearance);
            } else {
                managedCopy.setToAppearance(AppearanceRealmProxy.copyOrUpdate(realm, (AppearanceRealmProxy.AppearanceRealmColumnInfo) realm.getSchema().getColumnInfo(Exhibitor.class), toAppearanceObj, update, cache, flags));
            }
        }

        return managedCopy;
    }

    /**
     * The entry point for writing an object into this Realm. Managed objects of this Realm come
     * back unchanged, and cached sources return their copy. With update set, an existing row with
     * the same _id is overwritten; otherwise a new row is made.
     */
    public static AttendanceRecord copyOrUpdate(Realm realm, ConnectionRequestRealmColumnInfo columnInfo, AttendanceRecord object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Frozen objects skip this check and are always copied as data, even when they come from
        // this same Realm file.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null) {
                final BaseRealm otherRealm = proxy.realmGet$proxyState().getRealm$realm();
                // A live object owned by a Realm on another thread is rejected with
                // IllegalArgumentException before anything is written.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // Already managed by this Realm
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (AttendanceRecord) cachedRealmObject;
        }

        ConnectionRequestRealmProxy realmObjectCopy = null;
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.getTable(AttendanceRecord.class);
            // A return of -1 means no row has this _id, and the call falls back to copy.
            long objKey = table.findFirstString(columnInfo.idIndex, object.getId());
            if (objKey == -1L) {
                canUpdate = false;
            } else {
                try {
                    // The proxy constructor reads this thread-local context. The finally block
                    // clears it even if construction throws, so it is never left behind for the
                    // next object built on this thread.
                    objectContext.set(realm, table.getUncheckedRow(objKey), columnInfo, false, Collections.<String>emptyList());
                    realmObjectCopy = new ConnectionRequestRealmProxy();
                    // The cache entry is stored before update runs, so links that lead back to
                    // this object resolve to the existing row.
                    cache.put(object, realmObjectCopy);
                } finally {
                    objectContext.clear();
                }
            }
        }

        // For example, with update true and id "x" present, the existing row is rewritten. With
        // "x" absent, copy runs, and update stays true for the linked objects it copies.
        return canUpdate ? update(realm, columnInfo, realmObjectCopy, object, cache, flags) : copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Builds an unmanaged AttendanceRecord from a managed one, copying links to a limited depth.
     * With maxDepth 1, the root at depth 0 and its targets at depth 1 are copied, and their own
     * links at depth 2 become null.
     */
    public static AttendanceRecord createDetachedCopy(AttendanceRecord realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        // Check if object is already in the cache
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        AttendanceRecord unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new AttendanceRecord();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            AttendanceRecord unmanagedObject1;
            if (currentDepth >= cachedObject.minDepth) {
                // Object is already present with the same (or lower depth). So we have nothing to do
                return (AttendanceRecord) cachedObject.object;
            }
            // An object seen before only at a deeper level is refilled in place from this
            // shallower depth. Links that were cut off before are then copied further, and all
            // holders share the one instance.
            unmanagedObject1 = (AttendanceRecord) cachedObject.object;
            cachedObject.minDepth = currentDepth;
            unmanagedObject = unmanagedObject1;
        }
        Realm objectRealm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();

        int nextDepth = currentDepth + 1;
        int depth = nextDepth;

        // These are the plain model setters of an unmanaged object, so setId here stores the value
        // instead of throwing.
        unmanagedObject.setId(
                realmObject.getId());
        unmanagedObject.setStatus(
                realmObject.getStatus());
        unmanagedObject.setFromAttendance(
                AttendanceRealmProxy.createDetachedCopy(realmObject.getFromAttendance(), depth, maxDepth, cache));
        unmanagedObject.setFromAppearance(
                AppearanceRealmProxy.createDetachedCopy(realmObject.getFromAppearance(), depth, maxDepth, cache));
        unmanagedObject.setToAttendance(
                AttendanceRealmProxy.createDetachedCopy(realmObject.getToAttendance(), depth, maxDepth, cache));
        unmanagedObject.setToAppearance(
                AppearanceRealmProxy.createDetachedCopy(realmObject.getToAppearance(), depth, maxDepth, cache));
        unmanagedObject.setCreatedAt(
                realmObject.getCreatedAt());
        return unmanagedObject;
    }

    /**
     * Writes a new row straight through native table calls and returns its object key. A managed
     * object of this Realm returns its key at once. An _id that already exists fails through
     * throwDuplicatePrimaryKeyException.
     */
    public static long insert(Realm realm, AttendanceRecord object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(AttendanceRecord.class);
        long tableNativePtr = table.getNativePtr();
        ConnectionRequestRealmColumnInfo columnInfo = (ConnectionRequestRealmColumnInfo) realm.getSchema().getColumnInfo(AttendanceRecord.class);
        long pkColumnKey = columnInfo.idIndex;
        String primaryKeyValue = object.getId();
        long objKey;
        // A null _id skips the search, and createRowWithPrimaryKey is handed null as the key.
        if (primaryKeyValue != null) {
            objKey = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue);
        } else {
            objKey = -1L;
        }
        if (objKey == -1L) {
            objKey = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
        } else {
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        // The key goes into the cache before links are followed, so a cycle back to this object
        // reuses objKey instead of inserting it again.
        cache.put(object, objKey);

        String statusValue = object.getStatus();
        // Null values are skipped, not written, because the row is brand new and its columns still
        // hold their defaults.
        if (statusValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.statusIndex, objKey, statusValue, false);
        }

        Attendee fromAttendanceObj = object.getFromAttendance();
        if (fromAttendanceObj != null) {
            Long cachefromAttendance = cache.get(fromAttendanceObj);
            // A target not yet written in this call is inserted through its own proxy, and the
            // returned key is used for the link.
            if (cachefromAttendance == null) {
                cachefromAttendance = AttendanceRealmProxy.insert(realm, fromAttendanceObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.fromAttendanceIndex, objKey, cachefromAttendance, false);
        }

        Exhibitor fromAppearanceObj = object.getFromAppearance();
        if (fromAppearanceObj != null) {
            Long cachefromAppearance = cache.get(fromAppearanceObj);
            if (cachefromAppearance == null) {
                cachefromAppearance = AppearanceRealmProxy.insert(realm, fromAppearanceObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.fromAppearanceIndex, objKey, cachefromAppearance, false);
        }

        Attendee toAttendanceObj = object.getToAttendance();
        if (toAttendanceObj != null) {
            Long cachetoAttendance = cache.get(toAttendanceObj);
            if (cachetoAttendance == null) {
                cachetoAttendance = AttendanceRealmProxy.insert(realm, toAttendanceObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.toAttendanceIndex, objKey, cachetoAttendance, false);
        }

        Exhibitor toAppearanceObj = object.getToAppearance();
        if (toAppearanceObj != null) {
            Long cachetoAppearance = cache.get(toAppearanceObj);
            if (cachetoAppearance == null) {
                cachetoAppearance = AppearanceRealmProxy.insert(realm, toAppearanceObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.toAppearanceIndex, objKey, cachetoAppearance, false);
        }

        Date createdAtValue = object.getCreatedAt();
        if (createdAtValue != null) {
            // The date is stored as epoch milliseconds from Date.getTime.
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.createdAtIndex, objKey, createdAtValue.getTime(), false);
        }
        return objKey;
    }

    /**
     * Like insert, but a row that already has this _id is reused instead of raising an error.
     * Every column is then written, so values from the old row do not remain.
     */
    public static long insertOrUpdate(Realm realm, AttendanceRecord object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(AttendanceRecord.class);
        long tableNativePtr = table.getNativePtr();
        ConnectionRequestRealmColumnInfo columnInfo = (ConnectionRequestRealmColumnInfo) realm.getSchema().getColumnInfo(AttendanceRecord.class);
        long pkColumnKey = columnInfo.idIndex;
        String primaryKeyValue = object.getId();
        long foundKey;
        if (primaryKeyValue != null) {
            foundKey = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue);
        } else {
            foundKey = -1L;
        }
        // For example, an _id with no row gives a fresh key, while an _id already stored under key
        // 5 reuses key 5.
        long objKey = foundKey == -1L ? OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue) : foundKey;
        cache.put(object, objKey);

        String statusValue = object.getStatus();
        if (statusValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.statusIndex, objKey, statusValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.statusIndex, objKey, false);
        }

        Attendee fromAttendanceObj = object.getFromAttendance();
        if (fromAttendanceObj != null) {
            Long cachefromAttendance = cache.get(fromAttendanceObj);
            if (cachefromAttendance == null) {
                cachefromAttendance = AttendanceRealmProxy.insertOrUpdate(realm, fromAttendanceObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.fromAttendanceIndex, objKey, cachefromAttendance, false);
        } else {
            // An absent link is cleared, so an updated row does not keep a link from its earlier
            // contents.
            Table.nativeNullifyLink(tableNativePtr, columnInfo.fromAttendanceIndex, objKey);
        }

        Exhibitor fromAppearanceObj = object.getFromAppearance();
        if (fromAppearanceObj != null) {
            Long cachefromAppearance = cache.get(fromAppearanceObj);
            if (cachefromAppearance == null) {
                cachefromAppearance = AppearanceRealmProxy.insertOrUpdate(realm, fromAppearanceObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.fromAppearanceIndex, objKey, cachefromAppearance, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.fromAppearanceIndex, objKey);
        }

        Attendee toAttendanceObj = object.getToAttendance();
        if (toAttendanceObj != null) {
            Long cachetoAttendance = cache.get(toAttendanceObj);
            if (cachetoAttendance == null) {
                cachetoAttendance = AttendanceRealmProxy.insertOrUpdate(realm, toAttendanceObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.toAttendanceIndex, objKey, cachetoAttendance, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.toAttendanceIndex, objKey);
        }

        Exhibitor toAppearanceObj = object.getToAppearance();
        if (toAppearanceObj != null) {
            Long cachetoAppearance = cache.get(toAppearanceObj);
            if (cachetoAppearance == null) {
                cachetoAppearance = AppearanceRealmProxy.insertOrUpdate(realm, toAppearanceObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.toAppearanceIndex, objKey, cachetoAppearance, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.toAppearanceIndex, objKey);
        }

        Date createdAtValue = object.getCreatedAt();
        if (createdAtValue != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.createdAtIndex, objKey, createdAtValue.getTime(), false);
        } else {
            // A null date is written as null for the same reason, replacing any earlier timestamp.
            Table.nativeSetNull(tableNativePtr, columnInfo.createdAtIndex, objKey, false);
        }
        return objKey;
    }

    /**
     * The batch form of insertOrUpdate. It fetches the table, the native pointer and the column
     * info once, then runs the single-object steps for each element.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(AttendanceRecord.class);
        long tableNativePtr = table.getNativePtr();
        ConnectionRequestRealmColumnInfo columnInfo = (ConnectionRequestRealmColumnInfo) realm.getSchema().getColumnInfo(AttendanceRecord.class);
        long pkColumnKey = columnInfo.idIndex;
        while (objects.hasNext()) {
            // Every element must be an AttendanceRecord, or the cast throws.
            AttendanceRecord object = (AttendanceRecord) objects.next();
            // Objects already written earlier in this batch, or reached through another object's
            // links, are skipped, so each is written once.
            if (cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                RealmObjectProxy proxy = (RealmObjectProxy) object;
                if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    // A managed object of this Realm only has its existing key recorded, so later
                    // links to it resolve without writing the row.
                    cache.put(object, proxy.realmGet$proxyState().getRow$realm().getObjectKey());
                    continue;
                }
            }
            String primaryKeyValue = object.getId();
            long objKey;
            if (primaryKeyValue != null) {
                objKey = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue);
            } else {
                objKey = -1L;
            }
            // Unlike insert, an existing _id is not an error here, and the found row is
            // overwritten in place.
            if (objKey == -1L) {
                objKey = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
            }
            // Cached before links are followed, for the same cycle reason as in the single-object
            // version.
            cache.put(object, objKey);

            String statusValue = object.getStatus();
            if (statusValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.statusIndex, objKey, statusValue, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.statusIndex, objKey, false);
            }

            Attendee fromAttendanceObj = object.getFromAttendance();
            if (fromAttendanceObj != null) {
                Long cachefromAttendance = cache.get(fromAttendanceObj);
                if (cachefromAttendance == null) {
                    cachefromAttendance = AttendanceRealmProxy.insertOrUpdate(realm, fromAttendanceObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.fromAttendanceIndex, objKey, cachefromAttendance, false);
            } else {
                Table.nativeNullifyLink(tableNativePtr, columnInfo.fromAttendanceIndex, objKey);
            }

            Exhibitor fromAppearanceObj = object.getFromAppearance();
            if (fromAppearanceObj != null) {
                Long cachefromAppearance = cache.get(fromAppearanceObj);
                if (cachefromAppearance == null) {
                    cachefromAppearance = AppearanceRealmProxy.insertOrUpdate(realm, fromAppearanceObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.fromAppearanceIndex, objKey, cachefromAppearance, false);
            } else {
                Table.nativeNullifyLink(tableNativePtr, columnInfo.fromAppearanceIndex, objKey);
            }

            Attendee toAttendanceObj = object.getToAttendance();
            if (toAttendanceObj != null) {
                Long cachetoAttendance = cache.get(toAttendanceObj);
                if (cachetoAttendance == null) {
                    cachetoAttendance = AttendanceRealmProxy.insertOrUpdate(realm, toAttendanceObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.toAttendanceIndex, objKey, cachetoAttendance, false);
            } else {
                Table.nativeNullifyLink(tableNativePtr, columnInfo.toAttendanceIndex, objKey);
            }

            Exhibitor toAppearanceObj = object.getToAppearance();
            if (toAppearanceObj != null) {
                Long cachetoAppearance = cache.get(toAppearanceObj);
                if (cachetoAppearance == null) {
                    cachetoAppearance = AppearanceRealmProxy.insertOrUpdate(realm, toAppearanceObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.toAppearanceIndex, objKey, cachetoAppearance, false);
            } else {
                Table.nativeNullifyLink(tableNativePtr, columnInfo.toAppearanceIndex, objKey);
            }

            Date createdAtValue = object.getCreatedAt();
            if (createdAtValue != null) {
                Table.nativeSetTimestamp(tableNativePtr, columnInfo.createdAtIndex, objKey, createdAtValue.getTime(), false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.createdAtIndex, objKey, false);
            }
        }
    }

    /**
     * Wraps an existing row in a proxy. The context must be set before the constructor runs,
     * because realm$injectObjectContext reads it, and it is cleared straight after.
     */
    static ConnectionRequestRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(AttendanceRecord.class), false, Collections.<String>emptyList());
        ConnectionRequestRealmProxy obj = new ConnectionRequestRealmProxy();
        objectContext.clear();
        return obj;
    }

    /**
     * Rewrites every column of the row behind realmObject with newObject's values and returns
     * realmObject itself. Links are resolved first, through the cache or through the target's
     * copyOrUpdate with update forced to true.
     */
    static AttendanceRecord update(Realm realm, ConnectionRequestRealmColumnInfo columnInfo, AttendanceRecord realmObject, AttendanceRecord newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        OsObjectBuilder builder = new OsObjectBuilder(realm.getTable(AttendanceRecord.class), flags);

        // Add all non-"object reference" fields
        builder.addString(columnInfo.idIndex, newObject.getId());
        builder.addString(columnInfo.statusIndex, newObject.getStatus());

        Attendee fromAttendanceObj = newObject.getFromAttendance();
        if (fromAttendanceObj == null) {
            // A null link is written as null, so the row loses its previous target.
            builder.addNull(columnInfo.fromAttendanceIndex);
        } else {
            Attendee cachefromAttendance = (Attendee) cache.get(fromAttendanceObj);
            if (cachefromAttendance != null) {
                builder.addObject(columnInfo.fromAttendanceIndex, cachefromAttendance);
            } else {
                builder.addObject(columnInfo.fromAttendanceIndex, AttendanceRealmProxy.copyOrUpdate(realm, (AttendanceRealmProxy.a_2) realm.getSchema().getColumnInfo(Attendee.class), fromAttendanceObj, true, cache, flags));
            }
        }

        Exhibitor fromAppearanceObj = newObject.getFromAppearance();
        if (fromAppearanceObj == null) {
            builder.addNull(columnInfo.fromAppearanceIndex);
        } else {
            Exhibitor cachefromAppearance = (Exhibitor) cache.get(fromAppearanceObj);
            if (cachefromAppearance != null) {
                builder.addObject(columnInfo.fromAppearanceIndex, cachefromAppearance);
            } else {
                builder.addObject(columnInfo.fromAppearanceIndex, AppearanceRealmProxy.copyOrUpdate(realm, (AppearanceRealmProxy.AppearanceRealmColumnInfo) realm.getSchema().getColumnInfo(Exhibitor.class), fromAppearanceObj, true, cache, flags));
            }
        }

        Attendee toAttendanceObj = newObject.getToAttendance();
        if (toAttendanceObj == null) {
            builder.addNull(columnInfo.toAttendanceIndex);
        } else {
            Attendee cachetoAttendance = (Attendee) cache.get(toAttendanceObj);
            if (cachetoAttendance != null) {
                builder.addObject(columnInfo.toAttendanceIndex, cachetoAttendance);
            } else {
                builder.addObject(columnInfo.toAttendanceIndex, AttendanceRealmProxy.copyOrUpdate(realm, (AttendanceRealmProxy.a_2) realm.getSchema().getColumnInfo(Attendee.class), toAttendanceObj, true, cache, flags));
            }
        }

        Exhibitor toAppearanceObj = newObject.getToAppearance();
        if (toAppearanceObj == null) {
            builder.addNull(columnInfo.toAppearanceIndex);
        } else {
            Exhibitor cachetoAppearance = (Exhibitor) cache.get(toAppearanceObj);
            if (cachetoAppearance != null) {
                builder.addObject(columnInfo.toAppearanceIndex, cachetoAppearance);
            } else {
                builder.addObject(columnInfo.toAppearanceIndex, AppearanceRealmProxy.copyOrUpdate(realm, (AppearanceRealmProxy.AppearanceRealmColumnInfo) realm.getSchema().getColumnInfo(Exhibitor.class), toAppearanceObj, true, cache, flags));
            }
        }
        builder.addDate(columnInfo.createdAtIndex, newObject.getCreatedAt());

        // The builder collects values only, and nothing reaches the row until this call.
        builder.updateExistingTopLevelObject();
        return realmObject;
    }

    // The entry names under which LibraryModuleMediator calls this proxy
    public static void insertOrUpdateList(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        // Hands the whole iterator to the batch insertOrUpdate, so both entry names behave the
        // same.
        insertOrUpdate(realm, objects, cache);
    }
}
