package app.player

import android.animation.Animator
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.app.Activity
import android.os.Bundle
import android.view.View
import android.view.animation.AccelerateInterpolator
import android.widget.ImageButton
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.viewModels
import app.base.ui.BaseFragment
import app.common.toFloat
import app.image.ImageLoader
import app.media.MediaSources
import app.pip.PipSupport
import app.playback.PlayerFragmentContract
import app.resid.ResourceIds
import app.video.VideoMode
import app.volume.PlaybackItem
import com.cilabs.conf.ces.R
import app.ui.binding2.VideoPlayerBinding as FragmentVideoPlayerBinding
import com.sylebex.video.view.fullscreen.FullScreenVideoPlayerActivity
import com.sylebex.video.view.pictureinpicture.PictureInPicturePlayerActivity
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.ui.DefaultTimeBar
import com.google.android.exoplayer2.upstream.DataSource.Factory
import javax.inject.Inject
import util.viewBinding

/**
 * Hosts one ExoPlayer instance in a player view with a stub overlay made of a thumbnail and a play
 * button, and drives it from the view model's ViewState and VideoEvent streams. It hands playback
 * off to the full-screen or picture-in-picture activity through an activity-result launcher. When
 * one of those activities returns, it either tells the view model to enter picture-in-picture or
 * initializes it again.
 */
class VideoPlayerFragment : BaseFragment(), PlayerFragmentContract {

    companion object {
        val logTag: String = VideoPlayerFragment::class.java.simpleName

        /**
         * Each URL and the mode's enum name go under string keys that the lazy fields below read
         * back, and a null URL is stored as null.
         */
        fun newInstance(
            vimeoUrl: String? = null,
            livestreamUrl: String? = null,
            initialVideoMode: VideoMode,
            staticVideoUrl: String? = null
        ): VideoPlayerFragment {
            return VideoPlayerFragment().apply {
                arguments = Bundle().apply {
                    putString("vimeo_url", vimeoUrl)
                    putString("livestream_url", livestreamUrl)
                    putString("staticvideo_url", staticVideoUrl)
                    // The enum name is stored so that onBackPressed and onFullScreenClick can
                    // rebuild it with VideoMode.valueOf.
                    putString("video_mode", initialVideoMode.name)
                }
            }
        }
    }

    override val layoutResId = R.layout.fragment_video_player

    @Inject
    lateinit var videoDataSourceFactory: Factory

    @Inject
    lateinit var imageLoader: ImageLoader

    private val viewModel: VideoPlayerViewModel by viewModels()
    override val binding: FragmentVideoPlayerBinding by viewBinding(FragmentVideoPlayerBinding::bind)
    /**
     * These are lazy lookups in the player view's controller layout, so first access has to come
     * after the view exists, because the binding comes from the view.
     */
    private val muteButton by lazy {
        binding.playerView.findViewById<ImageButton>(ResourceIds.volume)
    }
    private val timeBar by lazy {
        binding.playerView.findViewById<DefaultTimeBar>(ResourceIds.progress)
    }
    private val playerView by lazy {
        binding.playerView
    }
    private val playerStubView by lazy {
        binding.playerStub.frameLayout2
    }
    private val playerStubThumbnail by lazy {
        binding.playerStub.thumbnailImage
    }
    private val playerOverlay by lazy {
        binding.playerStub.playButton
    }
    /**
     * Kept so onDestroyView can drop the listener and cancel a running fade, since onAnimationEnd
     * calls requireView.
     */
    private var stubAnimator: ValueAnimator? = null

    private val fullScreenButton by lazy {
        binding.playerView.findViewById<ImageButton>(ResourceIds.playerFullScreen)
    }

    private val pictureInPictureButton by lazy {
        binding.playerView.findViewById<ImageButton>(ResourceIds.pictureInPicture)
    }

    private val livestreamUrl by lazy {
        arguments?.getString("livestream_url")
    }

    private val staticVideoUrl by lazy {
        arguments?.getString("staticvideo_url")
    }

    private val vimeoUrl by lazy {
        arguments?.getString("vimeo_url")
    }

    private val videoMode by lazy {
        arguments?.getString("video_mode")
    }

