/*
 * Fetches the IndexSet from SearchConfigApi on the io scheduler and unwraps it from the response.
 */
package com.sylebex.data.search.config.datasource

import com.sylebex.data.search.config.network.SearchConfigApi
import io.reactivex.Single
import app.schedulers.Schedulers
import app.index.IndexSet

class SearchConfigRetrofitDataSource(private val searchConfigApi: SearchConfigApi) :
    SearchConfigNetworkDataSource {

    override fun fetch(): Single<IndexSet?> {
        return searchConfigApi
            .fetch()
            .subscribeOn(Schedulers.io())
            .map { it.data }
    }
}
