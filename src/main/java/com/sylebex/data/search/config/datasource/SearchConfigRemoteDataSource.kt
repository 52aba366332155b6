/*
 * Remote source that returns a search config directly, without Rx.
 */
package com.sylebex.data.search.config.datasource

import com.sylebex.data.base.datasource.NetworkDataSource
import app.search.config.SearchConfig

interface SearchConfigRemoteDataSource : NetworkDataSource {

    fun fetch(): SearchConfig?
}
