package com.sylebex.data.chat.pubnub.entity

import java.util.Date
import l40.c_2

/**
 * channelSid and isVisible are mutable after construction. isVisible is null until assigned.
 */
internal class PubNubMessage(
    @c_2("id")
    val id: String,
    @c_2("publisher")
    val publisher: Publisher,
    @c_2("sent_at")
    val sentAt: Date,
    @c_2("type")
    val type: String,
    @c_2("data")
    val data: Data,
    var channelSid: String,
    var isVisible: Boolean? = null
)
