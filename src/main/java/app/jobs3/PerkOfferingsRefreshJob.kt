/*
 * Supplies a periodical auth key for RefreshPerkOfferingsJob. AuthenticatedJob.execute starts that
 * class only when the stored auth token is not blank.
 */
package app.jobs3

import app.job.JobKey
import app.jobs.JobScheduler
import app.offerings.jobs.RefreshPerkOfferingsJob
import app.storage.StringStorage

class PerkOfferingsRefreshJob(
    jobExecutor: JobScheduler,
    authTokenProviderContract: StringStorage,
) : AuthenticatedJob(
    jobExecutor = jobExecutor,
    authTokenProviderContract = authTokenProviderContract,
) {

    override val jobKey: JobKey
        get() = JobKey.PeriodicalAuthKey(RefreshPerkOfferingsJob::class.java)
}
