/*
 * Screen operations SchedulePresenter calls on the main thread: show day tabs, stop refreshing,
 * set title.
 */
package schedule4

import androidx.annotation.StringRes
import app.schedule6.ScheduleQueryParams
import java.util.Date

interface ScheduleView {
    fun showDays(timeslots: List<Date>, queryParams: ScheduleQueryParams)
    fun hideRefreshing()
    fun showTitle(title: String)
    fun showTitleResource(@StringRes titleRes: Int)
}
