/*
 * Realm-persisted invitation record, also mapped by Gson, that links an Attendee and an Exhibitor
 * with accept, reject and scan timestamps and a selected flag. Constructor arguments are copied
 * into the stored fields during init. The open properties and functions further down read and
 * write those same fields, so a change made under either name shows up under the other.
 */
package app.invitation

import app.models.Exhibitor
import models.Identifiable
import app.models2.Attendee
import com.google.gson.annotations.SerializedName
import io.realm.RealmObject
import java.util.Date

@io.realm.annotations.RealmClass
open class InvitationRecord(
    _id: String = "",
    acceptedAt: Date? = null,
    rejectedAt: Date? = null,
    scannedAt: Date? = null,
    scannedAttendance: Attendee? = null,
    appearance: Exhibitor? = null,
    selected: Boolean = false
) : RealmObject(), Identifiable {

    /**
     * Identifiable requires this id; init fills it from _id, so a record built with no arguments
     * has an empty id.
     */
    @SerializedName("id")
    override var id: String = ""

    @SerializedName("accepted_at")
    var acceptedAtDate: Date? = null

    @SerializedName("rejected_at")
    var rejectedAtDate: Date? = null

    @SerializedName("scanned_at")
    var scannedAtDate: Date? = null

    @SerializedName("scanned_attendance_id")
    var scannedAttendanceRef: Attendee? = null

    @SerializedName("appearance_id")
    var appearanceBean: Exhibitor? = null

    /**
     * Has no SerializedName, so Gson matches it by its field name, selected.
     */
    var selected = false

    /**
     * The parameters share names with the open properties, so each value is assigned to its stored
     * field; for example, the acceptedAt argument is stored in acceptedAtDate.
     */
    init {
        this.id = _id
        this.acceptedAtDate = acceptedAt
        this.rejectedAtDate = rejectedAt
        this.scannedAtDate = scannedAt
        this.scannedAttendanceRef = scannedAttendance
        this.appearanceBean = appearance
        this.selected = selected
    }


    // Realm accessors: the names under which the proxy reads and writes each column
    open fun fetchId(): String = id
    /** The id as the appearance contact request deserializer writes it. */
    var idValue: String
        get() = id
        set(value) { id = value }
    open var acceptedAt: Date?
        get() = acceptedAtDate
        set(value) { acceptedAtDate = value }
    open var rejectedAt: Date?
        get() = rejectedAtDate
        set(value) { rejectedAtDate = value }
    open var scannedAt: Date?
        get() = scannedAtDate
        set(value) { scannedAtDate = value }
    open var attendance: Attendee?
        get() = scannedAttendanceRef
        set(value) { scannedAttendanceRef = value }
    open var appearance: Exhibitor?
        get() = appearanceBean
        set(value) { appearanceBean = value }
    /** The synced column (isSynced): the answer is known to the server; the Realm source names it shouldBeDisplayed. */
    open fun isSelected(): Boolean = selected
    /**
     * Setting this changes selected, which isSelected() and selectedFlag then return.
     */
    open var shouldBeDisplayed: Boolean
        get() = selected
        set(value) { selected = value }
    val selectedFlag: Boolean get() = selected
    companion object
}
