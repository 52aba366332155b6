/*
 * Maps the User model onto the stored "PersonRealm" table. PersonRealmColumnInfo resolves a column
 * key for each of 18 properties, and the proxy's getters and setters read and write its row
 * through those keys; proxyState holds the Realm, the row and the construction-time options.
 * copyOrUpdate hands off to copy, which builds a new row, or to update, which rewrites a row found
 * by _id. insert, insertOrUpdate and insertOrUpdateAll write rows through native table calls, and
 * createDetachedCopy builds unmanaged Users. Linked models go through the Country, PhotoUrls and
 * SocialAuthentication proxies with one shared cache, so shared or cyclic objects map to one row
 * or copy.
 */
package io.realm;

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
import model.SocialAuthentication;
import model.User;
import app.country.Country;
import photo.PhotoUrls;

import java.util.Collections;
import java.util.Date;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

/**
 * Subclasses User so a managed object can be used anywhere a User is expected. It overrides both
 * the realmGet$/realmSet$ accessors and the plain getters and setters, so every read and write
 * reaches the stored row instead of User's own fields.
 */
@SuppressWarnings("all")
public class PersonRealmProxy extends User
    implements RealmObjectProxy {

    /**
     * Holds one long column key per persisted property of the "PersonRealm" table. The keys are
     * resolved from a schema and then shared by every proxy and static method that receives this
     * object, so they must come from the schema the rows belong to.
     */
    @SuppressWarnings("unused")
    static final class PersonRealmColumnInfo extends ColumnInfo {
        /**
         * Each field below is the key returned by addColumnDetails for the column of the same
         * name. Getters, setters and the native insert calls all pass these values as their column
         * argument.
         */
        long firstNamePlainIndex;
        long lastNamePlainIndex;
        long namePlainIndex;
        long idIndex;
        long nameIndex;
        long firstNameIndex;
        long lastNameIndex;
        long jobTitleIndex;
        long bioIndex;
        long companyNameIndex;
        long countryIndex;
        long avatarUrlIndex;
        long avatarUrlsIndex;
        long socialAuthenticationsIndex;
        long phoneNumberIndex;
        long cityIndex;
        long phoneNumberVerifiedIndex;
        long contactsUploadedAtIndex;

        PersonRealmColumnInfo(OsSchemaInfo schemaInfo) {
            // 18 is the number of index fields above and of addColumnDetails calls below. A column
            // added to the model needs a field, a call here, a line in copy and a property in
            // createExpectedObjectSchemaInfo, with this count raised to match.
            super(18);
            // "PersonRealm" is the schema name for User and must match the name in
            // createExpectedObjectSchemaInfo. The column names are the schema names, so the id
            // field is looked up as "_id".
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("PersonRealm");
            // Both name arguments are the same string for every column, and each key is looked up
            // by that name, so these calls need not follow the order in which the schema builder
            // adds properties.
            this.firstNamePlainIndex = addColumnDetails("firstNamePlain", "firstNamePlain", objectSchemaInfo);
            this.lastNamePlainIndex = addColumnDetails("lastNamePlain", "lastNamePlain", objectSchemaInfo);
            this.namePlainIndex = addColumnDetails("namePlain", "namePlain", objectSchemaInfo);
            this.idIndex = addColumnDetails("_id", "_id", objectSchemaInfo);
            this.nameIndex = addColumnDetails("name", "name", objectSchemaInfo);
            this.firstNameIndex = addColumnDetails("firstName", "firstName", objectSchemaInfo);
            this.lastNameIndex = addColumnDetails("lastName", "lastName", objectSchemaInfo);
            this.jobTitleIndex = addColumnDetails("jobTitle", "jobTitle", objectSchemaInfo);
            this.bioIndex = addColumnDetails("bio", "bio", objectSchemaInfo);
            this.companyNameIndex = addColumnDetails("companyName", "companyName", objectSchemaInfo);
            this.countryIndex = addColumnDetails("country", "country", objectSchemaInfo);
            this.avatarUrlIndex = addColumnDetails("avatarUrl", "avatarUrl", objectSchemaInfo);
            this.avatarUrlsIndex = addColumnDetails("avatarUrls", "avatarUrls", objectSchemaInfo);
            this.socialAuthenticationsIndex = addColumnDetails("socialAuthentications", "socialAuthentications", objectSchemaInfo);
            this.phoneNumberIndex = addColumnDetails("phoneNumber", "phoneNumber", objectSchemaInfo);
            this.cityIndex = addColumnDetails("city", "city", objectSchemaInfo);
            this.phoneNumberVerifiedIndex = addColumnDetails("phoneNumberVerified", "phoneNumberVerified", objectSchemaInfo);
            this.contactsUploadedAtIndex = addColumnDetails("contactsUploadedAt", "contactsUploadedAt", objectSchemaInfo);
        }

        @Override
        protected final void copy(ColumnInfo src, ColumnInfo dst) {
            // Both arguments must be PersonRealmColumnInfo, or the casts throw. Every index field
            // has to be copied, or dst keeps a stale index.
            final PersonRealmColumnInfo src1 = (PersonRealmColumnInfo) src;
            final PersonRealmColumnInfo dst1 = (PersonRealmColumnInfo) dst;
            // Only the index fields are reassigned and dst remains the same object, so any code
            // already holding dst sees the new keys after this call.
            dst1.firstNamePlainIndex = src1.firstNamePlainIndex;
            dst1.lastNamePlainIndex = src1.lastNamePlainIndex;
            dst1.namePlainIndex = src1.namePlainIndex;
            dst1.idIndex = src1.idIndex;
            dst1.nameIndex = src1.nameIndex;
            dst1.firstNameIndex = src1.firstNameIndex;
            dst1.lastNameIndex = src1.lastNameIndex;
            dst1.jobTitleIndex = src1.jobTitleIndex;
            dst1.bioIndex = src1.bioIndex;
            dst1.companyNameIndex = src1.companyNameIndex;
            dst1.countryIndex = src1.countryIndex;
            dst1.avatarUrlIndex = src1.avatarUrlIndex;
            dst1.avatarUrlsIndex = src1.avatarUrlsIndex;
            dst1.socialAuthenticationsIndex = src1.socialAuthenticationsIndex;
            dst1.phoneNumberIndex = src1.phoneNumberIndex;
            dst1.cityIndex = src1.cityIndex;
            dst1.phoneNumberVerifiedIndex = src1.phoneNumberVerifiedIndex;
            dst1.contactsUploadedAtIndex = src1.contactsUploadedAtIndex;
        }
    }

    /**
     * Built once when the class loads and shared by every call to getExpectedObjectSchemaInfo.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();
    /**
     * Set only by realm$injectObjectContext from the thread's object context and never reassigned
     * afterwards, so a proxy keeps the keys it was created with.
     */
    private PersonRealmColumnInfo columnInfo;
    /**
     * Carries the Realm, the row, the accept-default flag and the excluded field names. It is null
     * until realm$injectObjectContext runs, and every accessor, hashCode and equals dereference
     * it.
     */
    private ProxyState<User> proxyState;
    /**
     * Null until the first realmGet$socialAuthentications call, which wraps the row's list once
     * and keeps it here; later calls, toString and copy all receive this same RealmList instance.
     */
    private RealmList<SocialAuthentication> socialAuthenticationsList;

    /**
     * Package-private, so proxies are made by newProxyInstance and copyOrUpdate, both of which
     * fill the object context first. Marking construction finished switches every setter from the
     * table-level path to the checked row path.
     */
    PersonRealmProxy() {
        proxyState.setConstructionFinished();
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$firstNamePlain() {
        // Every getter calls proxyState.getRealm$realm().checkIfValid() before touching the row; a new getter should keep
        // that order.
        proxyState.getRealm$realm().checkIfValid();
        // The column is nullable, so a stored null comes back as null; the cast only restates the
        // type.
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.firstNamePlainIndex);
    }

    @Override
    public void realmSet$firstNamePlain(String value) {
        // Every setter has two paths. When proxyState.isUnderConstruction() is true, the write goes through
        // row.getTable() with a trailing true and is skipped entirely if proxyState.getAcceptDefaultValue$realm() is false.
        // Otherwise it calls proxyState.getRealm$realm().checkIfValid() first and writes through the row.
        if (proxyState.isUnderConstruction()) {
            // Under construction with accept-default false the call is a no-op, so the row keeps
            // the value it was created with instead of one passed in during construction.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                // A null value needs its own call in both paths, because the string writers take a
                // non-null value.
                row.getTable().setNull(columnInfo.firstNamePlainIndex, row.getObjectKey(), true);
            } else {
                // The table call names the row by its object key and passes true as its last
                // argument; once construction is finished, the row-level setString below is used
                // instead and takes no such flag.
                row.getTable().setString(columnInfo.firstNamePlainIndex, row.getObjectKey(), value, true);
            }
            return;
        }
        // Checking the Realm first makes a closed Realm or a call from the wrong thread fail
        // before the row is read or written.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            // The return is needed, or the setString after this block would run with a null value.
            proxyState.getRow$realm().setNull(columnInfo.firstNamePlainIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.firstNamePlainIndex, value);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$lastNamePlain() {
        proxyState.getRealm$realm().checkIfValid();
        // Reads column "lastNamePlain"; like every string getter here, the Realm check and the
        // read happen on each call and nothing is cached.
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.lastNamePlainIndex);
    }

    @Override
    public void realmSet$lastNamePlain(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                // Same table-level write as in realmSet$firstNamePlain, aimed at the
                // "lastNamePlain" column; a null clears the cell instead of storing any string.
                row.getTable().setNull(columnInfo.lastNamePlainIndex, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.lastNamePlainIndex, row.getObjectKey(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.lastNamePlainIndex);
            return;
        }
        // Row-level write used once construction is finished; the Realm check just above has
        // already run.
        proxyState.getRow$realm().setString(columnInfo.lastNamePlainIndex, value);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$namePlain() {
        proxyState.getRealm$realm().checkIfValid();
        // Reads column "namePlain"; getNamePlain returns this value.
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.namePlainIndex);
    }

    @Override
    public void realmSet$namePlain(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.namePlainIndex, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.namePlainIndex, row.getObjectKey(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.namePlainIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.namePlainIndex, value);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$id20() {
        proxyState.getRealm$realm().checkIfValid();
        // The accessor name and the stored column differ: this reads "_id", the primary key
        // column, and both getId and get_id near the end of the class come here.
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.idIndex);
    }

    /**
     * When proxyState.isUnderConstruction() is true the call returns without writing anything, so the value passed
     * in is dropped. _id reaches the row only through the builder or createRowWithPrimaryKey in
     * copy, update and the insert methods.
     */
    @Override
    public void realmSet$id20(String value) {
        // The primary key is only accepted while the object is under construction.
        if (!proxyState.isUnderConstruction()) {
            // The Realm is checked before the exception is built, so a call on a closed Realm or
            // from another thread reports that problem instead of the primary key message.
            proxyState.getRealm$realm().checkIfValid();
            throw new RealmException("Primary key field '_id' cannot be changed after object was created.");
        }
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$name9() {
        proxyState.getRealm$realm().checkIfValid();
        // Reads the column named "name"; the accessor's suffix is not part of the column name, and
        // getName returns this value.
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.nameIndex);
    }

    @Override
    public void realmSet$name9(String value) {
        // Writes the "name" column; setName routes here, so it follows the same construction and
        // null rules.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                // Null clears the "name" cell; without this branch a null would reach setString.
                row.getTable().setNull(columnInfo.nameIndex, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.nameIndex, row.getObjectKey(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.nameIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.nameIndex, value);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$firstName2() {
        proxyState.getRealm$realm().checkIfValid();
        // Reads column "firstName", which is separate from "firstNamePlain"; each has its own key
        // and setter, so writing one leaves the other unchanged.
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.firstNameIndex);
    }

    @Override
    public void realmSet$firstName2(String value) {
        // Writes "firstName"; setFirstName routes here, while setFirstNamePlain goes to
        // realmSet$firstNamePlain and its own column.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.firstNameIndex, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.firstNameIndex, row.getObjectKey(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.firstNameIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.firstNameIndex, value);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$lastName2() {
        proxyState.getRealm$realm().checkIfValid();
        // Reads column "lastName"; getLastName returns this value.
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.lastNameIndex);
    }

    @Override
    public void realmSet$lastName2(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.lastNameIndex, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.lastNameIndex, row.getObjectKey(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.lastNameIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.lastNameIndex, value);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$jobTitle() {
        proxyState.getRealm$realm().checkIfValid();
        // Reads column "jobTitle"; getJobTitle returns this value.
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.jobTitleIndex);
    }

    @Override
    public void realmSet$jobTitle(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.jobTitleIndex, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.jobTitleIndex, row.getObjectKey(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.jobTitleIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.jobTitleIndex, value);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$bio() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.bioIndex);
    }

    @Override
    public void realmSet$bio(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.bioIndex, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.bioIndex, row.getObjectKey(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.bioIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.bioIndex, value);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$companyName() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.companyNameIndex);
    }

    @Override
    public void realmSet$companyName(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.companyNameIndex, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.companyNameIndex, row.getObjectKey(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.companyNameIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.companyNameIndex, value);
    }

    @Override
    @SuppressWarnings("cast")
    public Country realmGet$country() {
        proxyState.getRealm$realm().checkIfValid();
        // A null link returns null at once; the Realm is only asked for an object when a link is
        // set.
        if (proxyState.getRow$realm().isNullLink(columnInfo.countryIndex)) {
            return null;
        }
        // The Realm builds a Country object for the linked row's key with accept-default false and
        // no excluded fields. Unlike the list getter, this getter keeps no field for the result
        // and asks the Realm on every call.
        return (Country) proxyState.getRealm$realm().get(Country.class, proxyState.getRow$realm().getLink(columnInfo.countryIndex), false, Collections.<String>emptyList());
    }

    @Override
    public void realmSet$country(Country value) {
        // The cast runs before either branch, so a proxy whose Realm is not a Realm fails here
        // even when the value is null.
        final Realm realm = (Realm) proxyState.getRealm$realm();
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // When "country" is in the proxyState.getExcludeFields$realm() list, the write is skipped entirely, without
            // checking the value.
            if (proxyState.getExcludeFields$realm().contains("country")) {
                return;
            }
            if (value != null) {
                // The link is written from the value's object key, so a value for which
                // RealmObject.x7 is false is first replaced by the result of realm.w0.
                final boolean isManaged = RealmObject.isManaged(value);
                if (!isManaged) {
                    // Only the managed result is linked, not the caller's object, so later changes
                    // to the caller's unmanaged Country do not reach the row.
                    value = realm.copyToRealmOrUpdate(value);
                }
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                // A null clears the link through the row directly, while a non-null value is
                // written through the table call with the trailing true.
                row.nullifyLink(columnInfo.countryIndex);
                return;
            }
            // Throws for a value that is not a valid managed object of this proxy's Realm; a value
            // copied just above was copied into this same Realm and passes.
            proxyState.checkValidObject(value);
            // The cast requires value to be a RealmObjectProxy here; the conversion above ensures
            // that.
            row.getTable().setLink(columnInfo.countryIndex, row.getObjectKey(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                // Removing the link leaves the Country row itself in its table.
                proxyState.getRow$realm().nullifyLink(columnInfo.countryIndex);
                return;
            }
            // An unmanaged value or one from another Realm is rejected here; copy passes values
            // taken from the cache or from a nested copyOrUpdate for that reason.
            proxyState.checkValidObject(value);
            // In this branch there is no conversion, so value must already be a RealmObjectProxy
            // for the cast to succeed.
            proxyState.getRow$realm().setLink(columnInfo.countryIndex, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey());
        }
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$avatarUrl3() {
        proxyState.getRealm$realm().checkIfValid();
        // Reads column "avatarUrl", a plain string, separate from the "avatarUrls" link read by
        // realmGet$avatarUrls.
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.avatarUrlIndex);
    }

    @Override
    public void realmSet$avatarUrl3(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.avatarUrlIndex, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.avatarUrlIndex, row.getObjectKey(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.avatarUrlIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.avatarUrlIndex, value);
    }

    @Override
    @SuppressWarnings("cast")
    public PhotoUrls realmGet$avatarUrls() {
        proxyState.getRealm$realm().checkIfValid();
        // Returns null for an unset link before asking the Realm for a PhotoUrls object.
        if (proxyState.getRow$realm().isNullLink(columnInfo.avatarUrlsIndex)) {
            return null;
        }
        // The linked row is returned as a PhotoUrls object, the class the schema stores under
        // "AvatarUrlsRealm".
        return (photo.PhotoUrls) proxyState.getRealm$realm().get(PhotoUrls.class, proxyState.getRow$realm().getLink(columnInfo.avatarUrlsIndex), false, Collections.<String>emptyList());
    }

    @Override
    public void realmSet$avatarUrls(PhotoUrls value) {
        final Realm realm = (Realm) proxyState.getRealm$realm();
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("avatarUrls")) {
                return;
            }
            if (value != null) {
                final boolean isManaged = RealmObject.isManaged(value);
                if (!isManaged) {
                    // avatarUrls converts through realm.p0, not the realm.w0 used for country and
                    // for list items.
                    value = realm.copyToRealm(value);
                }
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                // Null clears the avatarUrls link without touching the PhotoUrls row it pointed
                // to.
                row.nullifyLink(columnInfo.avatarUrlsIndex);
                return;
            }
            // A value copied just above belongs to this Realm and passes; a managed value from
            // another Realm passed in by the caller is rejected here.
            proxyState.checkValidObject(value);
            row.getTable().setLink(columnInfo.avatarUrlsIndex, row.getObjectKey(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().nullifyLink(columnInfo.avatarUrlsIndex);
                return;
            }
            proxyState.checkValidObject(value);
            // Outside construction no copy is made, so the value must already be managed in this
            // Realm; the link stores its row's object key.
            proxyState.getRow$realm().setLink(columnInfo.avatarUrlsIndex, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey());
        }
    }

    @Override
    public RealmList<SocialAuthentication> realmGet$socialAuthentications() {
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (socialAuthenticationsList != null) {
            // Every caller after the first shares this one RealmList, bound to this proxy's row.
            return socialAuthenticationsList;
        } else {
            // getModelList binds a native list to this row's column; the RealmList wrapping it
            // reads and writes that column directly, so changes made through it are stored without
            // calling the setter.
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.socialAuthenticationsIndex);
            socialAuthenticationsList = new RealmList<SocialAuthentication>(SocialAuthentication.class, osList, proxyState.getRealm$realm());
            return socialAuthenticationsList;
        }
    }

    @Override
    public void realmSet$socialAuthentications(RealmList<SocialAuthentication> value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("socialAuthentications")) {
                return;
            }
            // A new RealmList is built and the caller's list is left unchanged. Null items and
            // items for which RealmObject.x7 is true are kept as they are; every other item is
            // swapped for the result of realm.w0.
            if (value != null && !value.isManaged()) {
                // Items are copied through this proxy's own Realm, so the items linked below
                // belong to the same Realm as the row.
                final Realm realm = (Realm) proxyState.getRealm$realm();
                final RealmList<SocialAuthentication> original = value;
                value = new RealmList<SocialAuthentication>();
                for (SocialAuthentication item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        // The managed copy takes the item's place in the new list; the caller's
                        // item stays unmanaged, and later changes to it do not reach the stored
                        // list.
                        value.add(realm.copyToRealmOrUpdate(item));
                    }
                }
            }
        }

        // Unlike the other setters, the proxyState.isUnderConstruction() branch above does not return. Both paths
        // end up at this list write, and the first path brings any items it has replaced.
        proxyState.getRealm$realm().checkIfValid();
        // The native list is fetched directly here instead of through the cached RealmList, so the
        // write does not depend on realmGet$socialAuthentications having been called.
        OsList osList = proxyState.getRow$realm().getModelList(columnInfo.socialAuthenticationsIndex);
        // Example: a stored list of three and a value of three overwrite positions 0, 1 and 2 in
        // place; a value of two against a stored list of three clears all three links and appends
        // two.
        if (value != null && value.size() == osList.size()) {
            // Same size: replace the links in place.
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                SocialAuthentication linkedModel = value.get(i);
                // If an item fails this check, the positions before it already hold their new
                // links when the exception leaves the loop.
                proxyState.checkValidObject(linkedModel);
                // The cast requires every item to be a RealmObjectProxy, because the link is
                // written from its object key.
                osList.setRow(i, ((RealmObjectProxy) linkedModel).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        } else {
            // A null value skips the size check, reaches osList.removeAll() and adds nothing. An empty
            // value takes the same path unless the stored list is already empty, in which case
            // nothing is called at all.
            osList.removeAll();
            if (value == null) {
                return;
            }
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                SocialAuthentication linkedModel = value.get(i);
                proxyState.checkValidObject(linkedModel);
                // Links are appended in the order of value, so the stored order matches the
                // caller's list; a repeated item is appended again as a second link to the same
                // row.
                osList.addRow(((RealmObjectProxy) linkedModel).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        }
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$phoneNumber() {
        proxyState.getRealm$realm().checkIfValid();
        // Reads column "phoneNumber"; getPhoneNumber returns this value.
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.phoneNumberIndex);
    }

    @Override
    public void realmSet$phoneNumber(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.phoneNumberIndex, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.phoneNumberIndex, row.getObjectKey(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.phoneNumberIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.phoneNumberIndex, value);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$city() {
        proxyState.getRealm$realm().checkIfValid();
        // Reads column "city"; getCity returns this value.
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.cityIndex);
    }

    @Override
    public void realmSet$city(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.cityIndex, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.cityIndex, row.getObjectKey(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.cityIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.cityIndex, value);
    }

    @Override
    public boolean realmGet$phoneNumberVerified() {
        proxyState.getRealm$realm().checkIfValid();
        // No isNull check precedes the read, unlike realmGet$contactsUploadedAt; the primitive
        // return type cannot carry a null.
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.phoneNumberVerifiedIndex);
    }

    @Override
    public void realmSet$phoneNumberVerified(boolean value) {
        // A primitive boolean cannot be null, so this setter has no null branch.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            // The value goes through the table call with the trailing true and has no null branch;
            // the if and else take the place of the early return used by the other setters.
            row.getTable().setBoolean(columnInfo.phoneNumberVerifiedIndex, row.getObjectKey(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().setBoolean(columnInfo.phoneNumberVerifiedIndex, (boolean) value);
        }
    }

    @Override
    public Date realmGet$contactsUploadedAt() {
        proxyState.getRealm$realm().checkIfValid();
        // The null check comes first so a missing date returns null instead of being read as a
        // date.
        if (proxyState.getRow$realm().isNull(columnInfo.contactsUploadedAtIndex)) {
            return null;
        }
        // getDate returns the stored value as a Date only after the null check above has passed.
        return (java.util.Date) proxyState.getRow$realm().getDate(columnInfo.contactsUploadedAtIndex);
    }

    @Override
    public void realmSet$contactsUploadedAt(Date value) {
        // Same two-path pattern as the string setters; a null date clears the cell in either path.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.contactsUploadedAtIndex, row.getObjectKey(), true);
            } else {
                // setDate takes the Date object itself, while the native insert methods pass
                // getTime() milliseconds to nativeSetTimestamp.
                row.getTable().setDate(columnInfo.contactsUploadedAtIndex, row.getObjectKey(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.contactsUploadedAtIndex);
            return;
        }
        // Row-level date write, reached only after the Realm check and a non-null value.
        proxyState.getRow$realm().setDate(columnInfo.contactsUploadedAtIndex, value);
    }

    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // The 18 here must match the number of properties added below.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "PersonRealm", false, 18, 0);
        // The three booleans are the primary-key, indexed and required flags, in that order, so
        // false, false, false gives a plain, nullable string column.
        builder.addPersistedProperty("", "firstNamePlain", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "lastNamePlain", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "namePlain", RealmFieldType.STRING, false, false, false);
        // _id is the only property whose flags start with true, and the getters and setters treat
        // it as the primary key. Its flag pattern must stay distinct from the other strings.
        builder.addPersistedProperty("", "_id", RealmFieldType.STRING, true, false, true);
        builder.addPersistedProperty("", "name", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "firstName", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "lastName", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "jobTitle", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "bio", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "companyName", RealmFieldType.STRING, false, false, false);
        // The linked names "CountryRealm", "AvatarUrlsRealm" and "SocialAuthenticationRealm" must
        // match the schema names of the linked models' own tables.
        builder.addPersistedLinkProperty("", "country", RealmFieldType.OBJECT, "CountryRealm");
        builder.addPersistedProperty("", "avatarUrl", RealmFieldType.STRING, false, false, false);
        builder.addPersistedLinkProperty("", "avatarUrls", RealmFieldType.OBJECT, "AvatarUrlsRealm");
        // LIST makes "socialAuthentications" an ordered list of links to
        // "SocialAuthenticationRealm" rows, read through getModelList; OBJECT, used for "country"
        // and "avatarUrls", holds at most one link.
        builder.addPersistedLinkProperty("", "socialAuthentications", RealmFieldType.LIST, "SocialAuthenticationRealm");
        builder.addPersistedProperty("", "phoneNumber", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "city", RealmFieldType.STRING, false, false, false);
        // phoneNumberVerified is the only property other than _id whose last flag is true. It is a
        // primitive boolean and has no null branch anywhere in this class.
        builder.addPersistedProperty("", "phoneNumberVerified", RealmFieldType.BOOLEAN, false, false, true);
        // DATE matches the getDate and setDate calls in the accessors and the nativeSetTimestamp
        // calls in the insert methods.
        builder.addPersistedProperty("", "contactsUploadedAt", RealmFieldType.DATE, false, false, false);
        return builder.build();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Each call builds a new column info from the given schema; copyOrUpdate, copy and update take
     * an instance made this way as their columnInfo argument.
     */
    public static PersonRealmColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new PersonRealmColumnInfo(schemaInfo);
    }

    /**
     * Returns a managed User for object. A proxy already in this Realm is returned as it is, a
     * source already copied in this call tree gets its cached copy, update with a matching _id
     * rewrites that row, and anything else goes to copy. Example: update true with an _id not in
     * the table falls back to copy, still passing update true, so links are copied in update mode
     * as well.
     */
    public static User copyOrUpdate(Realm realm, PersonRealmColumnInfo columnInfo,
            User object, boolean update, Map<RealmModel,
            RealmObjectProxy> cache,
            Set<ImportFlag> flags) {
        // This check applies only to proxies for which RealmObject.u7 is false; any other object
        // goes straight to the cache lookup.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            final RealmObjectProxy realmObjectProxy = (RealmObjectProxy) object;
            // A proxy with no Realm in its state skips both checks and is handled like an
            // unmanaged object.
            if (realmObjectProxy.realmGet$proxyState().getRealm$realm() != null) {
                final BaseRealm otherRealm = realmObjectProxy.realmGet$proxyState().getRealm$realm();
                // Objects from a Realm whose y field differs are rejected, not copied.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other" + " threads cannot be copied into this Realm instance.");
                }
                // An object that already belongs to a Realm with the same path is returned
                // unchanged and nothing is written.
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        // objectContext.get() returns this thread's context, so the set and clear below affect
        // only proxies built on this thread.
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cache lookup comes after the ownership checks, so an object already owned by this
        // Realm never reaches the cache.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            // Cache values are typed as RealmObjectProxy; the entry stored for a User source is a
            // User proxy, so this cast succeeds for entries made by this class.
            return (User) cachedRealmObject;
        }

        User realmObject = null;
        // canUpdate starts as update and drops to false when no row matches, so the final choice
        // rests on whether the lookup found a row.
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.getTable(User.class);
            long pkColumnIndex = columnInfo.idIndex;
            // The lookup uses the table from the given Realm and the key from the columnInfo
            // argument, with the source object's _id as the value.
            long rowIndex = table.findFirstString(pkColumnIndex, object.realmGet$id20());
            // -1 means no row has this _id. The call then falls back to copy, which creates a row
            // even though update was requested.
            if (rowIndex == -1L) {
                canUpdate = false;
            } else {
                try {
                    // new PersonRealmProxy() has to be created between objectContext.set(...) and
                    // objectContext.clear(). o4 reads the column info and proxy state from this same
                    // context, and the finally block calls a() even if construction throws.
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), columnInfo, false, Collections.<String> emptyList());
                    realmObject = new PersonRealmProxy();
                    // The proxy is cached before update runs, so a nested copyOrUpdate that
                    // reaches the same source object returns this proxy and does not look the row
                    // up again.
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    objectContext.clear();
                }
            }
        }
        // update receives the new proxy over the found row together with the source; copy receives
        // only the source and makes its own row. copy is given update, not canUpdate, so linked
        // objects keep the requested mode.
        return canUpdate ? update(realm, columnInfo, realmObject, object, cache, flags) : copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * This creates a new row. Only scalar fields go into the builder; country, avatarUrls and the
     * list are set on the proxy after builder.createNewObject() has produced it.
     */
    public static User copy(Realm realm, PersonRealmColumnInfo columnInfo,
            User newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache,
            Set<ImportFlag> flags) {
        // copy is public and can be reached without copyOrUpdate, so it repeats the cache check; a
        // source already copied in this call tree returns that copy and no second row is made.
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (User) cachedRealmObject;
        }

        Table table = realm.getTable(User.class);
        // The flags go to the builder, so they govern how the scalar values below are written when
        // the row is created.
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        // Links and the list are left out of the builder; they are set on the new proxy after it
        // exists.
        builder.addString(columnInfo.firstNamePlainIndex, newObject.realmGet$firstNamePlain());
        builder.addString(columnInfo.lastNamePlainIndex, newObject.realmGet$lastNamePlain());
        builder.addString(columnInfo.namePlainIndex, newObject.realmGet$namePlain());
        // _id is read from the source and added like any other string; copyOrUpdate reaches copy
        // only when update was false or no row with this _id was found.
        builder.addString(columnInfo.idIndex, newObject.realmGet$id20());
        builder.addString(columnInfo.nameIndex, newObject.realmGet$name9());
        builder.addString(columnInfo.firstNameIndex, newObject.realmGet$firstName2());
        builder.addString(columnInfo.lastNameIndex, newObject.realmGet$lastName2());
        builder.addString(columnInfo.jobTitleIndex, newObject.realmGet$jobTitle());
        builder.addString(columnInfo.bioIndex, newObject.realmGet$bio());
        builder.addString(columnInfo.companyNameIndex, newObject.realmGet$companyName());
        builder.addString(columnInfo.avatarUrlIndex, newObject.realmGet$avatarUrl3());
        builder.addString(columnInfo.phoneNumberIndex, newObject.realmGet$phoneNumber());
        builder.addString(columnInfo.cityIndex, newObject.realmGet$city());
        // The boolean is always added; as a primitive it has no null to skip.
        builder.addBoolean(columnInfo.phoneNumberVerifiedIndex, newObject.realmGet$phoneNumberVerified());
        builder.addDate(columnInfo.contactsUploadedAtIndex, newObject.realmGet$contactsUploadedAt());

        // newProxyInstance finishes construction, so realmSet$country and realmSet$avatarUrls
        // below take the checked path and need managed values; that is why those values come from
        // the cache or a nested copyOrUpdate, never from the raw source object.
        PersonRealmProxy realmObjectCopy = newProxyInstance(realm, builder.createNewObject());
        // The cache entry has to exist before the links below are copied. A linked object that
        // refers back to newObject finds this copy and does not create a second row.
        cache.put(newObject, realmObjectCopy);

        // Linked objects are copied after the new object exists, so cycles resolve through the cache.
        Country countryObj = newObject.realmGet$country();
        if (countryObj == null) {
            // The explicit null write leaves the new row with no country link.
            realmObjectCopy.realmSet$country(null);
        } else {
            // A Country already handled in this call tree, for example one shared by several
            // users, is linked again instead of being copied a second time.
            Country cachecountry = (Country) cache.get(countryObj);
            if (cachecountry != null) {
                realmObjectCopy.realmSet$country(cachecountry);
            } else {
                // update is passed on unchanged, so linked objects follow the same copy-or-update
                // choice as the parent.
                realmObjectCopy.realmSet$country(CountryRealmProxy.copyOrUpdate(realm, (CountryRealmProxy.CountryRealmColumnInfo) realm.getSchema().getColumnInfo(Country.class), countryObj, update, cache, flags));
            }
        }

        PhotoUrls avatarUrlsObj = newObject.realmGet$avatarUrls();
        if (avatarUrlsObj == null) {
            realmObjectCopy.realmSet$avatarUrls(null);
        } else {
            // Same cache-first order as for country: a PhotoUrls already handled is reused, and
            // any other goes through AvatarUrlsRealmProxy.copyOrUpdate with the same cache and
            // flags.
            PhotoUrls cacheavatarUrls = (PhotoUrls) cache.get(avatarUrlsObj);
            if (cacheavatarUrls != null) {
                realmObjectCopy.realmSet$avatarUrls(cacheavatarUrls);
            } else {
                realmObjectCopy.realmSet$avatarUrls(AvatarUrlsRealmProxy.copyOrUpdate(realm, (AvatarUrlsRealmProxy.AvatarUrlsRealmColumnInfo) realm.getSchema().getColumnInfo(PhotoUrls.class), avatarUrlsObj, update, cache, flags));
            }
        }

        // A null list on the source leaves the new object's list untouched; only a non-null list
        // is cleared and refilled.
        RealmList<SocialAuthentication> socialAuthenticationsList = newObject.realmGet$socialAuthentications();
        if (socialAuthenticationsList != null) {
            // The getter returns this row's cached managed list, so each add below writes a link
            // into the new row's list column.
            RealmList<SocialAuthentication> socialAuthenticationsRealmList = realmObjectCopy.realmGet$socialAuthentications();
            // The new object's list is cleared before the items are appended, so only the source
            // items end up in it, in the source order.
            socialAuthenticationsRealmList.clear();
            for (int i = 0; i < socialAuthenticationsList.size(); i++) {
                SocialAuthentication socialAuthenticationsItem = socialAuthenticationsList.get(i);
                // Items already in the cache, such as one copied earlier in this call tree, are
                // linked directly instead of being copied again.
                SocialAuthentication cachesocialAuthentications = (SocialAuthentication) cache.get(socialAuthenticationsItem);
                if (cachesocialAuthentications != null) {
                    socialAuthenticationsRealmList.add(cachesocialAuthentications);
                } else {
                    socialAuthenticationsRealmList.add(SocialAuthenticationRealmProxy.copyOrUpdate(realm, (SocialAuthenticationRealmProxy.a_2) realm.getSchema().getColumnInfo(SocialAuthentication.class), socialAuthenticationsItem, update, cache, flags));
                }
            }
        }

        // The proxy returned is the one created above, with all links set, and it is the same
        // value stored in the cache for newObject.
        return realmObjectCopy;
    }

    /**
     * Only non-null values are written, so a null field leaves whatever the row already holds, or
     * its column default when the row is new. insertOrUpdate is the variant that writes nulls
     * explicitly.
     */
    public static long insert(Realm realm, User object, Map<RealmModel, Long> cache) {
        // A proxy already in this Realm, matched by path, is not written; its existing key is
        // returned and the cache is left as it was.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            final RealmObjectProxy realmObjectProxy = (RealmObjectProxy) object;
            if (realmObjectProxy.realmGet$proxyState().getRealm$realm() != null && realmObjectProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return realmObjectProxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(User.class);
        // The raw pointer lets the static Table.native* calls below write to the row by key
        // without building a proxy.
        long tableNativePtr = table.getNativePtr();
        PersonRealmColumnInfo columnInfo = (PersonRealmColumnInfo) realm.getSchema().getColumnInfo(User.class);
        long pkColumnIndex = columnInfo.idIndex;
        String primaryKeyValue = object.realmGet$id20();
        long objKey = -1L;
        // A null _id skips the lookup, so objKey stays -1 and createRowWithPrimaryKey is called
        // with null.
        if (primaryKeyValue != null) {
            // A match yields that row's key; no match leaves -1, the value tested next.
            objKey = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
        }
        if (objKey == -1L) {
            objKey = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
        } else {
            // Table.K is reached only when a row with this _id already exists. In that case the
            // fields below are still written to the found row.
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        // The key is cached before the linked objects are inserted, so a link back to this object
        // reuses objKey and does not insert it again.
        cache.put(object, objKey);
        String firstNamePlainValue = object.realmGet$firstNamePlain();
        if (firstNamePlainValue != null) {
            // The trailing false on each native setter is its default-value flag, so these are
            // ordinary writes.
            Table.nativeSetString(tableNativePtr, columnInfo.firstNamePlainIndex, objKey, firstNamePlainValue, false);
        }
        String lastNamePlainValue = object.realmGet$lastNamePlain();
        if (lastNamePlainValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.lastNamePlainIndex, objKey, lastNamePlainValue, false);
        }
        String namePlainValue = object.realmGet$namePlain();
        if (namePlainValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.namePlainIndex, objKey, namePlainValue, false);
        }
        String nameValue = object.realmGet$name9();
        if (nameValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.nameIndex, objKey, nameValue, false);
        }
        String firstNameValue = object.realmGet$firstName2();
        if (firstNameValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.firstNameIndex, objKey, firstNameValue, false);
        }
        String lastNameValue = object.realmGet$lastName2();
        if (lastNameValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.lastNameIndex, objKey, lastNameValue, false);
        }
        String jobTitleValue = object.realmGet$jobTitle();
        if (jobTitleValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.jobTitleIndex, objKey, jobTitleValue, false);
        }
        String bioValue = object.realmGet$bio();
        if (bioValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.bioIndex, objKey, bioValue, false);
        }
        String companyNameValue = object.realmGet$companyName();
        if (companyNameValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.companyNameIndex, objKey, companyNameValue, false);
        }
        Country countryObj = object.realmGet$country();
        if (countryObj != null) {
            // This cache holds row keys, not proxies: a Country already inserted in this run
            // reuses its key and is not inserted again.
            Long cachecountry = cache.get(countryObj);
            if (cachecountry == null) {
                // The same cache map is passed on, so the nested insert sees the keys already
                // recorded here, including this object's own.
                cachecountry = CountryRealmProxy.insert(realm, countryObj, cache);
            }
            // A link is written only for a non-null country; a null leaves the link column as it
            // already was.
            Table.nativeSetLink(tableNativePtr, columnInfo.countryIndex, objKey, cachecountry, false);
        }
        String avatarUrlValue = object.realmGet$avatarUrl3();
        if (avatarUrlValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.avatarUrlIndex, objKey, avatarUrlValue, false);
        }
        PhotoUrls avatarUrlsObj = object.realmGet$avatarUrls();
        if (avatarUrlsObj != null) {
            Long cacheavatarUrls = cache.get(avatarUrlsObj);
            if (cacheavatarUrls == null) {
                cacheavatarUrls = AvatarUrlsRealmProxy.insert(realm, avatarUrlsObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.avatarUrlsIndex, objKey, cacheavatarUrls, false);
        }
        RealmList<SocialAuthentication> socialAuthenticationsList = object.realmGet$socialAuthentications();
        if (socialAuthenticationsList != null) {
            // The list column is reached through an OsList over the row at objKey; every item is
            // appended in source order, and a repeated item is appended again with the same key.
            OsList socialAuthenticationsOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.socialAuthenticationsIndex);
            for (SocialAuthentication socialAuthenticationsItem : socialAuthenticationsList) {
                Long cacheItemIndexsocialAuthentications = cache.get(socialAuthenticationsItem);
                if (cacheItemIndexsocialAuthentications == null) {
                    cacheItemIndexsocialAuthentications = SocialAuthenticationRealmProxy.insert(realm, socialAuthenticationsItem, cache);
                }
                socialAuthenticationsOsList.addRow(cacheItemIndexsocialAuthentications);
            }
        }
        String phoneNumberValue = object.realmGet$phoneNumber();
        if (phoneNumberValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.phoneNumberIndex, objKey, phoneNumberValue, false);
        }
        String cityValue = object.realmGet$city();
        if (cityValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.cityIndex, objKey, cityValue, false);
        }
        // phoneNumberVerified is a primitive, so it is always written, even when a row with this
        // _id already existed.
        Table.nativeSetBoolean(tableNativePtr, columnInfo.phoneNumberVerifiedIndex, objKey, object.realmGet$phoneNumberVerified(), false);
        Date contactsUploadedAtValue = object.realmGet$contactsUploadedAt();
        if (contactsUploadedAtValue != null) {
            // The date is stored as getTime() milliseconds. For example, new Date(1500) is stored
            // as 1500.
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.contactsUploadedAtIndex, objKey, contactsUploadedAtValue.getTime(), false);
        }
        // The returned key is what callers store in their caches and link columns for this User.
        return objKey;
    }

    /**
     * Unlike insert, every field is written. Nulls become nativeSetNull or nativeNullifyLink, so
     * an existing row with the same _id is fully overwritten and keeps nothing from before.
     */
    public static long insertOrUpdate(Realm realm, User object, Map<RealmModel, Long> cache) {
        // A frozen proxy skips this shortcut and is written field by field like an unmanaged
        // object, matched by its _id.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            final RealmObjectProxy realmObjectProxy = (RealmObjectProxy) object;
            if (realmObjectProxy.realmGet$proxyState().getRealm$realm() != null && realmObjectProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return realmObjectProxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(User.class);
        long tableNativePtr = table.getNativePtr();
        PersonRealmColumnInfo columnInfo = (PersonRealmColumnInfo) realm.getSchema().getColumnInfo(User.class);
        long pkColumnIndex = columnInfo.idIndex;
        String primaryKeyValue = object.realmGet$id20();
        long objKey = -1L;
        if (primaryKeyValue != null) {
            objKey = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
        }
        // A found row is reused as the target; unlike insert there is no duplicate error, so every
        // field below overwrites it.
        if (objKey == -1L) {
            objKey = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
        }
        // Recording the key before any field is written lets a link that leads back to this
        // object, through a Country, a PhotoUrls or a list item, reuse objKey.
        cache.put(object, objKey);
        String firstNamePlainValue = object.realmGet$firstNamePlain();
        if (firstNamePlainValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.firstNamePlainIndex, objKey, firstNamePlainValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.firstNamePlainIndex, objKey, false);
        }
        String lastNamePlainValue = object.realmGet$lastNamePlain();
        if (lastNamePlainValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.lastNamePlainIndex, objKey, lastNamePlainValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.lastNamePlainIndex, objKey, false);
        }
        String namePlainValue = object.realmGet$namePlain();
        if (namePlainValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.namePlainIndex, objKey, namePlainValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.namePlainIndex, objKey, false);
        }
        String nameValue = object.realmGet$name9();
        if (nameValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.nameIndex, objKey, nameValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.nameIndex, objKey, false);
        }
        String firstNameValue = object.realmGet$firstName2();
        if (firstNameValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.firstNameIndex, objKey, firstNameValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.firstNameIndex, objKey, false);
        }
        String lastNameValue = object.realmGet$lastName2();
        if (lastNameValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.lastNameIndex, objKey, lastNameValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.lastNameIndex, objKey, false);
        }
        String jobTitleValue = object.realmGet$jobTitle();
        if (jobTitleValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.jobTitleIndex, objKey, jobTitleValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.jobTitleIndex, objKey, false);
        }
        String bioValue = object.realmGet$bio();
        if (bioValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.bioIndex, objKey, bioValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.bioIndex, objKey, false);
        }
        String companyNameValue = object.realmGet$companyName();
        if (companyNameValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.companyNameIndex, objKey, companyNameValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.companyNameIndex, objKey, false);
        }
        Country countryObj = object.realmGet$country();
        if (countryObj != null) {
            Long cachecountry = cache.get(countryObj);
            if (cachecountry == null) {
                // Nested objects go through insertOrUpdate as well, matching this method's mode,
                // with the same cache.
                cachecountry = CountryRealmProxy.insertOrUpdate(realm, countryObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.countryIndex, objKey, cachecountry, false);
        } else {
            // A null country removes only the link; the Country row it pointed to stays in its
            // table.
            Table.nativeNullifyLink(tableNativePtr, columnInfo.countryIndex, objKey);
        }
        String avatarUrlValue = object.realmGet$avatarUrl3();
        if (avatarUrlValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.avatarUrlIndex, objKey, avatarUrlValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.avatarUrlIndex, objKey, false);
        }
        PhotoUrls avatarUrlsObj = object.realmGet$avatarUrls();
        if (avatarUrlsObj != null) {
            Long cacheavatarUrls = cache.get(avatarUrlsObj);
            if (cacheavatarUrls == null) {
                cacheavatarUrls = AvatarUrlsRealmProxy.insertOrUpdate(realm, avatarUrlsObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.avatarUrlsIndex, objKey, cacheavatarUrls, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.avatarUrlsIndex, objKey);
        }
        // The list is read from the row at objKey. The same-size branch overwrites positions
        // 0..n-1; otherwise osList.removeAll() runs and the items are appended in order.
        OsList socialAuthenticationsOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.socialAuthenticationsIndex);
        RealmList<SocialAuthentication> socialAuthenticationsList = object.realmGet$socialAuthentications();
        if (socialAuthenticationsList != null && socialAuthenticationsList.size() == socialAuthenticationsOsList.size()) {
            // Same size: replace the links in place.
            int objects = socialAuthenticationsList.size();
            for (int i = 0; i < objects; i++) {
                SocialAuthentication socialAuthenticationsItem = socialAuthenticationsList.get(i);
                Long cacheItemIndexsocialAuthentications = cache.get(socialAuthenticationsItem);
                if (cacheItemIndexsocialAuthentications == null) {
                    cacheItemIndexsocialAuthentications = SocialAuthenticationRealmProxy.insertOrUpdate(realm, socialAuthenticationsItem, cache);
                }
                // setRow replaces the link at position i; nothing is removed or appended, so the
                // list keeps its length.
                socialAuthenticationsOsList.setRow(i, cacheItemIndexsocialAuthentications);
            }
        } else {
            // Example: a stored list of three and a source of five removes the three links and
            // appends five; a null source removes every link and appends none, leaving an empty
            // list.
            socialAuthenticationsOsList.removeAll();
            if (socialAuthenticationsList != null) {
                for (SocialAuthentication socialAuthenticationsItem : socialAuthenticationsList) {
                    Long cacheItemIndexsocialAuthentications = cache.get(socialAuthenticationsItem);
                    if (cacheItemIndexsocialAuthentications == null) {
                        cacheItemIndexsocialAuthentications = SocialAuthenticationRealmProxy.insertOrUpdate(realm, socialAuthenticationsItem, cache);
                    }
                    socialAuthenticationsOsList.addRow(cacheItemIndexsocialAuthentications);
                }
            }
        }
        String phoneNumberValue = object.realmGet$phoneNumber();
        if (phoneNumberValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.phoneNumberIndex, objKey, phoneNumberValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.phoneNumberIndex, objKey, false);
        }
        String cityValue = object.realmGet$city();
        if (cityValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.cityIndex, objKey, cityValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.cityIndex, objKey, false);
        }
        // Always written, since a primitive boolean has no null case.
        Table.nativeSetBoolean(tableNativePtr, columnInfo.phoneNumberVerifiedIndex, objKey, object.realmGet$phoneNumberVerified(), false);
        Date contactsUploadedAtValue = object.realmGet$contactsUploadedAt();
        if (contactsUploadedAtValue != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.contactsUploadedAtIndex, objKey, contactsUploadedAtValue.getTime(), false);
        } else {
            // A null date clears the cell, so a row that held a contactsUploadedAt loses it.
            Table.nativeSetNull(tableNativePtr, columnInfo.contactsUploadedAtIndex, objKey, false);
        }
        return objKey;
    }

    /**
     * The table, column info and primary key column are fetched once and used for every object in
     * the loop. Every object must be a User, or the cast below throws.
     */
    public static void insertOrUpdateAll(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(User.class);
        long tableNativePtr = table.getNativePtr();
        PersonRealmColumnInfo columnInfo = (PersonRealmColumnInfo) realm.getSchema().getColumnInfo(User.class);
        long pkColumnIndex = columnInfo.idIndex;
        while (objects.hasNext()) {
            // Elements before one that fails this cast have already been written when the
            // exception leaves the loop.
            User object = (User) objects.next();
            // An object already in the cache, whether from earlier in this iterator or from a
            // nested link, is skipped. A repeated object is written only once.
            if (cache.containsKey(object)) {
                continue;
            }
            // A frozen proxy is not treated as owned here, so it is written out field by field
            // like an unmanaged object.
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                final RealmObjectProxy realmObjectProxy = (RealmObjectProxy) object;
                if (realmObjectProxy.realmGet$proxyState().getRealm$realm() != null && realmObjectProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    // Objects already owned by this Realm are recorded under their existing key
                    // and not written again.
                    cache.put(object, realmObjectProxy.realmGet$proxyState().getRow$realm().getObjectKey());
                    continue;
                }
            }
            String primaryKeyValue = object.realmGet$id20();
            long objKey = -1L;
            if (primaryKeyValue != null) {
                // A null _id skips the lookup, so each object with a null _id goes to
                // createRowWithPrimaryKey with null.
                objKey = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
            }
            if (objKey == -1L) {
                objKey = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
            }
            // Recorded before the fields, so a link from a nested object or a later element back
            // to this User reuses objKey, and a repeat of this object in the iterator is skipped
            // at the containsKey check.
            cache.put(object, objKey);
            String firstNamePlainValue = object.realmGet$firstNamePlain();
            if (firstNamePlainValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.firstNamePlainIndex, objKey, firstNamePlainValue, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.firstNamePlainIndex, objKey, false);
            }
            String lastNamePlainValue = object.realmGet$lastNamePlain();
            if (lastNamePlainValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.lastNamePlainIndex, objKey, lastNamePlainValue, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.lastNamePlainIndex, objKey, false);
            }
            String namePlainValue = object.realmGet$namePlain();
            if (namePlainValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.namePlainIndex, objKey, namePlainValue, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.namePlainIndex, objKey, false);
            }
            String nameValue = object.realmGet$name9();
            if (nameValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.nameIndex, objKey, nameValue, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.nameIndex, objKey, false);
            }
            String firstNameValue = object.realmGet$firstName2();
            if (firstNameValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.firstNameIndex, objKey, firstNameValue, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.firstNameIndex, objKey, false);
            }
            String lastNameValue = object.realmGet$lastName2();
            if (lastNameValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.lastNameIndex, objKey, lastNameValue, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.lastNameIndex, objKey, false);
            }
            String jobTitleValue = object.realmGet$jobTitle();
            if (jobTitleValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.jobTitleIndex, objKey, jobTitleValue, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.jobTitleIndex, objKey, false);
            }
            String bioValue = object.realmGet$bio();
            if (bioValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.bioIndex, objKey, bioValue, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.bioIndex, objKey, false);
            }
            String companyNameValue = object.realmGet$companyName();
            if (companyNameValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.companyNameIndex, objKey, companyNameValue, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.companyNameIndex, objKey, false);
            }
            Country countryObj = object.realmGet$country();
            if (countryObj != null) {
                Long cachecountry = cache.get(countryObj);
                if (cachecountry == null) {
                    // Nested countries go through insertOrUpdate with the shared cache, and a key
                    // left in that cache is reused by later users that link to the same Country.
                    cachecountry = CountryRealmProxy.insertOrUpdate(realm, countryObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.countryIndex, objKey, cachecountry, false);
            } else {
                Table.nativeNullifyLink(tableNativePtr, columnInfo.countryIndex, objKey);
            }
            String avatarUrlValue = object.realmGet$avatarUrl3();
            if (avatarUrlValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.avatarUrlIndex, objKey, avatarUrlValue, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.avatarUrlIndex, objKey, false);
            }
            PhotoUrls avatarUrlsObj = object.realmGet$avatarUrls();
            if (avatarUrlsObj != null) {
                Long cacheavatarUrls = cache.get(avatarUrlsObj);
                if (cacheavatarUrls == null) {
                    cacheavatarUrls = AvatarUrlsRealmProxy.insertOrUpdate(realm, avatarUrlsObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.avatarUrlsIndex, objKey, cacheavatarUrls, false);
            } else {
                Table.nativeNullifyLink(tableNativePtr, columnInfo.avatarUrlsIndex, objKey);
            }
            // Same list rule as insertOrUpdate: equal sizes overwrite positions in place, and any
            // other case clears the list and appends.
            OsList socialAuthenticationsOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.socialAuthenticationsIndex);
            RealmList<SocialAuthentication> socialAuthenticationsList = object.realmGet$socialAuthentications();
            if (socialAuthenticationsList != null && socialAuthenticationsList.size() == socialAuthenticationsOsList.size()) {
                // Same size: replace the links in place.
                int objectCount = socialAuthenticationsList.size();
                for (int i = 0; i < objectCount; i++) {
                    SocialAuthentication socialAuthenticationsItem = socialAuthenticationsList.get(i);
                    Long cacheItemIndexsocialAuthentications = cache.get(socialAuthenticationsItem);
                    if (cacheItemIndexsocialAuthentications == null) {
                        cacheItemIndexsocialAuthentications = SocialAuthenticationRealmProxy.insertOrUpdate(realm, socialAuthenticationsItem, cache);
                    }
                    socialAuthenticationsOsList.setRow(i, cacheItemIndexsocialAuthentications);
                }
            } else {
                socialAuthenticationsOsList.removeAll();
                if (socialAuthenticationsList != null) {
                    for (SocialAuthentication socialAuthenticationsItem : socialAuthenticationsList) {
                        Long cacheItemIndexsocialAuthentications = cache.get(socialAuthenticationsItem);
                        if (cacheItemIndexsocialAuthentications == null) {
                            cacheItemIndexsocialAuthentications = SocialAuthenticationRealmProxy.insertOrUpdate(realm, socialAuthenticationsItem, cache);
                        }
                        socialAuthenticationsOsList.addRow(cacheItemIndexsocialAuthentications);
                    }
                }
            }
            String phoneNumberValue = object.realmGet$phoneNumber();
            if (phoneNumberValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.phoneNumberIndex, objKey, phoneNumberValue, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.phoneNumberIndex, objKey, false);
            }
            String cityValue = object.realmGet$city();
            if (cityValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.cityIndex, objKey, cityValue, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.cityIndex, objKey, false);
            }
            // Written for every element; a primitive boolean has no null to skip.
            Table.nativeSetBoolean(tableNativePtr, columnInfo.phoneNumberVerifiedIndex, objKey, object.realmGet$phoneNumberVerified(), false);
            Date contactsUploadedAtValue = object.realmGet$contactsUploadedAt();
            if (contactsUploadedAtValue != null) {
                Table.nativeSetTimestamp(tableNativePtr, columnInfo.contactsUploadedAtIndex, objKey, contactsUploadedAtValue.getTime(), false);
            } else {
                // A null date clears the cell of a reused row, just as in insertOrUpdate.
                Table.nativeSetNull(tableNativePtr, columnInfo.contactsUploadedAtIndex, objKey, false);
            }
        }
    }

    /**
     * Wraps an existing row in a new proxy. The column info comes from the Realm's schema here,
     * while copyOrUpdate uses the columnInfo passed to it; both use accept-default false and no
     * excluded fields.
     */
    static PersonRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        // Same context bracketing as in copyOrUpdate: g(...) before the constructor and a() after
        // it. There is no finally here, so a() is skipped if the constructor throws.
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(User.class), false, Collections.<String>emptyList());
        PersonRealmProxy obj = new PersonRealmProxy();
        objectContext.clear();
        return obj;
    }

    /**
     * Builds an unmanaged User from a managed one, copying scalars directly and links through each
     * linked proxy's createDetachedCopy at depth plus one, with one cache shared across the whole
     * walk. Example: maxDepth 0 copies the fields, leaves country and avatarUrls null because
     * depth 1 is past maxDepth, and sets the list to null.
     */
    public static User createDetachedCopy(User realmObject, int currentDepth,
            int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // Anything past maxDepth becomes null, and so does a null input. Links one level below
        // maxDepth therefore come back as null instead of as copies.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        User unmanagedObject;
        if (cachedObject == null) {
            // A plain User, not a proxy, so the copy is not tied to any Realm.
            unmanagedObject = new User();
            // The cache entry goes in before any field is copied, so a cycle back to this object
            // reuses the unfinished copy and does not recurse forever.
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // A managed object already copied at this depth or shallower is returned as it is. One
            // first reached deeper is filled in again at the shallower depth, so it gets the links
            // it was cut off from. Example: with maxDepth 2, an object first reached at depth 2
            // gets a null list; reached again at depth 1, the same instance is refilled and its
            // list is copied.
            if (currentDepth >= cachedObject.minDepth) {
                return (User) cachedObject.object;
            }
            unmanagedObject = (User) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        final Realm baseRealm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();
        unmanagedObject.realmSet$firstNamePlain(realmObject.realmGet$firstNamePlain());
        unmanagedObject.realmSet$lastNamePlain(realmObject.realmGet$lastNamePlain());
        unmanagedObject.realmSet$namePlain(realmObject.realmGet$namePlain());
        unmanagedObject.realmSet$id20(realmObject.realmGet$id20());
        unmanagedObject.realmSet$name9(realmObject.realmGet$name9());
        unmanagedObject.realmSet$firstName2(realmObject.realmGet$firstName2());
        unmanagedObject.realmSet$lastName2(realmObject.realmGet$lastName2());
        unmanagedObject.realmSet$jobTitle(realmObject.realmGet$jobTitle());
        unmanagedObject.realmSet$bio(realmObject.realmGet$bio());
        unmanagedObject.realmSet$companyName(realmObject.realmGet$companyName());
        unmanagedObject.realmSet$country(CountryRealmProxy.createDetachedCopy(realmObject.realmGet$country(), currentDepth + 1, maxDepth, cache));
        unmanagedObject.realmSet$avatarUrl3(realmObject.realmGet$avatarUrl3());
        unmanagedObject.realmSet$avatarUrls(AvatarUrlsRealmProxy.createDetachedCopy(realmObject.realmGet$avatarUrls(), currentDepth + 1, maxDepth, cache));
        // At the deepest level the list is set to null, not to an empty list. The two single links
        // above already come back null here, because they are asked for at currentDepth + 1.
        if (currentDepth == maxDepth) {
            unmanagedObject.realmSet$socialAuthentications(null);
        } else {
            final RealmList<SocialAuthentication> managedsocialAuthenticationsList = realmObject.realmGet$socialAuthentications();
            final RealmList<SocialAuthentication> unmanagedsocialAuthenticationsList = new RealmList<SocialAuthentication>();
            // The empty list is attached first and filled afterwards, so a cycle that reaches this
            // object while the loop runs sees the same list instance.
            unmanagedObject.realmSet$socialAuthentications(unmanagedsocialAuthenticationsList);
            int nextDepth = currentDepth + 1;
            // The size is read once before the loop; items are copied one by one at nextDepth and
            // appended in source order.
            int size = managedsocialAuthenticationsList.size();
            for (int i = 0; i < size; i++) {
                SocialAuthentication item = SocialAuthenticationRealmProxy.createDetachedCopy(managedsocialAuthenticationsList.get(i), nextDepth, maxDepth, cache);
                unmanagedsocialAuthenticationsList.add(item);
            }
        }
        unmanagedObject.realmSet$phoneNumber(realmObject.realmGet$phoneNumber());
        unmanagedObject.realmSet$city(realmObject.realmGet$city());
        unmanagedObject.realmSet$phoneNumberVerified(realmObject.realmGet$phoneNumberVerified());
        unmanagedObject.realmSet$contactsUploadedAt(realmObject.realmGet$contactsUploadedAt());
        // This is the same instance stored in the cache, so a later visit at the same or a deeper
        // level gets this object back.
        return unmanagedObject;
    }

    /**
     * Rewrites the row behind realmObject with every field of newObject through one builder and
     * returns realmObject. copyOrUpdate reaches it only after a row with newObject's _id was
     * found.
     */
    static User update(Realm realm, PersonRealmColumnInfo columnInfo, User realmObject,
            User newObject, Map<RealmModel, RealmObjectProxy> cache,
            Set<ImportFlag> flags) {
        final Table table = realm.getTable(User.class);
        final OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        builder.addString(columnInfo.firstNamePlainIndex, newObject.realmGet$firstNamePlain());
        builder.addString(columnInfo.lastNamePlainIndex, newObject.realmGet$lastNamePlain());
        builder.addString(columnInfo.namePlainIndex, newObject.realmGet$namePlain());
        // _id is written too; it equals the value copyOrUpdate used to find this row, so the
        // primary key stays the same.
        builder.addString(columnInfo.idIndex, newObject.realmGet$id20());
        builder.addString(columnInfo.nameIndex, newObject.realmGet$name9());
        builder.addString(columnInfo.firstNameIndex, newObject.realmGet$firstName2());
        builder.addString(columnInfo.lastNameIndex, newObject.realmGet$lastName2());
        builder.addString(columnInfo.jobTitleIndex, newObject.realmGet$jobTitle());
        builder.addString(columnInfo.bioIndex, newObject.realmGet$bio());
        builder.addString(columnInfo.companyNameIndex, newObject.realmGet$companyName());
        Country countryObj = newObject.realmGet$country();
        if (countryObj == null) {
            // A null link is passed to builder.J0 so the stored link is replaced too, not left as
            // it was.
            builder.addNull(columnInfo.countryIndex);
        } else {
            // Cache first: a linked Country already handled in this call tree is reused, and only
            // otherwise copied.
            Country cachedcountry = (Country) cache.get(countryObj);
            if (cachedcountry != null) {
                builder.addObject(columnInfo.countryIndex, cachedcountry);
            } else {
                // Nested objects are always passed update = true here, whatever flag started the
                // outer call.
                builder.addObject(columnInfo.countryIndex, CountryRealmProxy.copyOrUpdate(realm, (CountryRealmProxy.CountryRealmColumnInfo) realm.getSchema().getColumnInfo(Country.class), countryObj, true, cache, flags));
            }
        }
        builder.addString(columnInfo.avatarUrlIndex, newObject.realmGet$avatarUrl3());
        PhotoUrls avatarUrlsObj = newObject.realmGet$avatarUrls();
        if (avatarUrlsObj == null) {
            builder.addNull(columnInfo.avatarUrlsIndex);
        } else {
            PhotoUrls cachedavatarUrls = (PhotoUrls) cache.get(avatarUrlsObj);
            if (cachedavatarUrls != null) {
                builder.addObject(columnInfo.avatarUrlsIndex, cachedavatarUrls);
            } else {
                builder.addObject(columnInfo.avatarUrlsIndex, AvatarUrlsRealmProxy.copyOrUpdate(realm, (AvatarUrlsRealmProxy.AvatarUrlsRealmColumnInfo) realm.getSchema().getColumnInfo(PhotoUrls.class), avatarUrlsObj, true, cache, flags));
            }
        }
        RealmList<SocialAuthentication> socialAuthenticationsList = newObject.realmGet$socialAuthentications();
        if (socialAuthenticationsList != null) {
            // Items are gathered in an unmanaged RealmList of managed objects; the builder then
            // replaces the stored list with exactly these links, in this order.
            RealmList<SocialAuthentication> managedsocialAuthenticationsList = new RealmList<SocialAuthentication>();
            for (int i = 0; i < socialAuthenticationsList.size(); i++) {
                SocialAuthentication newItem = socialAuthenticationsList.get(i);
                SocialAuthentication cachesocialAuthentications = (SocialAuthentication) cache.get(newItem);
                if (cachesocialAuthentications != null) {
                    managedsocialAuthenticationsList.add(cachesocialAuthentications);
                } else {
                    managedsocialAuthenticationsList.add(SocialAuthenticationRealmProxy.copyOrUpdate(realm, (SocialAuthenticationRealmProxy.a_2) realm.getSchema().getColumnInfo(SocialAuthentication.class), newItem, true, cache, flags));
                }
            }
            builder.addObjectList(columnInfo.socialAuthenticationsIndex, managedsocialAuthenticationsList);
        } else {
            // A null list on newObject is written as an empty list.
            builder.addObjectList(columnInfo.socialAuthenticationsIndex, new RealmList<SocialAuthentication>());
        }
        builder.addString(columnInfo.phoneNumberIndex, newObject.realmGet$phoneNumber());
        builder.addString(columnInfo.cityIndex, newObject.realmGet$city());
        builder.addBoolean(columnInfo.phoneNumberVerifiedIndex, newObject.realmGet$phoneNumberVerified());
        builder.addDate(columnInfo.contactsUploadedAtIndex, newObject.realmGet$contactsUploadedAt());
        // The values gathered above reach the row only in this call; nested copies made above were
        // written by their own calls before it.
        builder.updateExistingTopLevelObject();
        // The existing proxy passed in is returned, not a new one; the builder writes to the row
        // it already points at.
        return realmObject;
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        // Other code reads this to reach the row; copy and the link setters use a value's proxy
        // state to get the object key they store.
        return proxyState;
    }

    /**
     * Fills columnInfo and proxyState from this thread's object context, which has to be set for
     * this model just before the proxy is created, as newProxyInstance and copyOrUpdate do.
     */
    @SuppressWarnings("unchecked")
    @Override
    public void realm$injectObjectContext() {
        // A second call returns early, so the proxy state and column info set the first time are
        // never replaced.
        if (proxyState != null) {
            return;
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cast requires the context to hold a PersonRealmColumnInfo; a context prepared for
        // another model fails here.
        this.columnInfo = (PersonRealmColumnInfo) objectContext.getColumnInfo();
        this.proxyState = new ProxyState<User>(this);
        // The four values are copied out of the shared context, so clearing the context after
        // construction leaves this proxy's state in place.
        proxyState.setAcceptDefaultValue$realm(objectContext.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(objectContext.getExcludeFields());
        proxyState.setRealm$realm(objectContext.getRealm());
        // The row set here is the one every getter and setter of this proxy reads and writes.
        proxyState.setRow$realm(objectContext.getRow());
    }

    @Override
    public String toString() {
        // An object for which RealmObject.z7 is false prints a fixed text, and its fields are
        // never read.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        // The output starts with the schema name; for example a null firstNamePlain begins the
        // text as "PersonRealm = proxy[{firstNamePlain:null},".
        StringBuilder stringBuilder = new StringBuilder("PersonRealm = proxy[");
        stringBuilder.append("{firstNamePlain:");
        stringBuilder.append(realmGet$firstNamePlain() != null ? realmGet$firstNamePlain() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{lastNamePlain:");
        stringBuilder.append(realmGet$lastNamePlain() != null ? realmGet$lastNamePlain() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{namePlain:");
        stringBuilder.append(realmGet$namePlain() != null ? realmGet$namePlain() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{_id:");
        // No null check here; StringBuilder.append prints a null String as "null", so the output
        // has the same form as the other fields.
        stringBuilder.append(realmGet$id20());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{name:");
        stringBuilder.append(realmGet$name9() != null ? realmGet$name9() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{firstName:");
        stringBuilder.append(realmGet$firstName2() != null ? realmGet$firstName2() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{lastName:");
        stringBuilder.append(realmGet$lastName2() != null ? realmGet$lastName2() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{jobTitle:");
        stringBuilder.append(realmGet$jobTitle() != null ? realmGet$jobTitle() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{bio:");
        stringBuilder.append(realmGet$bio() != null ? realmGet$bio() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{companyName:");
        stringBuilder.append(realmGet$companyName() != null ? realmGet$companyName() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{country:");
        // Linked objects print only their schema name and the list prints only its size. This
        // keeps toString from descending into linked objects, which may link back to this one.
        stringBuilder.append(realmGet$country() != null ? "CountryRealm" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{avatarUrl:");
        stringBuilder.append(realmGet$avatarUrl3() != null ? realmGet$avatarUrl3() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{avatarUrls:");
        stringBuilder.append(realmGet$avatarUrls() != null ? "AvatarUrlsRealm" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{socialAuthentications:");
        // Calling the getter here also creates and caches the RealmList if it did not exist yet.
        stringBuilder.append("RealmList<SocialAuthenticationRealm>[").append(realmGet$socialAuthentications().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{phoneNumber:");
        stringBuilder.append(realmGet$phoneNumber() != null ? realmGet$phoneNumber() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{city:");
        stringBuilder.append(realmGet$city() != null ? realmGet$city() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{phoneNumberVerified:");
        // Appends true or false.
        stringBuilder.append(realmGet$phoneNumberVerified());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{contactsUploadedAt:");
        // A non-null date is appended through Date.toString.
        stringBuilder.append(realmGet$contactsUploadedAt() != null ? realmGet$contactsUploadedAt() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public int hashCode() {
        // The hash uses only the Realm path, the table name and the object key, never field
        // values, so it stays the same while the fields change. Objects that equals accepts always
        // agree on all three.
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getObjectKey();

        int result = 17;
        // 17 and 31 are the seed and multiplier; a null path or table name adds 0 at its step.
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // The 64-bit object key is folded into an int. For example, a key of 4294967298 (2^32 + 2)
        // gives (2^32 + 2) ^ 1 = 2^32 + 3, which becomes 3 after the cast.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // The exact class must match, so a plain User with the same fields is never equal to a
        // proxy.
        if (o == null || getClass() != o.getClass()) return false;

        PersonRealmProxy aPerson = (PersonRealmProxy)o;

        // The class check above ensures this cast succeeds; both proxies must have their proxy
        // state set, or the next lines throw.
        BaseRealm otherRealm = aPerson.proxyState.getRealm$realm();
        BaseRealm realm = proxyState.getRealm$realm();
        String path1 = realm.getPath();
        // Paths are compared so that two null paths count as equal and a null path never equals a
        // non-null one.
        String path2 = otherRealm.getPath();
        if (path1 != null ? !path1.equals(path2) : path2 != null) return false;
        // Beyond path, table and key, equals also requires the same L() result and the same
        // version ID. Two proxies for the same row can therefore be unequal.
        if (realm.isFrozen() != otherRealm.isFrozen()) return false;
        if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
            return false;
        }

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aPerson.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;
        // With Realm path, version and table already equal, the object key is what tells two rows
        // apart.
        if (proxyState.getRow$realm().getObjectKey() != aPerson.proxyState.getRow$realm().getObjectKey()) return false;

        return true;
    }


    // Realm accessors: the model's own accessors read and write the row
    @Override
    public String getAvatarUrl() {
        return realmGet$avatarUrl3();
    }

    @Override
    public PhotoUrls getAvatarUrls() {
        return realmGet$avatarUrls();
    }

    @Override
    public String getBio() {
        return realmGet$bio();
    }

    @Override
    public String getCity() {
        return realmGet$city();
    }

    @Override
    public String getCompanyName() {
        return realmGet$companyName();
    }

    @Override
    public Date getContactsUploadedAt() {
        return realmGet$contactsUploadedAt();
    }

    @Override
    public Country getCountryId() {
        // getCountryId returns the linked Country object itself, not an id.
        return realmGet$country();
    }

    @Override
    public String getFirstName() {
        return realmGet$firstName2();
    }

    @Override
    public String getId() {
        // getId and get_id both return the "_id" column.
        return realmGet$id20();
    }

    @Override
    public String getJobTitle() {
        return realmGet$jobTitle();
    }

    @Override
    public String getLastName() {
        return realmGet$lastName2();
    }

    @Override
    public String getName() {
        return realmGet$name9();
    }

    @Override
    public String getPhoneNumber() {
        return realmGet$phoneNumber();
    }

    @Override
    public boolean getPhoneNumberVerified() {
        return realmGet$phoneNumberVerified();
    }

    @Override
    public RealmList<SocialAuthentication> getSocialAuthentications() {
        return realmGet$socialAuthentications();
    }

    @Override
    public String get_id() {
        return realmGet$id20();
    }

    @Override
    public void setAvatarUrl(String value) {
        // setAvatarUrl writes the string column "avatarUrl", not the "avatarUrls" link.
        realmSet$avatarUrl3(value);
    }

    @Override
    public void setAvatarUrls(PhotoUrls value) {
        realmSet$avatarUrls(value);
    }

    @Override
    public void setBio(String value) {
        realmSet$bio(value);
    }

    @Override
    public void setCity(String value) {
        realmSet$city(value);
    }

    @Override
    public void setCompanyName(String value) {
        realmSet$companyName(value);
    }

    @Override
    public void setContactsUploadedAt(Date value) {
        realmSet$contactsUploadedAt(value);
    }

    @Override
    public void setCountryId(Country value) {
        // setCountryId takes a Country and sets the link, with the same managed-value rules as
        // realmSet$country.
        realmSet$country(value);
    }

    @Override
    public void setFirstName(String value) {
        realmSet$firstName2(value);
    }

    @Override
    public void setJobTitle(String value) {
        realmSet$jobTitle(value);
    }

    @Override
    public void setLastName(String value) {
        realmSet$lastName2(value);
    }

    @Override
    public void setName(String value) {
        realmSet$name9(value);
    }

    @Override
    public void setPhoneNumber(String value) {
        realmSet$phoneNumber(value);
    }

    @Override
    public void setPhoneNumberVerified(boolean value) {
        realmSet$phoneNumberVerified(value);
    }

    @Override
    public void setSocialAuthentications(RealmList<SocialAuthentication> value) {
        // Goes through realmSet$socialAuthentications, which converts an unmanaged list only while
        // the object is under construction.
        realmSet$socialAuthentications(value);
    }

    @Override
    public void set_id(String value) {
        // Outside construction this throws, because realmSet$id20 accepts the primary key only
        // while the object is being built.
        realmSet$id20(value);
    }

    @Override
    public String getFirstNamePlain() {
        return realmGet$firstNamePlain();
    }

    @Override
    public String getLastNamePlain() {
        return realmGet$lastNamePlain();
    }

    @Override
    public String getNamePlain() {
        return realmGet$namePlain();
    }

    @Override
    public void setFirstNamePlain(String value) {
        realmSet$firstNamePlain(value);
    }

    @Override
    public void setLastNamePlain(String value) {
        realmSet$lastNamePlain(value);
    }

    @Override
    public void setNamePlain(String value) {
        realmSet$namePlain(value);
    }

    // The entry names under which LibraryModuleMediator calls this proxy
    public static long insertRow(Realm realm, User object, Map<RealmModel, Long> cache) {
        // Delegates unchanged, so every rule of insert applies, including how it handles an _id
        // that is already stored.
        return insert(realm, object, cache);
    }

    public static long insertOrUpdateRow(Realm realm, User object, Map<RealmModel, Long> cache) {
        // Delegates unchanged, so nulls and a reused row behave exactly as in insertOrUpdate.
        return insertOrUpdate(realm, object, cache);
    }

    public static void insertAll(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        insertOrUpdateAll(realm, objects, cache);
    }
}
