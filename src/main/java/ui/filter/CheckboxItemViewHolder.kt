package ui.filter

import android.view.View
import android.widget.CompoundButton
import selection.Selectable
import selection.ValueItem
import app.ui.base.BaseViewHolder

abstract class CheckboxItemViewHolder<T>(view: View) : BaseViewHolder<T>(view) where T : Selectable, T : ValueItem {

    protected abstract val checkBox: CompoundButton

    override fun bind(data: T) {
        checkBox.text = data.value
        checkBox.isChecked = data.isSelected
    }

    fun bindWithAction(data: T, action: (Boolean) -> Unit) {
        // Detach the listener while binding so the state change does not fire the action
        checkBox.setOnCheckedChangeListener(null)
        bind(data)
        // Attached only after bind has set the checked state, so the action reacts to later
        // toggles, not to the value being bound.
        checkBox.setOnCheckedChangeListener { _, checked -> action(checked) }
    }
}
