/*
 * Points the shared authenticated start at RefreshAllResponseStatusesJob. A null or blank stored
 * token makes execute skip it, so nothing starts.
 */
package app.jobs3

import app.job.JobKey
import app.jobs.JobScheduler
import app.provider.scoped.RefreshAllResponseStatusesJob
import app.storage.StringStorage

class ResponseStatusesRefreshJob(
    jobExecutor: JobScheduler,
    authTokenProviderContract: StringStorage,
) : AuthenticatedJob(
    jobExecutor = jobExecutor,
    authTokenProviderContract = authTokenProviderContract,
) {

    override val jobKey: JobKey
        get() = JobKey.PeriodicalAuthKey(RefreshAllResponseStatusesJob::class.java)
}
