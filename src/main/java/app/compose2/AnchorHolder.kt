/*
 * Holds a mutable slot location, treating Int.MIN_VALUE as invalid, and asks a SlotTable or
 * SlotWriter to resolve it to an index.
 */
package app.compose2

class AnchorHolder(var location: Int) {

    fun isValid(): Boolean =
        location != Int.MIN_VALUE

    fun indexIn(slots: SlotTable): Int =
        slots.anchorIndex(
            anchorHolder = this
        )

    fun posIn(writer: SlotWriter): Int =
        writer.posOf(anchorHolder = this)
}
