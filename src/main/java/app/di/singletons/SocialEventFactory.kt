/*
 * Declares the three social-network analytics event builders, each taking one string argument.
 */
package app.di.singletons

import analytics.AnalyticsEvent

interface SocialEventFactory {

    fun disconnectedAccountEvent(socialNetwork: String): AnalyticsEvent

    fun clickAttendeeEvent(type: String): AnalyticsEvent

    fun connectedAccountEvent(socialNetwork: String): AnalyticsEvent

}
