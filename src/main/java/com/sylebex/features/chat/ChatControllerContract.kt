package com.sylebex.features.chat

import app.chat3.ChatBlock
import app.messages2.ChatChannel
import app.messages2.ChatUser
import com.sylebex.data.chat.pubnub.entity.SendAttachmentStatus
import com.sylebex.domain.chat.base.TypingUpdate
import models.Optional
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import app.observe.EventPublisher

interface ChatControllerContract {
    object Refreshed

    /**
     * Gets list of owned channels, with [ids] you can pass list of sids to filter by
     */
    fun getAllChannels(ids: List<String>? = null): Observable<out List<ChatChannel>>

    /**
     * Gets single chat channel by sid or channelId
     */
    fun getChannel(sidOrId: String): Observable<ChatChannel>

    fun toggleArchived(channelId: String): Single<Boolean>

    /**
     * ChatController also resets this to false through the provider whenever a message arrives in
     * the channel.
     */
    fun updateIsArchived(channelId: String, isArchived: Boolean)

    /**
     * Gets ChatUser by personId
     */
    fun getChatUserFirst(personId: String): ChatUser?

    /**
     * Initializes chat client and starts observing message updates
     */
    fun init()


    /**
     * Leaves specified channel by channelId
     */
    fun leaveChannel(channelId: String): Completable

    /**
     * Gets number of unread channels
     */
    fun getUnreadChannels(): Observable<Int>

    /**
     * ChatController returns Observable.empty(), which completes without emitting.
     */
    fun getMemberUpdate(channelId: String, senderId: String): Observable<Any>

    /**
     * Sync messages that failed to deliver
     */
    fun syncMessageQueue(channelId: String, progress: EventPublisher<SendAttachmentStatus>): Completable

    /**
     * Saves text message in DB and tries to send it
     */
    fun sendMessage(channelId: String, body: String): Completable


    /**
     * ChatController completes immediately without contacting the provider.
     */
    fun updateMemberReadStatus(chatChannel: ChatChannel): Completable

    fun updateMemberReceivedStatusForUser(channelId: String): Completable

    /**
     * Emits the block status of the other person only in one-to-one channels; otherwise an empty
     * Optional.
     */
    fun isChannelBlocked(channelId: String): Observable<Optional<ChatBlock>>

    fun getTypingUpdates(channelId: String): Observable<TypingUpdate>

    fun markTyping(channelId: String): Completable

    /**
     * Single result instead of the update stream returned by getChannel.
     */
    fun getOptionalChannel(sidOrId: String): Single<Optional<ChatChannel>>
}
