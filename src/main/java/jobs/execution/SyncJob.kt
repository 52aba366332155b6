package jobs.execution

import app.job.JobKey
import app.jobs.JobScheduler
import app.remoteconfig2.RefreshRemoteConfigJob

class SyncJob(jobExecutor: JobScheduler) : ExecutableJob(jobExecutor) {
    /**
     * A new key on every read; starting targets RefreshRemoteConfigJob, not SyncJob.
     */
    override val jobKey: JobKey
        get() = JobKey.PeriodicalNonAuth(RefreshRemoteConfigJob::class.java)
}
