/*
 * Stores a chat channel as a Realm object and lets the chat code use its own names for the same
 * columns. The secondary constructor and the alias properties map each chat name onto a stored
 * field. So unreadMessageCount lives in timestamp, the three message indexes in lastMessageTime,
 * lastReadTime and updatedAt, readStatusActive in muted, and canLeave in pinned. Reading either
 * name returns the same value. attributesContent has its own backing field instead of aliasing a
 * primary-constructor property. The Identifiable id is always _id.
 */
package app.model2

import io.realm.RealmList
import io.realm.RealmObject
import models.Identifiable

/**
 * All primary parameters have defaults, so a no-argument constructor exists alongside the mapping
 * constructor below.
 */
@io.realm.annotations.RealmClass
open class Conversation(
    var _id: String = "",
    var serviceIdentifier: String = "",
    var topic: String? = null,
    var participants: RealmList<Participant> = RealmList(),
    var timestamp: Long = 0,
    var lastMessage: Message2? = null,
    var name: String? = null,
    var lastMessageTime: Long? = null,
    var lastReadTime: Long? = null,
    var updatedAt: Long? = null,
    var muted: Boolean? = null,
    var isArchived: Boolean = false,
    var pinned: Boolean = false
) : RealmObject(), Identifiable {


    /**
     * The chat code's names for the stored columns: the mapper builds a channel through this
     * constructor, the resolvers and the data source read and write these properties.
     */
    constructor(
        serviceIdentifier: String,
        name: String?,
        participants: RealmList<Participant>,
        unreadMessageCount: Long,
        lastMessage: Message2?,
        attributesContent: String?,
        lastRefreshedMessageIndex: Long?,
        lastChatMessageReceivedIndex: Long?,
        lastChatMessageReadIndex: Long?,
        readStatusActive: Boolean?,
        isArchived: Boolean,
        canLeave: Boolean,
        id: String
    ) : this(
        _id = id, serviceIdentifier = serviceIdentifier, participants = participants,
        timestamp = unreadMessageCount, lastMessage = lastMessage, name = name,
        lastMessageTime = lastRefreshedMessageIndex, lastReadTime = lastChatMessageReceivedIndex,
        updatedAt = lastChatMessageReadIndex, muted = readStatusActive, isArchived = isArchived,
        pinned = canLeave
    ) {
        // attributesContent is a body property, not a primary parameter, so it can only be set
        // after delegation. Without this line the argument would be dropped and the field would
        // stay null.
        this.attributesContent = attributesContent
    }

    /**
     * Writing through the alias writes timestamp itself. For example, unreadMessageCount = 3 makes
     * getTimestampField return 3, and setting timestamp to 0 reads back as 0 unread.
     */
    var unreadMessageCount: Long
        get() = timestamp
        set(value) { timestamp = value }
    /**
     * This is the only chat-side property with a separate field, and its initial value is null
     * until the mapping constructor or a setter assigns it.
     */
    var attributesContent: String? = null
    /**
     * lastRefreshedMessageIndex, lastChatMessageReceivedIndex and lastChatMessageReadIndex are
     * nullable like the columns behind them. Assigning null clears lastMessageTime, lastReadTime
     * or updatedAt respectively.
     */
    var lastRefreshedMessageIndex: Long?
        get() = lastMessageTime
        set(value) { lastMessageTime = value }
    var lastChatMessageReceivedIndex: Long?
        get() = lastReadTime
        set(value) { lastReadTime = value }
    var lastChatMessageReadIndex: Long?
        get() = updatedAt
        set(value) { updatedAt = value }
    /**
     * readStatusActive and muted share one nullable Boolean, so null, true and false all pass
     * through unchanged in either direction.
     */
    var readStatusActive: Boolean?
        get() = muted
        set(value) { muted = value }
    /**
     * canLeave is non-null because pinned is. Setting canLeave = true makes isPinnedField return
     * true.
     */
    var canLeave: Boolean
        get() = pinned
        set(value) { pinned = value }

    // Realm accessors: the names under which the proxy reads and writes each column
    // (friendlyName is name, unreadMessageCount timestamp, lastChatMessage lastMessage, ...)
    open fun loadId(): String = _id
    /**
     * Changing _id here also changes id, since id is computed from _id on every read.
     */
    open fun setId(value: String) { this._id = value }
    open fun getServiceIdentifierField(): String = serviceIdentifier
    open fun setServiceIdentifierField(value: String) { this.serviceIdentifier = value }
    open fun getTopicField(): String? = name
    open fun setTopicField(value: String?) { this.name = value }
    open fun getParticipantsField(): RealmList<Participant> = participants
    open fun setParticipantsField(value: RealmList<Participant>) { this.participants = value }
    open fun getTimestampField(): Long = timestamp
    open fun setTimestampField(value: Long) { this.timestamp = value }
    open fun getLastMessageField(): app.model2.Message2? = lastMessage
    open fun setLastMessageField(value: app.model2.Message2?) { this.lastMessage = value }
    open fun getNameField(): String? = attributesContent
    open fun setNameField(value: String?) { this.attributesContent = value }
    open fun getLastMessageTimeField(): Long? = lastMessageTime
    open fun setLastMessageTimeField(value: Long?) { this.lastMessageTime = value }
    open fun getLastReadTimeField(): Long? = lastReadTime
    open fun setLastReadTimeField(value: Long?) { this.lastReadTime = value }
    open fun getUpdatedAtField(): Long? = updatedAt
    open fun setUpdatedAtField(value: Long?) { this.updatedAt = value }
    open fun getMutedField(): Boolean? = muted
    open fun setMutedField(value: Boolean?) { this.muted = value }
    open fun isArchivedField(): Boolean = isArchived
    open fun setArchivedField(value: Boolean) { this.isArchived = value }
    open fun isPinnedField(): Boolean = pinned
    open fun setPinnedField(value: Boolean) { this.pinned = value }
    /**
     * There is no separate id field, so id is never out of step with the stored key.
     */
    override val id: String get() = _id

    companion object
}
