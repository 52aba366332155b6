/*
 * Shows one day's schedule as a swipe-to-refresh list that ScheduleItemListPresenter drives. The
 * presenter factory built in initViews copies the date, the query params and the schedule type
 * from the arguments and the host intent into each presenter before it loads. Loaded items come
 * back through updateScheduleListItems. That method may thin out timeslots in now/next mode, sets
 * a track header, refills the combined adapter and applies now/next decorations. Clicks and pin
 * actions go to the presenter, and pin results come back as snackbars. Refresh requests go to the
 * host context, which must implement ScheduleRefreshListener.
 */
package app.schedule3

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.RecyclerView.ItemDecoration
import com.cilabs.conf.ces.R
import com.sylebex.data.DateUtils
import com.sylebex.data.hasTalkPassed
import com.sylebex.data.rx.observable.ObservableFilterAction
import com.sylebex.utils.SnackbarUtils
import com.sylebex.view.EmptyStateView
import io.reactivex.ObservableTransformer
import app.schedule.ScheduleTimeslot
import schedule.ScheduleTrack
import io.CalendarEventAdapter
import java.util.Date
import javax.inject.Inject
import schedule2.TimedEvent
import app.talks.ui.TimeslotAdapter
import app.talks.ui.TalkItemViewHolder.Badge as TimeIndicator
import nucleus5.factory.RequiresPresenter
import schedule4.ScheduleRefreshListener
import app.emptystate.EmptyStateType
import ui.schedule.ScheduleListView
import app.di.reflect.SwipeToRefreshListFragment
import adapter.DelegateAdapter
import app.injection.DebugFragmentComponent
import schedule.ScheduleType
import action.ConnectionRequestAction
import decoration.HeaderDecoration
import app.calendar.pins.PinCalendarEventView
import app.schedule6.ScheduleQueryParams

