/*
 * Holds one Realm-stored record that links a source attendee or exhibitor to a target attendee or
 * exhibitor, with a status string and a creation time. Gson fills the private fields by the
 * serialized names shown. Because every constructor parameter has a default, the class can be
 * built with no arguments. All reads and writes go through the explicit get and set methods.
 */
package app.attendance4

import app.models.Exhibitor
import app.models2.Attendee
import com.google.gson.annotations.SerializedName
import io.realm.RealmObject
import java.util.Date

@io.realm.annotations.RealmClass
open class AttendanceRecord(
    @SerializedName("id")
        private var _id: String = "",
    @SerializedName("status")
        private var status: String = "",
    @SerializedName("from_attendance")
        private var fromAttendance: Attendee? = null,
    @SerializedName("from_appearance")
        private var fromAppearance: Exhibitor? = null,
    @SerializedName("to_attendance")
        private var toAttendance: Attendee? = null,
    @SerializedName("to_appearance")
        private var toAppearance: Exhibitor? = null,
    @SerializedName("created_at")
        private var createdAt: Date? = null
) : RealmObject() {

    /**
     * The source can be an exhibitor, an attendee, both or neither, since nothing here checks that
     * only one side is set; the target side follows the same rule.
     */
    fun getFromAppearance(): Exhibitor? {
        return fromAppearance
    }

    fun getFromAttendance(): Attendee? {
        return fromAttendance
    }

    /**
     * Status defaults to an empty string rather than null, so callers never need a null check.
     */
    fun getStatus(): String {
        return status
    }

    fun getToAppearance(): Exhibitor? {
        return toAppearance
    }

    fun getToAttendance(): Attendee? {
        return toAttendance
    }

    /**
     * Returns the backing `_id` field, which is serialized as "id" and stays empty until it is
     * parsed or set.
     */
    fun getId(): String {
        return _id
    }

    fun setFromAppearance(fromAppearance: Exhibitor?) {
        this.fromAppearance = fromAppearance
    }

    fun setFromAttendance(fromAttendance: Attendee?) {
        this.fromAttendance = fromAttendance
    }

    fun setToAppearance(toAppearance: Exhibitor?) {
        this.toAppearance = toAppearance
    }

    fun setToAttendance(toAttendance: Attendee?) {
        this.toAttendance = toAttendance
    }

    fun getCreatedAt(): Date? {
        return createdAt
    }


    // Realm accessors: the names under which the proxy reads and writes each column
    open fun setStatus(status: String) { this.status = status }
    open fun setCreatedAt(createdAt: Date?) { this.createdAt = createdAt }
    /**
     * Writes the backing `_id` field, so getId returns the new value.
     */
    open fun setId(id: String) { this._id = id }
    companion object
}
