/*
 * Builds the two industry data sources that DataSourceFactory asks for: a Realm-backed disk source
 * using the given configuration, and a Retrofit-backed network source wrapping the injected API.
 */
package com.sylebex.data.industry

import com.sylebex.data.base.DataSourceFactory
import com.sylebex.data.industry.datasource.IndustryDiskDataSource
import com.sylebex.data.industry.datasource.IndustryNetworkDataSource
import com.sylebex.data.industry.datasource.IndustryRealmDataSource
import com.sylebex.data.industry.datasource.IndustryRetrofitDataSource
import com.sylebex.data.industry.network.IndustryApi
import io.realm.RealmConfiguration

internal class IndustryDataSourceFactory(
    private val countryApi: IndustryApi,
    private val realmConfiguration: RealmConfiguration
) : DataSourceFactory<IndustryNetworkDataSource, IndustryDiskDataSource>() {

    /**
     * Each call returns a new instance, but IndustryDataSourceProvider calls it at most once
     * through its lazy property.
     */
    override fun createDiskDataSource(): IndustryRealmDataSource {
        return IndustryRealmDataSource(realmConfiguration = realmConfiguration)
    }

    override fun createNetworkDataSource(): IndustryRetrofitDataSource {
        return IndustryRetrofitDataSource(
            industriesApi = countryApi
        )
    }
}
