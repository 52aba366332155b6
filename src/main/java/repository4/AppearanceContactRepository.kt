package repository4

import app.invitation2.ScanRequest
import contacts.request.model.ContactRequest
import e60.b_2
import e60.s
import e60.z_2
import session2.SessionRefresher

interface AppearanceContactRepository : SessionRefresher {

    fun saveAll(synced: List<ContactRequest>)

    fun getAllUnsynced(): s<out List<ContactRequest>>

    fun fetchAll(): z_2<List<ContactRequest>>

    fun pushAccept(requestId: String, metadata: ScanRequest?): b_2

    fun pushReject(requestId: String, metadata: ScanRequest?): b_2

    /**
     * Stores one request's accept or reject flag together with its sync flag.
     */
    fun save(contactRequestId: String, accepted: Boolean, synced: Boolean)
}
