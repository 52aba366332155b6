/*
 * Supplies a periodical auth key for RefreshChatBlocksDataJob. The shared AuthenticatedJob.execute
 * starts that job only when a non-blank auth token is stored.
 */
package app.jobs3

import app.job.JobKey
import app.jobs.JobScheduler
import app.storage.StringStorage
import com.sylebex.features.chat.block.job.RefreshChatBlocksDataJob

class ChatBlocksRefreshJob(
    jobExecutor: JobScheduler,
    authTokenProviderContract: StringStorage,
) : AuthenticatedJob(
    jobExecutor = jobExecutor,
    authTokenProviderContract = authTokenProviderContract,
) {

    override val jobKey: JobKey
        get() = JobKey.PeriodicalAuthKey(RefreshChatBlocksDataJob::class.java)
}
