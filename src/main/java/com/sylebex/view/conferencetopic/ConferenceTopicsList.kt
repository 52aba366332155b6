/*
 * Lays children out in rows from the start edge, using start and end margins, item spacing between
 * children and line spacing between rows, and mirrors them for right-to-left layouts. onMeasure
 * sizes the group from the widest row and the last child's bottom, and onLayout places children by
 * the same rules. In single-line mode, children that don't fit are hidden instead of wrapped. In
 * multi-line mode they move to a new row, and blank text views moved there are hidden. Visibility
 * changes made during layout persist, and both passes skip children that aren't VISIBLE.
 */
package com.sylebex.view.conferencetopic

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup
import android.widget.TextView
import app.resources.ids.StyleableAttrs
import extensions.getStyledAttributes
import androidx.core.view.MarginLayoutParamsCompat
import androidx.core.view.ViewCompat

class ConferenceTopicsList : ViewGroup {
    private var lineSpacing = 0
    private var itemSpacing = 0
    /**
     * Stays single-line unless an attribute overrides it.
     */
    private var singleLine = true

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        if (attrs != null) {
            readAttributes(attrs)
        }
    }

    private fun readAttributes(attrs: AttributeSet) {
        getStyledAttributes(context, attrs, StyleableAttrs.attrIdsT) {
            lineSpacing = getDimensionPixelSize(StyleableAttrs.attrOneV, 0)
            itemSpacing = getDimensionPixelSize(StyleableAttrs.attrOneV, 0)
            singleLine = getBoolean(StyleableAttrs.attrZeroU, true)
        }
    }

    /**
     * Example: AT_MOST with size 200 and desired 150 gives 150, EXACTLY gives 200 regardless, and
     * UNSPECIFIED gives 150.
     */
    private fun resolveSize(size: Int, spec: Int, desired: Int): Int {
        return when (spec) {
            MeasureSpec.AT_MOST -> Math.min(desired, size)
            MeasureSpec.EXACTLY -> size
            else -> desired
        }
    }

    override fun onLayout(
        changed: Boolean,
        l: Int,
        t: Int,
        r: Int,
        b: Int
    ) {
        if (childCount == 0) {
            return
        }
        val isRtlLayout = ViewCompat.getLayoutDirection(this) == LAYOUT_DIRECTION_RTL
        val paddingStart = if (isRtlLayout) paddingRight else paddingLeft
        val paddingEnd = if (isRtlLayout) paddingLeft else paddingRight

        // Only the end padding is subtracted, so positions count from the group's left edge, with
        // x starting at the start padding.
        val width = right - left - paddingEnd

        val layoutWidth = width

        var x = paddingStart
        var y = paddingTop
        var measuredHeight = y
        val childCount = childCount

        if (childCount > 0) {
            for (i in 0 until childCount) {
                val view = getChildAt(i)
                if (view.visibility != VISIBLE) {
                    continue
                }

                var spaceStart = 0
                var spaceEnd = 0
                val layoutParams = view.layoutParams as? MarginLayoutParams
                if (layoutParams != null) {
                    spaceStart = MarginLayoutParamsCompat.getMarginStart(layoutParams)
                    spaceEnd = MarginLayoutParamsCompat.getMarginEnd(layoutParams)
                }
                // Example: layoutWidth 290, start padding 10, three 100-wide children with no
                // margins and itemSpacing 8. The first spans 10..110 and the second 118..218. The
                // third would end at 326, so it wraps or is hidden.
                if (x + spaceStart + view.measuredWidth > layoutWidth) {
                    if (!singleLine) {
                        // The new row starts below the bottom of the most recently placed child,
                        // not below the tallest child in the row.
                        y = measuredHeight + lineSpacing
                        // Text views without visible text are hidden on wrapped rows
                        val showView = if (view is TextView) {
                            !view.text.isNullOrBlank()
                        } else {
                            true
                        }
                        view.visibility = if (showView) VISIBLE else GONE
                        x = paddingStart
                    } else {
                        // The hidden child is still positioned in this pass and advances x; later
                        // passes skip it because it is no longer VISIBLE.
                        view.visibility = GONE
                    }
                }
                val left = x + spaceStart
                val right = left + view.measuredWidth
                val bottom = y + view.measuredHeight
                // Mirrors the horizontal span across the layout width: with layoutWidth 290, a
                // child at 10..110 is placed at 180..280.
                if (isRtlLayout) {
                    view.layout(
                        layoutWidth - right,
                        y,
                        layoutWidth - x - spaceStart,
                        bottom
                    )
                } else {
                    view.layout(left, y, right, bottom)
                }
                x += spaceStart + spaceEnd + view.measuredWidth + itemSpacing
                measuredHeight = bottom
            }
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val widthSize: Int = MeasureSpec.getSize(widthMeasureSpec)
        val widthMode: Int = MeasureSpec.getMode(widthMeasureSpec)
        val myHeightSize = MeasureSpec.getSize(heightMeasureSpec)
        val myHeightMode = MeasureSpec.getMode(heightMeasureSpec)
        // Under UNSPECIFIED the line width is unbounded, so no child wraps.
        val maxLineWidth: Int = if (widthMode == MeasureSpec.AT_MOST || widthMode == MeasureSpec.EXACTLY) {
            widthSize
        } else {
            Int.MAX_VALUE
        }

        var lineWidth = 0

        var x = paddingLeft
        var y = paddingTop
        var bottom = paddingTop
        var right: Int
        val max = maxLineWidth - paddingRight
        for (i in 0 until childCount) {
            val child = getChildAt(i)
            if (child.visibility != VISIBLE) {
                continue
            }
            // Children are measured with the group's own specs, without taking off padding or
            // margins.
            measureChild(child, widthMeasureSpec, heightMeasureSpec)
            var leftSpacing = 0
            var rightSpacing = 0
            val lp = child.layoutParams as? MarginLayoutParams
            if (lp != null) {
                leftSpacing += lp.leftMargin
                rightSpacing += lp.rightMargin
            }
            right = x + leftSpacing
            // Wrapping happens only in multi-line mode; in single-line mode the row keeps growing
            // and resolveSize clamps the width afterwards.
            if (right + child.measuredWidth > max && !singleLine) {
                x = paddingLeft
                y = bottom + lineSpacing
            }
            right = x + leftSpacing + child.measuredWidth
            bottom = y + child.measuredHeight
            if (right > lineWidth) {
                lineWidth = right
            }
            x += leftSpacing + rightSpacing + child.measuredWidth + itemSpacing
            // Only at the last index is the end margin added to the widest row.
            if (i == childCount - 1) {
                lineWidth += rightSpacing
            }
        }
        // lineWidth already includes the left padding through x, so adding the right padding gives
        // the full desired width.
        val measuredWidth = resolveSize(
            widthSize,
            widthMode,
            lineWidth + paddingRight
        )
        val measuredHeight = resolveSize(
            myHeightSize,
            myHeightMode,
            bottom + paddingBottom
        )
        setMeasuredDimension(measuredWidth, measuredHeight)
    }
}
