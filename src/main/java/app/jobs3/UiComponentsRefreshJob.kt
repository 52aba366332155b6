/*
 * Authenticated job keyed to RefreshUiComponentsJob. The inherited execute starts that class only
 * when a non-blank auth token is stored.
 */
package app.jobs3

import app.job.JobKey
import app.jobs.JobScheduler
import app.storage.StringStorage
import app.feed.jobs.RefreshUiComponentsJob

class UiComponentsRefreshJob(
    jobExecutor: JobScheduler,
    authTokenProviderContract: StringStorage,
) : AuthenticatedJob(
    jobExecutor = jobExecutor,
    authTokenProviderContract = authTokenProviderContract,
) {

    override val jobKey: JobKey
        get() = JobKey.PeriodicalAuthKey(RefreshUiComponentsJob::class.java)
}
