/*
 * Remote contract for invitations within a calendar event: create returns the created Invitation
 * as a Single, while update and delete only signal completion or failure as a Completable.
 */
package com.sylebex.data.calendarevent.invitation.datasource

import com.sylebex.data.base.datasource.NetworkDataSource
import invitation.request.InvitationPostRequest
import invitation.request.InvitationPut
import invitations.Invitation
import io.reactivex.Completable
import io.reactivex.Single

interface InvitationNetworkDataSource : NetworkDataSource {
    fun create(
        calendarEventId: String,
        post: InvitationPostRequest
    ): Single<Invitation>

    fun update(
        calendarEventId: String,
        invitationId: String,
        put: InvitationPut
    ): Completable

    fun delete(
        calendarEventId: String,
        invitationId: String
    ): Completable
}
