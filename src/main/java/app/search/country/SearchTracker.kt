/*
 * Builds the analytics event for a country tap; the country id may be null.
 */
package app.search.country

import analytics.AnalyticsEvent

interface SearchTracker {

    fun buildCountryTap(contextId: String, countryId: String?): AnalyticsEvent
}
