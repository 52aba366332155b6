/*
 * Supplies the country API from Retrofit and declares which concrete classes serve as the country
 * data source factory and the provider.
 */
package com.sylebex.data.country

import com.sylebex.data.base.DataSourceFactory
import com.sylebex.data.country.datasource.CountryDiskDataSource
import com.sylebex.data.country.datasource.CountryNetworkDataSource
import com.sylebex.data.country.network.CountryApi
import conferencetopics.contract.CountryProvider
import retrofit2.Retrofit

class CountryModule {
    internal fun provideCountryApi(retrofit: Retrofit): CountryApi =
        retrofit.create(CountryApi::class.java)

    /**
     * These methods have no bodies and only map each concrete parameter type to the abstraction it
     * is returned as.
     */
    interface Declarations {
        fun provideCountryDataSourceFactory(factory: CountryDataSourceFactory): DataSourceFactory<CountryNetworkDataSource, CountryDiskDataSource>

        fun provideCountryProvider(provider: CountryDataSourceProvider): CountryProvider
    }
}
