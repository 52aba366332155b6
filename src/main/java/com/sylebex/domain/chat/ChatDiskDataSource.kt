/*
 * Declares local storage for chat channels, messages and users. Reads return Observables or
 * Singles, except getChatUserFirst, which returns a nullable user at once. Writes and updates are
 * plain calls with no result. Each saved channel is tagged with the DataSource it came from.
 */
package com.sylebex.domain.chat

import app.messages2.ChatChannel
import app.messages2.ChatMessage
import app.messages2.ChatUser
import io.reactivex.Observable
import io.reactivex.Single as Single2
import models.Optional

interface ChatDiskDataSource {

    fun getAllChannels(channelSids: List<String>? = null): Observable<out List<ChatChannel>>

    fun getAllChannelsHasUnread(channelSids: List<String>): Single2<Boolean>

    fun getAllMessages(channelSid: String): Observable<out List<ChatMessage>>

    fun getChannel(channelId: String): Observable<ChatChannel>

    fun getChannelForServiceIdentifier(serviceIdentifier: String): Observable<ChatChannel>

    /**
     * Synchronous lookup that returns null when no user is returned, unlike the reactive reads.
     */
    fun getChatUserFirst(personId: String): ChatUser?

    fun getOptionalChannel(channelSid: String): Single2<Optional<ChatChannel>>

    fun getUnreadChannelsNumber(): Observable<Int>

    fun removeChannel(channelSid: String)

    /**
     * The source argument records whether the channel arrived as DataSource.Network or
     * DataSource.Service.
     */
    fun saveChannel(channel: ChatChannel, source: DataSource)

    fun saveChannels(channels: List<ChatChannel>, source: DataSource)

    fun saveMessages(channelSid: String, messages: List<ChatMessage>)

    fun updateMessageStatus(channel: ChatChannel)

    fun updateMessageStatus(messageId: String)

    fun updateIsArchived(channelSid: String, isArchived: Boolean)

    fun updateLastMessage(message: ChatMessage)

    fun toggleArchived(channelSid: String): Single2<Boolean>

    /**
     * Closed set of two singleton origins, so a when over it needs no else branch.
     */
    sealed class DataSource {
        object Network : DataSource()
        object Service : DataSource()
    }
}
