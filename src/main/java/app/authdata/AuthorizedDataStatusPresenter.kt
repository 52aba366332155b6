/*
 * Configures DownloadPresenter with the injected AuthTokenJob as its download task and the sync
 * job key as its authorization job.
 */
package app.authdata

import app.background.jobs.AuthTokenJob
import app.injection.members.DownloadPresenter
import app.job.JobKey
import app.sync2.SyncableJobsUseCase

class AuthorizedDataStatusPresenter : DownloadPresenter<AuthorizedDataStatusFragment>() {
    /**
     * Set by injectAuthorizedSessionsPresenter in the fragment's factory; reading downloadTask
     * before that throws.
     */
    lateinit var refreshAuthDataUseCase: AuthTokenJob

    override val downloadTask: SyncableJobsUseCase get() {
        return refreshAuthDataUseCase
    }

    override val authorizationJob: JobKey get() {
        return JobKey.SyncJobKey
    }
}
