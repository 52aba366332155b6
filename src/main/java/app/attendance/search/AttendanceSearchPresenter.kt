/*
 * Runs an attendance search screen. On creation it binds a query stream: each non-empty query gets
 * the current user's id and the selected attendance ids as exclusions, then goes to the search use
 * case, and the hits are shown. Selecting or deselecting an attendance goes through the selection
 * use case, and the new list is shown in the view. During an active search, those ids are also
 * excluded from later results. Every view update subscribes to viewStream through the
 * optional-view transformer and registers the subscription with addDisposable.
 */
package app.attendance.search

import android.annotation.SuppressLint
import android.os.Bundle
import app.attendance.AttendanceSelectionUseCase
import app.di.session.ProfileRepository
import app.observe.EventPublisher
import app.search.attendance.AttendanceSearchUseCase
import app.search.attendance.CurrentQueryTracker
import app.search2.SearchQuery
import app.mvp.BasePresenter
import app.util.OptionalViewUtils
import attendance.model.Attendance
import com.sylebex.features.search.GetAllObjectsForQueryUseCase
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import javax.inject.Inject

abstract class AttendanceSearchPresenter<View : AttendanceSearchView> : BasePresenter<View>() {

    /**
     * Resolved from the profile repository on first use and then cached by lazy, so later calls
     * reuse the same id.
     */
    private val firstUserId: String by lazy {
        userProviderContract.getFirst().id
    }

    @Inject lateinit var publishQuery: EventPublisher<SearchQuery>
    @Inject internal lateinit var getAllObjectsForQueryUseCase: AttendanceSearchUseCase
    @Inject lateinit var observerAttendanceQueryUseCase: CurrentQueryTracker
    @Inject lateinit var getSelectedAttendancesOrderedUseCase: AttendanceSelectionUseCase
    @Inject lateinit var userProviderContract: ProfileRepository

    companion object {

        private const val ATTENDANCE_SEARCH_LIST = 1

    }

    @SuppressLint("CheckResult")
    private fun showDefaultState() {
        // Each call registers a new subscription, so the default state is applied once for every
        // view emitted after the optional transformer.
        addDisposable(
                viewStream()
                        .compose(OptionalViewUtils.optionalViewTransformer())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe {
                            applyDefaultState(it)
                        }
        )
    }

    private fun applyDefaultState(view: AttendanceSearchView) {
        view.showDefault()
    }

    // The current user's id followed by the ids of the selected attendances
    private fun collectSelectedIds(): MutableList<String> {
        // The user's own id always comes first, so the list is never empty, even with nothing
        // selected.
        val selectedIds = mutableListOf(firstUserId)
        // toList takes a copy, so later selection changes don't alter a list already handed out.
        selectedIds.addAll(getSelectedAttendancesOrderedUseCase.ids.toList())
        return selectedIds
    }

    @SuppressLint("CheckResult")
    private fun updateSelection(event: AttendanceSelectionUseCase.AttendanceSelectionEvent) {
        // The ordered list emitted by the selection use case is what reaches the view, not the
        // single changed id.
        addDisposable(
                getSelectedAttendancesOrderedUseCase.execute(event)
                        .subscribe {
                            onSelectionUpdated(it)
                        }
        )
    }

    @SuppressLint("CheckResult")
    private fun onSelectionUpdated(attendances: List<Attendance>) {
        addDisposable(
                viewStream()
                        .compose(OptionalViewUtils.optionalViewTransformer())
                        .subscribe {
                            onAttendancesLoaded(attendances, it)
                        }
        )
    }

    private fun onAttendancesLoaded(it: List<Attendance>, view: AttendanceSearchView) {
        // Keep selected attendances out of the results of an active search
        if (observerAttendanceQueryUseCase.currentQuery.textQuery.isNotBlank())
            // A whitespace-only query skips this step, because isNotBlank counts it as no search.
            getAllObjectsForQueryUseCase.excludeIds(collectSelectedIds())
        view.showAttendances(it)
    }

