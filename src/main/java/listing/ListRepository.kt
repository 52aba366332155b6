package listing

import app.attendance.model.SimilarAttendanceId
import io.reactivex.Observable
import session2.TokenRefresher

interface ListRepository : TokenRefresher {

    /**
     * The element type is a list of SimilarAttendanceId for one attendanceId.
     */
    fun getAll(attendanceId: String): Observable<out List<SimilarAttendanceId>>

}
