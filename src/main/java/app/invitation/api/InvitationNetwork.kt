/*
 * A request body that wraps one invitee under the invitee key.
 */
package app.invitation.api

import com.google.gson.annotations.SerializedName

data class InvitationNetwork(
        @SerializedName("invitee") val invitee: InviteeNetwork
)
