/*
 * Describes what a player should play as one of three variants (a live stream, an archive
 * recording or an empty placeholder), each with a start position, an auto-resume flag, a volume
 * and an optional URL. Each variant hand-writes value equality, hashing and text output over its
 * own fields. Each also flattens itself into an Android Parcel through writeToParcel and is
 * rebuilt by its CREATOR companion. The reader pulls values in exactly the order the writer puts
 * them, so the two sides must change together.
 */
package app.volume

import android.os.Parcel
import android.os.Parcelable

/**
 * Being sealed, every PlaybackItem is one of the three nested classes, so a when over it can cover
 * them all without an else. All three override the position, auto-resume and volume defaults
 * below; only Empty inherits the thumbnail property.
 */
sealed class PlaybackItem : Parcelable {

    open val resumePosition = 0L

    open val isAutoResume = false

    /**
     * The only mutable property, so a thumbnail can be set after construction; on LiveStream and
     * Archive that also changes equals and hashCode results.
     */
    open var thumbnail: String? = null

    /**
     * Parcels store this by enum constant name, so renaming a VolumeLevel constant stops parcels
     * written under the old name from reading back.
     */
    open val volume = VolumeLevel.FULL

    /**
     * Abstract, so each variant must supply its URL; only Empty gives it a default, null.
     */
    abstract val url: String?

    class LiveStream(
        override val resumePosition: Long = 0L,
        override val isAutoResume: Boolean = false,
        val isShowThumbnailBeforeVideo: Boolean = !isAutoResume,
        val title: String = "",
        val description: String = "",
        override val volume: VolumeLevel = VolumeLevel.FULL,
        override var thumbnail: String? = null,
        override val url: String?
    ) : PlaybackItem() {

        // Equal only when the other object is also a LiveStream and all eight constructor values
        // match; an Archive with the same values fails the type check.
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is LiveStream) return false

            if (resumePosition != other.resumePosition) return false
            if (isAutoResume != other.isAutoResume) return false
            if (isShowThumbnailBeforeVideo != other.isShowThumbnailBeforeVideo) return false
            if (title != other.title) return false
            if (description != other.description) return false
            if (volume != other.volume) return false
            if (thumbnail != other.thumbnail) return false
            if (url != other.url) return false

