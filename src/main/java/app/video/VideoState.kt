/*
 * Mutable playback state; data class equality compares all five properties.
 */
package app.video

data class VideoState(
    var source: String?,
    var muted: Boolean?,
    var isInPictureInPicture: Boolean = false,
    var mode: VideoMode?,
    var currentVideoPosition: Long? = 0
)
