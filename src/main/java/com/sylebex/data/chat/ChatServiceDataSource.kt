/*
 * Declares the chat operations the rest of the app relies on: choosing a client type, initialising
 * it by token or key set, and sending messages. It also streams client, channel, message and
 * action updates, pages message history, and tracks typing and receipt state, while dispose
 * releases whatever the implementation holds.
 */
package com.sylebex.data.chat

import app.chat5.ChatToken
import app.chat.channel2.Channel2
import com.sylebex.data.chat.pubnub.ChatClientType
import com.sylebex.domain.chat.base.TypingUpdate
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import app.messages2.ChatChannel
import app.messages2.ChatMessage
import app.messages2.MessageAction
import app.model.user.User

interface ChatServiceDataSource {

  // Client interface
  fun setChatClientType(chatClientType: ChatClientType)
  fun sendChatMessage(channelSid: String, body: String, messageId: String): Completable
  fun sendMessageDirectly(channelSid: String,session: User, sessionStatus: String, messageType: String, message: String): Completable
  fun initWithChatToken(chatToken: ChatToken): Completable
  fun initWithKeys(publishKey: String, subscribeKey: String, secretKey: String, authKey: String, userAuth: String): Completable
  fun getClientStatus(): Observable<Any>
  fun getChannelStatus(): Observable<Channel2>
  fun getMessageUpdates(): Observable<ChatMessage>
  fun getMessageUpdates(channelSid: String): Observable<ChatMessage>
  fun getMessageActionUpdates(): Observable<MessageAction>
  /**
   * History fetches page by message index, and limit defaults to 25 when omitted; the before and
   * after variants anchor on messageIndex.
   */
  fun fetchMessages(channelSid: String, limit: Int = 25): Single<List<ChatMessage>>
  fun fetchMessagesBefore(channelSid: String, messageIndex: Long, limit: Int = 25): Single<List<ChatMessage>>
  fun fetchMessagesAfter(channelSid: String, messageIndex: Long, limit: Int = 25): Single<List<ChatMessage>>
  /**
   * Pairs the latest message, which may be null, with its related actions in one result.
   */
  fun fetchLastMessage(channelSid: String): Single<Pair<ChatMessage?, List<MessageAction>>>
  fun updateMemberReceived(channelSid: String, messageId: Long): Completable
  /**
   * identity and isAllowed travel with the read marker; what they change is left to
   * implementations.
   */
  fun updateMemberRead(channelSid: String, messageId: Long,identity:String,isAllowed:Boolean): Completable
  fun isInitialised(): Observable<Boolean>

  fun getChannelIdentifier(channel: ChatChannel): String
  fun markTyping(channel: ChatChannel): Completable
  fun sendTypingOff(channel: ChatChannel): Completable
  fun getTypingUpdates(channel: ChatChannel, identity: String): Observable<TypingUpdate>
  fun dispose()
}
