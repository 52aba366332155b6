/*
 * Draws the given drawable as a divider under every child currently laid out in a RecyclerView.
 * Each divider spans the list's left-to-right padding and sits just below the child's bottom
 * margin.
 */
package roomchat

import android.graphics.Canvas
import android.graphics.drawable.Drawable
import android.view.View
import androidx.recyclerview.widget.RecyclerView

class DrawableDividerDecoration(private val divider: Drawable) :
    RecyclerView.ItemDecoration() {
    override fun onDraw(canvas: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        val left = parent.paddingLeft
        val right = parent.width - parent.paddingRight
        val childCount = parent.childCount
        for (i in 0 until childCount) {
            val child: View = parent.getChildAt(i)
            val params = child.layoutParams as RecyclerView.LayoutParams
            // A child whose bottom is 100 with a bottom margin of 8 gets a divider running from
            // 108 down to 108 plus the drawable's intrinsic height.
            val top: Int = child.bottom + params.bottomMargin
            val bottom: Int = top + divider.intrinsicHeight
            divider.setBounds(left, top, right, bottom)
            divider.draw(canvas)
        }
    }
}
