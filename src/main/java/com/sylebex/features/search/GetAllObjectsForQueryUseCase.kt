/*
 * Runs a paged search against an online source, saves the hits locally and then streams them from
 * local storage. If any step fails, it falls back to a local text search. Ids of online hits
 * gathered across pages are kept in idsToObserve, and the exclusion list is kept in a relay. Each
 * new list, whether from a new search or from excludeIds, re-runs the local query through
 * switchMap. Results are wrapped as Online or Offline so callers can tell which path produced
 * them.
 */
package com.sylebex.features.search

import com.sylebex.data.filter.FilterComponent
import com.sylebex.data.search.base.SearchDataSourceProvider
import com.sylebex.data.search.base.datasource.interpreter.FilterInterpreter
import com.jakewharton.rxrelay2.BehaviorRelay
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Function
import app.schedulers.Schedulers
import models.Identifiable
import models.Transformer
import app.search2.SearchQuery
import search.SearchResult
import timber.log.Timber
import java.util.LinkedList
import java.util.concurrent.TimeUnit

abstract class GetAllObjectsForQueryUseCase<API_OBJECT : Identifiable, RESULT_OBJECT>(
    private val searchDataSourceProvider: SearchDataSourceProvider<API_OBJECT, RESULT_OBJECT>,
    private val mapper: Transformer<API_OBJECT, RESULT_OBJECT>,
    private val filterInterpreter: FilterInterpreter,
) {
    /**
     * Read and written only under a lock on itself, since updates run in the fetch pipeline while
     * reads run on whichever thread emits an exclusion list.
     */
    private val idsToObserve = LinkedList<String>()
    /**
     * Each emission re-queries the local source with a new exclusion list for every search stream
     * currently subscribed; a search stream subscribed later starts from the latest list.
     */
    private val excludedIdsSubject = BehaviorRelay.create<List<String>>()
    /**
     * The last Param searched, kept to detect an immediate repeat.
     */
    private var previousParam: Param? = null

    /**
     * A data class, so two Params with equal query, filter and page count as the same search for
     * the repeat delay.
     */
    data class Param(
        val query: SearchQuery,
        val filter: FilterComponent = FilterComponent.empty,
        val page: Int = 0
    ) {
        /** The filter under the name that the track searches read it by. */
        val items: FilterComponent get() = filter
    }

    /**
     * Both subclasses carry the same items; the subclass records whether they came after a
     * successful online fetch or from the local fallback.
     */
    sealed class SearchHit<T> {
        abstract val items: List<T>

        data class Online<T>(override val items: List<T>) : SearchHit<T>()
        data class Offline<T>(override val items: List<T>) : SearchHit<T>()
    }

    /** One search, as the combined global search runs each of its use cases. */
    fun execute(param: Param): Observable<SearchHit<RESULT_OBJECT>> = search(param)

    fun excludeIds(ids: List<String>) {
        Timber.d("Excluding ids: ${ids.size}")
        // Every stream returned by search switches to a local query with this new list.
        excludedIdsSubject.accept(ids)
    }

    open fun search(vararg params: Param): Observable<SearchHit<RESULT_OBJECT>> {
        // Only the first param is used; calling with none throws.
        val param = params[0]
        // For example, searching the same text, filter and page twice in a row delays the second
        // fetch's result by 1000 ms; any change gives 0.
        val delay = if (previousParam == param) 1000L else 0L
        previousParam = param
        // The new search's stream starts from this list.
        excludedIdsSubject.accept(param.query.excludedIds)

        return searchDataSourceProvider
            .fetchAll(
                param.query.textQuery,
                filterInterpreter.interpret(param.filter),
                param.page
            )
            .delay(delay, TimeUnit.MILLISECONDS)
            .subscribeOn(Schedulers.io())
            .flatMapObservable {
                // Ids are recorded before saving, so the local query in getOnlineResults asks for
                // this page's hits plus those of earlier pages.
                updateIdsToObserve(param, it)
                Timber.d("Total found: ${it.hitCount}, current page: ${param.page}")
                // A save failure is logged and passed downstream, where onErrorResumeNext turns it
                // into the offline path.
                saveOnlineResults(it)
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnError { Timber.w(it, "Failed to save results") }
                    .andThen(getOnlineResults())
            }
            .onErrorResumeNext(Function {
                // Any error upstream, from the fetch, the save or the local online query, switches
                // the stream to the local text search.
                Timber.w(it, "Cannot fetch search results from online provider")
                getOfflineResults(param)
            })
    }

    private fun updateIdsToObserve(param: Param, searchResult: SearchResult<API_OBJECT>) {
        Timber.d("Updating IDs to Observe: ${searchResult.hits}")
        synchronized(idsToObserve) {
            // Page 0 starts a new result set and later pages append, so after pages 0, 1 and 2 the
            // list holds the ids from all three.
            if (param.page == 0) idsToObserve.clear()
            idsToObserve.addAll(searchResult.hits.map(Identifiable::id))
        }
    }


    private fun getOnlineResults(): Observable<SearchHit<RESULT_OBJECT>> {
        return excludedIdsSubject
            .switchMap { excludedIds ->
                Timber.d("New excluded ids for online search: ${excludedIds.size}")
                return@switchMap searchDataSourceProvider
                    .getAll(synchronized(idsToObserve) { idsToObserve.filterNot(excludedIds::contains) })
                    .map<SearchHit<RESULT_OBJECT>> { SearchHit.Online(it.filterNotNull()) }
            }
    }

    private fun getOfflineResults(param: Param): Observable<SearchHit<RESULT_OBJECT>> {
        return excludedIdsSubject
            .switchMap { excludedIds ->
                Timber.d("New excluded ids for offline search: ${excludedIds.size}")
                // The local query is built from the text and the latest exclusion list only.
                val query = SearchQuery(
                    textQuery = param.query.textQuery,
                    excludedIds = excludedIds.toMutableList(),
                )
                return@switchMap searchDataSourceProvider
                    .getAll(query)
                    .map<SearchHit<RESULT_OBJECT>> { SearchHit.Offline(it.filterNotNull()) }
            }
    }

    private fun saveOnlineResults(searchResult: SearchResult<API_OBJECT>): Completable {
        Timber.d("Saving online results: ${searchResult.hits}")
        // Deferred in fromAction, so saving runs only when the flatMap subscribes; hits the mapper
        // turns into null are skipped.
        return Completable.fromAction {
            searchDataSourceProvider.save(searchResult.hits.mapNotNull { mapper.transformTo(it) })
        }
    }
}
