/*
 * Contract for remote access to appearance contact requests: a one-shot fetch of the list, and
 * Completable calls that accept or reject a request by scan id.
 */
package com.sylebex.data.me.contacts.appearance.datasource

import com.sylebex.data.base.datasource.NetworkDataSource
import contact.AppearanceContactRequest
import io.reactivex.Completable
import io.reactivex.Single
import app.invitation2.ScanRequest

interface ContactsAppearanceNetworkDataSource: NetworkDataSource {
  fun getAll(): Single<List<AppearanceContactRequest>>

  fun accept(scanId: String, request: ScanRequest): Completable

  fun reject(scanId: String, request: ScanRequest): Completable
}
