/*
 * Lists the values the search results stream carries: a selected category, the clear state,
 * loading and searching flags, and the query text.
 */
package app.search.inject

import app.search2.AttendanceCategory

sealed class SearchResultState {
    class Selected(val searchContext: AttendanceCategory? = null) : SearchResultState()
    object Cleared : SearchResultState()
    class Loading(val loading: Boolean = false) : SearchResultState()
    class Query(val query: String) : SearchResultState()
    class Searching(val searching: Boolean) : SearchResultState()
}
