package app.analytics4

import analytics.AnalyticsEvent
import app.listing.ListingIntent
import app.search.country.SearchTracker
import attendance.model.Attendance

/**
 * Extends SearchTracker, so implementers also provide the shared search events such as country
 * taps.
 */
interface AttendanceEvents : SearchTracker {

    /**
     * Event to track searching people by a company
     */
    fun searchCompany(attendanceId: String): AnalyticsEvent

    /**
     * Event to track searching people by a topic; type tells whether the topic is offered or
     * sought, and the topic id may be null.
     */
    fun searchTopic(
        type: ListingIntent,
        attendanceId: String,
        conferenceTopicId: String?
    ): AnalyticsEvent

    /**
     * Event to track searching people by accreditation
     */
    fun searchAccreditation(
        attendanceId: String,
        publicRoleId: String?
    ): AnalyticsEvent

    /**
     * Event to track people action intent to send an email.
     */
    fun sendEmail(attendance: Attendance): AnalyticsEvent

    /**
     * Event to track searching for people by their job
     */
    fun searchJob(attendanceId: String): AnalyticsEvent

    /**
     * Event to track searching for people by industry
     */
    fun searchIndustry(
        attendanceId: String,
        conferenceIndustryId: String?
    ): AnalyticsEvent

    /**
     * Event to track people action intent to copy an email.
     */
    fun copyEmail(attendance: Attendance): AnalyticsEvent
}
