package com.sylebex.data.search.base

import app.search2.SearchQuery
import e60.s
import e60.z_2
import model.Identifiable
import search.SearchResult

internal interface SearchProviderContract<NETWORK : Identifiable, DISK> {

	/**
	 * page is 0 when callers omit it; filters may be null.
	 */
	fun fetchAll(query: String, filters: String?, page: Int = 0): z_2<SearchResult<NETWORK>>

	fun getAll(query: SearchQuery): s<out List<DISK?>>

	fun save(items: List<DISK>)

    /**
     * ids may contain nulls, and the result may contain null entries.
     */
    fun getAll(ids: List<String?>): s<out List<DISK?>>
}
