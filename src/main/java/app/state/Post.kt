package app.state

import l40.c_2

/**
 * attendanceId is tagged with the key subject_attendance_id rather than its own name.
 */
data class Post(
    @c_2("subject_attendance_id")
    val attendanceId: String,
    @c_2("content")
    val content: String
) {

    class Factory {

        fun create(attendanceId: String, content: String): Post {
            return Post(attendanceId, content)
        }

    }

}
