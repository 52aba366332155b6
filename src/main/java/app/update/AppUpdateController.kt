package app.update

import androidx.lifecycle.l_2
import app.update.AppUpdateStatusProvider.AppUpdateStatus.UpdateFinishedRequireRestart
import e60.s

/**
 * observe emits only the restart-required state, not the other update statuses.
 */
interface AppUpdateController : l_2 {
    fun startUpdateFlow()
    fun observe(): s<UpdateFinishedRequireRestart>
}
