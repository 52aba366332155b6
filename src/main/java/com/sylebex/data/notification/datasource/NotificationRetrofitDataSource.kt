/*
 * Adapts NotificationApi to the network store. Each call is subscribed on the io scheduler, so
 * subscribers do not have to choose a thread, and fetched items are mapped to the UI model.
 */
package com.sylebex.data.notification.datasource

import app.schedulers.Schedulers
import com.sylebex.data.notification.mapper.mapToUiModel
import com.sylebex.data.notification.network.NotificationApi
import io.reactivex.Completable
import io.reactivex.Single
import notification.TargetPushNotification
import notification2.OpenNotificationPut

internal class NotificationRetrofitDataSource(
    private val notificationApi: NotificationApi
) : NotificationNetworkDataSource {

    override fun getAll(): Single<List<TargetPushNotification>> {
        return notificationApi.getAll().map {
            // A missing data field becomes an empty list instead of failing the Single.
            it.data.orEmpty().map { notification -> notification.mapToUiModel() }
        }.subscribeOn(Schedulers.io())
    }

    override fun setOpen(openNotificationPut: OpenNotificationPut): Completable {
        return notificationApi.setOpen(openNotificationPut).subscribeOn(Schedulers.io())
    }
}
