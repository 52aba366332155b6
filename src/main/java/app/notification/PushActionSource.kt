/*
 * Contract for sources that produce an AnalyticsEvent through createEvent.
 */
package app.notification

import analytics.AnalyticsEvent

interface PushActionSource {
    fun createEvent(): AnalyticsEvent
}
