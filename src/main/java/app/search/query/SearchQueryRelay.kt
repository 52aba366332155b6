/*
 * Lets one side publish search queries and others observe them through a shared PublishRelay.
 * Observers see only queries published after they subscribe, and hide keeps the relay itself
 * private.
 */
package app.search.query

import app.observe.EventPublisher
import app.observe.ObservableProvider
import app.search2.SearchQuery
import io.reactivex.Observable
import com.jakewharton.rxrelay2.PublishRelay

class SearchQueryRelay : EventPublisher<SearchQuery>, ObservableProvider<SearchQuery> {
    private val actionRelay = PublishRelay.create<SearchQuery>()

    override fun publish(value: SearchQuery) {
        actionRelay.accept(value)
    }

    override fun observable(): Observable<SearchQuery> {
        return actionRelay.hide()
    }

}
