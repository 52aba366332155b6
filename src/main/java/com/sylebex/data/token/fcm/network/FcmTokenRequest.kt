/*
 * JSON request body whose single field Gson serializes as push_notification_token.
 */
package com.sylebex.data.token.fcm.network

import com.google.gson.annotations.SerializedName

data class FcmTokenRequest(
    @SerializedName("push_notification_token")
    private val pushNotificationToken: String? = null
)
