/*
 * Declares the Retrofit calls for calendar events. Listing, fetching, creating and updating return
 * Event2 data inside an ApiResponse, and deleting only signals completion. Pinning returns a
 * PinResponse, while unpinning only completes. Create and update take the separate request types
 * that the post and put data mappers build. All URLs are absolute, so Retrofit's base URL is not
 * used.
 */
package com.sylebex.data.calendarevent.network

import app.calendar2.CalendarEventPostRequest
import app.calendar2.CalendarEventPutRequest
import calendar.model.Event2
import com.sylebex.data.base.network.ApiResponse
import io.reactivex.Completable
import io.reactivex.Single
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.PUT
import retrofit2.http.POST
import retrofit2.http.Path

interface CalendarEventApi {

    @GET("https://api.eventhub.example/calendar_events")
    fun getAll(): Single<ApiResponse<List<Event2>>>

    @GET("https://api.eventhub.example/calendar_events/{id}")
    fun get(@Path("id") id: String): Single<ApiResponse<Event2>>

    @POST("https://api.eventhub.example/calendar_events")
    fun create(@Body request: CalendarEventPostRequest): Single<ApiResponse<Event2>>

    @PUT("https://api.eventhub.example/calendar_events/{id}")
    fun update(
        @Path("id") id: String,
        @Body request: CalendarEventPutRequest
    ): Single<ApiResponse<Event2>>

    @DELETE("https://api.eventhub.example/calendar_events/{id}")
    fun delete(@Path("id") id: String): Completable

    /**
     * Pin and unpin use the same path and differ only in using POST or DELETE.
     */
    @POST("https://api.eventhub.example/calendar_events/{id}/pin")
    fun pin(@Path("id") id: String): Single<ApiResponse<PinResponse>>

    @DELETE("https://api.eventhub.example/calendar_events/{id}/pin")
    fun unpin(@Path("id") id: String): Completable
}
