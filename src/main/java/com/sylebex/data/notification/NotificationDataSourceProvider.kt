/*
 * Keeps notification state across three sources: the network API, a disk store holding
 * notifications with open and sync flags, and an in-memory map of active notifications. Stored
 * lists and counts are read from disk, active notifications from memory, and fetchAll reads
 * straight from the network. An open is sent to the network and then written to disk with a flag
 * set only on a SUCCESS result, and refresh replays unsynced opens before refetching and saving
 * the full list.
 */
package com.sylebex.data.notification

import app.chat.channel.ChatChannelStore
import com.sylebex.data.base.DataSourceFactory3
import com.sylebex.data.extension.ApiCallResult
import com.sylebex.data.extension.completeOnError
import com.sylebex.data.notification.datasource.NotificationDiskDataSource
import com.sylebex.data.notification.datasource.NotificationMemoryDataSource
import com.sylebex.data.notification.datasource.NotificationNetworkDataSource
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import app.schedulers.Schedulers
import notification.TargetPushNotification
import notification2.OpenNotificationPut
import timber.log.Timber
import java.util.Date

internal class NotificationDataSourceProvider(dataSourceFactory: DataSourceFactory3<NotificationNetworkDataSource, NotificationDiskDataSource, NotificationMemoryDataSource>) : ChatChannelStore {

    /**
     * Each source is created on first use and then reused for this provider's lifetime.
     */
    private val networkDataSource by lazy { dataSourceFactory.createNetworkDataSource() }

    private val diskDataSource by lazy { dataSourceFactory.createDiskDataSource() }

    private val memoryDataSource by lazy { dataSourceFactory.createMemoryDataSource() }

    private fun fetch(): Completable =
            networkDataSource.getAll()
                    .doOnSuccess { saveAll(it) }
                    .doOnError {
                        // doOnError only logs, so the error still reaches the subscriber;
                        // ignoreElement drops the fetched list once saveAll has stored it.
                        Timber.w(it, "Failed to fetch notifications")
                    }
                    .ignoreElement()

    override fun clearActive() {
        memoryDataSource.clear()
    }

    override fun fetchAll(): Single<List<TargetPushNotification>> = networkDataSource.getAll()

    override fun getActive(id: String): TargetPushNotification? = memoryDataSource.get(id)

    override fun getAll(): Observable<out List<TargetPushNotification>> = diskDataSource.getAll()

    override val allActive: Collection<TargetPushNotification> get() = memoryDataSource.getAll()

    fun getAllUnsynced(): Observable<List<TargetPushNotification>> = diskDataSource.getAllUnsynced()

    override val countActive: Int get() = memoryDataSource.getCount()

    override fun getUnreadCount(): Observable<Int> = diskDataSource.getUnreadCount()

    override fun refresh(): Completable =
            diskDataSource.getAllUnsynced()
                    .flatMapCompletable {
                        // With no unsynced notifications nothing is sent; otherwise each pending
                        // open is sent with its stored openedAt, or the current time if that is
                        // null, and marked opened on disk after the call completes. andThen starts
                        // fetch only after this stream completes without error.
                        if (it.isEmpty()) Completable.complete()
                        else Observable.fromIterable(it)
                                .flatMapCompletable { notification ->
                                    setOpen(OpenNotificationPut(notification.openedAt ?: Date(), listOf(notification.id)))
                                            .doOnComplete { setOpenLocal(notification.id) }
                                }
                    }.andThen(fetch())

    override fun removeActive(notificationIds: List<String>) {
        memoryDataSource.removeAll(notificationIds)
    }

    override fun saveActive(notification: TargetPushNotification) {
        memoryDataSource.put(notification.id, notification)
        // Only notifications without a channel id are persisted to disk; those with a channel id
        // stay in memory.
        if (notification.channelId == null) diskDataSource.save(listOf(notification))
    }

    override fun saveAll(notifications: List<TargetPushNotification>) {
        diskDataSource.save(notifications)
    }

    override fun setOpen(id: String): Completable =
            diskDataSource.get(id)
                    .flatMapCompletable {
                        val targetPushNotification = it.get()
                        // A notification missing from disk completes without any network call.
                        if (targetPushNotification == null) Completable.complete()
                        else setOpen(targetPushNotification)
                    }

    override fun setOpenBatch(ids: List<String>): Completable =
            Observable.just(ids)
                    .subscribeOn(Schedulers.io())
                    .flatMapCompletable {
                        // One timestamp is shared by the request and the disk update, so both
                        // record the same open time.
                        val openedAt = Date()
                        networkDataSource.setOpen(OpenNotificationPut(openedAt, it))
                                .compose(completeOnError { result -> diskDataSource.setOpenBatch(it, result == ApiCallResult.SUCCESS, openedAt) })
                    }

    fun setOpenLocal(id: String) {
        diskDataSource.setOpen(id, true)
    }

    /**
     * Sends directly to the network without updating disk; refresh updates disk itself afterwards.
     */
    fun setOpen(put: OpenNotificationPut): Completable = networkDataSource.setOpen(put)

    private fun setOpen(targetPushNotification: TargetPushNotification): Completable =
            if (targetPushNotification.isOpened && targetPushNotification.isSynced) Completable.complete()
            else {
                // Opened and synced completes at once; opened but unsynced resends its stored
                // openedAt; never opened uses the current time.
                val openedAt = if (targetPushNotification.isOpened) targetPushNotification.openedAt!! else Date()
                setOpen(OpenNotificationPut(openedAt, listOf(targetPushNotification.id)))
                        .compose(completeOnError { result ->
                            diskDataSource.setOpen(targetPushNotification.id, result == ApiCallResult.SUCCESS, openedAt)
                        })
            }
}
