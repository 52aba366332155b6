package chat.block

import l40.c_2

/**
 * The c_2 key attendance_id differs from this property name.
 */
data class ChatBlockPost(
        @c_2("attendance_id") val attendanceId: String
)
