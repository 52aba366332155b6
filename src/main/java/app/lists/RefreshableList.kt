/*
 * Holds RecordWriter items alongside two nullable refresh attributes that survive mapping.
 */
package app.lists

import com.sylebex.core.models.base.RecordWriter

data class RefreshableList<T : RecordWriter>(
    val ifModifiedSince: String?,
    val ifNoneMatch: String?,
    val refreshableList: List<T>
) {

    /**
     * Builds a new instance and leaves the receiver unchanged, for example two items in give two
     * mapped items out in the same order.
     */
    fun <Q : RecordWriter> map(mappingFunction: (T) -> Q): RefreshableList<Q> {
        val mappedList = refreshableList.map(mappingFunction)
        return RefreshableList(ifModifiedSince, ifNoneMatch, mappedList)
    }
}
