package jobs.execution

import app.job.JobKey
import app.jobs.JobScheduler
import app.remoteconfig2.RefreshRemoteConfigJob

class SyncJob(jobExecutor: JobScheduler) : ExecutableJob(jobExecutor) {
    /**
     * A new key on every read; cancelling targets RefreshRemoteConfigJob, not SyncJob.
     */
    override val jobKey: JobKey
        get() = JobKey.PeriodicalNonAuthKey(RefreshRemoteConfigJob::class.java)
}
