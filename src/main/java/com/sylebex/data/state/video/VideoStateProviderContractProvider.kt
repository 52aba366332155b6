/*
 * Holds one VideoState in memory: saveVideoState stores it, reset drops it, and the update methods
 * change fields of the stored object in place. Every update is skipped until a state has been
 * saved, because each one goes through a safe call on the nullable field.
 */
package com.sylebex.data.state.video

import app.video.VideoMode
import app.video.VideoState
import app.video2.VideoStateStore

class VideoStateProviderContractProvider(
) : VideoStateStore {

    /**
     * Null means nothing has been saved yet, or reset was called; the saved object is kept by
     * reference, so holders of it see the updates.
     */
    private var currentState: VideoState? = null

    override fun getVideoState(): VideoState? {
        return currentState
    }

    override fun reset() {
        currentState = null
    }

    override fun saveVideoState(videoState: VideoState) {
        currentState = videoState
    }

    override fun updateIsPictureInPicture(isPictureInPicture: Boolean) {
        currentState?.isInPictureInPicture = isPictureInPicture
    }

    override fun updateVideoCurrentPosition(position: Long?) {
        currentState?.currentVideoPosition = position
        // Debug message; built but not used
        "current position: $position - ${currentState?.currentVideoPosition}"
    }

    override fun updateVideoMode(videoMode: VideoMode) {
        currentState?.mode = videoMode
    }

    /**
     * Toggles muted: true becomes false and false becomes true; nothing happens when no state is
     * saved.
     */
    override fun updateVideoMuted() {
        currentState?.muted = currentState?.muted?.not() ?: false
    }

    override fun updateVideoSource(source: String?) {
        currentState?.source = source
    }

}
