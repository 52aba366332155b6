/*
 * Base class for search providers. It routes remote queries to a network source and local reads
 * and saves to a disk source, and the factory creates both sources. Neither source is built until
 * its first use.
 */
package com.sylebex.data.search.base

import app.search2.SearchQuery
import com.sylebex.data.base.DataSourceFactory
import com.sylebex.data.search.base.datasource.SearchDiskDataSource
import com.sylebex.data.search.base.datasource.SearchNetworkDataSource
import io.reactivex.Observable
import io.reactivex.Single
import models.Identifiable
import search.SearchResult

abstract class SearchDataSourceProvider<NETWORK : Identifiable, DISK>(
	private val dataSourceFactory: DataSourceFactory<SearchNetworkDataSource<NETWORK>, SearchDiskDataSource<DISK>>
) : SearchProviderContract<NETWORK, DISK> {

	/**
	 * fetchAll is the only method that builds the network source, so providers used only for disk
	 * reads never create it.
	 */
	private val networkDataSource by lazy { dataSourceFactory.createNetworkDataSource() }
	private val diskDataSource by lazy { dataSourceFactory.createDiskDataSource() }

	override fun fetchAll(query: String, filters: String?, page: Int): Single<SearchResult<NETWORK>> =
		networkDataSource.fetchAll(query, filters, page)

	override fun getAll(query: SearchQuery): Observable<out List<DISK?>> =
		diskDataSource.getAll(query)

	override fun save(items: List<DISK>) {
		diskDataSource.save(items)
	}

	/**
	 * Nulls are dropped before the disk lookup, so ["a", null, "b"] becomes ["a", "b"]. The result
	 * is not aligned by position with the input ids.
	 */
	override fun getAll(ids: List<String?>): Observable<out List<DISK?>> =
		diskDataSource.getAll(ids.filterNotNull())
}
