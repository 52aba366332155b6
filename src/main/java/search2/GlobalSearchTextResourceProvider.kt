/*
 * Resolves Android string resources through the given Context for section header titles and other
 * labels.
 */
package search2

import android.content.Context
import app.conference2.Appearance
import app.schedule.ScheduleTimeslot
import attendance.model.Attendance
import com.cilabs.conf.ces.R
import schedule2.Identifiable

class GlobalSearchTextResourceProvider(private val context: Context) {

    fun getString(resourceId: Int): String = context.getString(resourceId)

    /**
     * Checks run in order with isAssignableFrom, so subclasses match too. An appearance gets the
     * partner title only when isPartner is true, and an unrecognised type gets an empty string.
     */
    fun titleFor(item: Identifiable): String {
        return when {
            Attendance::class.java.isAssignableFrom(item.javaClass) -> {
                getString(R.string.search_attendance_title)
            }
            Appearance::class.java.isAssignableFrom(item.javaClass) -> {
                if ((item as Appearance).isPartner == true)
                    getString(R.string.search_partner_title)
                else
                    getString(R.string.search_startup_title)
            }
            ScheduleTimeslot::class.java.isAssignableFrom(item.javaClass) -> getString(R.string.search_schedule_title)
            else -> ""
        }
    }
}
