/*
 * Resets the video mode to VideoMode.NORMAL through the injected updater.
 */
package app.chat.repository

import app.base.ui.RxViewModel
import app.video.VideoMode
import app.video.state.VideoModeUpdater

class VideoModeViewModel(
    private val updateVideoModeUseCase: VideoModeUpdater
) : RxViewModel() {
    fun resetVideoMode() {
        updateVideoModeUseCase.setVideoMode(VideoMode.NORMAL)
    }
}
