package app.quickaction

import analytics.AnalyticsEvent

/**
 * Each event name is a fixed literal and cannot be set per caller.
 */
class DefaultQuickActionProvider : QuickActionProvider {

    // A new event instance is built on every access
    override val showMyQrCodeAction get() = AnalyticsEvent("ShowMyQRCode")

    override val exportContactsAction get() = AnalyticsEvent("ExportScannedContactsToEmail")
}
