/*
 * Declares the chat operations offered to the rest of the app. The fetch* members return channels
 * or messages from requests. Many read, save and update members for channels, messages and users
 * repeat ChatDiskDataSource's signatures. Setup is split into separate calls for regular chat,
 * rooms chat and rooms Q&A clients. isInitialised and getChannelStatus expose client state as
 * streams.
 */
package com.sylebex.domain.chat

import app.chat.channel2.Channel2
import app.chat4.RoomChannel
import app.messages2.ChatChannel
import app.messages2.ChatMessage
import app.messages2.ChatUser
import app.messages2.MessageAction
import app.model.user.User
import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Observable
import io.reactivex.Single as Single2
import kotlin.Pair as Pair2
import kotlin.collections.emptyList
import com.sylebex.domain.chat.base.FetchMessagesRequest
import com.sylebex.domain.chat.base.TypingUpdate
import com.sylebex.domain.chat.client.ChatClientInitFlowController
import models.Optional

interface ChatProviderContract {

    fun createChannel(participants: List<String>): Single2<ChatChannel>

    fun dispose()

    fun fetchChannel(channelSid: String): Observable<out ChatChannel>

    fun fetchChannelFromService(serviceIdentifier: String): Observable<ChatChannel>

    /**
     * participants defaults to an empty list, so callers may pass only the service identifier.
     */
    fun fetchChannels(
            serviceIdentifier: String,
            participants: List<String> = emptyList()
    ): Observable<List<ChatChannel>>

    fun fetchMessages(request: FetchMessagesRequest): Single2<List<ChatMessage>>

    /**
     * Pages from a known message index; fetchMessagesBefore takes the same arguments for the other
     * direction.
     */
    fun fetchMessagesAfter(request: FetchMessagesRequest, messageIndex: Long): Single2<List<ChatMessage>>

    fun fetchMessagesBefore(request: FetchMessagesRequest, messageIndex: Long): Single2<List<ChatMessage>>

    fun getAllChannels(channelSids: List<String>? = null): Observable<out List<ChatChannel>>

    fun getAllChannelsHasUnread(channelSids: List<String>): Single2<Boolean>

    fun getAllMessages(channelSid: String): Observable<out List<ChatMessage>>

    fun getChannel(channelSid: String): Observable<ChatChannel>

    fun getChannelStatus(): Observable<Channel2>

    /**
     * Synchronous and nullable, unlike the other reads.
     */
    fun getChatUserFirst(personId: String): ChatUser?

    fun getLastMessage(channel: ChatChannel): Single2<Pair2<ChatMessage?, List<MessageAction>>>

    fun getMessageActions(): Observable<MessageAction>

    fun getMessageUpdates(): Observable<ChatMessage>

    /**
     * The overloads differ only in scope: without an argument they cover every channel, and with a
     * channelSid they cover one channel.
     */
    fun getMessageUpdates(channelSid: String): Observable<ChatMessage>

    fun getMessageUpdatesDirectly(channelSid: String): Observable<ChatMessage>

    fun getOptionalChannel(channelSid: String): Single2<Optional<ChatChannel>>

    fun getTypingUpdates(eventType: String, channelSid: String): Observable<TypingUpdate>

    fun getUnreadChannelsNumber(): Observable<Int>

    /**
     * Emits FlowStatus values as regular chat setup proceeds, instead of a single completion.
     */
    fun initRegularChat(): Flowable<out ChatClientInitFlowController.FlowStatus>

    fun initRoomsChatClient(identifier: String, roomChannel: RoomChannel): Completable

    /**
     * Takes the keys, presence channel and identifier as plain strings.
     */
    fun initRoomsQAClient(
            subKey: String,
            pubKey: String,
            secretKey: String,
            presenceChannel: String,
            identifier: String
    ): Completable

    /**
     * A stream, so callers can observe later changes as well as the current state.
     */
    fun isInitialised(): Observable<Boolean>

    fun leaveChannel(serviceIdentifier: String): Completable

    fun markTyping(channelSid: String): Completable

    /**
     * isCurrent defaults to true, so most callers pass only the first four arguments.
     */
    fun notifyMemberReadStatus(
            channelSid: String,
            messageIndex: Long,
            personId: String,
            isRead: Boolean,
            isCurrent: Boolean = true
    ): Completable

    fun notifyMemberReceivedStatus(channelSid: String, messageIndex: Long): Completable

    /**
     * Returns a Completable, whereas the disk-level removeChannel returns nothing.
     */
    fun removeChannel(channelSid: String): Completable

    fun saveChannel(channel: ChatChannel, source: ChatDiskDataSource.DataSource)

    fun saveChannels(channels: List<ChatChannel>, source: ChatDiskDataSource.DataSource)

    fun saveMessages(channelSid: String, messages: List<ChatMessage>)

    /**
     * pendingId is passed along with the message text.
     */
    fun sendMessage(channelId: String, message: String, pendingId: String): Completable

    /**
     * Takes the sending User explicitly instead of a pending id.
     */
    fun sendMessageDirectly(user: User, channelId: String, message: String): Completable

    /**
     * These two setup calls return nothing, so any failure cannot be observed through their
     * result.
     */
    fun setupAsQaPubnubClient()

    fun setupAsRoomPubnubClient()

    fun updateMessageStatus(channel: ChatChannel)

    fun updateMessageStatus(messageId: String)

    fun updateIsArchived(channelSid: String, isArchived: Boolean)

    fun updateLastMessage(message: ChatMessage)

    /**
     * Emits a Boolean for the channel, whose meaning is left to the implementation.
     */
    fun toggleArchived(channelSid: String): Single2<Boolean>
}
