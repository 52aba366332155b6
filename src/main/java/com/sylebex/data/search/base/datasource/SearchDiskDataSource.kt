/*
 * Local store contract for search items: save writes a list, and the getAll overloads stream items
 * matching a SearchQuery or given ids.
 */
package com.sylebex.data.search.base.datasource

import com.sylebex.data.base.datasource.DiskDataSource
import io.reactivex.Observable
import app.search2.SearchQuery

interface SearchDiskDataSource<T> : DiskDataSource {
    fun save(items: List<T>)
    fun getAll(searchQuery: SearchQuery): Observable<List<T>>
    fun getAll(ids: List<String>): Observable<List<T>>
}
