/*
 * Hides the soft keyboard for the window that a given view belongs to. A null view or a missing
 * input service does nothing.
 */
package app.ui.util

import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager

class KeyboardHelper(private val context: Context) {

    fun hideKeyboard(view: View?) {
        if (view != null) {
            val imm: InputMethodManager? =
                context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager?
            imm?.hideSoftInputFromWindow(view.windowToken, 0)
        }
    }
}
