/*
 * Contract for editing a node tree: down and up move the current node, insert, move, remove and
 * clear edit children by index, and the begin and end hooks do nothing by default.
 */
package app.compose2

interface NodeApplier<N> {
    val current: N
    fun down(node: N)
    fun up()
    fun insertTopDown(index: Int, instance: N)
    fun insertBottomUp(index: Int, instance: N)
    fun move(from: Int, to: Int, count: Int)
    fun remove(index: Int, count: Int)
    fun clear()
    fun onBeginChanges() {}
    fun onEndChanges() {}
}
