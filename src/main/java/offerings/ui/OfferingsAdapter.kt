/*
 * Adapter delegate that claims every Offering, inflates the perk or job row layout according to
 * offeringType, and binds each item through OfferingViewHolder. The click callback is reattached
 * on every bind, so a recycled holder reports the item it currently shows.
 */
package offerings.ui

import delegate.AdapterDelegate
import android.view.LayoutInflater
import android.view.ViewGroup
import app.image.ImageLoader
import app.offering.model.Offering
import app.offers.OfferingType
import com.cilabs.conf.ces.R

class OfferingsAdapter(
    private val showIcon: Boolean = false,
    private val imageLoader: ImageLoader,
    private val offeringType: OfferingType,
    private val onClickListener: (offering: Offering) -> Unit
) :
    AdapterDelegate<Offering, OfferingViewHolder>() {
    /**
     * Returning true for every item means this delegate handles any Offering it is asked about.
     */
    override fun isForViewType(item: Offering, items: MutableList<Offering>, position: Int): Boolean {
        return true
    }

    override fun onBindViewHolder(
        item: Offering,
        holder: OfferingViewHolder,
        payloads: MutableList<Any>
    ) {
        holder.bind(item)
        holder.setOnActionClick { onClickListener(item) }
    }

    override fun onCreateViewHolder(parent: ViewGroup): OfferingViewHolder {
        val layoutResource = when (offeringType) {
            OfferingType.PERKS -> R.layout.item_perk
            OfferingType.JOBS -> R.layout.item_job
        }

        return OfferingViewHolder(
            LayoutInflater.from(parent.context).inflate(layoutResource, parent, false),
            showIcon, imageLoader
        )
    }
}
