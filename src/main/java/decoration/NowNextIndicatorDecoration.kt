package decoration

import android.graphics.Canvas
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Draws [indicator] along the left edge of the item at adapter position [itemIndex], the talk that
 * runs now. Unless it is the last item, the indicator reaches on down the next item as well.
 */
class NowNextIndicatorDecoration(
    private val indicator: View,
    private val itemIndex: Int,
    private val isLastItem: Boolean
) : RecyclerView.ItemDecoration() {

    override fun onDrawOver(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        var top = Int.MIN_VALUE
        var bottom = -1
        for (i in 0 until parent.childCount) {
            val child = parent.getChildAt(i)
            when (parent.getChildAdapterPosition(child)) {
                itemIndex -> { top = child.top; bottom = child.bottom }
                itemIndex + 1 -> if (!isLastItem) bottom = maxOf(bottom, child.bottom)
            }
        }
        if (top == Int.MIN_VALUE || bottom <= top) return
        val width = View.MeasureSpec.makeMeasureSpec((indicator.layoutParams?.width ?: 0).coerceAtLeast(0), View.MeasureSpec.EXACTLY)
        indicator.measure(width, View.MeasureSpec.makeMeasureSpec(bottom - top, View.MeasureSpec.EXACTLY))
        indicator.layout(0, 0, indicator.measuredWidth, bottom - top)
        c.save()
        c.translate(parent.paddingLeft.toFloat(), top.toFloat())
        indicator.draw(c)
        c.restore()
    }
}
