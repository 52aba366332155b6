/*
 * Runs a Play Core flexible in-app update as an RxJava Maybe. startUpdate creates the Maybe
 * lazily, and on each subscription observeInstallState registers a listener and launches the
 * update UI. Install-state callbacks go to onInstallStateChanged, which emits once the download
 * finishes. Disposing the subscription unregisters the listener. dispose() calls completeUpdate,
 * which installs the downloaded update and so must run only after the Maybe has emitted.
 */
package app.update2

import android.app.Activity
import android.content.Context
import com.google.android.play.core.appupdate.AppUpdateInfo
import com.google.android.play.core.appupdate.AppUpdateManager
import com.google.android.play.core.install.InstallState
import com.google.android.play.core.install.InstallStateUpdatedListener
import com.google.android.play.core.install.model.InstallStatus
import com.google.android.play.core.install.model.AppUpdateType
import app.update.AppUpdateStatusProvider.AppUpdateStatus
import io.reactivex.Maybe
import io.reactivex.MaybeEmitter

class AppUpdateFlowImpl(
    private val appUpdateManager: AppUpdateManager,
    private val activityContext: Context
) : AppUpdateFlow {

    override fun startUpdate(appUpdateInfo: AppUpdateInfo): Maybe<AppUpdateStatus.UpdateFinishedRequireRestart> {
        return Maybe.create { emitter ->
            observeInstallState(appUpdateInfo, emitter)
        }
    }

    private fun observeInstallState(
        appUpdateInfo: AppUpdateInfo,
        emitter: MaybeEmitter<AppUpdateStatus.UpdateFinishedRequireRestart>
    ) {

        val listener = InstallStateUpdatedListener {
            onInstallStateChanged(
                emitter,
                appUpdateInfo,
                it
            )
        }

        // When the flexible type is not allowed, the Maybe completes empty and no listener is
        // registered.
        if (!appUpdateInfo.isUpdateTypeAllowed(AppUpdateType.FLEXIBLE)) {
            emitter.onComplete()
        } else {
            // The listener is registered before the flow starts, so early state changes are not
            // missed.
            appUpdateManager.registerListener(listener)
            appUpdateManager.startUpdateFlowForResult(
                appUpdateInfo,
                AppUpdateType.FLEXIBLE,
                activityContext as Activity,
                FLEXIBLE_UPDATE_REQUEST_CODE
            )

            // After onSuccess, RxJava disposes the emitter and runs this cancellable, so the
            // listener is also removed once the update has downloaded.
            emitter.setCancellable { removeListener(listener) }
        }
    }

    private fun onInstallStateChanged(
        emitter: MaybeEmitter<AppUpdateStatus.UpdateFinishedRequireRestart>,
        appUpdateInfo: AppUpdateInfo,
        state: InstallState
    ) {
        // Only DOWNLOADED produces a result. Other statuses, including failure states, are
        // ignored, so the Maybe stays pending.
        when (state.installStatus()) {
            InstallStatus.DOWNLOADED -> {
                emitter.onSuccess(
                    AppUpdateStatus.UpdateFinishedRequireRestart(
                        appUpdateInfo
                    )
                )
            }
            else -> {
            }
        }
    }

    private fun removeListener(listener: InstallStateUpdatedListener) {
        appUpdateManager.unregisterListener(listener)
    }

    override fun dispose() {
        appUpdateManager.completeUpdate()
    }

    companion object {
        private const val FLEXIBLE_UPDATE_REQUEST_CODE = 124
    }
}
