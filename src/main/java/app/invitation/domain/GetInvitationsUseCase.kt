/*
 * Fetches invitations for the user ids in the first list argument; further lists are not read, and
 * calling with none throws an index error.
 */
package app.invitation.domain

import io.reactivex.Observable
import invitations.Invitation

class GetInvitationsUseCase(private val invitationProviderContract: InvitationProviderContract) {

    fun getInvitations(vararg params: List<String>): Observable<out List<Invitation>> {
        val (userIds) = params
        return invitationProviderContract.getAll(userIds)
    }
}
