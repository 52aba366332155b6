package app.attendance.model2

import io.realm.RealmObject
import l40.c_2

/**
 * The default id lets Realm create instances with no arguments.
 */
open class SimilarAttendanceEntity(_id: String = "") : RealmObject() {

    @c_2("attendance_id")
    var _id: String = _id
        private set

    companion object
}
