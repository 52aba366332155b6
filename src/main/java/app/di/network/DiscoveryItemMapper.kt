/*
 * Converts a search hit into an Attendance. It fills the person fields the hit carries and sets
 * everything else to null, false or an empty list. transformTo delegates to mapToItem, which calls
 * helpers for the country, industry, role and avatar URLs. Each text helper turns a null or blank
 * string into null; otherwise it wraps the string in a model whose ids are empty strings.
 */
package app.di.network

import attendance.model.Attendance
import attendance2.AttendanceHit
import avatar.AvatarUrls
import app.conference.models.ConferenceIndustry
import app.conference.models.Industry
import app.country2.Country
import app.model.user.Person
import photo.PhotoUrls
import app.ui.model.PublicRole
import app.ui.model.PublicRoleType
import models.Transformer

class DiscoveryItemMapper: Transformer<AttendanceHit, Attendance>{

    private fun mapToItem(hit: AttendanceHit): Attendance {
            return Attendance(
                _id = hit.id,
                person = Person(
                    _id = hit.personId ?: "",
                    bio = hit.bio,
                    companyName = hit.companyName,
                    avatarUrl = hit.avatarUrl,
                    avatarUrls =   hit.avatarUrls?.let {
                        // Avatar URLs are mapped only when the hit has them; otherwise the field
                        // stays null.
                        mapLocation(it)
                    },
                    firstName = hit.firstName,
                    lastName = hit.lastName,
                    jobTitle = hit.jobTitle,
                    name = hit.fullName,
                    country = mapCompany(hit),
                    // The hit carries none of these.
                    firstNamePlain = null,
                    lastNamePlain = null,
                    namePlain = null,
                    socialAuthentications = emptyList(),
                    phoneNumber = null,
                    city = null,
                    phoneNumberVerified = false,
                    contactsUploadedAt = null
                ),
                publicRole = mapLink(hit),
                conferenceIndustry = mapPrimaryTopic(hit),
                // Nor these: the search lists show the person alone.
                seekingTopics = emptyList(),
                offeringTopics = emptyList(),
                deletedAt = null,
                hidden = false,
                topMutualAttendeeConnections = emptyList(),
                chatAvailable = false,
                email = null,
                notes = emptyList(),
                mutualAttendeeConnections = emptyList(),
                mutualSocialConnections = emptyList()
            )
    }

    /**
     * For example, a country of one space gives null, while Kenya gives a Country with that name.
     */
    private fun mapCompany(hit: AttendanceHit): Country?{
        return hit.country?.let {
            if(it.isNotBlank()){
                Country(name = it)
            } else null
        }
    }

    private fun mapPrimaryTopic(hit: AttendanceHit): ConferenceIndustry?{
        return hit.industry?.let {
            if(it.isNotBlank()){
                // The wrapper and the inner Industry both get empty ids; only the name comes from
                // the hit.
                ConferenceIndustry(_id = "", industry = Industry(_id = "", name = it))
            } else null
        }
    }

    private fun mapLink(hit: AttendanceHit): PublicRole?{
        return hit.role?.let {
            if(it.isNotBlank()){
                // colorHex is null and profileTag is false; only the role type name comes from the
                // hit.
                PublicRole(_id = "", colorHex = null, profileTag = false, type = PublicRoleType(_id = "", name = it))
            } else null
        }
    }

    /**
     * Each missing size becomes an empty string, so none of the four fields is null. For example,
     * a hit with only thumbUrl gives three empty strings.
     */
    private fun mapLocation(urls: PhotoUrls): AvatarUrls {
        return AvatarUrls(
            tinyThumb = urls.tinyThumbUrl ?: "",
            thumb = urls.thumbUrl ?: "",
            medium = urls.mediumUrl ?: "",
            large = urls.largeUrl ?: "")
    }

    override fun transformTo(from: AttendanceHit): Attendance {
        return mapToItem(from)
    }
}
