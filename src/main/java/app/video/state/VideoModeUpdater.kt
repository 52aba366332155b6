/*
 * Toggles the stored video mode and returns the state read back from the store afterwards.
 */
package app.video.state

import app.video.VideoMode
import app.video.VideoState
import app.video2.VideoStateStore

class VideoModeUpdater(private val videoStateProviderContract: VideoStateStore) {
    fun setVideoMode(videoMode: VideoMode?): VideoState? {
        // NORMAL and FULL_SCREEN swap, and picture-in-picture stays as it is. Null falls to
        // NORMAL; for example, FULL_SCREEN becomes NORMAL.
        val toggledVideoMode = when (videoMode) {
            VideoMode.PICTURE_IN_PICTURE -> VideoMode.PICTURE_IN_PICTURE
            VideoMode.NORMAL -> VideoMode.FULL_SCREEN
            VideoMode.FULL_SCREEN -> VideoMode.NORMAL
            else -> VideoMode.NORMAL
        }

        videoStateProviderContract.updateVideoMode(toggledVideoMode)

        return videoStateProviderContract.getVideoState()
    }
}
