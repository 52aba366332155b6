/*
 * Filter subitem holder whose only job is to point the checkbox item base holder at the row's
 * subitem view.
 */
package app.filter4

import android.view.View
import androidx.appcompat.widget.AppCompatCheckBox
import com.cilabs.conf.ces.R
import com.sylebex.data.filter.subitem.SingleSelectableFilterSubitem
import ui.filter.CheckboxItemViewHolder

class CheckBoxFilterViewHolder(itemView: View) : CheckboxItemViewHolder<SingleSelectableFilterSubitem>(itemView) {

    override val checkBox: AppCompatCheckBox = itemView.findViewById(R.id.subitem)

    // The base holder binds the item through checkBox.
}
