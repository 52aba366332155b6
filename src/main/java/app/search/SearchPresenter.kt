package app.search

import app.search2.SearchQuery
import io.reactivex.functions.Consumer
import o80.c_2

abstract class SearchPresenter<T> : c_2<T>() {
    /**
     * Receives the typed queries from BaseSearchActivity's input.
     */
    abstract fun getSearchQueryStream(): Consumer<SearchQuery>

    /**
     * Called when the IME search action is pressed.
     */
    abstract fun submitSearch(searchQuery: SearchQuery)
}
