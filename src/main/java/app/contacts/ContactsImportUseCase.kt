/*
 * Reads the phone's contacts and uploads them to the address book API, then refreshes the current
 * user. The refresh runs only after the import completes, and an error in any step fails the
 * returned Completable.
 */
package app.contacts

import com.sylebex.data.addressbook.AddressBookApi
import io.reactivex.Completable
import contacts2.PhoneContactsSource
import app.userflow.CurrentUserHolder

class ContactsImportUseCase(
    private val addressBookApi: AddressBookApi,
    private val contactsProvider: PhoneContactsSource,
    private val refreshUserUseCase: CurrentUserHolder
) {
    fun importContacts(value: Unit): Completable =
        contactsProvider
            .fetchPhoneContacts()
            .flatMapCompletable {
                addressBookApi
                    .importContactsList(it)
                    .andThen(refreshUserUseCase.refresh(Unit))
            }

}
