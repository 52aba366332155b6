/*
 * Each call creates a new AnalyticsEvent from a fixed name, so repeated calls never share an
 * instance.
 */
package policy.engagement

import analytics.AnalyticsEvent

class PolicyEngagementImpl : PolicyEngagement {
    companion object {}

    override fun termsConditions(): AnalyticsEvent {
        return AnalyticsEvent("TermsConditionsEngaged")
    }

    override fun harassmentPolicy(): AnalyticsEvent {
        return AnalyticsEvent("HarassmentPolicyEngaged")
    }
}