            return true
        }

        // Folds the same eight values as equals, multiplying by 31 at each step, with booleans as
        // 1 or 0 and nulls as 0, so equal items hash alike. Example: resumePosition 0 and
        // isAutoResume false give 0, then 31 * 0 + 0 = 0.
        override fun hashCode(): Int {
            var result = resumePosition.hashCode()
            result = 31 * result + (if (isAutoResume) 1 else 0)
            result = 31 * result + (if (isShowThumbnailBeforeVideo) 1 else 0)
            result = 31 * result + title.hashCode()
            result = 31 * result + description.hashCode()
            result = 31 * result + volume.hashCode()
            result = 31 * result + (thumbnail?.hashCode() ?: 0)
            result = 31 * result + (url?.hashCode() ?: 0)
            return result
        }

        override fun toString(): String {
            return "LiveStream(resumePosition=$resumePosition, autoResume=$isAutoResume, showThumbnailBeforeVideo=$isShowThumbnailBeforeVideo, title=$title, description=$description, volume=$volume, thumbnail=$thumbnail, url=$url)"
        }

        // 0 says the parcel holds no file descriptors.
        override fun describeContents(): Int {
            return 0
        }

        // Writes eight values in a fixed order: position, the two flags as ints, title,
        // description, volume name, thumbnail and url. createFromParcel reads them in the same
        // order, so reordering either side shifts every later value.
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeLong(resumePosition)
            parcel.writeInt(if (isAutoResume) 1 else 0)
            parcel.writeInt(if (isShowThumbnailBeforeVideo) 1 else 0)
            parcel.writeString(title)
            parcel.writeString(description)
            parcel.writeString(volume.name)
            parcel.writeString(thumbnail)
            parcel.writeString(url)
        }

        // A companion object named CREATOR gives the class the static CREATOR field that Android
        // looks up to rebuild parcelled objects.
        companion object CREATOR : Parcelable.Creator<LiveStream> {
            /**
             * Passes every value by position, so isShowThumbnailBeforeVideo comes from the parcel
             * instead of its !isAutoResume default. The !! reads hold because writeToParcel writes
             * non-null title, description and volume name. An unknown volume name makes valueOf
             * throw IllegalArgumentException.
             */
            override fun createFromParcel(parcel: Parcel): LiveStream {
                return LiveStream(
                    parcel.readLong(),
                    parcel.readInt() != 0,
                    parcel.readInt() != 0,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    VolumeLevel.valueOf(parcel.readString()!!),
                    parcel.readString(),
                    parcel.readString()
                )
            }

            /**
             * Returns an all-null array for the platform to fill.
             */
            override fun newArray(size: Int): Array<LiveStream?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Same fields, defaults and parcel layout as LiveStream. When isShowThumbnailBeforeVideo is
     * omitted it follows isAutoResume: Archive(url = u) shows a thumbnail first, while
     * Archive(isAutoResume = true, url = u) does not.
     */
    class Archive(
        override val resumePosition: Long = 0L,
        override val isAutoResume: Boolean = false,
        val isShowThumbnailBeforeVideo: Boolean = !isAutoResume,
        val title: String = "",
        val description: String = "",
        override val volume: VolumeLevel = VolumeLevel.FULL,
        override var thumbnail: String? = null,
        override val url: String?
    ) : PlaybackItem() {

        /**
         * The type check is on Archive, so a LiveStream holding equal values still compares
         * unequal.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Archive) return false

            if (resumePosition != other.resumePosition) return false
            if (isAutoResume != other.isAutoResume) return false
            if (isShowThumbnailBeforeVideo != other.isShowThumbnailBeforeVideo) return false
            if (title != other.title) return false
            if (description != other.description) return false
            if (volume != other.volume) return false
            if (thumbnail != other.thumbnail) return false
            if (url != other.url) return false

            return true
        }

        override fun hashCode(): Int {
            var result = resumePosition.hashCode()
            result = 31 * result + (if (isAutoResume) 1 else 0)
            result = 31 * result + (if (isShowThumbnailBeforeVideo) 1 else 0)
            result = 31 * result + title.hashCode()
            result = 31 * result + description.hashCode()
            result = 31 * result + volume.hashCode()
            result = 31 * result + (thumbnail?.hashCode() ?: 0)
            result = 31 * result + (url?.hashCode() ?: 0)
            return result
        }

        override fun toString(): String {
            return "Archive(resumePosition=$resumePosition, autoResume=$isAutoResume, showThumbnailBeforeVideo=$isShowThumbnailBeforeVideo, title=$title, description=$description, volume=$volume, thumbnail=$thumbnail, url=$url)"
        }

        override fun describeContents(): Int {
            return 0
        }

        /**
         * The values carry no variant tag, so the CREATOR used to read them decides which class
         * comes back; this order must match Archive.createFromParcel.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeLong(resumePosition)
            parcel.writeInt(if (isAutoResume) 1 else 0)
            parcel.writeInt(if (isShowThumbnailBeforeVideo) 1 else 0)
            parcel.writeString(title)
            parcel.writeString(description)
            parcel.writeString(volume.name)
            parcel.writeString(thumbnail)
            parcel.writeString(url)
        }

        companion object CREATOR : Parcelable.Creator<Archive> {
            /**
             * Reads the eight values in the order writeToParcel wrote them; the same non-null and
             * valueOf rules as LiveStream apply.
             */
            override fun createFromParcel(parcel: Parcel): Archive {
                return Archive(
                    parcel.readLong(),
                    parcel.readInt() != 0,
                    parcel.readInt() != 0,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    VolumeLevel.valueOf(parcel.readString()!!),
                    parcel.readString(),
                    parcel.readString()
                )
            }

            override fun newArray(size: Int): Array<Archive?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Takes no thumbnail argument: thumbnail is the inherited var, starting null. It is left out
     * of equals, hashCode, toString and the parcel, so a thumbnail set on an Empty is lost after
     * unparcelling.
     */
    class Empty(
        override val resumePosition: Long = 0L,
        override val isAutoResume: Boolean = false,
        val isShowThumbnailBeforeVideo: Boolean = !isAutoResume,
        val title: String = "",
        val description: String = "",
        override val volume: VolumeLevel = VolumeLevel.FULL,
        override val url: String? = null
    ) : PlaybackItem() {

        /**
         * Compares seven values; thumbnail is not among them.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Empty) return false

            if (resumePosition != other.resumePosition) return false
            if (isAutoResume != other.isAutoResume) return false
            if (isShowThumbnailBeforeVideo != other.isShowThumbnailBeforeVideo) return false
            if (title != other.title) return false
            if (description != other.description) return false
            if (volume != other.volume) return false
            if (url != other.url) return false

            return true
        }

        override fun hashCode(): Int {
            var result = resumePosition.hashCode()
            result = 31 * result + (if (isAutoResume) 1 else 0)
            result = 31 * result + (if (isShowThumbnailBeforeVideo) 1 else 0)
            result = 31 * result + title.hashCode()
            result = 31 * result + description.hashCode()
            result = 31 * result + volume.hashCode()
            result = 31 * result + (url?.hashCode() ?: 0)
            return result
        }

        override fun toString(): String {
            return "Empty(resumePosition=$resumePosition, autoResume=$isAutoResume, showThumbnailBeforeVideo=$isShowThumbnailBeforeVideo, title=$title, description=$description, volume=$volume, url=$url)"
        }

        override fun describeContents(): Int {
            return 0
        }

        /**
         * Seven values, one fewer than the other variants; url comes last and may be null.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeLong(resumePosition)
            parcel.writeInt(if (isAutoResume) 1 else 0)
            parcel.writeInt(if (isShowThumbnailBeforeVideo) 1 else 0)
            parcel.writeString(title)
            parcel.writeString(description)
            parcel.writeString(volume.name)
            parcel.writeString(url)
        }

        companion object CREATOR : Parcelable.Creator<Empty> {
            /**
             * Mirrors the seven writes in order; the last readString may return null, matching the
             * nullable url.
             */
            override fun createFromParcel(parcel: Parcel): Empty {
                return Empty(
                    parcel.readLong(),
                    parcel.readInt() != 0,
                    parcel.readInt() != 0,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    VolumeLevel.valueOf(parcel.readString()!!),
                    parcel.readString()
                )
            }

            override fun newArray(size: Int): Array<Empty?> {
                return arrayOfNulls(size)
            }
        }
    }
}
