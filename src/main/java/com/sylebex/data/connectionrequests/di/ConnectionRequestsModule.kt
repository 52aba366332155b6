/*
 * Wires the connection-requests data layer together. `provideConnectionRequestsApolloApi` builds
 * the network API from an existing `ApolloClient`. Each `Declarations` method takes a concrete
 * class and returns the type it is exposed as, so callers depend only on the returned types.
 */
package com.sylebex.data.connectionrequests.di

import attendances.AttendanceRepository
import com.apollographql.apollo.ApolloClient
import com.sylebex.data.connectionrequests.ConnectionRequestsDataSourceProvider
import com.sylebex.data.connectionrequests.datasource.ConnectionRequestsApolloDataSource
import com.sylebex.data.connectionrequests.datasource.ConnectionRequestsDiskDataSource
import com.sylebex.data.connectionrequests.datasource.ConnectionRequestsNetworkDataSource
import com.sylebex.data.connectionrequests.datasource.ConnectionRequestsRealmDataSource
import com.sylebex.data.connectionrequests.network.ConnectionRequestsApolloApi

class ConnectionRequestsModule {

    /**
     * Creates a new `ConnectionRequestsApolloApi` on each call; whatever calls it decides whether
     * that instance is shared.
     */
    internal fun provideConnectionRequestsApolloApi(
        apolloClient: ApolloClient
    ): ConnectionRequestsApolloApi = ConnectionRequestsApolloApi(apolloClient)

    interface Declarations {
        // Exposes the `ConnectionRequestsDataSourceProvider` argument as an
        // `AttendanceRepository`, so that provider type must implement `AttendanceRepository`.
        fun provideConnectionRequestsProviderContract(
            connectionRequestsProvider: ConnectionRequestsDataSourceProvider
        ): AttendanceRepository

        fun provideConnectionRequestsDiskDataSource(
            connectionRequestsRealmDataSource: ConnectionRequestsRealmDataSource
        ): ConnectionRequestsDiskDataSource

        fun provideConnectionRequestsNetworkDataSource(
            connectionRequestsApolloDataSource: ConnectionRequestsApolloDataSource
        ): ConnectionRequestsNetworkDataSource
    }
}
