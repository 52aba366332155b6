package scan

import app.models2.Attendee
import io.realm.RealmObject
import java.util.Date
import l40.c_2
import models.Identifiable

/**
 * The scanned, accepted and rejected times are separate nullable fields, each left null until set.
 */
open class ScanRecord(
    @c_2("id") var _id: String = "",
    @c_2("scanned_at") var scannedAt: Date? = null,
    @c_2("accepted_at") var acceptedAt: Date? = null,
    @c_2("rejected_at") var rejectedAt: Date? = null,
    var category: Attendee? = null,
    var note: String? = null,
    var flagged: Boolean = false
) : RealmObject(), Identifiable {
    override fun getId(): String = _id

    companion object
}
