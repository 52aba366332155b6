/*
 * Contact record whose scan, accept and reject times, attendance and sync flag can change, with
 * two ids for the identity interfaces.
 */
package app.contacts.model

import attendance.model.Attendance
import java.util.Date
import models.Identifiable
import schedule2.Identifiable as ScheduleIdentifiable

data class Contact(
    val _id: String,
    var scannedAt: Date?,
    var acceptedAt: Date?,
    var rejectedAt: Date?,
    var attendance: Attendance?,
    val qrCode: String?,
    var isSynced: Boolean
) : Identifiable, ScheduleIdentifiable {
    override val id: String get() = _id
    /**
     * Falls back to an empty string when attendance is null.
     */
    override val id2: String get() = attendance?.id2 ?: ""
}
