/*
 * Supplies the notification data sources behind the generic three-tier factory: a Realm-backed
 * disk source built from the injected configuration, a map-backed memory source, and a
 * Retrofit-backed network source wrapping the injected API.
 */
package com.sylebex.data.notification

import com.sylebex.data.base.DataSourceFactory3
import com.sylebex.data.notification.datasource.NotificationDiskDataSource
import com.sylebex.data.notification.datasource.NotificationMapDataSource
import com.sylebex.data.notification.datasource.NotificationMemoryDataSource
import com.sylebex.data.notification.datasource.NotificationNetworkDataSource
import com.sylebex.data.notification.datasource.NotificationRealmDataSource
import com.sylebex.data.notification.datasource.NotificationRetrofitDataSource
import com.sylebex.data.notification.network.NotificationApi
import io.realm.RealmConfiguration

internal class NotificationDataSourceFactory(
        private val notificationApi: NotificationApi,
        private val realmConfiguration: RealmConfiguration
) : DataSourceFactory3<NotificationNetworkDataSource, NotificationDiskDataSource, NotificationMemoryDataSource>() {

    /**
     * Each call builds a new instance; NotificationDataSourceProvider wraps these calls in lazy
     * delegates, so it creates each source at most once.
     */
    override fun createDiskDataSource(): NotificationRealmDataSource = NotificationRealmDataSource(realmConfiguration)

    override fun createMemoryDataSource(): NotificationMapDataSource = NotificationMapDataSource()

    override fun createNetworkDataSource(): NotificationRetrofitDataSource = NotificationRetrofitDataSource(notificationApi)
}
