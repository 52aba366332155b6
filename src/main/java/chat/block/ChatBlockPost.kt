package chat.block

import com.google.gson.annotations.SerializedName

/**
 * The SerializedName key attendance_id differs from this property name.
 */
data class ChatBlockPost(
        @SerializedName("attendance_id") val attendanceId: String
)
