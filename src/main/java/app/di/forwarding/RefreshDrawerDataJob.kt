/*
 * Background job whose work is the drawer-data refresh use case, run through
 * applyIoSchedulersCompletable.
 */
package app.di.forwarding

import app.bridge.RefreshDrawerDataUseCase
import app.common.applyIoSchedulersCompletable
import com.sylebex.domain.background.job.BackgroundJob
import io.reactivex.Completable

internal class RefreshDrawerDataJob(
    private val refreshDrawerDataUseCase: RefreshDrawerDataUseCase
) : BackgroundJob() {

    override fun createJob(): Completable {
        return refreshDrawerDataUseCase(Unit)
            .applyIoSchedulersCompletable()
    }
}
