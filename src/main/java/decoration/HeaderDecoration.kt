package decoration

import android.graphics.Canvas
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Shows [header] above the item at adapter position [position]: the item is pushed down by the
 * header's height and the header is drawn in the space freed above it.
 */
class HeaderDecoration(private val header: View, private val position: Int) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        if (parent.getChildAdapterPosition(view) == position) {
            outRect.top = measure(parent).measuredHeight
        }
    }

    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        for (i in 0 until parent.childCount) {
            val child = parent.getChildAt(i)
            if (parent.getChildAdapterPosition(child) != position) continue
            measure(parent)
            c.save()
            c.translate(child.left.toFloat(), (child.top - header.measuredHeight).toFloat())
            header.draw(c)
            c.restore()
        }
    }

    private fun measure(parent: RecyclerView): View {
        val width = parent.width - parent.paddingLeft - parent.paddingRight
        header.measure(
            View.MeasureSpec.makeMeasureSpec(width.coerceAtLeast(0), View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
        )
        header.layout(0, 0, header.measuredWidth, header.measuredHeight)
        return header
    }
}
