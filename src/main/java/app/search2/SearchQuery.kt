/*
 * Parcelable search state: text, ids to exclude and a page number, all changeable in place.
 */
package app.search2

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class SearchQuery(
    val textQuery: String = "",
    val excludedIds: MutableList<String> = mutableListOf(),
    var page: Int = 0
) : Parcelable {

    /**
     * Mutates the list in place, so a copy() made earlier shares it and sees the change.
     */
    fun replaceExcludedIds(ids: List<String>) {
        excludedIds.clear()
        this.excludedIds.addAll(ids)
    }
}
