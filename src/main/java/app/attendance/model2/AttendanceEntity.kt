package app.attendance.model2

import io.realm.RealmList
import io.realm.RealmObject

/**
 * Every parameter has a default, so no-argument construction works; only details and summary can
 * be reassigned outside this class.
 */
open class AttendanceEntity(attendanceId: String = "",
                            similarAttendances: RealmList<SimilarAttendanceEntity> = RealmList(),
                            details: String? = null,
                            summary: String? = null) : RealmObject() {

    var attendanceId: String = attendanceId
        private set

    var similarAttendances: RealmList<SimilarAttendanceEntity> = similarAttendances
        private set

    var details: String? = details

    var summary: String? = summary

    companion object
}
