/*
 * Holds one channel's name and its auth, publish and subscribe keys, parcelled as four strings in
 * declaration order.
 */
package app.chat4

import android.os.Parcel
import android.os.Parcelable

public data class RoomChannel(
    val channel: String,
    val authKey: String,
    val publishKey: String,
    val subscribeKey: String
) : Parcelable {
    /**
     * Reads the four strings in write order; a null string from the parcel throws instead of
     * yielding a partial channel.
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
        public final val CREATOR: Parcelable.Creator<RoomChannel> = object : Parcelable.Creator<RoomChannel> {
            override fun createFromParcel(parcel: Parcel) = RoomChannel(parcel)
            override fun newArray(size: Int) = arrayOfNulls<RoomChannel>(size)
        }
    }
}
