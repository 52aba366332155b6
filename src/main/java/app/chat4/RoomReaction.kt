/*
 * Holds a reaction channel's name and keys as private fields, written to and read from a Parcel as
 * four strings in declaration order.
 */
package app.chat4

import android.os.Parcel
import android.os.Parcelable

public data class RoomReaction(
    private val channel: String,
    private val authKey: String,
    private val publishKey: String,
    private val subscribeKey: String
) : Parcelable {
    /**
     * Order must mirror writeToParcel. RoomReactions reads this object right after its
     * enabled-list block, so a misaligned read shifts every field that follows.
     */
    private constructor(parcel: Parcel) : this(
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!)

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(channel)
        parcel.writeString(authKey)
        parcel.writeString(publishKey)
        parcel.writeString(subscribeKey)
    }

    override fun describeContents() = 0
    companion object {
        @JvmField
        public final val CREATOR: Parcelable.Creator<RoomReaction> = object : Parcelable.Creator<RoomReaction> {
            override fun createFromParcel(parcel: Parcel) = RoomReaction(parcel)
            override fun newArray(size: Int) = arrayOfNulls<RoomReaction>(size)
        }
    }
}
