package app.contacts.encrypted

/** The phone book upload, [contacts.EncryptedContacts], under the name the contact sources build it by. */
typealias PhoneContactsBody = contacts.EncryptedContacts
