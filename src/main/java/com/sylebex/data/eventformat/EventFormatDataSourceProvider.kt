/*
 * Gives attendance code one source for event formats. fetchAll reads from the network, while get,
 * getAll and the timeslot-filtered list read from disk. The provider never writes network results
 * itself, so disk reads show fetched data only after a caller passes that list to saveAll.
 */
package com.sylebex.data.eventformat

import attendance.source.AttendanceSource
import com.sylebex.data.eventformat.datasource.EventFormatDiskDataSource
import com.sylebex.data.eventformat.datasource.EventFormatNetworkDataSource
import app.event.EventFormat
import io.reactivex.Observable
import io.reactivex.Single

class EventFormatDataSourceProvider (
        private val networkDataSource: EventFormatNetworkDataSource,
        private val diskDataSource: EventFormatDiskDataSource
) : AttendanceSource {

    override fun fetchAll(): Single<List<EventFormat>> = networkDataSource.getAll()

    override fun saveAll(items: List<EventFormat>) = diskDataSource.saveAll(items)

    override fun get(id: String) = diskDataSource.get(id)

    fun getAll(): Observable<List<EventFormat>> = diskDataSource.getAll()

    override fun getEventFormatsForWhichTimeslotsExists(): Observable<List<EventFormat>> =
            diskDataSource.getEventFormatsForWhichTimeslotsExists()
}