    /**
     * One player per fragment instance, built on first use; it is released in onDestroy rather
     * than onDestroyView, so a recreated view reuses it.
     */
    private val player by lazy {
        SimpleExoPlayer.Builder(requireContext()).setLoadControl(com.google.android.exoplayer2.DefaultLoadControl()).build()
    }

    /**
     * The launcher is registered as a field initializer, before the fragment is created, as
     * registerForActivityResult requires. Only RESULT_OK is handled, and a missing extra counts as
     * false. The picture-in-picture flag is checked first and wins over continue-playing, and if
     * neither is set nothing happens.
     */
    private val activityLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                val shouldEnterPictureInPicture =
                    result.data?.getBooleanExtra("should_enter_picture_in_picture", false) ?: false
                if (shouldEnterPictureInPicture) {
                    viewModel.onEnterPictureInPicture()
                    return@registerForActivityResult
                }

                val shouldContinuePlaying =
                    result.data?.getBooleanExtra("should_continue_playing", false) ?: false
                if (shouldContinuePlaying) {
                    // Runs initialization again with the same arguments so the view model rebuilds
                    // playback state after the full-screen activity returns.
                    viewModel.initialize(
                        livestreamUrl,
                        vimeoUrl, "YOUR_GATE_PASS_SECRET_KEY",
                        staticVideoUrl
                    )
                    return@registerForActivityResult
                }
            }
        }

    private fun setupPlayerStubClick() {
        playerStubView.setOnClickListener(::onPlayerStubClicked)
    }

    /**
     * Fades the play button to alpha 0 over 200 ms on an accelerating curve. Only when the fade
     * ends is the stub hidden and playback started. The picture-in-picture button is then shown
     * only if PipSupport reports support.
     */
    private fun onPlayerStubClicked(view: View) {
        viewModel.onPictureInPictureClosed()
        // Each click builds a new animator and replaces the stored reference.
        stubAnimator = ObjectAnimator.ofFloat(playerOverlay, View.ALPHA, 0f).apply {
            interpolator = AccelerateInterpolator()
            duration = 200

            addListener(object : Animator.AnimatorListener {
                override fun onAnimationRepeat(animation: Animator) = Unit
                override fun onAnimationEnd(animation: Animator) {
                    hidePlayerStub()
                    requireView().findViewById<View>(ResourceIds.pictureInPicture).visibility = if (PipSupport.isSupported(requireActivity()))
                        View.VISIBLE
                    else
                        View.GONE
                }

                override fun onAnimationCancel(animation: Animator) = Unit
                override fun onAnimationStart(animation: Animator) = Unit
            })
        }
        stubAnimator?.start()
    }

    /**
     * Attaches the lazily built player to the view, so a recreated view gets the same player back.
     */
    private fun showFullScreenPlayer() {
        fullScreenButton.visibility = View.VISIBLE
        playerView.player = player
    }

    private fun showPlayerStub() {
        playerStubView.visibility = View.VISIBLE
        // Restores the alpha that onPlayerStubClicked faded out, so the stub comes back with a
        // visible play button.
        playerOverlay.alpha = 1f
    }

    /**
     * Hiding the stub is also what starts playback: playWhenReady is set to true and then play()
     * is called.
     */
    private fun hidePlayerStub() {
        playerStubView.visibility = View.GONE
        player.setPlayWhenReady(true)
        player.play()
    }

    /**
     * The stub is made visible together with the player, so it covers the player until it is
     * clicked.
     */
    private fun setPlayerVisible(visible: Boolean) {
        playerView.visibility = if (visible) View.VISIBLE else View.GONE
        playerStubView.visibility = if (visible) View.VISIBLE else View.GONE
    }

    /**
     * The current position is given to the view model before launching, because the intent carries
     * only the URLs.
     */
    private fun openFullScreenPlayer() {
        viewModel.seekTo(player.currentPosition)
        activityLauncher.launch(
            FullScreenVideoPlayerActivity.createIntent(
                context = requireContext(),
                livestreamUrl = livestreamUrl,
                vimeoUrl = vimeoUrl,
                staticVideoUrl = staticVideoUrl
            )
        )
    }

    /**
     * Pauses first. Inside the full-screen activity, it records the position and lets that
     * activity finish into picture-in-picture. Otherwise it shows the stub over the paused player
     * and launches the picture-in-picture activity, whose result goes to activityLauncher.
     */
    private fun openVideoPlayerActivity(videoSource: PlaybackItem) {
        player.pause()
        if (lifecycleActivity is FullScreenVideoPlayerActivity) {
            viewModel.seekTo(player.currentPosition)
            (lifecycleActivity as FullScreenVideoPlayerActivity).finishWithPictureInPicture()
        } else {
            showPlayerStub()
            activityLauncher.launch(
                PictureInPicturePlayerActivity.createIntent(
                    context = requireContext(),
                    videoSource = videoSource
                )
            )
        }
    }

    /**
     * Leaves the stub on top until the user clicks it. Whether the player is already playing
     * underneath depends on the isAutoResume value that prepareVideo applies.
     */
    private fun loadVideo(videoSource: PlaybackItem, muted: Boolean) {
        setPlayerVisible(true)
        imageLoader.loadInFragment(this, videoSource.thumbnail, playerStubThumbnail)
        setupPlayerStubClick()
        prepareVideo(videoSource)
        // Runs after prepareVideo, so the mute state overrides the item's own volume.
        setMuted(muted)
    }

    /**
     * Same steps as loadVideo, then a seek and hiding the stub, so playback starts whatever
     * isAutoResume says.
     */
    private fun loadVideoAndSeek(
        videoSource: PlaybackItem,
        muted: Boolean,
        currentPosition: Long
    ) {
        setPlayerVisible(true)
        imageLoader.loadInFragment(this, videoSource.thumbnail, playerStubThumbnail)
        setupPlayerStubClick()
        prepareVideo(videoSource)
        setMuted(muted)
        // Runs after prepareVideo's seek to resumePosition and overrides it: with resumePosition
        // 5000 and currentPosition 12000, playback starts at 12000.
        player.seekTo(currentPosition)
        hidePlayerStub()
    }


    /**
     * ToPictureInPicture hands the item to openVideoPlayerActivity, ExitFullScreen launches the
     * full-screen activity, and NoChange finishes the host activity.
     */
    private fun handleNavigation(event: VideoPlayerViewModel.VideoEvent) {
        when (event) {
            is VideoPlayerViewModel.VideoEvent.ToPictureInPicture -> {
                openVideoPlayerActivity(event.videoSource)
            }
            VideoPlayerViewModel.VideoEvent.ExitFullScreen -> {
                openFullScreenPlayer()
            }
            VideoPlayerViewModel.VideoEvent.NoChange -> {
                requireActivity().finish()
            }

        }
    }

    private fun handleViewState(state: VideoPlayerViewModel.ViewState) {
        when (state) {
            is VideoPlayerViewModel.ViewState.ShowVideoInStoppedState -> {
                loadVideo(state.videoSource, state.isMuted)
                return
            }
            is VideoPlayerViewModel.ViewState.KeepScreenOn -> playerView.keepScreenOn = state.value
            is VideoPlayerViewModel.ViewState.PlayVideo -> {
                loadVideoAndSeek(
                    state.videoSource,
                    state.isMuted,
                    state.currentPosition
                )
            }
            VideoPlayerViewModel.ViewState.KeepScreenOnEnabled -> setMuted(true)
            VideoPlayerViewModel.ViewState.KeepScreenOnDisabled -> setMuted(false)
        }
    }

    /**
     * The volume and the button icon are set together, so the icon follows the player's state.
     */
    private fun setMuted(muted: Boolean) {
        player.volume = muted.toFloat()
        muteButton.setImageResource(if (muted) R.drawable.ic_volume_off_black_24dp else R.drawable.ic_volume_up_white_24dp)
    }

    override fun onInitialize() {
        // Observers are bound to the fragment's lifecycle, not the view's, so they stay registered
        // until the fragment is destroyed.
        viewModel.videoState.observe(this, ::handleViewState)
        viewModel.actions.observe(this, ::handleNavigation)
        viewModel.initialize(livestreamUrl, vimeoUrl, "YOUR_GATE_PASS_SECRET_KEY", staticVideoUrl)

    }

    override fun onDestroyView() {
        // Listeners are removed before cancel because cancelling an animator also calls
        // onAnimationEnd. Without this, hidePlayerStub and requireView would run on a destroyed
        // view.
        stubAnimator?.removeAllListeners()
        stubAnimator?.cancel()
        super.onDestroyView()
    }

    override fun onDestroy() {
        super.onDestroy()
        player.release()
    }

    override fun onBackPressed() {
        // In FULL_SCREEN mode it records the position and, if hosted by the full-screen activity,
        // finishes it with whether the player is playing. In NORMAL mode the view model gets the
        // playing flag, picture-in-picture support and the position to decide from. Any other mode
        // does nothing.
        when (VideoMode.valueOf(videoMode ?: "")) {
            VideoMode.FULL_SCREEN ->{
                viewModel.seekTo(player.currentPosition)
                if (lifecycleActivity is FullScreenVideoPlayerActivity) {
                    (lifecycleActivity as FullScreenVideoPlayerActivity).finishWithResult(
                        shouldContinuePlaying = player.isPlaying
                    )
                }
            }
            VideoMode.NORMAL ->{
                viewModel.onPictureInPictureModeChanged(
                    player.isPlaying, PipSupport.isSupported(
                        context = requireContext()
                    ), player.currentPosition
                )
            }
            else -> Unit
        }
    }

    override fun onStop() {
        super.onStop()
        // The position is saved before stop. After stop the player has to be prepared again, which
        // prepareVideo does on the next load.
        viewModel.seekTo(player.currentPosition)
        player.stop()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Listeners are attached before the player is bound to the view; both go through the same
        // lazy player.
        setupListeners()
        showFullScreenPlayer()
    }

    private fun setupListeners() {
        muteButton.setOnClickListener(::onMuteClick)
        fullScreenButton.setOnClickListener(::onFullScreenClick)
        pictureInPictureButton.setOnClickListener(::onPictureInPictureClick)
        player.addListener(object : Player.Listener {
            // On every playing change, the picture-in-picture button is shown only while playing
            // with support present, and the screen is kept on only while playing.
            override fun onIsPlayingChanged(isPlaying: Boolean) {
                requireView().findViewById<View>(ResourceIds.pictureInPicture).visibility =
                    if (PipSupport.isSupported(requireContext()) && isPlaying) View.VISIBLE else View.GONE
                viewModel.setMuted(isPlaying)
                playerView.keepScreenOn = isPlaying
            }
        })
    }

    private fun onMuteClick(view: View) {
        viewModel.refreshKeepScreenOn()
    }

    private fun onFullScreenClick(view: View) {
        // Inside the full-screen activity this button exits: it reports a play click, then acts as
        // a back press. Elsewhere it asks the view model to change mode, passing the current
        // position and this fragment's mode.
        when (lifecycleActivity) {
            is FullScreenVideoPlayerActivity ->  {
                viewModel.onPlayClick()
                onBackPressed()
            }
            else -> {
                viewModel.onVideoModeChanged(player.currentPosition,VideoMode.valueOf(videoMode ?: ""))
            }
        }
    }

    private fun onPictureInPictureClick(view: View?) {
        // The current position goes with the mode change so the picture-in-picture player can
        // continue from it.
        viewModel.onVideoModeChanged(player.currentPosition, VideoMode.PICTURE_IN_PICTURE)
    }

    private fun prepareVideo(videoSource: PlaybackItem) {
        val mediaSource = MediaSources.create(videoSource, videoDataSourceFactory)
        // playWhenReady is set before the source and prepare, so an auto-resume item starts as
        // soon as it is buffered. The seek comes after prepare and moves playback to the item's
        // resume position.
        player.playWhenReady = videoSource.isAutoResume
        player.setMediaSource(mediaSource)
        player.prepare()
        player.seekTo(videoSource.resumePosition)
        player.volume = videoSource.volume.value
        // The time bar is shown only for Archive items and hidden for every other kind.
        timeBar.visibility = if (videoSource is PlaybackItem.Archive) View.VISIBLE else View.GONE
    }
}
