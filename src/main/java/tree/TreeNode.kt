/*
 * Generic tree node holding a value, its children and a back-reference to its parent.
 */
package tree

class TreeNode<T> @JvmOverloads constructor(val value: T) {

    private var parent: TreeNode<T>? = null
    val children: MutableList<TreeNode<T>> = mutableListOf()

    /**
     * Sets the child's parent to this node but does not remove the child from any previous
     * parent's children list.
     */
    fun addChild(node: TreeNode<T>) {
        children.add(node)
        node.parent = this
    }

    override fun toString(): String {
        var finalString = "$value"
        // Children follow the value as a bracketed list, e.g. a node "a" with leaves "b" and "c"
        // prints as a[b, c].
        if (children.isNotEmpty()) finalString += "" + children.map { it.toString() } + ""
        return finalString
    }
}
