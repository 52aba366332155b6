/*
 * Serves location data through AttendanceSource: fetchAll reads straight from the network, getAll
 * and get read the local store, and refresh downloads the list and writes it to disk. Both sources
 * are built from the factory on first use and then reused.
 */
package com.sylebex.data.location

import app.location3.Location2
import app.source.AttendanceSource
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import models.Optional

class LocationDataSourceProvider(private val dataSourceFactory: LocationDataSourceFactory) : AttendanceSource {

    private val networkDataSource by lazy { dataSourceFactory.createNetworkDataSource() }
    private val diskDataSource by lazy { dataSourceFactory.createDiskDataSource() }

    override fun fetchAll(): Single<List<Location2>> {
        return networkDataSource.getAll()
    }

    override fun getAll(userSelectableOnly: Boolean): Observable<List<Location2>> {
        return diskDataSource.getAll(userSelectableOnly)
    }

    /**
     * Completes only after the network list has arrived and been saved, and emits no data itself.
     */
    override fun refresh(): Completable {
        return networkDataSource
            .getAll()
            .doOnSuccess {
                // The save runs synchronously in the success callback, on the thread the network
                // result arrives on; if the save throws, the refresh fails.
                diskDataSource.save(it)
            }
            .ignoreElement()
    }

    override fun saveAll(items: List<Location2>) {
        diskDataSource.save(items)
    }

    fun get(latitude: Double, longitude: Double): Single<Optional<Location2>> {
        return diskDataSource.get(latitude, longitude)
    }

}
