/*
 * Declares how search intents are built: one opens search with an optional query and category, and
 * two carry a selected schedule item or attendance IDs.
 */
package app.ui.binding

import android.content.Intent
import app.search2.AttendanceCategory
import schedule2.TimedEvent

interface SearchIntentFactory {
    fun createSearchIntent(query: String?, category: AttendanceCategory?, isGlobal: Boolean): Intent
    fun createScheduleItemIntent(scheduleItem: TimedEvent): Intent
    fun createAttendanceIntent(attendanceIds: List<String>): Intent
}
