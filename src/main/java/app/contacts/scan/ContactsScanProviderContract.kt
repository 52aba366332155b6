/*
 * Contact source that fetches all contacts, saves a list, exports them and refreshes the session.
 */
package app.contacts.scan

import app.contacts.model.Contact
import io.reactivex.Completable
import io.reactivex.Single
import session2.SessionRefresher

interface ContactsScanProviderContract : SessionRefresher {

    fun fetchAll(): Single<List<Contact>>
    fun saveAll(contacts: List<Contact>)
    fun exportContacts(): Completable
}
