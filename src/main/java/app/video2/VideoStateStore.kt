/*
 * Stores a saved video state, which callers can read, replace, change one field at a time, or
 * clear.
 */
package app.video2

import app.video.VideoMode
import app.video.VideoState

interface VideoStateStore {
    /**
     * The return value is nullable, so callers must handle the case where no state is stored.
     */
    fun getVideoState(): VideoState?

    fun saveVideoState(videoState: VideoState)

    fun updateVideoCurrentPosition(videoCurrentPosition: Long?)

    fun updateIsPictureInPicture(isPictureInPicture: Boolean)

    fun updateVideoSource(videoSource: String?)

    fun updateVideoMode(videoMode: VideoMode)

    fun updateVideoMuted()

    fun reset()
}
