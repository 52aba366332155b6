/*
 * Reports attendance-related user actions to the injected Analytics tracker: one page view for a
 * profile and three click events, each carrying the attendance id in its path or label.
 */
package app.analytics3

import analytics.Analytics

class AttendanceAnalytics(private val matomoAnalyticsTracker: Analytics) {

    companion object {}

    fun trackProfileView(attendanceId: String) {
        // The page path embeds the id as given, so id 42 is recorded as attendance/42 under the
        // fixed title.
        matomoAnalyticsTracker.trackPageView(
            """attendance/$attendanceId""",
            "Attendance Profile"
        )
    }

    fun trackChatStart(attendanceId: String) {
        matomoAnalyticsTracker.trackEvent(
            "click",
            "attendance.chat",
            "Start chat with attendance ($attendanceId)"
        )
    }

    fun trackConnectionAccepted(attendanceId: String) {
        matomoAnalyticsTracker.trackEvent(
            "click",
            "attendance.connect",
            "Accepted connection from attendance ($attendanceId)"
        )
    }

    fun trackConnectionRequested(attendanceId: String) {
        matomoAnalyticsTracker.trackEvent(
            "click",
            "attendance.connect",
            "Requested to connect with attendance ($attendanceId)"
        )
    }
}
