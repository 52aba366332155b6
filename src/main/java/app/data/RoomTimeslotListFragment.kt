/*
 * Shows the schedule timeslots for one location or one track as a list, taking the id from its
 * arguments and sending it to RoomTimeslotListViewModel. Once attached it observes the view
 * model's events and asks it to load. The view model's answers drive this screen: timeslot lists
 * fill the DelegateAdapter, pin or unpin results show snackbars, and detail requests open
 * EntityDetailsActivity. Item and action clicks are subscribed only between onResume and onPause.
 * Now and next decorations are added through ScheduleListView helpers, which read the decoration
 * holders and the auto-scrolling flag on this class.
 */
package app.data

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.RecyclerView
import app.talks.ui.TalkItemViewHolder
import app.talks.ui.TimeslotAdapter
import app.ui.base.BaseViewFragment
import adapter.DelegateAdapter
import branch.referral.EntityDetailsType
import com.cilabs.conf.ces.R
import com.sylebex.data.DateUtils
import com.sylebex.data.rx.observable.ObservableFilterAction
import app.ui.binding2.RecyclerBinding as FragmentRoomLocationBinding
import com.sylebex.ui.feature.details.EntityDetailsActivity
import com.sylebex.utils.SnackbarUtils
import io.reactivex.ObservableTransformer
import schedule2.TimedEvent
import ui.schedule.ScheduleListView
import util.viewBinding

@Suppress("TooManyFunctions")
class RoomTimeslotListFragment : BaseViewFragment(), ScheduleListView {

    override val screenName: String
        get() = getString(R.string.fragment_room_info)

    override val layoutResId = R.layout.fragment_room_location

    /**
     * Must be assigned before timeslotAdapter is first read, which happens in onViewCreated;
     * otherwise reading it throws UninitializedPropertyAccessException.
     */
    lateinit var dateUtil: DateUtils

    override val binding: FragmentRoomLocationBinding by viewBinding(FragmentRoomLocationBinding::bind)
    /**
     * The binding's root view is itself the RecyclerView, so the list and the root are one view.
     */
    override val recyclerView: RecyclerView by lazy { binding.root }

    private val viewModel by viewModels<RoomTimeslotListViewModel>()

    /**
     * Null when no arguments were set or the key is absent, which makes loadTimeslots fall through
     * to the track id.
     */
    private val locationId by lazy {
        arguments?.getString(KEY_LOCATION_ID)
    }

    private val trackId by lazy {
        arguments?.getString(KEY_TRACK_ID)
    }

    /**
     * Built on first use, in onViewCreated through listAdapter, so the view model flags and
     * arguments are read at that moment and not updated later.
     */
    private val timeslotAdapter by lazy {
        TimeslotAdapter<TimedEvent>().apply {
            setDateUtils(dateUtil)
            setCompact(viewModel.isVideoPlayerEnabled())
            setStatusShown(viewModel.isVideoArchiveEnabled())
            setEventListener(TalkItemViewHolder.Badge.NONE)
            setSubtitle(viewModel.getFirstUserId())
            // getBoolean gives false when the key is absent; newInstance does not put this key.
            setArchivedBadgeShown(arguments?.getBoolean(ARG_DISPLAY_TRACK) ?: false)
            setLiveBadgeShown(false)
        }
    }

    val listAdapter by lazy {
        DelegateAdapter(timeslotAdapter)
    }

    /**
     * Points to the same RecyclerView instance as recyclerView.
     */
    val secondaryRecyclerView: RecyclerView by lazy { recyclerView }

    override val layoutInflater2: LayoutInflater by lazy { layoutInflater }

    override var nowNextIndicatorHolder: RecyclerView.ItemDecoration? = null

    override var nowHeaderHolder: RecyclerView.ItemDecoration? = null

    override var nextHeaderHolder: RecyclerView.ItemDecoration? = null

    /**
     * The setter is renamed for the JVM because a generated setAutoScrolling(Boolean) would clash
     * with the overridden setAutoScrolling method below.
     */
    var autoScrolling = false
        @JvmName("assignAutoScrolling") set

    /** The list counts as frozen while it scrolls itself to the running talk. */
    override val isLayoutFrozen: Boolean get() = autoScrolling

    override fun setAutoScrolling(autoScrolling: Boolean) {
        this.autoScrolling = autoScrolling
    }

    override fun showNowNextIndicator(itemPosition: Int, isLastItem: Boolean) =
        ScheduleListView.ScheduleListViewHelpers.bindNowNextIndicator(this, itemPosition, isLastItem)

    override fun highlightNowItem(itemPosition: Int) =
        ScheduleListView.ScheduleListViewHelpers.scheduleScrollToNow(this, itemPosition)

