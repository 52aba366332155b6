/*
 * Holds an invitation with its response state and invitee. It exposes two identifiers: id comes
 * from the record's own _id, and id2 comes from the invitee.
 */
package invitations

import app.invitation.api.InvitationNetwork
import app.invitation.api.InviteeNetwork
import attendance.model.Attendance
import app.response.ResponseStatus
import schedule2.Identifiable as AttendeeReference
import models.Identifiable
import invitation.request.InvitationPostRequest
import java.util.Date

data class Invitation(
        val _id: String,
        val hidden: Boolean,
        val responseStatus: ResponseStatus?,
        val responseRespondedAt: Date?,
        val invitee: Attendance?,
        val validStatuses : List<ResponseStatus>) : AttendeeReference, Identifiable {

    /**
     * Returns an empty string when the invitee is null.
     */
    override val id2: String
        get() = invitee?.id2 ?: ""

    override val id: String
        get() = _id

    companion object {
        /**
         * Builds a post request by wrapping the id in InviteeNetwork inside InvitationNetwork; no
         * Invitation is created.
         */
        fun create(id: String): InvitationPostRequest {
            return InvitationPostRequest(
                    InvitationNetwork(
                            InviteeNetwork(id)))
        }
    }

}
