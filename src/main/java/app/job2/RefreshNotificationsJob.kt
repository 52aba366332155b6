/*
 * A background job that refreshes all notifications. It calls NotificationSync with Unit and runs
 * the returned Completable through the IO scheduler helper.
 */
package app.job2

import app.common.applyIoSchedulersCompletable
import com.sylebex.domain.background.job.BackgroundJob
import io.reactivex.Completable
import sync2.NotificationSync

class RefreshNotificationsJob(
    private val refreshAllNotificationsUseCase: NotificationSync
) : BackgroundJob() {

    override fun createJob(): Completable =
        refreshAllNotificationsUseCase.syncNotifications(Unit).applyIoSchedulersCompletable()
}
