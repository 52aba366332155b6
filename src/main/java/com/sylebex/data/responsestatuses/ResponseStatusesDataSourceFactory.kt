/*
 * Builds the two response-status data sources: a Realm-backed disk source opened from the given
 * configuration, and a Retrofit-backed network source that calls the API. Each create call returns
 * a new instance. The overrides return the concrete classes, while the factory's type parameters
 * are the disk and network interfaces, so callers see only those.
 */
package com.sylebex.data.responsestatuses

import com.sylebex.data.base.DataSourceFactory
import com.sylebex.data.responsestatuses.datasource.ResponseStatusesDiskDataSource
import com.sylebex.data.responsestatuses.datasource.ResponseStatusesNetworkDataSource
import com.sylebex.data.responsestatuses.datasource.ResponseStatusesRealmDataSource
import com.sylebex.data.responsestatuses.datasource.ResponseStatusesRetrofitDataSource
import com.sylebex.data.responsestatuses.network.ResponseStatusApi
import io.realm.RealmConfiguration

internal class ResponseStatusesDataSourceFactory(
        private val api: ResponseStatusApi,
        private val realmConfiguration: RealmConfiguration
) : DataSourceFactory<ResponseStatusesNetworkDataSource, ResponseStatusesDiskDataSource>() {

    override fun createDiskDataSource(): ResponseStatusesRealmDataSource =
            ResponseStatusesRealmDataSource(realmConfiguration)

    override fun createNetworkDataSource(): ResponseStatusesRetrofitDataSource =
            ResponseStatusesRetrofitDataSource(api)
}
