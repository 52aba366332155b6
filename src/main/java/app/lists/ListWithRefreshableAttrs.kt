/*
 * Carries a list of any type with two nullable refresh attributes.
 */
package app.lists

data class ListWithRefreshableAttrs<T>(
    val ifModifiedSince: String?,
    val ifNoneMatch: String?,
    val itemList: List<T>
)
