/*
 * Stores one scan as a Realm object. Gson maps the id and the scanned, accepted and rejected
 * timestamps to JSON keys, while category, note and flagged have no serialized name. Each accessor
 * reads or writes exactly one backing field. Writing through the property, through an accessor, or
 * through the id override therefore changes the same stored value.
 */
package scan

import app.models2.Attendee
import io.realm.RealmObject
import java.util.Date
import com.google.gson.annotations.SerializedName
import models.Identifiable

@io.realm.annotations.RealmClass
open class ScanRecord(
    @SerializedName("id") var _id: String = "",
    @SerializedName("scanned_at") var scannedAt: Date? = null,
    @SerializedName("accepted_at") var acceptedAt: Date? = null,
    @SerializedName("rejected_at") var rejectedAt: Date? = null,
    var category: Attendee? = null,
    var note: String? = null,
    var flagged: Boolean = false
) : RealmObject(), Identifiable {
    /**
     * Both the getter and the setter delegate to _id, so id adds no storage of its own.
     */
    override var id: String get() = _id
        set(value) { _id = value }


    // Realm accessors: the names under which the proxy reads and writes each column
    open fun getScannedAt2(): Date? = scannedAt
    open fun setScannedAt2(value: Date?) { this.scannedAt = value }
    open fun getAcceptedAt2(): Date? = acceptedAt
    open fun setAcceptedAt2(value: Date?) { this.acceptedAt = value }
    open fun getRejectedAt2(): Date? = rejectedAt
    open fun setRejectedAt2(value: Date?) { this.rejectedAt = value }
    // The attendance, QR code and synced columns are the model's category, note and flagged.
    open fun getAttendance(): app.models2.Attendee? = category
    open fun setAttendance(value: app.models2.Attendee?) { this.category = value }
    open fun getQrCode(): String? = note
    open fun setQrCode(value: String?) { this.note = value }
    open fun isSynced(): Boolean = flagged
    open fun setSynced(value: Boolean) { this.flagged = value }
    /**
     * getId13 and setId9 give a second route to _id alongside the id property.
     */
    open fun getId13(): String = _id
    open fun setId9(value: String) { this._id = value }
    companion object
}
