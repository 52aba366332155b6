/*
 * Holds a question channel's name and keys, parcelled as four strings in declaration order.
 * RoomChatPresenter.connect passes these fields to the provider and keeps channel as its active
 * channel id.
 */
package app.chat4

import android.os.Parcel
import android.os.Parcelable

public data class RoomQuestions(
    val channel: String,
    val authKey: String,
    val publishKey: String,
    val subscribeKey: String
) : Parcelable {
    /**
     * Reads in the same order writeToParcel writes; any null string throws.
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
        public final val CREATOR: Parcelable.Creator<RoomQuestions> = object : Parcelable.Creator<RoomQuestions> {
            override fun createFromParcel(parcel: Parcel) = RoomQuestions(parcel)
            override fun newArray(size: Int) = arrayOfNulls<RoomQuestions>(size)
        }
    }
}
