package tabs

/** A home tab told when its bottom navigation item is selected again. */
interface TabReselectListener {
    fun onTabReselected(position: Int)
}
