package app.sync3

import contact.AppearanceContactRequest
import e60.b_2
import e60.s
import e60.z_2
import app.invitation2.ScanRequest
import session2.SessionRefresher

interface EventSyncRepository : SessionRefresher {
    fun fetchAll(): z_2<List<AppearanceContactRequest>>
    fun pushAccept(id: String, request: ScanRequest): b_2
    fun pushReject(id: String, request: ScanRequest): b_2

    /**
     * Each call sets both flags for one id, and the interface does not stop both from being true
     * at once.
     */
    fun save(id: String, synced: Boolean, rejected: Boolean)

    fun saveAll(requests: List<AppearanceContactRequest>)
    fun getAllUnsynced(): s<out List<AppearanceContactRequest>>
}
