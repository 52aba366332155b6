package app.background.jobs

import app.job.JobKey
import app.job.JobKeyProvider
import app.jobs.JobScheduler
import app.storage.StringStorage

class AuthTokenJob(
    private val jobExecutor: JobScheduler,
    private val authTokenProviderContract: StringStorage
) : JobKeyProvider() {

    override val jobKey: JobKey = JobKey.SyncJobKey

    /**
     * With a blank token nothing happens. Only a non-blank token starts the job of the sync key's
     * class.
     */
    override fun execute() {
        if (authTokenProviderContract.get().isBlank()) return

        jobExecutor.startJobs(jobKey.jobClass)
    }
}
