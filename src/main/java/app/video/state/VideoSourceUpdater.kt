/*
 * Sets the video source, creating a fresh unmuted NORMAL-mode state when none is stored, and
 * returns the state read back.
 */
package app.video.state

import app.video.VideoMode
import app.video.VideoState
import app.video2.VideoStateStore

class VideoSourceUpdater(private val videoStateProviderContract: VideoStateStore) {
    fun setVideoSource(videoSource: String?): VideoState? {
        val currentVideoState = videoStateProviderContract.getVideoState()

        if (currentVideoState != null) {
            // An existing state gets only its source replaced, with null stored as an empty
            // string. A newly created state keeps a null source.
            videoStateProviderContract.updateVideoSource(videoSource ?: "")
        } else {
            videoStateProviderContract.saveVideoState(
                VideoState(
                    source = videoSource,
                    muted = false,
                    mode = VideoMode.NORMAL
                )
            )
        }

        return videoStateProviderContract.getVideoState()
    }
}
