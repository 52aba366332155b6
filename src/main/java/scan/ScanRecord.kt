package scan

import app.models2.Attendee
import io.realm.RealmObject
import java.util.Date
import com.google.gson.annotations.SerializedName
import models.Identifiable

/**
 * The scanned, accepted and rejected times are separate nullable fields, each left null until set.
 */
open class ScanRecord(
    @SerializedName("id") var _id: String = "",
    @SerializedName("scanned_at") var scannedAt: Date? = null,
    @SerializedName("accepted_at") var acceptedAt: Date? = null,
    @SerializedName("rejected_at") var rejectedAt: Date? = null,
    var category: Attendee? = null,
    var note: String? = null,
    var flagged: Boolean = false
) : RealmObject(), Identifiable {
    override val id: String get() = _id

    companion object
}
