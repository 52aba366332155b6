/*
 * Contract for a lifecycle-aware update driver: startUpdateFlow begins the flow, and observe emits
 * once a finished update needs a restart.
 */
package app.update

import androidx.lifecycle.LifecycleObserver
import app.update.AppUpdateStatusProvider.AppUpdateStatus.UpdateFinishedRequireRestart
import io.reactivex.Observable

interface AppUpdateController : LifecycleObserver {
    fun startUpdateFlow()
    fun observe(): Observable<UpdateFinishedRequireRestart>
}
