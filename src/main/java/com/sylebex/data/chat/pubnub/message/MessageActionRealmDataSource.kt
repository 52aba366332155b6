/*
 * Stores message actions in Realm as ChannelEvent rows and reads them back as MessageAction
 * values. Observable reads run an async query and skip emissions until the results are loaded and
 * valid. They then copy the rows out of Realm and map them, so subscribers get fresh values on
 * each change. The getLast queries sort receipts by actionReference descending, take only the
 * first loaded result and fall back to an empty Optional. Writes open their own Realm instance and
 * resolve the action's channel through a Conversation lookup before storing it.
 */
package com.sylebex.data.chat.pubnub.message

import com.sylebex.data.chat.mapper.mapToDataModel
import com.sylebex.data.chat.mapper.mapToUiModel
import com.sylebex.data.extension.firstRealmObject
import com.sylebex.data.realm.RxRealm
import models.Optional
import io.reactivex.Observable
import io.reactivex.Single
import io.realm.Realm
import io.realm.RealmConfiguration
import io.realm.Sort
import io.realm.kotlin.where
import app.messages2.MessageAction
import app.model2.ChannelEvent
import app.model2.Conversation
import kotlin.io.use

class MessageActionRealmDataSource(private val realmConfiguration: RealmConfiguration) : MessageActionDiskDataSource {

    /**
     * Built on the first query rather than when this data source is constructed.
     */
    private val rxRealm by lazy {
        RxRealm(realmConfiguration = realmConfiguration)
    }

    /**
     * Emits the event whose _id matches, then emits again on each change to it. The size filter
     * suppresses emissions while no such row exists, so a missing id yields no items rather than
     * an error. The String? cast selects the nullable String overload of equalTo.
     */
    override fun get(id: String): Observable<MessageAction> =
        rxRealm.observeMainThread { db ->
            db.where<ChannelEvent>()
                .equalTo("_id", id as String?)
                .findAllAsync()
                .asFlowable()
                .toObservable()
                .filter { it.isLoaded }
                .filter { it.isValid }
                .filter { it.size > 0 }.map {
                    // Copies the row out of Realm so the mapped value no longer depends on the
                    // live managed object.
                    val eventDao: ChannelEvent = db.copyFromRealm(it.first()!!) as ChannelEvent
                    eventDao.mapToUiModel()
                }
        }

    /**
     * Returns only rows of type receipt in the channel. Unlike get, this has no size filter, so a
     * channel with no receipts emits an empty list and emits again when receipts arrive.
     */
    override fun getAllReceipts(channelId: String): Observable<List<MessageAction>> =
        rxRealm.observeMainThread { db ->
            db.where<ChannelEvent>()
                .equalTo("channelId", channelId)
                .equalTo("type", "receipt")
                .findAllAsync()
                .asFlowable()
                .toObservable()
                .filter { it.isLoaded }
                .filter { it.isValid }
                .map { results -> db.copyFromRealm(results).map { it.mapToUiModel() } }
        }

    override fun getAllReceipts(messageReference: Long): Observable<out List<MessageAction>> =
        rxRealm.observeMainThread { db ->
            db.where<ChannelEvent>()
                .equalTo("type", "receipt")
                .equalTo("messageReference", messageReference)
                .findAllAsync()
                .asFlowable()
                .toObservable()
                .filter { it.isLoaded }
                .filter { it.isValid }
                .map { results -> db.copyFromRealm(results).map { it.mapToUiModel() } }
        }

    override fun getAllReceipts(): Observable<out List<MessageAction>> =
        rxRealm.observeMainThread { db ->
            db.where<ChannelEvent>()
                .equalTo("type", "receipt")
                .findAllAsync()
                .asFlowable()
                .toObservable()
                .filter { it.isLoaded }
                .filter { it.isValid }
                .map { results -> db.copyFromRealm(results).map { it.mapToUiModel() } }
        }

