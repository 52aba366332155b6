package app.feed

import com.google.gson.annotations.SerializedName
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

/**
 * FeedCard named "chat_row" by default; path is the primary key and must be unique.
 */
open class AttendanceCard(
        @PrimaryKey
        @SerializedName("path") private var path: String = "",
        @SerializedName("title") private var title: String = "",
        @SerializedName("subtitle") private var subtitle: String = "",
        @SerializedName("action") private var action: CardAction? = null,
        @SerializedName("image") private var image: String? = null,
        @SerializedName("attendance_id") private var attendanceId: String = "",
        @SerializedName("position") private var position: Int = 0,
        override val name: String = "chat_row"
) : RealmObject(), FeedCard {

    fun readPath() = path
    fun readTitle() = title
    fun readSubtitle() = subtitle
    fun readAction() = action
    /**
     * May be null, unlike title and subtitle.
     */
    fun readImage() = image
    fun readAttendanceId() = attendanceId
    /**
     * Open, unlike the other readers, so position can be overridden.
     */
    open fun readPosition() = position
}
