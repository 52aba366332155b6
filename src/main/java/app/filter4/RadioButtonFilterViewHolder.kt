/*
 * Lets the checkbox item base holder drive a radio button: whenever the base code reads checkBox,
 * the getter returns the row's radio button.
 */
package app.filter4

import android.view.View
import androidx.appcompat.widget.AppCompatRadioButton
import com.cilabs.conf.ces.R
import com.sylebex.data.filter.subitem.SingleSelectableFilterSubitem
import ui.filter.CheckboxItemViewHolder

class RadioButtonFilterViewHolder(itemView: View) : CheckboxItemViewHolder<SingleSelectableFilterSubitem>(itemView) {

    private val radioButton: AppCompatRadioButton = itemView.findViewById(R.id.subitem)

    override val checkBox: AppCompatRadioButton get() = radioButton
}
