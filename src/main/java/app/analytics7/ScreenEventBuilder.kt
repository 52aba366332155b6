/*
 * Builds AnalyticsEvent values for app screens, each an event name plus a string-keyed parameter
 * map. Most methods share the ScreenView name from the companion object and differ only in their
 * parameters, while customScreenView and navigationTap use their own names. No state is kept, so
 * calls may come in any order.
 */
package app.analytics7

import analytics.AnalyticsEvent
import attendance.model.Attendance

class ScreenEventBuilder : ScreenEventFactory {

    override fun customScreenView(customScreen: String): AnalyticsEvent {
        return AnalyticsEvent(
            name = "CustomScreenView",
            data = mapOf("title" to customScreen)
        )
    }

    /**
     * Both meeting types report a ScreenView under the Chat component; the when covers every enum
     * value, so adding a new type will not compile until it is given a name here.
     */
    override fun meetingEvent(eventType: ScreenEventFactory.MeetingEventType): AnalyticsEvent {
        val parameters = hashMapOf<String, Any>(
            "component" to "Chat",
            "name" to when (eventType) {
                ScreenEventFactory.MeetingEventType.Create -> "Create Meeting"
                ScreenEventFactory.MeetingEventType.Edit -> "Update Meeting"
            }
        )
        return AnalyticsEvent(ANALYTICS_EVENT_SCREEN_VIEW, parameters)
    }

    override fun screenView(screenTitle: ScreenTitle): AnalyticsEvent {
        val parameters = mapOf<String, Any>("title" to screenTitle.title)
        return AnalyticsEvent(name = ANALYTICS_EVENT_SCREEN_VIEW, parameters)
    }

    override fun navigationTap(screenTitle: ScreenTitle): AnalyticsEvent {
        val parameters = hashMapOf("component" to "Other", "title" to screenTitle.title)
        return AnalyticsEvent(ANALYTICS_EVENT_NAVIGATION_TAP, parameters)
    }

    /**
     * public_role_id is added only when publicRole and its type are both non-null; otherwise the
     * map holds just the three fixed entries.
     */
    override fun attendanceView(attendance: Attendance): AnalyticsEvent {
        val parameters = hashMapOf<String, Any>(
            "component" to "People",
            "name" to "Attendance",
            "attendance_id" to attendance.id,
        ).apply {
            attendance.publicRole?.type?.let {
                put("public_role_id", it.id)
            }
        }
        return AnalyticsEvent(ANALYTICS_EVENT_SCREEN_VIEW, parameters)
    }

    private companion object {

        const val ANALYTICS_EVENT_NAVIGATION_TAP = "NavigationTap"
        const val ANALYTICS_EVENT_SCREEN_VIEW = "ScreenView"
    }
}
