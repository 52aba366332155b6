/*
 * Remembers the latest search query by tapping the stream from its ObservableProvider.
 */
package app.search.attendance

import app.observe.ObservableProvider
import app.search2.SearchQuery
import io.reactivex.Observable
import kotlin.Unit

class CurrentQueryTracker(
        private val observer: ObservableProvider<SearchQuery>) {

    /**
     * Starts as a default query and changes only when an item passes through an observable
     * returned by observeQuery. With no subscriber it never updates, and each subscription runs
     * the doOnNext step separately.
     */
    var currentQuery: SearchQuery = SearchQuery("")
        private set

    fun observeQuery(vararg params: Unit): Observable<SearchQuery> {
        return observer.observable().doOnNext { currentQuery = it }
    }
}
