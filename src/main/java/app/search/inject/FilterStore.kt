package app.search.inject

/** The global search's filter state, as the filter components read and switch it. */
typealias FilterStore = SearchFilterManager
