/*
 * Loads a video source from the ids given to initialize and picks its first view state from the
 * shared video state. It then writes picture-in-picture, mode, position and mute changes back into
 * that state through the updater use cases. Lasting view states go out through videoState, and
 * one-shot navigation events go out through actions. Most members read the lateinit
 * currentVideoSource, so they throw until a fetch after initialize has succeeded.
 */
package app.player

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.base.ui.RxViewModel
import app.base.ui.SingleLiveEvent
import app.di.search.VideoAnalytics
import app.video.VideoMode
import app.video.hasDifferentSource
import app.video.state.PictureInPictureUpdater
import app.video.state.VideoModeUpdater
import app.video.state.VideoMuteToggler
import app.video.state.VideoPositionUpdater
import app.video.state.VideoSourceUpdater
import app.video.state.VideoStateReader
import app.video.state.VideoStateResetter
import app.video3.GetVideoUseCase
import app.video3.VideoStatePublisher
import app.volume.VolumeLevel
import com.sylebex.core.models.video.VideoSource
import timber.log.Timber

class VideoPlayerViewModel(
    private val getVideoStateUseCase: VideoStateReader,
    private val initializeVideoStateUseCase: VideoSourceUpdater,
    private val updateVideoMutedStatusUseCase: VideoMuteToggler,
    private val updateVideoModeUseCase: VideoModeUpdater,
    private val updateVideoCurrentPositionUseCase: VideoPositionUpdater,
    private val getVideoUseCase: GetVideoUseCase,
    private val publishKillPictureInPictureUseCase: VideoStatePublisher,
    private val updateIsPictureInPictureModeInVideoStateUseCase: PictureInPictureUpdater,
    private val resetVideoStateUseCase: VideoStateResetter,
    private val videoMatomoAnalytics: VideoAnalytics,
    private val videoSourceTypeHelper: VideoSourceTypeHelper
) : RxViewModel() {

    /**
     * These ids are kept so fetchVideo can run again after picture-in-picture closes, and so the
     * source type can be worked out when a video loads.
     */
    private var livestreamId: String? = null
    private var vimeoId: String? = null
    private var fileUrl: String? = null
    private var staticId: String? = null

    /**
     * This is set only in onVideoReceived, so a failed or pending fetch leaves it unset.
     */
    private lateinit var currentVideoSource: VideoSource

    private val mutableVideoState = MutableLiveData<ViewState>()
    val videoState: LiveData<ViewState> = mutableVideoState

    /**
     * Events go through a SingleLiveEvent, kept apart from the lasting view state.
     */
    private val mutableActions = SingleLiveEvent<VideoEvent>()
    val actions: LiveData<VideoEvent> = mutableActions

    private fun fetchVideo() {
        val videoParams = GetVideoUseCase.VideoParam(staticId, livestreamId, vimeoId, fileUrl)
        // A failure is only logged, so no view state is posted and currentVideoSource stays as it
        // was.
        subscribeSingleWithDefaults(
            getVideoUseCase.execute(videoParams),
            doOnError = { handleGetVideoDataError(it) },
            doOnSuccess = { onVideoReceived(it) }
        )
    }

    private fun handleGetVideoDataError(throwable: Throwable) {
        Timber.e(throwable, "There is no available video source")
    }

    private fun onVideoReceived(videoSource: VideoSource) {
        // A load is tracked only when the source has a URL. The type label depends on which ids
        // were set: with staticId and vimeoId both set, the static label is used.
        videoSource.url?.let { url ->
            val videoSourceType = videoSourceTypeHelper.getSourceType(staticId, livestreamId, vimeoId)
            videoMatomoAnalytics.trackVideoLoad(sourceUrl = url, sourceType = videoSourceType)
        }
        currentVideoSource = videoSource
        val isMuted = currentVideoSource.volume == VolumeLevel.MUTE
        // The shared state picks the branch. In picture-in-picture the video is shown stopped. An
        // existing state resumes from its stored position, or 0 if none is stored. With no state,
        // the URL is written and the video is shown stopped.
        val videoState = getVideoStateUseCase.getVideoState(Unit)
        when {
            videoState?.isInPictureInPicture == true -> mutableVideoState.postValue(ViewState.ShowVideoInStoppedState(videoSource, isMuted))
            videoState != null -> {
                videoMatomoAnalytics.trackAutoPlay()
                mutableVideoState.postValue(ViewState.PlayVideo(videoSource, videoState.currentVideoPosition ?: 0, isMuted))
            }

            else -> {
                initializeVideoStateUseCase.setVideoSource(videoSource.url)
                mutableVideoState.postValue(ViewState.ShowVideoInStoppedState(videoSource, isMuted))
            }
        }
    }

    private fun applyKeepScreenOn(keepScreenOn: Boolean?) {
        // A null flag counts as false and gives KeepScreenOnDisabled.
        val value = if (keepScreenOn != true) {
            videoMatomoAnalytics.trackUnmute()
            ViewState.KeepScreenOnDisabled
        } else {
            videoMatomoAnalytics.trackMute()
            ViewState.KeepScreenOnEnabled
        }
        mutableVideoState.postValue(value)
    }

    /**
     * The new ids replace the earlier ones, including with nulls, and a new fetch starts at once.
     */
    fun initialize(
        livestreamId: String?,
        vimeoId: String?,
        fileUrl: String?,
        staticId: String?
    ) {
        this.livestreamId = livestreamId
        this.vimeoId = vimeoId
        this.fileUrl = fileUrl
        this.staticId = staticId
        fetchVideo()
    }

    fun onPictureInPictureClosed() {
        publishKillPictureInPictureUseCase.publish(Unit)
        val videoState = getVideoStateUseCase.getVideoState(Unit)
        when {
            // When the stored state has a different source, the current URL is written back and
            // the stored position is reset to 0 through seekTo.
            videoState.hasDifferentSource(currentVideoSource) -> {
                initializeVideoStateUseCase.setVideoSource(currentVideoSource.url)
                seekTo(0)
            }

        }
        when {
            // This uses the state read before the source was reset, and a null state skips the
            // refetch.
            videoState != null && videoState.isInPictureInPicture -> fetchVideo()
        }
    }

    fun onPlayClick() {
        videoMatomoAnalytics.trackFullScreenExit()
    }

    fun setMuted(muted: Boolean) {
        if (muted) {
            videoMatomoAnalytics.trackPlay()
        } else {
            videoMatomoAnalytics.trackPause()
        }
    }

    fun onPictureInPictureModeChanged(isPictureInPictureMode: Boolean, isStarted: Boolean, position: Long) {
        // Only entering picture-in-picture while started saves the position and emits the event.
        // Leaving picture-in-picture also resets the shared state. Every path except the first
        // stores position 0 and posts KeepScreenOn(false).
        if (isPictureInPictureMode && isStarted) {
            updateVideoCurrentPositionUseCase.setVideoPosition(position)
            // setValue, unlike the postValue calls elsewhere, must run on the main thread and
            // delivers the value at once.
            mutableActions.setValue(VideoEvent.ToPictureInPicture(currentVideoSource))
        } else {
            if (!isPictureInPictureMode) {
                resetVideoStateUseCase.resetVideoState(Unit)
            }
            updateVideoCurrentPositionUseCase.setVideoPosition(0)
            mutableVideoState.postValue(ViewState.KeepScreenOn(false))
        }
    }

    fun onVideoModeChanged(position: Long, mode: VideoMode?) {
        // The branch follows the state returned by setVideoMode, not the argument, so a null state
        // gives NoChange. The position is saved after the mode.
        val videoState = updateVideoModeUseCase.setVideoMode(mode)
        updateVideoCurrentPositionUseCase.setVideoPosition(position)
        when (videoState?.mode) {
            VideoMode.FULL_SCREEN -> {
                videoMatomoAnalytics.trackFullScreenEnter()
                mutableActions.postValue(VideoEvent.ExitFullScreen)
            }

            VideoMode.PICTURE_IN_PICTURE -> mutableActions.postValue(VideoEvent.ToPictureInPicture(currentVideoSource))
            else -> mutableActions.postValue(VideoEvent.NoChange)
        }
    }

    fun refreshKeepScreenOn() {
        // TODO: Why do we need video state?
        val videoState = updateVideoMutedStatusUseCase.toggleVideoMuted(Unit)
        applyKeepScreenOn(videoState?.muted)
    }

    fun onEnterPictureInPicture() {
        updateIsPictureInPictureModeInVideoStateUseCase.setPictureInPicture(true)
        mutableActions.setValue(VideoEvent.ToPictureInPicture(currentVideoSource))
    }

    /**
     * This only stores the position; no view state or event is posted.
     */
    fun seekTo(position: Long) {
        updateVideoCurrentPositionUseCase.setVideoPosition(position)
    }

    /**
     * Lasting states posted to videoState. KeepScreenOn carries its flag as a field, while the two
     * objects carry it by type.
     */
    sealed class ViewState {
        data class PlayVideo(
            val videoSource: VideoSource,
            val currentPosition: Long,
            val isMuted: Boolean
        ) : ViewState()

        data class ShowVideoInStoppedState(val videoSource: VideoSource, val isMuted: Boolean) : ViewState()
        data class KeepScreenOn(val value: Boolean) : ViewState()
        object KeepScreenOnEnabled : ViewState()
        object KeepScreenOnDisabled : ViewState()
    }

    /**
     * One-shot events sent through actions; ToPictureInPicture carries the current source.
     */
    sealed class VideoEvent {
        data class ToPictureInPicture(val videoSource: VideoSource) : VideoEvent()
        object ExitFullScreen : VideoEvent()
        object NoChange : VideoEvent()
    }
}
