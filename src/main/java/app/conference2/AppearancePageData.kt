/*
 * Carries a page number plus the two optional RecordWriter strings, both null by default.
 */
package app.conference2

import com.sylebex.core.models.base.RecordWriter

data class AppearancePageData(
    val pageNum: Int,
    override var ifNoneMatch: String? = null,
    override var ifModifiedSince: String? = null
) : RecordWriter
