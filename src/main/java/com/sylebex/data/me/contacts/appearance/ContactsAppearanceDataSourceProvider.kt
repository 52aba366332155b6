/*
 * Serves contact appearance requests through a network source and a Realm disk source, both
 * created lazily from the factory. Fetching and the accept or reject pushes go to the network,
 * while saving and reading go to disk. refresh fetches every request, stores the results, and then
 * pushes each unsynced answer. A successful push marks the stored request as synced, and a failed
 * push leaves it unsynced, so a later sync picks it up again.
 */
package com.sylebex.data.me.contacts.appearance

import com.sylebex.data.base.DataSourceFactory
import com.sylebex.data.me.contacts.appearance.datasource.ContactsAppearanceDiskDataSource
import com.sylebex.data.me.contacts.appearance.datasource.ContactsAppearanceNetworkDataSource
import contact.AppearanceContactRequest
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import app.invitation2.ScanRequest
import app.sync3.EventSyncRepository

class ContactsAppearanceDataSourceProvider(
    private val dataSourceFactory: DataSourceFactory<ContactsAppearanceNetworkDataSource, ContactsAppearanceDiskDataSource>
) : EventSyncRepository {

    /**
     * Created on first access and reused afterwards, and Kotlin's lazy synchronizes creation by
     * default.
     */
    private val contactsAppearanceNetworkDataSource by lazy {
        dataSourceFactory.createNetworkDataSource()
    }

    private val contactsAppearanceDiskDataSource by lazy {
        dataSourceFactory.createDiskDataSource()
    }

    override fun fetchAll(): Single<List<AppearanceContactRequest>> =
        contactsAppearanceNetworkDataSource.getAll()

    override fun saveAll(data: List<AppearanceContactRequest>) {
        contactsAppearanceDiskDataSource.save(data)
    }

    override fun save(id: String, accepted: Boolean, synced: Boolean) {
        contactsAppearanceDiskDataSource.save(id, accepted, synced)
    }

    override fun pushAccept(scanId: String, request: ScanRequest): Completable =
        contactsAppearanceNetworkDataSource.accept(scanId, request)

    override fun pushReject(scanId: String, request: ScanRequest): Completable =
        contactsAppearanceNetworkDataSource.reject(scanId, request)

    override fun refresh(): Completable {
        // Stores the fetched requests, logs a failure, then pushes the unsynced answers
        return contactsAppearanceNetworkDataSource
            .getAll()
            .doOnSuccess { contactsAppearanceDiskDataSource.save(it) }
            .doOnError { throwable ->
                timber.log.Timber.e(throwable, "Failed to refresh requested contacts")
            }
            .flatMapCompletable {
                // Runs only after the save in doOnSuccess. If the fetch fails, both the save and
                // the sync are skipped and the error reaches the subscriber.
                sync()
            }
    }

    override fun getAllUnsynced(): Observable<out List<AppearanceContactRequest>> {
        return contactsAppearanceDiskDataSource.getAllUnsynced()
    }

    fun getAll(): Observable<out List<AppearanceContactRequest>> {
        return contactsAppearanceDiskDataSource.getAll()
    }

    /**
     * Flattens each emitted list into single requests and pushes each one. The Completable
     * completes only after the disk Observable completes and every push finishes, and any push
     * error fails the whole sync.
     */
    private fun sync(): Completable {
        return contactsAppearanceDiskDataSource
            .getAllUnsynced()
            .doOnNext {
                // Only the pending count message is built here
                "Contacts appearance to sync ${it.size}"
            }
            .flatMapIterable { it }
            .flatMapCompletable {
                // A request counts as accepted when acceptedAt is set, so a null acceptedAt sends
                // a reject.
                saveStatus(it, it.acceptedAt != null)
            }
    }

    /**
     * Sends one answer and records the outcome on disk with the same accepted flag, marking it
     * synced on success and unsynced on failure. The error still reaches the caller.
     */
    fun saveStatus(appearanceContactRequest: AppearanceContactRequest, isAccepted: Boolean): Completable {
        return if (isAccepted) {
            contactsAppearanceNetworkDataSource.accept(
                appearanceContactRequest.id,
                ScanRequest(
                    scanId = appearanceContactRequest.id,
                    scanned = isAccepted
                )
            )
        } else {
            contactsAppearanceNetworkDataSource.reject(
                appearanceContactRequest.id,
                ScanRequest(
                    scanId = appearanceContactRequest.id,
                    scanned = isAccepted
                )
            )
        }
            // Runs on the io scheduler and delivers on the main thread
            .subscribeOn(io.reactivex.schedulers.Schedulers.io())
            .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
            .doOnError {
                // Because of observeOn, this write and the one below run on the main thread.
                // Saving synced as false keeps the request pending.
                contactsAppearanceDiskDataSource.save(
                    appearanceContactRequest.id,
                    isAccepted,
                    false
                )
                timber.log.Timber.e(it, "Cannot set contact request status")
            }
            .doOnComplete {
                // Marked synced only after the server call completes.
                contactsAppearanceDiskDataSource.save(
                    appearanceContactRequest.id,
                    isAccepted,
                    true
                )
            }
    }
}
