/*
 * Declares the remote calls for scanned contacts: fetching all, creating or updating one, and a
 * call with no arguments reported as a Completable, which the provider uses for exports.
 */
package com.sylebex.data.me.contacts.scans.datasource

import app.contacts.model.Contact
import com.sylebex.data.base.datasource.NetworkDataSource
import com.sylebex.data.base.network.ApiResponse
import io.reactivex.Completable
import io.reactivex.Single

interface ContactsScanNetworkDataSource : NetworkDataSource {

    fun getAll(): Single<List<Contact>>

    fun post(contact: Contact): Single<ApiResponse<Contact>>

    fun postEmail(): Completable

    fun update(contact: Contact): Single<Contact>
}
