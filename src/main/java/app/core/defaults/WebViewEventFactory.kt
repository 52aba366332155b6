package app.core.defaults

import analytics.AnalyticsEvent

/**
 * Builds the in-app web view's analytics events; FirebaseAnalyticsTracker sends them.
 */
interface WebViewEventFactory {
    /** The web view showed the page titled [screenTitle]. */
    fun a(screenTitle: String): AnalyticsEvent
}
