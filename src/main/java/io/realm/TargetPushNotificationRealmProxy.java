/*
 * Maps the PushNotification model onto the stored table TargetPushNotificationRealm, so that a
 * managed instance reads and writes its fields directly in a database row. A nested column-info
 * class resolves each field's column key from the schema. Each proxy takes its realm, row and
 * column info from the thread's object context when it is constructed. Every getter checks the
 * realm and reads the row, and setters either write defaults while the object is under
 * construction or write through the row afterwards. Static helpers copy unmanaged objects in by
 * primary key, bulk insert them, or copy managed objects back out as plain PushNotification
 * instances.
 */
package io.realm;

import io.realm.exceptions.RealmException;
import io.realm.internal.ColumnInfo;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;
import io.realm.internal.Table;
import io.realm.internal.objectstore.OsObjectBuilder;
import notification2.PushNotification;

import java.util.Collections;
import java.util.Date;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

/**
 * Managed subclass of PushNotification: every getter and setter is redirected to the row held in
 * proxyState, so a proxy keeps no field values of its own.
 */
public class TargetPushNotificationRealmProxy extends PushNotification
    implements RealmObjectProxy {

    /**
     * Holds the column key of each of the eight persisted fields, looked up by name, so that
     * accessors index the row by key instead of searching by name on each call.
     */
    static final class a_2 extends ColumnInfo {
        long idIndex;
        long titleIndex;
        long messageIndex;
        long deepLinkIndex;
        long dateIndex;
        long openedAtIndex;
        long channelIdIndex;
        long isSyncedIndex;

        /**
         * The 8 passed to super sizes the column map for exactly the eight addColumnDetails calls
         * below; adding a field means raising it and adding a matching call here, in copy and in
         * the schema builder.
         */
        a_2(OsSchemaInfo schemaInfo) {
            super(8);
            // The schema is looked up by the stored table name, not the Java class name, so the
            // two must stay in step with createExpectedObjectSchemaInfo.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("TargetPushNotificationRealm");
            this.idIndex = addColumnDetails("_id", "_id", objectSchemaInfo);
            this.titleIndex = addColumnDetails("title", "title", objectSchemaInfo);
            this.messageIndex = addColumnDetails("message", "message", objectSchemaInfo);
            this.deepLinkIndex = addColumnDetails("deepLink", "deepLink", objectSchemaInfo);
            this.dateIndex = addColumnDetails("date", "date", objectSchemaInfo);
            this.openedAtIndex = addColumnDetails("openedAt", "openedAt", objectSchemaInfo);
            this.channelIdIndex = addColumnDetails("channelId", "channelId", objectSchemaInfo);
            this.isSyncedIndex = addColumnDetails("isSynced", "isSynced", objectSchemaInfo);
        }

        /**
         * Overwrites every column key in dst with the one from src; a field left out here would
         * keep a stale key after the column info is refreshed.
         */
        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final a_2 src = (a_2) rawSrc;
            final a_2 dst = (a_2) rawDst;
            dst.idIndex = src.idIndex;
            dst.titleIndex = src.titleIndex;
            dst.messageIndex = src.messageIndex;
            dst.deepLinkIndex = src.deepLinkIndex;
            dst.dateIndex = src.dateIndex;
            dst.openedAtIndex = src.openedAtIndex;
            dst.channelIdIndex = src.channelIdIndex;
            dst.isSyncedIndex = src.isSyncedIndex;
        }
    }

    /**
     * Set only by realm$injectObjectContext, from the object context current at construction time.
     */
    private a_2 columnInfo;
    /**
     * Null until realm$injectObjectContext runs; every accessor dereferences it, so a proxy built
     * without a prepared object context fails on first use.
     */
    private ProxyState<PushNotification> proxyState;

    /**
     * Built once when the class loads and handed out unchanged by getExpectedObjectSchemaInfo.
     */
    private static final OsObjectSchemaInfo SCHEMA_INFO = createExpectedObjectSchemaInfo();

    /**
     * After this point isUnderConstruction is false, so setters stop using the default-value path
     * and instead check validity and write through the row.
     */
    TargetPushNotificationRealmProxy() {
        proxyState.setConstructionFinished();
    }

    /**
     * Copies realm, row, column info, default-value flag and excluded fields out of the
     * thread-local context that newProxyInstance or copyOrUpdate filled just before constructing
     * the proxy.
     */
    @Override
    public void realm$injectObjectContext() {
        // Makes repeated calls no-ops, so the first injected context wins and later calls cannot
        // swap the row.
        if (proxyState != null) {
            return;
        }
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (a_2) context.getColumnInfo();

        proxyState = new ProxyState<PushNotification>(this);
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    @Override
    public boolean isSynced() {
        proxyState.getRealm$realm().checkIfValid();
        // Reads the primitive column with no null check, because the schema marks isSynced as
        // required.
        return proxyState.getRow$realm().getBoolean(columnInfo.isSyncedIndex);
    }

    @Override
    public String getChannelIdValue() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.channelIdIndex);
    }

    @Override
    public String getDeepLinkValue() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.deepLinkIndex);
    }

    @Override
    public void setDeepLink(String value) {
        // While under construction, a value is written only when the context accepts defaults;
        // otherwise the call is dropped and the column keeps whatever the builder stored.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }

            final Row row = proxyState.getRow$realm();
            if (value == null) {
                // Writes through the table with the trailing true, which flags the value as a
                // default rather than an explicit change.
                row.getTable().setNull(columnInfo.deepLinkIndex, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.deepLinkIndex, row.getObjectKey(), value, true);
            }

        } else {
            // Outside construction the realm is checked first, so a closed or wrong-thread realm
            // throws before any write is attempted.
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.deepLinkIndex);
            } else {
                proxyState.getRow$realm().setString(columnInfo.deepLinkIndex, value);
            }
        }
    }

    @Override
    public String getMessageValue() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.messageIndex);
    }

    /**
     * Unlike deepLink, message is required, so null throws IllegalArgumentException on both paths
     * instead of storing null. The exception is only reached during construction when defaults are
     * accepted.
     */
    @Override
    public void setMessage(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }

            final Row row = proxyState.getRow$realm();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'message' to null.");
            }
            row.getTable().setString(columnInfo.messageIndex, row.getObjectKey(), value, true);

        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'message' to null.");
            }
            proxyState.getRow$realm().setString(columnInfo.messageIndex, value);
        }
    }

    /**
     * Backs both setDateValue and setCreatedAt, because both write the date column; null clears
     * the column.
     */
    @Override
    public void setDateValue(Date value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }

            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.dateIndex, row.getObjectKey(), true);
            } else {
                row.getTable().setDate(columnInfo.dateIndex, row.getObjectKey(), value, true);
            }

        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.dateIndex);
            } else {
                proxyState.getRow$realm().setDate(columnInfo.dateIndex, value);
            }
        }
    }

    /**
     * Has no effect under construction, because the primary key was already fixed when the row was
     * created with it.
     */
    @Override
    public void setId(String value) {
        // Ignored while the proxy is under construction; afterwards the primary key is immutable.
        if (!proxyState.isUnderConstruction()) {
            // Validity is checked before throwing, so a closed realm reports that problem rather
            // than the primary-key message.
            proxyState.getRealm$realm().checkIfValid();
            throw new RealmException("Primary key field '_id' cannot be changed after object was created.");
        }
    }

    @Override
    public String getIdValue() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.idIndex);
    }

    @Override
    public void setTitle(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }

            final Row row = proxyState.getRow$realm();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'title' to null.");
            }
            row.getTable().setString(columnInfo.titleIndex, row.getObjectKey(), value, true);

        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'title' to null.");
            }
            proxyState.getRow$realm().setString(columnInfo.titleIndex, value);
        }
    }

    @Override
    public String getTitleValue() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.titleIndex);
    }

    @Override
    public void setOpenedAtValue(Date value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }

            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.openedAtIndex, row.getObjectKey(), true);
            } else {
                row.getTable().setDate(columnInfo.openedAtIndex, row.getObjectKey(), value, true);
            }

        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.openedAtIndex);
            } else {
                proxyState.getRow$realm().setDate(columnInfo.openedAtIndex, value);
            }
        }
    }

    /**
     * The isNull test comes first so that a cleared nullable column yields null rather than a
     * value decoded from an empty cell.
     */
    @Override
    public Date getDateValue() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.dateIndex)) {
            return null;
        }
        return proxyState.getRow$realm().getDate(columnInfo.dateIndex);
    }

    @Override
    public void setChannelId(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }

            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.channelIdIndex, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.channelIdIndex, row.getObjectKey(), value, true);
            }

        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.channelIdIndex);
            } else {
                proxyState.getRow$realm().setString(columnInfo.channelIdIndex, value);
            }
        }
    }

    @Override
    public Date getOpenedAtValue() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.openedAtIndex)) {
            return null;
        }
        return proxyState.getRow$realm().getDate(columnInfo.openedAtIndex);
    }

    /**
     * Writes the isSynced column, which isOpened and setOpened also use.
     */
    @Override
    public void setSynced(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }

            final Row row = proxyState.getRow$realm();
            // Booleans have no null case, so the under-construction path writes the value
            // directly, flagged as a default.
            row.getTable().setBoolean(columnInfo.isSyncedIndex, row.getObjectKey(), value, true);

        } else {
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().setBoolean(columnInfo.isSyncedIndex, value);
        }
    }

    /**
     * Equal only to another TargetPushNotificationRealmProxy with the same realm path, L() value and version, pointing at the
     * same table and object key. A plain PushNotification with the same _id is never equal to a
     * proxy.
     */
    @Override
    public boolean equals(Object o) {
        // An identical reference short-circuits before any realm or row is touched.
        if (this == o) return true;
        if (o != null) {
            // The exact class is compared rather than using instanceof, so only proxies of this
            // same class can match.
            if (TargetPushNotificationRealmProxy.class == o.getClass()) {
                TargetPushNotificationRealmProxy oa = (TargetPushNotificationRealmProxy) o;

                final BaseRealm realm = proxyState.getRealm$realm();
                final BaseRealm otherRealm = oa.proxyState.getRealm$realm();
                String path = realm.getPath();
                String otherPath = otherRealm.getPath();
                // A null-safe path comparison: two null paths count as equal, while null against a
                // non-null path does not.
                if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
                // A frozen object and a live object on the same row are never equal.
                if (realm.isFrozen() != otherRealm.isFrozen()) return false;
                // Objects read under different schema versions are never equal.
                if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) return false;

                String tableName = proxyState.getRow$realm().getTable().getName();
                String otherTableName = oa.proxyState.getRow$realm().getTable().getName();

                if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;
                // Object keys are primitive longs, so != compares values; the same key in the same
                // table and realm means the same stored object.
                if (proxyState.getRow$realm().getObjectKey() != oa.proxyState.getRow$realm().getObjectKey()) return false;

                return true;
            }
        }
        return false;
    }

    /**
     * Hashes path, table name and object key, all of which equals also compares, so equal proxies
     * hash alike. Frozen state and version are left out, which only makes some unequal proxies
     * collide.
     */
    @Override
    public int hashCode() {
        String path = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long objectKey = proxyState.getRow$realm().getObjectKey();

        // Standard 17/31 accumulation; a null path or table name contributes 0.
        int result = 17;
        result = 31 * result + ((path != null) ? path.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit key into an int: for a key of 0x1_0000_0002 the high word 1 is XORed
        // with the low word 2, giving 3.
        result = 31 * result + (int) (objectKey ^ (objectKey >>> 32));
        return result;
    }

    @Override
    public String toString() {
        // An invalid object returns early, because every getter below calls checkIfValid and would
        // throw.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        return "TargetPushNotificationRealm = proxy[" +
                "{_id:" +
                getIdValue() +
                "}" +
                "," +
                "{title:" +
                getTitleValue() +
                "}" +
                "," +
                "{message:" +
                getMessageValue() +
                "}" +
                "," +
                "{deepLink:" +
                (getDeepLinkValue() != null ? getDeepLinkValue() : "null") +
                "}" +
                "," +
                "{date:" +
                (getDateValue() != null ? getDateValue() : "null") +
                "}" +
                "," +
                "{openedAt:" +
                (getOpenedAtValue() != null ? getOpenedAtValue() : "null") +
                "}" +
                "," +
                "{channelId:" +
                (getChannelIdValue() != null ? getChannelIdValue() : "null") +
                "}" +
                "," +
                "{isSynced:" +
                isSynced() +
                "}" +
                "]";
    }

    /**
     * Returns the shared instance built when the class loaded; callers get the same object on
     * every call.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return SCHEMA_INFO;
    }

    /**
     * Each call builds a fresh column-info instance that reads the column keys from the given
     * schema.
     */
    public static a_2 createColumnInfo(OsSchemaInfo schemaInfo) {
        return new a_2(schemaInfo);
    }

    /**
     * Returns null past maxDepth or for a null input. The cache maps each managed object to its
     * unmanaged copy and to the smallest depth at which it was reached.
     */
    public static PushNotification createDetachedCopy(PushNotification realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        // Check if object is already in the cache.
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        // A first visit creates the copy and records it at the current depth before any field is
        // copied.
        PushNotification unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new PushNotification();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // A copy made at this depth or shallower is returned unchanged. If it was cached at
            // depth 2 and is reached again at depth 1, the same instance is refilled below and
            // minDepth becomes 1.
            if (currentDepth >= cachedObject.minDepth) {
                return (PushNotification) cachedObject.object;
            } else {
                unmanagedObject = (PushNotification) cachedObject.object;
                cachedObject.minDepth = currentDepth;
            }
        }
        // This cast assumes realmObject is a managed proxy in a Realm; baseRealm is not read
        // afterwards.
        Realm baseRealm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();
        // Copy all fields into the unmanaged object and return it.
        unmanagedObject.setId(realmObject.getIdValue());
        unmanagedObject.setTitle(realmObject.getTitleValue());
        unmanagedObject.setMessage(realmObject.getMessageValue());
        unmanagedObject.setDeepLink(realmObject.getDeepLinkValue());
        unmanagedObject.setDateValue(realmObject.getDateValue());
        unmanagedObject.setOpenedAtValue(realmObject.getOpenedAtValue());
        unmanagedObject.setChannelId(realmObject.getChannelIdValue());
        unmanagedObject.setSynced(realmObject.isSynced());

        return unmanagedObject;
    }

    /**
     * Declares the table with 8 persisted and 0 computed properties, a count that must match the
     * addPersistedProperty calls.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "TargetPushNotificationRealm", false, 8, 0);
        // _id is the only property flagged as primary key, and it is also flagged as required.
        builder.addPersistedProperty("", "_id", RealmFieldType.STRING, true, false, true);
        // title, message and isSynced are required as well; the last flag is false for deepLink,
        // date, openedAt and channelId, which may hold null.
        builder.addPersistedProperty("", "title", RealmFieldType.STRING, false, false, true);
        builder.addPersistedProperty("", "message", RealmFieldType.STRING, false, false, true);
        builder.addPersistedProperty("", "deepLink", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "date", RealmFieldType.DATE, false, false, false);
        builder.addPersistedProperty("", "openedAt", RealmFieldType.DATE, false, false, false);
        builder.addPersistedProperty("", "channelId", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "isSynced", RealmFieldType.BOOLEAN, false, false, true);
        return builder.build();
    }

    /**
     * Returns the object itself when it is already managed by this same realm file, and fails if
     * it belongs to a realm on another thread. Otherwise, with update set, it reuses the row that
     * has the same _id, and it falls back to creating a new row.
     */
    public static PushNotification copyOrUpdate(Realm realm, a_2 columnInfo, PushNotification object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Frozen objects skip the thread and path checks and always go through the copy or update
        // path.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)
                && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null) {
            final BaseRealm otherRealm = ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm();
            if (otherRealm.threadId != realm.threadId) {
                throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
            }
            // A same-thread object from another realm file falls through and gets copied into this
            // realm.
            if (otherRealm.getPath().equals(realm.getPath())) {
                return object;
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cache holds proxies already produced during this operation, so an object reached
        // twice maps to one row.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (PushNotification) cachedRealmObject;
        }

        TargetPushNotificationRealmProxy realmObject = null;
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.getTable(PushNotification.class);
            String value = object.getIdValue();
            // Looks up the row by _id; -1 means no match, so the call quietly becomes a plain
            // copy.
            long rowIndex = table.findFirstString(columnInfo.idIndex, value);
            if (rowIndex == -1L) {
                canUpdate = false;
            } else {
                try {
                    // The context must be filled before the constructor runs, because
                    // realm$injectObjectContext reads it during construction.
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), columnInfo, false, Collections.<String> emptyList());
                    realmObject = new TargetPushNotificationRealmProxy();
                    cache.put(object, realmObject);
                } finally {
                    // Cleared in finally so that a failing constructor cannot leave a stale row in
                    // the thread's context.
                    objectContext.clear();
                }
            }
        }

        // The update path overwrites the found row, while the copy path creates a new row and may
        // fail if _id already exists.
        return canUpdate ? update(realm, columnInfo, realmObject, object, cache, flags) : copy(realm, columnInfo, object, update, cache, flags);
    }

    public static PushNotification copy(Realm realm, a_2 columnInfo, PushNotification newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Returns the proxy already made for this object during the same operation instead of
        // creating a second row.
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (PushNotification) cachedRealmObject;
        }

        Table table = realm.getTable(PushNotification.class);
        // The builder gathers every column value, and then createNewObject writes them as a single
        // row.
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // _id goes into the builder like any other column; for a primary-key table it is used to
        // create the row.
        builder.addString(columnInfo.idIndex, newObject.getIdValue());
        builder.addString(columnInfo.titleIndex, newObject.getTitleValue());
        builder.addString(columnInfo.messageIndex, newObject.getMessageValue());
        builder.addString(columnInfo.deepLinkIndex, newObject.getDeepLinkValue());
        builder.addDate(columnInfo.dateIndex, newObject.getDateValue());
        builder.addDate(columnInfo.openedAtIndex, newObject.getOpenedAtValue());
        builder.addString(columnInfo.channelIdIndex, newObject.getChannelIdValue());
        builder.addBoolean(columnInfo.isSyncedIndex, newObject.isSynced());

        // Create the underlying object and cache its proxy.
        Row row = builder.createNewObject();
        // The new proxy is cached under the unmanaged source object so later references to it
        // resolve to this row.
        TargetPushNotificationRealmProxy realmObjectCopy = newProxyInstance(realm, row);
        cache.put(newObject, realmObjectCopy);
        return realmObjectCopy;
    }

    /**
     * Inserts without returning a proxy and gives back the row key. An object already managed by
     * this realm file returns its existing key, and an _id already present throws through
     * throwDuplicatePrimaryKeyException.
     */
    public static long insert(Realm realm, PushNotification object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)
                && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null
                && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey();
        }
        Table table = realm.getTable(PushNotification.class);
        long tableNativePtr = table.getNativePtr();
        a_2 columnInfo = (a_2) realm.getSchema().getColumnInfo(PushNotification.class);
        long pkColumnIndex = columnInfo.idIndex;
        String primaryKeyValue = object.getIdValue();
        long rowIndex = -1L;
        // A null _id is not looked up; rowIndex stays -1, so a row is created with a null key.
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
        }
        if (rowIndex == -1L) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
        } else {
            // Reached only when a row with this _id exists; insert never overwrites.
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        // The cache is filled before the fields are written, mapping the object to its row key.
        cache.put(object, rowIndex);
        // On a fresh row a null value is simply not written, so that column keeps the value the
        // row was created with. The trailing false marks each write as not a default.
        java.lang.String realmGet$title = object.getTitleValue();
        if (realmGet$title != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.titleIndex, rowIndex, realmGet$title, false);
        }
        java.lang.String realmGet$message = object.getMessageValue();
        if (realmGet$message != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.messageIndex, rowIndex, realmGet$message, false);
        }
        java.lang.String realmGet$deepLink = object.getDeepLinkValue();
        if (realmGet$deepLink != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.deepLinkIndex, rowIndex, realmGet$deepLink, false);
        }
        java.util.Date realmGet$date = object.getDateValue();
        if (realmGet$date != null) {
            // Dates are stored as millisecond timestamps taken from getTime.
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.dateIndex, rowIndex, realmGet$date.getTime(), false);
        }
        java.util.Date realmGet$openedAt = object.getOpenedAtValue();
        if (realmGet$openedAt != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.openedAtIndex, rowIndex, realmGet$openedAt.getTime(), false);
        }
        java.lang.String realmGet$channelId = object.getChannelIdValue();
        if (realmGet$channelId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.channelIdIndex, rowIndex, realmGet$channelId, false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isSyncedIndex, rowIndex, object.isSynced(), false);
        return rowIndex;
    }

    /**
     * Same lookup as insert, but an existing row with this _id is reused instead of rejected.
     * Every column, null ones included, is then overwritten.
     */
    public static long insertOrUpdate(Realm realm, PushNotification object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)
                && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null
                && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey();
        }
        Table table = realm.getTable(PushNotification.class);
        long tableNativePtr = table.getNativePtr();
        a_2 columnInfo = (a_2) realm.getSchema().getColumnInfo(PushNotification.class);
        long pkColumnIndex = columnInfo.idIndex;
        String primaryKeyValue = object.getIdValue();
        long rowIndex = -1L;
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
        }
        // Only a missing _id creates a row; a match falls through and is updated in place.
        if (rowIndex == -1L) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
        }
        cache.put(object, rowIndex);
        // Null values are written as explicit nulls here, because an existing row must lose its
        // old values.
        java.lang.String realmGet$title = object.getTitleValue();
        if (realmGet$title != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.titleIndex, rowIndex, realmGet$title, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.titleIndex, rowIndex, false);
        }
        java.lang.String realmGet$message = object.getMessageValue();
        if (realmGet$message != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.messageIndex, rowIndex, realmGet$message, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.messageIndex, rowIndex, false);
        }
        java.lang.String realmGet$deepLink = object.getDeepLinkValue();
        if (realmGet$deepLink != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.deepLinkIndex, rowIndex, realmGet$deepLink, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.deepLinkIndex, rowIndex, false);
        }
        java.util.Date realmGet$date = object.getDateValue();
        if (realmGet$date != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.dateIndex, rowIndex, realmGet$date.getTime(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.dateIndex, rowIndex, false);
        }
        java.util.Date realmGet$openedAt = object.getOpenedAtValue();
        if (realmGet$openedAt != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.openedAtIndex, rowIndex, realmGet$openedAt.getTime(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.openedAtIndex, rowIndex, false);
        }
        java.lang.String realmGet$channelId = object.getChannelIdValue();
        if (realmGet$channelId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.channelIdIndex, rowIndex, realmGet$channelId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.channelIdIndex, rowIndex, false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isSyncedIndex, rowIndex, object.isSynced(), false);
        return rowIndex;
    }

    /**
     * Bulk form of insertOrUpdate that resolves the table, column info and primary-key column once
     * for the whole iterator. Objects already in the cache are skipped, so a duplicate in the
     * input is written only once.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(PushNotification.class);
        long tableNativePtr = table.getNativePtr();
        a_2 columnInfo = (a_2) realm.getSchema().getColumnInfo(PushNotification.class);
        long pkColumnIndex = columnInfo.idIndex;
        PushNotification object = null;
        while (objects.hasNext()) {
            object = (PushNotification) objects.next();
            // This test also skips objects recorded by an earlier call that shares the same cache.
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)
                        && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null
                        && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    // An object managed by this realm file only has its row key recorded; its
                    // fields are not rewritten.
                    cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey());
                    continue;
                }
                // From here each object follows the same find-or-create and overwrite steps as the
                // single-object insertOrUpdate.
                String primaryKeyValue = object.getIdValue();
                long rowIndex = -1L;
                if (primaryKeyValue != null) {
                    rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
                }
                if (rowIndex == -1L) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
                }
                cache.put(object, rowIndex);
                java.lang.String realmGet$title = object.getTitleValue();
                if (realmGet$title != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.titleIndex, rowIndex, realmGet$title, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.titleIndex, rowIndex, false);
                }
                java.lang.String realmGet$message = object.getMessageValue();
                if (realmGet$message != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.messageIndex, rowIndex, realmGet$message, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.messageIndex, rowIndex, false);
                }
                java.lang.String realmGet$deepLink = object.getDeepLinkValue();
                if (realmGet$deepLink != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.deepLinkIndex, rowIndex, realmGet$deepLink, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.deepLinkIndex, rowIndex, false);
                }
                java.util.Date realmGet$date = object.getDateValue();
                if (realmGet$date != null) {
                    Table.nativeSetTimestamp(tableNativePtr, columnInfo.dateIndex, rowIndex, realmGet$date.getTime(), false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.dateIndex, rowIndex, false);
                }
                java.util.Date realmGet$openedAt = object.getOpenedAtValue();
                if (realmGet$openedAt != null) {
                    Table.nativeSetTimestamp(tableNativePtr, columnInfo.openedAtIndex, rowIndex, realmGet$openedAt.getTime(), false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.openedAtIndex, rowIndex, false);
                }
                java.lang.String realmGet$channelId = object.getChannelIdValue();
                if (realmGet$channelId != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.channelIdIndex, rowIndex, realmGet$channelId, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.channelIdIndex, rowIndex, false);
                }
                Table.nativeSetBoolean(tableNativePtr, columnInfo.isSyncedIndex, rowIndex, object.isSynced(), false);
            }
        }
    }

    /**
     * Overwrites every column of the row already bound to realmObject with newObject's values and
     * returns the existing proxy, not a new one.
     */
    static PushNotification update(Realm realm, a_2 columnInfo, PushNotification realmObject, PushNotification newObject, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        Table table = realm.getTable(PushNotification.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // _id is passed again; it equals the stored key, because copyOrUpdate found this row by
        // that value.
        builder.addString(columnInfo.idIndex, newObject.getIdValue());
        builder.addString(columnInfo.titleIndex, newObject.getTitleValue());
        builder.addString(columnInfo.messageIndex, newObject.getMessageValue());
        builder.addString(columnInfo.deepLinkIndex, newObject.getDeepLinkValue());
        builder.addDate(columnInfo.dateIndex, newObject.getDateValue());
        builder.addDate(columnInfo.openedAtIndex, newObject.getOpenedAtValue());
        builder.addString(columnInfo.channelIdIndex, newObject.getChannelIdValue());
        builder.addBoolean(columnInfo.isSyncedIndex, newObject.isSynced());

        // Applies the gathered values to the existing object matched by primary key instead of
        // creating a row.
        builder.updateExistingTopLevelObject();
        return realmObject;
    }

    /**
     * Builds a proxy for an existing row by filling the thread's object context, which the
     * constructor reads through realm$injectObjectContext, and then clearing it.
     */
    static TargetPushNotificationRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        // The proxy picks up realm, row and column info from the thread's object context.
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The column info comes from the realm's schema for PushNotification, and no fields are
        // excluded.
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(PushNotification.class), false, Collections.<String>emptyList());
        TargetPushNotificationRealmProxy obj = new TargetPushNotificationRealmProxy();
        // Clearing keeps this row from being picked up by the next proxy built on the same thread.
        objectContext.clear();
        return obj;
    }

    // Realm accessors: the model's own accessors read and write the row
    @Override
    public String getChannelId() {
        // The model accessors delegate to the Value methods above, so both names read the same
        // column.
        return getChannelIdValue();
    }

    @Override
    public String getDeepLink() {
        return getDeepLinkValue();
    }

    @Override
    public String getId() {
        return getIdValue();
    }

    @Override
    public String getMessage() {
        return getMessageValue();
    }

    @Override
    public Date getOpenedAt() {
        return getOpenedAtValue();
    }

    @Override
    public String getTitle() {
        return getTitleValue();
    }

    @Override
    public void setOpenedAt(Date value) {
        setOpenedAtValue(value);
    }

    @Override
    public Date getCreatedAt() {
        // The createdAt accessors are stored in the date column; there is no separate createdAt
        // column.
        return getDateValue();
    }

    @Override
    public void setCreatedAt(Date value) {
        setDateValue(value);
    }

    @Override
    public boolean isOpened() {
        // isOpened and setOpened read and write the isSynced column, so they always agree with
        // isSynced and setSynced.
        return isSynced();
    }

    @Override
    public void setOpened(boolean value) {
        setSynced(value);
    }

    // The entry names under which LibraryModuleMediator calls this proxy
    public static void insertOrUpdateList(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        // Same behaviour as insertOrUpdate with an iterator, including the cache-based skipping of
        // duplicates.
        insertOrUpdate(realm, objects, cache);
    }
}
