/*
 * Declares the Retrofit calls for invitations that belong to a calendar event. Creating an
 * invitation returns the server's SearchFilter inside an ApiResponse, while answering or deleting
 * one only signals completion. Each call puts its path parameters into an absolute URL, so
 * Retrofit's base URL is not used.
 */
package com.sylebex.data.calendarevent.invitation.network

import com.sylebex.data.base.network.ApiResponse
import io.reactivex.Completable
import io.reactivex.Single
import invitation.request.InvitationPostRequest
import invitation.request.InvitationPut
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.PUT
import retrofit2.http.POST
import retrofit2.http.Path
import search3.SearchFilter

interface InvitationApi {

    @POST("https://api.eventhub.example/calendar_events/{calendar_event_id}/invitations")
    fun create(
        @Path("calendar_event_id") calendarEventId: String,
        @Body request: InvitationPostRequest
    ): Single<ApiResponse<SearchFilter>>

    /**
     * The body goes to the invitation's response sub-path, not to the invitation itself.
     */
    @PUT("https://api.eventhub.example/calendar_events/{calendar_event_id}/invitations/{invitation_id}/response")
    fun update(
        @Path("calendar_event_id") calendarEventId: String,
        @Path("invitation_id") invitationId: String,
        @Body request: InvitationPut
    ): Completable

    @DELETE("https://api.eventhub.example/calendar_events/{calendar_event_id}/invitations/{invitation_id}")
    fun delete(
        @Path("calendar_event_id") calendarEventId: String,
        @Path("invitation_id") invitationId: String
    ): Completable
}
