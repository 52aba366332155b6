/*
 * Returns the current, possibly null, video state straight from the store.
 */
package app.video.state

import app.video.VideoState
import app.video2.VideoStateStore

class VideoStateReader(private val videoStateProviderContract: VideoStateStore) {
    fun getVideoState(value: Unit): VideoState? {
        return videoStateProviderContract.getVideoState()
    }
}
