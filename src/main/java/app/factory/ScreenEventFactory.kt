/*
 * Declares how a screen's title and track id become an AnalyticsEvent.
 */
package app.factory

import analytics.AnalyticsEvent

interface ScreenEventFactory {
    fun createEvent(title: String, trackId: String): AnalyticsEvent
}
