/*
 * Declares how contact requests are saved locally, how unsynced ones are read, how all are fetched
 * as a Single, and how accept or reject is pushed with scan metadata.
 */
package repository4

import app.invitation2.ScanRequest
import contacts.request.model.ContactRequest
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import session2.SessionRefresher

interface AppearanceContactRepository : SessionRefresher {

    fun saveAll(synced: List<ContactRequest>)

    fun getAllUnsynced(): Observable<out List<ContactRequest>>

    fun fetchAll(): Single<List<ContactRequest>>

    fun pushAccept(requestId: String, metadata: ScanRequest): Completable

    fun pushReject(requestId: String, metadata: ScanRequest): Completable

    /**
     * Records the accept or reject outcome and the sync state for one request id.
     */
    fun save(contactRequestId: String, accepted: Boolean, synced: Boolean)
}
