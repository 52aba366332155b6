/*
 * Configures DownloadPresenter for manual data: its authorization job is ReportJobKey, and its
 * download task is the injected AuthTokenJob.
 */
package app.manualdata

import app.injection.members.DownloadPresenter
import app.job.JobKey
import app.jobs2.AuthTokenJob
import app.sync2.SyncableJobsUseCase
import javax.inject.Inject

class ManualDataStatusPresenter
    : DownloadPresenter<ManualDataStatusFragment>() {
    @Inject
    lateinit var manualAuthDataUseCase: AuthTokenJob

    override val authorizationJob: JobKey get() {
        return JobKey.ReportJobKey
    }

    override val downloadTask: SyncableJobsUseCase get() {
        return manualAuthDataUseCase
    }
}
