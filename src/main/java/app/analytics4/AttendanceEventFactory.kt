package app.analytics4

import analytics.AnalyticsEvent
import app.listing.ListingIntent
import app.search.country.SearchTracker
import attendance.model.Attendance

/**
 * Factory implementation for creating [AnalyticsEvent]s for analytics purposes
 * for the People section in the app.
 *
 * @property headerFactory Builds the shared search events that this factory delegates to it.
 */
class AttendanceEventFactory(
    private val headerFactory: SearchTracker
) : AttendanceEvents {

    /**
     * Email events use component "People", unlike the "Attendance" component of the search events.
     */
    private fun attendanceProperties(attendance: Attendance): HashMap<String, String> {
        return hashMapOf<String, String>().apply {
            put("component", "People")
            put("attendance_id", attendance.id)

            // attendee_type is left out when there is no role or type, or when its name is blank.
            attendance.publicRole
                ?.type
                ?.takeIf { it.name.isNotBlank() }
                ?.let { put("attendee_type", it.name) }
        }
    }

    /**
     * A new mutable map is made on every call, so keys added for one event never reach another.
     */
    private fun baseProperties() = HashMap(
        mapOf(
            "component" to "Attendance",
        )
    )

    /**
     * Event to track searching people by a company
     */
    override fun searchCompany(attendanceId: String): AnalyticsEvent {
        val properties = baseProperties()
        properties["name"] = "Search Company Name"
        properties["attendance_id"] = attendanceId

        return AnalyticsEvent(
            name = "AttendanceCompanyTap",
            data = properties
        )
    }

    /**
     * Event to track searching people by an offered or sought topic.
     */
    override fun searchTopic(
        type: ListingIntent,
        attendanceId: String,
        conferenceTopicId: String?
    ): AnalyticsEvent {
        val properties = baseProperties()
        properties["name"] = "Search Interest"
        properties["attendance_id"] = attendanceId

        // A null topic id leaves the key out of the data rather than storing a null value.
        conferenceTopicId?.let {
            properties["conference_topic_id"] = it
        }

        // The when has no else branch, so a new ListingIntent value fails compilation here until
        // it is mapped.
        properties["type"] = when (type) {
            ListingIntent.OFFERING -> "offering_topic"
            ListingIntent.SEEKING -> "seeking_topic"
        }

        return AnalyticsEvent(
            name = "AttendanceTopicTap",
            data = properties
        )
    }

    /**
     * Event to track searching people by accreditation
     */
    override fun searchAccreditation(
        attendanceId: String,
        publicRoleId: String?
    ): AnalyticsEvent {
        val properties = baseProperties()
        properties["name"] = "Search Accreditation"
        properties["attendance_id"] = attendanceId

        publicRoleId?.let {
            properties["public_role_id"] = it
        }

        return AnalyticsEvent(
            name = "AttendanceAccreditationTap",
            data = properties
        )
    }

    /**
     * Event to track people action intent to send an email.
     *
     * @param attendance The attendee associated with the `Send Email` action.
     */
    override fun sendEmail(attendance: Attendance): AnalyticsEvent {
        // sendEmail and copyEmail differ only in the event name; both use the attendance
        // properties.
        return AnalyticsEvent("SendEmail", attendanceProperties(attendance))
    }

    /**
     * Event to track searching for people by their job
     */
    override fun searchJob(attendanceId: String): AnalyticsEvent {
        val properties = baseProperties()
        properties["name"] = "Search Job"
        properties["attendance_id"] = attendanceId

        return AnalyticsEvent(
            name = "AttendanceJobTap",
            data = properties
        )
    }

    /**
     * Country taps are built by headerFactory, so the event there keeps that factory's properties.
     */
    override fun buildCountryTap(contextId: String, countryId: String?): AnalyticsEvent {
        return headerFactory.buildCountryTap(contextId, countryId)
    }

    /**
     * Event to track searching for people by industry
     */
    override fun searchIndustry(
        attendanceId: String,
        conferenceIndustryId: String?
    ): AnalyticsEvent {
        val properties = baseProperties()
        properties["attendance_id"] = attendanceId
        properties["name"] = "Search Industry"

        // A null industry id leaves the key out of the data.
        conferenceIndustryId?.let {
            properties["conference_industry_id"] = it
        }

        return AnalyticsEvent(
            name = "AttendanceIndustryTap",
            data = properties
        )
    }

    /**
     * Event to track people action intent to copy an email.
     *
     * @param attendance The attendee associated with the `Copy Email` action.
     */
    override fun copyEmail(attendance: Attendance): AnalyticsEvent {
        return AnalyticsEvent("CopyEmail", attendanceProperties(attendance))
    }

}
