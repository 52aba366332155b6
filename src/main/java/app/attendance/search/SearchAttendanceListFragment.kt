/*
 * Shows attendees in a RecyclerView, mixing a list of already-selected attendees with paged search
 * hits from a presenter, and switches between the list, a "do search" empty view and a "no
 * results" empty view. The presenter drives it through showAttendances, showSearchHits,
 * showDefault, setLoading and clearResults; each one updates the adapter's two lists, refreshes
 * it, and then works out which empty view or the list should be visible. Two item decorations act
 * as section headers: a selected header that exists while the selection is non-empty, and a
 * results header that the first setLoading call creates and that is rebuilt whenever the selection
 * changes. The host context must implement SearchListAttendanceView, and the view must exist
 * before any presenter callback, because every step goes through requireView().
 */
package app.attendance.search

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.emptystate.EmptyStateType
import app.resid.ResourceIds
import app.image.ImageLoader
import app.injection.search.AttendeeListAdapter
import app.injection.search.SearchListAttendanceView
import app.list.EndlessScrollListener
import app.list.HeaderDecoration
import app.list.ResultHeader
import app.ui.base.BaseFragment2
import app.search.SearchPresenter
import app.visibility.ViewVisibility
import attendance.model.Attendance
import com.cilabs.conf.ces.R
import com.sylebex.utils.SnackbarUtils
import com.sylebex.view.ButtonWithLoaderView
import com.sylebex.view.EmptyStateView
import javax.inject.Inject

/**
 * Abstract: subclasses supply the empty-state type and the action button label, and may override
 * setupViews and bindActionButtonText.
 */
abstract class SearchAttendanceListFragment : BaseFragment2<AttendanceSearchPresenter<*>>(), AttendanceSearchView {

    protected lateinit var adapter: AttendeeListAdapter

    @Inject
    lateinit var imageLoader: ImageLoader

    @Inject
    lateinit var searchAttendancePresenter: SearchPresenter<*>

    /**
     * Set from the host context in onAttach and cleared in onDetach; every use is a safe call, so
     * callbacks that arrive while detached are dropped.
     */
    protected var listener: SearchListAttendanceView? = null
        private set

    /**
     * Created in setupRecyclerView; clearResults resets it so paging starts again from the first
     * page.
     */
    private lateinit var endlessScrollListener: EndlessScrollListener

    /**
     * Each header is null while it is not attached to the list, and the null checks below depend
     * on that.
     */
    private var selectedHeader: HeaderDecoration? = null
    private var searchingHeader: ResultHeader? = null

    /**
     * Cleared rather than disposed in onPause, so subclasses can add subscriptions to it again
     * after resume.
     */
    protected val pauseDisposables = io.reactivex.disposables.CompositeDisposable()
    private val viewDisposables = io.reactivex.disposables.CompositeDisposable()

    /**
     * Taken from the HIDE_ATTENDANCE_IDS argument; these ids are filtered out of search hits only,
     * not out of the selected attendees.
     */
    private var hiddenAttendanceIds: Array<String> = emptyArray()

    /**
     * The Int is passed straight to the header; the selected header always gets 0, while the
     * results header gets the selection size from updateResultHeader.
     */
    private val selectedHeaderFactory = { id: Int, label: String ->
        HeaderDecoration(createHeaderView(label), id)
    }

    private val searchingHeaderFactory = { id: Int, label: String ->
        ResultHeader(createHeaderView(label), id)
    }

    abstract val emptyScreenState: EmptyStateType

    protected abstract fun getActionButtonText(): String

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_search_attendance_list, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // With no arguments, or no array under the key, the list stays empty and nothing is
        // hidden.
        arguments?.let {
            // ktlint-disable
            hiddenAttendanceIds = it.getStringArray(HIDE_ATTENDANCE_IDS) ?: emptyArray()
        }

