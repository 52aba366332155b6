/*
 * Backs the message queue with Realm rows of PendingInvite. Reads come from live async queries
 * through a lazily built RxRealm; each result set is detached and mapped to QueuedMessage before
 * it is emitted. Writes open their own Realm instance for a single transaction and close it
 * afterwards. Saving links the row to an already stored Participant. Unsynced reads skip rows
 * whose media the shared PendingMediaInProgressList still reports as in progress.
 */
package com.sylebex.data.messagequeue.datasource

import app.invitation.db.PendingInvite
import app.messages.QueuedMessage
import app.model2.Participant
import com.sylebex.data.chat.pubnub.entity.PendingMediaInProgressList
import com.sylebex.data.messagequeue.mapper.mapToDataModel
import com.sylebex.data.messagequeue.mapper.mapToUiModel
import com.sylebex.data.realm.RxRealm
import io.reactivex.Observable
import io.reactivex.Single
import io.realm.Realm
import io.realm.RealmConfiguration
import io.realm.Sort
import io.realm.kotlin.oneOf
import message.MessageStatus

class MessageQueueRealmDataSource(
        private val realmConfiguration: RealmConfiguration,
        private val pendingMediaInProgressList: PendingMediaInProgressList
) : MessageQueueDiskDataSource {

    /**
     * Built on the first call to getAll or getAllUnSynced; the write methods never touch it.
     */
    private val rxRealm by lazy { RxRealm(realmConfiguration) }

    /**
     * Get all the not yet sent message queue items from the DB for a specific conversation.
     */
    override fun getAll(channelId: String): Observable<out List<QueuedMessage>> {
        // Newest first, so it suits display order. Results re-emit whenever matching rows change;
        // copyFromRealm detaches them so the mapped list stays usable after the Realm updates or
        // closes.
        return rxRealm.observeMainThread { realm ->
            realm.where(PendingInvite::class.java)
                    .equalTo("channelSid", channelId)
                    .notEqualTo("status", MessageStatus.SENT.id)
                    .sort("date", Sort.DESCENDING)
                    .findAllAsync()
                    .asFlowable()
                    .toObservable()
                    .filter { collection -> collection.isLoaded }
                    .filter { collection -> collection.isValid }
                    .map { queues -> realm.copyFromRealm(queues).map { it.mapToUiModel() } }
        }
    }

    /**
     * Get all unsynced message queue items from the DB for a specific conversation,
     * skipping those whose media upload is still in progress.
     */
    override fun getAllUnSynced(channelId: String): Observable<out List<QueuedMessage>> {
        return rxRealm.observeMainThread { realm ->
            val mediaInProgress = pendingMediaInProgressList.getAsArray()
            realm.where(PendingInvite::class.java)
                    .equalTo("channelSid", channelId)
                    .notEqualTo("status", MessageStatus.SENT.id)
                    .apply {
                        // Keeps an empty array out of oneOf. For ids ["a","b"] the query excludes
                        // rows whose _id is "a" or "b"; with none, every unsent row matches.
                        if (mediaInProgress.isNotEmpty())
                            not().oneOf("_id", mediaInProgress)
                    }
                    .sort("date", Sort.ASCENDING)
                    .findAllAsync()
                    .asFlowable()
                    .toObservable()
                    .filter { collection -> collection.isLoaded }
                    .filter { collection -> collection.isValid }
                    .map { queues -> realm.copyFromRealm(queues).map { it.mapToUiModel() } }
        }
    }

    /**
     * Deletes rows that are SENT, have a null participant, or have a null body; the nested groups
     * amount to a single OR of these three conditions.
     */
    override fun remove() {
        Realm.getInstance(realmConfiguration).use { realm ->
            realm.executeTransaction { transaction ->
                transaction.where(PendingInvite::class.java)
                        .equalTo("status", MessageStatus.SENT.id)
                        .or()
                        .beginGroup()
                        .isNull("participant")
                        .or()
                        .beginGroup()
                        .isNull("body")
                        .endGroup()
                        .endGroup()
                        .findAll()
                        .deleteAllFromRealm()
            }
        }
    }

    /**
     * Saves a message queue item to the database.
     */
    override fun save(messageQueue: QueuedMessage): Single<QueuedMessage> {
        // An exception thrown inside the transaction cancels it and, through Single.create,
        // reaches the subscriber as an error; no success is emitted.
        return Single.create { emitter ->
            Realm.getInstance(realmConfiguration).use { realm ->
                var saved: QueuedMessage? = null
                // Every step below runs in one transaction, so the participant link and the insert
                // commit together.
                realm.executeTransaction { transaction ->
                    val pendingMessage = messageQueue.mapToDataModel()
                    // The inviter is linked only if a Participant with the same personId is
                    // already stored; otherwise the row keeps what mapToDataModel produced.
                    messageQueue.participant?.let { participant ->
                        transaction.where(Participant::class.java)
                                .equalTo("personId", participant.personId)
                                .findFirst()
                                ?.let { dbParticipant -> pendingMessage.writeInviter(dbParticipant) }
                    }

                    // persist new pendingMessage and return it to be emitted.
                    val persistedMessage = transaction.copyFromRealm(transaction.copyToRealmOrUpdate(pendingMessage))
                    // copyToRealmOrUpdate replaces an existing row with the same primary key; the
                    // detached copy is mapped so it can leave the transaction.
                    saved = persistedMessage.mapToUiModel()
                }
                // Emitted once the transaction is committed: what follows may write to the database itself.
                saved?.let(emitter::onSuccess)
            }
        }
    }

    /**
     * Update the status of a specific pending message
     */
    override fun update(messageQueueId: String, status: MessageStatus) {
        // If no row has this _id the transaction commits with no change; status is stored by its
        // id.
        Realm.getInstance(realmConfiguration).use { realm ->
            realm.executeTransaction { transaction ->
                transaction.where(PendingInvite::class.java)
                        .equalTo("_id", messageQueueId)
                        .findFirst()
                        ?.let { item -> item.writeStatus(status.id) }
            }
        }
    }
}
