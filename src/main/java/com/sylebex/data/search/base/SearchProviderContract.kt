/*
 * Contract for search providers: paged network search, disk reads by query or by id, and saving
 * items to disk.
 */
package com.sylebex.data.search.base

import app.search2.SearchQuery
import io.reactivex.Observable
import io.reactivex.Single
import models.Identifiable
import search.SearchResult

interface SearchProviderContract<NETWORK : Identifiable, DISK> {

	/**
	 * page defaults to 0, so callers that omit it get the first page.
	 */
	fun fetchAll(query: String, filters: String?, page: Int = 0): Single<SearchResult<NETWORK>>

	fun getAll(query: SearchQuery): Observable<out List<DISK?>>

	fun save(items: List<DISK>)

    fun getAll(ids: List<String?>): Observable<out List<DISK?>>
}
