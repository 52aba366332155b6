/*
 * True only when a linear layout manager shows position 0 fully. A missing or non-linear layout
 * manager yields false.
 */
package app.ui.util

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

val RecyclerView.isFirstItemCompletelyVisible: Boolean
    get() = (layoutManager as? LinearLayoutManager)?.findFirstCompletelyVisibleItemPosition() == 0
