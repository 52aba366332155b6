/*
 * Invitation data source: streams all invitations for a list of ids, and creates, updates or
 * deletes one within a conference, each write reported as a Completable.
 */
package app.invitation.domain

import io.reactivex.Completable
import io.reactivex.Observable
import invitation.request.InvitationPut
import invitations.Invitation

interface InvitationProviderContract {
    fun getAll(params: List<String>): Observable<out List<Invitation>>
    fun create(conferenceId: String, inviteeId: String): Completable
    fun update(conferenceId: String, invitationId: String, request: InvitationPut): Completable
    fun delete(conferenceId: String, invitationId: String): Completable
}
