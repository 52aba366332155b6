/*
 * Fetches and answers contact requests through ContactsRequestApi, subscribing every call on the
 * io scheduler. Fetched network models are turned into ContactRequest objects by mapToUiModel.
 */
package com.sylebex.data.me.contacts.requests.datasource

import com.sylebex.data.me.contacts.requests.mapper.mapToUiModel
import com.sylebex.data.me.contacts.requests.network.ContactsRequestApi
import contacts.request.model.ContactRequest
import app.invitation2.ScanRequest
import io.reactivex.Completable
import io.reactivex.Single
import app.schedulers.Schedulers

class ContactsRequestRetrofitDataSource(private val contactsRequestApi: ContactsRequestApi) : ContactsRequestNetworkDataSource {

    /**
     * The response wrapper's data list is mapped item by item; an empty list yields an empty
     * result.
     */
    override fun getAll(): Single<List<ContactRequest>> {
        return contactsRequestApi.getAll()
            .subscribeOn(Schedulers.io())
            .map { response -> response.data.map { networkModel -> networkModel.mapToUiModel() } }
    }

    /**
     * Accept and reject both pass through to the API unchanged; only the subscription scheduler is
     * added.
     */
    override fun reject(scanId: String, scanRequest: ScanRequest): Completable {
        return contactsRequestApi.reject(scanId, scanRequest).subscribeOn(Schedulers.io())
    }

    override fun accept(scanId: String, scanRequest: ScanRequest): Completable {
        return contactsRequestApi.accept(scanId, scanRequest).subscribeOn(Schedulers.io())
    }

}
