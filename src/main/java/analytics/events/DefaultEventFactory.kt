/*
 * Builds each event under a fixed event name, wrapping the single argument in a one-entry
 * parameter map, and creates a new AnalyticsEvent on every call.
 */
package analytics.events

import analytics.AnalyticsEvent

class DefaultEventFactory: AnalyticsEventFactory {

    override fun createAppStartedEvent(sequenceNumber: Int): AnalyticsEvent {
        // The sequence number is stored under the "value" key, so createAppStartedEvent(3) yields
        // parameters {value=3}.
        return AnalyticsEvent("AppStartedXDaysInARow", mapOf("value" to sequenceNumber))
    }

    override fun createBackgroundLoaderEvent(component: String): AnalyticsEvent {
        return AnalyticsEvent("AppBackgroundLoader", mapOf("component" to component))
    }
}
