/*
 * Clears the shared video state through the store's reset call.
 */
package app.video.state

import app.video2.VideoStateStore

class VideoStateResetter(private val videoStateProviderContract: VideoStateStore) {
    fun resetVideoState(value: Unit) {
        videoStateProviderContract.reset()
    }
}
