package helpers

import android.view.View

/** Shows a screen's empty state in place of its list. */
object EmptyStateUtils {

    /** Shows [emptyView] and hides [listView]. */
    fun showEmptyState(emptyView: View, listView: View) {
        emptyView.visibility = View.VISIBLE
        listView.visibility = View.GONE
    }
}
