package app.jobs3

import app.job.JobKeyProvider
import app.jobs.JobScheduler
import app.storage.StringStorage

/**
 * Subclasses supply only jobKey; the token check and the start are shared here.
 */
abstract class AuthenticatedJob(
    private val jobExecutor: JobScheduler,
    private val authTokenProviderContract: StringStorage,
) : JobKeyProvider() {

    // Only runs when an auth token is present
    override fun execute() {
        // A null or blank token skips the start. Otherwise the job of jobKey.jobClass is
        // started.
        authTokenProviderContract.get().takeIf { it.isNullOrBlank().not() }?.run {
            jobExecutor.startJobs(jobKey.jobClass)
        }
    }
}
