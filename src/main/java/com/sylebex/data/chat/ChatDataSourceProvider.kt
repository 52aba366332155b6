/*
 * Routes each chat operation to one of four sources: the retrofit network source creates and
 * leaves channels, the apollo network source fetches channels and passes them through mapResponse,
 * the disk source reads and writes local channels and messages, and the service source handles
 * live messaging, typing and client setup. Many live operations first read the stored channel from
 * disk, take one emission, and hand its service identifier to the service source. Message fetches
 * branch on client type, and only CHAT resolves the identifier through the stored channel.
 * initRegularChat writes chatIdentity, which sendMessageDirectly reads later, so the regular init
 * must run before direct sends carry the identity it sets.
 */
package com.sylebex.data.chat

import com.sylebex.data.chat.datasource.ChatNetworkDataSource
import com.sylebex.data.chat.mapper.ChannelToChatChannelMapper
import com.sylebex.data.chat.pubnub.ChatClientType.CHAT
import com.sylebex.data.chat.pubnub.ChatClientType.Companion.fromBoolean
import com.sylebex.data.chat.pubnub.ChatClientType.QA
import com.sylebex.data.chat.pubnub.ChatClientType.ROOM
import com.sylebex.domain.chat.ChatDiskDataSource.DataSource
import com.sylebex.domain.chat.ChatProviderContract
import com.sylebex.domain.chat.base.FetchMessagesRequest
import com.sylebex.domain.chat.base.TypingUpdate
import com.sylebex.domain.chat.client.ChatClientInitFlowController
import app.messages2.ChatChannel
import app.messages2.ChatMessage
import app.messages2.ChatUser
import app.messages2.MessageAction
import app.chat.channel2.Channel2
import com.sylebex.domain.chat.ChatDiskDataSource
import models.Optional
import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Observable
import io.reactivex.Single
import app.schedulers.Schedulers.io
import app.chat4.RoomChannel
import timber.log.Timber
import app.model.user.User
import app.value.ValueHolder
import java.util.UUID

/**
 * chatIdentity is the only state this class writes; initFlowController is a var but is never
 * reassigned here.
 */
