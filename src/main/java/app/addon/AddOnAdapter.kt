/*
 * Inflates the channel input add-on row and wraps it in AddOnViewHolder. Because isForViewType
 * returns true for every item, this delegate takes every attachment option it is given.
 */
package app.addon

import delegate.AdapterDelegate
import android.view.LayoutInflater
import android.view.ViewGroup
import chat.attachment.AttachmentOption
import com.cilabs.conf.ces.R

class AddOnAdapter : AdapterDelegate<AttachmentOption, AddOnViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup): AddOnViewHolder {
        val itemView = LayoutInflater.from(parent.context).inflate(
            R.layout.item_channel_input_add_on,
            parent,
            false
        )

        return AddOnViewHolder(itemView)
    }

    override fun isForViewType(item: AttachmentOption, items: MutableList<AttachmentOption>, position: Int): Boolean = true
}
