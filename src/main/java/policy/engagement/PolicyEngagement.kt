/*
 * Builds the analytics events for engaging with the terms and conditions or with the harassment
 * policy.
 */
package policy.engagement

import analytics.AnalyticsEvent

interface PolicyEngagement {
    fun termsConditions(): AnalyticsEvent

    fun harassmentPolicy(): AnalyticsEvent
}
