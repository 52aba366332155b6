/*
 * Keeps Long keys in a sorted array with a parallel values array and finds them by binary search.
 * put does not change the map. It builds and returns a new map that drops entries whose value is
 * null and inserts the new pair in key order. replace overwrites a value in place, and only for a
 * key already present. Callers must keep the instance that put returns.
 */
package compose.lambda

/**
 * A map that has [Long] as the key type and can store heterogeneous values
 */
internal class LongKeyMap(private val size: Int, private val keys: LongArray, private val values: Array<Any?>) {

    /**
     * Returns the index of the key, or a negative number when it is absent. With one element it
     * returns 0 on a match, -2 when the key is larger and -1 when it is smaller, the same
     * -(insertionPoint+1) form as the general search.
     */
    private fun indexOf(key: Long): Int {
        var low = 0
        var high = size - 1

        if (high == -1) {
            return -1 // no elements yet
        } else if (high == 0 && keys[0] == key) {
            return 0
        } else if (high == 0 && keys[0] < key) {
            return -2
        } else if (high == 0) {
            return -1
        }
        // the rest
        while (low <= high) {
            // The unsigned shift keeps the midpoint correct even if low + high overflows Int.
            val mid = (low + high) ushr 1 // unsigned shift
            val midValue = keys[mid]
            val diff = midValue - key
            if (diff < 0) {
                low = mid + 1
            } else if (diff > 0) {
                high = mid - 1
            } else {
                return mid // key found
            }
        }
        // Example: keys [2,5,9] and key 6 leave low at 2, so the result is -3.
        return -(low + 1) // key not found
    }

    operator fun get(key: Long): Any? {
        return indexOf(key).let { index ->
            if (index >= 0) {
                values[index]
            } else {
                null
            }
        }
    }

    fun put(key: Long, value: Any?): LongKeyMap {
        // Sizes the new arrays for the non-null values plus one slot for the new pair, so entries
        // holding null are dropped.
        val cleaned = values.count { it != null }
        val newKeys = LongArray(cleaned + 1)
        val newValues = arrayOfNulls<Any>(cleaned + 1)
        if (newValues.size > 1) {
            var i = 0
            var j = 0
            while (i < newValues.size && j < size) {
                val keyf = keys[j]
                val valf = values[j]
                // At the first key larger than the new one, the new pair is placed here and the
                // loop stops; the second loop copies the rest.
                if (keyf > key) {
                    newKeys[i] = key
                    newValues[i++] = value
                    break
                } else {
                    if (valf != null) {
                        newKeys[i] = keyf
                        newValues[i++] = valf
                    }
                    ++j
                }
            }
            // All old entries were copied without finding a larger key, so the new pair goes last.
            // Example: keys [1,3] with non-null values and put(5) copy 1 and 3, j reaches 2, and 5
            // lands at index 2.
            if (j == size) { // set the highest
                newKeys[newValues.size - 1] = key
                newValues[newValues.size - 1] = value
            } else {
                // Copies the remaining non-null entries after the inserted pair until the new
                // arrays are full.
                while (i < newValues.size) {
                    val keyf = keys[j]
                    val valf = values[j]
                    if (valf != null) {
                        newKeys[i] = keyf
                        newValues[i++] = valf
                    }
                    ++j
                }
            }
        } else {
            // With no non-null values to keep, the result holds only the new pair.
            newKeys[0] = key
            newValues[0] = value
        }
        return LongKeyMap(newValues.size, newKeys, newValues)
    }

    /**
     * Returns false and changes nothing when the key is absent. Unlike put, it writes into this
     * instance's values array.
     */
    fun replace(key: Long, value: Any?): Boolean {
        val index = indexOf(key)
        return if (index < 0) {
            false
        } else {
            values[index] = value
            true
        }
    }

}
