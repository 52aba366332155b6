/*
 * Key wraps RefreshAllLocationsJob. The shared execute starts that job only when a non-blank auth
 * token is present, and otherwise starts nothing.
 */
package app.jobs3

import app.job.JobKey
import app.jobs.JobScheduler
import app.location.RefreshAllLocationsJob
import app.storage.StringStorage

class LocationsRefreshJob(
    jobExecutor: JobScheduler,
    authTokenProviderContract: StringStorage,
) : AuthenticatedJob(
    jobExecutor = jobExecutor,
    authTokenProviderContract = authTokenProviderContract,
) {

    override val jobKey: JobKey
        get() = JobKey.PeriodicalAuthKey(RefreshAllLocationsJob::class.java)
}
