/*
 * Key wraps RefreshAllCalendarEventsJob. The inherited execute starts that class only when a
 * non-blank auth token is stored, and otherwise does nothing.
 */
package app.jobs3

import app.calendar.jobs.RefreshAllCalendarEventsJob
import app.job.JobKey
import app.jobs.JobScheduler
import app.storage.StringStorage

class CalendarEventsRefreshJob(
    jobExecutor: JobScheduler,
    authTokenProviderContract: StringStorage,
) : AuthenticatedJob(
    jobExecutor = jobExecutor,
    authTokenProviderContract = authTokenProviderContract,
) {

    override val jobKey: JobKey
        get() = JobKey.PeriodicalAuthKey(RefreshAllCalendarEventsJob::class.java)
}