class ChatDataSourceProvider constructor(
    private val retrofitNetworkDataSource: ChatNetworkDataSource,
    private val apolloNetworkDataSource: ChatNetworkDataSource,
    private val diskDataSource: ChatDiskDataSource,
    private val serviceDataSource: ChatServiceDataSource,
    private var initFlowController: ChatClientInitFlowController,
    private val channelToChatChannelMapper: ChannelToChatChannelMapper,
    private val chatIdentity: ValueHolder<String>) :
    ChatProviderContract {

    /**
     * The network result is converted by the mapper before it is emitted, so callers never see the
     * raw network channel.
     */
    override fun createChannel(attendanceIds: List<String>): Single<ChatChannel> {
        return retrofitNetworkDataSource.createChannel(attendanceIds)
            .map { channelToChatChannelMapper.transformTo(it) }
    }

    override fun dispose() {
        serviceDataSource.dispose()
    }

    override fun fetchChannel(channelId: String): Observable<out ChatChannel> {
        return apolloNetworkDataSource.getChannel(channelId)
            .map { it.mapResponse() }
    }

    override fun fetchChannelFromService(providerId: String): Observable<ChatChannel> {
        return apolloNetworkDataSource.getChannelByProviderId(providerId)
            .map { it.mapResponse() }
    }

    override fun fetchChannels(provider: String, ids: List<String>): Observable<List<ChatChannel>> {
        return apolloNetworkDataSource.getChannels(provider, ids)
            .map { it.mapResponse() }
    }

    /**
     * fromBoolean turns the request flag into a client type; CHAT goes through the stored channel,
     * while ROOM and QA use channelId as the service identifier unchanged.
     */
    override fun fetchMessages(request: FetchMessagesRequest): Single<List<ChatMessage>> {
        val channelId = request.channelId
        val limit = request.limit
        return when (fromBoolean(request.isChatClientType)) {
            CHAT -> withChannelIdentifier(channelId) { identifier ->
                serviceDataSource.fetchMessages(identifier, limit)
            }
            ROOM, QA -> serviceDataSource.fetchMessages(channelId, limit)
        }
    }

    /**
     * Same routing as fetchMessages; reference and limit pass to the service source unchanged, so
     * their meaning is set there.
     */
    override fun fetchMessagesAfter(
        request: FetchMessagesRequest,
        reference: Long
    ): Single<List<ChatMessage>> {
        return when (fromBoolean(request.isChatClientType)) {
            CHAT -> withChannelIdentifier(request.channelId) { identifier ->
                serviceDataSource.fetchMessagesAfter(
                    identifier,
                    reference,
                    request.limit
                )
            }
            ROOM, QA -> serviceDataSource.fetchMessagesAfter(
                request.channelId,
                reference,
                request.limit
            )
        }

    }

    /**
     * Mirrors fetchMessagesAfter but asks the service source for messages on the other side of
     * reference.
     */
    override fun fetchMessagesBefore(
        request: FetchMessagesRequest,
        reference: Long
    ): Single<List<ChatMessage>> {
        return when (fromBoolean(request.isChatClientType)) {
            CHAT -> withChannelIdentifier(request.channelId) { identifier ->
                serviceDataSource.fetchMessagesBefore(
                    identifier,
                    reference,
                    request.limit
                )
            }
            ROOM, QA -> serviceDataSource.fetchMessagesBefore(
                request.channelId,
                reference,
                request.limit
            )
        }
    }

    override fun getAllChannels(list: List<String>?): Observable<out List<ChatChannel>> {
        return diskDataSource.getAllChannels(list)
    }

    override fun getAllChannelsHasUnread(ids: List<String>): Single<Boolean> {
        return diskDataSource.getAllChannelsHasUnread(ids)
    }

    override fun getAllMessages(channelId: String): Observable<out List<ChatMessage>> {
        return diskDataSource.getAllMessages(channelId)
    }

    override fun getChannel(channelId: String): Observable<ChatChannel> {
        return diskDataSource.getChannel(channelId)
    }

    override fun getChannelStatus(): Observable<Channel2> {
        return serviceDataSource.getChannelStatus()
    }

    override fun getChatUserFirst(personId: String): ChatUser? {
        return diskDataSource.getChatUserFirst(personId)
    }

    /**
     * Unlike the channelId-based methods, this takes the channel object and resolves its
     * identifier directly, with no disk lookup.
     */
    override fun getLastMessage(channel: ChatChannel): Single<Pair<ChatMessage?, List<MessageAction>>> {
        return serviceDataSource.fetchLastMessage(serviceDataSource.getChannelIdentifier(channel))
    }

    override fun getMessageActions(): Observable<MessageAction> {
        return serviceDataSource.getMessageActionUpdates()
    }

    /**
     * take(1) matters because the disk observable may emit again when the channel changes; without
     * it, each emission would flatMap a new update stream and duplicate every message. If the
     * channel is never stored, no updates flow.
     */
    override fun getMessageUpdates(channelId: String): Observable<ChatMessage> {
        return diskDataSource.getChannel(channelId)
            .take(1)
            .flatMap { chatChannel ->
                serviceDataSource.getMessageUpdates(serviceDataSource.getChannelIdentifier(chatChannel))
            }
    }

    /**
     * Skips the disk lookup, so channelId must already be the service identifier.
     */
    override fun getMessageUpdatesDirectly(channelId: String): Observable<ChatMessage> {
        return serviceDataSource.getMessageUpdates(channelId)
    }

    override fun getOptionalChannel(channelId: String): Single<Optional<ChatChannel>> {
        return diskDataSource.getOptionalChannel(channelId)
    }

    /**
     * Same one-shot disk lookup as getMessageUpdates, but the service source gets the whole
     * channel rather than its identifier.
     */
    override fun getTypingUpdates(channelId: String, userId: String): Observable<TypingUpdate> {
        return diskDataSource.getChannel(channelId)
            .take(1)
            .flatMap { chatChannel ->
                serviceDataSource.getTypingUpdates(chatChannel,
                    userId)
            }
    }

    override fun getUnreadChannelsNumber(): Observable<Int> {
        return diskDataSource.getUnreadChannelsNumber()
    }

    /**
     * The lambda runs with the value the flow controller supplies; its identity is saved, then the
     * service source is started with that same value.
     */
    override fun initRegularChat(): Flowable<out ChatClientInitFlowController.FlowStatus> {
        return initFlowController.init {
            // Stores the identity before the service is initialised, so sendMessageDirectly can read
            // it as the sender identity.
            chatIdentity.value = it.identity
            serviceDataSource.initWithChatToken(it)
        }
    }

    /**
     * The room channel supplies all keys; initWithKeys takes the channel name last, after the
     * publish and subscribe keys.
     */
    override fun initRoomsChatClient(identity: String, roomChannel: RoomChannel): Completable {
        return serviceDataSource.initWithKeys(identity,
            roomChannel.authKey,
            roomChannel.publishKey,
            roomChannel.subscribeKey,
            roomChannel.channel)

    }


    /**
     * Same initWithKeys call as initRoomsChatClient, but the caller's parameter order differs from
     * the call's, so the arguments are reordered here.
     */
    override fun initRoomsQAClient(
        identity: String,
        authKey: String,
        channel: String,
        publishKey: String,
        subscribeKey: String,
    ): Completable {
        return serviceDataSource.initWithKeys(identity,
            authKey,
            publishKey,
            subscribeKey,
            channel)
    }

    override fun isInitialised(): Observable<Boolean> {
        return serviceDataSource.isInitialised()
    }

    override fun leaveChannel(channelId: String): Completable {
        return retrofitNetworkDataSource.leaveChannel(channelId)
    }

    /**
     * Marks typing once, on the first stored copy of the channel; if the channel is never on disk,
     * the Completable never completes.
     */
    override fun markTyping(channelId: String): Completable {
        return diskDataSource.getChannel(channelId = channelId)
            .take(1)
            .flatMapCompletable { serviceDataSource.markTyping(it) }
    }

    /**
     * Resolves the stored channel once and reports the read index for its service identifier;
     * index, senderId and sendReadReceipts pass through unchanged.
     */
    override fun notifyMemberReadStatus(
        channelId: String,
        index: Long,
        senderId: String,
        sendReadReceipts: Boolean,
        flag: Boolean,
    ): Completable {
        return diskDataSource.getChannel(channelId = channelId)
            .take(1)
            .flatMapCompletable {
                serviceDataSource.updateMemberRead(serviceDataSource.getChannelIdentifier(it),
                    index,
                    senderId,
                    sendReadReceipts)
            }
    }

    /**
     * Takes the service identifier directly, so no disk lookup happens here.
     */
    override fun notifyMemberReceivedStatus(serviceIdentifier: String, index: Long): Completable {
        return serviceDataSource.updateMemberReceived(serviceIdentifier, index)
    }

    /**
     * fromAction defers the disk removal until subscription and repeats it on every subscription;
     * an error thrown there becomes onError.
     */
    override fun removeChannel(channelId: String): Completable {
        return Completable.fromAction { diskDataSource.removeChannel(channelId) }
    }

    override fun saveChannel(channel: ChatChannel, source: DataSource) {
        diskDataSource.saveChannel(channel, source)
    }

    override fun saveChannels(unManagedChannels: List<ChatChannel>, source: DataSource) {
        diskDataSource.saveChannels(unManagedChannels, source)
    }

    override fun saveMessages(channelId: String, unManagedMessages: List<ChatMessage>) {
        diskDataSource.saveMessages(channelId, unManagedMessages)
    }

    /**
     * andThen starts the send only after the typing-off signal completes, so if typing-off fails
     * the message is not sent. The send uses the channel's serviceIdentifier property rather than
     * getChannelIdentifier.
     */
    override fun sendMessage(channelId: String, message: String, pendingId: String): Completable {
        return diskDataSource.getChannel(channelId = channelId)
            .take(1)
            .flatMapCompletable { chatChannel ->
                serviceDataSource.sendTypingOff(chatChannel)
                    .andThen(serviceDataSource.sendChatMessage(chatChannel.serviceIdentifier, message, pendingId))
            }
    }

    /**
     * A fresh random UUID is made for each call, so retrying the same text produces a new id;
     * chatIdentity.value is read at call time and holds whatever the last regular init stored.
     */
    override fun sendMessageDirectly(
        user: User,
        channelId: String,
        message: String,
    ): Completable {
        return serviceDataSource.sendMessageDirectly(channelId,
            user,
            chatIdentity.value,
            message,
            UUID.randomUUID().toString())
    }

    /**
     * Sets the service source's client type; this method and setupAsRoomPubnubClient set it, and
     * CHAT is not set anywhere in this class.
     */
    override fun setupAsQaPubnubClient() {
        serviceDataSource.setChatClientType(QA)
    }

    override fun setupAsRoomPubnubClient() {
        serviceDataSource.setChatClientType(ROOM)
    }

    /**
     * subscribeOn(io()) moves the disk toggle onto the io scheduler, so callers can subscribe from
     * the main thread.
     */
    override fun toggleArchived(channelId: String): Single<Boolean> {
        return diskDataSource.toggleArchived(channelId).subscribeOn(io())
    }

    override fun updateIsArchived(channelId: String, isArchived: Boolean) {
        diskDataSource.updateIsArchived(channelId, isArchived)
    }

    override fun updateLastMessage(chatMessage: ChatMessage) {
        diskDataSource.updateLastMessage(chatMessage)
    }

    /**
     * Overload keyed by id; the one below takes the channel object and delegates the same way.
     */
    override fun updateMessageStatus(channelId: String) {
        diskDataSource.updateMessageStatus(channelId)
    }

    override fun updateMessageStatus(channel: ChatChannel) {
        diskDataSource.updateMessageStatus(channel)
    }

    /**
     * Unfiltered stream of every message update from the service source, each logged by id before
     * it reaches subscribers.
     */
    override fun getMessageUpdates(): Observable<ChatMessage> {
        return serviceDataSource.getMessageUpdates()
            .doOnNext { Timber.d("New message update: ${it.id}") }
    }

    /**
     * Looks the channel up on disk once and calls function with its service identifier. If channel
     * "abc" is not stored, it emits an empty list without calling the service source, so CHAT
     * fetches for unknown channels return no messages rather than an error.
     */
    private fun withChannelIdentifier(
        channelId: String,
        function: (String) -> Single<List<ChatMessage>>
    ): Single<List<ChatMessage>> {
        return getOptionalChannel(channelId)
            .flatMap {
                if (it.isPresent) {
                    // get() is only reached after isPresent is true, so the !! assertion relies on
                    // that check.
                    function.invoke(serviceDataSource.getChannelIdentifier(it.get()!!))
                } else {
                    Single.just(emptyList())
                }
            }
    }
}
