package util

/** The keyboard helper, [app.ui.util.KeyboardHelper], under the name the search screens import. */
typealias KeyboardUtils = app.ui.util.KeyboardHelper
