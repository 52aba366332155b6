package app.contacts.scan

import app.contacts.model.Contact
import e60.Completable
import e60.Single
import session2.SessionRefresher

internal interface ContactsScanProviderContract : SessionRefresher {

    fun fetchAll(): Single<List<Contact>>
    /**
     * Unlike the other members, this runs synchronously and returns no stream.
     */
    fun saveAll(contacts: List<Contact>)
    fun exportContacts(): Completable
}
