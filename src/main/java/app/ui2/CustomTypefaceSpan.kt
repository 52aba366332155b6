/*
 * Sets a given typeface on spanned text for both drawing and measuring, faking any bold or italic
 * that the paint's old style had but the new face lacks.
 */
package app.ui2

import android.graphics.Paint
import android.graphics.Typeface
import android.text.TextPaint
import android.text.style.TypefaceSpan

class CustomTypefaceSpan(private val newType: Typeface) : TypefaceSpan("") {
    private fun applyTypeface(paint: Paint, typeface: Typeface) {
        val oldStyle = paint.typeface?.style ?: 0
        // Old style bits that are missing from the new face. For example, an old BOLD_ITALIC on a
        // BOLD face leaves only ITALIC.
        val fakeStyle = oldStyle and typeface.style.inv()
        if (fakeStyle and Typeface.BOLD != 0) {
            paint.isFakeBoldText = true
        }
        if (fakeStyle and Typeface.ITALIC != 0) {
            paint.textSkewX = -0.25f
        }
        paint.typeface = typeface
    }

    override fun updateDrawState(ds: TextPaint) {
        applyTypeface(ds, newType)
    }

    override fun updateMeasureState(paint: TextPaint) {
        applyTypeface(paint, newType)
    }
}
