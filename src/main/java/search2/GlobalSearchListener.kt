package search2

import androidx.recyclerview.widget.RecyclerView

/**
 * Hooks for wiring a RecyclerView and reacting to reset and item selection.
 */
interface GlobalSearchListener {
    fun setRecyclerView(rv: RecyclerView)

    fun onSearchReset()

    fun onItemSelected(position: Int)
}
