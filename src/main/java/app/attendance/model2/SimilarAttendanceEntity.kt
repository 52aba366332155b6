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

    // Realm accessors: the unmanaged object's own fields, which SimilarAttendanceRealmProxy copies
    open fun `realmGet$_id`(): String = _id
    open fun `realmSet$_id`(value: String) { this._id = value }
    companion object
}
