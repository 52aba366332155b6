/*
 * Like RefreshableList, but the list itself and an extra link may be null.
 */
package app.lists

import com.sylebex.core.models.base.RecordWriter

data class RefreshableListOptional<T : RecordWriter>(
    val ifModifiedSince: String?,
    val ifNoneMatch: String?,
    val link: String?,
    val refreshableList: List<T>?
)
