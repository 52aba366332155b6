/*
 * Builds the two login analytics events; only the login one carries an attribute, the caller's
 * source.
 */
package app.analytics6

import analytics.AnalyticsEvent

class AnalyticsLoginEvents : LoginEvents {

    override fun loginEvent(source: String) = AnalyticsEvent("login", mapOf(SOURCE to source))

    override fun forceManualLoginTap() = AnalyticsEvent("ForceManualLoginTap")

    companion object {
        private const val SOURCE = "source"
    }
}
