/*
 * Wiring for the navigation drawer. It creates the Retrofit API here and declares which concrete
 * Realm, Retrofit and constant sources back each data source interface, plus the provider that
 * serves the contract.
 */
package com.sylebex.data.drawer

import com.sylebex.data.drawer.datasource.NavigationDrawerDiskDataSource
import com.sylebex.data.drawer.datasource.NavigationDrawerFallbackConstantDataSource
import com.sylebex.data.drawer.datasource.NavigationDrawerFallbackDataSource
import com.sylebex.data.drawer.datasource.NavigationDrawerNetworkDataSource
import com.sylebex.data.drawer.datasource.NavigationDrawerRealmDataSource
import com.sylebex.data.drawer.datasource.NavigationDrawerRetrofitDataSource
import com.sylebex.data.drawer.network.NavigationDrawerApi
import contacts.request.provider.ContactRequestProviderContract
import retrofit2.Retrofit

class NavigationDrawerModule {

    /**
     * Retrofit builds the API implementation from the interface's annotations.
     */
    internal fun provideApi(retrofit: Retrofit): NavigationDrawerApi = retrofit.create(NavigationDrawerApi::class.java)

    /**
     * Each method maps a concrete implementation to the interface it should be provided as; the
     * module only declares these bindings.
     */
    interface Declarations {

        fun provideNetworkDataSource(retrofitDataSource: NavigationDrawerRetrofitDataSource): NavigationDrawerNetworkDataSource

        fun provideDiskDataSource(realmDataSource: NavigationDrawerRealmDataSource): NavigationDrawerDiskDataSource

        fun provideFallbackDataSource(fallbackConstantDataSource: NavigationDrawerFallbackConstantDataSource): NavigationDrawerFallbackDataSource

        fun provideProviderContract(provider: NavigationDrawerDataSourceProvider): ContactRequestProviderContract
    }
}
