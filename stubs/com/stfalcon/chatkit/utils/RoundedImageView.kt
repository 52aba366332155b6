/*
 * Replacement of the ChatKit library's RoundedImageView (com.stfalcon:chatkit is not served): an
 * ImageView whose four corners are rounded by the radii last set.
 */
package com.stfalcon.chatkit.utils

import android.content.Context
import android.graphics.Canvas
import android.graphics.Path
import android.graphics.RectF
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView

open class RoundedImageView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    AppCompatImageView(context, attrs) {

    private val radii = FloatArray(8)
    private val clip = Path()

    /** Corner radii in pixels, clockwise from the top left. */
    fun setCorners(leftTop: Float, rightTop: Float, rightBottom: Float, leftBottom: Float) {
        floatArrayOf(leftTop, leftTop, rightTop, rightTop, rightBottom, rightBottom, leftBottom, leftBottom).copyInto(radii)
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        clip.reset()
        clip.addRoundRect(RectF(0f, 0f, width.toFloat(), height.toFloat()), radii, Path.Direction.CW)
        canvas.save()
        canvas.clipPath(clip)
        super.onDraw(canvas)
        canvas.restore()
    }
}
