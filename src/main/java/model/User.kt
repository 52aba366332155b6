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

    override val id: String
        get() = _id

    // "first last" when both are set, otherwise whichever is set, otherwise empty
    val fullName: String
        get() {
            // Copied to locals because mutable properties cannot be smart-cast after the null
            // check.
            val first = firstName
            val last = lastName
            val joined = if (first != null && last != null) "$first $last" else null
            // Empty strings count as set. First "" and last "B" give " B", and first "A" with a
            // null last gives "A".
            return joined ?: firstName ?: lastName ?: ""
        }

    // "first last" of the display names when both are set, otherwise whichever is set, otherwise empty
    val fullDisplayName: String
        get() {
            val first = displayFirstName
            val last = displayLastName
            val joined = if (first != null && last != null) "$first $last" else null
            // Uses the display fields only and never falls back to firstName or lastName.
            return joined ?: displayFirstName ?: displayLastName ?: ""
        }

    companion object
}
