package com.sylebex.data.addressbook

import contacts.EncryptedContacts
import http.PostEndpoint
import http.RequestPayload
import reactive.Completion

interface AddressBookApi {

    /**
     * Sends the encrypted contacts; the Completion reports only success or failure.
     */
    @PostEndpoint("me/contacts")
    fun importContactsList(@RequestPayload contacts: EncryptedContacts): Completion
}
