/*
 * Serves similar-attendance lists from the disk cache and refreshes that cache from the network.
 * Reads go only to disk. Refresh reads the cached validators, passes them to the network call and
 * saves the result, so observers of getAll see new data through the disk source.
 */
package com.sylebex.data.attendance.similar

import app.attendance.model.SimilarAttendanceId
import com.sylebex.data.attendance.similar.datasource.SimilarAttendanceDiskDataSource
import com.sylebex.data.attendance.similar.datasource.SimilarAttendanceNetworkDataSource
import com.sylebex.data.base.DataSourceFactory
import io.reactivex.Completable
import io.reactivex.Observable
import listing.ListRepository

internal class SimilarAttendanceDataSourceProvider(
    dataSourceFactory: DataSourceFactory<SimilarAttendanceNetworkDataSource, SimilarAttendanceDiskDataSource>
) : ListRepository {

    /**
     * Lazy, so neither source is built until first used, and each is then reused.
     */
    private val networkDataSource by lazy { dataSourceFactory.createNetworkDataSource() }
    private val diskDataSource by lazy { dataSourceFactory.createDiskDataSource() }

    override fun getAll(attendanceId: String): Observable<out List<SimilarAttendanceId>> = diskDataSource.getAll(attendanceId)

    // Sends the cached validators so the server can answer with a conditional response
    override fun refresh(id: String): Completable = diskDataSource
        .getOptional(id)
        .flatMap { optional ->
            val ifModifiedSince = optional.get()?.ifModifiedSince
            val ifNoneMatch = optional.get()?.ifNoneMatch
            // When nothing is cached, both validators are null. The network Optional is unwrapped
            // with get(), and the Realm implementation of save returns early on null, leaving the
            // cache as it was.
            networkDataSource.getAll(id, ifModifiedSince, ifNoneMatch)
        }
        .doOnSuccess { diskDataSource.save(id, it.get()) }
        .ignoreElement()

}
