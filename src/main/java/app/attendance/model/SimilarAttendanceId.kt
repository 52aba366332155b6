package app.attendance.model

/** A similar attendance's id, as the similar attendances' store and loader name their items. */
typealias SimilarAttendanceId = SimilarAttendance
