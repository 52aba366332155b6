/*
 * Backs ScanRecord objects with a row of the ContactRealm schema: each getter and setter reads or
 * writes one column through proxyState, using the column keys held in ContactRealmColumnInfo. The
 * static helpers move data between plain objects and rows. insert and insertOrUpdate write raw
 * values through the native table pointer, while copyOrUpdate, copy and update build managed
 * proxies with OsObjectBuilder. createDetachedCopy goes the other way and produces unmanaged
 * ScanRecord objects. All of these pass a cache map down the call, so an object reached twice,
 * including through the attendance link handled by AttendanceRealmProxy, is written or copied
 * once. createFromRow and copyOrUpdate set BaseRealm.objectContext before constructing a proxy and
 * clear it afterwards, and realm$injectObjectContext reads the realm, row and column info from
 * that context.
 */
package io.realm;

import app.models2.Attendee;
import io.realm.exceptions.RealmException;
import io.realm.internal.ColumnInfo;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.RealmObjectProxy.CacheData;
import io.realm.internal.Row;
import io.realm.internal.Table;
import io.realm.internal.objectstore.OsObjectBuilder;
import scan.ScanRecord;

import java.util.Collections;
import java.util.Date;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

public class ContactRealmProxy extends ScanRecord
    implements RealmObjectProxy {

    /**
     * Holds the key of each of the seven ContactRealm columns, looked up by name in the schema, so
     * that accessors can address the row by key instead of by name.
     */
    static final class ContactRealmColumnInfo extends ColumnInfo {
        long idIndex;
        long scannedAtIndex;
        long acceptedAtIndex;
        long rejectedAtIndex;
        long attendanceIndex;
        long qrCodeIndex;
        long isSyncedIndex;

        /**
         * super(7) sizes the base for seven columns. Each addColumnDetails call registers one
         * column, with the same Java and internal name here, and returns its key from
         * objectSchemaInfo.
         */
        ContactRealmColumnInfo(OsSchemaInfo schemaInfo) {
            super(7);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("ContactRealm");
            this.idIndex = addColumnDetails("_id", "_id", objectSchemaInfo);
            this.scannedAtIndex = addColumnDetails("scannedAt", "scannedAt", objectSchemaInfo);
            this.acceptedAtIndex = addColumnDetails("acceptedAt", "acceptedAt", objectSchemaInfo);
            this.rejectedAtIndex = addColumnDetails("rejectedAt", "rejectedAt", objectSchemaInfo);
            this.attendanceIndex = addColumnDetails("attendance", "attendance", objectSchemaInfo);
            this.qrCodeIndex = addColumnDetails("qrCode", "qrCode", objectSchemaInfo);
            this.isSyncedIndex = addColumnDetails("isSynced", "isSynced", objectSchemaInfo);
        }

        /**
         * Copies every key from src into dst. Both arguments must be ContactRealmColumnInfo, or
         * the casts throw ClassCastException. A column added to the constructor must also be added
         * here, or dst keeps a stale key for it.
         */
        @Override
        protected final void copy(ColumnInfo src, ColumnInfo dst) {
            final ContactRealmColumnInfo srcInfo = (ContactRealmColumnInfo) src;
            final ContactRealmColumnInfo dstInfo = (ContactRealmColumnInfo) dst;
            dstInfo.idIndex = srcInfo.idIndex;
            dstInfo.scannedAtIndex = srcInfo.scannedAtIndex;
            dstInfo.acceptedAtIndex = srcInfo.acceptedAtIndex;
            dstInfo.rejectedAtIndex = srcInfo.rejectedAtIndex;
            dstInfo.attendanceIndex = srcInfo.attendanceIndex;
            dstInfo.qrCodeIndex = srcInfo.qrCodeIndex;
            dstInfo.isSyncedIndex = srcInfo.isSyncedIndex;
        }
    }

    /**
     * Built once when the class loads, and handed out unchanged by getExpectedObjectSchemaInfo.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();
    /**
     * Column keys for this proxy's row, taken from the shared object context in
     * realm$injectObjectContext.
     */
    private ContactRealmColumnInfo columnInfo;
    /**
     * Holds the realm, the row and the construction flag; every accessor goes through it.
     */
    private ProxyState<ScanRecord> proxyState;

    /**
     * Marks construction finished, so setters called after this point take the direct-row branch
     * instead of the under-construction branch.
     */
    ContactRealmProxy() {
        proxyState.setConstructionFinished();
    }

    /**
     * Runs at most once per proxy. A non-null proxyState means the context was already injected,
     * so later calls return early and the proxy stays bound to its first row and column info.
     */
    @Override
    public void realm$injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (ContactRealmColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<ScanRecord>(this);
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
    }

    /**
     * The realm is checked first. An empty column is then mapped to null instead of being read
     * with getDate.
     */
    @Override
    public Date getScannedAt2() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.scannedAtIndex)) {
            return null;
        }
        return proxyState.getRow$realm().getDate(columnInfo.scannedAtIndex);
    }

    @Override
    public void setScannedAt2(Date value) {
        // Two write paths. When proxyState.isUnderConstruction() is true, the write goes through the table by object
        // key and is dropped if proxyState.getAcceptDefaultValue$realm() is false. Otherwise it goes straight to the row. In
        // both paths null clears the column instead of being skipped.
        if (proxyState.isUnderConstruction()) {
            // Under construction, a context built with acceptDefaultValue false, as createFromRow
            // and copyOrUpdate do, makes this setter a no-op, so values assigned during
            // construction never reach the row.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.scannedAtIndex, row.getObjectKey(), true);
            } else {
                row.getTable().setDate(columnInfo.scannedAtIndex, row.getObjectKey(), value, true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.scannedAtIndex);
            } else {
                proxyState.getRow$realm().setDate(columnInfo.scannedAtIndex, value);
            }
        }
    }

    /**
     * Same read pattern as getScannedAt2, on the acceptedAt column.
     */
    @Override
    public Date getAcceptedAt2() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.acceptedAtIndex)) {
            return null;
        }
        return proxyState.getRow$realm().getDate(columnInfo.acceptedAtIndex);
    }

    /**
     * Mirrors setScannedAt2 step for step on the acceptedAt column. A change to one write path
     * should be made in all three date setters.
     */
    @Override
    public void setAcceptedAt2(Date value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.acceptedAtIndex, row.getObjectKey(), true);
            } else {
                row.getTable().setDate(columnInfo.acceptedAtIndex, row.getObjectKey(), value, true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.acceptedAtIndex);
            } else {
                proxyState.getRow$realm().setDate(columnInfo.acceptedAtIndex, value);
            }
        }
    }

    /**
     * Same read pattern as getScannedAt2, on the rejectedAt column.
     */
    @Override
    public Date getRejectedAt2() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.rejectedAtIndex)) {
            return null;
        }
        return proxyState.getRow$realm().getDate(columnInfo.rejectedAtIndex);
    }

    /**
     * Mirrors setScannedAt2 on the rejectedAt column, including the early return when default
     * values are not accepted.
     */
    @Override
    public void setRejectedAt2(Date value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.rejectedAtIndex, row.getObjectKey(), true);
            } else {
                row.getTable().setDate(columnInfo.rejectedAtIndex, row.getObjectKey(), value, true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.rejectedAtIndex);
            } else {
                proxyState.getRow$realm().setDate(columnInfo.rejectedAtIndex, value);
            }
        }
    }

    /**
     * Returns null when the link is empty. Otherwise it resolves the linked row through
     * proxyState.getRealm$realm().q as an Attendee.
     */
    @Override
    public Attendee getAttendance() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.attendanceIndex)) {
            return null;
        }
        // getLink yields the object key of the linked row, and Realm.get builds an Attendee over
        // that key with an empty excluded-field list.
        return proxyState.getRealm$realm().get(
            Attendee.class, proxyState.getRow$realm().getLink(columnInfo.attendanceIndex), false,
            Collections.<String>emptyList());
    }

    @Override
    public void setAttendance(Attendee value) {
        // The cast requires this proxy's realm to be a Realm and not another BaseRealm subclass;
        // otherwise it throws ClassCastException before any branch runs.
        final Realm realm = (Realm) proxyState.getRealm$realm();
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // When "attendance" is listed in proxyState.getExcludeFields$realm(), the call returns without touching the
            // link.
            if (proxyState.getExcludeFields$realm().contains("attendance")) {
                return;
            }
            // Unmanaged values are copied into the Realm before linking
            if (value != null && !RealmObject.isManaged(value)) {
                // After this line value is managed, so its proxy state has a row whose key can be
                // linked below.
                value = realm.copyToRealmOrUpdate(value);
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                // A null value clears the link, so the row no longer points to any attendee.
                row.nullifyLink(columnInfo.attendanceIndex);
            } else {
                // proxyState.checkValidObject(value) runs before the link is written in both branches. The key
                // stored is the linked object's own row key.
                proxyState.checkValidObject(value);
                row.getTable().setLink(columnInfo.attendanceIndex, row.getObjectKey(),
                    ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
            }
        } else {
            // On the direct path there is no excluded-field check and no copy of an unmanaged
            // value. The value is only checked by checkValidObject before its key is linked.
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().nullifyLink(columnInfo.attendanceIndex);
            } else {
                proxyState.checkValidObject(value);
                proxyState.getRow$realm().setLink(columnInfo.attendanceIndex, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        }
    }

    @Override
    public String getQrCode() {
        proxyState.getRealm$realm().checkIfValid();
        // The schema marks qrCode as not required, so this can return null without a null check.
        return proxyState.getRow$realm().getString(columnInfo.qrCodeIndex);
    }

    @Override
    public void setQrCode(String value) {
        // Same two write paths as the date setters, using setString and setNull on the qrCode
        // column.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.qrCodeIndex, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.qrCodeIndex, row.getObjectKey(), value, true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.qrCodeIndex);
            } else {
                proxyState.getRow$realm().setString(columnInfo.qrCodeIndex, value);
            }
        }
    }

    @Override
    public boolean isSynced() {
        proxyState.getRealm$realm().checkIfValid();
        // isSynced is a required column in the schema, so a stored boolean is always present and
        // no null check is needed.
        return proxyState.getRow$realm().getBoolean(columnInfo.isSyncedIndex);
    }

    @Override
    public void setSynced(boolean value) {
        // There is no null branch because the value is a primitive boolean; otherwise this follows
        // the same two paths as the other setters.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.isSyncedIndex, row.getObjectKey(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().setBoolean(columnInfo.isSyncedIndex, value);
        }
    }

    @Override
    public String getId13() {
        proxyState.getRealm$realm().checkIfValid();
        // Reads the primary-key column, which the schema marks as a required string.
        return proxyState.getRow$realm().getString(columnInfo.idIndex);
    }

    /**
     * _id is the primary key. When proxyState.isUnderConstruction() is true the call is ignored silently. On every
     * other path it throws, even if the new value equals the current one.
     */
    @Override
    public void setId9(String value) {
        if (proxyState.isUnderConstruction()) {
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        throw new io.realm.exceptions.RealmException("Primary key field '_id' cannot be changed after object was created.");
    }

    /**
     * Describes the table the code expects: seven persisted properties and no computed ones. For
     * each addPersistedProperty the three booleans are primary key, indexed and required. So _id
     * is a required primary-key string, the three dates and qrCode are optional, and isSynced is a
     * required boolean.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "ContactRealm", false, 7, 0);
        builder.addPersistedProperty("", "_id", RealmFieldType.STRING, true, false, true);
        builder.addPersistedProperty("", "scannedAt", RealmFieldType.DATE, false, false, false);
        builder.addPersistedProperty("", "acceptedAt", RealmFieldType.DATE, false, false, false);
        builder.addPersistedProperty("", "rejectedAt", RealmFieldType.DATE, false, false, false);
        // The attendance column is a single-object link to the class named AttendanceRealm.
        builder.addPersistedLinkProperty("", "attendance", RealmFieldType.OBJECT, "AttendanceRealm");
        builder.addPersistedProperty("", "qrCode", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "isSynced", RealmFieldType.BOOLEAN, false, false, true);
        return builder.build();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Resolves the column keys against the given schema; called once per schema, not once per
     * object.
     */
    public static ContactRealmColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new ContactRealmColumnInfo(schemaInfo);
    }

    /**
     * Writes object as a new row and returns its object key. A live proxy already in this realm
     * file is returned as is. Otherwise a row whose _id matches makes
     * Table.throwDuplicatePrimaryKeyException throw, so insert never overwrites an existing row.
     */
    public static long insert(Realm realm, ScanRecord object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)
                && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null
                && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            // Nothing is written for an object already stored in the same file. Frozen objects
            // fall through and are inserted like plain objects.
            return ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getObjectKey();
        }
        Table table = realm.getTable(ScanRecord.class);
        final long nativeTablePtr = table.getNativePtr();
        // The column info comes from the realm's schema because this static method has no proxy
        // instance to read columnInfo from.
        ContactRealmColumnInfo columnInfo = (ContactRealmColumnInfo) realm.getSchema().getColumnInfo(ScanRecord.class);
        long pkColumnKey = columnInfo.idIndex;
        String value = object.getId13();
        long rowIndex = Table.NO_MATCH;
        // A null _id skips the search, so createRowWithPrimaryKey is called with null as the key.
        if (value != null) {
            rowIndex = Table.nativeFindFirstString(nativeTablePtr, pkColumnKey, value);
        }
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, value);
        } else {
            Table.throwDuplicatePrimaryKeyException(value);
        }
        // Cached before the attendance recursion, so a link cycle that leads back to this object
        // reuses rowIndex instead of inserting it a second time.
        cache.put(object, rowIndex);
        Date realm$scannedAt2 = object.getScannedAt2();
        // Null dates are skipped, so the fresh row keeps the column's initial value. A non-null
        // date is stored as its getTime() milliseconds; for example, a Date of 1500 ms is written
        // as 1500.
        if (realm$scannedAt2 != null) {
            Table.nativeSetTimestamp(nativeTablePtr, columnInfo.scannedAtIndex, rowIndex, realm$scannedAt2.getTime(), false);
        }
        Date realm$acceptedAt2 = object.getAcceptedAt2();
        if (realm$acceptedAt2 != null) {
            Table.nativeSetTimestamp(nativeTablePtr, columnInfo.acceptedAtIndex, rowIndex, realm$acceptedAt2.getTime(), false);
        }
        Date realm$rejectedAt2 = object.getRejectedAt2();
        if (realm$rejectedAt2 != null) {
            Table.nativeSetTimestamp(nativeTablePtr, columnInfo.rejectedAtIndex, rowIndex, realm$rejectedAt2.getTime(), false);
        }

        Attendee realm$attendance = object.getAttendance();
        if (realm$attendance != null) {
            // An attendee already written earlier in this call is linked by its cached key rather
            // than inserted again.
            Long cacheattendance = cache.get(realm$attendance);
            if (cacheattendance == null) {
                cacheattendance = AttendanceRealmProxy.insert(realm, realm$attendance,
                    cache);
            }
            Table.nativeSetLink(nativeTablePtr, columnInfo.attendanceIndex, rowIndex, cacheattendance, false);
        }
        String realm$qrCode = object.getQrCode();
        if (realm$qrCode != null) {
            Table.nativeSetString(nativeTablePtr, columnInfo.qrCodeIndex, rowIndex, realm$qrCode, false);
        }
        // Written unconditionally, since a primitive boolean has no null case to skip.
        Table.nativeSetBoolean(nativeTablePtr, columnInfo.isSyncedIndex, rowIndex, object.isSynced(), false);


        return rowIndex;
    }

    /**
     * Like insert, but a row whose _id matches is reused and overwritten instead of raising a
     * duplicate error. Null fields are written as null, so stale values are cleared. For example,
     * an existing row with qrCode "A" and an object with qrCode null leave the column null, where
     * insert would have thrown.
     */
    public static long insertOrUpdate(Realm realm, ScanRecord object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)
                && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null
                && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getObjectKey();
        }
        Table table = realm.getTable(ScanRecord.class);
        final long nativeTablePtr = table.getNativePtr();
        ContactRealmColumnInfo columnInfo = (ContactRealmColumnInfo) realm.getSchema().getColumnInfo(ScanRecord.class);
        long pkColumnKey = columnInfo.idIndex;
        String value = object.getId13();
        long rowIndex = Table.NO_MATCH;
        if (value != null) {
            rowIndex = Table.nativeFindFirstString(nativeTablePtr, pkColumnKey, value);
        }
        // Only a missing key creates a row. A match falls through and is overwritten column by
        // column.
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, value);
        }
        cache.put(object, rowIndex);
        Date realm$scannedAt2 = object.getScannedAt2();
        if (realm$scannedAt2 != null) {
            Table.nativeSetTimestamp(nativeTablePtr, columnInfo.scannedAtIndex, rowIndex, realm$scannedAt2.getTime(), false);
        } else {
            // Explicitly clears the column, because a reused row may still hold an older
            // timestamp.
            Table.nativeSetNull(nativeTablePtr, columnInfo.scannedAtIndex, rowIndex, false);
        }
        Date realm$acceptedAt2 = object.getAcceptedAt2();
        if (realm$acceptedAt2 != null) {
            Table.nativeSetTimestamp(nativeTablePtr, columnInfo.acceptedAtIndex, rowIndex, realm$acceptedAt2.getTime(), false);
        } else {
            Table.nativeSetNull(nativeTablePtr, columnInfo.acceptedAtIndex, rowIndex, false);
        }
        Date realm$rejectedAt2 = object.getRejectedAt2();
        if (realm$rejectedAt2 != null) {
            Table.nativeSetTimestamp(nativeTablePtr, columnInfo.rejectedAtIndex, rowIndex, realm$rejectedAt2.getTime(), false);
        } else {
            Table.nativeSetNull(nativeTablePtr, columnInfo.rejectedAtIndex, rowIndex, false);
        }

        Attendee realm$attendance = object.getAttendance();
        if (realm$attendance != null) {
            Long cacheattendance = cache.get(realm$attendance);
            if (cacheattendance == null) {
                // Nested attendees are also written with update semantics, so an existing attendee
                // row with the same key is overwritten rather than duplicated.
                cacheattendance = AttendanceRealmProxy.insertOrUpdate(realm, realm$attendance,
                    cache);
            }
            Table.nativeSetLink(nativeTablePtr, columnInfo.attendanceIndex, rowIndex, cacheattendance, false);
        } else {
            // A null attendance removes any link left on a reused row.
            Table.nativeNullifyLink(nativeTablePtr, columnInfo.attendanceIndex, rowIndex);
        }
        String realm$qrCode = object.getQrCode();
        if (realm$qrCode != null) {
            Table.nativeSetString(nativeTablePtr, columnInfo.qrCodeIndex, rowIndex, realm$qrCode, false);
        } else {
            Table.nativeSetNull(nativeTablePtr, columnInfo.qrCodeIndex, rowIndex, false);
        }
        // Always overwritten, since a primitive boolean has no null case.
        Table.nativeSetBoolean(nativeTablePtr, columnInfo.isSyncedIndex, rowIndex, object.isSynced(), false);


        return rowIndex;
    }

    /**
     * Batch form of insertOrUpdate that leaves each object's key in cache instead of returning it.
     * The table, native pointer and column info are fetched once for the whole loop. Each element
     * must be a ScanRecord, or the cast on the next element throws ClassCastException.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(ScanRecord.class);
        final long nativeTablePtr = table.getNativePtr();
        ContactRealmColumnInfo columnInfo = (ContactRealmColumnInfo) realm.getSchema().getColumnInfo(ScanRecord.class);
        long pkColumnKey = columnInfo.idIndex;
        ScanRecord object = null;
        while (objects.hasNext()) {
            object = (ScanRecord) objects.next();
            // Skips objects already written, either earlier in this loop, repeated in the
            // iterator, or reached through another object's link.
            if (cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)
                    && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null
                    && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                // A live proxy of this realm file only records its existing key; nothing is
                // rewritten.
                cache.put(object, ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getObjectKey());
                continue;
            }
            String primaryKeyValue = object.getId13();
            long rowIndex = Table.NO_MATCH;
            if (primaryKeyValue != null) {
                rowIndex = Table.nativeFindFirstString(nativeTablePtr, pkColumnKey, primaryKeyValue);
            }
            // No duplicate check here: a matching _id reuses that row, and the steps below
            // overwrite every column.
            if (rowIndex == Table.NO_MATCH) {
                rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
            }
            cache.put(object, rowIndex);
            Date realm$scannedAt2 = object.getScannedAt2();
            if (realm$scannedAt2 != null) {
                Table.nativeSetTimestamp(nativeTablePtr, columnInfo.scannedAtIndex, rowIndex, realm$scannedAt2.getTime(), false);
            } else {
                Table.nativeSetNull(nativeTablePtr, columnInfo.scannedAtIndex, rowIndex, false);
            }
            Date realm$acceptedAt2 = object.getAcceptedAt2();
            if (realm$acceptedAt2 != null) {
                Table.nativeSetTimestamp(nativeTablePtr, columnInfo.acceptedAtIndex, rowIndex, realm$acceptedAt2.getTime(), false);
            } else {
                Table.nativeSetNull(nativeTablePtr, columnInfo.acceptedAtIndex, rowIndex, false);
            }
            Date realm$rejectedAt2 = object.getRejectedAt2();
            if (realm$rejectedAt2 != null) {
                Table.nativeSetTimestamp(nativeTablePtr, columnInfo.rejectedAtIndex, rowIndex, realm$rejectedAt2.getTime(), false);
            } else {
                Table.nativeSetNull(nativeTablePtr, columnInfo.rejectedAtIndex, rowIndex, false);
            }

            Attendee realm$attendance = object.getAttendance();
            if (realm$attendance != null) {
                Long cacheattendance = cache.get(realm$attendance);
                if (cacheattendance == null) {
                    cacheattendance = AttendanceRealmProxy.insertOrUpdate(realm, realm$attendance, cache);
                }
                Table.nativeSetLink(nativeTablePtr, columnInfo.attendanceIndex, rowIndex, cacheattendance, false);
            } else {
                // Clears a link that a reused row may still hold from an earlier write.
                Table.nativeNullifyLink(nativeTablePtr, columnInfo.attendanceIndex, rowIndex);
            }
            String realm$qrCode = object.getQrCode();
            if (realm$qrCode != null) {
                Table.nativeSetString(nativeTablePtr, columnInfo.qrCodeIndex, rowIndex, realm$qrCode, false);
            } else {
                Table.nativeSetNull(nativeTablePtr, columnInfo.qrCodeIndex, rowIndex, false);
            }
            Table.nativeSetBoolean(nativeTablePtr, columnInfo.isSyncedIndex, rowIndex, object.isSynced(), false);

        }
    }

    /**
     * Copies a managed ScanRecord into a plain object, following links down to maxDepth. With
     * currentDepth 0 and maxDepth 1, the attendance is copied at depth 1 and its own links, at
     * depth 2, come back null. A null realmObject also yields null.
     */
    public static ScanRecord createDetachedCopy(ScanRecord realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        ScanRecord unmanagedObject;
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        // One cache entry per managed object maps it to its plain copy and the smallest depth at
        // which it was filled.
        CacheData<RealmModel> cachedObject = (CacheData) cache.get(realmObject);
        if (cachedObject == null) {
            unmanagedObject = new ScanRecord();
            cache.put(realmObject, new CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reached again at the same or a deeper depth, the earlier copy is reused as is.
            // Reached at a shallower depth, the same copy is refilled with minDepth lowered, so
            // links that were cut off before are now copied. For example, with maxDepth 2, an
            // object first seen at depth 2 has a null attendance; seen again at depth 1, its
            // attendance is copied at depth 2.
            if (currentDepth >= cachedObject.minDepth) {
                return (ScanRecord) cachedObject.object;
            }
            unmanagedObject = (ScanRecord)cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        Realm objectRealm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();
        unmanagedObject.setId9(realmObject.getId13());
        unmanagedObject.setScannedAt2(realmObject.getScannedAt2());
        unmanagedObject.setAcceptedAt2(realmObject.getAcceptedAt2());
        unmanagedObject.setRejectedAt2(realmObject.getRejectedAt2());
        // The linked attendee is copied one level deeper, so the depth limit and the shared cache
        // also apply to it.
        unmanagedObject.setAttendance(AttendanceRealmProxy.createDetachedCopy(realmObject.getAttendance(), currentDepth + 1, maxDepth, cache));
        unmanagedObject.setQrCode(realmObject.getQrCode());
        unmanagedObject.setSynced(realmObject.isSynced());
        return unmanagedObject;
    }

    /**
     * Returns a managed ScanRecord for object. A live proxy of another thread throws, and one
     * already in this realm file is returned unchanged. Otherwise the cache is consulted. With
     * update true and a row whose _id matches, that row is wrapped and overwritten by update; in
     * every other case copy creates a new row.
     */
    public static ScanRecord copyOrUpdate(Realm realm, ContactRealmColumnInfo columnInfo, ScanRecord object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy) {
            RealmObjectProxy realmObj = (RealmObjectProxy)object;
            if (RealmObject.isFrozen(object) == false) {
                if (realmObj.realmGet$proxyState().getRealm$realm() != null) {
                    BaseRealm otherRealm = realmObj.realmGet$proxyState().getRealm$realm();
                    // The thread check applies only to live, non-frozen proxies. Frozen objects
                    // skip both checks and are copied.
                    if (otherRealm.threadId != realm.threadId) {
                        throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                    }
                    if (otherRealm.getPath().equals(realm.getPath())) {
                        return object;
                    }
                }
            }
        }
        BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        RealmObjectProxy cachedRealmObject = cache.get(object);
        // An object already handled in this call returns its earlier result, which also ends
        // cycles through the attendance link.
        if (cachedRealmObject != null) {
            return (ScanRecord)cachedRealmObject;
        }
        ScanRecord realmObject = null;
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.getTable(ScanRecord.class);
            // A missing _id turns the update into a plain copy.
            long rowIndex = table.findFirstString(columnInfo.idIndex, object.getId13());
            if (rowIndex == Table.NO_MATCH) {
                canUpdate = false;
            } else {
                try {
                    // acceptDefaultValue is false, so setters called while the proxy is under
                    // construction do nothing and cannot change the existing row.
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), columnInfo, false, Collections.<String> emptyList());
                    realmObject = new ContactRealmProxy();
                    // Cached before update runs, so a link cycle back to object resolves to this
                    // proxy.
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    // In a finally block, so objectContext.clear() runs even when building the proxy
                    // throws.
                    objectContext.clear();
                }
            }
        }
        return (canUpdate) ? update(realm, columnInfo, realmObject, object, cache, flags) : copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Creates a new row from newObject's scalar columns in one builder call, wraps it in a proxy,
     * and sets the attendance link afterwards through that proxy.
     */
    public static ScanRecord copy(Realm realm, ContactRealmColumnInfo columnInfo, ScanRecord newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (ScanRecord)cachedRealmObject;
        }
        Table table = realm.getTable(ScanRecord.class);

        // flags are passed to the builder, which applies them to every value written below.
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        builder.addString(columnInfo.idIndex,
            newObject.getId13());
        builder.addDate((columnInfo.scannedAtIndex),
            newObject.getScannedAt2());
        builder.addDate((columnInfo.acceptedAtIndex),
            newObject.getAcceptedAt2());
        builder.addDate((columnInfo.rejectedAtIndex),
            newObject.getRejectedAt2());
        builder.addString(columnInfo.qrCodeIndex,
            newObject.getQrCode());
        builder.addBoolean((columnInfo.isSyncedIndex),
            newObject.isSynced());
        // createNewObject adds the row with all scalar columns at once, and createFromRow wraps it
        // in a finished proxy.
        ContactRealmProxy realmObjectCopy = createFromRow(realm, builder.createNewObject());
        // Cached before the link is handled, so a cycle that returns to newObject resolves to this
        // copy instead of creating another row.
        cache.put(newObject, realmObjectCopy);

        Attendee attendanceObj = newObject.getAttendance();
        if (attendanceObj == null) {
            // The proxy is finished at this point, so setAttendance takes the direct-row branch.
            realmObjectCopy.setAttendance(null);
        } else {
            Attendee cacheattendance = (Attendee) cache.get(attendanceObj);
            if (cacheattendance != null) {
                realmObjectCopy.setAttendance(cacheattendance);
            } else {
                // The nested attendee gets the same update flag as this copy.
                realmObjectCopy.setAttendance(AttendanceRealmProxy.copyOrUpdate(
                    realm, (AttendanceRealmProxy.a_2) realm.getSchema().getColumnInfo(Attendee.class),
                    attendanceObj, update, cache, flags));
            }
        }
        return realmObjectCopy;
    }

    /**
     * objectContext.clear() is called right after construction, so the context only holds this row
     * while this proxy is built.
     */
    static ContactRealmProxy createFromRow(BaseRealm realm, Row row) {
        BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The false and the empty list become acceptDefaultValue and the excluded fields read by
        // realm$injectObjectContext, so setters do nothing during construction.
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(ScanRecord.class), false, Collections.<String> emptyList());
        ContactRealmProxy obj = new ContactRealmProxy();
        objectContext.clear();
        return obj;
    }

    /**
     * Overwrites every column of the existing row from newObject, including clearing attendance
     * when it is null. Nothing is written until builder.updateExistingTopLevelObject() runs at the end. Nested attendees are
     * always copied with update set to true.
     */
    static ScanRecord update(Realm realm, ContactRealmColumnInfo columnInfo, ScanRecord realmObject, ScanRecord newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        Table table = realm.getTable(ScanRecord.class);

        // Collects every column, including _id, into the builder. The existing row only changes
        // when the builder is applied at the end.
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        builder.addString(columnInfo.idIndex,
            newObject.getId13());
        builder.addDate((columnInfo.scannedAtIndex),
            newObject.getScannedAt2());
        builder.addDate((columnInfo.acceptedAtIndex),
            newObject.getAcceptedAt2());
        builder.addDate((columnInfo.rejectedAtIndex),
            newObject.getRejectedAt2());

        Attendee attendanceObj = newObject.getAttendance();
        if (attendanceObj == null) {
            // A null attendance is written as a null link, clearing whatever the row linked to
            // before.
            builder.addNull(columnInfo.attendanceIndex);
        } else {
            Attendee cacheattendance = (Attendee) cache.get(attendanceObj);
            if (cacheattendance != null) {
                // An attendee already copied in this call is linked directly, without another
                // copyOrUpdate.
                builder.addObject(columnInfo.attendanceIndex, cacheattendance);
            } else {
                builder.addObject(columnInfo.attendanceIndex,
                    AttendanceRealmProxy.copyOrUpdate(
                        realm, (AttendanceRealmProxy.a_2) realm.getSchema().getColumnInfo(Attendee.class),
                        attendanceObj, true, cache, flags));
            }
        }
        builder.addString(columnInfo.qrCodeIndex,
            newObject.getQrCode());
        builder.addBoolean((columnInfo.isSyncedIndex),
            newObject.isSynced());
        builder.updateExistingTopLevelObject();
        // Returns the proxy passed in, which reads the new values after the update.
        return realmObject;
    }

    /**
     * Gives the static helpers and other proxies access to this proxy's realm and row.
     */
    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Equality means the same realm path, the same frozen state, the same transaction version, the
     * same table name and the same object key. Two proxies over one row taken at different
     * versions are therefore not equal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || ContactRealmProxy.class != o.getClass()) return false;

        ContactRealmProxy aContact = (ContactRealmProxy) o;

        BaseRealm ourRealm = proxyState.getRealm$realm();
        BaseRealm otherRealm = aContact.proxyState.getRealm$realm();
        String ourPath = ourRealm.getPath();
        String otherPath = otherRealm.getPath();
        if (ourPath != null ? !ourPath.equals(otherPath) : otherPath != null) return false;
        if (ourRealm.isFrozen() != otherRealm.isFrozen()) return false;
        if (!ourRealm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) return false;

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aContact.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        if (proxyState.getRow$realm().getObjectKey() != aContact.proxyState.getRow$realm().getObjectKey()) return false;

        return true;
    }

    /**
     * Mixes the realm path, the table name and the object key; version and frozen state are left
     * out, so equal proxies still hash alike. For example, with a null path, a null table name and
     * key 5, the result is 17·31·31 + 5 = 16342. The key is folded as key XOR (key >>> 32), so key
     * -1 contributes 0.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long objKey = proxyState.getRow$realm().getObjectKey();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        result = 31 * result + (int) (objKey ^ (objKey >>> 32));
        return result;
    }

    /**
     * An invalid object gives a fixed marker instead of throwing from the getters below.
     */
    @Override
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("ContactRealm = proxy[");
        stringBuilder.append("{_id:");
        stringBuilder.append(getId13());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{scannedAt:");
        stringBuilder.append(getScannedAt2() != null ? getScannedAt2() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{acceptedAt:");
        stringBuilder.append(getAcceptedAt2() != null ? getAcceptedAt2() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{rejectedAt:");
        stringBuilder.append(getRejectedAt2() != null ? getRejectedAt2() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{attendance:");
        // Prints only a placeholder for a present attendee, not its fields, so the output does not
        // recurse into the linked object.
        stringBuilder.append(getAttendance() != null ? "AttendanceRealm" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{qrCode:");
        stringBuilder.append(getQrCode() != null ? getQrCode() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{isSynced:");
        stringBuilder.append(isSynced());
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    // Realm accessors: the model's own accessors read and write the row
    @Override
    public Date getAcceptedAt() {
        return getAcceptedAt2();
    }

    /**
     * getId, get_id and getId13 all read the same _id column.
     */
    @Override
    public String getId() {
        return getId13();
    }

    @Override
    public Date getRejectedAt() {
        return getRejectedAt2();
    }

    @Override
    public Date getScannedAt() {
        return getScannedAt2();
    }

    @Override
    public String get_id() {
        return getId13();
    }

    @Override
    public void setAcceptedAt(Date value) {
        setAcceptedAt2(value);
    }

    @Override
    public void setRejectedAt(Date value) {
        setRejectedAt2(value);
    }

    @Override
    public void setScannedAt(Date value) {
        setScannedAt2(value);
    }

    /**
     * Goes through setId9, so on a finished managed proxy this throws instead of changing the key.
     */
    @Override
    public void set_id(String value) {
        setId9(value);
    }

    /**
     * The model's category is stored in the attendance link column.
     */
    @Override
    public Attendee getCategory() {
        return getAttendance();
    }

    @Override
    public void setCategory(Attendee value) {
        setAttendance(value);
    }

    /**
     * The model's note is stored in the qrCode column.
     */
    @Override
    public String getNote() {
        return getQrCode();
    }

    @Override
    public void setNote(String value) {
        setQrCode(value);
    }

    /**
     * The model's flagged value is stored in the isSynced column.
     */
    @Override
    public boolean getFlagged() {
        return isSynced();
    }

    @Override
    public void setFlagged(boolean value) {
        setSynced(value);
    }

    // The entry names under which LibraryModuleMediator calls this proxy
    public static void insertList(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        // Delegates to the update-capable batch form, so list inserts overwrite rows with a
        // matching _id instead of throwing a duplicate-key error as insert does.
        insertOrUpdate(realm, objects, cache);
    }
}
