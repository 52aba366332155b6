/*
 * Holds a room's identity, the user's role, optional chat, reaction and question channel settings,
 * a stream URL and a source, and carries them across Android Parcels. The private Parcel
 * constructor reads fields in exactly the order writeToParcel writes them. Each nested optional
 * object is preceded by an int flag, 0 for null and 1 for present, and then that type's own layout
 * follows. equals, hashCode and toString cover all eight fields, including the private ones.
 */
package app.chat4

import android.os.Parcel
import android.os.Parcelable

public data class Room(
    val id: String,
    private val title: String,
    private val role: Role,
    val chat: RoomChat?,
    private val reactions: RoomReactions?,
    val questions: RoomQuestions?,
    val streamUrl: String?,
    var source: RoomSource?
) : Parcelable {
    /**
     * Reads in writeToParcel's order. id and title must be non-null and the role name must match a
     * Role constant, or reading throws. The flag int is consumed before each nested CREATOR call,
     * so the nested object starts at the right position.
     */
    private constructor(parcel: Parcel) : this(
            parcel.readString()!!,
            parcel.readString()!!,
            Role.valueOf(parcel.readString()!!),
            if (parcel.readInt() == 0) null else RoomChat.CREATOR.createFromParcel(parcel),
            if (parcel.readInt() == 0) null else RoomReactions.CREATOR.createFromParcel(parcel),
            if (parcel.readInt() == 0) null else RoomQuestions.CREATOR.createFromParcel(parcel),
            parcel.readString(),
            if (parcel.readInt() == 0) null else RoomSource.CREATOR.createFromParcel(parcel))

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(title)
        parcel.writeString(role.name)
        if (chat == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            chat.writeToParcel(parcel, flags)
        }
        if (reactions == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            reactions.writeToParcel(parcel, flags)
        }
        if (questions == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            questions.writeToParcel(parcel, flags)
        }
        parcel.writeString(streamUrl)
        if (source == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            // source is a var, so it cannot be smart-cast after the null check and needs the
            // explicit assertion.
            source!!.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents() = 0
    public override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is Room) {
            return false
        }
        if (id != other.id) {
            return false
        }
        if (title != other.title) {
            return false
        }
        if (role != other.role) {
            return false
        }
        if (chat != other.chat) {
            return false
        }
        if (reactions != other.reactions) {
            return false
        }
        if (questions != other.questions) {
            return false
        }
        if (streamUrl != other.streamUrl) {
            return false
        }
        if (source != other.source) {
            return false
        }
        return true
    }

    public override fun hashCode(): Int {
        // Combines fields in declaration order with multiplier 31, and a null field adds 0. A room
        // with every nullable field null therefore hashes to ((id·31 + title)·31 + role)·31^5.
        var result = id.hashCode()
        result = 31 * result + title.hashCode()
        result = 31 * result + role.hashCode()
        result = 31 * result + (chat?.hashCode() ?: 0)
        result = 31 * result + (reactions?.hashCode() ?: 0)
        result = 31 * result + (questions?.hashCode() ?: 0)
        result = 31 * result + (streamUrl?.hashCode() ?: 0)
        result = 31 * result + (source?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "Room(id=$id, title=$title, role=$role, chat=$chat, reactions=$reactions, questions=$questions, streamUrl=$streamUrl, source=$source)"
    }

    companion object {
        /**
         * JvmField exposes CREATOR as the static field Android looks up to rebuild a Room from a
         * Parcel.
         */
        @JvmField
        public final val CREATOR: Parcelable.Creator<Room> = object : Parcelable.Creator<Room> {
            override fun createFromParcel(parcel: Parcel) = Room(parcel)
            override fun newArray(size: Int) = arrayOfNulls<Room>(size)
        }
    }
}
