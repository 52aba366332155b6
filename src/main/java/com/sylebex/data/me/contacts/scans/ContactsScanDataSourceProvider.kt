/*
 * Fronts the scanned-contacts data by sending reads of stored contacts to the disk source, and
 * exports, fetches and updates to the network source. The refresh methods chain the two: they
 * fetch or update on the network, then write the result to disk, so readers of the disk streams
 * see the new data.
 */
package com.sylebex.data.me.contacts.scans

import app.contacts.model.Contact
import app.contacts.scan.ContactsScanProviderContract
import com.sylebex.data.me.contacts.scans.datasource.ContactsScanDiskDataSource
import com.sylebex.data.me.contacts.scans.datasource.ContactsScanNetworkDataSource
import io.reactivex.Completable
import timber.log.Timber

class ContactsScanDataSourceProvider(
    private val contactsScanDiskDataSource: ContactsScanDiskDataSource,
    private val contactsScanNetworkDataSource: ContactsScanNetworkDataSource
) : ContactsScanProviderContract {

    override fun exportContacts() = contactsScanNetworkDataSource.postEmail()

    fun getAll() = contactsScanDiskDataSource.getAll()

    fun getAllPending() = contactsScanDiskDataSource.getAllPending()

    fun getOptional(attendanceId: String) = contactsScanDiskDataSource.getOptional(attendanceId)

    fun isExists(id: String) = contactsScanDiskDataSource.isExists(id)

    fun push(contact: Contact) = contactsScanNetworkDataSource.update(contact)

    override fun fetchAll() = contactsScanNetworkDataSource.getAll()

    /**
     * The fetched list goes through the list save, which also prunes synced records missing from
     * it; the error is logged but still reaches the subscriber, since doOnError does not consume
     * it.
     */
    override fun refresh(): Completable {
        return contactsScanNetworkDataSource.getAll()
            .doOnSuccess { contactsScanDiskDataSource.save(it) }
            .doOnError { Timber.w(it, "Failed to refresh scanned contacts") }
            .ignoreElement()
    }

    /**
     * Unlike push, which only sends the update, this also stores the contact the server returns.
     */
    fun refresh(contact: Contact) = contactsScanNetworkDataSource.update(contact)
        .doOnSuccess { contactsScanDiskDataSource.save(it) }
        .ignoreElement()

    fun save(contact: Contact) = contactsScanDiskDataSource.save(contact)

    override fun saveAll(contacts: List<Contact>) = contactsScanDiskDataSource.save(contacts)
}
