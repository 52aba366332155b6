/*
 * Shows the recommended schedule on the shared ScheduleActivity with a RecommendedScheduleScreen
 * presenter, a two-pane layout, live-now badges and a timeslot empty state. initViews wraps the
 * base presenter factory so each presenter it builds passes through injectAddToMyScheduleView
 * before use.
 */
package com.sylebex.ui.feature.schedule.recommended

import android.content.Context
import android.content.Intent
import com.cilabs.conf.ces.R
import com.sylebex.view.EmptyStateView
import app.emptystate.EmptyStateType
import app.injection.ActivityComponent
import nucleus5.factory.RequiresPresenter
import app.schedule.recommended.RecommendedScheduleScreen
import app.resid.ResourceIds
import schedule4.ScheduleActivity
import app.talks.ui.TalkItemViewHolder

@RequiresPresenter(RecommendedScheduleScreen::class)
class RecommendedScheduleActivity : ScheduleActivity<RecommendedScheduleScreen>() {

    override val isTwoPane = true
    override val decorationType = TalkItemViewHolder.Badge.LIVE_NOW_ICON

    override fun setupEmptyState() {
        super.setupEmptyState()
        findViewById<EmptyStateView>(R.id.emptyView).setEmptyScreenState(EmptyStateType.TIMESLOTS)
    }

    override fun attachNavigator(activityComponent: ActivityComponent) {
        activityComponent.injectRecommendedScheduleActivity(this)
    }

    override fun initViews() {
        // The default factory is kept so the replacing factory can still create the presenter through it
        val defaultFactory = super.getPresenterFactory()
        providePresenterFactory {
            (defaultFactory.createPresenter() as RecommendedScheduleScreen).also {
                activityComponent.injectAddToMyScheduleView(it)
            }
        }
    }

    companion object RecommendedScheduleIntentFactory {

        /**
         * The activity reads no extras, so the intent names only this class.
         */
        fun createIntent(context: Context): Intent {
            return Intent(context, RecommendedScheduleActivity::class.java)
        }
    }
}
