/*
 * Gson-mapped channel record that the channel-creation REST call returns inside ApiResponse. It
 * carries the channel's participations and a list of chat users that code can fill in later.
 */
package com.sylebex.data.chat.network

import app.messages2.ChatUser
import java.util.Date
import com.google.gson.annotations.SerializedName

/**
 * lastMessageSentAt is nullable, so a channel with no sent messages still maps. chatUsers has no
 * serialized name and is a var, so it can be set after parsing.
 */
data class ChannelDto(
    @SerializedName(value = "id")
    val id: String,
    @SerializedName(value = "can_leave")
    val canLeave: Boolean,
    @SerializedName(value = "uid")
    val uid: String,
    @SerializedName(value = "last_message_sent_at")
    val lastMessageSentAt: Date?,
    @SerializedName(value = "channel_sid")
    val channelSid: String,
    @SerializedName(value = "created_at")
    val createdAt: Date,
    @SerializedName(value = "chat_channel_participations")
    val channelParticipations: List<ChannelParticipation>,

    var chatUsers: List<ChatUser> = emptyList()
)
