package app.invitation.api

import com.google.gson.annotations.SerializedName

/**
 * The response status chosen for an invitation, by its id.
 */
data class InvitationResponseNetwork(
    @SerializedName("response_status_id") val id: String
)
