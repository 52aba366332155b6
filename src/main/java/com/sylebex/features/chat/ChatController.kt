/*
 * Coordinates chat work across a chat provider, a profile repository, a block provider and a
 * persistent message queue. Most reads pass straight through to the provider, and channel updates
 * get each participant's reachability set on the way out. Outgoing text is saved to the queue,
 * marked PENDING, sent, then marked SENT or ERROR, and the queue's remove() runs afterwards.
 * Background subscriptions start in init(), live in one CompositeDisposable, and are cleared by a
 * later init() or by dispose().
 */
package com.sylebex.features.chat

import app.chat3.ChatBlock
import list.diff.observeChanges as getChanges
import app.messages2.ChatChannel
import app.messages2.ChatMessage
import app.messages2.ChatUser
import com.sylebex.data.chat.pubnub.entity.SendAttachmentStatus
import com.sylebex.data.messagequeue.MessageQueueContract
import com.sylebex.data.session.SessionDisposable
import com.sylebex.domain.chat.ChatProviderContract
import com.sylebex.domain.chat.base.TypingUpdate
import com.sylebex.domain.chat.block.ChatBlockProviderContract
import models.Optional
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.disposables.CompositeDisposable
import app.schedulers.Schedulers
import message.MessageStatus
import app.observe.EventPublisher
import app.chat.channel2.PresenceStatus
import app.di.session.ProfileRepository
import app.messages.QueuedMessage
import scheduling.runOnBackground
import timber.log.Timber
import java.util.Date
import java.util.UUID
import java.util.concurrent.ConcurrentHashMap

/**
 * ChatModule binds this class as ChatControllerContract and also adds it to the SessionDisposable
 * set.
 */
