/*
 * Declares the remote notification calls: one fetches the full list as a Single, and one reports
 * an opened notification, described by OpenNotificationPut, as a Completable.
 */
package com.sylebex.data.notification.datasource

import com.sylebex.data.base.datasource.NetworkDataSource
import io.reactivex.Completable
import io.reactivex.Single
import notification.TargetPushNotification
import notification2.OpenNotificationPut

internal interface NotificationNetworkDataSource : NetworkDataSource {

    fun getAll(): Single<List<TargetPushNotification>>

    fun setOpen(openNotificationPut: OpenNotificationPut): Completable
}
