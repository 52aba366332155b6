package jobs.execution

import app.job.JobKeyProvider
import app.jobs.JobScheduler

abstract class ExecutableJob(private val jobExecutor: JobScheduler) : JobKeyProvider() {
    /**
     * Only cancels scheduled jobs of the key's class; subclasses supply jobKey.
     */
    override fun execute() {
        jobExecutor.cancelByType(jobKey.jobClass)
    }
}
