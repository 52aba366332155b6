package com.sylebex.video.view.pictureinpicture

import android.annotation.SuppressLint
import android.app.PictureInPictureParams
import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.os.Bundle
import androidx.activity.viewModels
import app.ui.base.BaseActivity2
import com.cilabs.conf.ces.R
import app.volume.PlaybackItem
//LEFT-OUT: import video.PictureInPicturePlayerFragment
import video.ResetVideoStateViewModel

class PictureInPicturePlayerActivity : BaseActivity2() {

    private val videoSource: PlaybackItem? by lazy {
        intent.getParcelableExtra(VIDEO_SOURCE_KEY)
    }

    private val viewModel: ResetVideoStateViewModel by viewModels()

    /**
     * Set in onStop and cleared in onResume, so a mode change can tell whether the activity is no
     * longer visible.
     */
    private var wasStopped: Boolean = false

    override val screenName: String get() {
        return getString(R.string.activity_picture_in_picture)
    }

    override fun initializeViews() {}

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_fullscreen_video_player)

        if (savedInstanceState == null) {
            // Without a source no fragment is added, but the activity still enters
            // picture-in-picture.
            videoSource?.let {
                supportFragmentManager.beginTransaction()
                    .replace(
                        R.id.playerContainer,
//LEFT-OUT:                         PictureInPicturePlayerFragment.newInstance(it)
                        throw IllegalStateException("PictureInPicturePlayerFragment is not in the build yet")
                    )
                    .disallowAddToBackStack()
                    .commit()
            }
        }
        // Runs on every creation, including recreation, so the activity always starts in
        // picture-in-picture.
        enterPip()
    }

    override fun onStop() {
        wasStopped = true
        super.onStop()
    }

    override fun onResume() {
        wasStopped = false
        super.onResume()
    }

    /**
     * Back never finishes here; it only re-enters picture-in-picture.
     */
    override fun onBackPressed() {
        enterPip()
    }

    /**
     * PictureInPictureParams needs API level 26 or later.
     */
    @SuppressLint("NewApi")
    fun enterPip() {
        enterPictureInPictureMode(PictureInPictureParams.Builder().build())

    }

    override fun onPictureInPictureModeChanged(isInPictureInPictureMode: Boolean, newConfig: Configuration) {
        // When the PiP window is closed, the activity is stopped before this callback, so the
        // shared video state is reset only then.
        if (wasStopped) {
            viewModel.reset()
        }
        super.onPictureInPictureModeChanged(isInPictureInPictureMode, newConfig)
    }

    companion object {

        private const val VIDEO_SOURCE_KEY = "video_source"

        fun createIntent(context: Context, videoSource: PlaybackItem): Intent {
            return Intent(context, PictureInPicturePlayerActivity::class.java).apply {
                putExtra(VIDEO_SOURCE_KEY, videoSource)
            }
        }
    }

}
