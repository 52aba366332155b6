/*
 * Contract for building the analytics event that records a receipt toggle.
 */
package app.provider2

import analytics.AnalyticsEvent

interface ReceiptToggleFactory {
    fun createToggle(enabled: Boolean): AnalyticsEvent
}
