/*
 * Declares the five analytics events the app can build, with ScreenEventBuilder as the shown
 * implementation; MeetingEventType selects the meeting screen's name.
 */
package app.analytics7

import analytics.AnalyticsEvent
import attendance.model.Attendance

interface ScreenEventFactory {

    fun customScreenView(customScreen: String): AnalyticsEvent
    fun meetingEvent(eventType: MeetingEventType): AnalyticsEvent
    fun screenView(screenTitle: ScreenTitle): AnalyticsEvent
    fun navigationTap(screenTitle: ScreenTitle): AnalyticsEvent
    fun attendanceView(attendance: Attendance): AnalyticsEvent

    enum class MeetingEventType {
        Create,
        Edit;
    }

}