    private fun createQueryStream(): Observable<GetAllObjectsForQueryUseCase.SearchHit<Attendance>> {
        // doOnNext runs before filter, so an empty query still resets the screen but never reaches
        // search. switchMap drops the pending search when a new query arrives: typing "a" then
        // "ab" quickly disposes the search for "a".
        return observerAttendanceQueryUseCase.observeQuery(Unit)
                .doOnNext { onQueryChanged(it) }
                .filter { isQueryNotEmpty(it) }
                .map { attachQueryTerms(it) }
                .switchMap { searchForQuery(it) }
    }

    /**
     * An empty query restores the default screen, and any other first-page query clears old hits
     * before new ones arrive; a later page (load-more) keeps them. A whitespace-only query is not
     * empty here.
     */
    private fun onQueryChanged(it: SearchQuery) = when {
        it.textQuery.isEmpty() -> showDefaultState()
        it.page > 0 -> Unit
        else -> clearResults()
    }

    /**
     * Only length is checked, so a query of " " passes and is searched.
     */
    private fun isQueryNotEmpty(SearchQuery: SearchQuery) = SearchQuery.textQuery.length > 0

    /**
     * apply changes the emitted query itself and returns that same instance, so the exclusions
     * travel with it into search.
     */
    private fun attachQueryTerms(it: SearchQuery) = it.apply {
        this.replaceExcludedIds(collectSelectedIds())
    }

    private fun searchForQuery(it: SearchQuery): Observable<GetAllObjectsForQueryUseCase.SearchHit<Attendance>> {
        // Loading is switched on before the search is subscribed, and is switched off in
        // onSearchFinished when a hit arrives.
        setLoading(true)
        // The page is sent twice: inside the query and as the Param page.
        return getAllObjectsForQueryUseCase.search(GetAllObjectsForQueryUseCase.Param(it, page = it.page))
                .doOnNext { onSearchFinished(it) }
    }

    private fun onSearchFinished(it: GetAllObjectsForQueryUseCase.SearchHit<Attendance>) {
        // Runs for every emitted hit, not only the first.
        setLoading(false)
    }

    private fun onSearchHit(view: AttendanceSearchView, it: GetAllObjectsForQueryUseCase.SearchHit<Attendance>) {
        // Only the hit's items reach the view.
        view.showSearchHits(it.items)
    }

    @SuppressLint("CheckResult")
    private fun clearResults() {
        addDisposable(
                viewStream()
                        .compose(OptionalViewUtils.optionalViewTransformer())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe {
                            clearResultsView(it)
                        }
        )
    }

    private fun clearResultsView(it: AttendanceSearchView) {
        it.clearResults()
    }

    fun onAttendanceSelected(attendance: Attendance) {
        // Only the attendance id goes into the selection event.
        updateSelection(AttendanceSelectionUseCase.AttendanceSelectionEvent.Selected(attendance.id))
    }

    fun onAttendanceDeselected(attendance: Attendance) {
        updateSelection(AttendanceSelectionUseCase.AttendanceSelectionEvent.UnSelected(attendance.id))
    }

    @SuppressLint("CheckResult")
    private fun setLoading(isLoading: Boolean) {
        addDisposable(
                viewStream()
                        .compose(OptionalViewUtils.optionalViewTransformer())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe {
                            applyLoading(isLoading, it)
                        }
        )
    }

    private fun applyLoading(isLoading: Boolean, view: AttendanceSearchView) {
        view.setLoading(isLoading)
    }

    fun requestPage(page: Int) {
        val currentQuery = observerAttendanceQueryUseCase.currentQuery
        // Page requests are ignored when no text search is active.
        if (currentQuery.textQuery.isBlank()) return

        // The page is published rather than searched directly. For example, requestPage(2) with
        // the text "smith" builds SearchQuery("smith", page = 2), and a page above 0 keeps the
        // hits already shown.
        publishQuery.publish(
                SearchQuery(
                        currentQuery.textQuery,
                        page = page
                )
        )

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The list key, a factory for the query stream and a hit handler that receives the view
        // are passed in.
        bindQueryStream(
                ATTENDANCE_SEARCH_LIST,
                { createQueryStream() },
                { view, hit -> onSearchHit(view, hit) }
        )
    }

}
