/*
 * Shows one day of the schedule list. newInstance packs the date, query params, track flag, time
 * badge and refresh switch into arguments under arg: keys. After an unpin succeeds, a success
 * snackbar offers an undo that pins the same item again through the presenter.
 */
package app.schedule4

import android.os.Bundle
import androidx.fragment.app.Fragment
import com.cilabs.conf.ces.R
import com.sylebex.utils.SnackbarUtils
import schedule2.TimedEvent
import nucleus5.factory.RequiresPresenter
import app.schedule6.ScheduleQueryParams
import app.schedule3.ScheduleItemListFragment
import app.schedule3.ScheduleItemListPresenter
import app.talks.ui.TalkItemViewHolder
import java.util.Date

@RequiresPresenter(ScheduleDayPresenter::class)
class ScheduleDayFragment : ScheduleItemListFragment() {

    override fun showUnpinActionSuccess(item: TimedEvent) {
        // The cast holds because ScheduleDayPresenter, bound by the annotation, extends
        // ScheduleItemListPresenter.
        val undoAction = SnackbarUtils.Action({ (presenter as ScheduleItemListPresenter).pinItem(item) },
            R.string.common_action_undo)

        SnackbarUtils.showResource(
            view, R.string.calendar_event_unpinned,
            SnackbarUtils.SnackbarHelper.SnackbarState.SUCCESS, true,
            undoAction
        )
    }

    companion object {
        fun newInstance(
                date: Date,
                queryParams: ScheduleQueryParams,
                displayTrack: Boolean,
                timeIndicator: TalkItemViewHolder.Badge
        ): Fragment {
            val args = Bundle()
            // The Date is stored as Serializable, while the query params must be Parcelable.
            args.putSerializable("arg:date", date)
            args.putParcelable("arg:schedule_query_params", queryParams)
            args.putBoolean("arg:display_track", displayTrack)
            args.putSerializable("arg:time_indicator", timeIndicator)
            // Refresh is always enabled for pages built here.
            args.putBoolean("arg:refresh_enabled", true)

            val fragment = ScheduleDayFragment()
            fragment.arguments = args
            return fragment
        }
    }
}
