package app.injection.sync

import app.common.applyIoSchedulersCompletable
import app.discovery2.DiscoverySync
import com.sylebex.domain.background.job.BackgroundJob
import e60.b_2

class RefreshDiscoverJob constructor(private val refreshAllDiscoverUseCase: DiscoverySync) :
    BackgroundJob() {

    /**
     * Builds a new discovery-path sync on each call, with the IO schedulers applied.
     */
    override fun createJob(): b_2 {
        return refreshAllDiscoverUseCase.syncDiscoveryPaths(Unit)
            .applyIoSchedulersCompletable()
    }

}
