package app.jobs2

import app.job.JobKey
import app.job.JobKeyProvider
import app.jobs.JobScheduler
import app.storage.StringStorage

class AuthTokenJob(
    private val jobExecutor: JobScheduler,
    private val authTokenProviderContract: StringStorage
) : JobKeyProvider() {

    override fun getJobKey(): JobKey {
        return JobKey.ReportJobKey
    }

    /**
     * Cancels jobs of this job's own key class once a non-blank auth token is stored. A blank or
     * whitespace-only token leaves them scheduled.
     */
    override fun execute() {
        if (!authTokenProviderContract.get().isBlank()) {
            jobExecutor.cancelByType(getJobKey().getJobClass())
        }
    }

}
