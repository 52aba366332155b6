/*
 * Forwards the picture-in-picture flag unchanged to the shared video state store.
 */
package app.video.state

import app.video2.VideoStateStore

class PictureInPictureUpdater(private val videoStateProviderContract: VideoStateStore) {
    fun setPictureInPicture(isInPip: Boolean) {
        videoStateProviderContract.updateIsPictureInPicture(isInPip)
    }
}
