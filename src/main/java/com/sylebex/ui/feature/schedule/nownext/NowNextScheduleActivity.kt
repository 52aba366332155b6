/*
 * Shows the now-and-next schedule on the shared ScheduleActivity, with a presenter of type
 * NowNextScheduleFragment, now/next header badges and a timeslot empty state. onCreate puts a
 * single title string on the tab adapter. initViews wraps the base presenter factory so each
 * presenter it builds is passed to injectMediaView first.
 */
package com.sylebex.ui.feature.schedule.nownext

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.cilabs.conf.ces.R
import com.sylebex.view.EmptyStateView
import app.emptystate.EmptyStateType
import app.injection.ActivityComponent
import app.nownext.NowNextScheduleFragment
import nucleus5.factory.RequiresPresenter
import app.resid.ResourceIds
import schedule4.ScheduleActivity
import app.talks.ui.TalkItemViewHolder

@RequiresPresenter(NowNextScheduleFragment::class)
class NowNextScheduleActivity : ScheduleActivity<NowNextScheduleFragment>() {

    override val isTwoPane = true
    override val decorationType = TalkItemViewHolder.Badge.NOW_NEXT_HEADERS

    override fun setupEmptyState() {
        super.setupEmptyState()
        findViewById<EmptyStateView>(R.id.emptyView).setEmptyScreenState(EmptyStateType.TIMESLOTS)
    }

    override fun attachNavigator(activityComponent: ActivityComponent) {
        activityComponent.injectNowNextScheduleActivity(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This is assigned only after super.onCreate, so the base setup has already run. The today
        // title string is then stored on the adapter as overrideTitle.
        scheduleTabsAdapter.overrideTitle = getString(R.string.schedule_now_next_today_title)
    }

    override fun initViews() {
        // The default factory is kept so the replacing factory can still create the presenter through it
        val defaultFactory = super.getPresenterFactory()
        providePresenterFactory {
            (defaultFactory.createPresenter() as NowNextScheduleFragment).also {
                activityComponent.injectMediaView(it)
            }
        }
    }

    companion object NowNextScheduleIntentFactory {

        /**
         * The activity reads no extras, so the intent names only this class.
         */
        fun createIntent(context: Context): Intent {
            return Intent(context, NowNextScheduleActivity::class.java)
        }
    }
}
