/*
 * Builds the three social-network analytics events, each an AnalyticsEvent with a fixed event name
 * and a one-entry property map holding the caller's string.
 */
package app.di.singletons

import analytics.AnalyticsEvent

class DefaultSocialEventFactory : SocialEventFactory {

    override fun disconnectedAccountEvent(socialNetwork: String): AnalyticsEvent =
        AnalyticsEvent(
            "DisconnectedSocialNetworkAccount",
            mapOf("social_network" to socialNetwork)
        )

    /**
     * Unlike the two account events, this one stores its value under "type" instead of
     * "social_network".
     */
    override fun clickAttendeeEvent(type: String): AnalyticsEvent =
        AnalyticsEvent(
            "ClickOnSocialNetworkOfAttendee",
            mapOf("type" to type)
        )

    override fun connectedAccountEvent(socialNetwork: String): AnalyticsEvent =
        AnalyticsEvent(
            "ConnectedSocialNetworkAccount",
            mapOf("social_network" to socialNetwork)
        )
}
