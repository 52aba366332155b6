/*
 * Contract for building the two analytics events the app sends, one from a sequence number and one
 * from a component name.
 */
package analytics.events

import analytics.AnalyticsEvent

interface AnalyticsEventFactory {

    fun createAppStartedEvent(sequenceNumber: Int): AnalyticsEvent
    fun createBackgroundLoaderEvent(component: String): AnalyticsEvent
}
