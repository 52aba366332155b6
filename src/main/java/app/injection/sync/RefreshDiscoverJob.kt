/*
 * Runs a discovery sync as a background job, calling the sync with Unit and moving the returned
 * Completable onto I/O schedulers.
 */
package app.injection.sync

import app.common.applyIoSchedulersCompletable
import app.discovery2.DiscoverySync
import com.sylebex.domain.background.job.BackgroundJob
import io.reactivex.Completable

class RefreshDiscoverJob constructor(private val refreshAllDiscoverUseCase: DiscoverySync) :
    BackgroundJob() {

    override fun createJob(): Completable {
        return refreshAllDiscoverUseCase.syncDiscoveryPaths(Unit)
            .applyIoSchedulersCompletable()
    }

}
