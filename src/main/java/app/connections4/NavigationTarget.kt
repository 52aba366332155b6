/*
 * Three singleton states that can be written to a Parcel. Each one writes a single int marker, and
 * its creator reads that int back and returns the same object, so identity survives unparceling.
 * The marker value is the same for all three, so the state is told apart by the creator used on
 * read, not by the int.
 */
package app.connections4

import android.os.Parcel
import android.os.Parcelable

sealed class NavigationTarget: Parcelable {
    object IdleTarget: NavigationTarget(){

        @JvmField val CREATOR: Parcelable.Creator<IdleTarget> = object : Parcelable.Creator<IdleTarget> {
            override fun createFromParcel(`in`: Parcel): IdleTarget {
                // The int is read only to consume what writeToParcel wrote and keep the parcel
                // position aligned. Its value is ignored.
                `in`.readInt()
                return IdleTarget
            }
            override fun newArray(size: Int): Array<IdleTarget?> = arrayOfNulls(size)
        }
        /**
         * Returns 0 because no file descriptors are written.
         */
        override fun describeContents() = 0
        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeInt(1)
        }
    }
    /**
     * Parcels in the same way as IdleTarget: one int is written and then read back.
     */
    object ReadyTarget: NavigationTarget(){

        @JvmField val CREATOR: Parcelable.Creator<ReadyTarget> = object : Parcelable.Creator<ReadyTarget> {
            override fun createFromParcel(`in`: Parcel): ReadyTarget {
                `in`.readInt()
                return ReadyTarget
            }
            override fun newArray(size: Int): Array<ReadyTarget?> = arrayOfNulls(size)
        }
        override fun describeContents() = 0
        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeInt(1)
        }
    }
    /**
     * Parcels in the same way as IdleTarget, and the creator always returns the DoneTarget
     * singleton.
     */
    object DoneTarget: NavigationTarget(){

        @JvmField val CREATOR: Parcelable.Creator<DoneTarget> = object : Parcelable.Creator<DoneTarget> {
            override fun createFromParcel(`in`: Parcel): DoneTarget {
                `in`.readInt()
                return DoneTarget
            }
            override fun newArray(size: Int): Array<DoneTarget?> = arrayOfNulls(size)
        }
        override fun describeContents() = 0
        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeInt(1)
        }
    }
}
