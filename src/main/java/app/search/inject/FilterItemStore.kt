package app.search.inject

/** The store of the filter components by search context, as the filter item sheet is handed it. */
typealias FilterItemStore = filter2.FilterComponentStore
