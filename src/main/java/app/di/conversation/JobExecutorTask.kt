package app.di.conversation

import app.job.JobKey
import app.job.JobKeyProvider
import app.jobs.JobScheduler

class JobExecutorTask(private val jobExecutor: JobScheduler) : JobKeyProvider() {

    /**
     * Always the cleanup key, so execute() starts the cleanup job's class.
     */
    override val jobKey: JobKey
        get() = JobKey.CleanupJobKey

    override fun execute() {
        jobExecutor.startJobs(jobKey.jobClass)
    }
}
