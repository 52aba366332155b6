/*
 * Local storage contract for invitations: save one, delete one by id, observe several by id, and
 * apply an InvitationPut to one inside a calendar event.
 */
package com.sylebex.data.calendarevent.invitation.datasource

import com.sylebex.data.base.datasource.DiskDataSource
import invitation.request.InvitationPut
import invitations.Invitation
import io.reactivex.Observable

interface InvitationDiskDataSource : DiskDataSource {
    fun save(invitation: Invitation)
    fun delete(invitationId: String)
    fun getAll(ids: List<String>): Observable<out List<Invitation>>
    fun update(calendarEventId: String, invitationId: String, put: InvitationPut)
}
