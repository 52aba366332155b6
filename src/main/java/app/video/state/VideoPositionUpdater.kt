/*
 * Writes the player's current playback position into the shared video state store.
 */
package app.video.state

import app.video2.VideoStateStore

class VideoPositionUpdater(private val videoStateProviderContract: VideoStateStore) {
    fun setVideoPosition(currentPosition: Long) {
        videoStateProviderContract.updateVideoCurrentPosition(currentPosition)
    }
}
