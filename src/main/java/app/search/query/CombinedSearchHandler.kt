/*
 * Turns search queries pushed through handle into result lists. Each query goes onto a relay, and
 * search subscribes to that relay; through switchMap, a new query drops the previous query's
 * search. A query with no context runs all five use cases at once and merges the first three hits
 * from each. A query with a context runs only that context's use case, if the filter options make
 * it available. An error becomes an empty list for that query, which keeps the stream alive.
 */
package app.search.query

import app.search.attendance.AttendanceSearchUseCase
import app.search.timeslot.TimeslotSearchUseCase
import app.search.tracks.ExhibitorSearchUseCase
import app.search.tracks.PartnerSearchUseCase
import app.search.tracks.StartupSearchUseCase
import app.search2.SearchContext
import com.sylebex.features.search.GetAllObjectsForQueryUseCase
import io.reactivex.Observable
import io.reactivex.ObservableSource
import filter.FilterOptions
import com.jakewharton.rxrelay2.PublishRelay
import schedule2.ListItem
import search2.GlobalSearchQuery

class CombinedSearchHandler constructor(
    private val getAllAttendancesForQueryUseCase: AttendanceSearchUseCase,
    private val getAllPartnersForQueryUseCase: PartnerSearchUseCase,
    private val getAllStartupsForQueryUseCase: StartupSearchUseCase,
    private val getAllExhibitorsForQueryUseCase: ExhibitorSearchUseCase,
    private val getAllTimeslotsForQueryUseCase: TimeslotSearchUseCase,
    private val filterConfig: FilterOptions
) : SearchHandler {
    /**
     * Carries queries from handle to search. A PublishRelay keeps no past values, so any query
     * handled before search is subscribed is lost.
     */
    private val publishRelay = PublishRelay.create<GlobalSearchQuery>()
    /**
     * Maps each context to a call that returns its use case's full item list. Contexts that the
     * filter options report as unavailable are removed once, at construction, so a lookup for them
     * finds nothing.
     */
    private val mapOfObservablesListItem = mapOf<SearchContext, (GetAllObjectsForQueryUseCase.Param) -> Observable<List<ListItem>>>(
        SearchContext.ATTENDANCE to { param: GetAllObjectsForQueryUseCase.Param ->
            getAllAttendancesForQueryUseCase.execute(param).map { it.items }
        },
        SearchContext.APPEARANCE_PARTNER to { param: GetAllObjectsForQueryUseCase.Param ->
            getAllPartnersForQueryUseCase.execute(param).map { it.items }
        },
        SearchContext.APPEARANCE_STARTUP to { param: GetAllObjectsForQueryUseCase.Param ->
            getAllStartupsForQueryUseCase.execute(param).map { it.items }

        },
        SearchContext.APPEARANCE_EXHIBITOR to { param: GetAllObjectsForQueryUseCase.Param ->
            getAllExhibitorsForQueryUseCase.execute(param).map { it.items }
        },
        SearchContext.TIMESLOT to { param: GetAllObjectsForQueryUseCase.Param ->
            getAllTimeslotsForQueryUseCase.execute(param).map { it.items }
        })
        .filter { filterConfig.availableContext(it.key) }

    override fun handle(input: SearchHandler.SearchInput) {
        publishRelay.accept(input.globalSearchQuery)
    }

    /**
     * The params are ignored. Each subscriber gets its own switchMap chain over the shared relay.
     * Because onErrorReturnItem sits inside switchMap, a failed query emits an empty list and the
     * outer stream keeps waiting for the next query.
     */
    fun search(vararg params: Unit): Observable<out List<ListItem>> {
        return publishRelay.hide()
            .switchMap { query ->
                Observable.wrap(searchForQuery(query)).onErrorReturnItem(emptyList())
            }
    }

    private fun searchForQuery(globalQuery: GlobalSearchQuery): ObservableSource<List<ListItem>> {
        val query = globalQuery.query
        val filter = globalQuery.filter
        val searchContext = globalQuery.searchContext

        "Current context: ${searchContext ?: ""}"
        // One Param serves every use case, and its page is taken from the query itself.
        val param = GetAllObjectsForQueryUseCase.Param(
            query,
            filter,
            query.page
        )
        return if (searchContext == null) {
            // combineLatest emits only after each of the five sources has emitted once. After that
            // it emits again on any later emission, reusing the latest lists from the other
            // sources.
            Observable.combineLatest(
                getAllAttendancesForQueryUseCase.execute(param).map(::limitAttendances),
                getAllPartnersForQueryUseCase.execute(param).map(::limitPartners),
                getAllStartupsForQueryUseCase.execute(param).map(::limitStartups),
                getAllExhibitorsForQueryUseCase.execute(param).map(::limitExhibitors),
                getAllTimeslotsForQueryUseCase.execute(param).map(::limitTimeslots)
            ) { attendances, partner, startups, exhibitors, scheduleTimeslots ->
                combineResults(attendances, partner, startups, exhibitors, scheduleTimeslots)
            }
        } else {
            // A single context returns its full item list with no cap. An error here also
            // ends only this query's search, which search turns into an empty list.
            mapOfObservablesListItem[searchContext]?.invoke(param)
                ?: Observable.error(Throwable("Query cannot be performed"))
        }
    }

    /**
     * Keeps at most three items per source in the combined view, so a search with 10 attendances
     * shows the first 3. An empty hit gives an empty list.
     */
    private fun limitAttendances(hit: GetAllObjectsForQueryUseCase.SearchHit<out ListItem>): List<ListItem> {
        return hit.items.take(3)
    }

    private fun limitPartners(hit: GetAllObjectsForQueryUseCase.SearchHit<out ListItem>): List<ListItem> {
        return hit.items.take(3)
    }

    private fun limitStartups(hit: GetAllObjectsForQueryUseCase.SearchHit<out ListItem>): List<ListItem> {
        return hit.items.take(3)
    }

    private fun limitExhibitors(hit: GetAllObjectsForQueryUseCase.SearchHit<out ListItem>): List<ListItem> {
        return hit.items.take(3)
    }

    private fun limitTimeslots(hit: GetAllObjectsForQueryUseCase.SearchHit<out ListItem>): List<ListItem> {
        return hit.items.take(3)
    }


    // Exhibitors first, then attendances, partners, startups and timeslots, each only if its context is available
    private fun combineResults(
        attendances: List<ListItem>,
        partner: List<ListItem>,
        startups: List<ListItem>,
        exhibitors: List<ListItem>,
        scheduleTimeslots : List<ListItem>

    ): List<ListItem> {
        // Unavailable contexts are dropped here rather than before the query, so their use cases
        // still run in the combined search.
        val mutableList = mutableListOf<ListItem>()
        if (filterConfig.availableContext(SearchContext.APPEARANCE_EXHIBITOR)) {
            mutableList.addAll(exhibitors)
        }
        if (filterConfig.availableContext(SearchContext.ATTENDANCE)) {
            mutableList.addAll(attendances)
        }
        if (filterConfig.availableContext(SearchContext.APPEARANCE_PARTNER)) {
            mutableList.addAll(partner)
        }
        if (filterConfig.availableContext(SearchContext.APPEARANCE_STARTUP)) {
            mutableList.addAll(startups)
        }
        if (filterConfig.availableContext(SearchContext.TIMESLOT)) {
            mutableList.addAll(scheduleTimeslots)
        }
        return mutableList
    }

    companion object {

    }


}
