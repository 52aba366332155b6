/*
 * Shows either the user's own schedule or their meetings on the shared ScheduleActivity, chosen by
 * a ScheduleType intent extra. createIntent stores the type, the wrapped presenter factory copies
 * it onto each MyScheduleFragmentPresenter, and setupEmptyState reads it back from the presenter
 * to pick the empty-state screen. This screen also supplies its own pager adapter. It adds a
 * new-meeting button that asks the presenter to open event creation, and the button is enabled
 * only while the network is connected.
 */
package com.sylebex.ui.feature.schedule.user

import android.content.Context
import android.content.Intent
import com.cilabs.conf.ces.R
import android.view.View
import com.sylebex.view.EmptyStateView
import com.google.android.material.floatingactionbutton.FloatingActionButton
import app.emptystate.EmptyStateType
import app.injection.ActivityComponent
import app.schedule4.MyScheduleFragmentPresenter
import app.schedule4.SchedulePagerAdapter
import network.NetworkState
import nucleus5.factory.RequiresPresenter
import app.resid.ResourceIds
import schedule4.ScheduleActivity
import schedule.ScheduleType
import schedule3.ScheduleDatePagerAdapter
import app.talks.ui.TalkItemViewHolder

@RequiresPresenter(MyScheduleFragmentPresenter::class)
class MyScheduleActivity : ScheduleActivity<MyScheduleFragmentPresenter>() {

    override val isTwoPane = true
    override val decorationType = TalkItemViewHolder.Badge.NOW_NEXT_ITEM_DECORATION

    /**
     * Replaces the base adapter with a SchedulePagerAdapter built from this activity's fragment
     * manager, date utils, pane mode and badge type.
     */
    override fun createScheduleTabsAdapter(): ScheduleDatePagerAdapter {
        return SchedulePagerAdapter(supportFragmentManager, dateUtils, isTwoPane, decorationType)
    }

    override fun setupEmptyState() {
        super.setupEmptyState()

        // Reads scheduleType from the presenter, so the presenter built in initViews must already
        // exist when this runs. As a when expression without else, it must cover every
        // ScheduleType. For example, MEETINGS gives MY_MEETINGS.
        val emptyScreenType = when (presenter.scheduleType) {
            ScheduleType.MY_SCHEDULE -> EmptyStateType.PERSONAL_SCHEDULE
            ScheduleType.MEETINGS -> EmptyStateType.MY_MEETINGS
        }

        findViewById<EmptyStateView>(R.id.emptyView)
                .setEmptyScreenState(emptyScreenType)
    }

    /**
     * Makes the button visible and routes its clicks to onNewMeetingClicked. Its enabled state is
     * set separately by onNetworkStateUpdated.
     */
    fun showNewMeetingFab() {
        findViewById<FloatingActionButton>(R.id.newMeetingFab)
            .apply { visibility = View.VISIBLE }
            .setOnClickListener(this::onNewMeetingClicked)
    }

    override fun attachNavigator(activityComponent: ActivityComponent) {
        activityComponent.injectMyScheduleActivity(this)
    }

    override fun onNetworkStateUpdated(currentNetworkState: NetworkState) {
        super.onNetworkStateUpdated(currentNetworkState)
        // The button is enabled only for CONNECTED. Every other network state disables it, but it
        // stays visible.
        findViewById<FloatingActionButton>(R.id.newMeetingFab)
            .isEnabled = currentNetworkState == NetworkState.CONNECTED
    }

    private fun onNewMeetingClicked(view: View) {
        presenter.openCreateEvent()
    }

    override fun initViews() {
        // The default factory is kept so the replacing factory can still create the presenter through it
        val defaultFactory = super.getPresenterFactory()
        providePresenterFactory {
            (defaultFactory.createPresenter() as MyScheduleFragmentPresenter).also {
                // Requires the extra written by createIntent. The non-null cast throws if the
                // extra is missing or holds another type.
                val scheduleType = intent.getSerializableExtra(EXTRA_USER_SCHEDULE_TYPE) as ScheduleType
                it.scheduleType = scheduleType
                activityComponent.injectPushService(it)
            }
        }
    }

    companion object MyScheduleIntentFactory {

        private const val EXTRA_USER_SCHEDULE_TYPE = "extra:user_schedule_type"

        /**
         * The type defaults to MY_SCHEDULE, so a caller passing only a context still writes the
         * extra that initViews reads.
         */
        fun createIntent(context: Context, scheduleType: ScheduleType = ScheduleType.MY_SCHEDULE): Intent {
            return Intent(context, MyScheduleActivity::class.java).also {
                it.putExtra(EXTRA_USER_SCHEDULE_TYPE, scheduleType)
            }
        }
    }
}
