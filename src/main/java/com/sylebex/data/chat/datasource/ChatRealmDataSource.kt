/*
 * Stores and reads chat conversations, messages and participants in a Realm database built from
 * the given configuration, as the disk side of ChatDiskDataSource. Most read methods run a Realm
 * async query inside rxRealm, skip results until they are loaded and valid, and emit unmanaged
 * copies mapped to UI models, emitting again each time the stored data changes. Every write method
 * opens a Realm instance, does its work in one transaction and closes the instance when done.
 * Incoming channels pass through a network or service resolver before being written, and message
 * statuses are derived from each conversation's updatedAt and lastReadTime values.
 */
package com.sylebex.data.chat.datasource

import app.messages2.ChatChannel
import app.messages2.ChatMessage
import app.messages2.ChatUser
import app.model2.Conversation
import app.model2.Message2
import app.model2.Participant
import message.MessageStatus
import com.sylebex.data.chat.datasource.disk.ChatChannelNetworkResolver
import com.sylebex.data.chat.datasource.disk.ChatChannelServiceResolver
import com.sylebex.data.chat.mapper.mapToDataModel
import com.sylebex.data.chat.mapper.mapToUiModel
import com.sylebex.data.extension.firstRealmObject
import com.sylebex.data.realm.RxRealm
import com.sylebex.domain.chat.ChatDiskDataSource
import com.sylebex.domain.chat.ChatDiskDataSource.DataSource
import io.reactivex.Observable
import io.reactivex.Single
import io.realm.Realm
import io.realm.RealmConfiguration
import io.realm.Sort
import io.realm.kotlin.oneOf
import io.realm.kotlin.where
import models.IdOrderComparator
import models.Optional

