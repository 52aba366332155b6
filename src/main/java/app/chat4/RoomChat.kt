/*
 * Pairs a list of allowed domains with the chat channel settings. The list is written first and
 * the channel's four strings follow; the constructor reads them back in the same sequence.
 */
package app.chat4

import android.os.Parcel
import android.os.Parcelable

public data class RoomChat(
    private val allowedDomains: List<String>,
    val channel: RoomChannel
) : Parcelable {
    /**
     * A missing list makes the assertion throw.
     */
    private constructor(parcel: Parcel) : this(
            parcel.createStringArrayList()!!,
            RoomChannel.CREATOR.createFromParcel(parcel))

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeStringList(allowedDomains)
        channel.writeToParcel(parcel, flags)
    }

    override fun describeContents() = 0
    companion object {
        @JvmField
        public final val CREATOR: Parcelable.Creator<RoomChat> = object : Parcelable.Creator<RoomChat> {
            override fun createFromParcel(parcel: Parcel) = RoomChat(parcel)
            override fun newArray(size: Int) = arrayOfNulls<RoomChat>(size)
        }
    }
}
