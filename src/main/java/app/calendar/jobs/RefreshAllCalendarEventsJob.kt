/*
 * Background job that refreshes all calendar events by calling the data source's execute with
 * Unit, with the project's IO scheduler helper applied to the result.
 */
package app.calendar.jobs

import app.calendar3.CalendarEventDataSource
import app.common.applyIoSchedulersCompletable
import com.sylebex.domain.background.job.BackgroundJob
import io.reactivex.Completable

class RefreshAllCalendarEventsJob(private val refreshAllCalendarEventsUseCase: CalendarEventDataSource) :
    BackgroundJob() {

    override fun createJob(): Completable {
        return refreshAllCalendarEventsUseCase.execute(Unit).applyIoSchedulersCompletable()
    }
}
