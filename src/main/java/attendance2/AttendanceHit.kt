/*
 * Holds one attendee record that Gson reads from snake_case JSON keys. It exposes the stored id
 * through Identifiable and derives an avatar URL and a display name.
 */
package attendance2

import models.Identifiable
import com.google.gson.annotations.SerializedName
import photo.PhotoUrls

data class AttendanceHit(
    @SerializedName("id")
    private val _id: String = "",
    @SerializedName("person_id")
    val personId: String? = null,
    @SerializedName("first_name")
    val firstName: String? = null,
    @SerializedName("last_name")
    val lastName: String? = null,
    @SerializedName("avatar_urls")
    val avatarUrls: PhotoUrls? = null,
    @SerializedName("company_name")
    val companyName: String? = null,
    @SerializedName("bio")
    val bio: String? = null,
    @SerializedName("job_title")
    val jobTitle: String? = null,
    @SerializedName("country")
    val country: String? = null,
    @SerializedName("industry")
    val industry: String? = null,
    @SerializedName("role")
    val role: String? = null,
) : Identifiable {
    override val id: String
        get() = _id
    /**
     * This is the mediumUrl of avatarUrls, or null when avatarUrls is null.
     */
    val avatarUrl: String?
        get() = avatarUrls?.mediumUrl
    val fullName: String?
        get() =
            when {
                // Joins both names with one space, so "A" and "B" give "A B". A single name is
                // returned as it is, and with neither name the result is an empty string, not
                // null.
                firstName != null && lastName != null -> "$firstName $lastName"
                firstName != null -> firstName
                lastName != null -> lastName
                else -> ""
            }
}
