/*
 * Builds the fixed analytics events for the search filter. engagedEvent always returns the same
 * event, while entitySelectedEvent names the chosen attendance category.
 */
package app.search.filter

import app.search2.AttendanceCategory
import analytics.AnalyticsEvent

class DefaultFilterEventProvider : FilterEventProvider {
    override fun engagedEvent(): AnalyticsEvent =
        AnalyticsEvent(
            name = "FilterEngaged",
            data = hashMapOf(
                "component" to "Search",
                "name" to "Filter"
            )
        )

    override fun entitySelectedEvent(searchContext: AttendanceCategory): AnalyticsEvent {
        // The when has no else branch, so adding an AttendanceCategory constant stops compilation
        // until it gets a name here.
        val entityName: String = when (searchContext) {
            AttendanceCategory.ATTENDANCE -> "Attendance"
            AttendanceCategory.APPEARANCE_PARTNER -> "Appearance_Partner"
            AttendanceCategory.APPEARANCE_STARTUP -> "Appearance_Startup"
            AttendanceCategory.TIMESLOT -> "Timeslot"
            AttendanceCategory.APPEARANCE_EXHIBITOR -> "Appearance_Exhibitor"
        }

        // The component here is Filter, whereas the engaged event reports Search.
        return AnalyticsEvent(
            name = "FilterEntitySelected",
            data = hashMapOf(
                "component" to "Filter",
                "name" to entityName
            )
        )
    }
}
