package app.update

import androidx.lifecycle.l_2
import app.update.AppUpdateStatusProvider.AppUpdateStatus.UpdateFinishedRequireRestart
import io.reactivex.Observable

/**
 * observe emits only the restart-required state, not the other update statuses.
 */
interface AppUpdateController : l_2 {
    fun startUpdateFlow()
    fun observe(): Observable<UpdateFinishedRequireRestart>
}
