package listing

import app.attendance.model.SimilarAttendanceId
import e60.s
import session2.TokenRefresher

interface ListRepository : TokenRefresher {

    /**
     * The element type is a mutable list of SimilarAttendanceId for one attendanceId.
     */
    fun getAll(attendanceId: String): s<out MutableList<SimilarAttendanceId>>

}
