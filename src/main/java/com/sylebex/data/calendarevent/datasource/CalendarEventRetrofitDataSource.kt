/*
 * Adapts CalendarEventApi calls to the CalendarEventNetworkDataSource contract. Each method
 * forwards its arguments to the API call of the same name and unwraps the response's data field.
 * Event payloads are converted through mapToUiModel, and subscription is moved onto the scheduler
 * from Schedulers.io(). The class holds no state beyond the API reference.
 */
package com.sylebex.data.calendarevent.datasource

import app.calendar.CalendarEvent
import app.calendar2.CalendarEventPostRequest
import app.calendar2.CalendarEventPutRequest
import app.schedulers.Schedulers
import com.sylebex.data.calendarevent.mapper.mapToUiModel
import com.sylebex.data.calendarevent.network.CalendarEventApi
import com.sylebex.data.calendarevent.network.PinResponse
import io.reactivex.Completable
import io.reactivex.Single

class CalendarEventRetrofitDataSource(
    private val calendarEventApi: CalendarEventApi
) : CalendarEventNetworkDataSource {

    override fun create(body: CalendarEventPostRequest): Single<CalendarEvent> {
        // The map runs only on a successful response, so API errors reach the subscriber
        // unchanged.
        return calendarEventApi.create(body)
            .map {
                it.data.mapToUiModel()
            }
            .subscribeOn(Schedulers.io())
    }

    override fun delete(id: String): Completable {
        // Delete and unpin yield a Completable, so there is no body to unwrap or convert.
        return calendarEventApi.delete(id)
            .subscribeOn(Schedulers.io())
    }

    override fun get(id: String): Single<CalendarEvent> {
        return calendarEventApi.get(id)
            .map { it.data.mapToUiModel() }
            .subscribeOn(Schedulers.io())
    }

    override fun getAll(): Single<List<CalendarEvent>> {
        // The inner map converts each element in order, so an empty list from the server stays an
        // empty list.
        return calendarEventApi.getAll()
            .map { it.data.map { it.mapToUiModel() } }
            .subscribeOn(Schedulers.io())
    }

    /**
     * The PinResponse is returned as is, without the mapToUiModel step the event methods apply.
     */
    override fun pin(id: String): Single<PinResponse> {
        return calendarEventApi.pin(id)
            .map { it.data }
            .subscribeOn(Schedulers.io())
    }

    override fun unpin(id: String): Completable {
        return calendarEventApi.unpin(id)
            .subscribeOn(Schedulers.io())
    }

    override fun update(id: String, body: CalendarEventPutRequest): Single<CalendarEvent> {
        return calendarEventApi.update(id, body)
            .map { it.data.mapToUiModel() }
            .subscribeOn(Schedulers.io())
    }
}
