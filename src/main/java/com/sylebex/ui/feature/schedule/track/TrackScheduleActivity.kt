/*
 * Shows one track's schedule in a single-pane layout with now/next item decoration and a video
 * player header. The track id travels as an intent extra written by createIntent, is read lazily,
 * and is copied onto each TrackSchedulePresenter the wrapped factory builds. showHeader swaps a
 * VideoPlayerFragment into the header container, and back presses reach that fragment before the
 * activity's own handling.
 */
package com.sylebex.ui.feature.schedule.track

import android.content.Context
import android.content.Intent
import com.cilabs.conf.ces.R
import com.sylebex.view.EmptyStateView
import app.emptystate.EmptyStateType
import app.injection.ActivityComponent
import nucleus5.factory.RequiresPresenter
import app.player.VideoPlayerFragment
import app.resid.ResourceIds
import schedule4.ScheduleActivity
import app.talks.ui.TalkItemViewHolder
import app.schedule.track.TrackSchedulePresenter
import app.video.VideoMode

@RequiresPresenter(TrackSchedulePresenter::class)
class TrackScheduleActivity : ScheduleActivity<TrackSchedulePresenter>() {

    override val isTwoPane = false
    override val decorationType = TalkItemViewHolder.Badge.NOW_NEXT_ITEM_DECORATION

    /**
     * This is read from the intent on first access, which in this class happens only inside the
     * presenter factory. It is null when the intent lacks the extra.
     */
    private val trackId by lazy { intent.getStringExtra(EXTRA_TRACK_ID) }

    override fun setupEmptyState() {
        super.setupEmptyState()
        findViewById<EmptyStateView>(R.id.emptyView).setEmptyScreenState(EmptyStateType.TIMESLOTS)
    }

    /**
     * Each call replaces whatever is in headerView with a new player in NORMAL mode, passing
     * videoId as the livestream URL even when it is null. The transaction is kept off the back
     * stack, so pressing back does not undo it.
     */
    fun showHeader(videoId: String?) {
        supportFragmentManager.beginTransaction()
                .replace(R.id.headerView, VideoPlayerFragment.newInstance(livestreamUrl = videoId, initialVideoMode = VideoMode.NORMAL))
                .disallowAddToBackStack()
                .commit()
    }

    override fun attachNavigator(activityComponent: ActivityComponent) {
        activityComponent.injectTrackScheduleActivity(this)
    }

    override fun onBackPressed() {
        // Back is forwarded to the first attached VideoPlayerFragment, if one exists. The default
        // back handling then runs in every case.
        supportFragmentManager.fragments
                .firstOrNull { it -> it is VideoPlayerFragment }
                ?.let { (it as VideoPlayerFragment).onBackPressed() }
        super.onBackPressed()
    }

    override fun initViews() {
        // The default factory is kept so the replacing factory can still create the presenter through it
        val defaultFactory = super.getPresenterFactory()
        providePresenterFactory {
            (defaultFactory.createPresenter() as TrackSchedulePresenter).also {
                activityComponent.injectProfileView(it)
                // A missing extra reaches the presenter as an empty string instead of null.
                it.trackId = trackId ?: ""
            }
        }
    }

    companion object TrackScheduleIntentFactory {

        /**
         * createIntent and the trackId reader both use this key, so they must match for the id to
         * arrive.
         */
        private const val EXTRA_TRACK_ID = "extra:track_id"

        fun createIntent(context: Context, trackId: String): Intent {
            return Intent(context, TrackScheduleActivity::class.java).also {
                it.putExtra(EXTRA_TRACK_ID, trackId)
            }
        }
    }

}
