/*
 * Shows search results in a paged list with a row of filter chips above it, and passes user
 * actions to GlobalSearchPresenter2. The presenter is built by a wrapped factory that first copies
 * a query and a start category from the activity intent, then drives the screen through
 * showResults, showEmptyViews, refreshList and applyStartContext. Scrolling near the end sends the
 * next page number, and tapping a chip sends a context change, but chip taps are only listened to
 * between onResume and onPause. The endless scroll listener is created in setupRecyclerView and
 * must exist before refreshList(true) or applyStartContext with a category runs.
 */
package search2

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.calendar.pins.PinCalendarEventView
import app.di.reflect.SwipeToRefreshListFragment
import app.emptystate.EmptyStateType
import app.filter2.FilterComponentAdapter
import app.filter2.FilterComponentItem
import app.filter2.FilterSelectionManager
import app.image.ImageLoader
import app.injection.DebugFragmentComponent
import app.labels2.FooterLabelDelegate
import app.labels2.HeaderLabelDelegate
import app.search2.AttendanceCategory
import app.talks.ui.TalkItemViewHolder
import app.talks.ui.TimeslotAdapter
import app.imagelist.ImageItemAdapter
import app.ui2.hideKeyboard
import attendance3.AttendanceItemAdapter
import adapter.DelegateAdapter
import app.ui.base.BaseViewHolder
import app.ui2.ErrorReporter
import delegate.AdapterDelegate
import branch.referral.EntityDetailsType
import com.cilabs.conf.ces.R
import com.sylebex.data.DateUtils
import com.sylebex.data.rx.observable.ObservableFilterAction
import com.sylebex.ui.feature.details.EntityDetailsActivity
import com.sylebex.utils.SnackbarUtils
import com.sylebex.utils.SnackbarUtils.SnackbarHelper.SnackbarState
import com.sylebex.view.EmptyStateView
import io.reactivex.ObservableTransformer
import filter.FilterOptions
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject
import action.ConnectionRequestAction
import listing.EndlessScrollListener
import nucleus5.factory.RequiresPresenter
import schedule2.Identifiable
import schedule2.TimedEvent
import viewutils.ViewVisibility

/**
 * A screen which displays a list of search results, as well as some filter controls, to allow
 * a user to narrow down which results are being displayed.
 */
