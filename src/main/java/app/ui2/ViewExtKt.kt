/*
 * Helpers for views: text and icon tinting, debounced clicks, reading styled attributes with
 * recycling, showing and hiding the keyboard, clickable link spans and scrolling a ScrollView to
 * its end. setLinks wraps the text in a SpannableString carrying LinkSpans. removeLinks casts the
 * current text to SpannableString, so it throws if the text is anything else.
 */
package app.ui2

import android.annotation.SuppressLint
import android.content.Context
import android.content.res.TypedArray
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.os.SystemClock
import android.text.SpannableString
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.util.AttributeSet
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.ScrollView
import android.widget.TextView

fun setTextColorWithTint(view: TextView?, color: Int, tint: Int? = null) {
    view?.setTextColor(color)
    // Tints only the left compound drawable, skipping it when absent. Without a tint, the text
    // color is used.
    view?.compoundDrawables?.get(0)?.colorFilter = PorterDuffColorFilter(tint ?: color, PorterDuff.Mode.SRC_IN)
}

/** [setTextColorWithTint] called on the text view itself. */
@JvmName("setTextColorWithTintOn")
fun TextView.setTextColorWithTint(color: Int, tint: Int? = null) = setTextColorWithTint(this, color, tint)

inline fun View.setDebouncedClickListener(delay: Long = 500, crossinline action: () -> Unit) {
    val clickListener = object : View.OnClickListener {
        // Kept per listener, so it is shared by every click on this view. Starting at 0 lets the
        // first click through.
        private var lastTimeClicked = 0L

        override fun onClick(v: View) {
            // Clicks within delay ms of the last accepted click are dropped. The time is stamped
            // after action runs, so a slow action extends the window.
            if (SystemClock.elapsedRealtime() - lastTimeClicked < delay)
                return
            action()
            lastTimeClicked = SystemClock.elapsedRealtime()
        }
    }
    setOnClickListener(clickListener)
}

/**
 * Passes 0 for defStyleAttr and defStyleRes, so values come only from the attribute set and the
 * theme.
 */
@SuppressLint("Recycle")
fun Context.withStyledAttributes(attributeSet: AttributeSet?, styleArray: IntArray, block: TypedArray.() -> Unit) =
    obtainStyledAttributes(attributeSet, styleArray, 0, 0).recycleAfter(block)

/**
 * Recycles even when block throws, so the TypedArray must not be used after block returns.
 */
private fun TypedArray.recycleAfter(block: TypedArray.() -> Unit) {
    try {
        block()
    } finally {
        recycle()
    }
}

fun View?.hideKeyboard() {
    this?.apply {
        // A null receiver, a null context or a missing service each make the call do nothing.
        val inputMethodManager = context?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager?
        inputMethodManager?.hideSoftInputFromWindow(windowToken, 0)
    }
}

fun View?.showKeyboard() {
    this?.apply {
        val inputMethodManager = context?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager?
        inputMethodManager?.showSoftInput(this, InputMethodManager.SHOW_IMPLICIT)
    }
}

fun TextView.setLinks(
    highlight: Boolean,
    vararg links: Pair<String, View.OnClickListener>
) {
    val spannableString = SpannableString(text)

    // Each pair is a substring to link and its listener. Only the first occurrence in the text
    // gets the span, and empty substrings are skipped.
    for (linkClickListener in links) {
        val (schemaTitle, listener) = linkClickListener

        if (schemaTitle.isNotEmpty()) {

            val clickableSpan = LinkSpan(listener, highlight)
            val startIndexOfLink = text.toString().indexOf(schemaTitle)
            spannableString.setSpan(clickableSpan, startIndexOfLink, startIndexOfLink + schemaTitle.length,
                Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
        }
    }

    // LinkMovementMethod is what routes taps on the text to the ClickableSpans.
    movementMethod = LinkMovementMethod.getInstance()
    setText(spannableString, TextView.BufferType.SPANNABLE)
}

fun TextView.removeLinks() {
    with(text as SpannableString) {
        // Besides removing each span, clears its listener so the span no longer holds the
        // callback.
        getSpans(0, length, LinkSpan::class.java).forEach {
                removeSpan(it)
                it.clearListener()
            }
    }

    movementMethod = null
    text = null
}

fun EditText.moveCursorToEnd() {
    // Collapses the selection to the end of the current text.
    setSelection(text.length)
}

fun ScrollView.scrollToBottom() {
    // Scrolls by the gap between the last child's bottom plus bottom padding and the visible
    // bottom. With child bottom 2000, padding 0, scrollY 500 and height 1000, the delta is 500.
    val lastChild = getChildAt(childCount - 1)
    val bottom = lastChild.bottom + paddingBottom
    val delta = bottom - (scrollY + height)
    smoothScrollBy(0, delta)
}
