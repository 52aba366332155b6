/*
 * Pairs an attendance identifier with its similar attendances as a RecordWriter, carrying mutable
 * ifNoneMatch and ifModifiedSince values that start as null.
 */
package app.attendance.model

import com.sylebex.core.models.base.RecordWriter

data class SimilarAttendanceWrapper(
        val attendanceId: String,
        val similarAttendances: List<SimilarAttendance>,
        override var ifNoneMatch: String? = null,
        override var ifModifiedSince: String? = null
) : RecordWriter
