/*
 * Flips the muted flag in the video state store, then returns the possibly null state read back.
 */
package app.video.state

import app.video.VideoState
import app.video2.VideoStateStore

class VideoMuteToggler(private val videoStateProviderContract: VideoStateStore) {
    fun toggleVideoMuted(value: Unit): VideoState? {
        videoStateProviderContract.updateVideoMuted()

        return videoStateProviderContract.getVideoState()
    }
}
