package app.analytics6

import analytics.AnalyticsEvent

/**
 * Implementations supply the analytics events recorded around login.
 */
interface LoginEvents {
    /**
     * Event type to track when user login events
     * Be able to get the source that login was triggered
     */
    fun loginEvent(source: String): AnalyticsEvent

    /**
     * Provides the analytics event to track when a user taps to force a manual login.
     */
    fun forceManualLoginTap(): AnalyticsEvent
}
