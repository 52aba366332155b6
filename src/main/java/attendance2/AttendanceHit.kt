package attendance2

import models.Identifiable
import l40.c_2
import photo.PhotoUrls

/**
 * fullName is never null despite its type: "Ada" with lastName null gives "Ada", both names give
 * "Ada Lovelace", and both null give "".
 */
data class AttendanceHit(
    @c_2("id")
    private val _id: String = "",
    @c_2("person_id")
    val personId: String? = null,
    @c_2("first_name")
    val firstName: String? = null,
    @c_2("last_name")
    val lastName: String? = null,
    @c_2("avatar_urls")
    val avatarUrls: PhotoUrls? = null,
    @c_2("company_name")
    val companyName: String? = null,
    @c_2("bio")
    val bio: String? = null,
    @c_2("job_title")
    val jobTitle: String? = null,
    @c_2("country")
    val country: String? = null,
    @c_2("industry")
    val industry: String? = null,
    @c_2("role")
    val role: String? = null,
) : Identifiable {
    override val id: String
        get() = _id
    /**
     * Null whenever avatarUrls is null.
     */
    val avatarUrl: String?
        get() = avatarUrls?.mediumUrl
    val fullName: String?
        get() =
            when {
                firstName != null && lastName != null -> "$firstName $lastName"
                firstName != null -> firstName
                lastName != null -> lastName
                else -> ""
            }
}
