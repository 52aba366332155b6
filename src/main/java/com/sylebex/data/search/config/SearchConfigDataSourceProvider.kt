/*
 * Routes each search-config operation to one data source. Fetch goes to the network source and
 * converts its result with mapToUiModel, fetchFromRemoteConfig goes to the remote source, and
 * getFirst and save go to disk. The factory creates each source lazily, on the first use of an
 * operation that needs it.
 */
package com.sylebex.data.search.config

import com.sylebex.data.base.DataSourceFactory4
import com.sylebex.data.search.config.datasource.SearchConfigDiskDataSource
import com.sylebex.data.search.config.datasource.SearchConfigNetworkDataSource
import com.sylebex.data.search.config.datasource.SearchConfigRemoteDataSource
import app.search.config.SearchConfig
import io.reactivex.Single
import repository3.AuthDataStore

internal class SearchConfigDataSourceProvider(dataSourceFactory: DataSourceFactory4<SearchConfigNetworkDataSource, SearchConfigDiskDataSource, SearchConfigRemoteDataSource>) :
    AuthDataStore {
    /**
     * Kotlin's lazy is synchronized by default, so each source is created at most once, even if
     * first calls happen at the same time.
     */
    private val networkDataSource: SearchConfigNetworkDataSource by lazy { dataSourceFactory.createNetworkDataSource() }
    private val remoteDataSource: SearchConfigRemoteDataSource by lazy { dataSourceFactory.createRemoteDataSource() }
    private val diskDataSource: SearchConfigDiskDataSource by lazy { dataSourceFactory.createDiskDataSource() }

    override fun fetch(): Single<SearchConfig?> {
        return networkDataSource.fetch()
            .map { it.mapToUiModel() }
    }

    override fun fetchFromRemoteConfig(): SearchConfig? = remoteDataSource.fetch()

    override fun getFirst(): SearchConfig? {
        return diskDataSource.getFirst()
    }

    override fun save(searchConfig: SearchConfig?) {
        diskDataSource.save(searchConfig)
    }
}
