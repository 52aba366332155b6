package search2

import androidx.recyclerview.widget.RecyclerView

/**
 * Hooks for wiring a RecyclerView and reacting to reset and item selection.
 */
interface GlobalSearchListener {
    fun setRecyclerView(rv: RecyclerView)

    fun onSearchReset()

    /** The list went back to its first page for a new search: the same as a reset. */
    fun onListRefreshed() = onSearchReset()

    fun onItemSelected(position: Int)
}
