/*
 * Contract for locally stored locations: a stream of all of them or only user-selectable ones, a
 * bulk save, and a lookup by point coordinates.
 */
package com.sylebex.data.location.datasource

import app.location3.Location2
import com.sylebex.data.base.datasource.DiskDataSource
import io.reactivex.Observable
import io.reactivex.Single
import models.Optional

interface LocationDiskDataSource : DiskDataSource {
    /**
     * The default false returns every stored location.
     */
    fun getAll(userSelectableOnly: Boolean = false): Observable<out List<Location2>>
    fun save(locations: List<Location2>)
    fun get(latitude: Double, longitude: Double): Single<Optional<Location2>>
}
