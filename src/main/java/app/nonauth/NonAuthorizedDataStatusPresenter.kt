/*
 * Supplies the download base presenter with the cleanup job key and the injected task; reading
 * downloadTask before injection throws, because the field is lateinit.
 */
package app.nonauth

import app.di.conversation.JobExecutorTask
import app.injection.members.DownloadPresenter
import app.job.JobKey
import app.sync2.SyncableJobsUseCase
import javax.inject.Inject

class NonAuthorizedDataStatusPresenter : DownloadPresenter<NonAuthorizedDataStatusFragment>() {

    override val authorizationJob: JobKey get() {
        return JobKey.CleanupJobKey
    }

    override val downloadTask: SyncableJobsUseCase get() {
        return refreshNonAuthDataUseCase
    }

    @Inject
    lateinit var refreshNonAuthDataUseCase: JobExecutorTask
}
