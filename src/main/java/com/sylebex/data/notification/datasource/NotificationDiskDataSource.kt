/*
 * Declares the disk store for push notifications. Reads return Observables, while saving and
 * changing the opened state are plain synchronous calls that return nothing.
 */
package com.sylebex.data.notification.datasource

import com.sylebex.data.base.datasource.DiskDataSource
import io.reactivex.Observable
import models.Optional
import notification.TargetPushNotification
import java.util.Date

interface NotificationDiskDataSource : DiskDataSource {

    fun get(id: String): Observable<Optional<TargetPushNotification>>

    fun getAll(): Observable<out List<TargetPushNotification>>

    fun getAllUnsynced(): Observable<List<TargetPushNotification>>

    fun getUnreadCount(): Observable<Int>

    fun save(targetPushNotifications: List<TargetPushNotification>)

    /**
     * Because date defaults to null, a caller can change the opened flag without setting a new
     * opened time.
     */
    fun setOpen(id: String, isOpen: Boolean, date: Date? = null)

    fun setOpenBatch(ids: List<String>, isOpen: Boolean, openedAt: Date)
}
