/*
 * Describes the remote side of contact requests: fetching them all once, and sending an accept or
 * reject for a scan as a Completable that reports success or failure.
 */
package com.sylebex.data.me.contacts.requests.datasource

import com.sylebex.data.base.datasource.NetworkDataSource
import contacts.request.model.ContactRequest
import app.invitation2.ScanRequest
import io.reactivex.Completable
import io.reactivex.Single

interface ContactsRequestNetworkDataSource : NetworkDataSource {

    fun getAll(): Single<List<ContactRequest>>

    fun reject(scanAppearanceId: String, scanRequest: ScanRequest): Completable

    fun accept(scanAppearanceId: String, scanRequest: ScanRequest): Completable
}
