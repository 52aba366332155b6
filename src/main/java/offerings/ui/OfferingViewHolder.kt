/*
 * Binds one Offering into a list row. The status view shows only when the url is non-empty, the
 * title and description are filled in, and the icon gets the company logo or a placeholder. Row
 * and status backgrounds switch to a disabled look when spacesAvailable is false. The status label
 * comes from updateStatus, and clicks are wired separately through setOnActionClick, which the
 * adapter calls after bind.
 */
package offerings.ui

import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import app.image.ImageLoader
import app.offering.model.Offering
import com.cilabs.conf.ces.R
import com.sylebex.view.OfferingView
import app.ui.base.BaseViewHolder

class OfferingViewHolder(
    view: View,
    private val showIcon: Boolean,
    private val imageLoader: ImageLoader
) : BaseViewHolder<Offering>(view) {

    /**
     * Each view is looked up once when the holder is built; a cast throws if the layout lacks an
     * id or holds a view of another type.
     */
    private val statusView = itemView.findViewById<View>(R.id.offeringStatus) as TextView
    private val offeringView = itemView.findViewById<View>(R.id.offeringView) as OfferingView
    private val iconView = itemView.findViewById<View>(R.id.offeringIcon) as AppCompatImageView
    private val rootLayout = itemView.findViewById<View>(R.id.offeringRootLayout) as ConstraintLayout

    override fun bind(offering: Offering) {
        statusView.visibility = if (offering.url?.isNotEmpty() == true) View.VISIBLE else View.GONE
        offeringView.setTitleAndDescription(offering.title, offering.description)
        iconView.visibility = if (showIcon) View.VISIBLE else View.GONE
        // A null anywhere in the appearance, company or logoUrl chain falls back to the
        // placeholder. Visibility is set by showIcon alone, so the image is still loaded when the
        // icon is hidden.
        offering.appearance?.company?.logoUrl?.let {
            imageLoader.load(itemView.context, it, iconView)
        } ?: iconView.setImageResource(R.drawable.all_appearance_placeholder)
        // A null spacesAvailable takes the else branch, the same as true.
        if (offering.spacesAvailable == false) {
            rootLayout.setBackground(itemView.context.getDrawable(R.drawable.on_surface_disabled_color_selector))
            statusView.setBackground(itemView.context.getDrawable(R.drawable.on_surface_disabled_color_selector))
        } else {
            rootLayout.setBackground(itemView.context.getDrawable(R.drawable.surface_color_selector))
            statusView.setBackground(itemView.context.getDrawable(R.drawable.surface_color_selector))
        }

        // Both values must be explicit: spacesAvailable true with alreadyResponded null leaves the
        // button disabled.
        statusView.isEnabled = offering.alreadyResponded == false && offering.spacesAvailable == true
        updateStatus(offering)
    }

    fun setOnActionClick(onActionClick: () -> Unit) {
        statusView.setOnClickListener {
            onActionClick()
        }
    }

    private fun updateStatus(offering: Offering) {
        // No spaces takes priority over the response state. If spaces are not false and
        // alreadyResponded is null, no branch runs and the view keeps its earlier status.
        when {
            offering.spacesAvailable == false -> offeringView.showNoSpacesStatus()
            offering.alreadyResponded == false -> offeringView.showApplyStatus()
            offering.alreadyResponded == true -> offeringView.showAppliedStatus()
        }
    }
}
