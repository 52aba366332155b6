/*
 * Carries locally kept channel state over from the stored Conversation onto one just received,
 * then swaps each incoming participant for the stored Participant of the same person. resolve
 * looks up the stored channel by _id first; when none is found, the incoming values stay as
 * received.
 */
package com.sylebex.data.chat.datasource.disk

import com.sylebex.data.base.RealmObjectResolver
import app.model2.Conversation
import app.model2.Participant
import io.realm.Realm
import io.realm.RealmList

class ChatChannelNetworkResolver : RealmObjectResolver<Conversation>() {

    override fun resolve(entity: Conversation, db: Realm) {
        preserveLatestChannelState(entity, db.where(Conversation::class.java).equalTo("_id", entity.id).findFirst())
        resolveParticipants(entity.participants, db)
    }

    private fun preserveLatestChannelState(target: Conversation, latest: Conversation?) {
        latest ?: return
        target.unreadMessageCount = latest.unreadMessageCount
        target.lastMessage = latest.lastMessage
        target.attributesContent = latest.attributesContent
        target.lastRefreshedMessageIndex = latest.lastRefreshedMessageIndex
        target.lastChatMessageReceivedIndex = latest.lastChatMessageReceivedIndex
        target.lastChatMessageReadIndex = latest.lastChatMessageReadIndex
        target.readStatusActive = latest.readStatusActive
        target.isArchived = latest.isArchived
        target.canLeave = latest.canLeave
    }


    private fun resolveParticipants(participants: RealmList<Participant>, db: Realm) {
        val iterator = participants.iterator()
        var index = 0

        while (iterator.hasNext()) {
            val participant = iterator.next()
            val i = index

            index += 1

            // index is captured as i before the increment, so i is the slot of the current
            // participant; with no stored match, such as a new personId, that slot keeps the
            // incoming object.
            db.where(Participant::class.java)
                .equalTo("personId", participant.personId)
                .findFirst()
                ?.let { participants[i] = it }
        }
    }

}
