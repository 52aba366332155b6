package app.invitation.domain

import e60.b_2
import e60.s
import invitation.request.InvitationPut
import invitations.Invitation

/**
 * Every write is scoped by conferenceId; getAll takes only a list of strings.
 */
interface InvitationProviderContract {
    fun getAll(params: List<String>): s<List<Invitation>>
    fun create(conferenceId: String, inviteeId: String): b_2
    fun update(conferenceId: String, invitationId: String, request: InvitationPut): b_2
    fun delete(conferenceId: String, invitationId: String): b_2
}
