package app.attendance2

/**
 * A connection request waiting to be synced: the scanned or picked [value] (a QR code or an id) and
 * what kind of value it is.
 */
data class AttendanceRecord(val value: String, val type: AttendanceType)
