/*
 * Binds the Company model to rows of the CompanyRealm table in a Realm database: each getter and
 * setter reads or writes one column of the row the proxy wraps, found through column keys that a_2
 * resolves from the live schema. A proxy is made by filling the thread's BaseRealm.objectContext
 * with a realm, row and column info, constructing the object so realm$injectObjectContext captures
 * them, and clearing the context. The static copy, copyOrUpdate, update, insert and insertOrUpdate
 * methods move Company graphs into a realm, recursing into the SocialLinks and Country links. They
 * share a caller-owned cache so each object is written once and cycles end. createDetachedCopy
 * goes the other way, building unmanaged copies down to a depth limit.
 */
package io.realm;

import app.models.Company;
import app.country.Country;
import io.realm.exceptions.RealmException;
import io.realm.internal.ColumnInfo;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;
import io.realm.internal.Table;
import io.realm.internal.objectstore.OsObjectBuilder;
import models.SocialLinks;

import java.util.Collections;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

/**
 * Company subclass whose accessors go through proxyState to the wrapped row; the model's own
 * getters and setters at the end route to the same realmGet$ and realmSet$ methods.
 */
@SuppressWarnings("all")
public class CompanyRealmProxy extends Company implements RealmObjectProxy {

    /**
     * Built once when the class loads and returned by getExpectedObjectSchemaInfo; it declares six
     * properties, matching the six column keys that a_2 looks up.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Set only by realm$injectObjectContext from the thread's object context, so it stays null on
     * a proxy whose context was never injected.
     */
    private a_2 columnInfo;
    /**
     * Holds the realm, row, default-value flag and excluded field names for this object; every
     * accessor goes through it, and once it is non-null realm$injectObjectContext does nothing
     * more.
     */
    private ProxyState<Company> proxyState;

    /**
     * Resolves each Company property to its column key in the CompanyRealm schema of a given
     * OsSchemaInfo, so accessors address columns by key rather than by name. The count passed to
     * super matches the six addColumnDetails calls, so adding a property means raising both.
     */
    static final class a_2 extends ColumnInfo {
        /**
         * Key of the primary-key column, stored under the name _id.
         */
        long idIndex;
        long nameIndex;
        long elevatorPitchIndex;
        long logoUrlIndex;
        long externalUrlsIndex;
        long countryIndex;

        a_2(OsSchemaInfo schemaInfo) {
            super(6);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("CompanyRealm");
            this.idIndex = addColumnDetails("_id", "_id", objectSchemaInfo);
            this.nameIndex = addColumnDetails("name", "name", objectSchemaInfo);
            this.elevatorPitchIndex = addColumnDetails("elevatorPitch", "elevatorPitch", objectSchemaInfo);
            this.logoUrlIndex = addColumnDetails("logoUrl", "logoUrl", objectSchemaInfo);
            this.externalUrlsIndex = addColumnDetails("externalUrls", "externalUrls", objectSchemaInfo);
            this.countryIndex = addColumnDetails("country", "country", objectSchemaInfo);
        }

        /**
         * Copies every column key from src to dst so an existing instance can take over another's
         * keys; both arguments must be a_2 or the casts throw ClassCastException.
         */
        @Override
        protected final void copy(ColumnInfo src, ColumnInfo dst) {
            final a_2 src1 = (a_2) src;
            final a_2 dst1 = (a_2) dst;
            dst1.idIndex = src1.idIndex;
            dst1.nameIndex = src1.nameIndex;
            dst1.elevatorPitchIndex = src1.elevatorPitchIndex;
            dst1.logoUrlIndex = src1.logoUrlIndex;
            dst1.externalUrlsIndex = src1.externalUrlsIndex;
            dst1.countryIndex = src1.countryIndex;
        }
    }

    /**
     * Within this file, newInstance and copyOrUpdate call this right after filling the thread's
     * object context; proxyState must already be set by realm$injectObjectContext when this body
     * runs, or the next line throws NullPointerException.
     */
    CompanyRealmProxy() {
        proxyState.setConstructionFinished();
    }

