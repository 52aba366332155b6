/*
 * Holds one response status row: bind fills the label and icon text, and updateSelection marks the
 * button container selected and then tints or clears its background.
 */
package responsestatus

import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import app.response.ResponseStatus
import app.ui.util.ItemColors
import com.cilabs.conf.ces.R
import app.ui.base.BaseViewHolder
import androidx.core.graphics.BlendModeColorFilterCompat
import androidx.core.graphics.BlendModeCompat

internal class ResponseStatusViewHolder(view: View) : BaseViewHolder<ResponseStatus>(view) {

    private val label = view.findViewById(R.id.responseLabel) as TextView
    private val icon = view.findViewById(R.id.responseIcon) as TextView
    private val buttonContainer = itemView.findViewById(R.id.responseButtonContainer) as LinearLayout


    override fun bind(data: ResponseStatus) {
        label.text = data.getLabel()
        icon.text = data.getIcon()
    }

    fun updateSelection(item: ResponseStatus, selected: Boolean) {
        buttonContainer.isSelected = selected
        // A tint is applied only when the row is selected and the item has a non-empty color
        // string.
        if (selected && !item.getColor().isNullOrEmpty()) {
            val color = ItemColors.parseColorOrDefault(itemView.context, item.getColor())
            // SRC_ATOP paints the color over the visible pixels of the background drawable and
            // keeps its shape.
            buttonContainer.background.colorFilter = BlendModeColorFilterCompat.createBlendModeColorFilterCompat(color, BlendModeCompat.SRC_ATOP)
        } else {
            // Holders are reused, so without this clear a row bound after a selected one would
            // keep that row's tint.
            buttonContainer.background.clearColorFilter()
        }
    }


}
