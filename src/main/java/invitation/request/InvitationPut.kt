package invitation.request

import app.invitation.api.InvitationResponseNetwork
import com.google.gson.annotations.SerializedName

/**
 * The body of an invitation update: the chosen response under the "invitation" key.
 */
data class InvitationPut(
    @field:SerializedName("invitation")
    val location: InvitationResponseNetwork
)

typealias InvitationPutRequest = InvitationPut
