/*
 * Declares how to start an app update from Play update info and how to end it.
 */
package app.update2

import app.update.AppUpdateStatusProvider.AppUpdateStatus
import com.google.android.play.core.appupdate.AppUpdateInfo
import io.reactivex.Maybe

interface AppUpdateFlow {
    /**
     * The Maybe emits a restart-required status, or completes empty when no such status is
     * produced.
     */
    fun startUpdate(appUpdateInfo: AppUpdateInfo): Maybe<AppUpdateStatus.UpdateFinishedRequireRestart>
    fun dispose()
}
