/*
 * Supplies the connection feature's wiring: a Retrofit implementation of ConnectionApi and a
 * config for each of phonebook, Facebook and Twitter. Its Declarations interface pairs the
 * concrete factory and provider with the abstract types they are exposed as.
 */
package com.sylebex.data.connection

import com.sylebex.core.models.me.social.SocialNetwork
import com.sylebex.data.base.DataSourceFactory
import com.sylebex.data.connection.datasource.ConnectionDiskDataSource
import com.sylebex.data.connection.datasource.ConnectionNetworkDataSource
import com.sylebex.data.connection.network.ConnectionApi
import retrofit2.Retrofit
import app.social.SupportedSocialNetworksMapper
import app.storage2.ClientConfig

class ConnectionModule{

    interface Declarations {
        fun provideConnectionDataSourceFactory(dataSourceFactory: ConnectionDataSourceFactory): DataSourceFactory<ConnectionNetworkDataSource, ConnectionDiskDataSource>
        fun provideConnectionProvider(connectionDataSourceProvider: ConnectionDataSourceProvider) : ClientConfig
    }

    /**
     * Facebook counts as available only if the supported social networks list contains it; the
     * list is queried anew on every call.
     */
    internal fun provideFacebookConfig(supportedSocialNetworksUseCase: SupportedSocialNetworksMapper) = ConnectionConfig(
        endpoint = ConnectionConfig.FACEBOOK,
        titleRemoteConfigKey = "contactsConnectionsFacebookTitle",
        isSocialNetwork = true,
        isAvailable = supportedSocialNetworksUseCase.listSupportedSocialNetworks(Unit).contains(SocialNetwork.FACEBOOK)
    )

    /**
     * Same rule as Facebook, checked against Twitter.
     */
    internal fun provideTwitterConfig(supportedSocialNetworksUseCase: SupportedSocialNetworksMapper) = ConnectionConfig(
        endpoint = ConnectionConfig.TWITTER,
        titleRemoteConfigKey = "contactsConnectionsTwitterTitle",
        isSocialNetwork = true,
        isAvailable = supportedSocialNetworksUseCase.listSupportedSocialNetworks(Unit).contains(SocialNetwork.TWITTER)
    )

    /**
     * Phonebook is not a social network and is always available, with no supported-network check.
     */
    internal fun providePhonebookConfig() = ConnectionConfig(
        endpoint = ConnectionConfig.PHONEBOOK,
        titleRemoteConfigKey = "contactsConnectionsPhonebookTitle",
        isSocialNetwork = false,
        isAvailable = true
    )

    internal fun provideConnectionApi(retrofit: Retrofit): ConnectionApi = retrofit.create(ConnectionApi::class.java)
}
