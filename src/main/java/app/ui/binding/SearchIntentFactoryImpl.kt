/*
 * Builds search intents from an Android context. The search intent comes from the global search
 * activity, while the two result intents have no target and carry only extras under fixed keys.
 */
package app.ui.binding

import android.content.Context
import android.content.Intent
import app.calendar.CalendarEvent
import app.schedule.ScheduleTimeslot
import app.search2.AttendanceCategory
import com.sylebex.ui.feature.search.global.GlobalSearchActivity
import schedule2.TimedEvent

class SearchIntentFactoryImpl(private val context: Context) : SearchIntentFactory {
    override fun createSearchIntent(query: String?, category: AttendanceCategory?, isGlobal: Boolean): Intent {
        // A null category is passed as null; otherwise its enum ordinal is passed.
        return GlobalSearchActivity.createIntentWithOptions(context, query, category?.ordinal, isGlobal)
    }

    override fun createAttendanceIntent(attendanceIds: List<String>): Intent {
        return Intent().putStringArrayListExtra("extra:attendance_ids", ArrayList(attendanceIds))
    }

    override fun createScheduleItemIntent(scheduleItem: TimedEvent): Intent {
        return Intent().apply {
            putExtra("extra:schedule_item_id", getScheduleItemId(scheduleItem))
            putExtra("extra:schedule_item_title", scheduleItem.title)
        }
    }

    /**
     * Accepts only ScheduleTimeslot and CalendarEvent. Any other TimedEvent throws
     * IllegalArgumentException, and a calendar event with a null source or sourceId throws
     * NullPointerException.
     */
    private fun getScheduleItemId(item: TimedEvent): String {
        return when (item) {
            is ScheduleTimeslot -> item.id
            is CalendarEvent -> item.source?.sourceId!!
            else -> throw IllegalArgumentException("Schedule Item cannot be handled: $item")
        }
    }
}
