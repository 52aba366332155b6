/*
 * Supplies one analytics event for each of two quick actions.
 */
package app.quickaction

import analytics.AnalyticsEvent

interface QuickActionProvider {
    val showMyQrCodeAction: AnalyticsEvent
    val exportContactsAction: AnalyticsEvent
}
