package invitation.request

import app.invitation.api.InvitationNetwork
import l40.c_2

/**
 * The body holds a single field, tagged "invitation".
 */
@Suppress("ComplexMethod")
data class InvitationPostRequest(
    @field:c_2("invitation")
    val invitationNetwork: InvitationNetwork
)
