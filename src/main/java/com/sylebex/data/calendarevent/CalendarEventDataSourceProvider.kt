package com.sylebex.data.calendarevent

import com.sylebex.data.base.DataSourceFactory
import com.sylebex.data.calendarevent.datasource.CalendarEventDiskDataSource
import com.sylebex.data.calendarevent.datasource.CalendarEventNetworkDataSource
import app.calendar.CalendarEvent
import app.calendar2.CalendarEventData
import app.calendar2.CalendarEventPostRequest
import app.calendar2.CalendarEventPutRequest
import app.calendar3.CalendarEventStore
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import models.Optional
import models.Transformer
import retrofit2.HttpException
import java.util.Date

class CalendarEventDataSourceProvider(
        dataSourceFactory: DataSourceFactory<CalendarEventNetworkDataSource, CalendarEventDiskDataSource>,
        private val calendarEventDataPostMapper: Transformer<CalendarEventData, CalendarEventPostRequest>,
        private val calendarEventDataPutMapper: Transformer<CalendarEventData, CalendarEventPutRequest>
) : CalendarEventStore {

    /**
     * Built on first use, so code that only reads local data never creates the network source.
     */
    private val networkDataSource: CalendarEventNetworkDataSource by lazy { dataSourceFactory.createNetworkDataSource() }

    private val diskDataSource: CalendarEventDiskDataSource by lazy { dataSourceFactory.createDiskDataSource() }

    /**
     * Reads local data only, with no network call.
     */
    fun getWithPoint(point: String?): Single<out List<CalendarEvent>> {
        return diskDataSource.getWithPoint(point)
    }

    // Saves the created event locally on success; subscribes on the io scheduler
    override fun create(data: CalendarEventData): Single<CalendarEvent> {
        // The mapper builds the request body. The event the server returns, not the input data, is
        // what gets saved.
        return networkDataSource.create(calendarEventDataPostMapper.transformTo(data)!!)
                .doOnSuccess { diskDataSource.save(it) }
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
    }

    // A 404 (the event is gone on the server) counts as done; the local copy is deleted once the call completes
    override fun delete(id: String): Completable {
        return networkDataSource.delete(id)
                .onErrorComplete { it is HttpException && it.code() == 404 }
                .doOnComplete { diskDataSource.delete(id) }
    }

    override fun existsInDb(id: String): Boolean {
        return diskDataSource.existsInDb(id)
    }

    /**
     * Returns network results without storing them; refresh() is the variant that saves them.
     */
    override fun fetchAll(): Single<List<CalendarEvent>> {
        return networkDataSource.getAll()
    }

    /**
     * These reads come from the local store only and reflect whatever the last refresh, create or
     * update saved.
     */
    override fun get(calendarEventId: String): Observable<CalendarEvent> {
        return diskDataSource.get(calendarEventId)
    }

    override fun getAll(date: Date?): Observable<out List<CalendarEvent>> {
        return diskDataSource.getAll(date)
    }

    override fun getAllMeetings(text: String, date: Date?): Observable<out List<CalendarEvent>> {
        return diskDataSource.getAllMeetings(text, date)
    }

    override fun getAllPublicAvailable(date: Date?): Observable<out List<CalendarEvent>> {
        return diskDataSource.getAllPublicAvailable(date)
    }

    override fun getOptional(calendarEventId: String): Single<Optional<CalendarEvent>> {
        return diskDataSource.getOptional(calendarEventId)
    }

    // Stores the pin locally on success and ignores the response value
    override fun pin(calendarEventId: String): Completable {
        // The local pin uses the event id and pin id from the response, not the calendarEventId
        // argument.
        return networkDataSource.pin(calendarEventId)
                .doOnSuccess { response ->
                    diskDataSource.pin(response.calendarEventId, response.id)
                }
                .ignoreElement()
    }

    // Saves all fetched events locally and ignores the response value
    override fun refresh(): Completable {
        return networkDataSource.getAll()
                .doOnSuccess { diskDataSource.saveAll(it) }
                .ignoreElement()
    }

    /**
     * Writes straight to the local store with no network call.
     */
    override fun saveAll(items: List<CalendarEvent>) {
        diskDataSource.saveAll(items)
    }

    // Removes the local pin once the call completes; subscribes on the io scheduler
    override fun unpin(calendarEventId: String): Completable {
        // Unlike pin, the local removal uses the argument id, since no response value is read.
        return networkDataSource.unpin(calendarEventId)
                .doOnComplete { diskDataSource.unpin(calendarEventId) }
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
    }

    // Saves the updated event locally on success; subscribes on the io scheduler
    override fun update(id: String, data: CalendarEventData): Single<CalendarEvent> {
        // The PUT mapper builds the body, and the event the server returns replaces the local
        // copy.
        return networkDataSource.update(id, calendarEventDataPutMapper.transformTo(data)!!)
                .doOnSuccess { diskDataSource.save(it) }
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
    }

    // Saves the fetched event locally and ignores the response value
    override fun refresh(id: String): Completable {
        return networkDataSource.get(id)
                .doOnSuccess { diskDataSource.save(it) }
                .ignoreElement()
    }
}
