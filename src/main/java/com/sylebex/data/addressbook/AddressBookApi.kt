/*
 * Retrofit contract that sends the encrypted contacts as the request body of a POST to
 * me/contacts, completing without any response value.
 */
package com.sylebex.data.addressbook

import contacts.EncryptedContacts
import retrofit2.http.POST as PostEndpoint
import retrofit2.http.Body as RequestPayload
import io.reactivex.Completable as Completion

interface AddressBookApi {

    @PostEndpoint("me/contacts")
    fun importContactsList(@RequestPayload contacts: EncryptedContacts): Completion
}
