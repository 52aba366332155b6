package app.iconfont2

import android.annotation.SuppressLint
import android.app.Activity
import android.view.View
import android.view.WindowManager
import android.widget.EditText
import app.ui2.hideKeyboard

/** A touch on [view] (not on a text field) hides the soft keyboard. */
@SuppressLint("ClickableViewAccessibility")
fun Activity.dismissKeyboardOnTouch(view: View) {
    if (view is EditText) return
    view.setOnTouchListener { _, _ ->
        currentFocus.hideKeyboard()
        false
    }
}

/** The keyboard stays hidden when the screen opens, until a text field is tapped. */
fun Activity.setupAutoDismiss() {
    window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN)
}

/** Hides the soft keyboard from [view], for the screens that hand in their focused view. */
fun hideKeyboard(view: View?) = view.hideKeyboard()
