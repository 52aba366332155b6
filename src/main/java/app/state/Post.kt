/*
 * Gson-mapped request body pairing an attendance id with text content; the nested Factory only
 * calls the constructor.
 */
package app.state

import com.google.gson.annotations.SerializedName

data class Post(
    @SerializedName("subject_attendance_id")
    val attendanceId: String,
    @SerializedName("content")
    val content: String
) {

    class Factory {

        fun create(attendanceId: String, content: String): Post {
            return Post(attendanceId, content)
        }

    }

}
