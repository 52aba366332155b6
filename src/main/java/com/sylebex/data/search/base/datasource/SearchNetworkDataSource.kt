/*
 * Remote search contract that returns one page of results for a query and optional filter, with
 * page 0 as the default.
 */
package com.sylebex.data.search.base.datasource

import com.sylebex.data.base.datasource.NetworkDataSource
import models.Identifiable
import io.reactivex.Single
import search.SearchResult

interface SearchNetworkDataSource<T : Identifiable> : NetworkDataSource {
    fun fetchAll(
        query: String,
        filter: String?,
        page: Int = 0
    ): Single<SearchResult<T>>
}
