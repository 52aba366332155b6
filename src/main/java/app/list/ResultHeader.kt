/*
 * Wraps a HeaderDecoration built on the given TextView and position, and forwards item offsets and
 * drawing to it; updateTitle sets text on that same shared TextView.
 */
package app.list

import android.graphics.Canvas
import android.graphics.Rect
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView

/** A [HeaderDecoration] above the item at [position] whose label can change ("searching", then "results"). */
class ResultHeader(private val title: TextView, position: Int) : RecyclerView.ItemDecoration() {

    private val header = HeaderDecoration(title, position)

    /**
     * Only the label text changes here; the position stays as given at construction.
     */
    fun updateTitle(text: String) {
        title.text = text
    }

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) =
        header.getItemOffsets(outRect, view, parent, state)

    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) = header.onDraw(c, parent, state)
}
