package schedule

import app.search2.AttendanceCategory

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.cilabs.conf.ces.R

/**
 * The kinds of content the filter sheet offers, in the order it lists them, each with its title
 * and icon.
 */
enum class ScheduleItem(@StringRes val titleRes: Int, @DrawableRes val iconRes: Int) {
    EXHIBITORS(R.string.filter_item_exhibitors, R.drawable.ic_filter_exhibitors),
    ATTENDANCE(R.string.filter_item_attendance, R.drawable.ic_people),
    SCHEDULE(R.string.filter_item_schedule, R.drawable.ic_chat_schedule);

    /** The search context that choosing this kind of content selects. */
    val contextType: AttendanceCategory
        get() = when (this) {
            EXHIBITORS -> AttendanceCategory.APPEARANCE_EXHIBITOR
            ATTENDANCE -> AttendanceCategory.ATTENDANCE
            SCHEDULE -> AttendanceCategory.TIMESLOT
        }
}
