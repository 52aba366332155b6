/*
 * Draws the backdrop behind a RecyclerView row during an ItemTouchHelper swipe: a colored
 * rectangle over the uncovered strip, then an optional icon and an optional label.
 * drawSwipeActions takes the same canvas, holder, dX and actionState that
 * ItemTouchHelper.Callback.onChildDraw receives. A positive dX paints the left side and a negative
 * one the right side. Only the right side has setters, so the left-side fields keep their
 * defaults. A zero resource, a zero color or null text each skip their part. Each call builds
 * fresh drawables and paints.
 */
package app.ui2

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.ColorDrawable
import android.text.TextPaint
import android.util.TypedValue
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import kotlin.math.roundToInt

class SwipeActionDecoration(private val context: Context) {
    /**
     * Both names refer to the same sans-serif face. The left label uses one and the right label
     * the other.
     */
    companion object {
        private val sansSerifTypeface = Typeface.SANS_SERIF
        private val typeface = sansSerifTypeface
    }

    private var leftIconRes: Int = 0
    private var rightIconRes: Int = 0
    private var leftText: String? = null
    private var rightText: String? = null
    private var leftBackgroundColor: Int = 0
    private var rightBackgroundColor: Int = 0
    private var leftTextColor: Int = Color.DKGRAY
    private var rightTextColor: Int = Color.DKGRAY
    private var leftTextSize: Float = 14f
    private var rightTextSize: Float = 14f
    /**
     * 16dp converted to whole pixels. It is the gap between the row edge and the icon and, halved,
     * between the icon and the label.
     */
    private var iconMarginPx: Int = TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_DIP, 16f, context.resources.displayMetrics
    ).toInt()

    fun drawSwipeActions(canvas: Canvas, viewHolder: RecyclerView.ViewHolder, dX: Float, actionState: Int) {
        // Dragging and idle states draw nothing. Only an active swipe is decorated.
        if (actionState != ItemTouchHelper.ACTION_STATE_SWIPE) return

        // A dX of zero, with the row at rest, matches neither branch, so nothing is drawn.
        if (dX > 0) {
            // A color of 0, which is fully transparent, also serves as no background.
            if (leftBackgroundColor != 0) {
                val backgroundColor = ColorDrawable(leftBackgroundColor)
                // Spans from x 0 to the row's left plus the swipe distance, truncated. With left 0
                // and dX 120.7, the right edge is 120.
                backgroundColor.setBounds(
                    0,
                    viewHolder.itemView.top,
                    viewHolder.itemView.left + dX.toInt(),
                    viewHolder.itemView.bottom
                )
                backgroundColor.draw(canvas)
            }

            val leftIcon = if (leftIconRes != 0) {
                ContextCompat.getDrawable(context, leftIconRes)?.apply {
                    // Centers the icon vertically. With row top 100, bottom 200 and icon height
                    // 24, the icon top is 100 + 50 - 12 = 138.
                    val iconMarginTop = (viewHolder.itemView.top + (viewHolder.itemView.bottom - viewHolder.itemView
                        .top) / 2 - intrinsicHeight / 2)
                    setBounds(iconMarginPx, iconMarginTop, iconMarginPx + intrinsicWidth,
                        iconMarginTop + intrinsicHeight)
                    draw(canvas)
                }
            } else {
                null
            }

            leftText?.let {
                if (it.isNotEmpty()) {
                    val paint = TextPaint()
                    paint.isAntiAlias = true
                    paint.textSize = TypedValue.applyDimension(
                        TypedValue.COMPLEX_UNIT_SP, leftTextSize,
                        context.resources.displayMetrics
                    )
                    paint.color = leftTextColor
                    paint.typeface = typeface

                    // Puts the baseline half a text size below the row's center. With a 100 to 200
                    // row and 42px text, that is 150 + 21 = 171.
                    val textY = (viewHolder.itemView.top + (viewHolder.itemView.bottom - viewHolder.itemView.top) / 2 +
                                paint.textSize / 2).roundToInt()
                    // Offset past the icon: its intrinsic height plus half a margin, or 0 without
                    // an icon. With height 48 and margin 42, this gives 69, and the label starts
                    // at 69 + 42 = 111.
                    val iconAndMargin = (leftIcon?.intrinsicHeight ?: 0) + if ((leftIcon?.intrinsicHeight ?: 0) > 0) iconMarginPx / 2 else 0
                    canvas.drawText(it, (iconAndMargin + iconMarginPx).toFloat(), textY.toFloat(), paint)
                }
            }
        } else if (dX < 0) {
            if (rightBackgroundColor != 0) {
                val backgroundColor = ColorDrawable(rightBackgroundColor)
                // Spans from the row's right edge shifted by the negative dX to that edge. With
                // right 1080 and dX -200, the left edge is 880.
                backgroundColor.setBounds(
                    viewHolder.itemView.right + dX.toInt(),
                    viewHolder.itemView.top,
                    viewHolder.itemView.right,
                    viewHolder.itemView.bottom
                )
                backgroundColor.draw(canvas)
            }

            // Stays at the row's right edge when no icon is drawn, which makes the label keep a
            // full margin instead of half.
            var rightEdgeX = viewHolder.itemView.right
            if (rightIconRes != 0) {
                ContextCompat.getDrawable(context, rightIconRes)?.let {
                    val iconMarginTop = (viewHolder.itemView.top + (viewHolder.itemView.bottom - viewHolder.itemView
                        .top) / 2 - it.intrinsicHeight / 2)
                    // Icon's left edge: right minus margin minus the intrinsic height rounded down
                    // to an even number. With right 1080, margin 42 and height 49, this is 1080 -
                    // 42 - 48 = 990.
                    rightEdgeX = viewHolder.itemView.right - iconMarginPx - (it.intrinsicHeight / 2 * 2)
                    it.setBounds(rightEdgeX, iconMarginTop, viewHolder.itemView.right - iconMarginPx,
                        iconMarginTop + it.intrinsicHeight)
                    it.draw(canvas)
                }
            }

            rightText?.let {
                if (it.isNotEmpty()) {
                    val paint = TextPaint()
                    paint.isAntiAlias = true
                    paint.textSize = TypedValue.applyDimension(
                        TypedValue.COMPLEX_UNIT_SP, rightTextSize,
                        context.resources.displayMetrics
                    )
                    paint.color = rightTextColor
                    paint.typeface = sansSerifTypeface
                    val textWidth = paint.measureText(it)

                    val textY = (viewHolder.itemView.top + (viewHolder.itemView.bottom - viewHolder.itemView.top) / 2 +
                                paint.textSize / 2).roundToInt()
                    // Right-aligns the label just left of rightEdgeX, a full margin away without
                    // an icon and half a margin away beside one. With edge 990, text width 100 and
                    // margin 42, x = 990 - 100 - 21 = 869.
                    canvas.drawText(it, rightEdgeX - textWidth - if (rightEdgeX == viewHolder.itemView.right)
                        iconMarginPx else iconMarginPx / 2, textY.toFloat(), paint)
                }
            }
        }
    }

    /**
     * The setters only store values, which the next drawSwipeActions call reads. A 0 or null turns
     * the matching part off.
     */
    fun setRightIconRes(iconRes: Int) {
        this.rightIconRes = iconRes
    }

    fun setRightBackgroundColor(color: Int) {
        this.rightBackgroundColor = color
    }

    fun setRightText(text: String?) {
        this.rightText = text
    }

    fun setRightTextColor(color: Int) {
        this.rightTextColor = color
    }
}
