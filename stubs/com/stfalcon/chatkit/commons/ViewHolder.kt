/*
 * Replacement of the ChatKit library's view holder base (com.stfalcon:chatkit is not served).
 */
package com.stfalcon.chatkit.commons

import android.view.View
import androidx.recyclerview.widget.RecyclerView

/** A list row that shows one item of type [DATA]. */
abstract class ViewHolder<DATA>(itemView: View) : RecyclerView.ViewHolder(itemView) {
    abstract fun onBind(data: DATA)
}
