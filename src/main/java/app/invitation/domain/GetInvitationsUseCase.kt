package app.invitation.domain

import e60.s
import invitations.Invitation

class GetInvitationsUseCase(private val invitationProviderContract: InvitationProviderContract) {

    fun getInvitations(vararg params: List<String>): s<List<Invitation>> {
        // Only the first list is used, and calling with no arguments throws.
        val (userIds) = params
        return invitationProviderContract.getAll(userIds)
    }
}
