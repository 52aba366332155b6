/*
 * Builds outgoing PubNub text messages. Both methods read the current chatIdentity value at call
 * time, pass it through the formatter's withSuffix to get the publisher uuid, and stamp the
 * message with the device clock and the fixed "text" type. The live-chat variant also copies the
 * user's id, profile fields and role name into the Publisher, each left null when its nested value
 * is missing.
 */
package com.sylebex.data.chat.pubnub.entity

import com.sylebex.data.chat.ChatMessageBuilder
import com.sylebex.data.chat.pubnub.formatter.PublisherIdFormatter
import app.model.user.User
import app.value.ValueHolder
import java.util.Date

class PubNubChatMessageBuilder constructor(
    private val formatter: PublisherIdFormatter,
    private val chatIdentity: ValueHolder<String>
) : ChatMessageBuilder {

    override fun createTextForChat(channelSid: String, messagId: String, body: MessageParam.TextParam): PubNubMessage {
        val publisher = Publisher(
            formatter.withSuffix(chatIdentity.value)
        )

        return PubNubMessage(
            id = messagId,
            publisher = publisher,
            sentAt = Date(),
            type = PUBNUB_MESSAGE_TYPE,
            data = Data(body = body.body),
            channelSid = channelSid
        )
    }

    override fun createTextForLiveChat(
        channelSid: String,
        user: User,
        identity: String,
        messageId: String,
        body: MessageParam.TextParam
    ): PubNubMessage {
        // Arguments are positional in Publisher's order, so user.id lands in attendanceId and the
        // role name in accreditation; reordering them mislabels fields.
        val publisher = Publisher(
            formatter.withSuffix(chatIdentity.value),
            user.id,
            user.person?.fullName,
            identity,
            user.person?.alternateAvatarUrl,
            user.publicRole?.type?.name,
            user.person?.companyName,
            user.person?.jobTitle
        )

        return PubNubMessage(
            id = messageId,
            publisher = publisher,
            sentAt = Date(),
            type = PUBNUB_MESSAGE_TYPE,
            data = Data(body = body.body),
            channelSid = channelSid
        )
    }

    companion object {
        const val PUBNUB_MESSAGE_TYPE = "text"
    }
}
