package app.state

import com.google.gson.annotations.SerializedName

/** The body of a note's update (PUT me/attendance_notes/{id}): its new content, as the create request names it. */
data class AttendanceNoteUpdateRequest(
    @SerializedName("content")
    val content: String
)
