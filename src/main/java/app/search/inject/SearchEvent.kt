package app.search.inject

import app.search2.AttendanceCategory
import app.search2.SearchQuery

sealed class SearchEvent {
    class QueryChange(val searchQuery: SearchQuery) : SearchEvent()
    /**
     * ContextSelect defaults to a null context, while ContextChange must be given one explicitly,
     * possibly null.
     */
    class ContextSelect(val searchContext: AttendanceCategory? = null) : SearchEvent()
    class ContextChange(val searchContext: AttendanceCategory?) : SearchEvent()
    class Position(val position: Int) : SearchEvent()
    /**
     * Submit carries the context together with the raw query string.
     */
    class Submit(val searchContext: AttendanceCategory?, val query: String) : SearchEvent()
    object Clear : SearchEvent()
    object Reset : SearchEvent()
    object Dismiss : SearchEvent()

    companion object {
        /** Applying a context's filters: the context is selected again, which commits its filters and searches. */
        fun ApplyFilters(searchContext: AttendanceCategory?): SearchEvent = ContextChange(searchContext)

        /** Clearing the filters: every context's filters are dropped and the search runs again. */
        val ClearFilters: SearchEvent get() = Dismiss
    }
}
