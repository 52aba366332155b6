package app.schedule6

import android.os.Parcel
import android.os.Parcelable

/**
 * isNowNext is the only var, so it can change after construction. Because it is in the primary
 * constructor, changing it also changes equals and hashCode.
 */
data class ScheduleQueryParams(
        /**
         * The ID of the track that will be included in the query.
         */
        val trackId: String? = null,
        /**
         * The ID of the location that will be included in the query.
         */
        val locationId: String? = null,
        /**
         * True to only include events that are recommended for the user.
         */
        val isRecommendedOnly: Boolean = false,
        /**
         * The ID of the user whose schedule will be queried.
         */
        val userId: String = "",
        /**
         * True to only include "now" and "next" events.
         */
        var isNowNext: Boolean = false,
        /**
         * If this is true, the results will only include events that originated from an
         * [app.calendar.CalendarEvent] model.
         */
        val isCalendarEventOnly: Boolean = false,
        /**
         * If this is true, the results will only include events that originated from an
         * [app.calendar.CalendarEvent] model that are publicly available.
         */
        val isPublicAvailableCalendarEventOnly: Boolean = false,
        /**
         * If this is true, the results will only include events that originated from an
         * [app.calendar.CalendarEvent] model that are meetings.
         */
        val isMeetingsOnly: Boolean = false) : Parcelable {

    /**
     * No file descriptors are written, so no content flags are set.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Write order must match the read order in CREATOR exactly. Booleans are stored as ints: 1 for
     * true, 0 for false.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(trackId)
        dest.writeString(locationId)
        dest.writeInt((if (isRecommendedOnly) 1 else 0))
        dest.writeString(userId)
        dest.writeInt((if (isNowNext) 1 else 0))
        dest.writeInt((if (isCalendarEventOnly) 1 else 0))
        dest.writeInt((if (isPublicAvailableCalendarEventOnly) 1 else 0))
        dest.writeInt((if (isMeetingsOnly) 1 else 0))
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ScheduleQueryParams> = object : Parcelable.Creator<ScheduleQueryParams> {
            override fun createFromParcel(parcel: Parcel): ScheduleQueryParams {
                // Reads fields in the order writeToParcel wrote them. userId is asserted non-null
                // because writeToParcel always writes its non-null String.
                return ScheduleQueryParams(parcel.readString(),
                        parcel.readString(),
                        parcel.readInt() != 0,
                        parcel.readString()!!,
                        parcel.readInt() != 0,
                        parcel.readInt() != 0,
                        parcel.readInt() != 0,
                        parcel.readInt() != 0)
            }

            override fun newArray(i: Int): Array<ScheduleQueryParams?> {
                return arrayOfNulls(i)
            }
        }
    }
}
