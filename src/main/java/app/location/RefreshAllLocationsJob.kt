/*
 * Background job whose work is a single call to the location source's execute with Unit, returned
 * as a Completable after applyIoSchedulersCompletable.
 */
package app.location

import app.common.applyIoSchedulersCompletable
import app.location2.LocationSource
import com.sylebex.domain.background.job.BackgroundJob
import io.reactivex.Completable

internal class RefreshAllLocationsJob(
    private val refreshAllLocationsUseCase: LocationSource
) : BackgroundJob() {
    override fun createJob(): Completable {
        return refreshAllLocationsUseCase.execute(Unit).applyIoSchedulersCompletable()
    }

}
