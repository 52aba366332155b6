package selection

/**
 * An item that shows one text value.
 */
interface ValueItem {
    val value: String
}
