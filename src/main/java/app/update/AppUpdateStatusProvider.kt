/*
 * Defines a one-shot update status query and its four possible results. Every result carries the
 * AppUpdateInfo it came from, readable through the base appUpdateInfo property, so callers can
 * still act on it after matching the case.
 */
package app.update

import com.google.android.play.core.appupdate.AppUpdateInfo
import io.reactivex.Single

interface AppUpdateStatusProvider {
    fun get(): Single<AppUpdateStatus>

    sealed class AppUpdateStatus(val appUpdateInfo: AppUpdateInfo) {
        data class UpdateAvailable(private val updateInfo: AppUpdateInfo) : AppUpdateStatus(updateInfo)
        data class UpdateInProgress(private val updateInfo: AppUpdateInfo) : AppUpdateStatus(updateInfo)
        data class UpdateNotAvailable(private val updateInfo: AppUpdateInfo) : AppUpdateStatus(updateInfo)

        data class UpdateFinishedRequireRestart(private val updateInfo: AppUpdateInfo) :
                AppUpdateStatus(updateInfo)
    }
}
