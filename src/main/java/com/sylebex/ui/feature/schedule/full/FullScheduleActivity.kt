/*
 * Shows the schedule screen backed by FullSchedulePresenter by overriding ScheduleActivity's
 * hooks: it sets a two-pane layout, live-now badges and a timeslot empty state. initViews wraps
 * the base presenter factory, so each presenter it builds is passed to injectScheduleView before
 * it is handed back.
 */
package com.sylebex.ui.feature.schedule.full

import android.content.Context
import android.content.Intent
import com.cilabs.conf.ces.R
import com.sylebex.view.EmptyStateView
import app.emptystate.EmptyStateType
import schedule5.FullSchedulePresenter
import app.injection.ActivityComponent
import nucleus5.factory.RequiresPresenter
import app.resid.ResourceIds
import schedule4.ScheduleActivity
import app.talks.ui.TalkItemViewHolder

@RequiresPresenter(FullSchedulePresenter::class)
class FullScheduleActivity : ScheduleActivity<FullSchedulePresenter>() {

    override val isTwoPane = true
    override val decorationType = TalkItemViewHolder.Badge.LIVE_NOW_ICON

    override fun setupEmptyState() {
        super.setupEmptyState()
        findViewById<EmptyStateView>(R.id.emptyView).setEmptyScreenState(EmptyStateType.TIMESLOTS)
    }

    override fun attachNavigator(activityComponent: ActivityComponent) {
        activityComponent.injectFullScheduleActivity(this)
    }

    override fun initViews() {
        // The default factory is kept so the replacing factory can still create the presenter through it
        val defaultFactory = super.getPresenterFactory()
        providePresenterFactory {
            (defaultFactory.createPresenter() as FullSchedulePresenter).also {
                activityComponent.injectScheduleView(it)
            }
        }
    }

    companion object FullScheduleIntentFactory {

        /**
         * The activity reads no extras, so the intent carries only the target class.
         */
        fun createIntent(context: Context): Intent {
            return Intent(context, FullScheduleActivity::class.java)
        }
    }
}
