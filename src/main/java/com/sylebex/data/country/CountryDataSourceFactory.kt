/*
 * Creates the country data sources: a Realm-backed disk source built from the given configuration
 * and a Retrofit-backed network source that uses the given API.
 */
package com.sylebex.data.country

import com.sylebex.data.base.DataSourceFactory
import com.sylebex.data.country.datasource.CountryDiskDataSource
import com.sylebex.data.country.datasource.CountryNetworkDataSource
import com.sylebex.data.country.datasource.CountryRealmDataSource
import com.sylebex.data.country.datasource.CountryRetrofitDataSource
import com.sylebex.data.country.network.CountryApi
import io.realm.RealmConfiguration

class CountryDataSourceFactory constructor(
    private val countryApi: CountryApi,
    private val realmConfiguration: RealmConfiguration
) : DataSourceFactory<CountryNetworkDataSource, CountryDiskDataSource>() {

    /**
     * Each call builds a new instance, and the return types are narrowed to the concrete classes.
     */
    override fun createDiskDataSource(): CountryRealmDataSource =
        CountryRealmDataSource(realmConfiguration)

    override fun createNetworkDataSource(): CountryRetrofitDataSource =
        CountryRetrofitDataSource(countryApi = countryApi)
}
