/*
 * Pushes each unsynced contact request's accept or reject decision and records the result locally.
 * Pushes run concurrently, and the first error fails the whole Completable.
 */
package contacts.request.sync

import app.invitation2.ScanRequest
import contacts.request.model.ContactRequest
import io.reactivex.Completable
import io.reactivex.android.schedulers.AndroidSchedulers
import app.schedulers.Schedulers
import repository4.AppearanceContactRepository

class SyncRequestsUseCase(
    private val contactsRequestProviderContract: AppearanceContactRepository
) {

    fun execute(value: Unit): Completable {
        return contactsRequestProviderContract.getAllUnsynced()
            .flatMapIterable { it }
            .flatMapCompletable {
                // A request counts as accepted only when acceptedAt is set; otherwise, even with
                // no rejectedAt, it is pushed as a reject.
                saveStatus(it, it.acceptedAt != null)
            }
    }

    private fun saveStatus(contactRequest: ContactRequest, isAccepted: Boolean): Completable {
        val scanRequest = ScanRequest(contactRequest.id, isAccepted)
        val result =
            if (isAccepted) contactsRequestProviderContract.pushAccept(contactRequest.id, scanRequest) else
                contactsRequestProviderContract.pushReject(contactRequest.id, scanRequest)
        return result
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnError {
                contactsRequestProviderContract.save(contactRequest.id, isAccepted, false)
            }
            .doOnComplete {
                contactsRequestProviderContract.save(contactRequest.id, isAccepted, true)
            }
    }
}
