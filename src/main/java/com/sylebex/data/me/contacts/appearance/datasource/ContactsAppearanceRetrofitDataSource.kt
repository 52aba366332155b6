/*
 * Delegates each call to ContactsAppearanceApi and subscribes it on the io scheduler from
 * app.schedulers. Fetched records are converted with the same mapToUiModel that the Realm source
 * uses.
 */
package com.sylebex.data.me.contacts.appearance.datasource

import com.sylebex.data.me.contacts.appearance.mapper.mapToUiModel
import com.sylebex.data.me.contacts.appearance.network.ContactsAppearanceApi
import contact.AppearanceContactRequest
import app.invitation.InvitationRecord as AppearanceContactRequestRealm
import io.reactivex.Completable
import io.reactivex.Single
import app.schedulers.Schedulers
import app.invitation2.ScanRequest

class ContactsAppearanceRetrofitDataSource(
  private val contactsRequestApi: ContactsAppearanceApi
) : ContactsAppearanceNetworkDataSource {

  /**
   * The response's data field is a list of Realm record objects, each converted to the UI model.
   */
  override fun getAll(): Single<List<AppearanceContactRequest>> {
    return contactsRequestApi.getAll()
      .subscribeOn(Schedulers.io())
      .map { it.data.map(AppearanceContactRequestRealm::mapToUiModel) }
  }

  /**
   * No mapping is needed here: success or failure of the call passes straight through.
   */
  override fun accept(scanId: String, request: ScanRequest): Completable {
    return contactsRequestApi.accept(scanId, request)
      .subscribeOn(Schedulers.io())
  }

  override fun reject(scanId: String, request: ScanRequest): Completable {
    return contactsRequestApi.reject(scanId, request)
      .subscribeOn(Schedulers.io())
  }
}
