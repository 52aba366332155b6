/*
 * Implements the appearance contact repository with a network source for the server's contact
 * requests and a disk source. The disk source stores each request's accept decision together with
 * a synced flag. Refresh downloads all requests and stores them, then replays every unsynced local
 * decision through saveStatus. saveStatus marks a record synced when the push succeeds and leaves
 * it unsynced when it fails. Both sources are created from the factory on first use.
 */
package com.sylebex.data.me.contacts.requests

import com.sylebex.data.base.DataSourceFactory
import com.sylebex.data.me.contacts.requests.datasource.ContactsRequestDiskDataSource
import com.sylebex.data.me.contacts.requests.datasource.ContactsRequestNetworkDataSource
import app.invitation2.ScanRequest
import contacts.request.model.ContactRequest
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import app.schedulers.Schedulers
import timber.log.Timber
import repository4.AppearanceContactRepository

class ContactsRequestDataSourceProvider(
  private val dataSourceFactory: DataSourceFactory<ContactsRequestNetworkDataSource, ContactsRequestDiskDataSource>
) : AppearanceContactRepository {

  /**
   * Created on first access, so the factory is only called once a method needs this source.
   */
  private val contactsRequestDiskDataSource: ContactsRequestDiskDataSource by lazy {
    dataSourceFactory.createDiskDataSource()
  }
  private val contactsRequestNetworkDataSource: ContactsRequestNetworkDataSource by lazy {
    dataSourceFactory.createNetworkDataSource()
  }

  /**
   * Returns the server's list without storing it, unlike refresh.
   */
  override fun fetchAll(): Single<List<ContactRequest>> =
    contactsRequestNetworkDataSource.getAll()

  /**
   * Reads local records. This method is not part of the repository interface.
   */
  fun getAll(): Observable<out List<ContactRequest>> =
    contactsRequestDiskDataSource.getAll()

  override fun getAllUnsynced(): Observable<out List<ContactRequest>> =
    contactsRequestDiskDataSource.getAllUnsynced()

  override fun pushAccept(scanId: String, request: ScanRequest): Completable =
    contactsRequestNetworkDataSource.accept(
      scanAppearanceId = scanId,
      scanRequest = request
    )

  override fun pushReject(scanId: String, request: ScanRequest): Completable =
    contactsRequestNetworkDataSource.reject(
      scanAppearanceId = scanId,
      scanRequest = request
    )

  /**
   * A download error is logged and still propagates, so sync is skipped. refresh completes only
   * after the observable of unsynced records itself completes.
   */
  override fun refresh(): Completable =
    contactsRequestNetworkDataSource.getAll()
      .doOnSuccess { contactsRequestDiskDataSource.save(it) }
      .doOnError { Timber.w(it, "Failed to refresh requested contacts") }
      .flatMapCompletable { sync() }

  /**
   * isAccepted is stored as value and isSynced as state.
   */
  override fun save(id: String, isAccepted: Boolean, isSynced: Boolean) =
    contactsRequestDiskDataSource.save(
      id = id,
      value = isAccepted,
      state = isSynced
    )

  override fun saveAll(list: List<ContactRequest>) =
    contactsRequestDiskDataSource.save(list)

  /**
   * true sends accept and false sends reject, with the same id in both the path and the body. The
   * side effects below run on the main thread because of observeOn.
   */
  fun saveStatus(contactRequest: ContactRequest, isAccepted: Boolean) =
    when (isAccepted) {
      true -> contactsRequestNetworkDataSource.accept(
        scanAppearanceId = contactRequest.id,
        scanRequest = ScanRequest(contactRequest.id, isAccepted)
      )
      else -> contactsRequestNetworkDataSource.reject(
        scanAppearanceId = contactRequest.id,
        scanRequest = ScanRequest(contactRequest.id, isAccepted)
      )
    }
      .subscribeOn(Schedulers.io())
      .observeOn(AndroidSchedulers.mainThread())
      .doOnError {
        // Records the decision as unsynced so a later sync retries it. doOnError does not swallow
        // the error, so it still reaches the subscriber.
        contactsRequestDiskDataSource.save(
          id = contactRequest.id,
          value = isAccepted,
          state = false
        )
        Timber.w(
          it,
          "Cannot set contact request status"
        )
      }
      .doOnComplete {
        // Marks the decision as synced only once the server call completes.
        contactsRequestDiskDataSource.save(
          id = contactRequest.id,
          value = isAccepted,
          state = true
        )
      }

  /**
   * A record counts as accepted when acceptedAt is set, so one with only rejectedAt, or neither,
   * is pushed as a reject. The pushes run concurrently, and the first failure ends the combined
   * Completable.
   */
  private fun sync() =
    contactsRequestDiskDataSource.getAllUnsynced()
      .doOnNext { Timber.d("Contacts request to sync ${it.size}") }
      .flatMapIterable { it }
      .flatMapCompletable { saveStatus(it, it.acceptedAt != null) }
}