    /**
     * Moves the realm, row, column info, default-value flag and excluded fields from the
     * thread-local context into a new ProxyState. The early return keeps a second call from
     * replacing that state, so the context only has to hold this object's data for the first call.
     */
    @SuppressWarnings("cast")
    @Override
    public void realm$injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (a_2) context.getColumnInfo();
        this.proxyState = new ProxyState<Company>(this);
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
    }

    @SuppressWarnings("cast")
    @Override
    public String realmGet$id() {
        // Every getter checks the owning realm first, so a call on a realm that fails checkIfValid
        // throws before any column is read.
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.idIndex);
    }

    @Override
    public void realmSet$id(String value) {
        // While the object is being built, the value is dropped because copy and update put _id
        // through the builder and insert passes it to createRowWithPrimaryKey; after construction
        // every call throws, even one passing the current value.
        if (proxyState.isUnderConstruction()) {
            // default value of the primary key is always ignored.
            return;
        }

        // Primary key fields are not allowed to be changed after they have been set.
        proxyState.getRealm$realm().checkIfValid();
        throw new RealmException("Primary key field '_id' cannot be changed after object was created.");
    }

    @SuppressWarnings("cast")
    @Override
    public String realmGet$name() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.nameIndex);
    }

    @Override
    public void realmSet$name(String value) {
        // During construction with acceptDefaultValue false, incoming values are ignored so
        // constructor defaults don't overwrite the row; with it true, the value is written through
        // the table by the row's object key.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }

            final Row row = proxyState.getRow$realm();
            if (value == null) {
                // name is declared required in createExpectedObjectSchemaInfo, so null is rejected
                // here and on the live path below instead of being written.
                throw new IllegalArgumentException("Trying to set non-nullable field 'name' to null.");
            }

            row.getTable().setString(columnInfo.nameIndex, row.getObjectKey(), value, true);
            return;
        }
        // After construction the realm is checked first and the value goes straight to the live
        // row.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'name' to null.");
        }

        proxyState.getRow$realm().setString(columnInfo.nameIndex, value);
    }

    @SuppressWarnings("cast")
    @Override
    public String realmGet$elevatorPitch() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.elevatorPitchIndex);
    }

    @Override
    public void realmSet$elevatorPitch(String value) {
        // Same construction rules as realmSet$name, but elevatorPitch is optional, so null clears
        // the column instead of throwing.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }

            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.elevatorPitchIndex, row.getObjectKey(),true);
                return;
            }

            row.getTable().setString(columnInfo.elevatorPitchIndex, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.elevatorPitchIndex);
            return;
        }

        proxyState.getRow$realm().setString(columnInfo.elevatorPitchIndex, value);
    }

    @SuppressWarnings("cast")
    @Override
    public String realmGet$logoUrl() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.logoUrlIndex);
    }

    @Override
    public void realmSet$logoUrl(String value) {
        // Follows realmSet$elevatorPitch: logoUrl is optional, so null clears the column in both
        // the construction and the live path.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }

            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.logoUrlIndex, row.getObjectKey(),true);
                return;
            }

            row.getTable().setString(columnInfo.logoUrlIndex, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.logoUrlIndex);
            return;
        }

        proxyState.getRow$realm().setString(columnInfo.logoUrlIndex, value);
    }

    @SuppressWarnings("cast")
    @Override
    public SocialLinks realmGet$externalUrls() {
        proxyState.getRealm$realm().checkIfValid();
        // An empty link gives null; otherwise the realm builds a SocialLinks object over the
        // linked object key, with no excluded fields.
        if (proxyState.getRow$realm().isNullLink(columnInfo.externalUrlsIndex)) {
            return null;
        }
        return proxyState.getRealm$realm().get(SocialLinks.class, proxyState.getRow$realm().getLink(columnInfo.externalUrlsIndex), false, Collections.<String>emptyList());
    }

    @Override
    public void realmSet$externalUrls(SocialLinks value) {
        // proxyState.getRealm$realm() must be a Realm, not another BaseRealm, or this cast throws before any
        // other check.
        Realm realm = (Realm) proxyState.getRealm$realm();
        // Under construction, a field listed in the excluded fields is left unset; otherwise an
        // unmanaged SocialLinks is first copied in with copyToRealm, since a link can only point
        // at an existing row.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }

            if (!proxyState.getExcludeFields$realm().contains("externalUrls")) {
                if (value != null && !RealmObject.isManaged(value)) {
                    value = realm.copyToRealm(value);
                }
                final Row row = proxyState.getRow$realm();
                if (value == null) {
                    row.nullifyLink(columnInfo.externalUrlsIndex);
                    return;
                }
                // value must pass checkValidObject before its row's object key is read for the
                // link; the cast to RealmObjectProxy after it depends on value being managed by
                // then.
                proxyState.checkValidObject(value);
                row.getTable().setLink(columnInfo.externalUrlsIndex, row.getObjectKey(),
                    ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
            }
            return;
        }
        // Unlike the construction path, no copy is made here, so an unmanaged value goes straight
        // to checkValidObject.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.externalUrlsIndex);
            return;
        }
        proxyState.checkValidObject(value);
        proxyState.getRow$realm().setLink(columnInfo.externalUrlsIndex, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey());
    }

    @SuppressWarnings("cast")
    @Override
    public Country realmGet$country() {
        proxyState.getRealm$realm().checkIfValid();
        // Same lookup as realmGet$externalUrls, but for the Country link.
        if (proxyState.getRow$realm().isNullLink(columnInfo.countryIndex)) {
            return null;
        }
        return proxyState.getRealm$realm().get(Country.class, proxyState.getRow$realm().getLink(columnInfo.countryIndex), false, Collections.<String>emptyList());
    }

    @Override
    public void realmSet$country(Country value) {
        // Mirrors realmSet$externalUrls, including the cast to Realm that runs before any check,
        // except that an unmanaged Country is brought in with copyToRealmOrUpdate rather than
        // copyToRealm.
        Realm realm = (Realm) proxyState.getRealm$realm();
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }

            if (!proxyState.getExcludeFields$realm().contains("country")) {
                if (value != null && !RealmObject.isManaged(value)) {
                    value = realm.copyToRealmOrUpdate(value);
                }
                final Row row = proxyState.getRow$realm();
                if (value == null) {
                    row.nullifyLink(columnInfo.countryIndex);
                    return;
                }
                proxyState.checkValidObject(value);
                row.getTable().setLink(columnInfo.countryIndex, row.getObjectKey(),
                    ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.countryIndex);
            return;
        }
        proxyState.checkValidObject(value);
        proxyState.getRow$realm().setLink(columnInfo.countryIndex, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey());
    }

    /**
     * Other proxies read this state to take this object's row key when it is the target of one of
     * their links, as realmSet$externalUrls does with its value.
     */
    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Declares the expected table: CompanyRealm, not embedded, six persisted properties and no
     * computed ones. For each string property the booleans are primary key, indexed and required,
     * so _id is the required primary key, name is required, and elevatorPitch and logoUrl may be
     * null; each link names its target table.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        final OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "CompanyRealm", false, 6, 0);
        builder.addPersistedProperty("", "_id", RealmFieldType.STRING, true, false, true);
        builder.addPersistedProperty("", "name", RealmFieldType.STRING, false, false, true);
        builder.addPersistedProperty("", "elevatorPitch", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "logoUrl", RealmFieldType.STRING, false, false, false);
        builder.addPersistedLinkProperty("", "externalUrls", RealmFieldType.OBJECT, "ExternalUrlsRealm");
        builder.addPersistedLinkProperty("", "country", RealmFieldType.OBJECT, "CountryRealm");
        return builder.build();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Looks up CompanyRealm in the given schema each time it is called; nothing is cached here.
     */
    public static a_2 createColumnInfo(OsSchemaInfo schemaInfo) {
        return new a_2(schemaInfo);
    }

    /**
     * Returns the object unchanged when it is a live proxy of a realm at the same path, throws
     * when its realm runs on another thread, and reuses a copy already made in this call tree.
     * With update true it searches for the _id: a hit wraps that row in a proxy, caches it and
     * hands off to update, while a miss falls back to copy. Example: update true and an _id of
     * "c1" absent from the table gives rowIndex -1, so canUpdate becomes false and copy creates
     * the row.
     */
    public static Company copyOrUpdate(Realm realm, a_2 columnInfo, Company object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Frozen proxies skip this block, so they are copied or updated rather than returned as
        // they are.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            if (((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null) {
                final BaseRealm otherRealm = ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm();
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (Company) cachedRealmObject;
        }

        Company realmObject = null;
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.getTable(Company.class);
            String value = object.realmGet$id();
            long rowIndex = table.findFirstString(columnInfo.idIndex, value);
            if (rowIndex != -1L) {
                // finally clears the thread's object context even if constructing the proxy
                // throws, so a later construction can't pick up this row.
                try {
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), columnInfo, false, Collections.<String> emptyList());
                    realmObject = new CompanyRealmProxy();
                    // Cached before update runs so later lookups for this object in the same call
                    // tree find this proxy.
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    objectContext.clear();
                }
            } else {
                canUpdate = false;
            }
        }

        if (canUpdate) {
            return update(realm, columnInfo, realmObject, object, cache, flags);
        } else {
            return copy(realm, columnInfo, object, update, cache, flags);
        }
    }

    /**
     * Works from an unmanaged newObject read through its realmGet$ methods: the four strings go
     * into one OsObjectBuilder, the row is created, and then each link is set on the new proxy. A
     * null link is cleared, a cached copy is reused, and otherwise the linked object is written
     * recursively with the same update flag and cache.
     */
    public static Company copy(Realm realm, a_2 columnInfo, Company newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (Company) cachedRealmObject;
        }

        Table table = realm.getTable(Company.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Add all non-"object reference" fields
        builder.addString(columnInfo.idIndex, newObject.realmGet$id());
        builder.addString(columnInfo.nameIndex, newObject.realmGet$name());
        builder.addString(columnInfo.elevatorPitchIndex, newObject.realmGet$elevatorPitch());
        builder.addString(columnInfo.logoUrlIndex, newObject.realmGet$logoUrl());

        // Create the underlying object and cache it before setting any object references
        // This will allow us to break any circular dependencies by using the object cache.
        CompanyRealmProxy realmObjectCopy = newInstance(realm, builder.createNewObject());
        cache.put(newObject, realmObjectCopy);

        // Finally add all fields that reference other Realm Objects
        SocialLinks externalUrlsObj = newObject.realmGet$externalUrls();
        if (externalUrlsObj == null) {
            // Setting null still goes through realmSet$externalUrls, which on a finished proxy
            // checks the realm and clears the link.
            realmObjectCopy.realmSet$externalUrls(null);
        } else {
            SocialLinks cachedexternalUrls = (SocialLinks) cache.get(externalUrlsObj);
            if (cachedexternalUrls != null) {
                realmObjectCopy.realmSet$externalUrls(cachedexternalUrls);
            } else {
                realmObjectCopy.realmSet$externalUrls(SocialLinksRealmProxy.insert(realm, (SocialLinksRealmProxy.ColumnInfo) realm.getSchema().getColumnInfo(SocialLinks.class), externalUrlsObj, update, cache, flags));
            }
        }

        Country countryObj = newObject.realmGet$country();
        if (countryObj == null) {
            realmObjectCopy.realmSet$country(null);
        } else {
            Country cachedcountry = (Country) cache.get(countryObj);
            if (cachedcountry != null) {
                realmObjectCopy.realmSet$country(cachedcountry);
            } else {
                // Country is passed through copyOrUpdate, which may return an existing managed
                // Country instead of writing a new one.
                realmObjectCopy.realmSet$country(CountryRealmProxy.copyOrUpdate(realm, (CountryRealmProxy.CountryRealmColumnInfo) realm.getSchema().getColumnInfo(Country.class), countryObj, update, cache, flags));
            }
        }

        return realmObjectCopy;
    }

    /**
     * Fills the thread's object context with the row and the realm's Company column info,
     * constructs the proxy so it captures them, then clears the context for the next construction.
     */
    static CompanyRealmProxy newInstance(BaseRealm realm, Row row) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(Company.class), false, Collections.<String>emptyList());
        CompanyRealmProxy obj = new CompanyRealmProxy();
        objectContext.clear();
        return obj;
    }

    /**
     * Writes an unmanaged Company straight to the table through native calls, without building
     * proxies, and returns the row's key. A live proxy of a realm at the same path only yields its
     * own object key; otherwise the _id is searched, and an existing row makes
     * throwDuplicatePrimaryKeyException throw.
     */
    public static long insert(Realm realm, Company object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey();
        }
        Table table = realm.getTable(Company.class);
        long tableNativePtr = table.getNativePtr();
        a_2 columnInfo = (a_2) realm.getSchema().getColumnInfo(Company.class);
        long pkColumnIndex = columnInfo.idIndex;
        String primaryKeyValue = object.realmGet$id();
        long rowIndex = -1L;
        // A null _id skips the search, so rowIndex stays -1 and a row with a null key is created.
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
        }
        if (rowIndex == -1L) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
        } else {
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        // Recorded before links are written so a path that reaches this object again finds its key
        // in the cache instead of inserting it twice.
        cache.put(object, rowIndex);
        // The row is new, so null strings and links are skipped and those columns keep the values
        // they were created with.
        String realmGet$name = object.realmGet$name();
        if (realmGet$name != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.nameIndex, rowIndex, realmGet$name, false);
        }
        String realmGet$elevatorPitch = object.realmGet$elevatorPitch();
        if (realmGet$elevatorPitch != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.elevatorPitchIndex, rowIndex, realmGet$elevatorPitch, false);
        }
        String realmGet$logoUrl = object.realmGet$logoUrl();
        if (realmGet$logoUrl != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.logoUrlIndex, rowIndex, realmGet$logoUrl, false);
        }

        SocialLinks externalUrlsObj = object.realmGet$externalUrls();
        if (externalUrlsObj != null) {
            // A linked object already seen in this call reuses its key; otherwise it is inserted
            // first so its key exists before the link is set.
            Long cacheexternalUrls = cache.get(externalUrlsObj);
            if (cacheexternalUrls == null) {
                cacheexternalUrls = SocialLinksRealmProxy.insert(realm, externalUrlsObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.externalUrlsIndex, rowIndex, cacheexternalUrls, false);
        }

        Country countryObj = object.realmGet$country();
        if (countryObj != null) {
            Long cachecountry = cache.get(countryObj);
            if (cachecountry == null) {
                cachecountry = CountryRealmProxy.insert(realm, countryObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.countryIndex, rowIndex, cachecountry, false);
        }
        return rowIndex;
    }

    /**
     * Follows insert, but a matching _id reuses that row instead of throwing, and every column is
     * rewritten: a null string or link nulls the column, so nothing from the earlier row state
     * survives.
     */
    public static long insertOrUpdate(Realm realm, Company object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey();
        }
        Table table = realm.getTable(Company.class);
        long tableNativePtr = table.getNativePtr();
        a_2 columnInfo = (a_2) realm.getSchema().getColumnInfo(Company.class);
        long pkColumnIndex = columnInfo.idIndex;
        String primaryKeyValue = object.realmGet$id();
        long rowIndex = -1L;
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
        }
        if (rowIndex == -1L) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
        }
        cache.put(object, rowIndex);
        String realmGet$name = object.realmGet$name();
        if (realmGet$name != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.nameIndex, rowIndex, realmGet$name, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.nameIndex, rowIndex, false);
        }
        String realmGet$elevatorPitch = object.realmGet$elevatorPitch();
        if (realmGet$elevatorPitch != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.elevatorPitchIndex, rowIndex, realmGet$elevatorPitch, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.elevatorPitchIndex, rowIndex, false);
        }
        String realmGet$logoUrl = object.realmGet$logoUrl();
        if (realmGet$logoUrl != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.logoUrlIndex, rowIndex, realmGet$logoUrl, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.logoUrlIndex, rowIndex, false);
        }

        SocialLinks externalUrlsObj = object.realmGet$externalUrls();
        if (externalUrlsObj != null) {
            Long cacheexternalUrls = cache.get(externalUrlsObj);
            if (cacheexternalUrls == null) {
                cacheexternalUrls = SocialLinksRealmProxy.insertOrUpdate(realm, externalUrlsObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.externalUrlsIndex, rowIndex, cacheexternalUrls, false);
        } else {
            // Clears a link the existing row may still hold when the new object has none.
            Table.nativeNullifyLink(tableNativePtr, columnInfo.externalUrlsIndex, rowIndex);
        }

        Country countryObj = object.realmGet$country();
        if (countryObj != null) {
            Long cachecountry = cache.get(countryObj);
            if (cachecountry == null) {
                cachecountry = CountryRealmProxy.insertOrUpdate(realm, countryObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.countryIndex, rowIndex, cachecountry, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.countryIndex, rowIndex);
        }
        return rowIndex;
    }

    /**
     * Applies the single-object insertOrUpdate steps to each Company from the iterator, fetching
     * the table pointer and column info once for the whole batch.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(Company.class);
        long tableNativePtr = table.getNativePtr();
        a_2 columnInfo = (a_2) realm.getSchema().getColumnInfo(Company.class);
        long pkColumnIndex = columnInfo.idIndex;
        Company object = null;
        while (objects.hasNext()) {
            object = (Company) objects.next();
            // Objects already in the cache are skipped, so a Company that appears twice in the
            // iterator is written only once.
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    // A live proxy of a realm at the same path only has its key recorded, so later
                    // links to it resolve without any write.
                    cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey());
                    continue;
                }
                String primaryKeyValue = object.realmGet$id();
                long rowIndex = -1L;
                if (primaryKeyValue != null) {
                    rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
                }
                if (rowIndex == -1L) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
                }
                cache.put(object, rowIndex);
                String realmGet$name = object.realmGet$name();
                if (realmGet$name != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.nameIndex, rowIndex, realmGet$name, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.nameIndex, rowIndex, false);
                }
                String realmGet$elevatorPitch = object.realmGet$elevatorPitch();
                if (realmGet$elevatorPitch != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.elevatorPitchIndex, rowIndex, realmGet$elevatorPitch, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.elevatorPitchIndex, rowIndex, false);
                }
                String realmGet$logoUrl = object.realmGet$logoUrl();
                if (realmGet$logoUrl != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.logoUrlIndex, rowIndex, realmGet$logoUrl, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.logoUrlIndex, rowIndex, false);
                }

                SocialLinks externalUrlsObj = object.realmGet$externalUrls();
                if (externalUrlsObj != null) {
                    Long cacheexternalUrls = cache.get(externalUrlsObj);
                    if (cacheexternalUrls == null) {
                        cacheexternalUrls = SocialLinksRealmProxy.insertOrUpdate(realm, externalUrlsObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.externalUrlsIndex, rowIndex, cacheexternalUrls, false);
                } else {
                    Table.nativeNullifyLink(tableNativePtr, columnInfo.externalUrlsIndex, rowIndex);
                }

                Country countryObj = object.realmGet$country();
                if (countryObj != null) {
                    Long cachecountry = cache.get(countryObj);
                    if (cachecountry == null) {
                        cachecountry = CountryRealmProxy.insertOrUpdate(realm, countryObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.countryIndex, rowIndex, cachecountry, false);
                } else {
                    Table.nativeNullifyLink(tableNativePtr, columnInfo.countryIndex, rowIndex);
                }
            }
        }
    }

    /**
     * Returns null past maxDepth or for null input, so links deeper than the limit come back null.
     * Example: with maxDepth 0 the four strings are copied at depth 0, while externalUrls and
     * country are requested at depth 1, which exceeds 0, so both are null. The cache maps each
     * managed object to its copy and the smallest depth it was copied at.
     */
    public static Company createDetachedCopy(Company realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        Company unmanagedObject;
        if (cachedObject != null) {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                return (Company)cachedObject.object;
            }
            unmanagedObject = (Company)cachedObject.object;
            // Lowering minDepth before refilling lets links below this object reach further.
            // Example: with maxDepth 2, an object first copied at depth 2 gets null links, since
            // they are asked for at depth 3; met again at depth 1, it is refilled and its links,
            // now at depth 2, are copied.
            cachedObject.minDepth = currentDepth;
        } else {
            unmanagedObject = new Company();
            // Cached before its fields are filled so a later encounter in the same call returns
            // this object instead of copying again.
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        }
        Realm objectRealm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();
        // Deep copy of id.
        unmanagedObject.realmSet$id(realmObject.realmGet$id());
        // Deep copy of name.
        unmanagedObject.realmSet$name(realmObject.realmGet$name());
        // Deep copy of elevatorPitch.
        unmanagedObject.realmSet$elevatorPitch(realmObject.realmGet$elevatorPitch());
        // Deep copy of logoUrl.
        unmanagedObject.realmSet$logoUrl(realmObject.realmGet$logoUrl());

        // Deep copy of externalUrls.
        unmanagedObject.realmSet$externalUrls(SocialLinksRealmProxy.createDetachedCopy(realmObject.realmGet$externalUrls(), currentDepth + 1, maxDepth, cache));

        // Deep copy of country.
        unmanagedObject.realmSet$country(CountryRealmProxy.createDetachedCopy(realmObject.realmGet$country(), currentDepth + 1, maxDepth, cache));
        return unmanagedObject;
    }

    /**
     * Overwrites the row already wrapped by realmObject with every value of newObject, links
     * included, and returns realmObject. It relies on the builder's _id matching that row, which
     * copyOrUpdate ensures by finding the row through that _id. Links come from the cache or are
     * written recursively with update true; a null link is added as null.
     */
    static Company update(Realm realm, a_2 columnInfo, Company realmObject, Company newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        Table table = realm.getTable(Company.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Add all non-"object reference" fields
        builder.addString(columnInfo.idIndex, newObject.realmGet$id());
        builder.addString(columnInfo.nameIndex, newObject.realmGet$name());
        builder.addString(columnInfo.elevatorPitchIndex, newObject.realmGet$elevatorPitch());
        builder.addString(columnInfo.logoUrlIndex, newObject.realmGet$logoUrl());

        // Add all "object reference" fields
        SocialLinks externalUrlsObj = newObject.realmGet$externalUrls();
        if (externalUrlsObj == null) {
            builder.addNull(columnInfo.externalUrlsIndex);
        } else {
            SocialLinks cacheexternalUrls = (SocialLinks) cache.get(externalUrlsObj);
            if (cacheexternalUrls != null) {
                builder.addObject(columnInfo.externalUrlsIndex, cacheexternalUrls);
            } else {
                builder.addObject(columnInfo.externalUrlsIndex, SocialLinksRealmProxy.insert(realm, (SocialLinksRealmProxy.ColumnInfo) realm.getSchema().getColumnInfo(SocialLinks.class), externalUrlsObj, true, cache, flags));
            }
        }

        Country countryObj = newObject.realmGet$country();
        if (countryObj == null) {
            builder.addNull(columnInfo.countryIndex);
        } else {
            Country cachecountry = (Country) cache.get(countryObj);
            if (cachecountry != null) {
                builder.addObject(columnInfo.countryIndex, cachecountry);
            } else {
                builder.addObject(columnInfo.countryIndex, CountryRealmProxy.copyOrUpdate(realm, (CountryRealmProxy.CountryRealmColumnInfo) realm.getSchema().getColumnInfo(Country.class), countryObj, true, cache, flags));
            }
        }

        // Nothing reaches the row before this call, so scalar and link values are applied
        // together.
        builder.updateExistingTopLevelObject();
        return realmObject;
    }

    @Override
    public String toString() {
        // An invalid object is reported without touching its row, since the getters would check
        // the realm and throw.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("CompanyRealm = proxy[");
        stringBuilder.append("{_id:");
        stringBuilder.append(realmGet$id());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{name:");
        stringBuilder.append(realmGet$name());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{elevatorPitch:");
        stringBuilder.append(realmGet$elevatorPitch() != null ? realmGet$elevatorPitch() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{logoUrl:");
        stringBuilder.append(realmGet$logoUrl() != null ? realmGet$logoUrl() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        // Links show only whether they are set, printed as the target table name or null, so
        // linked objects are not expanded.
        stringBuilder.append("{externalUrls:");
        stringBuilder.append(realmGet$externalUrls() != null ? "ExternalUrlsRealm" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{country:");
        stringBuilder.append(realmGet$country() != null ? "CountryRealm" : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Combines realm path, table name and object key with the 17/31 scheme; all three are also
     * compared by equals, so equal proxies hash alike. The long key is folded by XOR of its
     * halves: key 5 adds 5, while key 4294967297 (2^32 + 1) yields 4294967296, which casts to int
     * 0.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getObjectKey();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Two proxies are equal only when their realms share a path, are both frozen or both live, sit
     * at the same version, and the rows share a table and object key; any object of a class other
     * than CompanyRealmProxy is never equal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || CompanyRealmProxy.class != o.getClass()) return false;

        CompanyRealmProxy aCompany = (CompanyRealmProxy)o;

        final BaseRealm realm = proxyState.getRealm$realm();
        final BaseRealm otherRealm = aCompany.proxyState.getRealm$realm();
        String path = realm.getPath();
        String otherPath = otherRealm.getPath();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        if (realm.isFrozen() != otherRealm.isFrozen()) {
            return false;
        }
        // Comparing versions makes frozen snapshots of the same row taken at different versions
        // unequal.
        if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
            return false;
        }

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aCompany.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        return proxyState.getRow$realm().getObjectKey() == aCompany.proxyState.getRow$realm().getObjectKey();
    }

    // Realm accessors: the model's own accessors read and write the row
    @Override
    public String getCompanyId() {
        // getCompanyId and getId both read the _id column.
        return realmGet$id();
    }

    @Override
    public Country getCountryId() {
        // Returns the linked Country object itself, or null when the link is empty.
        return realmGet$country();
    }

    @Override
    public String getElevatorPitch() {
        return realmGet$elevatorPitch();
    }

    @Override
    public SocialLinks getExternalUrls() {
        return realmGet$externalUrls();
    }

    @Override
    public String getId() {
        return realmGet$id();
    }

    @Override
    public String getLogoUrl() {
        return realmGet$logoUrl();
    }

    @Override
    public String getName() {
        return realmGet$name();
    }

    @Override
    public void setCompanyId(String value) {
        // Goes through realmSet$id, so on a finished object it throws rather than change the key.
        realmSet$id(value);
    }

    @Override
    public void setCountryId(Country value) {
        // Goes through realmSet$country, so an unmanaged Country is copied in during construction
        // and must pass checkValidObject afterwards.
        realmSet$country(value);
    }

    @Override
    public void setElevatorPitch(String value) {
        realmSet$elevatorPitch(value);
    }

    @Override
    public void setExternalUrls(SocialLinks value) {
        realmSet$externalUrls(value);
    }

    @Override
    public void setLogoUrl(String value) {
        realmSet$logoUrl(value);
    }

    @Override
    public void setName(String value) {
        realmSet$name(value);
    }

    // The entry names under which LibraryModuleMediator calls this proxy
    public static void insertList(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        // Delegates to the bulk insertOrUpdate, so a listed Company whose _id already exists
        // overwrites that row instead of raising the duplicate-key error that insert throws.
        insertOrUpdate(realm, objects, cache);
    }
}
