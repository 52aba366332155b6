/*
 * Creates the two location data sources, a Realm-backed disk source and a Retrofit-backed network
 * source, from the injected API and Realm configuration. Each create call returns a new instance,
 * and LocationDataSourceProvider calls each one only once, through its lazy properties.
 */
package com.sylebex.data.location

import com.sylebex.data.base.DataSourceFactory
import com.sylebex.data.location.datasource.LocationDiskDataSource
import com.sylebex.data.location.datasource.LocationNetworkDataSource
import com.sylebex.data.location.datasource.LocationRealmDataSource
import com.sylebex.data.location.datasource.LocationRetrofitDataSource
import com.sylebex.data.location.network.LocationApi
import io.realm.RealmConfiguration

class LocationDataSourceFactory(
    private val locationApi: LocationApi,
    private val realmConfiguration: RealmConfiguration
) : DataSourceFactory<LocationNetworkDataSource, LocationDiskDataSource>() {

    /**
     * The return type is narrowed to the concrete Realm class while still satisfying the generic
     * disk type.
     */
    override fun createDiskDataSource(): LocationRealmDataSource {
        return LocationRealmDataSource(realmConfiguration)
    }

    override fun createNetworkDataSource(): LocationRetrofitDataSource {
        return LocationRetrofitDataSource(locationApi)
    }
}
