/*
 * Each event carries component "Filter"; a and d also put the chosen item's name under "item".
 */
package app.core.factory

import analytics.AnalyticsEvent
import schedule.ScheduleItem

/** The filter's analytics events; ServiceFactory builds it under this name. */
class Service : FilterEventFactory {
    /**
     * listOfNotNull drops the item pair when item is null, so b and c get a one-entry map.
     */
    private fun event(name: String, item: ScheduleItem? = null) = AnalyticsEvent(
        name, listOfNotNull("component" to "Filter", item?.let { "item" to it.name }).toMap()
    )

    override fun a(item: ScheduleItem) = event("FilterItemSelected", item)

    override fun b() = event("FilterOpened")

    override fun c() = event("FilterCleared")

    override fun d(item: ScheduleItem) = event("FilterApplied", item)
}
