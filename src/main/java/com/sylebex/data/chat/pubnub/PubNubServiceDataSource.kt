/*
 * Adapts the PubNub SDK to the app's chat data-source interface: history fetches, live message and
 * message-action streams, typing signals, publishing, and read/received receipts. Each operation
 * picks one of three client services (and a matching status service) from the mutable clientType.
 * It then takes the PubNub instance from that service's stream and turns the SDK's callback-style
 * async calls or SubscribeCallback listeners into RxJava Single, Completable or Observable values.
 * Fetched and live messages pass through the injected mappers and, on some paths, get a public
 * role suffix from remote config. Call setChatClientType before the other methods, because each
 * one resolves its client at the moment it is called, and initialise that client with initWithKeys
 * or initWithChatToken before fetching or sending through it.
 */
package com.sylebex.data.chat.pubnub

import com.sylebex.data.chat.ChatMessageBuilder
import com.sylebex.data.chat.ChatServiceDataSource
import com.sylebex.data.chat.client.ChatClientService
import com.sylebex.data.chat.client.ChatClientStatusService
import com.sylebex.data.chat.mapper.mapToUiModel
import com.sylebex.data.chat.pubnub.entity.MessageParam
import com.sylebex.data.chat.pubnub.entity.ReceiptMessageAction
import com.sylebex.data.chat.pubnub.mapper.PubNubMessageActionResultMapper
import com.sylebex.data.chat.pubnub.mapper.PubNubMessageListToChatMessageListMapper
import com.sylebex.data.chat.pubnub.mapper.PubNubMessageListToMessageActionListMapper
import com.sylebex.data.chat.pubnub.mapper.PubNubMessageResultMapper
import com.sylebex.domain.chat.base.TypingUpdate
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.newrelic.agent.android.instrumentation.Instrumented
import com.pubnub.api.PubNub
import com.pubnub.api.PubNubException
import com.pubnub.api.callbacks.SubscribeCallback
import com.pubnub.api.enums.PNOperationType
import com.pubnub.api.enums.PNStatusCategory
import com.pubnub.api.models.consumer.PNPublishResult
import com.pubnub.api.models.consumer.PNStatus
import com.pubnub.api.models.consumer.history.PNFetchMessagesResult
import com.pubnub.api.models.consumer.message_actions.PNAddMessageActionResult
import com.pubnub.api.models.consumer.message_actions.PNMessageAction
import com.pubnub.api.models.consumer.objects_api.channel.PNChannelMetadataResult
import com.pubnub.api.models.consumer.objects_api.membership.PNMembershipResult
import com.pubnub.api.models.consumer.objects_api.uuid.PNUUIDMetadataResult
import com.pubnub.api.models.consumer.pubsub.PNMessageResult
import com.pubnub.api.models.consumer.pubsub.PNPresenceEventResult
import com.pubnub.api.models.consumer.pubsub.PNSignalResult
import com.pubnub.api.models.consumer.pubsub.files.PNFileEventResult
import com.pubnub.api.models.consumer.pubsub.message_actions.PNMessageActionResult
import app.chat5.ChatToken
import app.messages2.ChatChannel
import app.messages2.ChatMessage
import app.messages2.MessageAction
import app.model.user.User
import app.chat.channel2.Channel2
import config.RemoteConfig
import database.ChatUserRealm
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.SingleEmitter
import io.reactivex.CompletableEmitter
import app.schedulers.Schedulers
import io.reactivex.subjects.CompletableSubject
import timber.log.Timber

/**
 * Holds one client service and one status service per ChatClientType; any single call uses only
 * the pair that matches clientType.
 */
