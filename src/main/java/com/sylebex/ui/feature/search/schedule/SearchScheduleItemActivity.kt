/*
 * Shows schedule search results on a date-paged schedule screen built on ScheduleActivity. The two
 * private flags feed isTwoPane and decorationType, and the adapter factory passes both on. The
 * presenter factory is wrapped so the navigator receives each new presenter.
 */
package com.sylebex.ui.feature.search.schedule

import app.emptystate.EmptyStateType
import app.injection.ActivityComponent
import app.talks.ui.TalkItemViewHolder
import com.sylebex.view.EmptyStateView
import nucleus5.factory.RequiresPresenter
import app.resid.ResourceIds
import schedule3.ScheduleDatePagerAdapter
import schedule4.ScheduleActivity
import ui.search.schedule.SearchScheduleItemFragment
import ui.search.schedule.SearchSchedulePagerAdapter

@RequiresPresenter(SearchScheduleItemFragment::class)
class SearchScheduleItemActivity : ScheduleActivity<SearchScheduleItemFragment>() {
    /**
     * Always true, because liveNowEnabled is a constant.
     */
    override val isTwoPane: Boolean
        get() = liveNowEnabled

    override val decorationType: TalkItemViewHolder.Badge
        get() = liveStatusIcon

    override fun createScheduleTabsAdapter(): ScheduleDatePagerAdapter {
        // Built from the two overridden properties, so the pages get two-pane mode and the
        // LIVE_NOW_ICON badge.
        return SearchSchedulePagerAdapter(supportFragmentManager, dateUtils, isTwoPane, decorationType)
    }

    override fun setupEmptyState() {
        super.setupEmptyState()
        // Runs after the base setup, so the TIMESLOTS state is the one left on the view.
        findViewById<EmptyStateView>(ResourceIds.emptyState).setEmptyScreenState(EmptyStateType.TIMESLOTS)
    }

    override fun attachNavigator(activityComponent: ActivityComponent) {
        activityComponent.injectSearchScheduleItemActivity(this)
    }

    override fun initViews() {
        val presenterFactory = super.getPresenterFactory()
        // Keeps the base factory and wraps it, so each presenter it creates is handed to
        // navigator.injectMyScheduleView before it is returned.
        setPresenterFactory {
            presenterFactory.createPresenter().also {
                navigator.injectMyScheduleView(it)
            }
        }
    }

    private val liveNowEnabled: Boolean = true

    private val liveStatusIcon: TalkItemViewHolder.Badge = TalkItemViewHolder.Badge.LIVE_NOW_ICON

    companion object
}
