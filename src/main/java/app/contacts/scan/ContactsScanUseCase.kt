/*
 * Fetches every contact and saves the list, reporting only completion or an error.
 */
package app.contacts.scan

import app.contacts.model.Contact
import io.reactivex.Completable

internal class ContactsScanUseCase(
    private val contactsScanProviderContract: ContactsScanProviderContract
) {

    fun invoke(value: Unit): Completable {
        return contactsScanProviderContract.fetchAll()
            .doOnSuccess(::saveContacts)
            .ignoreElement()
    }

    private fun saveContacts(contacts: List<Contact>) {
        contactsScanProviderContract.saveAll(contacts)
    }
}
