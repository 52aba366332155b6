/*
 * Shows a labeled item as a radio button whose checked state follows the item's selection, with a
 * callback for check changes.
 */
package ui.radiofilter

import android.view.View
import androidx.appcompat.widget.AppCompatRadioButton
import app.labels.Labeled
import com.cilabs.conf.ces.R
import app.ui.base.BaseViewHolder

/**
 * View holder that display radio button item
 */
internal class RadioFilterSubitemViewHolder(itemView: View) : BaseViewHolder<Labeled>(itemView) {

    private val radioButton: AppCompatRadioButton = itemView.findViewById<View>(R.id.subitem) as AppCompatRadioButton

    override fun bind(radioFilterItem: Labeled) {
        radioButton.text = radioFilterItem.label
        radioButton.isChecked = radioFilterItem.isSelected
    }

    fun bindWithAction(item: Labeled, checkedChange: (Boolean) -> Unit) {
        // Clearing first keeps bind's isChecked update from firing a callback left over from an
        // earlier item when the holder is reused.
        radioButton.setOnCheckedChangeListener(null)
        bind(item)
        radioButton.setOnCheckedChangeListener { _, isChecked -> checkedChange(isChecked) }
    }
}
