/*
 * Inflates radio-button rows for labeled items and turns each check change into a selection of
 * that row's item. The view holder applies the item and wires the callback, and the callback
 * passes the item to selectionRelay().
 */
package ui.radiofilter

import android.view.LayoutInflater
import android.view.ViewGroup
import app.labels.Labeled
import com.cilabs.conf.ces.R
import delegate.AdapterDelegate

/**
 * Delegate adapter class that displays radio button item with check callback
 */
internal class RadioFilterSubitemDelegate : AdapterDelegate<Labeled, RadioFilterSubitemViewHolder>() {

    override fun createViewHolder(parent: ViewGroup): RadioFilterSubitemViewHolder = RadioFilterSubitemViewHolder(
        LayoutInflater.from(parent.context).inflate(R.layout.item_radio_button_filter_subitem, parent, false)
    )

    override fun bindViewHolder(item: Labeled, holder: RadioFilterSubitemViewHolder, payloads: MutableList<Any>) {
        // Any checked-state change, whether checked or unchecked, sends the item to the relay,
        // because the flag is ignored.
        holder.bindWithAction(item) { _: Boolean ->
            selectionRelay().accept(item)
        }
    }

    /**
     * Accepts every item, so this delegate handles all rows.
     */
    override fun isForViewType(item: Labeled, items: List<Labeled>, position: Int): Boolean = true
}
