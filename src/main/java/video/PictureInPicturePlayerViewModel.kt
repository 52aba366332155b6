package video

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.base.ui.RxViewModel
import app.base.ui.SingleLiveEvent
import app.di.search.VideoAnalytics
import app.observe.ObservableProvider
import app.video.state.PictureInPictureUpdater
import app.video.state.VideoMuteToggler
import app.video.state.VideoPositionUpdater
import app.video.state.VideoStateReader
import app.volume.KillPictureInPicture
import app.volume.PlaybackItem
import app.volume.VolumeLevel

/**
 * The picture-in-picture player ([PictureInPicturePlayerFragment]): plays the video it is handed from where the shared
 * video state left it (position and sound), keeps the position and the picture-in-picture flag in that state, toggles
 * the sound, and closes when the inline player takes the video back (the kill bus).
 */
class PictureInPicturePlayerViewModel(
    private val getVideoStateUseCase: VideoStateReader,
    private val updateVideoMutedStatusUseCase: VideoMuteToggler,
    private val updateVideoCurrentPositionUseCase: VideoPositionUpdater,
    private val updateIsPictureInPictureModeUseCase: PictureInPictureUpdater,
    private val killPictureInPicture: ObservableProvider<KillPictureInPicture>,
    private val videoAnalytics: VideoAnalytics,
) : RxViewModel() {

    private val mutableState = MutableLiveData<State>()
    val state: LiveData<State> = mutableState

    private val mutableEvents = SingleLiveEvent<Event>()
    val events: LiveData<Event> = mutableEvents

    private var listening = false

    fun setVideoSource(videoSource: PlaybackItem) {
        val stored = getVideoStateUseCase.getVideoState(Unit)
        mutableState.value = State.Loaded(
            videoSource,
            stored?.muted ?: (videoSource.volume == VolumeLevel.MUTE),
            stored?.currentVideoPosition ?: videoSource.resumePosition,
        )
        if (listening) return
        listening = true
        killPictureInPicture.observable().subscribeMaybe { mutableEvents.value = Event.Close }
    }

    fun savePosition(position: Long) = updateVideoCurrentPositionUseCase.setVideoPosition(position)

    fun toggleMute() {
        val muted = updateVideoMutedStatusUseCase.toggleVideoMuted(Unit)?.muted == true
        if (muted) videoAnalytics.trackMute() else videoAnalytics.trackUnmute()
        mutableState.value = if (muted) State.Muted else State.Unmuted
    }

    /** Before the window goes to picture-in-picture, the position is kept. */
    fun onFullScreenClick() {
        mutableEvents.value = Event.SavePosition
    }

    fun onPictureInPictureModeChanged(isInPictureInPictureMode: Boolean) {
        updateIsPictureInPictureModeUseCase.setPictureInPicture(isInPictureInPictureMode)
        if (isInPictureInPictureMode) videoAnalytics.trackPipEnter() else videoAnalytics.trackPipExit()
    }

    sealed class State {
        data class Loaded(val video: PlaybackItem, val muted: Boolean, val resumePosition: Long) : State()
        object Muted : State()
        object Unmuted : State()
    }

    sealed class Event {
        object Close : Event()
        object SavePosition : Event()
    }
}
