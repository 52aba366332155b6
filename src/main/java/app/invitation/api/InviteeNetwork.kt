/*
 * An invitee reference by id; type is attendance unless another is given.
 */
package app.invitation.api

import com.google.gson.annotations.SerializedName

data class InviteeNetwork(
        @SerializedName("id") val id: String,
        @SerializedName("type") val type: String = "attendance"
)
