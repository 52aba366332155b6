/*
 * Mutable contact request record holding decision timestamps, attendance, an optional QR code and
 * a sync flag.
 */
package contacts.request.model

import attendance.model.Attendance
import models.Identifiable
import java.util.Date

data class ContactRequest(
    private val _id: String,
    var acceptedAt: Date?,
    var rejectedAt: Date?,
    var attendance: Attendance?,
    val qrCode: String?,
    var isSynced: Boolean
) : Identifiable, schedule2.Identifiable {
    fun getRequestId() = _id

    override val id: String get() = _id

    /**
     * Yields an empty string whenever the chain gives null, for example when there is no
     * attendance.
     */
    override val id2 get() = attendance?.id2 ?: ""
}
