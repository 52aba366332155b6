/*
 * Implements InvitationNetworkDataSource by forwarding each call to InvitationApi and subscribing
 * on Schedulers.io(); only create transforms the response, unwrapping its data field into an
 * Invitation.
 */
package com.sylebex.data.calendarevent.invitation.datasource

import com.sylebex.data.calendarevent.invitation.mapper.mapToUiModel
import com.sylebex.data.calendarevent.invitation.network.InvitationApi
import invitation.request.InvitationPostRequest
import invitation.request.InvitationPut
import invitations.Invitation
import io.reactivex.Completable
import io.reactivex.Single
import app.schedulers.Schedulers

class InvitationRetrofitDataSource(
    private val invitationApi: InvitationApi
) : InvitationNetworkDataSource {

    override fun create(calendarEventId: String, post: InvitationPostRequest): Single<Invitation> {
        // Unwraps data from the create response and converts it with mapToUiModel; an API error
        // passes through as the Single's error.
        return invitationApi.create(calendarEventId, post)
            .subscribeOn(Schedulers.io())
            .map { it.data.mapToUiModel() }
    }

    override fun update(
        calendarEventId: String,
        invitationId: String,
        put: InvitationPut
    ): Completable {
        // Completes or errors exactly as the API call does; nothing is stored locally here.
        return invitationApi.update(calendarEventId, invitationId, put)
            .subscribeOn(Schedulers.io())
    }

    override fun delete(
        calendarEventId: String,
        invitationId: String
    ): Completable {
        return invitationApi.delete(calendarEventId, invitationId)
            .subscribeOn(Schedulers.io())
    }

}
