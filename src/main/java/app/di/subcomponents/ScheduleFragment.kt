/*
 * Hosts the schedule screen: a tab pager of schedule pages, an empty state and three stage cards,
 * all fed by ScheduleViewModel. On attach it observes uiState and events and asks the view model
 * to load. The views are wired later, in onViewCreated. handleState routes each event to a binder
 * that fills a card, rebuilds the tabs or stops the refresh spinners, while uiState feeds one
 * card. Tab pages come from ScheduleTabsAdapter, which setupTabs must create before any
 * TrackConfigEvent reaches bindSchedule.
 */
package app.di.subcomponents

import android.os.Bundle
import android.view.View
import androidx.annotation.LayoutRes
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.viewpager.widget.ViewPager
import app.emptystate.EmptyStateType
import app.schedule.tab.ScheduleTab
import app.schedule.tab.ScheduleTabsAdapter
import app.schedule.tab.ScheduleTabsAdapter.ScheduleTabsConfig
import app.ui.base.BaseViewFragment
import com.cilabs.conf.ces.R
import app.ui.binding2.MeetingsTabsBinding as FragmentScheduleBinding
import com.sylebex.ui.common.view.StageView
import com.sylebex.ui.feature.schedule.recommended.RecommendedScheduleActivity
import com.sylebex.ui.feature.schedule.user.MyScheduleActivity
import com.sylebex.view.EmptyStateView
import com.sylebex.view.PrimaryNonSensibleSwipeRefreshLayout
import com.google.android.material.tabs.TabLayout
import schedule.ScheduleType
import util.viewBinding
import views.VisibilitySwitcher

class ScheduleFragment(@LayoutRes override val layoutResId: Int) : BaseViewFragment() {

    /**
     * The no-argument constructor, used by newInstance, fixes the layout to fragment_schedule.
     */
    constructor() : this(R.layout.fragment_schedule)

    private val viewModel by viewModels<ScheduleViewModel>()
    override val binding by viewBinding(FragmentScheduleBinding::bind)

    /**
     * Each view is taken from the binding on first access and kept after that.
     */
    private val refreshLayout: PrimaryNonSensibleSwipeRefreshLayout by lazy { binding.swipeToRefreshLayout }
    private val emptyView: EmptyStateView by lazy { binding.emptyView }
    private val viewPager: ViewPager by lazy { binding.viewPager }
    private val tabLayout: TabLayout by lazy { binding.tabLayout }

    private val myScheduleView: StageView by lazy { binding.myScheduleStageView }
    private val recommendedView: StageView by lazy { binding.meetingsStageView }
    private val meetingView: StageView by lazy { binding.recommendedForMeStageView }

    /**
     * Created in setupTabs; it is lateinit, so reading it before onViewCreated throws.
     */
    private lateinit var scheduleTabsAdapter: ScheduleTabsAdapter

    override fun onPostAttach() {
        // uiState only drives the card held in meetingView; every other card and the tabs are
        // driven by events.
        viewModel.uiState.observe(this, this::bindRecommendedView)
        viewModel.events.observe(this, this::handleState)
        viewModel.loadUiState()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        bindRefreshListeners()
        setupTabs()
        emptyView.setEmptyScreenState(EmptyStateType.CONFERENCE_SCHEDULE)
    }

    override val screenName: String get() {
        return getString(R.string.fragment_schedule)
    }

    private fun bindRefreshListeners() {
        // Both refresh gestures start the same reload; in this file only RefreshFailedEvent clears
        // the spinners, through hideRefreshing.
        refreshLayout.setOnRefreshListener { viewModel.refreshAll() }
        emptyView.setOnRefreshListener { viewModel.refreshAll() }
    }

    private fun setupTabs() {
        scheduleTabsAdapter = ScheduleTabsAdapter(childFragmentManager)

        viewPager.adapter = scheduleTabsAdapter
        // Fixed mode with fill gravity spreads the tabs across the full width; bindSchedule adds
        // at most two.
        tabLayout.tabMode = TabLayout.MODE_FIXED
        tabLayout.tabGravity = TabLayout.GRAVITY_FILL
        tabLayout.setupWithViewPager(viewPager)
    }

