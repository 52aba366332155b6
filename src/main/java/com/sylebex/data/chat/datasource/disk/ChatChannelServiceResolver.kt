package com.sylebex.data.chat.datasource.disk

import com.sylebex.data.base.RealmObjectResolver
import com.sylebex.data.chat.mapper.mapToUiModel
import app.messages2.ChatMessage
import app.model2.Conversation
import app.model2.Message2
import app.model2.Participant
import io.realm.Realm
import io.realm.RealmList
import pending.PendingMessage

/**
 * Merges an incoming channel with the one already stored.
 */
class ChatChannelServiceResolver : RealmObjectResolver<Conversation>() {

    override fun resolve(entity: Conversation, db: Realm) {
        // The stored channel is read first, but preserveState runs last, so for a stored channel
        // its fields win over anything set in between.
        val existing = db.where(Conversation::class.java).equalTo("_id", entity.id).findFirst()
        resolveParticipants(entity.participants, db)
        resolveLastMessage(entity.id, entity.lastMessage?.mapToUiModel(), db)
        // resolveLastMessage links a copy; the message stored with the channel takes its local id as well.
        entity.lastMessage?.channelSid = entity.id
        if (existing != null) {
            preserveState(entity, existing)
        }
    }

    /**
     * Copies the locally kept fields of the stored channel onto the incoming one.
     */
    private fun preserveState(channelData: Conversation, existing: Conversation) {
        channelData.name = existing.name
        channelData.serviceIdentifier = existing.serviceIdentifier
        channelData.isArchived = existing.isArchived
        channelData.serviceIdentifier = existing.serviceIdentifier
        channelData.lastRefreshedMessageIndex = existing.lastRefreshedMessageIndex
        channelData.participants = existing.participants
        // An incoming last message wins; the stored one only fills a null.
        if (channelData.lastMessage == null) {
            channelData.lastMessage = existing.lastMessage
        }
    }

    /** Links the message to its channel and stored data, and drops its pending copy if there is one. */
    fun resolveLastMessage(channelId: String, message: ChatMessage?, db: Realm) {
        // A null message links nothing and removes no pending copy.
        message ?: return
        message.channelSid = channelId
        resolveParticipant(message, db)
        resolvePreexistingStatus(message, db)
        // A null or empty pendingId skips the deletion.
        message.pendingId?.takeIf { it.isNotEmpty() }?.let { removePendingMessage(it, db) }
    }

    /** Replaces each participant with the stored [Participant] of the same person, if any. */
    private fun resolveParticipants(participants: RealmList<Participant>, db: Realm) {
        participants.forEachIndexed { index, participant ->
            db.where(Participant::class.java)
                .equalTo("personId", participant.personId).findFirst()?.let {
                    participants[index] = it
                }
        }
    }

    /**
     * The sender is swapped for the stored participant with the same personId; with no match it is
     * kept.
     */
    private fun resolveParticipant(message: ChatMessage, db: Realm) {
        message.participant?.let {
            db.where(Participant::class.java)
                .equalTo("personId", it.personId)
                .findFirst()?.let { participant ->
                    message.participant=participant.mapToUiModel()
                }
        }

    }

    /** Takes the type of an already stored message with the same id. */
    private fun resolvePreexistingStatus(message: ChatMessage, db: Realm) {
        // Only the type is taken from a stored message with the same id; with none stored the
        // incoming type stays.
        val persist = db.where(Message2::class.java)
            .equalTo("_id", message.id).findFirst() ?: return
        message.type = persist.type
    }

    /**
     * If no pending message has this id, nothing is deleted.
     */
    private fun removePendingMessage(pendingId: String, db: Realm) {
        db.where(PendingMessage::class.java)
            .equalTo("_id", pendingId).findFirst()?.deleteFromRealm()
    }
}
