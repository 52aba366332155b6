/*
 * Holds the identifier of one similar attendance, empty when not supplied.
 */
package app.attendance.model

data class SimilarAttendance(
        val _id: String = ""
)
