/*
 * Sets view visibility using only VISIBLE and GONE and skips null views. It also tints drawables
 * according to selection and press state.
 */
package app.ui.util

import android.content.res.ColorStateList
import android.graphics.drawable.Drawable
import android.view.View
import android.widget.TextView
import androidx.core.graphics.drawable.DrawableCompat

object ViewVisibilityHelper {
    private fun show(view: View?) {
        view?.visibility = View.VISIBLE
    }

    /** Shows each of the views (those that are there). */
    fun show(vararg views: View?) = views.forEach { show(it) }

    /**
     * Uses GONE, so the hidden view also gives up its layout space.
     */
    fun hide(view: View?) {
        view?.visibility = View.GONE
    }

    fun tintDrawable(drawable: Drawable?, defaultColor: Int, selectedColor: Int, pressedColor: Int) {
        drawable?.let {
            // ColorStateList takes the first state set that matches, so a view that is both
            // selected and pressed gets selectedColor. The last set covers views that are neither
            // selected nor pressed.
            DrawableCompat.setTintList(
                it,
                ColorStateList(
                    arrayOf(
                        intArrayOf(android.R.attr.state_selected),
                        intArrayOf(android.R.attr.state_pressed),
                        intArrayOf(-android.R.attr.state_pressed, -android.R.attr.state_selected)
                    ),
                    intArrayOf(selectedColor, pressedColor, defaultColor)
                )
            )
        }
    }

    fun showOnlyFirst(firstElement: View, vararg viewsToHide: View?) {
        // firstElement is non-null and always made visible, and null entries among viewsToHide are
        // skipped.
        firstElement.visibility = View.VISIBLE
        viewsToHide.forEach { viewToHide ->
            viewToHide?.visibility = View.GONE
        }
    }

    fun setTextOrHide(text: String?, textView: TextView, view: View?) {
        // Null or empty text hides both the text view and its companion view, and leaves the old
        // text in the hidden text view.
        if (!text.isNullOrEmpty()) {
            show(textView)
            show(view)
            textView.text = text
        } else {
            hide(textView)
            hide(view)
        }
    }

    fun toggleVisibility(view: View) {
        // INVISIBLE counts as not visible, so it toggles to VISIBLE.
        view.visibility = when (view.visibility) {
            View.VISIBLE -> View.GONE
            else -> View.VISIBLE
        }
    }
}
