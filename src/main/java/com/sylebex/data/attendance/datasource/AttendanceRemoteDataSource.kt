/*
 * Declares the remote search call that returns search results for a list of person IDs in one
 * Single.
 */
package com.sylebex.data.attendance.datasource

import attendance2.AttendanceHit
import com.sylebex.data.base.datasource.NetworkDataSource
import io.reactivex.Single
import search.SearchResult

interface AttendanceRemoteDataSource : NetworkDataSource {

    fun fetchAllByPersons(personIds: List<String>): Single<List<SearchResult<AttendanceHit>>>

}
