/*
 * Gson shape of a phone verification reply: an integer status and a string body.
 */
package model

import com.google.gson.annotations.SerializedName

data class VerifyPhoneNumberResponse(
    @SerializedName("status") val status: Int,
    @SerializedName("body") val body: String
)
