/*
 * Logout request body, serialized by Gson under the push_notification_token key.
 */
package com.sylebex.data.logout.model

import com.google.gson.annotations.SerializedName

data class LogoutPost(
    @SerializedName("push_notification_token")
    val pushNotificationToken: String
)
