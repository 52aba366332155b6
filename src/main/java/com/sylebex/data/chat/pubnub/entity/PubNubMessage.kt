/*
 * Chat message whose annotated fields Gson maps to the given JSON keys; channelSid and isVisible
 * are mutable, and isVisible stays null until assigned.
 */
package com.sylebex.data.chat.pubnub.entity

import java.util.Date
import com.google.gson.annotations.SerializedName

class PubNubMessage(
    @SerializedName("id")
    val id: String,
    @SerializedName("publisher")
    val publisher: Publisher,
    @SerializedName("sent_at")
    val sentAt: Date,
    @SerializedName("type")
    val type: String,
    @SerializedName("data")
    val data: Data,
    var channelSid: String,
    var isVisible: Boolean? = null
)
