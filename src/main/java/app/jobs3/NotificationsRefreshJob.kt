/*
 * Authenticated job for RefreshNotificationsJob. The inherited execute hands that class to
 * startJobs only while a non-blank auth token is stored.
 */
package app.jobs3

import app.job.JobKey
import app.job2.RefreshNotificationsJob
import app.jobs.JobScheduler
import app.storage.StringStorage

class NotificationsRefreshJob(
    jobExecutor: JobScheduler,
    authTokenProviderContract: StringStorage,
) : AuthenticatedJob(
    jobExecutor = jobExecutor,
    authTokenProviderContract = authTokenProviderContract,
) {

    override val jobKey: JobKey
        get() = JobKey.PeriodicalAuthKey(RefreshNotificationsJob::class.java)
}
