/*
 * Adapter delegate that claims every DefaultItem in an Identifiable list and inflates
 * header_generic_label into a HeaderLabelViewHolder. The list and position are ignored, so the
 * choice rests on the item's class alone.
 */
package app.labels2

import delegate.AdapterDelegate
import android.view.LayoutInflater
import android.view.ViewGroup
import app.ui.item.DefaultItem
import com.cilabs.conf.ces.R
import schedule2.Identifiable

class HeaderLabelDelegate : AdapterDelegate<Identifiable, HeaderLabelViewHolder>() {

    override fun isForViewType(item: Identifiable, items: List<Identifiable>, position: Int) =
        item is DefaultItem

    override fun createViewHolder(parent: ViewGroup) =
        HeaderLabelViewHolder(
            LayoutInflater.from(parent.context)
                .inflate(R.layout.header_generic_label, parent, false)
        )
}
