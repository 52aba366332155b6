/*
 * Turns user actions on an appearance profile into calls on the injected Analytics tracker: one
 * page view for opening the profile, and a click event for each tappable element. Every method
 * makes a single tracker call and keeps no state, so they can be called in any order. Each event
 * passes "click", a dotted key starting with "appearance" and a readable label that carries the
 * ids.
 */
package app.appearance.analytics

import analytics.Analytics

@Suppress("unused")
class AppearanceAnalytics(private val matomoAnalyticsTracker: Analytics) {

    fun trackProfileView(appearanceId: String) {
        // The page path is the id appended to "appearance/", so id "42" is reported as
        // "appearance/42".
        matomoAnalyticsTracker.trackPageView("appearance/" + appearanceId,
                "Appearance Profile")
    }

    fun trackAttendanceTap(attendanceId: String, appearanceId: String) {
        matomoAnalyticsTracker.trackEvent("click", "appearance.attendance",
                "Tap on attendance ($attendanceId) for appearance ($appearanceId)")
    }

    /**
     * Uses the same dotted key as trackGdprConsent, so a cancellation and a consent differ only in
     * their label text.
     */
    fun trackConnectCancelled(appearanceId: String) {
        matomoAnalyticsTracker.trackEvent("click", "appearance.connect.gdpr",
                "Cancelled connection request ($appearanceId)")
    }

    fun trackConnectTap(appearanceId: String) {
        matomoAnalyticsTracker.trackEvent("click", "appearance.connect",
                "Tap to connect with appearance ($appearanceId)")
    }

    fun trackGdprConsent(appearanceId: String) {
        matomoAnalyticsTracker.trackEvent("click", "appearance.connect.gdpr",
                "GDPR consent ($appearanceId)")
    }

    fun trackLocationTap(location: String, appearanceId: String) {
        matomoAnalyticsTracker.trackEvent("click", "appearance.location",
                "Tap on location ($location) for appearance ($appearanceId)")
    }

    fun trackPrimaryWebSiteTap(url: String, appearanceId: String) {
        matomoAnalyticsTracker.trackEvent("click", "appearance.primary_web_site",
                "Tap on primary web site ($url) for appearance ($appearanceId)")
    }

    fun trackExternalUrlTap(urlKey: String, appearanceId: String) {
        // Unlike the other events, the key itself varies here: urlKey "press" gives
        // "appearance.external_url.press", one key per kind of url.
        matomoAnalyticsTracker.trackEvent("click", "appearance.external_url." + urlKey,
                "Tap on external url ($urlKey) for appearance ($appearanceId)")
    }

    fun trackTimeslotTap(timeslotId: String, appearanceId: String) {
        matomoAnalyticsTracker.trackEvent("click", "appearance.timeslot",
                "Tap on timeslot ($timeslotId) for appearance ($appearanceId)")
    }

    companion object

}
