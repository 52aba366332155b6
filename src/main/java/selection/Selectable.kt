package selection

/**
 * An item that a list shows with a check mark or radio button; the list flips isSelected.
 */
interface Selectable {
    var isSelected: Boolean
}
