/*
 * Walks the sibling groups of a SlotTable from index up to end, stepping over each group by its
 * size so that nested groups are skipped. Each SlotGroup it returns is also iterable and yields a
 * child iterator over the range just inside that group. The table version is captured at creation
 * and checked again on each next and each child iterator call. Both a table holding marks and a
 * version change throw ConcurrentModificationException.
 */
package app.compose2

import group.SlotGroup
import java.util.ConcurrentModificationException

internal class SlotTableIterator(
    private val table: SlotTable,
    private var index: Int,
    private val end: Int,
) : Iterator<SlotGroup> {

    override operator fun hasNext(): Boolean =
        index < end

    override operator fun next(): SlotGroup {
        // The check runs before index advances, so a failed call leaves the position unchanged.
        checkForModification()
        val start = index
        // Example: a group at 4 with size 3 covers 4 to 6, so the next sibling starts at 7.
        index += groupSize(table.groups, start)
        return object : SlotGroup, Iterable<SlotGroup> {
            override operator fun iterator(): Iterator<SlotGroup> {
                checkForModification()
                // Children start one past the group's own entry, and end is exclusive, so the
                // group at 4 with size 3 yields children at 5 and 6.
                return SlotTableIterator(
                    table = table,
                    index = start + 1,
                    end = start + groupSize(table.groups, start)
                )
            }
        }
    }

    /**
     * Initializers and init blocks run in declaration order, so version is set before the mark
     * check runs.
     */
    private val version = table.version

    init {
        if (table.containsMark()) {
            // Can not iterate over slot table that contains marks
            throw ConcurrentModificationException()
        }
    }

    private fun checkForModification() {
        if (table.version != version) {
            throw ConcurrentModificationException()
        }
    }
}
