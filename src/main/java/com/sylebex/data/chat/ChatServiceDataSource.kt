package com.sylebex.data.chat

import app.chat5.ChatToken
import chatstatus.ChannelStatus
import com.sylebex.data.chat.pubnub.ChatClientType
import com.sylebex.domain.chat.base.TypingUpdate
import e60.b_2
import e60.s
import e60.z_2
import app.messages2.ChatChannel
import app.messages2.ChatMessage
import app.messages2.MessageAction
import app.model.user.User

interface ChatServiceDataSource {

  // Client interface
  fun setChatClientType(chatClientType: ChatClientType)
  fun sendChatMessage(channelSid: String, body: String, messageId: String): b_2
  fun sendMessageDirectly(channelSid: String,session: User, sessionStatus: String, messageType: String, message: String): b_2
  fun initWithChatToken(chatToken: ChatToken): b_2
  fun initWithKeys(publishKey: String, subscribeKey: String, secretKey: String, authKey: String, userAuth: String): b_2
  fun getClientStatus(): s<Any>
  fun getChannelStatus(): s<ChannelStatus?>
  fun getMessageUpdates(): s<ChatMessage?>
  fun getMessageUpdates(channelSid: String): s<ChatMessage?>
  fun getMessageActionUpdates(): s<MessageAction?>
  /**
   * All three fetch calls default to a page of 25 messages when no limit is given.
   */
  fun fetchMessages(channelSid: String, limit: Int = 25): z_2<List<ChatMessage?>?>
  fun fetchMessagesBefore(channelSid: String, messageIndex: Long, limit: Int = 25): z_2<List<ChatMessage?>>
  fun fetchMessagesAfter(channelSid: String, messageIndex: Long, limit: Int = 25): z_2<List<ChatMessage?>>
  /**
   * The last message may be null and comes paired with a list of MessageAction.
   */
  fun fetchLastMessage(channelSid: String): z_2<Pair<ChatMessage?, List<MessageAction>>>
  fun updateMemberReceived(channelSid: String, messageId: Long): b_2
  /**
   * Unlike updateMemberReceived, a read update also takes the reader's identity and an isAllowed
   * flag.
   */
  fun updateMemberRead(channelSid: String, messageId: Long,identity:String,isAllowed:Boolean): b_2
  fun isInitialised(): s<Boolean>

  fun getChannelIdentifier(channel: ChatChannel): String
  fun markTyping(channel: ChatChannel): b_2
  fun sendTypingOff(channel: ChatChannel): b_2
  /**
   * The returned stream itself is nullable, so check it before subscribing.
   */
  fun getTypingUpdates(channel: ChatChannel, identity: String): s<TypingUpdate?>?
  fun dispose()
}
