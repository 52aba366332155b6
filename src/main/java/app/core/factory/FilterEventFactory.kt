package app.core.factory

import analytics.AnalyticsEvent
import schedule.ScheduleItem

/**
 * Builds the filter sheet's analytics events (its kinds of content are [ScheduleItem]s);
 * FirebaseAnalyticsTracker sends them.
 */
interface FilterEventFactory {
    /** A kind of content was chosen in the sheet. */
    fun a(item: ScheduleItem): AnalyticsEvent

    /** The sheet was opened. */
    fun b(): AnalyticsEvent

    /** The filters were cleared. */
    fun c(): AnalyticsEvent

    /** A kind of content's filter was applied. */
    fun d(item: ScheduleItem): AnalyticsEvent
}
