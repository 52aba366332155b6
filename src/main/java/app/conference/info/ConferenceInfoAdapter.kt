/*
 * Supplies the delegate that turns each conference info item into a row. It inflates the row
 * layout without attaching it, and because isForViewType returns true, it claims every item in the
 * list.
 */
package app.conference.info

import android.view.LayoutInflater
import android.view.ViewGroup
import app.conference3.ConferenceInfoItem
import delegate.AdapterDelegate
import app.ui.binding2.AboutItemBinding

class ConferenceInfoAdapter() : AdapterDelegate<ConferenceInfoItem, ConferenceInfoViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup): ConferenceInfoViewHolder {
        val binding =
            AboutItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ConferenceInfoViewHolder(binding)
    }

    override fun isForViewType(
        item: ConferenceInfoItem,
        items: List<ConferenceInfoItem>,
        position: Int
    ): Boolean {
        return true
    }
}
