/*
 * Reads the search config from a remote config value, parses it with SearchConfigConverter and
 * maps it to a SearchConfig.
 */
package com.sylebex.data.search.config.datasource

import com.sylebex.data.search.config.mapToUiModel
import config.RemoteConfig
import app.search.config.SearchConfig

class SearchConfigFirebaseDataSource(
    private val remoteConfigController: RemoteConfig,
    private val searchConfigConverter: SearchConfigConverter,
) :
    SearchConfigRemoteDataSource {

    override fun fetch(): SearchConfig {
        val indexSet = searchConfigConverter.convert(remoteConfigController.remoteSearchDefaultConfig)
        // A missing payload is thrown here, so callers never get null from fetch.
        if (indexSet == null) throw Throwable("Search config does not exist")
        return indexSet.mapToUiModel()
    }
}
