package selection

/**
 * An item whose value is the text that a list shows for it.
 */
interface ValueItem {
    val value: String
}