@Instrumented
class PubNubServiceDataSource(
    private val chatClientService: ChatClientService<PubNub>,
    private val roomClientService: ChatClientService<PubNub>,
    private val qaClientService: ChatClientService<PubNub>,
    private val chatClientStatusService: ChatClientStatusService<PubNub>,
    private val roomClientStatusService: ChatClientStatusService<PubNub>,
    private val qaClientStatusService: ChatClientStatusService<PubNub>,
    private val mapper: PubNubMessageListToChatMessageListMapper,
    private val messageActionsMapper: PubNubMessageListToMessageActionListMapper,
    internal val pubNubMessageResultMapper: PubNubMessageResultMapper,
    private val chatMessageBuilder: ChatMessageBuilder,
    internal val messageActionResultMapper: PubNubMessageActionResultMapper,
    private val messageActionFactory: MessageActionFactory,
    private val gson: Gson,
    private val remoteConfigController: RemoteConfig,
) : ChatServiceDataSource {

    /**
     * Read from remote config once, on first use, and then kept; a participant's accreditation is
     * compared against these roles.
     */
    private val publicRoleTypes by lazy {
        remoteConfigController.chatPublicRoles
    }

    /**
     * Changes the message in place: if the participant's accreditation is one of publicRoleTypes,
     * it is copied into publicRoleSuffix, otherwise the field is left as it was. orEmpty turns a
     * missing participant or accreditation into an empty role before the check.
     */
    private fun applyPublicRoleSuffix(message: ChatMessage) {
        message.participant?.accreditation.orEmpty().let { role ->
            if (role in publicRoleTypes) {
                message.publicRoleSuffix = role
            }
        }
    }

    /**
     * Applies the single-message rule to each element in place; an empty list does nothing.
     */
    private fun applyPublicRoleSuffix(list: List<ChatMessage>) {
        list.forEach { chatMessage -> applyPublicRoleSuffix(chatMessage) }
    }

    /**
     * Shared selector that getClientService and getClientStatusService read on every call. It
     * defaults to CHAT and changes only through setChatClientType.
     */
    private var clientType: ChatClientType = ChatClientType.CHAT

    /**
     * Example: after setChatClientType(ROOM), every later call resolves to roomClientService until
     * the type is changed again.
     */
    private fun getClientService(): ChatClientService<PubNub> = when (clientType) {
        ChatClientType.CHAT -> chatClientService
        ChatClientType.ROOM -> roomClientService
        ChatClientType.QA -> qaClientService
    }

    /**
     * Same selection as getClientService, but for the status service of the same type.
     */
    private fun getClientStatusService(): ChatClientStatusService<PubNub> = when (clientType) {
        ChatClientType.CHAT -> chatClientStatusService
        ChatClientType.ROOM -> roomClientStatusService
        ChatClientType.QA -> qaClientStatusService
    }

    /**
     * Disposes only the service for the current clientType; the other two services are left
     * untouched.
     */
    override fun dispose() {
        getClientService().dispose()
    }

    /**
     * Each new PubNub instance emitted by the service replaces the previous one: switchMap
     * disposes the old inner Observable, whose cancellable removes its listener, and a fresh
     * listener is added to the new instance. The inner Observable never completes, so the stream
     * runs until the caller disposes it or an error arrives.
     */
    override fun getMessageUpdates(): Observable<ChatMessage> =
        getClientService().get().switchMap { pubNub ->
            Observable.create<ChatMessage> { emitter ->
                val listener = object : SubscribeCallback() {
                    override fun status(pubnub: PubNub, pnStatus: PNStatus) {
                        // Nothing
                    }

                    override fun message(pubnub: PubNub, pnMessageResult: PNMessageResult) {
                        // Results the mapper cannot convert come back as null and are dropped, and
                        // nothing is emitted after disposal. Live messages get the public role
                        // suffix for every client type, while fetched history gets it only for
                        // ROOM (see onNewMessagesReceived).
                        pubNubMessageResultMapper.transformTo(pnMessageResult)?.let {
                            if (!emitter.isDisposed) {
                                val message = it.mapToUiModel()
                                applyPublicRoleSuffix(message)
                                emitter.onNext(message)
                            }
                        }
                    }

                    override fun presence(pubnub: PubNub, pnPresenceEventResult: PNPresenceEventResult) {
                        // Nothing
                    }

                    override fun signal(pubnub: PubNub, pnSignalResult: PNSignalResult) {
                        // Nothing
                    }

                    override fun messageAction(pubnub: PubNub, pnMessageActionResult: PNMessageActionResult) {
                        // Nothing
                    }

                    override fun file(pubnub: PubNub, pnFileEventResult: PNFileEventResult) {
                        // Nothing
                    }

                    override fun uuid(pubnub: PubNub, pnUUIDMetadataResult: PNUUIDMetadataResult) {
                        // Nothing
                    }

                    override fun channel(pubnub: PubNub, pnChannelMetadataResult: PNChannelMetadataResult) {
                        // Nothing
                    }

                    override fun membership(pubnub: PubNub, pnMembershipResult: PNMembershipResult) {
                        // Nothing
                    }
                }

                // The listener sits on the shared PubNub instance, so it sees messages from every
                // channel that instance is subscribed to; per-channel filtering is left to callers
                // such as getMessageUpdates(channelId).
                pubNub.addListener(listener)

                // Removes the listener when the subscriber disposes or when switchMap moves to a
                // newer instance, so listeners do not build up on a client.
                emitter.setCancellable { pubNub.removeListener(listener) }
            }
        }.subscribeOn(Schedulers.io()).observeOn(Schedulers.io())

    /**
     * Requests at most one message for the channel, including its message actions, and pairs the
     * mapped message with the actions mapped from the same list. If the client stream ends without
     * emitting, firstOrError fails the Single with NoSuchElementException.
     */
    override fun fetchLastMessage(channelId: String): Single<Pair<ChatMessage?, List<MessageAction>>> {
        return getClientService().get().take(1).firstOrError().flatMap {
            Single.create { emitter: SingleEmitter<Pair<ChatMessage?, List<MessageAction>>> ->
                it.fetchMessages()
                    .includeMessageActions(true)
                    .maximumPerChannel(1)
                    .channels(arrayListOf(channelId))
                    .async { result, status ->
                        if (status.isError) {
                            emitter.onError(Throwable("Cannot fetch user last message", status.errorData.throwable))
                        } else {
                            // A null result, a channel missing from the map, and an empty list all
                            // lead to (null, emptyList()).
                            val message = result?.channels?.get(channelId)
                            if (message.isNullOrEmpty()) {
                                emitter.onSuccess(null to emptyList())
                            } else {
                                // Unlike the history fetches, no public role suffix is applied
                                // here. If the mapper yields no message, the actions are thrown
                                // away too and (null, emptyList()) is returned.
                                val lastMessages = mapper.transformTo(channelId to message).firstOrNull()
                                val messagesActions = messageActionsMapper.transformTo(channelId to message)
                                if (lastMessages != null) {
                                    Timber.d("Last message: $lastMessages")
                                    emitter.onSuccess(lastMessages to messagesActions)
                                } else {
                                    emitter.onSuccess(null to emptyList())
                                }
                            }
                        }
                    }
            }
        }
    }

    override fun fetchMessages(channelId: String, limit: Int): Single<List<ChatMessage>> {
        // Captured now, because the async callback runs later, when the SDK answers. The suffix
        // decision therefore follows the type in force when the fetch was requested, even if
        // setChatClientType runs in between.
        val fetchClientType = clientType
        return getClientService().get().take(1).firstOrError().flatMap {
            Single.create { emitter: SingleEmitter<List<ChatMessage>> ->
                it.fetchMessages()
                    .maximumPerChannel(limit)
                    .includeMessageActions(true)
                    .channels(arrayListOf(channelId))
                    .async { result, status ->
                        if (status.isError) {
                            emitter.onError(Throwable("Cannot fetch user messages", status.errorData.throwable))
                        } else {
                            // Success, including an empty list, is decided inside
                            // onNewMessagesReceived; only an error status fails the Single.
                            onNewMessagesReceived(result, channelId, emitter, fetchClientType)
                        }
                    }
            }
        }
    }

    /**
     * Same shape as fetchMessages, but bounded by end at one past the reference timetoken; for
     * example, reference 1000 is sent as end 1001. limit caps how many messages come back for the
     * single channel.
     */
    override fun fetchMessagesAfter(channelId: String, reference: Long, limit: Int): Single<List<ChatMessage>> {
        val fetchClientType = clientType
        return getClientService().get().take(1).firstOrError().flatMap {
            Single.create { emitter: SingleEmitter<List<ChatMessage>> ->
                it.fetchMessages()
                    .maximumPerChannel(limit)
                    .includeMessageActions(true)
                    .end(reference + 1) // added +1 because PubNub returns >= timestamp which result in endless loop
                    .channels(arrayListOf(channelId))
                    .async { result, status ->
                        if (status.isError) {
                            emitter.onError(
                                Throwable(
                                    "Cannot fetch user messages after index",
                                    status.errorData.throwable
                                )
                            )
                        } else {
                            onNewMessagesReceived(result, channelId, emitter, fetchClientType)
                        }
                    }
            }
        }
    }

    /**
     * Pages backwards with start set to the reference timetoken itself, with no shift as in
     * fetchMessagesAfter; the result goes through onNewMessagesReceived like the other fetches.
     */
    override fun fetchMessagesBefore(channelId: String, reference: Long, limit: Int): Single<List<ChatMessage>> {
        val fetchClientType = clientType
        return getClientService().get().take(1).firstOrError().flatMap {
            Single.create { emitter: SingleEmitter<List<ChatMessage>> ->
                it.fetchMessages()
                    .maximumPerChannel(limit)
                    .includeMessageActions(true)
                    .start(reference)
                    .channels(arrayListOf(channelId))
                    .async { result, status ->
                        if (status.isError) {
                            emitter.onError(
                                Throwable(
                                    "Cannot fetch user messages before index",
                                    status.errorData.throwable
                                )
                            )
                        } else {
                            onNewMessagesReceived(result, channelId, emitter, fetchClientType)
                        }
                    }
            }
        }
    }

    /**
     * Builds the outgoing object, serialises it with Gson and parses the text back into a
     * JsonObject, the form that sendMessage publishes.
     */
    override fun sendChatMessage(channelId: String, body: String, messageId: String): Completable {
        val messageParam = MessageParam.TextParam(body)
        val pubNubMessage = chatMessageBuilder.createTextForChat(channelId, messageId, messageParam)
        val jsonMessage = JsonParser.parseString(gson.toJson(pubNubMessage)).asJsonObject
        return sendMessage(channelId, jsonMessage)
    }

    /**
     * Uses the same publish path as sendChatMessage, but the payload comes from
     * createTextForLiveChat, which also receives the user and identity.
     */
    override fun sendMessageDirectly(
        channelId: String,
        user: User,
        identity: String,
        body: String,
        messageId: String
    ): Completable {
        val messageParam = MessageParam.TextParam(body)
        val pubNubMessage = chatMessageBuilder.createTextForLiveChat(
            channelId,
            user,
            identity,
            messageId,
            messageParam
        )
        val jsonMessage = JsonParser.parseString(gson.toJson(pubNubMessage)).asJsonObject
        return sendMessage(channelId, jsonMessage)
    }

    /**
     * Always adds the forced-read action first; the read action follows only when sendReadReceipts
     * is true. andThen runs them one after the other, so if the first fails the second is never
     * sent and the error reaches the caller. A 409 from either one counts as success inside
     * sendMessageAction.
     */
    override fun updateMemberRead(
        channelId: String,
        index: Long,
        senderId: String,
        sendReadReceipts: Boolean
    ): Completable {
        return markMessageAsForcedRead(index, channelId).andThen(
            if (sendReadReceipts) {
                markMessageRead(index, channelId)
            } else {
                Completable.complete()
            }
        )
    }

    /**
     * Adds a single received action to the message whose timetoken is index.
     */
    override fun updateMemberReceived(channelId: String, index: Long): Completable {
        return markMessageReceived(index, channelId)
    }

    /**
     * Each call attaches its own listener through getMessageUpdates() and keeps only messages
     * whose channelSid equals channelId.
     */
    override fun getMessageUpdates(channelId: String): Observable<ChatMessage> {
        return getMessageUpdates().filter { channelId == it.channelSid }
    }

    /**
     * Mirrors getMessageUpdates, but forwards only messageAction events, after mapping; actions
     * the mapper returns as null are dropped. The listener is removed on disposal or when
     * switchMap moves to a new PubNub instance.
     */
    override fun getMessageActionUpdates(): Observable<MessageAction> {
        return getClientService().get().switchMap { pubNub ->
            Observable.create<MessageAction> { emitter ->
                val listener = object : SubscribeCallback() {
                    override fun status(pubnub: PubNub, pnStatus: PNStatus) {
                    }

                    override fun message(pubnub: PubNub, pnMessageResult: PNMessageResult) {
                    }

                    override fun presence(pubnub: PubNub, pnPresenceEventResult: PNPresenceEventResult) {
                    }

                    override fun signal(pubnub: PubNub, pnSignalResult: PNSignalResult) {
                    }

                    override fun messageAction(pubnub: PubNub, pNMessageActionResult: PNMessageActionResult) {
                        messageActionResultMapper.transformTo(pNMessageActionResult)?.let {
                            if (!emitter.isDisposed) {
                                emitter.onNext(it)
                            }
                        }
                    }

                    override fun file(pubnub: PubNub, pnFileEventResult: PNFileEventResult) {
                    }

                    override fun uuid(pubnub: PubNub, pnUUIDMetadataResult: PNUUIDMetadataResult) {
                    }

                    override fun channel(pubnub: PubNub, pnChannelMetadataResult: PNChannelMetadataResult) {
                    }

                    override fun membership(pubnub: PubNub, pnMembershipResult: PNMembershipResult) {
                    }
                }

                pubNub.addListener(listener)

                emitter.setCancellable { pubNub.removeListener(listener) }
            }
        }.subscribeOn(Schedulers.io()).observeOn(Schedulers.io())
    }

    /**
     * Sends the typing_on signal on the channel's serviceIdentifier, with a CompletableSubject
     * turning the SDK callback into a Completable. If the client stream completes without
     * emitting, take(1) is empty and the result completes without sending any signal.
     */
    override fun markTyping(chatChannel: ChatChannel): Completable {
        return getClientService().get().take(1).flatMapCompletable { pubNub ->
            val completable = CompletableSubject.create()
            pubNub.signal()
                .message("typing_on")
                .channel(chatChannel.serviceIdentifier)
                .async { _, status ->
                    if (status.isError) {
                        completable.onError(status.errorData.throwable)
                    } else {
                        Timber.d("Sent typing_on")
                        completable.onComplete()
                    }
                }
            return@flatMapCompletable completable
        }
    }

    /**
     * Unlike the other listener streams, this one uses only the first PubNub instance (take(1))
     * and sets no schedulers, so updates arrive on whatever thread the SDK uses to call the
     * listener.
     */
    override fun getTypingUpdates(chatChannel: ChatChannel, userId: String): Observable<TypingUpdate> {
        return getClientService().get().take(1).switchMap { pubNub ->
            Observable.create<TypingUpdate> { emiter ->
                val listener = object : SubscribeCallback() {
                    override fun status(pubnub: PubNub, pnStatus: PNStatus) {
                        // Nothing
                    }

                    override fun message(pubnub: PubNub, pnMessageResult: PNMessageResult) {
                        // Nothing
                    }

                    override fun presence(pubnub: PubNub, pnPresenceEventResult: PNPresenceEventResult) {
                        // Nothing
                    }

                    override fun messageAction(pubnub: PubNub, pnMessageActionResult: PNMessageActionResult) {
                        // Nothing
                    }

                    override fun signal(pubnub: PubNub, pnSignalResult: PNSignalResult) {
                        // The participant is the part of the publisher id before the first ':'.
                        // For example, publisher "u42:phone" gives "u42", and a publisher with no
                        // ':' is used whole.
                        val publisher = pnSignalResult.publisher
                        val participant = publisher.split(":").firstOrNull()
                        // Signals on other channels and signals sent by userId itself are ignored,
                        // so the local user never sees their own typing. Only the exact texts
                        // typing_on and typing_off produce updates.
                        if (chatChannel.serviceIdentifier == pnSignalResult.channel && participant != userId) {
                            if (pnSignalResult.message.asString == "typing_on") {
                                // The member is built from the participant id alone, and
                                // isGroupChat is always false on this path.
                                emiter.onNext(
                                    TypingUpdate.Started(
                                        channelId = chatChannel.id,
                                        member = ChatUserRealm(personId = participant.orEmpty()).mapToUiModel(),
                                        isGroupChat = false
                                    )
                                )
                            } else if (pnSignalResult.message.asString == "typing_off") {
                                emiter.onNext(
                                    TypingUpdate.Ended(
                                        channelId = chatChannel.id,
                                        member = ChatUserRealm(personId = participant.orEmpty()).mapToUiModel(),
                                        isGroupChat = false
                                    )
                                )
                            }
                        }
                    }

                    override fun file(pubnub: PubNub, pnFileEventResult: PNFileEventResult) {
                        // Nothing
                    }

                    override fun uuid(pubnub: PubNub, pnUUIDMetadataResult: PNUUIDMetadataResult) {
                        // Nothing
                    }

                    override fun channel(pubnub: PubNub, pnChannelMetadataResult: PNChannelMetadataResult) {
                        // Nothing
                    }

                    override fun membership(pubnub: PubNub, pnMembershipResult: PNMembershipResult) {
                        // Nothing
                    }
                }

                pubNub.addListener(listener)

                emiter.setCancellable { pubNub.removeListener(listener) }
            }
        }
    }

    /**
     * Counterpart of markTyping that sends typing_off, using the same subject bridge; it also
     * completes without sending when no client is emitted.
     */
    override fun sendTypingOff(chatChannel: ChatChannel): Completable {
        return getClientService().get().take(1).flatMapCompletable { pubNub ->
            val completable = CompletableSubject.create()
            pubNub.signal().channel(chatChannel.serviceIdentifier)
                .message("typing_off")
                .async { _, status ->
                    if (status.isError) {
                        completable.onError(status.errorData.throwable)
                    } else {
                        Timber.d("typing_off sent")
                        completable.onComplete()
                    }
                }

            return@flatMapCompletable completable
        }
    }

    /**
     * Delegates to the status service chosen by clientType at call time.
     */
    override fun getClientStatus(): Observable<Any> {
        return getClientStatusService().getClientStatus()
    }

    override fun getChannelStatus(): Observable<Channel2> {
        return getClientStatusService().getChannelStatus()
    }

    /**
     * The serviceIdentifier is also the channel name this class uses for typing signals.
     */
    override fun getChannelIdentifier(channel: ChatChannel): String {
        return channel.serviceIdentifier
    }

    /**
     * Reports only whether the current client type's service is initialised.
     */
    override fun isInitialised(): Observable<Boolean> {
        return getClientService().isInitialised()
    }

    /**
     * Affects only calls made afterwards; streams and requests already built keep the service they
     * resolved.
     */
    override fun setChatClientType(chatClientType: ChatClientType) {
        clientType = chatClientType
    }

    /**
     * Initialises the current client and then subscribes it to channelId. The returned Completable
     * finishes only when the subscribe reports connected. An error in either step disposes the
     * client service chosen by clientType at the moment of the error.
     */
    override fun initWithKeys(
        identity: String,
        authKey: String,
        publishKey: String,
        subscribeKey: String,
        channelId: String
    ): Completable {
        return getClientService().initWithKeys(identity, authKey, publishKey, subscribeKey)
            .andThen(subscribeToChannel(channelId)).doOnError { dispose() }
    }

    /**
     * Same as initWithKeys, but subscribes to the token's channel groups instead of a single
     * channel.
     */
    override fun initWithChatToken(chatToken: ChatToken): Completable {
        return getClientService().initWithChatToken(chatToken)
            .andThen(subscribeToChannelGroups(chatToken.channelGroups)).doOnError { dispose() }
    }

    /**
     * The three marking helpers differ only in which action the factory creates; each one targets
     * the message by its timetoken.
     */
    private fun markMessageAsForcedRead(messageIndex: Long, channelId: String): Completable {
        return sendMessageAction(messageActionFactory.createActionMarkRead(), messageIndex, channelId)
    }

    private fun markMessageRead(messageIndex: Long, channelId: String): Completable {
        return sendMessageAction(messageActionFactory.createActionRead(), messageIndex, channelId)
    }

    private fun markMessageReceived(messageIndex: Long, channelId: String): Completable {
        return sendMessageAction(messageActionFactory.createActionReceived(), messageIndex, channelId)
    }

    /**
     * Shared completion for the three history fetches. The channel's messages are mapped, role
     * suffixes are applied only when the fetch was made for ROOM, and a null result, a missing
     * channel or an empty list succeeds with an empty list instead of failing.
     */
    private fun onNewMessagesReceived(
        result: PNFetchMessagesResult?,
        channelId: String,
        emitter: SingleEmitter<List<ChatMessage>>,
        fetchClientType: ChatClientType
    ) {
        val messages = result?.channels?.get(channelId)
        if (!messages.isNullOrEmpty()) {
            val data = mapper.transformTo(channelId to messages)
            if (fetchClientType == ChatClientType.ROOM) {
                applyPublicRoleSuffix(data)
            }
            emitter.onSuccess(data)
        } else {
            emitter.onSuccess(emptyList())
        }
    }

    /**
     * Only statuses of the subscribe operation matter: a connected status completes the emitter,
     * and an error status is logged and fails it. Other categories and other operations are
     * ignored, so the Completable stays pending until one of these two arrives.
     */
    private fun processReceivedStatus(
        it: PNStatus,
        emitter: CompletableEmitter
    ) {
        if (it.operation == PNOperationType.PNSubscribeOperation) {
            if (it.category == PNStatusCategory.PNConnectedCategory) {
                emitter.onComplete()
            }
            if (it.isError) {
                val exception = it.errorData.throwable
                Timber.w(exception)

                // Pass the exception to the emitter
                emitter.onError(exception)
            }
        }
    }

    /**
     * The listener is attached before subscribe is executed, so the connected status cannot arrive
     * while no listener is in place. singleOrError fails if the client stream ends empty. Once the
     * Completable ends or is disposed, the cancellable removes the listener.
     */
    private fun subscribeToChannel(channelId: String): Completable {
        return getClientService().get().take(1).singleOrError().flatMapCompletable { pubNub ->
            return@flatMapCompletable Completable.create { emitter ->
                val listener = object : SubscribeCallback() {
                    override fun status(pubnub: PubNub, pnStatus: PNStatus) {
                        processReceivedStatus(pnStatus, emitter)
                    }

                    override fun message(pubnub: PubNub, pnMessageResult: PNMessageResult) {
                        // nothing
                    }

                    override fun presence(pubnub: PubNub, pnPresenceEventResult: PNPresenceEventResult) {
                        // nothing
                    }

                    override fun signal(pubnub: PubNub, pnSignalResult: PNSignalResult) {
                        // nothing
                    }

                    override fun messageAction(pubnub: PubNub, pnMessageActionResult: PNMessageActionResult) {
                        // nothing
                    }

                    override fun file(pubnub: PubNub, pnFileEventResult: PNFileEventResult) {
                        // nothing
                    }

                    override fun uuid(pubnub: PubNub, pnUUIDMetadataResult: PNUUIDMetadataResult) {
                        // nothing
                    }

                    override fun channel(pubnub: PubNub, pnChannelMetadataResult: PNChannelMetadataResult) {
                        // nothing
                    }

                    override fun membership(pubnub: PubNub, pnMembershipResult: PNMembershipResult) {
                        // nothing
                    }
                }
                pubNub.addListener(listener)

                emitter.setCancellable { pubNub.removeListener(listener) }

                // Starts the subscription; its outcome is reported only through the listener's
                // status callback.
                pubNub.subscribe().channels(listOf(channelId)).execute()
            }.subscribeOn(Schedulers.io()).observeOn(Schedulers.io())
        }
    }

    /**
     * Same flow as subscribeToChannel, but subscribes to channel groups instead of a single
     * channel.
     */
    private fun subscribeToChannelGroups(channelGroups: List<String>): Completable {
        return getClientService().get().take(1).singleOrError().flatMapCompletable { pubNub ->
            return@flatMapCompletable Completable.create { emitter ->
                val listener = object : SubscribeCallback() {
                    override fun status(pubnub: PubNub, pnStatus: PNStatus) {
                        processReceivedStatus(pnStatus, emitter)
                    }

                    override fun message(pubnub: PubNub, pnMessageResult: PNMessageResult) {
                        // nothing
                    }

                    override fun presence(pubnub: PubNub, pnPresenceEventResult: PNPresenceEventResult) {
                        // nothing
                    }

                    override fun signal(pubnub: PubNub, pnSignalResult: PNSignalResult) {
                        // nothing
                    }

                    override fun messageAction(pubnub: PubNub, pnMessageActionResult: PNMessageActionResult) {
                        // nothing
                    }

                    override fun file(pubnub: PubNub, pnFileEventResult: PNFileEventResult) {
                        // nothing
                    }

                    override fun uuid(pubnub: PubNub, pnUUIDMetadataResult: PNUUIDMetadataResult) {
                        // nothing
                    }

                    override fun channel(pubnub: PubNub, pnChannelMetadataResult: PNChannelMetadataResult) {
                        // nothing
                    }

                    override fun membership(pubnub: PubNub, pnMembershipResult: PNMembershipResult) {
                        // nothing
                    }
                }
                pubNub.addListener(listener)

                emitter.setCancellable { pubNub.removeListener(listener) }

                pubNub.subscribe().channelGroups(channelGroups).execute()
            }.subscribeOn(Schedulers.io()).observeOn(Schedulers.io())
        }
    }

    /**
     * Publishes a JSON payload to channelId and bridges the callback through a CompletableSubject.
     * Unlike sendMessageAction, there is no firstOrError here, so an empty client stream completes
     * without publishing.
     */
    private fun sendMessage(channelId: String, message: JsonObject): Completable {
        return getClientService().get().take(1).flatMapCompletable { pubNub ->
            val completable = CompletableSubject.create()
            // On error, the throwable is both logged and forwarded to the subject; on success, the
            // subject completes.
            pubNub.publish().channel(channelId).message(message).async { _: PNPublishResult?, status: PNStatus ->
                if (status.isError.not()) {
                    Timber.d("Sending completed")
                    completable.onComplete()
                } else {
                    Timber.w(status.errorData.throwable)
                    completable.onError(status.errorData.throwable)
                }
            }

            return@flatMapCompletable completable
        }
    }

    /**
     * Attaches a receipt action, with type and value from the factory, to the message with the
     * given timetoken. firstOrError makes an empty client stream fail with NoSuchElementException
     * instead of completing silently.
     */
    private fun sendMessageAction(
        receiptMessageAction: ReceiptMessageAction,
        messageReference: Long,
        channelId: String
    ): Completable {
        return getClientService().get().take(1).firstOrError().flatMapCompletable { pubNub ->
            val completable = CompletableSubject.create()
            pubNub.addMessageAction()
                .channel(channelId)
                .messageAction(
                    PNMessageAction()
                        .setType(receiptMessageAction.type)
                        .setValue(receiptMessageAction.value)
                        .setMessageTimetoken(messageReference)
                )
                .async { _: PNAddMessageActionResult?, status: PNStatus ->
                    if (status.isError.not()) {
                        Timber.d("Sending action completed")
                        completable.onComplete()
                    } else {
                        val exception = status.errorData.throwable
                        Timber.w(exception)
                        // A 409 status code makes a repeated receipt on the same message complete
                        // normally. Any other failure is passed on, including a throwable that is
                        // not a PubNubException.
                        if ((exception as? PubNubException)?.statusCode == 409) {
                            completable.onComplete() // Action already set, marked as success
                        } else {
                            completable.onError(exception)
                        }
                    }
                }
            return@flatMapCompletable completable
        }
    }
}
