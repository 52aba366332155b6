/*
 * A Realm-stored user profile mapped from JSON by Gson, with two computed full names. The primary
 * constructor takes the display names and handle first. The secondary constructor passes its
 * values to the primary one in a different order, with null for the display names and handle, and
 * then stores the three plain-name values. Those values live in private fields that only the
 * plain-name properties and their realmGet$/realmSet$ accessors reach. country is another name for
 * countryId, so both read and write one value.
 */
package model

import app.country2.Country
import io.realm.RealmList
import io.realm.RealmObject
import com.google.gson.annotations.SerializedName
import models.Identifiable
import photo.PhotoUrls
import java.util.Date

/**
 * The display names and handle carry no SerializedName tag. countryId holds a Country despite the key name.
 */
@io.realm.annotations.RealmClass
open class User(
    var displayFirstName: String? = null,
    var displayLastName: String? = null,
    var handle: String? = null,
    @field:SerializedName("id")
    var _id: String = "",
    @field:SerializedName("name")
    var name: String? = null,
    @field:SerializedName("first_name")
    var firstName: String? = null,
    @field:SerializedName("last_name")
    var lastName: String? = null,
    @field:SerializedName("job_title")
    var jobTitle: String? = null,
    @field:SerializedName("bio")
    var bio: String? = null,
    @field:SerializedName("company_name")
    var companyName: String? = null,
    @field:SerializedName("country_id")
    var countryId: Country? = null,
    @field:SerializedName("avatar_url")
    var avatarUrl: String? = null,
    @field:SerializedName("avatar_urls")
    var avatarUrls: PhotoUrls? = null,
    @field:SerializedName("social_authentications")
    var socialAuthentications: RealmList<SocialAuthentication> = RealmList(),
    @field:SerializedName("phone_number")
    var phoneNumber: String? = null,
    @field:SerializedName("city")
    var city: String? = null,
    @field:SerializedName("phone_number_verified")
    var phoneNumberVerified: Boolean = false,
    @field:SerializedName("contacts_uploaded_at")
    var contactsUploadedAt: Date? = null
) : RealmObject(),
    Identifiable {

    /**
     * Forwards _id, so a user left at the default has an empty id.
     */
    override val id: String
        get() = _id

    // "first last" when both are set, otherwise whichever is set, otherwise empty
    val fullName: String
        get() {
            // Each property is read once into a local, so the null check and the join see the same
            // value.
            val first = firstName
            val last = lastName
            val joined = if (first != null && last != null) "$first $last" else null
            // With firstName "Ann" and lastName null, joined is null and the result is "Ann"; with
            // both null it is "". With firstName "" and lastName "Lee", both are set, so the
            // result is " Lee".
            return joined ?: firstName ?: lastName ?: ""
        }

    // "first last" of the display names when both are set, otherwise whichever is set, otherwise empty
    val fullDisplayName: String
        get() {
            val first = displayFirstName
            val last = displayLastName
            val joined = if (first != null && last != null) "$first $last" else null
            // The secondary constructor leaves both display names null, so a User built that way
            // has an empty fullDisplayName until they are set.
            return joined ?: displayFirstName ?: displayLastName ?: ""
        }


    /**
     * The form PersonMapper builds: the plain (diacritic-free) names and the country under the
     * names of the profile's Person.
     */
    constructor(
        firstNamePlain: String?, lastNamePlain: String?, namePlain: String?, country: Country?,
        _id: String, name: String?, firstName: String?, lastName: String?, jobTitle: String?,
        bio: String?, companyName: String?, avatarUrl: String?, avatarUrls: PhotoUrls?,
        socialAuthentications: RealmList<SocialAuthentication>, phoneNumber: String?, city: String?,
        phoneNumberVerified: Boolean, contactsUploadedAt: Date?
    ) : this(
        null, null, null, _id, name, firstName, lastName, jobTitle, bio, companyName, country,
        avatarUrl, avatarUrls, socialAuthentications, phoneNumber, city, phoneNumberVerified,
        contactsUploadedAt
    ) {
        // This body runs after the primary constructor and every property initializer, including
        // the null initializers of the stored plain fields. That is why these assignments are the
        // values that remain.
        storedFirstNamePlain = firstNamePlain
        storedLastNamePlain = lastNamePlain
        storedNamePlain = namePlain
    }

    /**
     * These are the public faces of the private plain-name fields, which stay null unless the
     * secondary constructor or a setter fills them.
     */
    var firstNamePlain: String? get() = storedFirstNamePlain; set(value) { storedFirstNamePlain = value }
    var lastNamePlain: String? get() = storedLastNamePlain; set(value) { storedLastNamePlain = value }
    var namePlain: String? get() = storedNamePlain; set(value) { storedNamePlain = value }
    /**
     * Setting country replaces countryId, which is what Gson writes under "country_id".
     */
    var country: Country?
        get() = countryId
        set(value) { countryId = value }

    // Realm accessors: the names under which the proxy reads and writes each column
    private var storedFirstNamePlain: String? = null
    open fun `realmGet$firstNamePlain`(): String? = storedFirstNamePlain
    open fun `realmSet$firstNamePlain`(value: String?) { this.storedFirstNamePlain = value }
    private var storedLastNamePlain: String? = null
    open fun `realmGet$lastNamePlain`(): String? = storedLastNamePlain
    open fun `realmSet$lastNamePlain`(value: String?) { this.storedLastNamePlain = value }
    private var storedNamePlain: String? = null
    open fun `realmGet$namePlain`(): String? = storedNamePlain
    open fun `realmSet$namePlain`(value: String?) { this.storedNamePlain = value }
    /**
     * The id20 pair maps to _id. Below it, name9, firstName2, lastName2 and avatarUrl3 map to
     * name, firstName, lastName and avatarUrl.
     */
    open fun `realmGet$id20`(): String = _id
    open fun `realmSet$id20`(value: String) { this._id = value }
    open fun `realmGet$name9`(): String? = name
    open fun `realmSet$name9`(value: String?) { this.name = value }
    open fun `realmGet$firstName2`(): String? = firstName
    open fun `realmSet$firstName2`(value: String?) { this.firstName = value }
    open fun `realmGet$lastName2`(): String? = lastName
    open fun `realmSet$lastName2`(value: String?) { this.lastName = value }
    open fun `realmGet$jobTitle`(): String? = jobTitle
    open fun `realmSet$jobTitle`(value: String?) { this.jobTitle = value }
    open fun `realmGet$bio`(): String? = bio
    open fun `realmSet$bio`(value: String?) { this.bio = value }
    open fun `realmGet$companyName`(): String? = companyName
    open fun `realmSet$companyName`(value: String?) { this.companyName = value }
    /**
     * This pair works on countryId, the same value the country property exposes.
     */
    open fun `realmGet$country`(): Country? = countryId
    open fun `realmSet$country`(value: Country?) { this.countryId = value }
    open fun `realmGet$avatarUrl3`(): String? = avatarUrl
    open fun `realmSet$avatarUrl3`(value: String?) { this.avatarUrl = value }
    open fun `realmGet$avatarUrls`(): PhotoUrls? = avatarUrls
    open fun `realmSet$avatarUrls`(value: PhotoUrls?) { this.avatarUrls = value }
    /**
     * The getter hands back the list object itself, so changes made through it change
     * socialAuthentications.
     */
    open fun `realmGet$socialAuthentications`(): RealmList<SocialAuthentication> = socialAuthentications
    open fun `realmSet$socialAuthentications`(value: RealmList<SocialAuthentication>) { this.socialAuthentications = value }
    open fun `realmGet$phoneNumber`(): String? = phoneNumber
    open fun `realmSet$phoneNumber`(value: String?) { this.phoneNumber = value }
    open fun `realmGet$city`(): String? = city
    open fun `realmSet$city`(value: String?) { this.city = value }
    /**
     * phoneNumberVerified is non-null and defaults to false, while contactsUploadedAt may stay
     * null.
     */
    open fun `realmGet$phoneNumberVerified`(): Boolean = phoneNumberVerified
    open fun `realmSet$phoneNumberVerified`(value: Boolean) { this.phoneNumberVerified = value }
    open fun `realmGet$contactsUploadedAt`(): Date? = contactsUploadedAt
    open fun `realmSet$contactsUploadedAt`(value: Date?) { this.contactsUploadedAt = value }
    companion object
}
