package app.ui2

import android.view.View

/** [View.hideKeyboard] for callers that hand the view in, such as the focused view of a screen. */
fun hideKeyboard(view: View?) = view.hideKeyboard()
