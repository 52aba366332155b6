/*
 * Receives the import screen's dismiss signal, implemented by its parent fragment or activity.
 */
package app.contacts.importing

interface ImportAddressBookHost {
    fun onDismiss()
}
