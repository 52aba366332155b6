/*
 * Wraps an InvitationNetwork so Gson writes it under the JSON key "invitation".
 */
package invitation.request

import app.invitation.api.InvitationNetwork
import com.google.gson.annotations.SerializedName

@Suppress("ComplexMethod")
data class InvitationPostRequest(
    @field:SerializedName("invitation")
    val invitationNetwork: InvitationNetwork
)