class ChatRealmDataSource(
    private val realmConfiguration: RealmConfiguration
) : ChatDiskDataSource {
    /**
     * Created on first use, so building this data source does not touch rxRealm; every observe and
     * single query goes through this one instance.
     */
    private val rxRealm by lazy { RxRealm(realmConfiguration) }
    /**
     * The two resolvers are shared by all save calls; the DataSource passed to a save call picks
     * which one runs.
     */
    private val networkResolver = ChatChannelNetworkResolver()
    private val serviceResolver = ChatChannelServiceResolver()

    /**
     * A null ids returns every conversation, an empty list gives one empty list, and a non-empty
     * list restricts the query to those _id values.
     */
    override fun getAllChannels(ids: List<String>?): Observable<out List<ChatChannel>> {
        return rxRealm.observeMainThread { db ->
            val where = db.where<Conversation>()
            // Returns before any query runs, so the caller gets one empty list and no further
            // change updates.
            if (ids != null && ids.isEmpty()) return@observeMainThread Observable.just(emptyList<ChatChannel>())
            if (ids != null && ids.isNotEmpty()) where.oneOf("_id", ids.toTypedArray())
            val observable = where
                .findAllAsync()
                .asFlowable()
                .toObservable()
                .filter { it.isLoaded }
                .filter { it.isValid }
                .map { db.copyFromRealm(it).map { channel -> channel.mapToUiModel() } }
            // Keep the channels in the order of the requested ids
            if (ids != null && ids.isNotEmpty())
                // Each emitted list is re-sorted with a comparator built from ids; switchMapSingle
                // drops a sort still in progress when a newer list arrives.
                observable.switchMapSingle { values ->
                    Observable.fromIterable(values).toSortedList(IdOrderComparator(ids))
                }
            else
                observable
        }
    }

    /**
     * Emits once: true when at least one of the given conversations has unreadMessageCount above
     * zero. firstOrError takes the first loaded result and then stops listening.
     */
    override fun getAllChannelsHasUnread(ids: List<String>): Single<Boolean> {
        return rxRealm.singleMainThread { db ->
            db.where<Conversation>()
                .oneOf("_id", ids.toTypedArray())
                .greaterThan("unreadMessageCount", 0)
                .findAllAsync()
                .asFlowable()
                .toObservable()
                .filter { it.isLoaded }
                .filter { it.isValid }
                .map { it.size != 0 }
                .firstOrError()
        }
    }

    /**
     * Emits nothing until a conversation with this serviceIdentifier exists, then emits its first
     * match again on each change.
     */
    override fun getChannelForServiceIdentifier(serviceIdentifier: String): Observable<ChatChannel> {
        return rxRealm.observeMainThread { db ->
            db.where<Conversation>().equalTo("serviceIdentifier", serviceIdentifier)
                .findAllAsync()
                .asFlowable()
                .toObservable()
                .filter { it.isLoaded }
                .filter { it.isValid }
                .filter { it.size > 0 }
                .map { db.copyFromRealm(it.first()!!).mapToUiModel() }
        }
    }

    /**
     * Messages are ordered by date, newest first, and the list is emitted again whenever a message
     * of the channel changes.
     */
    override fun getAllMessages(channelId: String): Observable<out List<ChatMessage>> {
        return rxRealm.observeMainThread { db ->
            db.where<Message2>().equalTo("channelSid", channelId)
                .findAllAsync()
                .sort("date", Sort.DESCENDING)
                .asFlowable()
                .toObservable()
                .filter { it.isLoaded }
                .filter { it.isValid }
                .map { db.copyFromRealm(it).map { message -> message.mapToUiModel() } }
        }
    }

    /**
     * Like the service identifier lookup, but by _id; nothing is emitted while the conversation is
     * absent.
     */
    override fun getChannel(channelId: String): Observable<ChatChannel> {
        return rxRealm.observeMainThread { db ->
            db.where<Conversation>().equalTo("_id", channelId)
                .findAllAsync()
                .asFlowable()
                .toObservable()
                .filter { it.isLoaded }
                .filter { it.isValid }
                .filter { it.size > 0 }
                .map { db.copyFromRealm(it.first()!!).mapToUiModel() }
        }
    }

    /**
     * Counts conversations, not messages: unread counts of 3, 0 and 5 give 2.
     */
    override fun getUnreadChannelsNumber(): Observable<Int> {
        return rxRealm.observeMainThread { db ->
            db.where<Conversation>()
                .greaterThan("unreadMessageCount", 0)
                .findAllAsync()
                .asFlowable()
                .toObservable()
                .filter { it.isLoaded }
                .filter { it.isValid }
                .map { it.size }
        }
    }

    /**
     * An unknown id finds nothing and the transaction commits with no change.
     */
    override fun removeChannel(channelId: String) {
        Realm.getInstance(realmConfiguration).use { realm ->
            realm.executeTransaction { db ->
                db.where<Conversation>()
                    .equalTo("_id", channelId)
                    .findFirst()
                    ?.deleteFromRealm()
            }
        }
    }

    /**
     * The when has no else branch, so as an expression it must cover every DataSource subtype,
     * Network and Service.
     */
    override fun saveChannel(channel: ChatChannel, source: DataSource) {
        Realm.getInstance(realmConfiguration).use { realm ->
            realm.executeTransaction { db ->
                val resolver = when (source) {
                    is DataSource.Network -> networkResolver
                    is DataSource.Service -> serviceResolver
                }
                val dataModel = channel.mapToDataModel()
                // The resolver works on the unmanaged model with db before anything is written.
                resolver.resolve(dataModel, db)
                // The model is written only if it is still valid after resolving; otherwise the
                // transaction ends with no write.
                if (dataModel.isValid) {
                    db.copyToRealmOrUpdate(dataModel)
                }
            }
        }
    }

    override fun saveChannels(unManagedChannels: List<ChatChannel>, source: DataSource) {
        Realm.getInstance(realmConfiguration).use { realm ->
            realm.executeTransaction { db ->
                val dataModels = unManagedChannels.map { it.mapToDataModel() }
                // The resolver is picked per model, but each pick uses the same source, so all
                // models get the same resolver.
                dataModels.forEach {
                    val resolver = when (source) {
                        is DataSource.Network -> networkResolver
                        is DataSource.Service -> serviceResolver
                    }
                    resolver.resolve(it, db)
                }
                // Every resolved model is written in one call, with no validity check as in
                // saveChannel.
                db.copyToRealmOrUpdate(dataModels)
            }
        }
    }

    override fun saveMessages(channelId: String, unManagedMessages: List<ChatMessage>) {
        // This early return also protects the first() call below, which would throw on an empty
        // list.
        if (unManagedMessages.isEmpty()) return
        Realm.getInstance(realmConfiguration).use { realm ->
            realm.executeTransaction { db ->
                val channel = getChannel(channelId, db)
                // Each message is changed in place: its status (only when the stored channel has
                // both lastReadTime and updatedAt), its channelSid and its participant, before
                // mapping to data models.
                unManagedMessages.forEach { message ->
                    if (channel?.lastReadTime != null && channel.updatedAt != null) {
                        val lastReadTimeStamp = channel.lastReadTime!!
                        val updatedAt = channel.updatedAt!!
                        resolveStatus(message, lastReadTimeStamp, updatedAt, channel.muted)
                    }
                    message.channelSid = channelId
                    resolveParticipant(message, db)
                }
                db.copyToRealmOrUpdate(unManagedMessages.map { it.mapToDataModel() })
                // Only the first message's reference is passed, and lastMessageTime changes only
                // if that reference is newer.
                updateChannelLastRefreshedMessageIndex(channelId, unManagedMessages.first().reference, db)
            }
        }
    }

    /**
     * Copies the three index fields from the given channel onto the stored conversation; an
     * unknown id changes nothing.
     */
    override fun updateMessageStatus(channel: ChatChannel) {
        Realm.getInstance(realmConfiguration).use { realm ->
            realm.executeTransaction { db ->
                getChannel(channel.id, db)?.apply {
                    lastRefreshedMessageIndex = channel.lastRefreshedMessageIndex
                    lastChatMessageReadIndex = channel.lastChatMessageReadIndex
                    lastChatMessageReceivedIndex = channel.lastChatMessageReceivedIndex
                }
            }
        }
    }

    override fun updateMessageStatus(channelId: String) {
        Realm.getInstance(realmConfiguration).use { realm ->
            realm.executeTransaction { db ->
                val channel = getChannel(channelId, db)
                // A missing channel or a null field falls back to -1, so only messages whose
                // reference is at most -1 can match the queries below.
                val lastReadTimeStamp = channel?.lastReadTime ?: -1
                val updatedAt = channel?.updatedAt ?: -1
                // Only muted == false takes the received-only path; true, null or a missing
                // channel all use updateReadReceived.
                if (channel?.muted == false) {
                    // lastReadTimeStamp is passed as updateReceived's updatedAt bound, so every
                    // message up to the last read time becomes RECEIVED, including ones stored as
                    // READ.
                    updateReceived(db, channelId, lastReadTimeStamp) // Not updating status if already received
                } else {
                    updateReadReceived(db, channelId, lastReadTimeStamp, updatedAt)
                }
            }
        }
    }

    override fun updateLastMessage(chatMessage: ChatMessage) {
        // At entry channelSid holds the service identifier, not the conversation _id.
        val channelId = chatMessage.channelSid
        if (channelId.isNullOrBlank()) return
        Realm.getInstance(realmConfiguration).use { realm ->
            realm.executeTransaction { db ->
                val channel = getChannelForServiceId(chatMessage.channelSid, db) ?: return@executeTransaction
                // The resolver gets the service identifier before channelSid is rewritten below.
                serviceResolver.resolveLastMessage(channelId, chatMessage, db)
                // The message is re-pointed at the conversation _id so the stored message links to
                // the local conversation.
                chatMessage.apply { this.channelSid = channel.id }
                val message = db.copyToRealmOrUpdate(chatMessage.mapToDataModel())
                channel.apply {
                    // copyToRealmOrUpdate returns the managed object, so lastMessage refers to the
                    // stored message, not the unmanaged copy.
                    lastMessage = message
                }
            }
        }
    }

    /**
     * A missing conversation is skipped; the flag is set only on an existing one.
     */
    override fun updateIsArchived(channelId: String, isArchived: Boolean) {
        Realm.getInstance(realmConfiguration).use { db ->
            db.executeTransaction {
                val channel = db.where<Conversation>()
                    .equalTo("_id", channelId)
                    .findFirst()
                channel?.isArchived = isArchived
            }
        }
    }

    override fun toggleArchived(channelId: String): Single<Boolean> {
        // The work runs when the Single is subscribed, on the subscribing thread, and the result
        // is emitted from inside the transaction.
        return Single.create { emitter ->
            Realm.getInstance(realmConfiguration).use { db ->
                db.executeTransaction {
                    val channel = db.where<Conversation>()
                        .equalTo("_id", channelId)
                        .findFirst()
                    if (channel == null) {
                        emitter.onError(IllegalStateException("Channel with id $channelId not found."))
                    } else {
                        // The stored flag is flipped and the new value is emitted: false becomes
                        // true and is emitted as true.
                        val newIsArchived = !channel.isArchived
                        channel.isArchived = newIsArchived
                        emitter.onSuccess(newIsArchived)
                    }
                }
            }
        }
    }

    /**
     * Matches channelId against either serviceIdentifier or _id and uses the first hit;
     * singleOrError fails if the composed stream emits more than one item or none.
     */
    override fun getOptionalChannel(channelId: String): Single<Optional<ChatChannel>> {
        return rxRealm.singleMainThread { realm ->
            realm.where<Conversation>()
                .equalTo("serviceIdentifier", channelId)
                .or()
                .equalTo("_id", channelId)
                .findFirstAsync()
                .asFlowable<Conversation>()
                .toObservable()
                .filter { it.isLoaded }
                .compose(realm.firstRealmObject<Conversation>())
                .singleOrError()
                .map { optional -> optional.map { it.mapToUiModel() } }
        }
    }

    /**
     * Synchronous lookup: the participant is copied out before use closes the Realm, and null is
     * returned when none is found or it is no longer valid.
     */
    override fun getChatUserFirst(personId: String): ChatUser? {
        Realm.getInstance(realmConfiguration).use { realm ->
            return realm.where<Participant>()
                .equalTo("personId", personId)
                .findFirst()?.takeIf { it.isValid }
                ?.let { realm.copyFromRealm(it) }
                ?.mapToUiModel()
        }
    }

    private fun updateChannelLastRefreshedMessageIndex(
        channelId: String,
        reference: Long,
        realm: Realm
    ) {
        // Example: with lastMessageTime 100, a reference of 120 sets it to 120, while 90 leaves it
        // at 100; a null lastMessageTime always takes the reference.
        getChannel(channelId, realm)?.apply {
            if (lastMessageTime == null || reference > lastMessageTime!!) {
                lastMessageTime = reference
            }
        }
    }

    private fun updateReadReceived(
        realm: Realm,
        channelId: String,
        lastReadTimeStamp: Long,
        updatedAt: Long
    ) {
        // With updatedAt 100 and lastReadTimeStamp 150, references up to 100 become READ and 101
        // to 150 become RECEIVED; later ones keep their status.
        val messagesRead = realm.where<Message2>()
            .equalTo("channelSid", channelId)
            .lessThanOrEqualTo("reference", updatedAt)
            .notEqualTo("status", MessageStatus.READ.id)
            .findAll()
        // The notEqualTo filters skip messages already in the target status, so only changed rows
        // are written.
        messagesRead.forEach { it.statusId = MessageStatus.READ.id }
        val messagesReceived = realm.where<Message2>()
            .equalTo("channelSid", channelId)
            .greaterThan("reference", updatedAt)
            .lessThanOrEqualTo("reference", lastReadTimeStamp)
            .notEqualTo("status", MessageStatus.RECEIVED.id)
            .findAll()
        messagesReceived.forEach { it.statusId = MessageStatus.RECEIVED.id }
    }

    private fun updateReceived(
        realm: Realm,
        channelId: String,
        updatedAt: Long
    ) {
        // Any message at or below the bound that is not RECEIVED, including a READ one, is set to
        // RECEIVED.
        val messagesReceived = realm.where<Message2>()
            .equalTo("channelSid", channelId)
            .lessThanOrEqualTo("reference", updatedAt)
            .notEqualTo("status", MessageStatus.RECEIVED.id)
            .findAll()
        messagesReceived.forEach { it.statusId = MessageStatus.RECEIVED.id }
    }

    // Messages up to updatedAt get READ (RECEIVED when muted is false),
    // the ones after it up to lastReadTimeStamp get RECEIVED.
    private fun resolveStatus(
        message: ChatMessage,
        lastReadTimeStamp: Long,
        updatedAt: Long,
        isMuted: Boolean?
    ) {
        val messageRef = message.reference
        when {
            // Example with updatedAt 100, lastReadTimeStamp 150 and muted false: reference 50 gets
            // RECEIVED, 120 gets RECEIVED, 200 and any negative reference keep their status.
            messageRef in 0..updatedAt -> {
                val status = if (isMuted == false) MessageStatus.RECEIVED else MessageStatus.READ
                message.statusId = status.id
            }
            // When lastReadTimeStamp is not above updatedAt this range is empty and only the first
            // branch can apply.
            messageRef in (updatedAt + 1)..lastReadTimeStamp -> message.statusId = MessageStatus.RECEIVED.id
            else -> Unit
        }
    }

    /**
     * A message with no participant, or whose personId has no stored Participant, keeps its own
     * participant.
     */
    private fun resolveParticipant(message: ChatMessage, realm: Realm) {
        message.participant?.let { chatUser ->
            realm.where<Participant>()
                .equalTo("personId", chatUser.personId)
                .findFirst()
                ?.let { participant -> message.participant = participant.mapToUiModel() }
        }
    }

    /**
     * Returns the managed Conversation or null; it is only usable while the passed Realm is open,
     * so callers use it inside their transaction.
     */
    private fun getChannel(
        channelId: String,
        realm: Realm
    ) = realm.where<Conversation>().equalTo("_id", channelId).findFirst()

    /**
     * Looks up by serviceIdentifier instead of _id; updateLastMessage uses it after checking that
     * the identifier is not blank.
     */
    private fun getChannelForServiceId(
        channelServiceId: String?,
        realm: Realm
    ) = realm.where<Conversation>().equalTo("serviceIdentifier", channelServiceId).findFirst()
}
