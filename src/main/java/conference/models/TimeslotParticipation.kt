/*
 * A Realm object that links one Attendee to a creation time under a string id and is filled from
 * JSON by Gson. It has a getter and setter for each field, plus open realmGet$/realmSet$ accessors
 * over the same fields.
 */
package conference.models

import app.models2.Attendee
import io.realm.RealmObject
import java.util.Date
import com.google.gson.annotations.SerializedName

@io.realm.annotations.RealmClass
open class TimeslotParticipation(
        id: String = "",
        attendance: Attendee? = null,
        createdAt: Date? = null
): RealmObject()
{
    @SerializedName("id")
    private var id: String = ""
    /**
     * The JSON key is attendance_id, yet the field holds a full Attendee object, or null when none
     * is linked.
     */
    @SerializedName("attendance_id")
    private var attendance: Attendee? = null
    @SerializedName("created_at")
    private var createdAt: Date? = null

    /**
     * Copies the constructor arguments over the defaults, so TimeslotParticipation() has id "" and
     * null attendance and createdAt.
     */
    init {
        this.id = id
        this.attendance = attendance
        this.createdAt = createdAt
    }

    fun getAttendance(): Attendee?
    {
        return this.attendance
    }

    fun setAttendance(attendance: Attendee?)
    {
        this.attendance = attendance
    }
    fun getCreatedAt(): Date?
    {
        return this.createdAt
    }

    fun setCreatedAt(createdAt: Date?)
    {
        this.createdAt = createdAt
    }

    fun getId(): String
    {
        return this.id
    }

    fun setId(id: String)
    {
        this.id = id
    }
    // Realm accessors: the unmanaged object's own fields, which TimeslotParticipationRealmProxy copies
    open fun `realmGet$id`(): String = id
    open fun `realmSet$id`(value: String) { this.id = value }
    open fun `realmGet$attendance`(): Attendee? = attendance
    open fun `realmSet$attendance`(value: Attendee?) { this.attendance = value }
    open fun `realmGet$createdAt`(): Date? = createdAt
    open fun `realmSet$createdAt`(value: Date?) { this.createdAt = value }
}
