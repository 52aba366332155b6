/*
 * Answers the update status query by asking Play Core's AppUpdateManager for the current
 * AppUpdateInfo and sorting it into one AppUpdateStatus case. get wraps the task in Single.create,
 * so each subscription starts a fresh query. The task's success listener classifies the info, and
 * its failure listener reports an error through the same emitter.
 */
package app.update

import app.update.AppUpdateStatusProvider.AppUpdateStatus
import app.update.AppUpdateStatusProvider.AppUpdateStatus.UpdateAvailable
import app.update.AppUpdateStatusProvider.AppUpdateStatus.UpdateFinishedRequireRestart
import app.update.AppUpdateStatusProvider.AppUpdateStatus.UpdateInProgress
import app.update.AppUpdateStatusProvider.AppUpdateStatus.UpdateNotAvailable
import com.google.android.play.core.appupdate.AppUpdateInfo
import com.google.android.play.core.appupdate.AppUpdateManager
import io.reactivex.Single
import io.reactivex.SingleEmitter
import com.google.android.gms.tasks.Task
import timber.log.Timber

class PlayAppUpdateStatusProvider(
        private val appUpdateManager: AppUpdateManager
) : AppUpdateStatusProvider {

    override fun get(): Single<AppUpdateStatus> = Single.create<AppUpdateStatus> { emitter ->
        subscribeToUpdateInfo(emitter)
    }

    private fun subscribeToUpdateInfo(emitter: SingleEmitter<AppUpdateStatus>) {
        val updateInfoTask = appUpdateManager
                .appUpdateInfo
                .addOnSuccessListener { appUpdateInfo -> onUpdateInfoSuccess(emitter, appUpdateInfo) }
                .addOnFailureListener { e -> onUpdateInfoFailure(emitter, e) }


        emitter.setCancellable { updateInfoTask.removeUpdateListeners() }
    }

    private fun onUpdateInfoSuccess(emitter: SingleEmitter<AppUpdateStatus>,
                                    appUpdateInfo: AppUpdateInfo) {
        appUpdateInfo.processUpdateInfo(emitter)
    }

    private fun onUpdateInfoFailure(emitter: SingleEmitter<AppUpdateStatus>, e: Exception) {
        // The task exception becomes the cause of a new Throwable, which is the level that
        // Throwable.isConnectionError inspects.
        emitter.onError(Throwable(e))
    }

    private fun Task<AppUpdateInfo>.removeUpdateListeners() {
        addOnSuccessListener { }.addOnFailureListener { e -> Timber.w(e) }
    }

    private fun AppUpdateInfo.processUpdateInfo(emitter: SingleEmitter<AppUpdateStatus>) {
        val type = installStatus()
        val status = updateAvailability()
        val immediateAllowed = isUpdateTypeAllowed(1)
        val flexibleAllowed = isUpdateTypeAllowed(0)
        val packageName = this.packageName()

        "Package to update: $packageName"

        // A finished download (11) wins over the availability check
        when {

            // Availability is never consulted here, so an info with availability 2 and install
            // status 11 still yields UpdateFinishedRequireRestart rather than UpdateAvailable.
            type == 11 ->
                emitter.onSuccess(UpdateFinishedRequireRestart(this))

            // Availability 2 counts only when at least one update type is allowed; with neither
            // allowed it is reported as UpdateNotAvailable.
            status == 2 ->
                if (immediateAllowed || flexibleAllowed)
                    emitter.onSuccess(UpdateAvailable(this))
                else
                    emitter.onSuccess(UpdateNotAvailable(this))

            // Availability 3 maps to UpdateInProgress without checking the allowed types; every
            // other value ends as UpdateNotAvailable.
            status == 3 ->
                emitter.onSuccess(UpdateInProgress(this))

            else -> emitter.onSuccess(UpdateNotAvailable(this))
        }

    }
}
