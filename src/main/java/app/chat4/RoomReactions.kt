/*
 * Combines an optional list of enabled Reaction values with the reaction channel settings. An
 * absent list is written as a single 0, and a present one as 1, its size and each constant's name,
 * followed by the channel.
 */
package app.chat4

import android.os.Parcel
import android.os.Parcelable

public data class RoomReactions(
    private val enabled: List<Reaction>?,
    private val reactions: RoomReaction
) : Parcelable {
    private constructor(parcel: Parcel) : this(
            if (parcel.readInt() == 0) null else kotlin.run {
                val size = parcel.readInt()
                // Names are read once per index in order. A size of 0 reads back as an empty list,
                // not null, and unknown names throw.
                MutableList(size) {
                    Reaction.valueOf(parcel.readString()!!)
                }
            },
            RoomReaction.CREATOR.createFromParcel(parcel))

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (enabled == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeInt(enabled.size)
            enabled.forEach { parcel.writeString(it.name) }
        }
        reactions.writeToParcel(parcel, flags)
    }

    override fun describeContents() = 0
    companion object {
        @JvmField
        public final val CREATOR: Parcelable.Creator<RoomReactions> = object : Parcelable.Creator<RoomReactions> {
            override fun createFromParcel(parcel: Parcel) = RoomReactions(parcel)
            override fun newArray(size: Int) = arrayOfNulls<RoomReactions>(size)
        }
    }
}
