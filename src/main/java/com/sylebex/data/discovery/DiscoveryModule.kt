/*
 * Wires discovery for Dagger: it provides the tab factories and the discovery API, and through
 * Declarations binds the data source factory and the provider to their interfaces.
 */
package com.sylebex.data.discovery

import com.sylebex.data.base.DataSourceFactory
import com.sylebex.data.discovery.datasource.DiscoveryDiskDataSource
import com.sylebex.data.discovery.datasource.DiscoveryNetworkDataSource
import com.sylebex.data.discovery.network.DiscoveryApi
import com.sylebex.data.discovery.tab.CompanyTabFactory
import com.sylebex.data.discovery.tab.PeopleTabFactory
import com.sylebex.data.discovery.tab.TabFactory
import config.RemoteConfig
import dagger.Binds
import dagger.Module
import dagger.Provides
import app.discovery2.DiscoveryProviderContract
import retrofit2.Retrofit

@Module(includes = [DiscoveryModule.Declarations::class])
internal class DiscoveryModule {

    @Provides
    internal fun provideCompanyTabFactory(): TabFactory = CompanyTabFactory()

    /**
     * Retrofit generates a DiscoveryApi implementation from the interface, configured by the
     * injected Retrofit instance.
     */
    @Provides
    internal fun provideDiscoveryApi(retrofit: Retrofit): DiscoveryApi =
        retrofit.create(DiscoveryApi::class.java)

    /**
     * The people tab factory is the one given remote configuration; the company factory takes no
     * inputs.
     */
    @Provides
    internal fun providePeopleTabFactory(remoteConfigController: RemoteConfig): TabFactory =
        PeopleTabFactory(remoteConfigController)

    @Module
    interface Declarations {

        // Lets DiscoveryDataSourceFactory be injected wherever the generic factory for these two
        // source types is needed.
        @Binds
        fun provideDiscoveryDataSourceFactory(dataSourceFactory: DiscoveryDataSourceFactory)
                : DataSourceFactory<DiscoveryNetworkDataSource, DiscoveryDiskDataSource>

        @Binds
        fun provideDiscoveryProviderContract(dataSourceProvider: DiscoveryDataSourceProvider)
                : DiscoveryProviderContract
    }
}
