package app.search.attendance

import app.observe.ObservableProvider
import app.search2.SearchQuery
import e60.s
import o70.u_2

class CurrentQueryTracker(
        private val observer: ObservableProvider<SearchQuery>) {

    /**
     * Holds the initial query until the observeQuery callback replaces it.
     */
    var currentQuery: SearchQuery = SearchQuery("")
        private set

    fun observeQuery(vararg params: u_2): s<SearchQuery> {
        return observer.observable().a0 { currentQuery = it }
    }
}
