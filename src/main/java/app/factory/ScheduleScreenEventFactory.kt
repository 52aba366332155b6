/*
 * Builds a "ScreenView" analytics event for the Schedule component, carrying the given title and
 * track id.
 */
package app.factory

import analytics.AnalyticsEvent

class ScheduleScreenEventFactory : ScreenEventFactory {

    override fun createEvent(title: String, trackId: String): AnalyticsEvent {
        return AnalyticsEvent(
            "ScreenView",
            mapOf(
                "component" to "Schedule",
                "title" to title,
                "track_id" to trackId
            )
        )
    }
}
