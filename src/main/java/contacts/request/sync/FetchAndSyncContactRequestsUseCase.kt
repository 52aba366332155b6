/*
 * Fetches all contact requests, saves them, then runs SyncRequestsUseCase as one Completable.
 */
package contacts.request.sync

import io.reactivex.Completable
import repository4.AppearanceContactRepository

class FetchAndSyncContactRequestsUseCase(
    private val contactsRequestProviderContract: AppearanceContactRepository,
    private val syncRequestsUseCase: SyncRequestsUseCase
) {

    fun execute(value: Unit): Completable {
        return contactsRequestProviderContract.fetchAll()
            .doOnSuccess { requests ->
                contactsRequestProviderContract.saveAll(requests)
            }
            .flatMapCompletable {
                syncRequestsUseCase.execute(Unit)
            }
    }
}
