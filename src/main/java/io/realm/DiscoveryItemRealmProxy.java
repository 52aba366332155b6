/*
 * Maps a Contact model object onto rows of the DiscoveryItemRealm table, which has seven string
 * columns and one nullable integer, calsaRoCount. The table declares no primary key, so copy,
 * copyOrUpdate, insert, insertOrUpdate and insertList never look up an existing row: each object
 * that reaches the write step gets a new row. The caller's cache map is the only guard against
 * writing one source twice. A proxy is bound to one row through a thread-local context that
 * createFromRow sets before the constructor and clears after; realm$injectObjectContext copies it
 * into proxyState and columnInfo, which all accessors use. The one-letter methods at the end
 * forward to the id and type accessors.
 */
package io.realm;

import io.realm.internal.ColumnInfo;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;
import io.realm.internal.Table;
import io.realm.internal.objectstore.OsObjectBuilder;

import contacts.Contact;

import java.util.Collections;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

public class DiscoveryItemRealmProxy extends Contact
    implements RealmObjectProxy {

    /**
     * Column keys for the eight properties; the Java field idColumn holds the key of the column
     * named _id.
     */
    static final class DiscoveryItemRealmColumnInfo extends ColumnInfo {
        long typeColumn;
        long idColumn;
        long calsaRoCountColumn;
        long firstNameColumn;
        long lastNameColumn;
        long jobTitleColumn;
        long companyNameColumn;
        long avatarUrlColumn;

        DiscoveryItemRealmColumnInfo(OsSchemaInfo schemaInfo) {
            super(8);
            // The lookup uses the schema name DiscoveryItemRealm, not the Java class name Contact.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("DiscoveryItemRealm");
            this.typeColumn = addColumnDetails("type", "type", objectSchemaInfo);
            this.idColumn = addColumnDetails("_id", "_id", objectSchemaInfo);
            this.calsaRoCountColumn = addColumnDetails("calsaRoCount", "calsaRoCount", objectSchemaInfo);
            this.firstNameColumn = addColumnDetails("firstName", "firstName", objectSchemaInfo);
            this.lastNameColumn = addColumnDetails("lastName", "lastName", objectSchemaInfo);
            this.jobTitleColumn = addColumnDetails("jobTitle", "jobTitle", objectSchemaInfo);
            this.companyNameColumn = addColumnDetails("companyName", "companyName", objectSchemaInfo);
            this.avatarUrlColumn = addColumnDetails("avatarUrl", "avatarUrl", objectSchemaInfo);
        }

        /**
         * All column keys are copied. A new column has to be added here too.
         */
        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            // Either cast throws ClassCastException when given column info of another model.
            final DiscoveryItemRealmColumnInfo src = (DiscoveryItemRealmColumnInfo) rawSrc;
            final DiscoveryItemRealmColumnInfo dst = (DiscoveryItemRealmColumnInfo) rawDst;
            dst.typeColumn = src.typeColumn;
            dst.idColumn = src.idColumn;
            dst.calsaRoCountColumn = src.calsaRoCountColumn;
            dst.firstNameColumn = src.firstNameColumn;
            dst.lastNameColumn = src.lastNameColumn;
            dst.jobTitleColumn = src.jobTitleColumn;
            dst.companyNameColumn = src.companyNameColumn;
            dst.avatarUrlColumn = src.avatarUrlColumn;
        }
    }

    /**
     * Built once when the class is initialized; getExpectedObjectSchemaInfo and getSchemaInfo both
     * return this instance.
     */
    private static final OsObjectSchemaInfo schemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Filled only by realm$injectObjectContext, which every accessor depends on.
     */
    private DiscoveryItemRealmColumnInfo columnInfo;
    /**
     * Null until realm$injectObjectContext binds this instance to its realm and row.
     */
    private ProxyState<Contact> proxyState;

    DiscoveryItemRealmProxy() {
        // Throws NullPointerException unless realm$injectObjectContext has already filled
        // proxyState from the thread-local context; afterwards setters stop treating the object as
        // under construction.
        proxyState.setConstructionFinished();
    }

    /**
     * Returns an earlier result for the same source from cache; otherwise stages all eight values
     * in a builder, creates a new row and binds a proxy to it. With no primary key, two different
     * source objects with the same _id become two separate rows.
     */
    public static Contact copy(Realm realm, DiscoveryItemRealmColumnInfo columnInfo, Contact newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy realmObjectProxy = cache.get(newObject);
        if(realmObjectProxy != null) {
            return (Contact) realmObjectProxy;
        }

        Table table = realm.getTable(Contact.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Add all non-"object reference" fields
        builder.addString(columnInfo.typeColumn, newObject.getType());
        builder.addString(columnInfo.idColumn, newObject.getId());
        builder.addInteger(columnInfo.calsaRoCountColumn, newObject.getCalsaRoCount());
        builder.addString(columnInfo.firstNameColumn, newObject.getFirstName());
        builder.addString(columnInfo.lastNameColumn, newObject.getLastName());
        builder.addString(columnInfo.jobTitleColumn, newObject.getJobTitle());
        builder.addString(columnInfo.companyNameColumn, newObject.getCompanyName());
        builder.addString(columnInfo.avatarUrlColumn, newObject.getAvatarUrl());

        // Create the underlying object and cache it
        DiscoveryItemRealmProxy realmObject = createFromRow(realm, builder.createNewObject());
        // Caching before returning makes another reference to the same source in this operation
        // resolve to this proxy instead of a second row.
        cache.put(newObject, realmObject);

        return realmObject;
    }

    /**
     * There is no key to update by, so after the same-realm and cache shortcuts this delegates to
     * copy whatever update holds.
     */
    public static Contact copyOrUpdate(Realm realm, DiscoveryItemRealmColumnInfo columnInfo, Contact newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Only live managed objects are examined; frozen or unmanaged sources are copied by value.
        if (newObject instanceof RealmObjectProxy && !RealmObject.isFrozen(newObject)) {
            RealmObjectProxy realmObjectProxy = (RealmObjectProxy) newObject;
            if (realmObjectProxy.realmGet$proxyState().getRealm$realm() != null) {
                BaseRealm otherRealm = realmObjectProxy.realmGet$proxyState().getRealm$realm();
                // A managed object belonging to a realm on another thread is rejected.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other" + " threads cannot be copied into this Realm instance.");
                }
                // A source already stored in this realm file is returned unchanged, with nothing
                // written.
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return newObject;
                }
            }
        }
        BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (Contact) cachedRealmObject;
        }

        return copy(realm, columnInfo, newObject, update, cache, flags);
    }

    public static DiscoveryItemRealmColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new DiscoveryItemRealmColumnInfo(schemaInfo);
    }

    /**
     * Makes an unmanaged Contact with all eight values read from the managed row. A null source
     * gives null, and so does a depth past the limit: with maxDepth 1, depths 0 and 1 are copied
     * and depth 2 returns null.
     */
    public static Contact createDetachedCopy(Contact realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        Contact standaloneObject;
        if (cachedObject == null) {
            standaloneObject = new Contact();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, standaloneObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                return (Contact) cachedObject.object;
            } else {
                standaloneObject = (Contact) cachedObject.object;
                // Reached at a shallower depth than before, the cached instance is refilled and
                // its minDepth lowered; at the same or a deeper depth the cached instance was
                // already returned unread.
                cachedObject.minDepth = currentDepth;
            }
        }
        Realm objectRealm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();
        standaloneObject.setType(realmObject.getType());
        standaloneObject.setId(realmObject.getId());
        // The Integer is passed through as is, so a null count stays null in the detached copy.
        standaloneObject.setCalsaRoCount(realmObject.getCalsaRoCount());
        standaloneObject.setFirstName(realmObject.getFirstName());
        standaloneObject.setLastName(realmObject.getLastName());
        standaloneObject.setJobTitle(realmObject.getJobTitle());
        standaloneObject.setCompanyName(realmObject.getCompanyName());
        standaloneObject.setAvatarUrl(realmObject.getAvatarUrl());
        return standaloneObject;
    }

    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // Eight columns, which matches super(8) in the column info.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "DiscoveryItemRealm", false, 8, 0);
        // type and _id are marked required, matching the null checks in their setters; the other
        // six are optional, and none is a primary key or indexed.
        builder.addPersistedProperty("", "type", RealmFieldType.STRING, false, false, true);
        builder.addPersistedProperty("", "_id", RealmFieldType.STRING, false, false, true);
        builder.addPersistedProperty("", "calsaRoCount", RealmFieldType.INTEGER, false, false, false);
        builder.addPersistedProperty("", "firstName", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "lastName", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "jobTitle", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "companyName", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "avatarUrl", RealmFieldType.STRING, false, false, false);
        return builder.build();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return schemaInfo;
    }

    /**
     * Writes one object directly to the native table and returns its new row key. A live managed
     * object of this realm file returns its existing key instead. Otherwise a row is always
     * created, since there is no key to search by, and only non-null values are written; null
     * fields are skipped.
     */
    public static long insert(Realm realm, Contact object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(Contact.class);
        long tableNativePtr = table.getNativePtr();
        DiscoveryItemRealmColumnInfo columnInfo = (DiscoveryItemRealmColumnInfo) realm.getSchema().getColumnInfo(Contact.class);
        // The row key is cached right after creation, before any field is set.
        long rowIndex = OsObject.createRow(table);
        cache.put(object, rowIndex);
        String realmGet$type = object.getType();
        if (realmGet$type != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.typeColumn, rowIndex, realmGet$type, false);
        }
        String realmGet$_id = object.getId();
        if (realmGet$_id != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.idColumn, rowIndex, realmGet$_id, false);
        }
        Integer realmGet$calsaRoCount = object.getCalsaRoCount();
        if (realmGet$calsaRoCount != null) {
            // The Integer is unboxed to long for nativeSetLong.
            Table.nativeSetLong(tableNativePtr, columnInfo.calsaRoCountColumn, rowIndex, realmGet$calsaRoCount, false);
        }
        String realmGet$firstName = object.getFirstName();
        if (realmGet$firstName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.firstNameColumn, rowIndex, realmGet$firstName, false);
        }
        String realmGet$lastName = object.getLastName();
        if (realmGet$lastName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.lastNameColumn, rowIndex, realmGet$lastName, false);
        }
        String realmGet$jobTitle = object.getJobTitle();
        if (realmGet$jobTitle != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.jobTitleColumn, rowIndex, realmGet$jobTitle, false);
        }
        String realmGet$companyName = object.getCompanyName();
        if (realmGet$companyName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.companyNameColumn, rowIndex, realmGet$companyName, false);
        }
        String realmGet$avatarUrl = object.getAvatarUrl();
        if (realmGet$avatarUrl != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.avatarUrlColumn, rowIndex, realmGet$avatarUrl, false);
        }
        return rowIndex;
    }

    /**
     * Follows insert, including a new row for every object not already managed by this realm, but
     * writes an explicit null for each null field instead of skipping it. Calling it twice with
     * the same unmanaged object adds two rows, because this method neither searches the table nor
     * checks cache.
     */
    public static long insertOrUpdate(Realm realm, Contact object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(Contact.class);
        long tableNativePtr = table.getNativePtr();
        DiscoveryItemRealmColumnInfo columnInfo = (DiscoveryItemRealmColumnInfo) realm.getSchema().getColumnInfo(Contact.class);
        // Nothing is searched before this, so the "update" in the name never reaches an existing
        // row.
        long rowIndex = OsObject.createRow(table);
        cache.put(object, rowIndex);
        String realmGet$type = object.getType();
        if (realmGet$type != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.typeColumn, rowIndex, realmGet$type, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.typeColumn, rowIndex, false);
        }
        String realmGet$_id = object.getId();
        if (realmGet$_id != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.idColumn, rowIndex, realmGet$_id, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.idColumn, rowIndex, false);
        }
        Integer realmGet$calsaRoCount = object.getCalsaRoCount();
        if (realmGet$calsaRoCount != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.calsaRoCountColumn, rowIndex, realmGet$calsaRoCount, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.calsaRoCountColumn, rowIndex, false);
        }
        String realmGet$firstName = object.getFirstName();
        if (realmGet$firstName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.firstNameColumn, rowIndex, realmGet$firstName, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.firstNameColumn, rowIndex, false);
        }
        String realmGet$lastName = object.getLastName();
        if (realmGet$lastName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.lastNameColumn, rowIndex, realmGet$lastName, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.lastNameColumn, rowIndex, false);
        }
        String realmGet$jobTitle = object.getJobTitle();
        if (realmGet$jobTitle != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.jobTitleColumn, rowIndex, realmGet$jobTitle, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.jobTitleColumn, rowIndex, false);
        }
        String realmGet$companyName = object.getCompanyName();
        if (realmGet$companyName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.companyNameColumn, rowIndex, realmGet$companyName, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.companyNameColumn, rowIndex, false);
        }
        String realmGet$avatarUrl = object.getAvatarUrl();
        if (realmGet$avatarUrl != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.avatarUrlColumn, rowIndex, realmGet$avatarUrl, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.avatarUrlColumn, rowIndex, false);
        }
        return rowIndex;
    }

    /**
     * Applies the insertOrUpdate field logic to each element, looking up the table and column info
     * once for the batch. An element already in cache is skipped, so a source listed twice gets
     * one row. A live object of this realm only has its existing key recorded. Every element must
     * be a Contact, or the cast throws.
     */
    public static void insertList(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(Contact.class);
        long tableNativePtr = table.getNativePtr();
        DiscoveryItemRealmColumnInfo columnInfo = (DiscoveryItemRealmColumnInfo) realm.getSchema().getColumnInfo(Contact.class);
        Contact object = null;
        while (objects.hasNext()) {
            object = (Contact) objects.next();
            if(cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                RealmObjectProxy proxy = (RealmObjectProxy) object;
                if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, proxy.realmGet$proxyState().getRow$realm().getObjectKey());
                    continue;
                }
            }
            // Every remaining element gets a fresh row, whose key is cached before the fields are
            // set.
            long rowIndex = OsObject.createRow(table);
            cache.put(object, rowIndex);
            String realmGet$type = object.getType();
            if (realmGet$type != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.typeColumn, rowIndex, realmGet$type, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.typeColumn, rowIndex, false);
            }
            String realmGet$_id = object.getId();
            if (realmGet$_id != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.idColumn, rowIndex, realmGet$_id, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.idColumn, rowIndex, false);
            }
            Integer realmGet$calsaRoCount = object.getCalsaRoCount();
            if (realmGet$calsaRoCount != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.calsaRoCountColumn, rowIndex, realmGet$calsaRoCount, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.calsaRoCountColumn, rowIndex, false);
            }
            String realmGet$firstName = object.getFirstName();
            if (realmGet$firstName != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.firstNameColumn, rowIndex, realmGet$firstName, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.firstNameColumn, rowIndex, false);
            }
            String realmGet$lastName = object.getLastName();
            if (realmGet$lastName != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.lastNameColumn, rowIndex, realmGet$lastName, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.lastNameColumn, rowIndex, false);
            }
            String realmGet$jobTitle = object.getJobTitle();
            if (realmGet$jobTitle != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.jobTitleColumn, rowIndex, realmGet$jobTitle, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.jobTitleColumn, rowIndex, false);
            }
            String realmGet$companyName = object.getCompanyName();
            if (realmGet$companyName != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.companyNameColumn, rowIndex, realmGet$companyName, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.companyNameColumn, rowIndex, false);
            }
            String realmGet$avatarUrl = object.getAvatarUrl();
            if (realmGet$avatarUrl != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.avatarUrlColumn, rowIndex, realmGet$avatarUrl, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.avatarUrlColumn, rowIndex, false);
            }
        }
    }

    /**
     * Sets the thread-local context with the realm, row and schema column info, constructs the
     * proxy, which reads that context, and then clears it. Default values are not accepted, so
     * setId and setType drop any call made during construction, and the other setters drop such
     * calls in every case.
     */
    static DiscoveryItemRealmProxy createFromRow(BaseRealm realm, Row row) {
        BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(Contact.class), false, Collections.<String> emptyList());
        DiscoveryItemRealmProxy obj = new DiscoveryItemRealmProxy();
        objectContext.clear();
        return obj;
    }

    /**
     * Writes the required _id column, so null throws IllegalArgumentException both during and
     * after construction. During construction the value is written only when default values are
     * accepted, through the table and marked as a default. Afterwards the realm is validated and
     * the row updated. _id is not a primary key here, so it can be changed at any time.
     */
    @Override
    @SuppressWarnings("cast")
    public void setId(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) return;

            Row row = proxyState.getRow$realm();

            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field '_id' to null.");
            }

            row.getTable().setString(columnInfo.idColumn, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();

        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field '_id' to null.");
        }

        proxyState.getRow$realm().setString(columnInfo.idColumn, value);
    }

    @Override
    public String getId() {
        proxyState.getRealm$realm().checkIfValid();
        // Reads the column named _id; the Java name and the column name differ.
        return proxyState.getRow$realm().getString(columnInfo.idColumn);
    }

    @Override
    public String getType() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.typeColumn);
    }

    /**
     * Same rules as setId, applied to the required type column: null is rejected, and
     * construction-time writes happen only when default values are accepted.
     */
    @Override
    public void setType(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) return;

            Row row = proxyState.getRow$realm();

            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'type' to null.");
            }

            row.getTable().setString(columnInfo.typeColumn, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();

        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'type' to null.");
        }

        proxyState.getRow$realm().setString(columnInfo.typeColumn, value);
    }

    /**
     * Returns null for a null cell; otherwise the stored long is narrowed to int, keeping only its
     * low 32 bits, so a stored 4294967297 reads back as 1.
     */
    @Override
    public Integer getCalsaRoCount() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.calsaRoCountColumn)) {
            return null;
        }
        return (int) proxyState.getRow$realm().getLong(columnInfo.calsaRoCountColumn);
    }

    /**
     * Ignored while under construction, whatever acceptDefaultValue holds; afterwards null clears
     * the cell and any other value is stored as a long.
     */
    @Override
    public void setCalsaRoCount(Integer value) {
        if (proxyState.isUnderConstruction()) {
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.calsaRoCountColumn);
        } else {
            proxyState.getRow$realm().setLong(columnInfo.calsaRoCountColumn, value);
        }
    }

    /**
     * Can return null, since firstName is optional in the schema.
     */
    @Override
    public String getFirstName() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.firstNameColumn);
    }

    /**
     * Optional column: null is stored as null instead of being rejected, and calls made during
     * construction are dropped.
     */
    @Override
    public void setFirstName(String value) {
        if (proxyState.isUnderConstruction()) {
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.firstNameColumn);
        } else {
            proxyState.getRow$realm().setString(columnInfo.firstNameColumn, value);
        }
    }

    @Override
    public String getLastName() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.lastNameColumn);
    }

    /**
     * Same pattern as setFirstName, applied to the lastName column.
     */
    @Override
    public void setLastName(String value) {
        if (proxyState.isUnderConstruction()) {
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.lastNameColumn);
        } else {
            proxyState.getRow$realm().setString(columnInfo.lastNameColumn, value);
        }
    }

    @Override
    public String getJobTitle() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.jobTitleColumn);
    }

    /**
     * Null clears jobTitle; a call made during construction has no effect.
     */
    @Override
    public void setJobTitle(String value) {
        if (proxyState.isUnderConstruction()) {
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.jobTitleColumn);
        } else {
            proxyState.getRow$realm().setString(columnInfo.jobTitleColumn, value);
        }
    }

    @Override
    public String getCompanyName() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.companyNameColumn);
    }

    /**
     * Null clears companyName; a call made during construction has no effect.
     */
    @Override
    public void setCompanyName(String value) {
        if (proxyState.isUnderConstruction()) {
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.companyNameColumn);
        } else {
            proxyState.getRow$realm().setString(columnInfo.companyNameColumn, value);
        }
    }

    @Override
    public String getAvatarUrl() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.avatarUrlColumn);
    }

    /**
     * Null clears avatarUrl; a call made during construction has no effect.
     */
    @Override
    public void setAvatarUrl(String value) {
        if (proxyState.isUnderConstruction()) {
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.avatarUrlColumn);
        } else {
            proxyState.getRow$realm().setString(columnInfo.avatarUrlColumn, value);
        }
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        // copyOrUpdate, insert and their siblings read this to tell whether a Contact is already
        // managed by a given realm.
        return proxyState;
    }

    /**
     * Copies the thread-local context into this proxy the first time it is called and ignores
     * later calls, so a proxy stays bound to its first row. It must run while a context is set on
     * this thread; the cast throws if that context carries another model's column info.
     */
    @Override
    @SuppressWarnings("cast")
    public void realm$injectObjectContext() {
        if (proxyState != null) {
            return;
        }

        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (DiscoveryItemRealmColumnInfo) context.getColumnInfo();
        proxyState = new ProxyState(this);
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
    }

    /**
     * Prints only type and _id out of the eight properties, showing a null value as the text null.
     */
    @Override
    public String toString() {
        // An invalid object, such as a deleted row, yields a placeholder instead of throwing from
        // the getters.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("DiscoveryItemRealm = proxy[");
        stringBuilder.append("{type:");
        stringBuilder.append(getType() != null ? getType() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{_id:");
        stringBuilder.append(getId() != null ? getId() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    // The entry names under which LibraryModuleMediator calls this proxy
    public static OsObjectSchemaInfo getSchemaInfo() {
        // Returns the same shared instance as getExpectedObjectSchemaInfo.
        return getExpectedObjectSchemaInfo();
    }

    // Realm accessors: the model's own accessors read and write the row
    @Override
    public String b() {
        // Forwards to getId, so the realm check and the read of the _id column apply.
        return getId();
    }

    @Override
    public String h() {
        // Forwards to getType, including its realm check.
        return getType();
    }

    @Override
    public void a(String value) {
        // Forwards to setId, so null is rejected and construction-time calls follow setId's rules.
        setId(value);
    }

    @Override
    public void l(String value) {
        // Forwards to setType, with the same null and construction rules.
        setType(value);
    }
}
