package scrolling

import androidx.recyclerview.widget.RecyclerView

/** True when the list cannot be scrolled further towards its end: the newest message of a chat is in view. */
fun RecyclerView.isAtBottom(): Boolean = !canScrollVertically(1)
