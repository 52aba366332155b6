package app.text

import okio.SegmentedByteString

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

internal fun SegmentedByteString.segment(pos: Int): Int {
    // Index of the first directory entry greater than pos
    val index = directory.binarySearch(pos + 1, 0, segments.size)
    // inv turns a miss into its insertion point: for entries [10, 20] and pos 10, searching 11
    // gives -2, so 1.
    return if (index >= 0) index else index.inv()
}
