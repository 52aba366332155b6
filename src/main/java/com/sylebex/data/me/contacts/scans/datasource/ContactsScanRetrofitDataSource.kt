/*
 * Adapts the scan endpoints to contact models for the network data source interface. Each call
 * builds a request through ContactsScanApi, maps each ScanRecord to a Contact with mapToUiModel,
 * and subscribes on the IO scheduler.
 */
package com.sylebex.data.me.contacts.scans.datasource

import com.sylebex.data.base.network.ApiResponse
import com.sylebex.data.me.contacts.scans.entity.ScannedContactPost
import com.sylebex.data.me.contacts.scans.mapper.mapToUiModel
import com.sylebex.data.me.contacts.scans.network.ContactsScanApi
import app.contacts.model.Contact
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import scan.ScanRecord

class ContactsScanRetrofitDataSource(
    private val contactsScanApi: ContactsScanApi
) : ContactsScanNetworkDataSource{
    // F maps the emitted value, Q subscribes on the IO scheduler
    override fun getAll(): Single<List<Contact>> =
        contactsScanApi.getAll()
            .map { it.data.map(ScanRecord::mapToUiModel) }
            .subscribeOn(Schedulers.io())


    /**
     * Both qrCode and scannedAt must be non-null; the NullPointerException is thrown when this
     * method is called, before any Single exists. The result keeps the ApiResponse wrapper.
     */
    override fun post(contact: Contact): Single<ApiResponse<Contact>> =
        contactsScanApi.post(ScannedContactPost(
                contact.qrCode!!,
                contact.scannedAt!!
                ))
            .subscribeOn(Schedulers.io())
            .map { ApiResponse(it.data.mapToUiModel()) }


    override fun postEmail() = contactsScanApi.postEmail()
            .subscribeOn(Schedulers.io())

    /**
     * Sends the same POST as post but returns only the mapped Contact without the wrapper.
     */
    override fun update(contact: Contact): Single<Contact> =
        contactsScanApi.post(ScannedContactPost(
            contact.qrCode!!,
            contact.scannedAt!!
        ))
            .map { it.data.mapToUiModel() }
            .subscribeOn(Schedulers.io())
}