@RequiresPresenter(GlobalSearchPresenter2::class)
class SearchListFragment(
    override val emptyScreenState: EmptyStateType = EmptyStateType.SEARCH_NO_RESULTS,
) : SwipeToRefreshListFragment<GlobalSearchPresenter2, Identifiable>(), PinCalendarEventView, ErrorReporter {

    @Inject
    lateinit var imageLoader: ImageLoader

    @Inject
    lateinit var dateUtil: DateUtils

    @Inject
    lateinit var filterConfig: FilterOptions

    /**
     * Set in setupRecyclerView; refreshList(true) and applyStartContext with a non-null category
     * use it, so they must run after that call.
     */
    private lateinit var endlessScrollListener: EndlessScrollListener
    /**
     * Read once, on first use; with no arguments bundle or no entry the padding stays hidden.
     */
    private val showBottomPadding: Boolean by lazy {
        arguments?.getBoolean(ARG_SHOW_BOTTOM_PADDING) ?: false
    }
    /**
     * Holds only the chip-selection subscription and is emptied on every pause, so each resume
     * adds one fresh subscription instead of stacking them.
     */
    private val disposables = CompositeDisposable()
    private val filterAdapter = FilterSelectionManager(FilterComponentAdapter())
    /**
     * Built on first access, which reads imageLoader and presenter, so it must not be touched
     * before injection and presenter creation. isReadOnly takes the presenter's chat flag at that
     * moment and is not updated later.
     */
    private val resultsAdapter: AttendanceItemAdapter<Identifiable> by lazy {
        AttendanceItemAdapter<Identifiable>().apply {
            setImageLoader(imageLoader)
            isReadOnly = presenter.shouldDisableChat()
        }
    }
    /**
     * Result rows go to one of five delegates: header labels, footer labels, attendance items,
     * images and timeslots. Built lazily for the same reason as resultsAdapter.
     */
    private val concatAdapter: DelegateAdapter<Identifiable> by lazy {
        DelegateAdapter(
            HeaderLabelDelegate(),
            FooterLabelDelegate(),
            resultsAdapter,
            ImageItemAdapter(imageLoader),
            TimeslotAdapter<TimedEvent>().apply {
                setDateUtils(dateUtil)
                isCompact = presenter.isVideoPlayerEnabled()
                setStatusShown(presenter.isVideoArchiveEnabled())
                badge = TalkItemViewHolder.Badge.NONE
                // The two badge flags come from the fragment arguments once; newInstance sets both
                // keys to true.
                isArchivedBadgeShown = arguments?.getBoolean(ARG_DISPLAY_TRACK) ?: false
                isPremiumBadgeShown = arguments?.getBoolean(ARG_DISPLAY_DATE) ?: false
                isLiveBadgeShown = presenter.shouldShowDescriptionInScheduleList()
            } as AdapterDelegate<Identifiable, out BaseViewHolder<in Identifiable>>
        )
    }
    /**
     * Set in onAttach; every call on it uses a safe call, so a null value is tolerated.
     */
    private var parentCallback: GlobalSearchListener? = null

    override fun injectComponent(fragmentComponent: DebugFragmentComponent) {
        fragmentComponent.injectSheetView(this)
    }

    override fun initViews() {
        val factory = presenterFactory
        // The old factory is kept in a local first, so the wrapper delegates to it instead of
        // calling itself. Each new presenter gets the intent extras, then injection, before it is
        // returned.
        setPresenterFactory {
            val presenter = factory.createPresenter() as GlobalSearchPresenter2
            readIntentExtras(presenter)
            component.inject(presenter)
            presenter
        }
    }

    override fun <T> createFilterTransformer(): ObservableTransformer<T, T> =
        ObservableFilterAction.takeIfIdle(0)

    fun getListAdapter(): DelegateAdapter<Identifiable> = concatAdapter

    override val adapter: DelegateAdapter<Identifiable> get() = concatAdapter

    /** The chat that a result's action opens reports here, as the fragment's own failures do. */
    override fun showMessage(message: String) =
        showMessage(message, SnackbarState.SUCCESS, null, com.google.android.material.snackbar.Snackbar.LENGTH_LONG)

    override fun showApiError(e: Throwable?, silent: Boolean, doOnClose: () -> Unit) {
        // Only non-silent errors that carry a throwable are shown, through the one-argument
        // overload; doOnClose is never called here.
        if (!silent && e != null) showApiError(e)
    }

    /**
     * The JVM name is changed because the property emptyScreenState already produces a getter
     * named getEmptyScreenState, and the two would clash.
     */
    @JvmName("searchEmptyScreenState") fun getEmptyScreenState() = emptyScreenState

    override fun setupRecyclerView() {
        super.setupRecyclerView()

        // The endless scroll listener and the RecyclerView share this layout manager, so the
        // listener reads positions from the list it watches.
        val layoutManager = LinearLayoutManager(requireContext())

        endlessScrollListener = object : EndlessScrollListener(layoutManager) {
            override fun onLoadMore(page: Int, totalItemsCount: Int, view: RecyclerView) {
                presenter.publishPageChange(page)
            }
        }


        requireView().findViewById<RecyclerView>(R.id.recyclerView).apply {
            this.layoutManager = layoutManager
            addOnScrollListener(endlessScrollListener)
        }
    }

    override fun onPairReceived(itemActionPair: Pair<Identifiable, ConnectionRequestAction>) {
        presenter.handleItemAction(itemActionPair)
    }

    override fun onModelReceived(item: Identifiable) {
        presenter.onItemClicked(item)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // A parent fragment implementing GlobalSearchListener wins; otherwise the activity is
        // cast, and a failed cast is thrown again with a message naming the required interface.
        parentCallback = (parentFragment as? GlobalSearchListener) ?: try {
            lifecycleActivity as GlobalSearchListener
        } catch (e: ClassCastException) {
            throw ClassCastException(
                lifecycleActivity.toString() + " must implement " +
                        GlobalSearchListener::class.java.simpleName
            )
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_search_list, container, false)
    }

    override fun onDestroyView() {
        // Drops every scroll listener, the endless one included, so none remain when the view goes
        // away.
        requireView().findViewById<RecyclerView>(R.id.recyclerView).clearOnScrollListeners()
        super.onDestroyView()
    }

    override fun onPause() {
        disposables.clear()
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        // A new subscription on each resume; every chip tap becomes a context change through
        // onContextSelected.
        disposables.addAll(filterAdapter.selectionChanges().subscribe { onContextSelected(it) })
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupViews()
    }

    private fun hideEmptyViews() {
        requireView().findViewById<View>(R.id.emptyViewNoResults).visibility = View.GONE
        requireView().findViewById<View>(R.id.emptyViewDoSearch).visibility = View.GONE
    }

    private fun setupViews() {
        // filterAdapter is a field, so the same instance is reattached when the view is recreated,
        // and submitItems replaces its items.
        requireView().findViewById<RecyclerView>(R.id.filters_list).adapter = filterAdapter

        submitItems(filterConfig.getOptions())

        // The no-results view uses the constructor's state, SEARCH_NO_RESULTS by default, while
        // the before-search view always shows SEARCH_INITIAL_STATE.
        requireView().findViewById<EmptyStateView>(R.id.emptyViewNoResults).setEmptyScreenState(getEmptyScreenState())
        requireView().findViewById<EmptyStateView>(R.id.emptyViewDoSearch)
            .setEmptyScreenState(EmptyStateType.SEARCH_INITIAL_STATE)

        requireView().findViewById<View>(R.id.globalSearchBottomPadding).visibility =
            if (showBottomPadding) View.VISIBLE else View.GONE
    }

    private fun onContextSelected(item: FilterComponentItem) {
        // The presenter receives the chip's category and the opposite of its isSelected value.
        presenter.publishContextChange(
            item.item.contextType,
            !item.isSelected
        )
    }

    private fun refreshFilters() {
        submitItems(filterConfig.getOptions())
    }

    private fun submitItems(list: List<FilterComponentItem>) {
        // Clearing before adding replaces the options, so repeated calls do not pile up earlier
        // ones.
        filterAdapter.clearItems()
        filterAdapter.addItems(list)
        filterAdapter.r()
    }

    private fun readIntentExtras(presenter: GlobalSearchPresenter2) {
        val intent = requireActivity().intent

        if (intent == null) {
            return
        }

        // The query extra is removed once read, so a later presenter built from the same intent
        // starts with no query; the start context extra stays in place.
        val query = if (intent.hasExtra("extra_search_query")) {
            val query = intent.getStringExtra("extra_search_query")
            intent.removeExtra("extra_search_query")
            query
        } else {
            null
        }

        val context = if (intent.hasExtra("extra_start_context")) {
            // The int is matched against enum ordinals: 2 gives the third AttendanceCategory, and
            // a number past the last one gives null instead of an exception.
            val contextHelpId = intent.getIntExtra("extra_start_context", 0)
            AttendanceCategory.values().find { it.ordinal == contextHelpId }
        } else {
            null
        }

        presenter.appearanceId = query
        presenter.searchContext = context

    }

    fun applyStartContext(context: AttendanceCategory?) {
        if (context != null) {
            val swipeToRefreshListFragment =
                requireView().findViewById<RecyclerView>(R.id.recyclerView)
            // Removing before adding means repeated calls leave the endless listener attached once
            // rather than twice.
            swipeToRefreshListFragment.removeOnScrollListener(endlessScrollListener)
            swipeToRefreshListFragment.addOnScrollListener(endlessScrollListener)
            // The category's chip is marked selected; both branches also hide the keyboard of the
            // focused view.
            filterAdapter.selectContext(context, true)
            lifecycleActivity?.currentFocus?.let { it.hideKeyboard() }
        } else {
            // With no category every scroll listener is dropped, so no more pages are requested
            // until a category is applied again.
            requireView().findViewById<RecyclerView>(R.id.recyclerView).clearOnScrollListeners()
            filterAdapter.clearSelection()
            lifecycleActivity?.currentFocus?.let { it.hideKeyboard() }
        }
    }

    fun showEmptyViews() {
        ViewVisibility.show(
            requireView().findViewById(R.id.emptyViewNoResults),
            requireView().findViewById<View>(R.id.emptyViewDoSearch)
        )
    }

    fun showResults(results: List<Identifiable>) {
        // Old results are cleared before the new ones are added, so each call replaces the list
        // rather than extending it.
        hideEmptyViews()

        getListAdapter().clearItems()
        getListAdapter().getItems().addAll(results)
        getListAdapter().r()

        // The filter chips are rebuilt from filterConfig after every result update.
        refreshFilters()
    }

    fun openAppearanceDetails(appearanceId: String) {
        startActivity(
            EntityDetailsActivity.createIntentWithDetails(
                requireContext(),
                EntityDetailsType.APPEARANCE,
                appearanceId
            )
        )
    }

    fun refreshList(refresh: Boolean) {
        if (refresh) {
            // Paging restarts from the first page and the list returns to the top before the
            // parent is told.
            endlessScrollListener.resetState()

            requireView().findViewById<RecyclerView>(R.id.recyclerView).scrollToPosition(0)

            // Call callback
            parentCallback?.onListRefreshed()
        }

        // Whether or not a refresh happened, the parent is given the current RecyclerView.
        if (parentCallback != null) {
            parentCallback?.setRecyclerView(requireView().findViewById(R.id.recyclerView))
        }
    }

    override fun showPinActionSuccess() {
        SnackbarUtils.showResource(
            view,
            R.string.calendar_event_pinned,
            SnackbarState.SUCCESS,
            true,
            true
        )
    }

    /**
     * The unpinned event is not used; the snackbar matches the pin one apart from its message.
     */
    override fun showUnpinActionSuccess(item: TimedEvent) {
        SnackbarUtils.showResource(
            view,
            R.string.calendar_event_unpinned,
            SnackbarState.SUCCESS,
            true,
            true
        )
    }

    override fun showPinActionError(throwable: Throwable) {
        showApiError(throwable)
    }

    override fun getScreenName(): String =
        "Search list fragment"

    companion object {
        private const val ARG_DISPLAY_TRACK = "arg:display_track"
        private const val ARG_DISPLAY_DATE = "arg:display_date"
        private const val ARG_SHOW_BOTTOM_PADDING = "ARG_SHOW_BOTTOM_PADDING"

        /**
         * Both badge arguments are always turned on and the refresh flag is written under a
         * literal key; only the bottom padding depends on the caller.
         */
        fun newInstance(showBottomPadding: Boolean): Fragment = SearchListFragment().apply {
            arguments = Bundle().apply {
                putBoolean(ARG_DISPLAY_DATE, true)
                putBoolean("arg:refresh_enabled", false)
                putBoolean(ARG_DISPLAY_TRACK, true)
                putBoolean(ARG_DISPLAY_TRACK, true)
                putBoolean(ARG_SHOW_BOTTOM_PADDING, showBottomPadding)
            }
        }
    }
}
