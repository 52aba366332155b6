package app.attendance.model2

import io.realm.RealmObject
import com.google.gson.annotations.SerializedName

/**
 * The default id lets Realm create instances with no arguments.
 */
@io.realm.annotations.RealmClass
open class SimilarAttendanceEntity(_id: String = "") : RealmObject() {

    @SerializedName("attendance_id")
    var _id: String = _id

    companion object
}
