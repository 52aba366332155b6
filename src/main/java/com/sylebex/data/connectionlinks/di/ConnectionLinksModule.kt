/*
 * Wires the connection-links data layer: one concrete method builds the Apollo API wrapper around
 * a supplied ApolloClient, and the nested interface pairs each concrete data source or provider
 * with the abstraction its callers use.
 */
package com.sylebex.data.connectionlinks.di

import com.apollographql.apollo.ApolloClient
import com.sylebex.data.connectionlinks.ConnectionLinksDataSourceProvider
import com.sylebex.data.connectionlinks.datasource.ConnectionLinksApolloDataSource
import com.sylebex.data.connectionlinks.datasource.ConnectionLinksDiskDataSource
import com.sylebex.data.connectionlinks.datasource.ConnectionLinksNetworkDataSource
import com.sylebex.data.connectionlinks.datasource.ConnectionLinksRealmDataSource
import com.sylebex.data.connectionlinks.network.ConnectionLinksApolloApi
import app.connections.ConnectionRepository

class ConnectionLinksModule {
    internal fun provideApolloApi(apolloClient: ApolloClient) : ConnectionLinksApolloApi {
        return ConnectionLinksApolloApi(
                apolloClient
        )
    }

    /**
     * The interface has no bodies; each method takes a concrete type and returns the interface it
     * is exposed as.
     */
    interface Declarations {

        fun provideDataSource(apolloDataSource: ConnectionLinksApolloDataSource): ConnectionLinksNetworkDataSource

        fun provideDiskDataSource(apolloDataSource: ConnectionLinksRealmDataSource): ConnectionLinksDiskDataSource

        fun provideProviderContract(provider: ConnectionLinksDataSourceProvider): ConnectionRepository
    }
}
