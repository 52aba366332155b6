/*
 * Builds a ReadReceiptToggle analytics event tagged with component Chat and a receipt_state of
 * "on" when enabled, otherwise "off".
 */
package app.provider2

import analytics.AnalyticsEvent

class ReceiptToggleFactoryImpl : ReceiptToggleFactory {
    override fun createToggle(enabled: Boolean): AnalyticsEvent =
        AnalyticsEvent(
            "ReadReceiptToggle",
            mutableMapOf(
                "component" to "Chat",
            ).apply {
                put("receipt_state", if (enabled) "on" else "off")
            }
        )

    companion object
}
