/*
 * Points the shared authenticated start at RefreshChatChannelsJob. When the stored token is null
 * or blank, execute skips it and starts nothing.
 */
package app.jobs3

import app.job.JobKey
import app.jobs.JobScheduler
import app.storage.StringStorage
import com.sylebex.features.chat.channels.job.RefreshChatChannelsJob

class ChatChannelsRefreshJob(
    jobExecutor: JobScheduler,
    authTokenProviderContract: StringStorage,
) : AuthenticatedJob(
    jobExecutor = jobExecutor,
    authTokenProviderContract = authTokenProviderContract,
) {

    override val jobKey: JobKey
        get() = JobKey.PeriodicalAuthKey(RefreshChatChannelsJob::class.java)
}
