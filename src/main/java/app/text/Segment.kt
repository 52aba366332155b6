package app.text

import f90.z_2

/**
 * Returns the index if found, else minus the insertion point, minus one, as
 * java.util.Arrays.binarySearch does.
 */
internal fun IntArray.binarySearch(value: Int, fromIndex: Int, toIndex: Int): Int {
    var left = fromIndex
    var right = toIndex - 1
    while (left <= right) {
        // ushr keeps the midpoint correct even if left + right overflows Int.
        val mid = (left + right) ushr 1
        val midValue = this[mid]
        if (midValue < value) {
            left = mid + 1
        } else if (midValue > value) {
            right = mid - 1
        } else {
            return mid
        }
    }
    // Not found: negative insertion point, minus one
    return -left - 1
}

internal fun z_2.segment(pos: Int): Int {
    // Index of the first directory entry greater than pos
    val index = E().binarySearch(pos + 1, 0, F().size)
    // inv turns a miss into its insertion point: for entries [10, 20] and pos 10, searching 11
    // gives -2, so 1.
    return if (index >= 0) index else index.inv()
}
