/*
 * Fetches all appearance requests from the repository and stores them with saveAll, and only after
 * that pushes the pending ones through PendingAppearanceRequestSyncer. A fetch or save error skips
 * the push.
 */
package app.appearance.sync

import app.sync3.EventSyncRepository
import io.reactivex.Completable

class AppearanceRequestSyncer(
    private val appearanceRequestProviderContract: EventSyncRepository,
    private val syncAppearanceRequestsUseCase: PendingAppearanceRequestSyncer,
) {
    fun fetchAndSyncAppearanceRequests(value: Unit): Completable {
        return appearanceRequestProviderContract.fetchAll()
            .doOnSuccess { appearanceRequestProviderContract.saveAll(it) }
            .flatMapCompletable { syncAppearanceRequestsUseCase.execute(Unit) }
    }
}
