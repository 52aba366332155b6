/*
 * Base activity for a schedule split into day tabs. onCreate inflates the layout, makes the
 * toolbar navigate back, builds the pager adapter through an overridable factory and links the tab
 * layout to the pager. It then runs the restoreState and setupEmptyState hooks. The presenter T,
 * which is also a ScheduleController, pushes days through showDays, which either shows the empty
 * view or fills the adapter and selects a day. Refresh requests go back to the presenter's
 * reloadSchedule, and hideRefreshing stops the indicators on every list fragment and on the empty
 * view.
 */
package schedule4

import android.os.Bundle
import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
import androidx.annotation.StringRes
import androidx.appcompat.widget.Toolbar
import androidx.core.util.forEach
import androidx.viewpager.widget.ViewPager
import app.emptystate.EmptyStateType
import app.mvp.Presenter
import schedule3.ScheduleDatePagerAdapter
import app.schedule3.ScheduleItemListFragment
import app.schedule6.ScheduleQueryParams
import app.talks.ui.TalkItemViewHolder
import app.ui.base.BaseSetupActivity
import com.cilabs.conf.ces.R
import com.sylebex.data.DateUtils
import com.sylebex.data.closestDateIndex
import com.sylebex.data.isToday
import com.sylebex.view.EmptyStateView
import com.google.android.material.tabs.TabLayout
import java.util.Date
import javax.inject.Inject

abstract class ScheduleActivity<T> : BaseSetupActivity<T>(),
    ScheduleRefreshListener, ScheduleView where T : Presenter<*>, T : ScheduleController {

    /**
     * Must be injected before onCreate, because createScheduleTabsAdapter reads it there.
     */
    @Inject
    lateinit var dateUtils: DateUtils

    /**
     * Assigned in onCreate. showDays and hideRefreshing both depend on it being set.
     */
    protected lateinit var scheduleTabsAdapter: ScheduleDatePagerAdapter

    /**
     * Passed to the adapter as showTimeSlots.
     */
    protected abstract val isTwoPane: Boolean

    /**
     * Passed to the adapter as timeIndicator.
     */
    protected abstract val decorationType: TalkItemViewHolder.Badge

    /**
     * Called once from onCreate. An override replaces the adapter used for every later day update.
     */
    open protected fun createScheduleTabsAdapter(): ScheduleDatePagerAdapter {

        return ScheduleDatePagerAdapter(
            supportFragmentManager,
            dateUtils = dateUtils,
            showTimeSlots = isTwoPane,
            timeIndicator = decorationType
        )
    }

    override fun getScreenName(): String = getString(R.string.activity_schedule)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_schedule)

        findViewById<Toolbar>(R.id.toolBar).setNavigationOnClickListener { this.onNavigationClick(it) }

        scheduleTabsAdapter = createScheduleTabsAdapter()

        findViewById<ViewPager>(R.id.viewPager).adapter = scheduleTabsAdapter
        // The true flag makes the tabs rebuild when the adapter's data changes, which showDays
        // relies on after notifyDataSetChanged.
        findViewById<TabLayout>(R.id.tabLayout).setupWithViewPager(findViewById<ViewPager>(R.id.viewPager), true)

        // Runs after the pager and adapter exist. The bundle is null on first creation.
        restoreState(savedInstanceState)
        setupEmptyState()
    }

    protected open fun restoreState(savedInstanceState: Bundle?) {
    }

    private fun onNavigationClick(view: View) {
        onBackPressed()
    }

    /**
     * Selects today's tab. If several dates count as today, the last one wins because the loop
     * does not stop. Example: with days [Mon, Tue (today), Wed], index 1 is selected. Without any
     * date for today, the index comes from closestDateIndex.
     */
    private fun showDayTabs(days: List<Date>) {
        var today = false

        days.forEachIndexed { index, date ->
            if (date.isToday()) {
                today = true

                findViewById<ViewPager>(R.id.viewPager).currentItem = index

            }
        }

        if (!today) {
            val index = closestDateIndex(days)

            findViewById<ViewPager>(R.id.viewPager).currentItem = index
        }
    }

    override fun showTitle(title: String) {
        setTitle(title)
    }

    override fun showTitleResource(@StringRes titleRes: Int) {
        setTitle(titleRes)
    }

    override fun setTitle(title: CharSequence) {
        super.setTitle(title)
        findViewById<Toolbar>(R.id.toolBar).title = title
    }

    override fun setTitle(titleId: Int) {
        super.setTitle(titleId)
        findViewById<Toolbar>(R.id.toolBar).setTitle(titleId)
    }

    /**
     * An empty list shows the empty view and hides the tabs. Otherwise five or fewer days use
     * fixed tabs and more days use scrolling tabs, so 5 days give MODE_FIXED and 6 give
     * MODE_SCROLLABLE. The adapter is updated before showDayTabs, so the selected index exists in
     * the pager.
     */
    override fun showDays(days: List<Date>, queryParams: ScheduleQueryParams) {
        if (days.isEmpty()) {
            findViewById<View>(R.id.emptyView).visibility = VISIBLE
            findViewById<View>(R.id.tabLayout).visibility = GONE
        } else {
            findViewById<View>(R.id.emptyView).visibility = GONE
            findViewById<TabLayout>(R.id.tabLayout).tabMode = if (days.size <= 5) {
                TabLayout.MODE_FIXED
            } else {
                TabLayout.MODE_SCROLLABLE
            }

            scheduleTabsAdapter.updateDates(days, queryParams)
            scheduleTabsAdapter.notifyDataSetChanged()
            findViewById<View>(R.id.tabLayout).visibility = VISIBLE

            showDayTabs(days)
        }
    }

    override fun hideRefreshing() {
        // Only fragments the adapter currently holds are reached, and the safe cast skips any that
        // are not ScheduleItemListFragment.
        val fragments = scheduleTabsAdapter.getFragments()
        fragments.forEach { _, fragment ->
            (fragment as? ScheduleItemListFragment)?.stopRefreshing()
        }

        val emptyView = findViewById<EmptyStateView>(R.id.emptyView)
        // The safe call covers a layout without this view, and refreshing is turned off only if it
        // is currently on.
        if (emptyView?.isRefreshing() == true) {
            emptyView.setRefreshing(false)
        }
    }

    /**
     * Entry point from ScheduleRefreshListener. It has the same effect as pulling to refresh on
     * the empty view.
     */
    override fun onRefresh() {
        presenter.reloadSchedule()
    }

    private fun onRefreshRequested() {
        presenter.reloadSchedule()
    }

    /**
     * Open hook called last in onCreate. The default shows the personal schedule empty state and
     * reloads on pull-to-refresh.
     */
    protected open fun setupEmptyState() {
        findViewById<EmptyStateView>(R.id.emptyView).setEmptyScreenState(EmptyStateType.PERSONAL_SCHEDULE)
        findViewById<EmptyStateView>(R.id.emptyView).setOnRefreshListener { onRefreshRequested() }
    }
}
