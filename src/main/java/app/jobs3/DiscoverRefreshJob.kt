package app.jobs3

import app.injection.sync.RefreshDiscoverJob
import app.job.JobKey
import app.jobs.JobScheduler
import app.storage.StringStorage

class DiscoverRefreshJob(
    jobExecutor: JobScheduler,
    authTokenProviderContract: StringStorage,
) : AuthenticatedJob(
    jobExecutor = jobExecutor,
    authTokenProviderContract = authTokenProviderContract,
) {

    /**
     * The key wraps RefreshDiscoverJob. Its jobClass is what the parent passes to startJobs.
     */
    override val jobKey: JobKey
        get() = JobKey.PeriodicalAuthKey(RefreshDiscoverJob::class.java)
}
