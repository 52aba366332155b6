/*
 * Configures the schedule presenter for the search item screen. It uses a fixed title resource and
 * query parameters limited to publicly available calendar events, and takes its raw slots from all
 * public calendar events. Refreshing runs the track refresh first and the calendar refresh only
 * after it completes, so an error in the first skips the second.
 */
package ui.search.schedule

import com.cilabs.conf.ces.R
import com.sylebex.ui.feature.search.schedule.SearchScheduleItemActivity
import app.schedule6.ScheduleQueryParams
import app.di.session.ProfileRepository
import app.schedule.track.ScheduleTrackRefresher
import app.calendar3.CalendarEventStore
import schedule2.TimedEvent
import schedule4.ActivityTitle
import schedule4.SchedulePresenter
import javax.inject.Inject

class SearchScheduleItemFragment: SchedulePresenter<SearchScheduleItemActivity>() {

    /**
     * These are field-injected, so injection must happen before the refresh or slot methods run.
     */
    @Inject
    lateinit var trackingSender: ProfileRepository
    @Inject
    lateinit var refreshAllScheduleTrackUseCase: ScheduleTrackRefresher
    @Inject
    lateinit var calendarEventProviderContract: CalendarEventStore

    private val titleConfig = ActivityTitle.TitleResource(R.string.activity_search_schedule_item)
    private val queryParams = ScheduleQueryParams(
            isPublicAvailableCalendarEventOnly = true
    )

    override fun getActivityTitle(): ActivityTitle {
        return titleConfig
    }

    override fun getQueryParams(): ScheduleQueryParams = queryParams

    override fun getRefreshCompletable(): io.reactivex.Completable = refreshAllScheduleTrackUseCase.execute(Unit).andThen(calendarEventProviderContract.refresh())

    override fun getRawSlots(): io.reactivex.Observable<List<TimedEvent>> {
        return calendarEventProviderContract.getAllPublicAvailable().map<List<TimedEvent>> { it }
    }
}
