/*
 * Points a room at the entity it came from by id and EntityType. The type is parcelled by constant
 * name after the id, so reading fails if that name no longer exists.
 */
package app.chat4

import android.os.Parcel
import android.os.Parcelable

public data class RoomSource(
    val entityId: String,
    val entity: EntityType
) : Parcelable {
    private constructor(parcel: Parcel) : this(
            parcel.readString()!!,
            EntityType.valueOf(parcel.readString()!!))

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(entityId)
        parcel.writeString(entity.name)
    }

    override fun describeContents() = 0
    companion object {
        @JvmField
        public final val CREATOR: Parcelable.Creator<RoomSource> = object : Parcelable.Creator<RoomSource> {
            override fun createFromParcel(parcel: Parcel) = RoomSource(parcel)
            override fun newArray(size: Int) = arrayOfNulls<RoomSource>(size)
        }
    }
}
