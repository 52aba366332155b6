package app.notification

import app.analytics.AnalyticsEvent

class NotificationPressedAction : PushActionSource {
    override fun createEvent(): AnalyticsEvent {
        // Builds a new event named NotificationPressed on every call.
        return AnalyticsEvent("NotificationPressed")
    }
}
