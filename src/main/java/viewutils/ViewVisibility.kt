package viewutils

/** The view visibility helpers under the package name that the global search list imports. */
typealias ViewVisibility = app.ui.util.ViewVisibilityHelper