    /**
     * Fills the card held in recommendedView from a CalendarEvent's avatar URL, name and calendar
     * URL. visible keeps its default of true because handleState never passes it. A tap opens
     * MyScheduleActivity with no schedule type.
     */
    private fun bindStageView(recommendedNum: String?,
                              recommendedTalk: String,
                              recommendedTalkTitle: String?,
                              visible: Boolean = true
    ) {

        recommendedView.isVisible = visible
        recommendedView.setUser(recommendedNum, recommendedTalk, recommendedTalkTitle)
        recommendedView.setOnClickListener { openAllSchedules() }
    }

    private fun bindRecommendedView(uiState: ScheduleViewModel.UiState) {
        meetingView.isVisible = uiState.meetingsVisible
        meetingView.setOnClickListener { openMySchedule() }
        meetingView.setStage(getString(R.string.schedule_recommended_icon), uiState.meetingsTitle)
    }

    private fun openMySchedule() {
        requireActivity().startActivity(MyScheduleActivity.createIntent(requireContext(), ScheduleType.MEETINGS))
    }

    private fun openRecommendedSchedule() {
        requireActivity().startActivity(RecommendedScheduleActivity.createIntent(requireContext()))
    }

    /**
     * Shows or hides the card in myScheduleView from a ShowMeetingsEvent; a tap opens
     * RecommendedScheduleActivity.
     */
    private fun bindMeetingView(visible: Boolean, text: String) {
        myScheduleView.isVisible = visible
        myScheduleView.setOnClickListener { openRecommendedSchedule() }
        myScheduleView.setStage(getString(R.string.schedule_meeting), text)
    }

    private fun openAllSchedules() {
        requireActivity().startActivity(MyScheduleActivity.createIntent(requireContext()))
    }

    private fun updateTabVisibility(tabsConfig: ScheduleTabsConfig) {
        if (tabsConfig.hasTracks && tabsConfig.hasProgrammes) {
            tabLayout.isVisible = true
        } else {
            // With fewer than two tab kinds, the pager goes back to page 0 so it is not left on a
            // removed second page, and the tab strip is hidden.
            viewPager.currentItem = 0
            tabLayout.isVisible = false
        }
    }

    /**
     * showEmptyState arrives here as visible. When it is false, the tabs are rebuilt from the
     * config, with tracks at index 0 and programmes at index 1. Example: hasTracks true and
     * hasProgrammes false gives one tab (tracks, 0). updateTabVisibility then moves the pager to
     * page 0 and hides the tab strip that was made visible a few lines earlier.
     */
    private fun bindSchedule(visible: Boolean, tabsConfig: ScheduleTabsConfig) {

        if (visible) {
            VisibilitySwitcher.show(emptyView, tabLayout, viewPager)
        } else {
            VisibilitySwitcher.show(viewPager, emptyView)
            tabLayout.isVisible = true
            val tabs = mutableListOf<ScheduleTab>()
            if (tabsConfig.hasTracks) tabs.add(ScheduleTab(tabsConfig.tracksTitle, 0))
            if (tabsConfig.hasProgrammes) tabs.add(ScheduleTab(tabsConfig.programmesTitle, 1))
            // The adapter is cleared, refilled and then notified, so pages do not pile up across
            // repeated TrackConfigEvents.
            scheduleTabsAdapter.also { adapter ->
                adapter.clear()
                adapter.addPages(tabs)
                adapter.notifyDataSetChanged()
            }
        }

        updateTabVisibility(tabsConfig)
    }

    private fun hideRefreshing() {
        refreshLayout.setRefreshing(false)
        emptyView.setRefreshing(false)
    }

    /**
     * Sends each event to its binder; a null event does nothing.
     */
    private fun handleState(event: ScheduleViewModel.ScheduleEvent?) {
        when (event) {
            is ScheduleViewModel.ScheduleEvent.CalendarEvent -> bindStageView(event.avatarUrl,
                    event.name,
                    event.calendarUrl
            )
            is ScheduleViewModel.ScheduleEvent.ShowMeetingsEvent -> bindMeetingView(event.visible, event.title)
            is ScheduleViewModel.ScheduleEvent.TrackConfigEvent -> bindSchedule(event.showEmptyState, event.config)
            ScheduleViewModel.ScheduleEvent.RefreshFailedEvent -> hideRefreshing()
            null -> Unit
        }
    }

    companion object {
        fun newInstance() = ScheduleFragment()
    }
}
