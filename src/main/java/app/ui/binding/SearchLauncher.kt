/*
 * Declares the search screen's navigation: open a search, or end the screen returning a selected
 * schedule item or attendance IDs.
 */
package app.ui.binding

import app.search2.AttendanceCategory
import schedule2.TimedEvent

interface SearchLauncher {

    fun showSearch(query: String?, category: AttendanceCategory?, isGlobal: Boolean = false)

    fun finishWithScheduleItem(scheduleItem: TimedEvent)

    fun finishWithAttendances(attendanceIds: List<String>)
}
