/*
 * Pushes every unsynced appearance request to the repository as an accept or a reject, then
 * records the outcome locally through save. Each request runs as its own inner Completable inside
 * flatMapCompletable, so pushes run concurrently and the first failure fails the returned
 * Completable.
 */
package app.appearance.sync

import app.invitation2.ScanRequest
import app.sync3.EventSyncRepository
import contact.AppearanceContactRequest
import io.reactivex.Completable
import io.reactivex.android.schedulers.AndroidSchedulers
import app.schedulers.Schedulers

class PendingAppearanceRequestSyncer(private val appearanceRequestProviderContract: EventSyncRepository) {

    fun execute(value: Unit): Completable {
        return appearanceRequestProviderContract.getAllUnsynced()
            .flatMapIterable { it }
            .flatMapCompletable { saveStatus(it, it.acceptedAt != null) }
    }

    private fun saveStatus(
        appearanceContactRequest: AppearanceContactRequest,
        isAccepted: Boolean
    ): Completable {
        val scanRequest = ScanRequest(
            appearanceContactRequest.id,
            isAccepted,
        )
        val request = if (isAccepted) {
            appearanceRequestProviderContract.pushAccept(appearanceContactRequest.id, scanRequest)
        } else {
            appearanceRequestProviderContract.pushReject(appearanceContactRequest.id, scanRequest)
        }
        return request
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnError {
                // A failed push is saved with false as the third argument and a completed one with
                // true. Both callbacks run on the main thread because of observeOn, and the error
                // still propagates afterwards.
                appearanceRequestProviderContract.save(appearanceContactRequest.id, isAccepted, false)
            }
            .doOnComplete { appearanceRequestProviderContract.save(appearanceContactRequest.id, isAccepted, true) }
    }
}
