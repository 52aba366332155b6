/*
 * Plays a single PlaybackItem inside the picture-in-picture player activity, with ExoPlayer state
 * driven by a view model. onInitialize subscribes to state and events and hands the argument item
 * to the view model. A Loaded state then prepares the player, applies mute and the resume
 * position, and starts playback. The playback position goes back to the view model on close, on
 * SavePosition events and when the view is destroyed, and the player is released at that last
 * point.
 */
package video

import android.os.Bundle
import android.view.View
import android.widget.ImageButton
import androidx.core.os.bundleOf
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import app.base.ui.BaseFragment
import app.common.toFloat
import app.image.ImageLoader
import app.resid.ResourceIds
import app.pip.PipSupport
import app.video.player.PlayerConfiguration
import app.media.MediaSources
import app.volume.PlaybackItem
import com.cilabs.conf.ces.R
import app.ui.binding2.VideoPlayerBinding as FragmentVideoPlayerBinding
import com.sylebex.video.view.pictureinpicture.PictureInPicturePlayerActivity
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.exoplayer2.ui.DefaultTimeBar
import com.google.android.exoplayer2.upstream.DataSource.Factory
import util.viewBinding
import video.PictureInPicturePlayerViewModel.Event.Close
import video.PictureInPicturePlayerViewModel.Event.SavePosition
import video.PictureInPicturePlayerViewModel.State.Loaded
import video.PictureInPicturePlayerViewModel.State.Muted
import video.PictureInPicturePlayerViewModel.State.Unmuted

class PictureInPicturePlayerFragment : BaseFragment() {

    companion object {
        /**
         * Stores the item under the same key that videoSourceArg reads back.
         */
        fun newInstance(videoSource: PlaybackItem) = PictureInPicturePlayerFragment().apply {
            arguments = bundleOf("video_source" to videoSource)
        }
    }

    /**
     * Both must be assigned before a Loaded state arrives, since preparing and showing the video
     * use them.
     */
    lateinit var videoDataSourceFactory: Factory
    lateinit var imageLoader: ImageLoader

    override val layoutResId = R.layout.fragment_video_player

    val binding by viewBinding(FragmentVideoPlayerBinding::bind)
    private val viewModel by viewModels<PictureInPicturePlayerViewModel>()

    /**
     * These controls are looked up inside the player view on first access, so they can only be
     * used once the view has been created.
     */
    private val volumeButton by lazy { binding.playerView.findViewById<ImageButton>(ResourceIds.playerVolume) }
    private val progressBar by lazy { binding.playerView.findViewById<DefaultTimeBar>(ResourceIds.playerProgress) }
    private val playerView by lazy { binding.playerView }
    private val thumbnailView by lazy { binding.playerStub.thumbnailImage }
    private val fullScreenButton by lazy { binding.playerView.findViewById<ImageButton>(ResourceIds.playerFullScreen) }
    private val pictureInPictureButton by lazy { binding.playerView.findViewById<ImageButton>(ResourceIds.playerPictureInPicture) }

    /**
     * Throws if the fragment was not created through newInstance, since the argument is required.
     */
    private val videoSourceArg by lazy { arguments?.getParcelable<PlaybackItem>("video_source")!! }
    /**
     * Built on first use, with the app's PlayerConfiguration as the load control.
     */
    private val player by lazy {
        SimpleExoPlayer.Builder(requireContext())
                .setLoadControl(PlayerConfiguration())
                .build()
    }

    override fun onInitialize() {
        viewModel.state.observe(this) { handleState(it) }
        viewModel.events.observe(this) { handleEvent(it) }
        viewModel.setVideoSource(videoSourceArg)
    }

    private fun closeScreen() {
        // The position is read before the activity finishes, while the player still holds it.
        viewModel.savePosition(player.currentPosition)
        requireActivity().finish()
    }

    private fun showVideo(videoSource: PlaybackItem, muted: Boolean, resumePosition: Long) {
        playerView.isVisible = true

        imageLoader.loadInFragment(
                fragment = this@PictureInPicturePlayerFragment,
                thumbnail = videoSource.thumbnail,
                targetView = thumbnailView
        )

        // preparePlayer applies the item's own resume position, volume and auto-resume flag. The
        // calls after it override these with the state's mute flag and resume position, and
        // playback starts regardless of isAutoResume.
        preparePlayer(videoSource)

        setMuted(muted)
        player.seekTo(resumePosition)

        startPlayback()
    }

    private fun handleEvent(event: PictureInPicturePlayerViewModel.Event) {
        when (event) {
            Close -> closeScreen()
            SavePosition -> viewModel.savePosition(player.currentPosition)
        }
    }

    private fun handleState(state: PictureInPicturePlayerViewModel.State) {
        when (state) {
            is Loaded -> showVideo(state.video, state.muted, state.resumePosition)
            Muted -> setMuted(true)
            Unmuted -> setMuted(false)
        }
    }

    private fun setMuted(muted: Boolean) {
        // Updates the player volume and the icon together so they stay in step.
        player.volume = muted.toFloat()
        volumeButton.setImageResource(if (muted) R.drawable.ic_volume_off_black_24dp else R.drawable.ic_volume_up_white_24dp)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupClickListeners()
        setupPlayerViews()
    }

    private fun setupClickListeners() {
        volumeButton.setOnClickListener { onVolumeClick(it) }
        fullScreenButton.setOnClickListener { onFullScreenClick(it) }
        pictureInPictureButton.setOnClickListener { onPictureInPictureClick(it) }
    }

    private fun onVolumeClick(v: View) = viewModel.toggleMute()
    private fun onFullScreenClick(v: View) {
        // Tells the view model first, then enters picture-in-picture through the host, which must
        // be a PictureInPicturePlayerActivity or the cast throws.
        viewModel.onFullScreenClick()
        (requireActivity() as PictureInPicturePlayerActivity).enterPip()
    }
    private fun onPictureInPictureClick(v: View) = (requireActivity() as PictureInPicturePlayerActivity).enterPip()

    private fun preparePlayer(videoSource: PlaybackItem) {
        val mediaSource = MediaSources.create(videoSource, videoDataSourceFactory)

        player.playWhenReady = videoSource.isAutoResume
        player.setMediaSource(mediaSource)
        player.prepare()
        player.seekTo(videoSource.resumePosition)
        player.volume = videoSource.volume.value
        // The seek bar is shown only for archive items.
        progressBar.isVisible = videoSource is PlaybackItem.Archive
    }

    private fun setupPlayerViews() {
        // The controller starts hidden; onPictureInPictureModeChanged toggles it later.
        playerView.useController = false
        fullScreenButton.isVisible = true
        requireContext().apply {

            // Hidden on devices where PipSupport reports no picture-in-picture support.
            pictureInPictureButton.isGone = !PipSupport.isSupported(this)
        }

        playerView.player = player
    }


    private fun startPlayback() {
        player.playWhenReady = true
        player.play()
    }

    override fun onDestroyView() {
        super.onDestroyView()

        // The position is read before release() frees the player.
        viewModel.savePosition(player.currentPosition)
        player.release()
    }

    override fun onPictureInPictureModeChanged(isInPictureInPictureMode: Boolean) {
        super.onPictureInPictureModeChanged(isInPictureInPictureMode)

        viewModel.onPictureInPictureModeChanged(isInPictureInPictureMode)
        // The controller is hidden while in picture-in-picture mode and shown otherwise.
        playerView.useController = !isInPictureInPictureMode
    }

    override fun onStop() {
        super.onStop()
        // Pauses whenever the fragment stops; nothing in this fragment resumes playback in
        // onStart.
        player.pause()
    }
}
