/*
 * Creates a new AnalyticsEvent named NotificationPressed on each call.
 */
package app.notification

import analytics.AnalyticsEvent

class NotificationPressedAction : PushActionSource {
    override fun createEvent(): AnalyticsEvent {
        return AnalyticsEvent("NotificationPressed")
    }
}
