package app.ui.item

import schedule2.Identifiable

/**
 * Item identified by its title. The gravity is accepted but not kept.
 */
open class TitledItem(title: String, val res: Int, gravity: Int, var checked: Boolean) : Identifiable {
    /**
     * Items with equal titles share one id, whatever their res or checked state.
     */
    override val id2: String = title

    /** [checked] under the name that the section headers read it by. */
    val isChecked: Boolean get() = checked
}
