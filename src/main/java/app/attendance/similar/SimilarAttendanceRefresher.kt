package app.attendance.similar

import e60.b_2
import listing.ListRepository

class SimilarAttendanceRefresher(private val similarAttendanceProviderContract: ListRepository){


    /**
     * The value is passed unchanged as the key to refresh.
     */
    fun refreshAttendance(value: String): b_2 {
        return similarAttendanceProviderContract.refresh(value)
    }
}
