/*
 * Authenticated job keyed to RefreshDrawerDataJob. The inherited execute passes that class to
 * startJobs only while a non-blank auth token is stored.
 */
package app.jobs3

import app.di.forwarding.RefreshDrawerDataJob
import app.job.JobKey
import app.jobs.JobScheduler
import app.storage.StringStorage

class DrawerDataRefreshJob(
    jobExecutor: JobScheduler,
    authTokenProviderContract: StringStorage,
) : AuthenticatedJob(
    jobExecutor = jobExecutor,
    authTokenProviderContract = authTokenProviderContract,
) {

    override val jobKey: JobKey
        get() = JobKey.PeriodicalAuthKey(RefreshDrawerDataJob::class.java)
}
