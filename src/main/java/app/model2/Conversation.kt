package app.model2

import io.realm.RealmList
import io.realm.RealmObject
import models.Identifiable

/**
 * Open, with a default for every parameter, so Realm can subclass it and build it through a
 * no-argument constructor.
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


    // Realm accessors: the names under which the proxy reads and writes each column
    open fun loadId(): String = _id
    open fun setId(value: String) { this._id = value }
    open fun getServiceIdentifierField(): String = serviceIdentifier
    open fun setServiceIdentifierField(value: String) { this.serviceIdentifier = value }
    open fun getTopicField(): String? = name
    open fun setTopicField(value: String?) { this.name = value }
    open fun getParticipantsField(): RealmList<Participant> = participants
    open fun setParticipantsField(value: RealmList<Participant>) { this.participants = value }
    private var storedUnreadMessageCount: Long = 0L
    open fun getTimestampField(): Long = storedUnreadMessageCount
    open fun setTimestampField(value: Long) { this.storedUnreadMessageCount = value }
    private var storedLastChatMessage: app.model2.Message2? = null
    open fun getLastMessageField(): app.model2.Message2? = storedLastChatMessage
    open fun setLastMessageField(value: app.model2.Message2?) { this.storedLastChatMessage = value }
    private var storedAttributesContent: String? = null
    open fun getNameField(): String? = storedAttributesContent
    open fun setNameField(value: String?) { this.storedAttributesContent = value }
    private var storedLastRefreshedMessageIndex: Long? = null
    open fun getLastMessageTimeField(): Long? = storedLastRefreshedMessageIndex
    open fun setLastMessageTimeField(value: Long?) { this.storedLastRefreshedMessageIndex = value }
    private var storedLastChatMessageReceivedIndex: Long? = null
    open fun getLastReadTimeField(): Long? = storedLastChatMessageReceivedIndex
    open fun setLastReadTimeField(value: Long?) { this.storedLastChatMessageReceivedIndex = value }
    private var storedLastChatMessageReadIndex: Long? = null
    open fun getUpdatedAtField(): Long? = storedLastChatMessageReadIndex
    open fun setUpdatedAtField(value: Long?) { this.storedLastChatMessageReadIndex = value }
    private var storedReadStatusActive: Boolean? = null
    open fun getMutedField(): Boolean? = storedReadStatusActive
    open fun setMutedField(value: Boolean?) { this.storedReadStatusActive = value }
    open fun isArchivedField(): Boolean = isArchived
    open fun setArchivedField(value: Boolean) { this.isArchived = value }
    private var storedCanLeave: Boolean = false
    open fun isPinnedField(): Boolean = storedCanLeave
    open fun setPinnedField(value: Boolean) { this.storedCanLeave = value }
    override val id: String get() = _id

    companion object
}
