/*
 * Contract for syncing appearance contact requests: fetching them, pushing accept or reject
 * decisions, and tracking which ones are unsynced locally.
 */
package app.sync3

import contact.AppearanceContactRequest
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import app.invitation2.ScanRequest
import session2.SessionRefresher

interface EventSyncRepository : SessionRefresher {
    fun fetchAll(): Single<List<AppearanceContactRequest>>
    fun pushAccept(id: String, request: ScanRequest): Completable
    fun pushReject(id: String, request: ScanRequest): Completable

    /**
     * Records the synced and rejected flags of one request locally, by id.
     */
    fun save(id: String, synced: Boolean, rejected: Boolean)

    fun saveAll(requests: List<AppearanceContactRequest>)
    fun getAllUnsynced(): Observable<out List<AppearanceContactRequest>>
}
