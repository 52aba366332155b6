package app.search

import app.search2.SearchQuery
import k60.g_2
import o80.c_2

abstract class SearchPresenter<T> : c_2<T>() {
    /**
     * Receives the typed queries from BaseSearchActivity's input.
     */
    abstract fun getSearchQueryStream(): g_2<SearchQuery>

    /**
     * Called when the IME search action is pressed.
     */
    abstract fun submitSearch(searchQuery: SearchQuery)
}
