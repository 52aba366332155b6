package app.visibility

/** The visibility helpers of [app.ui.util.ViewVisibilityHelper], under the name the attendee search list imports. */
typealias ViewVisibility = app.ui.util.ViewVisibilityHelper
