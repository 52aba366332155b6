/*
 * Declares the one call that delivers all phone contacts as a PhoneContactsBody.
 */
package contacts2

import app.contacts.encrypted.PhoneContactsBody
import io.reactivex.Single

interface PhoneContactsSource {
    fun fetchPhoneContacts(): Single<PhoneContactsBody>
}
