package selection

/**
 * An item whose selection a list can toggle.
 */
interface Selectable {
    var isSelected: Boolean
}
