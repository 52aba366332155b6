/*
 * Maps each attendance kind to a string id; fromId does the reverse lookup and throws
 * NoSuchElementException when no id matches.
 */
package app.attendance2

import java.util.NoSuchElementException

enum class AttendanceType(val id: String) {

    SCANNED_QR(id = "qr_code"),
    ATTENDANCE(id = "attendance"),
    APPEARANCE(id = "appearance");

    companion object {

        fun fromId(id: String): AttendanceType {
            return values().find { it.id == id }
                ?: throw NoSuchElementException("Array contains no element matching the predicate.")
        }
    }
}
