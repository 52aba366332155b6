/*
 * Wraps RefreshJobOfferingsJob in a periodical auth key. AuthenticatedJob.execute starts it only
 * if the stored auth token is neither null nor blank.
 */
package app.jobs3

import app.job.JobKey
import app.jobs.JobScheduler
import app.offerings.jobs.RefreshJobOfferingsJob
import app.storage.StringStorage

class JobOfferingsRefreshJob(
    jobExecutor: JobScheduler,
    authTokenProviderContract: StringStorage,
) : AuthenticatedJob(
    jobExecutor = jobExecutor,
    authTokenProviderContract = authTokenProviderContract,
) {

    override val jobKey: JobKey
        get() = JobKey.PeriodicalAuthKey(RefreshJobOfferingsJob::class.java)
}
