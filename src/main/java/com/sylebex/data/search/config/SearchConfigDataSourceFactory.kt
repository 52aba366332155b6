/*
 * Supplies the three concrete search-config data sources that the provider reads from: a disk
 * source built from the Realm configuration, a network source wrapping the search config API, and
 * a remote source that pairs the remote config controller with the converter. Each create method
 * builds a new instance on every call, so the caller decides how many instances exist.
 */
package com.sylebex.data.search.config

import com.sylebex.data.base.DataSourceFactory4
import com.sylebex.data.search.config.datasource.SearchConfigConverter
import com.sylebex.data.search.config.datasource.SearchConfigDiskDataSource
import com.sylebex.data.search.config.datasource.SearchConfigFirebaseDataSource
import com.sylebex.data.search.config.datasource.SearchConfigNetworkDataSource
import com.sylebex.data.search.config.datasource.SearchConfigRealmDataSource
import com.sylebex.data.search.config.datasource.SearchConfigRemoteDataSource
import com.sylebex.data.search.config.datasource.SearchConfigRetrofitDataSource
import com.sylebex.data.search.config.network.SearchConfigApi
import config.RemoteConfig
import io.realm.RealmConfiguration

internal class SearchConfigDataSourceFactory(
    private val realmConfiguration: RealmConfiguration,
    private val searchConfigApi: SearchConfigApi,
    private val remoteConfigController: RemoteConfig,
    private val searchConfigConverter: SearchConfigConverter
) : DataSourceFactory4<SearchConfigNetworkDataSource, SearchConfigDiskDataSource, SearchConfigRemoteDataSource>() {
    override fun createDiskDataSource() = SearchConfigRealmDataSource(realmConfiguration)

    override fun createNetworkDataSource() = SearchConfigRetrofitDataSource(searchConfigApi)

    /**
     * Only this source needs the converter, while the other two get a single dependency each.
     */
    override fun createRemoteDataSource() =
        SearchConfigFirebaseDataSource(remoteConfigController, searchConfigConverter)
}
