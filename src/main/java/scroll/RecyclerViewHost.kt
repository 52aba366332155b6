package scroll

import androidx.recyclerview.widget.RecyclerView

/** Takes the list that is active on screen, and lets it go again. */
interface RecyclerViewHost {
    fun registerRecyclerView(activeStateView: RecyclerView)

    fun unregisterRecyclerView()
}
