/*
 * Holds a person's profile fields and builds display strings from them: a job title with company,
 * a full name in display and plain forms, and an avatar address. Each built name or title joins
 * two optional parts when both are present, falls back to whichever one exists, and otherwise
 * gives an empty string. The avatar values prefer a sized entry from avatarUrls over avatarUrl.
 */
package app.model.user

import app.country2.Country
import avatar.AvatarUrls
import models.Identifiable
import java.util.Date

data class Person(
        val firstNamePlain: String?,
        val lastNamePlain: String?,
        val namePlain: String?,
        val _id: String,
        val name: String?,
        val firstName: String?,
        val lastName: String?,
        val jobTitle: String?,
        val bio: String?,
        val companyName: String?,
        val country: Country?,
        val avatarUrl: String?,
        val avatarUrls: AvatarUrls?,
        val socialAuthentications: List<SocialAuthentication>,
        val phoneNumber: String?,
        val city: String?,
        var phoneNumberVerified: Boolean,
        val contactsUploadedAt: Date?
) : Identifiable {

    /**
     * Returns the non-null _id.
     */
    override val id: String get() {
        return _id
    }

    val titleAtCompany: String
        get() {
            return if (jobTitle != null && companyName != null) {
                // With jobTitle "Engineer" and companyName "Acme" this yields "Engineer at Acme";
                // with only companyName set it yields "Acme".
                jobTitle + " at " + companyName
            } else jobTitle ?: companyName ?: ""
        }

    val titleWithCompany: String
        get() {
            return if (jobTitle != null && companyName != null) {
                "$jobTitle, $companyName"
            } else jobTitle ?: companyName ?: ""
        }

    val fullName: String
        get() {
            return if (firstName != null && lastName != null) {
                "$firstName $lastName"
            } else firstName ?: lastName ?: ""
        }

    val fullNamePlain: String
        get() {
            return if (firstNamePlain != null && lastNamePlain != null) {
                "$firstNamePlain $lastNamePlain"
            } else firstNamePlain ?: lastNamePlain ?: ""
        }

    val resolvedAvatarUrl: String?
        get() {
            // Null only when avatarUrls or its medium entry is null and avatarUrl is also null.
            return avatarUrls?.medium ?: avatarUrl
        }

    val alternateAvatarUrl: String?
        get() {
            // Uses the same fallback as resolvedAvatarUrl, but takes the thumb size.
            return avatarUrls?.thumb ?: avatarUrl
        }

}
