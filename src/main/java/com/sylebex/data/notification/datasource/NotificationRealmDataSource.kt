/*
 * Stores push notifications in Realm and converts between the stored PushNotification model and
 * the TargetPushNotification that callers receive. Reads run through RxRealm's observeMainThread
 * over async queries and drop emissions until the query has loaded. Each write opens its own Realm
 * instance from the configuration, runs one transaction and closes the instance through use. The
 * openedAt and isOpened values written here decide what getUnreadCount and getAllUnsynced later
 * return.
 */
package com.sylebex.data.notification.datasource

import com.sylebex.data.extension.firstRealmObject
import com.sylebex.data.notification.mapper.mapToDataModel
import com.sylebex.data.notification.mapper.mapToUiModel
import com.sylebex.data.realm.RxRealm
import io.realm.kotlin.oneOf
import io.reactivex.Observable
import io.realm.Realm
import io.realm.RealmConfiguration
import io.realm.Sort
import models.Optional
import notification.TargetPushNotification
import notification2.PushNotification
import java.util.Date

internal class NotificationRealmDataSource(
    private val realmConfiguration: RealmConfiguration
) : NotificationDiskDataSource {
    /**
     * Because this is lazy, building the data source creates no RxRealm until the first read.
     */
    private val rxRealm: RxRealm by lazy { RxRealm(realmConfiguration) }

    override fun get(id: String): Observable<Optional<TargetPushNotification>> {
        return rxRealm.observeMainThread {
            // The first emission of findFirstAsync is not yet loaded and is dropped. A missing row
            // maps to an empty Optional through the nullable mapping.
            it.where(PushNotification::class.java)
                .equalTo("_id", id)
                .findFirstAsync()
                .asFlowable<PushNotification>()
                .toObservable()
                .filter { t -> t.isLoaded }
                .compose(it.firstRealmObject())
                .map { optionalNotification ->
                    optionalNotification.mapOptionalTo { notification -> notification?.mapToUiModel() }
                }
        }
    }

    override fun getAll(): Observable<out List<TargetPushNotification>> {
        return rxRealm.observeMainThread {
            // Lists only rows that have a date, newest first. Invalid results are filtered out,
            // and each change re-emits the whole mapped list.
            it.where(PushNotification::class.java)
                .isNotNull("date")
                .findAllAsync()
                .sort("date", Sort.DESCENDING)
                .asFlowable()
                .toObservable()
                .filter { t -> t.isLoaded }
                .filter { t -> t.isValid }
                .map { it.map { notification -> notification.mapToUiModel() } }
        }
    }

    override fun getAllUnsynced(): Observable<List<TargetPushNotification>> {
        return rxRealm.observeMainThread {
           // Selects rows that were opened (openedAt set) but not synced and keeps only the first
           // loaded result, so the stream completes. copyFromRealm detaches the rows before
           // mapping.
           it.where(PushNotification::class.java)
               .equalTo("isSynced", false)
               .isNotNull("openedAt")
               .findAllAsync()
               .asFlowable()
               .toObservable()
               .filter { t -> t.isLoaded }
               .filter { t -> t.isValid }
               .take(1L)
               .map { results -> it.copyFromRealm(results).map { notification -> notification.mapToUiModel() } }
        }
    }

    override fun getUnreadCount(): Observable<Int> {
        return rxRealm.observeMainThread {
            // Unread means the row has a date but no openedAt. A setOpen call without a date
            // leaves openedAt alone, so on its own it does not change this count.
            it.where(PushNotification::class.java)
                .isNotNull("date")
                .isNull("openedAt")
                .findAllAsync()
                .asFlowable()
                .toObservable()
                .filter { t -> t.isLoaded }
                .filter { t -> t.isValid }
        }.map { it.size }
    }

    override fun save(targetPushNotifications: List<TargetPushNotification>) {
        Realm.getInstance(realmConfiguration).use {
            // Before each write, isSynced on the caller's object is set from the stored row's
            // isOpened. For example, a row already opened locally yields isSynced true, while a
            // new id yields false. insertOrUpdate then replaces the row that has the same id.
            it.executeTransaction { realm ->
                targetPushNotifications.forEach { targetPushNotification ->
                    targetPushNotification.isSynced =
                        get(targetPushNotification.id, realm)?.isOpened ?: false
                    realm.insertOrUpdate(targetPushNotification.mapToDataModel())
                }
            }
        }
    }

    override fun setOpen(id: String, isOpen: Boolean, date: Date?) {
        Realm.getInstance(realmConfiguration).use {
            // An unknown id changes nothing. A null date keeps the old openedAt, so setting isOpen
            // to false does not clear it.
            it.executeTransaction { realm ->
                get(id, realm)?.let { notification ->
                    date?.let { nonNullDate ->
                        notification.openedAt = nonNullDate
                    }

                    notification.isOpened = isOpen
                }
            }
        }
    }

    override fun setOpenBatch(
        ids: List<String>,
        isOpen: Boolean,
        openedAt: Date
    ) {
        Realm.getInstance(realmConfiguration).use {
            // Ids with no matching row are skipped. Every match gets the same openedAt and flag in
            // a single transaction.
            it.executeTransaction { realm ->
                ids.getBatch(realm).forEach { notification->
                    notification.openedAt = openedAt
                    notification.isOpened = isOpen
                }
            }
        }
    }

    private fun get(id: String, realm: Realm): PushNotification? {
        // Runs synchronously inside the caller's transaction and returns null when no row has this
        // id.
        return realm.where(PushNotification::class.java)
                .equalTo("_id", id)
                .findFirst()
    }

    /**
     * Converts the ids to an array so that oneOf matches rows whose _id equals any of them.
     */
    private fun List<String>.getBatch(realm: Realm): List<PushNotification> =
        realm.where(PushNotification::class.java)
            .oneOf("_id", this.toTypedArray())
            .findAll()
}
