/*
 * Mutable pair of conditional-request values, both null unless set.
 */
package app.iconfont2

data class IconFontResponseCache(
    var ifNoneMatch: String? = null,
    var ifModifiedSince: String? = null
)
