package app.ui.base

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.analytics.FirebaseAnalyticTracker
import app.analytics2.AnalyticsLogger

/**
 * A list row that shows one item: the adapter's delegate calls bind with the item at its position.
 * The two trackers are set by HolderFieldSetters where a row reports what it shows.
 */
abstract class BaseViewHolder<T>(view: View) : RecyclerView.ViewHolder(view) {

    @JvmField
    var crashlyticsAnalyticTracker: AnalyticsLogger? = null

    @JvmField
    var firebaseAnalyticTracker: FirebaseAnalyticTracker? = null

    abstract fun bind(data: T)

    /** What a tap on the row's own action button does; rows without one ignore it. */
    open fun setOnActionListener(action: () -> Unit) {}

    /** [bind] as the attendee search rows call it, with no listener of the row's own. */
    fun bindItem(listener: Any?, data: T) = bind(data)
}