    // Latest receipt with the given value sent by anyone other than senderId
    override fun getLastMessageActionNotFrom(
        senderId: String,
        channelId: String,
        actionValue: MessageAction.ActionType
    ) : Single<Optional<MessageAction>> =
        rxRealm.singleMainThread { realm ->
            realm.where<ChannelEvent>()
                .equalTo("channelId" ,channelId)
                .equalTo("type", "receipt")
                .notEqualTo("senderId" ,senderId)
                .equalTo("value" ,actionValue.value)
                .sort("actionReference", Sort.DESCENDING)
                .findFirstAsync()
                .asFlowable<ChannelEvent>()
                .toObservable()
                .filter { it.isLoaded }
                .compose(realm.firstRealmObject())
                .take(1L)
                .map { it.map { event -> event.mapToUiModel() } }
                .first(Optional.empty())
        }

    // Latest receipt with the given value sent by senderId
    override fun getLastMessageActionFrom(
        senderId: String,
        channelId: String,
        actionValue: MessageAction.ActionType
    ) : Single<Optional<MessageAction>> =
        rxRealm.singleMainThread { realm ->
            realm.where<ChannelEvent>()
                .equalTo("channelId" ,channelId)
                .equalTo("type", "receipt")
                .equalTo("senderId" ,senderId)
                .equalTo("value" ,actionValue.value)
                .sort("actionReference", Sort.DESCENDING)
                .findFirstAsync()
                .asFlowable<ChannelEvent>()
                .toObservable()
                .filter { it.isLoaded }
                .compose(realm.firstRealmObject())
                .take(1L)
                .map { it.map { event -> event.mapToUiModel() } }
                .first(Optional.empty())
        }

    /**
     * Fixes the action value to MARK_AS_READ, so this overload returns the sender's newest
     * mark-as-read receipt in the channel.
     */
    override fun getLastMessageActionFrom(senderId: String, channelId: String) : Single<Optional<MessageAction>> =
        getLastMessageActionFrom(senderId, channelId, MessageAction.ActionType.MARK_AS_READ)

    /**
     * Finds the Conversation whose serviceIdentifier matches. findFirst returns null when none
     * does, which makes save and saveAll skip the action.
     */
    private fun Realm.getChannelForServiceId(serviceIdentifier: String) = where<Conversation>().equalTo("serviceIdentifier", serviceIdentifier).findFirst()

    /**
     * Treats the action's channelId as a service identifier. For example, an action carrying
     * svc-1, whose Conversation has id c-9, is stored with channelId c-9, so the channel queries
     * above must use the conversation id. With no matching Conversation, nothing is written.
     */
    override fun save(messageAction: MessageAction) {
        Realm.getInstance(realmConfiguration).use { realm ->
            realm.executeTransaction { db ->
                messageAction.channelId.let { serviceIdentifier ->
                    db.getChannelForServiceId(serviceIdentifier)
                }?.let { channelDao ->
                    messageAction.mapToDataModel().apply {
                        channelId = channelDao.id
                    }.run {
                        // Inserts the row or overwrites a stored one with the same primary key, so
                        // saving the same action twice does not duplicate it.
                        db.copyToRealmOrUpdate(this)
                    }
                }
            }
        }
    }

    /**
     * Writes all actions in one transaction. Actions without a matching Conversation are skipped
     * one by one, while an exception from any write cancels the transaction, so none of the batch
     * is kept.
     */
    override fun saveAll(messageActions: List<MessageAction>) {
        Realm.getInstance(realmConfiguration).use { realm ->
            realm.executeTransaction { db ->
                messageActions.forEach { messageAction ->
                    messageAction.channelId.let { serviceIdentifier ->
                        db.getChannelForServiceId(serviceIdentifier)
                    }?.let { channelDao ->
                        messageAction.mapToDataModel().apply {
                            channelId = channelDao.id
                        }.run {
                            db.copyToRealmOrUpdate(this)
                        }
                    }
                }
            }
        }
    }
}
