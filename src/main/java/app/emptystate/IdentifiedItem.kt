package app.emptystate

/**
 * Represents object with [id] and [name] attributes.
 */
open class IdentifiedItem(
    val id: String,
    val name: String)
