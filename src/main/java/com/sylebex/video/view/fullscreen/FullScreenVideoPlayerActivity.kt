/*
 * Shows a video full screen. createIntent packs three optional URLs, which the activity reads back
 * from its extras and hands to a player fragment in full-screen mode. System bars are hidden
 * whenever the window gains focus. The launching screen gets a result intent carrying either a
 * continue-playing flag or a picture-in-picture request. Back presses reset the shared video mode
 * and go to the player fragment before the default handling.
 */
package com.sylebex.video.view.fullscreen

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import app.ui.base.BaseActivity2
import com.cilabs.conf.ces.R
import app.video.VideoMode
import navigation.BackPressHandler
import app.player.VideoPlayerFragment
import app.chat.repository.VideoModeViewModel

class FullScreenVideoPlayerActivity : BaseActivity2(), BackPressHandler {

    /**
     * Read on first access; null when the extra was not supplied.
     */
    private val livestreamUrl: String? by lazy {
        intent.getStringExtra(LIVESTREAM_URL_KEY)
    }

    private val vimeoUrl: String? by lazy {
        intent.getStringExtra(VIMEO_URL_KEY)
    }

    private val staticVideoUrl: String? by lazy {
        intent.getStringExtra(STATIC_VIDEO_URL_KEY)
    }

    private val viewModel: VideoModeViewModel by viewModels()

    override fun initializeViews() {}

    override fun animateEnter() {}

    override fun animateExit() {}

    override val screenName: String get() {
        return "FullScreenVideoPlayer"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_fullscreen_video_player)

        // On recreation the fragment manager restores the existing player fragment, so one is only
        // added on first creation.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .replace(
                    R.id.playerContainer,
                    VideoPlayerFragment.newInstance(vimeoUrl, livestreamUrl, VideoMode.FULL_SCREEN, staticVideoUrl)
                )
                .disallowAddToBackStack()
                .commit()
        }
    }

    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        // The flags are applied again each time the window regains focus, not only once at
        // startup.
        if (hasFocus) hideSystemUi()
    }

    private fun hideSystemUi() {
        window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_STABLE or
                View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION or
                View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or
                View.SYSTEM_UI_FLAG_HIDE_NAVIGATION or
                View.SYSTEM_UI_FLAG_FULLSCREEN or
                View.SYSTEM_UI_FLAG_IMMERSIVE
    }

    /**
     * Returns RESULT_OK with the continue-playing flag under a private key, then closes, so only
     * this class's key names the extra.
     */
    fun finishWithResult(shouldContinuePlaying: Boolean) {
        Intent().apply { putExtra(SHOULD_CONTINUE_PLAYING_KEY, shouldContinuePlaying) }.also {
            setResult(Activity.RESULT_OK, it)
            finish()
        }
    }

    fun finishWithPictureInPicture() {
        Intent().apply { putExtra(SHOULD_ENTER_PIP_KEY, true) }.also {
            setResult(Activity.RESULT_OK, it)
            finish()
        }
    }

    override fun onBackPressed() {
        // The order is reset the mode, let the player fragment react, then let super finish the
        // activity.
        viewModel.resetVideoMode()
        (supportFragmentManager.findFragmentById(R.id.playerContainer) as? BackPressHandler)?.onBackPressed()
        super.onBackPressed()
    }

    companion object {

        private const val LIVESTREAM_URL_KEY = "livestream_url"

        private const val VIMEO_URL_KEY = "vimeo_url"

        private const val STATIC_VIDEO_URL_KEY = "staticvideo_url"

        private const val SHOULD_CONTINUE_PLAYING_KEY = "should_continue_playing"

        private const val SHOULD_ENTER_PIP_KEY = "should_enter_picture_in_picture"

        /**
         * Any URL may be null; a null extra is read back as null by the lazy properties.
         */
        fun createIntent(context: Context, livestreamUrl: String?, vimeoUrl: String?, staticVideoUrl: String?): Intent {
            return Intent(context, FullScreenVideoPlayerActivity::class.java).apply {
                putExtra(LIVESTREAM_URL_KEY, livestreamUrl)
                putExtra(STATIC_VIDEO_URL_KEY, staticVideoUrl)
                putExtra(VIMEO_URL_KEY, vimeoUrl)
            }
        }
    }
}
