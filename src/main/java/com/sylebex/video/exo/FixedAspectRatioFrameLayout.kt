/*
 * Keeps a frame at a fixed width-to-height ratio. The constructor reads the ratio from XML
 * attributes once. Each measure pass then fits the largest box of that ratio inside the offered
 * space and passes it to normal frame measuring.
 */
package com.sylebex.video.exo

import android.content.Context
import android.content.res.TypedArray
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import com.cilabs.conf.ces.R

/**
 * A [FrameLayout] that resizes itself to match a specified aspect ratio.
 */
class FixedAspectRatioFrameLayout(context: Context, attrs: AttributeSet) :
    FrameLayout(context, attrs) {

    /**
     * The width / height aspect ratio to use.
     */
    private var ratioWidth: Int = 0
    private var ratioHeight: Int = 0

    init {
        readAttributes(context, attrs)
    }

    fun readAttributes(context: Context, attrs: AttributeSet) {
        val array: TypedArray = context.obtainStyledAttributes(attrs, R.styleable.FixedAspectRatioFrameLayout)
        // Attributes are read by their position in the styleable array, defaulting to 16 wide by 9
        // high; the array must be recycled once read.
        ratioWidth = array.getInt(1, 16);
        ratioHeight = array.getInt(0, 9);
        array.recycle()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        var initialWidth = View.MeasureSpec.getSize(widthMeasureSpec)
        var initialHeight = View.MeasureSpec.getSize(heightMeasureSpec)
        var width = initialWidth
        var height = width * ratioHeight / ratioWidth
        // A height of 0 means no limit, so the ratio height is kept; otherwise, with 1080 wide and
        // 500 high offered, height becomes 500 and width 500*16/9 = 888.
        if (height > initialHeight && initialHeight != 0) {
            height = initialHeight
            width = height * ratioWidth / ratioHeight
        }
        super.onMeasure(
            View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.AT_MOST)
        )
    }
}
