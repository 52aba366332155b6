package util

/** The search screens' filter button scroll helper: [app.ui.util.ExtendedFabScrollListener], under the name they import. */
typealias FabScrollListener = app.ui.util.ExtendedFabScrollListener
