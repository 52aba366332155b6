/*
 * Collapses the extended FAB while a list scrolls and extends it again once scrolling stops at the
 * top.
 */
package app.ui.util

import androidx.recyclerview.widget.RecyclerView
import com.sylebex.view.ExtendedFabView

class ExtendedFabScrollListener(private val extendedFabView: ExtendedFabView) : RecyclerView.OnScrollListener() {
    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        // Extends the FAB only when scrolling has settled, the FAB is collapsed and the vertical
        // offset is zero, meaning the list rests at its top.
        if (newState == RecyclerView.SCROLL_STATE_IDLE &&
            !extendedFabView.isExtended() &&
            recyclerView.computeVerticalScrollOffset() == 0
        ) {
            extendedFabView.extend()
        }
        super.onScrollStateChanged(recyclerView, newState)
    }

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        // Any vertical movement, up or down, collapses an extended FAB.
        if (dy != 0 && extendedFabView.isExtended()) {
            extendedFabView.collapse()
        }
        super.onScrolled(recyclerView, dx, dy)
    }
}
