package app.ui2

import android.content.Context
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.RecyclerView

/**
 * The list divider the screens add between rows: RecyclerView's own, drawn with the drawable they set; the
 * first [skipHeaderCount] rows (a list's headers) take no divider space.
 */
class DividerDecoration(context: Context, orientation: Int = VERTICAL, private val skipHeaderCount: Int = 0) :
    DividerItemDecoration(context, orientation) {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        if (parent.getChildAdapterPosition(view) < skipHeaderCount) outRect.setEmpty()
        else super.getItemOffsets(outRect, view, parent, state)
    }
}
