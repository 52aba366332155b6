package selection

import app.labels.Labeled

/**
 * The label is fixed at construction; only the selection flag changes.
 */
class SelectableItem(private val label: String, private var selected: Boolean): Labeled {
    override fun getLabel(): String = label
    override fun isSelected(): Boolean = selected
    override fun setSelected(selected: Boolean) {
        this.selected = selected
    }
}
