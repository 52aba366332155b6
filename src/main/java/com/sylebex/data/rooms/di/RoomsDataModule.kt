/*
 * Declares how the rooms data types are supplied: the two interface methods bind concrete
 * implementations to the interfaces callers depend on, and provideRoomsApolloApi builds the
 * Apollo-backed API around a given ApolloClient.
 */
package com.sylebex.data.rooms.di

import app.chat4.RoomJoiner
import com.sylebex.data.rooms.datasource.RoomsApolloDataSource
import com.sylebex.data.rooms.datasource.RoomsDataSourceProvider
import com.sylebex.data.rooms.datasource.RoomsNetworkDataSource
import com.sylebex.data.rooms.network.RoomsApolloApi
import com.apollographql.apollo.ApolloClient

class RoomsDataModule {

    internal interface Declarations {
        fun provideRoomsDataSourceProviderContract(provider: RoomsDataSourceProvider): RoomJoiner

        fun provideRoomsNetworkDataSource(dataSource: RoomsApolloDataSource): RoomsNetworkDataSource
    }

    internal fun provideRoomsApolloApi(apolloClient: ApolloClient): RoomsApolloApi =
        RoomsApolloApi(
            apolloClient
        )
}
