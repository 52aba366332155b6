/*
 * Local store contract for event formats. get returns a single value, getAll and the
 * timeslot-filtered read return streams, and saveAll writes a list without returning anything.
 */
package com.sylebex.data.eventformat.datasource

import com.sylebex.data.base.datasource.DiskDataSource
import app.event.EventFormat
import io.reactivex.Observable
import io.reactivex.Single

interface EventFormatDiskDataSource : DiskDataSource {
    fun get(id: String) : Single<EventFormat>
    fun getAll() : Observable<List<EventFormat>>
    fun getEventFormatsForWhichTimeslotsExists() : Observable<List<EventFormat>>
    fun saveAll(entities: List<EventFormat>)
}
