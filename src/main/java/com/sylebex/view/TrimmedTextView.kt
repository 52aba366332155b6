/*
 * Measures like a normal text view and then reports, as its width, the widest line in the
 * resulting text layout, rounded up. Wrapped text therefore takes no more horizontal room than its
 * longest line needs.
 */
package com.sylebex.view

import android.content.Context
import android.text.Layout
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

class TrimmedTextView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : AppCompatTextView(context, attrs, defStyleAttr) {


    /**
     * Example: line widths 120.4 and 98.0 give 120.4, which `onMeasure` rounds up to 121. With no
     * lines the result is 0.
     */
    private fun measureMaxLineWidth(textLayout : Layout) : Float {
        var maxWidth = 0.0f
        val lines = textLayout.lineCount

        for (i in 0 until lines) {
            maxWidth = Math.max(textLayout.getLineWidth(i), maxWidth)
        }

        return maxWidth
    }

    // Shrinks the measured width to the widest laid-out line
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // Must run first, because it builds the text layout read on the next line.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)

        val textLayout = layout
        setMeasuredDimension(Math.ceil(measureMaxLineWidth(textLayout).toDouble()).toInt(), measuredHeight)
    }
}