@RequiresPresenter(ScheduleItemListPresenter::class)
open class ScheduleItemListFragment @JvmOverloads constructor(
    override val emptyScreenState: EmptyStateType = EmptyStateType.PERSONAL_SCHEDULE
) : SwipeToRefreshListFragment<ScheduleItemListPresenter, TimedEvent>(), PinCalendarEventView, ScheduleListView {

    /**
     * Handed to both item adapters when they are first built.
     */
    @Inject
    lateinit var dateUtil: DateUtils

    /**
     * Set from the host context in onAttach and cleared in onDetach, so requestScheduleRefresh
     * does nothing while the fragment is detached.
     */
    private var listener: ScheduleRefreshListener? = null

    /**
     * Written only by setAutoScrolling and read back as isLayoutFrozen; it stays false until the
     * first call.
     */
    private var refreshEnabled = false

    /**
     * These three back nowNextIndicatorHolder, nowHeaderHolder and nextHeaderHolder in that order,
     * which the shared now/next helpers read and write.
     */
    private var topItemDecoration: ItemDecoration? = null
    private var bottomItemDecoration: ItemDecoration? = null
    private var nextHeader: ItemDecoration? = null
    /**
     * The track header that updateHeader added last, kept so that the next call can remove it
     * before adding a new one.
     */
    private var headerDecoration: ItemDecoration? = null

    /**
     * Fallback for recyclerView, replaced on each successful lookup.
     */
    private var lastRecyclerView: RecyclerView? = null

    /**
     * The value is looked up on every access, so a recreated view gives its own list; once the view
     * is gone (a scroll posted before onDestroyView), the last one is given. The first access must
     * come after onCreateView, because the !! throws while no view was ever created.
     */
    override val recyclerView: RecyclerView get() {
        return (view?.findViewById<RecyclerView>(R.id.recyclerView) ?: lastRecyclerView)!!.also { lastRecyclerView = it }
    }

    /**
     * Fetched once on first use, then returned by layoutInflater2 for the rest of the fragment's
     * lifetime.
     */
    private val cachedLayoutInflater: LayoutInflater by lazy {
        getLayoutInflater()
    }

    override fun injectComponent(fragmentComponent: DebugFragmentComponent) {
        fragmentComponent.injectSceneFragment(this)
    }

    /**
     * Wraps the base factory so that each presenter gets its date, scheduleType and, when the
     * argument exists, scheduleQueryParams before injection and before its onCreate reads them.
     * The date cast throws when KEY_DATE is missing. Without the query-params argument, the
     * presenter's scheduleQueryParams stays uninitialised.
     */
    override fun initViews() {
        val factory = super.getPresenterFactory()
        setPresenterFactory {
            val presenter = factory.createPresenter()
            presenter.date = arguments?.getSerializable(KEY_DATE) as Date
            // The safe cast yields null for a missing extra or one of another type, and null falls
            // back to MEETINGS.
            val userScheduleType = activity?.intent?.getSerializableExtra(KEY_USER_SCHEDULE_TYPE) as? ScheduleType
            presenter.scheduleType = userScheduleType ?: ScheduleType.MEETINGS
            arguments?.getParcelable<ScheduleQueryParams>(KEY_SCHEDULE_QUERY_PARAMS)?.let {
                presenter.scheduleQueryParams = it
            }
            fragmentComponent.injectSceneListPresenter(presenter)
            presenter
        }
    }

    /**
     * Changes the empty view only when query params were passed and the layout has an emptyView.
     * Meetings-only is checked first, so params with both flags set give MY_MEETINGS. Params with
     * neither flag leave the view as it was.
     */
    override fun updateEmptyState() {
        val scheduleQueryParams = arguments?.getParcelable<ScheduleQueryParams>(KEY_SCHEDULE_QUERY_PARAMS)
        if (scheduleQueryParams != null) {
            if (view?.findViewById<EmptyStateView>(R.id.emptyView) != null) {
                if (scheduleQueryParams.isMeetingsOnly) {
                    view?.findViewById<EmptyStateView>(R.id.emptyView)?.setEmptyScreenState(EmptyStateType.MY_MEETINGS)
                } else if (scheduleQueryParams.isCalendarEventOnly) {
                    view?.findViewById<EmptyStateView>(R.id.emptyView)?.setEmptyScreenState(EmptyStateType.PERSONAL_SCHEDULE)
                }
            }
        }
    }

    override val layoutInflater2: LayoutInflater get() {
        return cachedLayoutInflater
    }

    fun updateScheduleListItems(list: List<TimedEvent>, track: ScheduleTrack?) {
        // The badge is cast without a null check, so a fragment created without
        // KEY_TIME_INDICATOR_BADGE throws here.
        val badge = arguments?.getSerializable(KEY_TIME_INDICATOR_BADGE) as TimeIndicator
        var filteredItems = list

        // In now/next mode only ScheduleTimeslot items survive. For example, a list of two
        // timeslots and one CalendarEvent shows at most the two timeslots, in their original
        // order.
        if (badge == TimeIndicator.NOW_NEXT_HEADERS) {
            val timeslots = ArrayList<ScheduleTimeslot>()

            val uniqueNames = HashSet<String>()
            for (item in list) {
                if (item is ScheduleTimeslot) {
                    collectUniqueItems(item, uniqueNames, timeslots)
                }
            }
            filteredItems = timeslots
        }

        // A track overrides the showArchivedBadge value taken from KEY_DISPLAY_TRACK, and its
        // description becomes the list header; a null track leaves both unchanged.
        if (track != null) {
            trackAdapter.showArchivedBadge = track.isCurated
            updateHeader(track.description)
        }

        showItems(filteredItems)
    }

    // Past timeslots are always kept; upcoming ones once if any of their track names is not seen yet.
    private fun collectUniqueItems(
        timeslot: ScheduleTimeslot,
        uniqueNames: MutableSet<String>,
        result: MutableList<ScheduleTimeslot>
    ) {
        // An upcoming timeslot is appended once if any of its tracks has a name not yet in
        // uniqueNames, and all its new names are recorded. For example, a timeslot whose tracks "A"
        // and "B" are both unseen is added once. Empty names are never recorded, so they never
        // block later timeslots.
        if (!timeslot.startTime.hasTalkPassed()) {
            for (scheduleTrack in timeslot.scheduleTracks) {
                val name = scheduleTrack.name
                // Because "" is never recorded, an upcoming timeslot with any empty-named track
                // always passes this check and is kept.
                if (!uniqueNames.contains(name)) {
                    if (name.length > 0) {
                        uniqueNames.add(name)
                    }
                    if (timeslot !in result) result.add(timeslot)
                }
            }
        } else {
            result.add(timeslot)
        }
    }

    /**
     * Replaces headers rather than stacking them. The previous decoration is removed first, and a
     * new one is added only for non-blank text, so a blank description leaves the list without a
     * header. Both lookups use !!, so this must run while the view exists.
     */
    private fun updateHeader(headerText: String) {
        val oldDecoration = headerDecoration
        if (oldDecoration != null) {
            view?.findViewById<RecyclerView>(R.id.recyclerView)!!.removeItemDecoration(oldDecoration)
        }

        if (!headerText.isBlank()) {
            val headerTextView = getLayoutInflater().inflate(R.layout.header_generic_label,
                    view?.findViewById<RecyclerView>(R.id.recyclerView), false) as TextView
            headerTextView.text = headerText

            val decoration = HeaderDecoration(headerTextView, 0)
            headerDecoration = decoration
            view?.findViewById<RecyclerView>(R.id.recyclerView)!!.addItemDecoration(decoration)
        }
    }

    /**
     * Rebuilds the whole list on each call with clear, add and a full notifyDataSetChanged. The
     * now/next helper then places its decorations from the same items, and here the badge may be
     * null.
     */
    private fun showItems(items: List<TimedEvent>) {
        adapter.clear()
        adapter.addItems(items)
        adapter.notifyDataSetChanged()

        val badge = arguments?.getSerializable(KEY_TIME_INDICATOR_BADGE) as TimeIndicator?
        ScheduleListView.ScheduleListViewHelpers.applyNowNextDecorations(this, badge, items)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_schedule_list, container, false)
    }

    /**
     * Runs once the layout exists, because updateEmptyState finds emptyView through view.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        updateEmptyState()
    }

    /**
     * Built on first use from presenter values, so adapter must not be read before the presenter
     * exists. The badge cast throws if the argument is missing.
     */
    private val scheduleAdapter: CalendarEventAdapter<TimedEvent> by lazy {
        CalendarEventAdapter<TimedEvent>().apply {
            currentUserId = presenter.getUserId()
            dateUtils = dateUtil
            showTitleSpans = presenter.isVideoPlayerEnabled()
            showDetailSpans = presenter.isVideoArchiveEnabled()
            setSelectionListener(arguments?.getSerializable(KEY_TIME_INDICATOR_BADGE) as TimeIndicator)
            pinVisible = displayCalendarEventAction
            showDescription = presenter.isDescriptionInScheduleListShown()
        }
    }


    /**
     * Same lazy, presenter-dependent setup as scheduleAdapter. showArchivedBadge starts from
     * KEY_DISPLAY_TRACK, false when absent, and a later track may change it.
     */
    private val trackAdapter: TimeslotAdapter<TimedEvent> by lazy {
        TimeslotAdapter<TimedEvent>().apply {
            dateUtils = dateUtil
            compact = presenter.isVideoPlayerEnabled()
            showStatus = presenter.isVideoArchiveEnabled()
            eventListener = arguments?.getSerializable(KEY_TIME_INDICATOR_BADGE) as TimeIndicator
            subtitle = presenter.getUserId()
            showArchivedBadge = arguments?.getBoolean(KEY_DISPLAY_TRACK) ?: false
            showLiveBadge = presenter.isDescriptionInScheduleListShown()
        }
    }


    override fun <T> createFilterTransformer(): ObservableTransformer<T, T> {
        return ObservableFilterAction.takeIfIdle(0)
    }

    /**
     * One adapter holding both delegates and returned by adapter; creating it also creates both
     * delegates.
     */
    private val itemAdapter: DelegateAdapter<TimedEvent> by lazy {
        DelegateAdapter<TimedEvent>(scheduleAdapter, trackAdapter)
    }

    /**
     * Item clicks and pin actions pass to the presenter unchanged.
     */
    override fun onModelReceived(scheduleItem: TimedEvent) {
        presenter.handleItemClick(scheduleItem)
    }

    override fun onPairReceived(timedEventPair: Pair<TimedEvent, ConnectionRequestAction>) {
        presenter.handleAction(timedEventPair)
    }

    override val adapter: DelegateAdapter<TimedEvent> get() {
        return itemAdapter
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The cast throws ClassCastException when the host context does not implement
        // ScheduleRefreshListener.
        listener = context as ScheduleRefreshListener?
    }

    override fun onDetach() {
        listener = null
        super.onDetach()
    }

    override fun getScreenName(): String {
        return "ScheduleItemListFragment"
    }

    override fun setAutoScrolling(isScrolling: Boolean) {
        this.refreshEnabled = isScrolling
    }

    /**
     * Both now/next hooks hand off to the shared helpers, which work with the three holder
     * properties below and with recyclerView.
     */
    override fun showNowNextIndicator(itemPosition: Int, isLastItem: Boolean) =
        ScheduleListView.ScheduleListViewHelpers.bindNowNextIndicator(this, itemPosition, isLastItem)

    override fun highlightNowItem(itemPosition: Int) =
        ScheduleListView.ScheduleListViewHelpers.scheduleScrollToNow(this, itemPosition)

    /**
     * Called from the presenter's refresh. A detached fragment has no listener, so the request is
     * dropped.
     */
    fun requestScheduleRefresh() {
        if (listener != null) {
            listener!!.onRefresh()
        }
    }

    override var nowNextIndicatorHolder: ItemDecoration? set(viewHolder) {
        topItemDecoration = viewHolder
    }

    get() {
        return topItemDecoration
    }

    override var nowHeaderHolder: ItemDecoration? set(viewHolder) {
        bottomItemDecoration = viewHolder
    }

    get() {
        return bottomItemDecoration
    }

    override var nextHeaderHolder: ItemDecoration? set(viewHolder) {
        nextHeader = viewHolder
    }

    get() {
        return nextHeader
    }

    override val isLayoutFrozen: Boolean get() {
        return refreshEnabled
    }

    /**
     * Pin and unpin successes each show a success snackbar with their own string; pin errors go to
     * the base fragment's API error display.
     */
    override fun showPinActionSuccess() {
        SnackbarUtils.showResource(
                view,
                R.string.calendar_event_pinned,
                SnackbarUtils.SnackbarHelper.SnackbarState.SUCCESS,
                true
        )
    }

    override fun showPinActionError(throwable: Throwable) {
        showApiError(throwable)
    }

    override fun showUnpinActionSuccess(item: TimedEvent) {
        SnackbarUtils.showResource(
                view,
                R.string.calendar_event_unpinned,
                SnackbarUtils.SnackbarHelper.SnackbarState.SUCCESS,
                true
        )
    }

    /**
     * True unless the arguments explicitly hold KEY_DISPLAY_CALENDAR_EVENT_ACTION. newInstance
     * never sets that key, so fragments built there show the pin action.
     */
    private val displayCalendarEventAction: Boolean
        get() {
            val arguments = arguments
            return if (arguments != null && arguments.containsKey(KEY_DISPLAY_CALENDAR_EVENT_ACTION)) {
                arguments.getBoolean(KEY_DISPLAY_CALENDAR_EVENT_ACTION)
            } else true
        }

    companion object {
        private const val KEY_DATE = "arg:date"
        private const val KEY_SCHEDULE_QUERY_PARAMS = "arg:schedule_query_params"
        private const val KEY_DISPLAY_TRACK = "arg:display_track"
        private const val KEY_TIME_INDICATOR_BADGE = "arg:time_indicator"
        private const val KEY_REFRESH_ENABLED = "arg:refresh_enabled"
        private const val KEY_DISPLAY_CALENDAR_EVENT_ACTION = "arg:display_calendar_event_action"
        private const val KEY_USER_SCHEDULE_TYPE = "extra:user_schedule_type"

        /**
         * Builds a fragment with the date, query params, track flag and time-indicator badge that
         * initViews, updateEmptyState and the adapters read back. It uses the default empty-state
         * type and always stores the refresh flag as true.
         */
        fun newInstance(
                date: Date,
                queryParams: ScheduleQueryParams,
                displayTrack: Boolean,
                timeIndicator: TimeIndicator
        ): Fragment {
            val fragment = ScheduleItemListFragment()
            val bundle = Bundle()
            bundle.putSerializable(KEY_DATE, date)
            bundle.putParcelable(KEY_SCHEDULE_QUERY_PARAMS, queryParams)
            bundle.putBoolean(KEY_DISPLAY_TRACK, displayTrack)
            bundle.putSerializable(KEY_TIME_INDICATOR_BADGE, timeIndicator)
            bundle.putBoolean(KEY_REFRESH_ENABLED, true)
            fragment.arguments = bundle
            return fragment
        }
    }
}
