/*
 * Carries a page number alongside the two RecordWriter header fields, which default to null.
 */
package attendance.model

import com.sylebex.core.models.base.RecordWriter

data class AttendancePageData(
    val pageNum: Int,
    override var ifNoneMatch: String? = null,
    override var ifModifiedSince: String? = null
): RecordWriter
