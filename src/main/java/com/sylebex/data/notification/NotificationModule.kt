/*
 * Wires the notification feature: builds NotificationApi from a supplied Retrofit instance and
 * declares bindings that expose the concrete factory as the generic three-source factory and the
 * provider as ChatChannelStore.
 */
package com.sylebex.data.notification

import app.chat.channel.ChatChannelStore
import com.sylebex.data.base.DataSourceFactory3
import com.sylebex.data.notification.datasource.NotificationDiskDataSource
import com.sylebex.data.notification.datasource.NotificationMemoryDataSource
import com.sylebex.data.notification.datasource.NotificationNetworkDataSource
import com.sylebex.data.notification.network.NotificationApi
import retrofit2.Retrofit

class NotificationModule {

    /**
     * Retrofit.create generates the implementation from the interface's annotations.
     */
    internal fun provideNotificationApi(retrofit: Retrofit): NotificationApi = retrofit.create(NotificationApi::class.java)

    internal interface Declarations {

        fun provideDataSourceFactory(factory: NotificationDataSourceFactory): DataSourceFactory3<NotificationNetworkDataSource, NotificationDiskDataSource, NotificationMemoryDataSource>

        fun provideProviderContract(provider: NotificationDataSourceProvider): ChatChannelStore
    }
}