class ChatController(
    private val chatProviderContract: ChatProviderContract,
    private val userProviderContract: ProfileRepository,
    private val chatBlockProviderContract: ChatBlockProviderContract,
    private val messageQueueContract: MessageQueueContract
) : ChatControllerContract, SessionDisposable {

    /**
     * Holds the init() subscriptions and each per-message unarchive lookup, so one clear() stops
     * all of them.
     */
    private val compositeDisposable = CompositeDisposable()
    /**
     * Maps a user id to a presence status. setMemberReachability reads it, and an id with no entry
     * is treated as OFFLINE.
     */
    private val membersReachabilityMap = ConcurrentHashMap<String, PresenceStatus>()

    /**
     * Nothing runs until the Completable is subscribed. The local subscriptions are cleared first,
     * then the provider is disposed.
     */
    override fun dispose(): Completable {
        return Completable.fromCallable {
            compositeDisposable.clear()
            chatProviderContract.dispose()
        }
            .doOnSubscribe { Timber.d("Disposing chat client") }
    }

    override fun getAllChannels(ids: List<String>?): Observable<out List<ChatChannel>> {
       return chatProviderContract.getAllChannels(ids).getChanges().map { it.newList }
    }

    override fun getChannel(sidOrId: String) : Observable<ChatChannel> {
       val currentUserPersonId = userProviderContract.getFirst().personId
       // doOnNext changes the participant objects in place before each channel reaches the
       // subscriber.
       return chatProviderContract.getChannel(sidOrId).doOnNext { chatChannel ->

                    // perform reachability mapping on every update of channel
                    // todo: map only if participant is included or added - not on every channel update
                    chatChannel.participants.forEach {
                        it.setMemberReachability(currentUserPersonId)
                    }
                }
    }

     /**
      * The current user is always ONLINE, whatever the map holds. Anyone else gets the status from
      * the map, or OFFLINE if the map has no entry.
      */
     private fun ChatUser.setMemberReachability(currentUserPersonId: String) {
        reachability = if (this.id == currentUserPersonId) {
            PresenceStatus.ONLINE
        } else {
            membersReachabilityMap[this.id] ?: PresenceStatus.OFFLINE
        }
    }

    override fun getChatUserFirst(personId: String): ChatUser? = chatProviderContract.getChatUserFirst(personId)

    override fun init() {
        // Clearing first means a repeated init() does not leave two message subscriptions running
        // side by side.
        compositeDisposable.clear()

        compositeDisposable.addAll(
            chatProviderContract.initRegularChat()
                .subscribe(
                    { /* TODO Process initialization steps */ },
                    { Timber.w(it, "Cannot initialize chat client, fatal error") }
                ),

            chatProviderContract.getMessageUpdates()
                .subscribe(
                    {
                        chatProviderContract.updateLastMessage(it)
                        // Any incoming message puts its channel back out of the archive.
                        updateChannelIsArchived(it)
                    },
                    { Timber.w(it, "Observing messages issue") }
                )
        )
    }

    override fun leaveChannel(channelId: String): Completable {
        // andThen subscribes removeChannel only after leaveChannel completes. If leaving fails,
        // the channel is not removed.
        return chatProviderContract.leaveChannel(channelId)
            .andThen(chatProviderContract.removeChannel(channelId))
            .doOnSubscribe { Timber.d("Leaving channel...") }
            .doOnError { Timber.w("Error: leaving channel: ${it.message}") }
            .doOnComplete { Timber.d("Leaving channel complete") }
    }

    override fun getUnreadChannels() = chatProviderContract.getUnreadChannelsNumber()

    override fun updateIsArchived(channelId: String, isArchived: Boolean) {
        chatProviderContract.updateIsArchived(channelId, isArchived)
    }

    private fun updateChannelIsArchived(chatMessage: ChatMessage) {
        // The channel is looked up by the message's channelSid. Only its first emission is used,
        // and the update uses that channel's channelId.
        compositeDisposable.add(chatProviderContract.getChannel(chatMessage.channelSid)
            .take(1)
            .subscribeOn(Schedulers.io())
            .subscribe(
                { chatChannel ->
                    chatProviderContract.updateIsArchived(chatChannel.channelId, false)
                },
                { Timber.w(it, "Update archived failed") }
            ))
    }

    override fun getMemberUpdate(channelId: String, senderId: String) = Observable.empty<Any>()

    override fun syncMessageQueue(
        channelId: String,
        progress: EventPublisher<SendAttachmentStatus>
    ): Completable {
        // take(1) works on one snapshot of the unsynced list. Messages are sent one at a time in
        // list order, and the first failure stops the rest. onErrorComplete swallows that failure,
        // so remove() still runs. For example, if the second of three fails, the first ends SENT,
        // the second ERROR, and the third is not sent.
        return messageQueueContract.getAllUnSynced(channelId)
            .take(1)
            .doOnNext { Timber.d("MessagesQueue to sync: ${it.size}") }
            .flatMapIterable { it }
            .doOnNext { messageQueueContract.update(it.id, MessageStatus.PENDING) }
            .doOnNext {
                Timber.d("Start syncing next message: ${it.id}")
            }
            .concatMapCompletable { syncPendingMessage(it, progress) }
            .onErrorComplete()
            .andThen(messageQueueContract.remove())
    }

    override fun sendMessage(channelId: String, body: String): Completable {
        // The saved message is marked PENDING before sending. A failure is logged and swallowed
        // because the predicate returns true, so the caller sees completion and remove() still
        // runs.
        return saveTextMessage(channelId, body)
            .runOnBackground()
            .doOnSuccess { messageQueueContract.update(it.id, MessageStatus.PENDING) }
            .flatMapCompletable { syncPendingMessage(it, null) }
            .onErrorComplete { Timber.w(it);true }
            .andThen(messageQueueContract.remove())
    }

    private fun saveTextMessage(channelId: String, body: String): Single<QueuedMessage> {
        // This random id is the queue key and is also passed to the provider as pendingId, which
        // ties the server send back to the queued row.
        val pendingId = UUID.randomUUID().toString()
        val currentUser = getChatUserFirst(userProviderContract.getFirst().personId)
        return messageQueueContract.save(
            QueuedMessage(pendingId, channelId, body, false, Date(), currentUser)
        )
    }

    private fun syncPendingMessage(
        queuedMessage: QueuedMessage,
        progress: EventPublisher<SendAttachmentStatus>?
    ): Completable {
        val body = queuedMessage.body
        val pendingId = queuedMessage.id
        // A message with a missing participant fails at once. The provider is never called and its
        // queue status is not changed here.
        return if (queuedMessage.isParticipantMissing) {
            Timber.w("Message is broken, cannot be sent")
            Completable.error(Throwable("Message is broken, cannot be sent"))
        } else {
            chatProviderContract.sendMessage(queuedMessage.channelSid, body!!, pendingId)
                .observeOn(Schedulers.io())
                .doOnComplete {
                    Timber.d("Message synced successful")
                    messageQueueContract.update(queuedMessage.id, MessageStatus.SENT)
                }
                .doOnError {
                    Timber.w(it, "Message not synced, error occurs")
                    // progress is null when sendMessage calls this, so only syncMessageQueue
                    // publishes Failed. The error is still passed on after the status is set to
                    // ERROR.
                    progress?.publish(SendAttachmentStatus.Failed(pendingId))
                    messageQueueContract.update(queuedMessage.id, MessageStatus.ERROR)
                }
        }
    }

    override fun updateMemberReceivedStatusForUser(channelId: String): Completable {
        return chatProviderContract.notifyMemberReceivedStatus(channelId, 0)
    }

    override fun updateMemberReadStatus(chatChannel: ChatChannel): Completable {
        return Completable.complete()
    }

    override fun isChannelBlocked(channelId: String): Observable<Optional<ChatBlock>> {
        // The block lookup reruns only when the participant count changes, not on every channel
        // update.
        return chatProviderContract.getChannel(channelId).distinctUntilChanged { channel -> channel.participants.size }

            .flatMap {
                val participants = it.participants.filter { member -> member.id != userProviderContract.getFirst().personId }

                // Only a one-to-one channel is checked for a block. For example, with 2
                // participants including the current user, 1 remains and that person's block
                // status is used. With 3, an empty Optional is emitted.
                if (participants.size == 1) {
                    chatBlockProviderContract.getPersonBlockStatus(participants.first().id)
                } else {
                    Observable.just(Optional.empty())
                }
            }
    }

    override fun getTypingUpdates(channelId: String): Observable<TypingUpdate> {
        return chatProviderContract.getTypingUpdates(channelId, userProviderContract.getFirst().personId)
    }

    override fun markTyping(channelId: String): Completable {
        return chatProviderContract.markTyping(channelId)
    }

    override fun getOptionalChannel(sidOrId: String): Single<Optional<ChatChannel>> {
        return chatProviderContract.getOptionalChannel(sidOrId)
    }

    override fun toggleArchived(channelId: String): Single<Boolean> {
        return chatProviderContract.toggleArchived(channelId)
    }
}
