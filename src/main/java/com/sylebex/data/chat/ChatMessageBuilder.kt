/*
 * Declares how outgoing text becomes a PubNubMessage, either for a regular channel keyed by
 * message id or for live chat with session details.
 */
package com.sylebex.data.chat

import com.sylebex.data.chat.pubnub.entity.MessageParam
import com.sylebex.data.chat.pubnub.entity.PubNubMessage
import app.model.user.User

interface ChatMessageBuilder {

    fun createTextForChat(channelSid: String, messageId: String, textParam: MessageParam.TextParam): PubNubMessage
    fun createTextForLiveChat(channelSid: String, session: User, sessionId: String, name: String, textParam: MessageParam.TextParam): PubNubMessage
}
