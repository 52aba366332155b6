/*
 * Declares the builders for analytics events. Each method turns an attendee, id, name, channel or
 * source string into an AnalyticsEvent that the caller then sends.
 */
package analytics3

import attendance.model.Attendance
import analytics.AnalyticsEvent

interface EventFactory {
    fun blockUser(attendance: Attendance): AnalyticsEvent
    fun sayHiById(id: String): AnalyticsEvent
    fun settingsScreenView(): AnalyticsEvent
    fun unblockUser(attendance: Attendance, source: String): AnalyticsEvent
    fun attachmentToolbarEngaged(channelId: String): AnalyticsEvent
    fun sayHiByName(name: String): AnalyticsEvent
    fun channelInfoView(source: String): AnalyticsEvent
}
