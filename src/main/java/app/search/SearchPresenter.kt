package app.search

import app.search2.SearchQuery
import io.reactivex.functions.Consumer
import nucleus5.presenter.RxPresenter

abstract class SearchPresenter<T> : RxPresenter<T>() {
    /**
     * Receives the typed queries from BaseSearchActivity's input.
     */
    abstract fun getSearchQueryStream(): Consumer<SearchQuery>

    /**
     * Called when the IME search action is pressed.
     */
    abstract fun submitSearch(searchQuery: SearchQuery)
}
