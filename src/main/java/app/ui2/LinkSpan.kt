/*
 * Clickable text span whose listener can be dropped. The default underline and link color are
 * applied only when underline is true.
 */
package app.ui2

import android.text.Selection
import android.text.Spannable
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import android.widget.TextView

class LinkSpan(private var listener: View.OnClickListener?, private var underline: Boolean)
    : ClickableSpan() {

    fun clearListener() {
        listener = null
    }

    override fun onClick(view: View) {
        (view as TextView).run {
            val spanned = text as Spannable
            // The casts throw unless the view is a TextView showing Spannable text. The selection
            // is then reset to index 0.
            Selection.setSelection(spanned, 0)
            invalidate()
        }
        listener?.onClick(view)
    }

    override fun updateDrawState(ds: TextPaint) {
        if (underline) {
            super.updateDrawState(ds)
        }
    }
}
