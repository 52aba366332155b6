package contacts

import app.contacts.encrypted.PhoneContact
import com.google.gson.annotations.SerializedName

/**
 * The body of `POST me/contacts`: the phone book's contacts with their emails and numbers digested,
 * as [contacts2.PhoneContactsSource] reads them.
 */
data class EncryptedContacts(@SerializedName("contacts") val contacts: List<PhoneContact>)