    /**
     * Observing before loading means a result that arrives while loading starts still reaches
     * handleEvent; `this` as owner ties the observer to the fragment's lifecycle.
     */
    override fun onPostAttach() {
        viewModel.events.observe(this) { handleEvent(it) }
        viewModel.loadTimeslots(locationId, trackId)
    }

    /**
     * Clearing here and resubscribing in onResume keeps at most one subscription per click stream;
     * clicks while paused are not handled.
     */
    override fun onPause() {
        disposables.clear()
        super.onPause()
    }

    override fun onResume() {
        super.onResume()

        // Action clicks pass through idleFilter before reaching handleAction, while item clicks go
        // straight to openTimeslotDetails.
        disposables.addAll(
            listAdapter.itemClickEvents.subscribe {
                viewModel.openTimeslotDetails(it)
            },
            listAdapter.actionClickEvents
                .compose(idleFilter())
                .subscribe { viewModel.handleAction(it) }
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val list = recyclerView
        // Index 0 puts the divider first in the decoration order, ahead of the now and next
        // decorations added when timeslots arrive.
        list.addItemDecoration(DividerItemDecoration(list.context, DividerItemDecoration.VERTICAL), 0)
        list.adapter = listAdapter
    }

    /**
     * The when covers every subclass of the sealed event class, so adding an event type requires a
     * new branch here.
     */
    private fun handleEvent(event: RoomTimeslotListViewModel.RoomTimeslotListEvent) {
        when (event) {
            is RoomTimeslotListViewModel.RoomTimeslotListEvent.PinnedEvent -> showPinnedSnackbar()
            is RoomTimeslotListViewModel.RoomTimeslotListEvent.UnpinnedEvent -> showUnpinnedSnackbar()
            is RoomTimeslotListViewModel.RoomTimeslotListEvent.ShowScheduleTimeslots -> {
                showTimeslots(event.timeslots)
            }
            is RoomTimeslotListViewModel.RoomTimeslotListEvent.NavigateToDetailsEvent -> {
                openDetails(
                    event.id,
                    event.trackId,
                    event.roomId,
                )
            }
            is RoomTimeslotListViewModel.RoomTimeslotListEvent.ShowApiError -> {
                showApiError(event.throwable)
            }
        }
    }

    private fun showPinnedSnackbar() {
        SnackbarUtils.showResource(
            view,
            R.string.calendar_event_pinned,
            SnackbarUtils.SnackbarHelper.SnackbarState.SUCCESS,
            true
        )
    }

    private fun showUnpinnedSnackbar() {
        SnackbarUtils.showResource(
            view,
            R.string.calendar_event_unpinned,
            SnackbarUtils.SnackbarHelper.SnackbarState.SUCCESS,
            true
        )
    }

    @SuppressLint("NotifyDataSetChanged")
    private fun showTimeslots(list: List<TimedEvent>) {
        listAdapter.clear()
        listAdapter.addItems(list)
        listAdapter.notifyDataSetChanged()
        ScheduleListView.ScheduleListViewHelpers.applyNowNextDecorations(this, TalkItemViewHolder.Badge.NOW_NEXT_ITEM_DECORATION, list)
    }

    /**
     * If the fragment is no longer attached to an activity, lifecycleActivity is null and nothing
     * opens.
     */
    private fun openDetails(id: String, trackId: String?, roomId: String?) {
        val intent = EntityDetailsActivity.createIntentWithDetails(
            context,
            EntityDetailsType.TIMESLOT,
            id,
            trackId,
            roomId,
        )
        lifecycleActivity?.startActivity(intent)
    }

    /**
     * Generic so it can be composed onto the action click stream of pairs without a cast.
     */
    private fun <T> idleFilter(): ObservableTransformer<T, T> {
        return ObservableFilterAction.takeIfIdle(0)
    }

    companion object {

        private val TAG = RoomTimeslotListFragment::class.java.simpleName

        private const val KEY_LOCATION_ID = "KEY_LOCATION_ID"
        private const val KEY_TRACK_ID = "KEY_TRACK_ID"

        const val ARG_DISPLAY_TRACK = "arg:display_track"

        val tag: String
            get() = TAG

        /**
         * With both ids null nothing is loaded; when both are given the location id takes
         * precedence in loadTimeslots.
         */
        fun newInstance(locationId: String? = null, trackId: String? = null): RoomTimeslotListFragment {
            return RoomTimeslotListFragment().apply {
                arguments = Bundle().apply {
                    putString(KEY_LOCATION_ID, locationId)
                    putString(KEY_TRACK_ID, trackId)
                }
            }
        }
    }
}