        // Runs first because it creates the adapter and the scroll listener that the presenter
        // callbacks and clearResults use.
        setupRecyclerView()
        bindActionButtonText()
        configureEmptyViews()
        setupViews()
    }

    /** Binds what a subclass adds to the list's views, once they are set up. */
    open fun setupViews() {}

    private fun createHeaderView(label: String): TextView {
        // The RecyclerView is passed as parent only for layout params and is not attached; the
        // cast below requires the layout's root to be a TextView.
        val view = layoutInflater.inflate(R.layout.header_generic_label, this.view?.findViewById<ViewGroup>(ResourceIds.recyclerView), false)
        val labelView = view as TextView
        labelView.text = label
        labelView.isAllCaps = true
        return labelView
    }

    open fun bindActionButtonText() {
        requireView().findViewById<ButtonWithLoaderView>(ResourceIds.actionButton).setText(getActionButtonText())
    }

    fun notifyInviteAttendanceIds(attendanceIds: List<String>) {
        listener?.showAttendanceIds(attendanceIds)
    }

    fun showProgressBar() {
        requireView().findViewById<View>(ResourceIds.progressBarSearchAttendance).visibility = View.VISIBLE
    }

    fun hideProgressBar() {
        requireView().findViewById<View>(ResourceIds.progressBarSearchAttendance).visibility = View.GONE
    }

    fun showEmptyListSnackbar() {
        SnackbarUtils.showResource(view, R.string.search_attendance_invitation_empty_list, SnackbarUtils.SnackbarHelper.SnackbarState.NONE)
    }

    private fun setupRecyclerView() {
        adapter = AttendeeListAdapter(imageLoader)

        val linearLayoutManager = LinearLayoutManager(requireContext())
        // Each page the listener asks for is passed straight to the presenter's requestPage.
        endlessScrollListener = object : EndlessScrollListener(linearLayoutManager) {
            override fun onLoadMore(page: Int, totalItemsCount: Int, view: RecyclerView) {
                (presenter as AttendanceSearchPresenter<*>).requestPage(page)
            }
        }

        requireView().findViewById<RecyclerView>(ResourceIds.recyclerView).apply {

            isNestedScrollingEnabled = false

            layoutManager = linearLayoutManager
            addOnScrollListener(endlessScrollListener)
            // Inserted at index 0, so the divider comes before any header decoration added later.
            addItemDecoration(DividerItemDecoration(context, DividerItemDecoration.VERTICAL), 0)
            adapter = this@SearchAttendanceListFragment.adapter
            setHasFixedSize(true)
        }

        // Sends every raw scroll-state change to the host as onItemSelected.
        requireView().findViewById<RecyclerView>(ResourceIds.recyclerView).addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                listener?.onItemSelected(newState)
            }
        })
    }

    /**
     * Only the first non-empty selection adds the header and shows the action button; later calls
     * skip this until hideSelectedHeader clears it.
     */
    private fun showSelectedHeader(attendees: List<Attendance>) {
        if (selectedHeader == null) {
            selectedHeader = selectedHeaderFactory(0, getString(R.string.search_attendance_label_selected))
            requireView().findViewById<RecyclerView>(ResourceIds.recyclerView).addItemDecoration(selectedHeader!!)

            requireView().findViewById<View>(ResourceIds.actionButton).visibility = View.VISIBLE
        }

        // Rebuilds the results header with the selection size, e.g. 3 selected attendees give a
        // ResultHeader built with 3.
        if (searchingHeader != null) updateResultHeader(attendees.size)
    }

    /**
     * The caller must check that searchingHeader is not null. The old decoration is removed first
     * so only one results header is ever attached.
     */
    private fun updateResultHeader(resultCount: Int) {
        requireView().findViewById<RecyclerView>(ResourceIds.recyclerView).removeItemDecoration(searchingHeader!!)
        searchingHeader = searchingHeaderFactory(resultCount, getString(R.string.search_attendance_label_result))
        requireView().findViewById<RecyclerView>(ResourceIds.recyclerView).addItemDecoration(searchingHeader!!)
    }

    private fun hideSelectedHeader(attendees: List<Attendance>) {
        selectedHeader?.let {
            requireView().findViewById<RecyclerView>(ResourceIds.recyclerView).removeItemDecoration(it)
            selectedHeader = null
        }

        // Hides the action button on every empty selection, even when no selected header was
        // shown.
        requireView().findViewById<View>(ResourceIds.actionButton).visibility = View.GONE

        if (searchingHeader != null) updateResultHeader(attendees.size)
    }

    override fun onDestroyView() {
        // Removes both the paging listener and the scroll-state listener.
        requireView().findViewById<RecyclerView>(ResourceIds.recyclerView).clearOnScrollListeners()
        super.onDestroyView()
    }

    override fun onDetach() {
        listener = null
        super.onDetach()
    }

    override fun onPause() {
        viewDisposables.clear()
        pauseDisposables.clear()
        super.onPause()
    }

    /**
     * Headers are updated before the adapter gets the new list, and the empty state is checked
     * after the refresh.
     */
    override fun showAttendances(attendees: List<Attendance>) {
        if (attendees.isNotEmpty()) {
            showSelectedHeader(attendees)
        } else {
            hideSelectedHeader(attendees)
        }

        adapter.setAttendees(attendees)
        adapter.refresh()
        updateEmptyViewState()
    }

    override fun showSearchHits(attendees: List<Attendance>) {
        // Clears old hits first, so each call replaces the results instead of adding to them.
        adapter.clearSearchResults()

        if (attendees.isEmpty()) {
            updateEmptyViewState()
        } else {
            hideEmptyViews()
            requireView().findViewById<View>(ResourceIds.recyclerView).visibility = View.VISIBLE
            // Hidden ids are dropped here, e.g. hits [a, b] with b hidden add only [a]; if every
            // hit is hidden, the list stays visible with no hits in it.
            adapter.addSearchResults(attendees.filterNot { hiddenAttendanceIds.contains(it.id) })
        }

        adapter.refresh()
    }

    override fun showDefault() {
        adapter.clearSearchResults()
        adapter.refresh()
        // The "do search" view appears only when there are no selected attendees either.
        updateEmptyStateOnEmptyAdapter()
    }

    override fun clearResults() {
        // Resets paging only; the adapter keeps its contents.
        endlessScrollListener.reset()
    }

    private fun configureEmptyViews() {
        requireView().findViewById<EmptyStateView>(ResourceIds.emptyViewDoSearch).setEmptyScreenState(emptyScreenState)
        requireView().findViewById<EmptyStateView>(ResourceIds.emptyViewDoSearch).setRefreshingEnabled(false)
        requireView().findViewById<EmptyStateView>(ResourceIds.emptyViewNoResults).setRefreshingEnabled(false)
    }

    private fun updateEmptyStateOnEmptyAdapter() {
        if (!adapter.hasAttendees()) {
            showDoSearchEmptyState()
        }
    }

    /**
     * With hits, the empty views are hidden. Without hits, selected
     * attendees keep the list visible. Otherwise the list is hidden and no-results shows.
     */
    private fun updateEmptyViewState() {
        val hasQueryResults = adapter.hasSearchResults()

        if (hasQueryResults) {
            // When selected attendees exist as well, the views stay as they are.
            if (!adapter.hasAttendees()) {
                hideEmptyViews()
            }
        } else {
            val hasAttendees = adapter.hasAttendees()
            if (hasAttendees) {
                hideEmptyViews()
                requireView().findViewById<View>(ResourceIds.recyclerView).visibility = View.VISIBLE
            } else {
                requireView().findViewById<View>(ResourceIds.recyclerView).visibility = View.GONE
                showNoResultsState()
            }
        }
    }

    private fun showDoSearchEmptyState() {
        ViewVisibility.showOnlyFirst(requireView().findViewById(ResourceIds.emptyViewDoSearch), requireView().findViewById(ResourceIds.emptyViewNoResults))
    }

    private fun showNoResultsState() {
        ViewVisibility.showOnlyFirst(requireView().findViewById(ResourceIds.emptyViewNoResults), requireView().findViewById(ResourceIds.emptyViewDoSearch))
    }

    private fun hideEmptyViews() {
        requireView().findViewById<View>(ResourceIds.emptyViewNoResults).visibility = View.GONE
        requireView().findViewById<View>(ResourceIds.emptyViewDoSearch).visibility = View.GONE
    }

    /**
     * Every call makes sure the results header exists, then only its title changes with the
     * loading state.
     */
    override fun setLoading(isLoading: Boolean) {
        showSearchingHeader()
        if (isLoading) {
            searchingHeader?.updateTitle(getString(R.string.search_attendance_label_searching))
        } else {
            searchingHeader?.updateTitle(getString(R.string.search_attendance_label_result))
        }
    }

    private fun showSearchingHeader() {
        if (searchingHeader == null) {
            searchingHeader = searchingHeaderFactory(0, getString(R.string.search_attendance_label_searching))
            requireView().findViewById<RecyclerView>(ResourceIds.recyclerView).addItemDecoration(searchingHeader!!)
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Throws ClassCastException if the host context does not implement
        // SearchListAttendanceView.
        listener = context as SearchListAttendanceView
    }

    override fun getScreenName(): String = ""

    companion object {
        /**
         * Key in the fragment arguments for the string array of attendee ids to hide from search
         * hits.
         */
        const val HIDE_ATTENDANCE_IDS = "arg:hide_attendances"
    }
}
