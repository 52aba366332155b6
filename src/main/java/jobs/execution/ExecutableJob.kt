package jobs.execution

import app.job.JobKeyProvider
import app.jobs.JobScheduler

abstract class ExecutableJob(private val jobExecutor: JobScheduler) : JobKeyProvider() {
    /**
     * Starts the job of the key's class; subclasses supply jobKey.
     */
    override fun execute() {
        jobExecutor.startJobs(jobKey.jobClass)
    }
}
