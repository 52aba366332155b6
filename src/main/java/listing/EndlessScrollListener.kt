package listing

/** The paging scroll listener under the package name that the global search list imports. */
typealias EndlessScrollListener = app.list.EndlessScrollListener
