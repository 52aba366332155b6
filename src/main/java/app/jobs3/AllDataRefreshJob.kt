/*
 * Authenticated job whose key wraps RefreshAllJob. AuthenticatedJob.execute starts that class only
 * when the stored auth token is not null or blank.
 */
package app.jobs3

import app.job.JobKey
import app.jobs.JobScheduler
import app.jobs4.RefreshAllJob
import app.storage.StringStorage

class AllDataRefreshJob(
    jobExecutor: JobScheduler,
    authTokenProviderContract: StringStorage,
) : AuthenticatedJob(
    jobExecutor = jobExecutor,
    authTokenProviderContract = authTokenProviderContract,
) {

    override val jobKey: JobKey
        get() = JobKey.PeriodicalAuthKey(RefreshAllJob::class.java)
}
