/*
 * Adapter delegate that claims every IconItem in an Identifiable list and inflates
 * footer_generic_label into a FooterLabelViewHolder, which shows the item's id2 as text with its
 * drawable on the left.
 */
package app.labels2

import delegate.AdapterDelegate
import android.view.LayoutInflater
import android.view.ViewGroup
import app.ui.item.IconItem
import com.cilabs.conf.ces.R
import schedule2.Identifiable

class FooterLabelDelegate : AdapterDelegate<Identifiable, FooterLabelViewHolder>() {

    override fun isForViewType(item: Identifiable, items: List<Identifiable>, position: Int) =
        item is IconItem

    override fun createViewHolder(parent: ViewGroup) =
        FooterLabelViewHolder(
            LayoutInflater.from(parent.context)
                .inflate(R.layout.footer_generic_label, parent, false)
        )
}
