package app.jobs2

import app.job.JobKey
import app.job.JobKeyProvider
import app.jobs.JobScheduler
import app.storage.StringStorage

class AuthTokenJob(
    private val jobExecutor: JobScheduler,
    private val authTokenProviderContract: StringStorage
) : JobKeyProvider() {

    override val jobKey: JobKey
        get() = JobKey.ReportJobKey

    /**
     * Starts the job of this key's class once a non-blank auth token is stored. A blank or
     * whitespace-only token leaves it unstarted.
     */
    override fun execute() {
        if (!authTokenProviderContract.get().isBlank()) {
            jobExecutor.startJobs(jobKey.jobClass)
        }
    }

}
