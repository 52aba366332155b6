/*
 * Binds a boolean filter entry to a single switch. The switch shows the item's checked state and
 * title and is hidden (GONE) when the filter is disabled. Each toggle is written back into the
 * item's checked field through a listener set per bind.
 */
package filter.items

import android.view.View
import android.widget.CompoundButton
import androidx.appcompat.widget.SwitchCompat
import com.cilabs.conf.ces.R
import com.sylebex.data.filter.item.BooleanFilterItem
import com.sylebex.data.filter.item.BooleanValueFilterItem
import com.sylebex.data.filter.item.FilterItem
import app.ui.base.BaseViewHolder

internal class BooleanFilterViewHolder(view: View) : BaseViewHolder<FilterItem>(view) {

    private val switchView = itemView.findViewById<View>(R.id.booleanFilterItem) as SwitchCompat

    override fun bind(data: FilterItem) {
        // The old listener is cleared before isChecked is set. Otherwise a recycled holder's
        // listener would fire for the new state and write it into the previously bound item.
        switchView.setOnCheckedChangeListener(null)
        // Both branches do the same steps for their own type. Data of any other type leaves the
        // switch with its previous state and no listener.
        if (data is BooleanFilterItem) {
            switchView.isChecked = data.checked
            switchView.visibility = if (data.isFilterEnabled) {
                View.VISIBLE
            } else {
                View.GONE
            }
            switchView.text = data.title
            // The listener is attached only after the initial state is set, so binding itself
            // never writes back into the item.
            switchView.setOnCheckedChangeListener { buttonView, isChecked ->
                setFilterChecked(data, buttonView, isChecked)
            }
        } else if (data is BooleanValueFilterItem) {
            switchView.isChecked = data.checked
            switchView.visibility = if (data.isFilterEnabled) {
                View.VISIBLE
            } else {
                View.GONE
            }
            switchView.text = data.title
            switchView.setOnCheckedChangeListener { buttonView, isChecked ->
                setValueFilterChecked(data, buttonView, isChecked)
            }
        }
    }

    private fun setValueFilterChecked(item: BooleanValueFilterItem, button: CompoundButton, checked: Boolean) {
        item.checked = checked
    }

    private fun setFilterChecked(item: BooleanFilterItem, button: CompoundButton, checked: Boolean) {
        item.checked = checked
    }
}
