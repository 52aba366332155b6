/*
 * Holds one contact request between an attendance and an appearance, with its accept, reject and
 * scan times and a sync flag. It answers to two Identifiable contracts, one by its own id and one
 * by the appearance's id2. Equality and hashing are written out by hand over all seven constructor
 * fields.
 */
package contact

import app.conference2.Appearance
import attendance.model.Attendance
import java.util.Date
import models.Identifiable
import schedule2.Identifiable as Identifiable2

data class AppearanceContactRequest constructor(
    val _id: String,
    var acceptedAt: Date?,
    var rejectedAt: Date?,
    val scannedAt: Date?,
    var attendance: Attendance?,
    val appearance: Appearance?,
    var isSynced: Boolean
) : Identifiable, Identifiable2 {

    override val id: String get() {
        return _id
    }

    /**
     * A request with no appearance reports an empty string here.
     */
    override val id2: String get() {
        return appearance?.id2 ?: ""
    }

    /**
     * Two requests are equal only when all seven fields match, so toggling isSynced makes
     * otherwise identical requests unequal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true

        if (other !is AppearanceContactRequest) return false

        if (_id != other._id) return false
        if (acceptedAt != other.acceptedAt) return false
        if (rejectedAt != other.rejectedAt) return false
        if (scannedAt != other.scannedAt) return false
        if (attendance != other.attendance) return false
        if (appearance != other.appearance) return false
        if (isSynced != other.isSynced) return false

        return true
    }

    /**
     * Each null field adds 0 and isSynced adds 1 or 0, folded in with the usual multiply-by-31
     * step, so equal objects always hash alike.
     */
    override fun hashCode(): Int {
        var result = _id.hashCode()
        result = 31 * result + (acceptedAt?.hashCode() ?: 0)
        result = 31 * result + (rejectedAt?.hashCode() ?: 0)
        result = 31 * result + (scannedAt?.hashCode() ?: 0)
        result = 31 * result + (attendance?.hashCode() ?: 0)
        result = 31 * result + (appearance?.hashCode() ?: 0)
        result = 31 * result + (if (isSynced) 1 else 0)
        return result
    }

}
