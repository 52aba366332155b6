/*
 * Declares the two analytics events the search filter emits: engaged and entity selected.
 */
package app.search.filter

import app.search2.AttendanceCategory
import analytics.AnalyticsEvent

interface FilterEventProvider {
    fun engagedEvent(): AnalyticsEvent

    fun entitySelectedEvent(searchContext: AttendanceCategory): AnalyticsEvent
}
