/*
 * Inserts a dash after the fourth character of typed input unless a dash is already there, e.g.
 * 12345 becomes 1234-5 and 1234 becomes 1234-.
 */
package app.ui2

import android.text.Editable
import android.text.TextWatcher

/**
 * The watcher is adding dash to the input after the 4th char of it
 */
class DashInsertingTextWatcher: TextWatcher {
    /**
     * Marker variable used to prevent re-entance issue
     */
    private var isFormatting: Boolean = false

    /**
     * Set in beforeTextChanged when an edit removes more characters than it adds, so backspacing
     * over the dash does not put it straight back.
     */
    private var isDeleting: Boolean = false

    override fun afterTextChanged(editable: Editable) {
        if(!isFormatting && !isDeleting) {
            if(editable.length > 4 && editable.subSequence(4, 5).toString() == "-") {
                return
            }
            isFormatting = true

            if (editable.length >= 4) {
                val firstBit = editable.subSequence(0, 4).toString()
                val middleBit = "-"
                val lastBit = if (editable.length > 4) editable.subSequence(4, editable.length).toString() else ""
                // replace calls this watcher again; isFormatting turns that nested call into a
                // no-op.
                editable.replace(0, editable.length, firstBit + middleBit + lastBit)
            }

            isFormatting = false
        }
    }

    override fun onTextChanged(charSequence: CharSequence, start: Int, count: Int, after: Int) {
        // unused
    }

    override fun beforeTextChanged(charSequence: CharSequence, start: Int, count: Int, after: Int) {
        isDeleting = count > after
    }

    companion object {
    }
}
