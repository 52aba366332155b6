/*
 * Draws a row of page dots over a horizontal RecyclerView, one per adapter item, in a strip that
 * getItemOffsets reserves under each item. On each draw every dot is painted in the inactive
 * colour. One active dot is then painted over them at the first visible item's position. It is
 * shifted towards the next dot by the eased fraction that item has scrolled out. Linear and
 * looping layout managers are handled; with any other manager no active dot is drawn.
 */
package app.ui2

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import androidx.annotation.ColorInt
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bekawestberg.loopinglayout.library.LoopingLayoutManager
import app.resources.ids.Dimen
import kotlin.math.max

class DotIndicatorDecoration(
    private val context: Context,
    @ColorInt private val activeColor: Int,
    @ColorInt private val inactiveColor: Int
) : RecyclerView.ItemDecoration() {
    /**
     * These dimensions are resolved on first use, during the first offset or draw pass.
     */
    private val bottomMargin by lazy {
        context.resources.getDimensionPixelSize(Dimen.dotIndicatorBottomMargin)
    }
    private val dotDiameter by lazy {
        context.resources.getDimensionPixelSize(Dimen.dotIndicatorDiameter)
    }
    private val dotSpacing by lazy {
        context.resources.getDimensionPixelSize(Dimen.dotIndicatorSpacing)
    }
    private val interpolator = AccelerateDecelerateInterpolator()
    private val paint = Paint()

    init {
        paint.apply {
            style = Paint.Style.FILL
            isAntiAlias = true
        }
    }

    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        super.getItemOffsets(outRect, view, parent, state)
        outRect.bottom = bottomMargin
    }

    override fun onDrawOver(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        super.onDrawOver(c, parent, state)
        val itemCount = parent.adapter?.itemCount ?: 0

        // Example: dotDiameter 8, dotSpacing 4 and 3 items give 3*8 + 2*4 = 32; on a 200 px wide
        // parent the dots are drawn at x 84, 96 and 108.
        val totalLength: Float = (dotDiameter * itemCount + max(0, itemCount - 1) * dotSpacing).toFloat()
        val firstDotCx = (parent.width / 2.0f) - (totalLength / 2.0f)
        // Vertically centred in the bottomMargin strip.
        val firstDotCy = parent.height - bottomMargin / 2.0f

        drawInactiveDots(c, firstDotCx, firstDotCy, itemCount)
        val activePosition = getActivePosition(parent)
        if (activePosition == RecyclerView.NO_POSITION) return

        val activeChild = findViewAt(parent, activePosition)
        val fractionalConstraint = activeChild?.left ?: 0
        val activeChildWidth = activeChild?.width ?: 0
        // As the first visible item scrolls left its left edge goes negative; a 300 px item at
        // left -150 has moved 0.5, which the interpolator maps to 0.5, putting the active dot
        // halfway to the next.
        val lastOffset = interpolator.getInterpolation((fractionalConstraint * -1).toFloat() / activeChildWidth)
        drawActiveDot(c, firstDotCx, firstDotCy, activePosition, lastOffset)
    }

    private fun drawActiveDot(c: Canvas, x: Float, y: Float, position: Int, progress: Float) {
        paint.color = activeColor
        val stride = dotDiameter + dotSpacing
        if (progress == 0f) {
            c.drawCircle(x + position * stride, y, dotDiameter / 2.0f, paint)
        } else {
            // Moves by progress times a full stride of dotDiameter plus dotSpacing.
            c.drawCircle(x + position * stride + (dotDiameter * progress) + (dotSpacing * progress), y, dotDiameter / 2.0f, paint)
        }
    }

    private fun drawInactiveDots(c: Canvas, x: Float, y: Float, itemCount: Int) {
        paint.color = inactiveColor
        val stride = dotDiameter + dotSpacing
        var xPos = x
        for (i in 0 until itemCount) {
            c.drawCircle(xPos, y, dotDiameter / 2.0f, paint)
            xPos += stride
        }
    }

    private fun getActivePosition(p: RecyclerView): Int {
        val lm = p.layoutManager
        return when (lm) {
            is LinearLayoutManager -> lm.findFirstVisibleItemPosition()
            is LoopingLayoutManager -> {
                var lPosition = lm.findFirstVisibleItemPosition()
                // The looping layout reports positions beyond the item count, wrap them back
                lPosition %= (p.adapter?.itemCount?.takeUnless { it == 0 } ?: 1)
                return lPosition
            }
            else -> RecyclerView.NO_POSITION
        }
    }

    private fun findViewAt(p: RecyclerView, position: Int) = when (val lm = p.layoutManager) {
        is LinearLayoutManager -> lm.findViewByPosition(position)
        is LoopingLayoutManager -> lm.findViewByPosition(position)
        else -> null
    }
}
