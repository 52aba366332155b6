/*
 * Stores chat blocks in Realm, mapping between the app's ChatBlock and the Realm model on the way
 * in and out. Each write opens a short-lived Realm, runs one transaction and closes it. Reads
 * build async queries through RxRealm's main-thread helpers and turn Realm change notifications
 * into Rx streams. Saving a block also inserts a placeholder Attendee for its attendance id when
 * none exists. A person's block status is found by first resolving the person to an Attendee and
 * then matching blocks on blockedId.
 */
package com.sylebex.data.chatblock.datasource

import app.models2.Attendee
import app.chat3.ChatBlock
import chat.block.ChatBlock as DataModelChatBlock
import com.sylebex.data.chatblock.mapper.mapToDataModel
import com.sylebex.data.chatblock.mapper.mapToUiModel
import com.sylebex.data.extension.firstRealmObject
import com.sylebex.data.realm.RxRealm
import io.reactivex.Observable
import io.reactivex.Single
import io.realm.Realm
import io.realm.RealmConfiguration
import io.realm.kotlin.where
import models.Identifiable
import models.Optional
import queries.whereIn

class ChatBlockRealmDataSource(private val realmConfiguration: RealmConfiguration) :
    ChatBlockDiskDataSource {

    /**
     * Created on first read; the write methods open their own Realm instead of using it.
     */
    private val rxRealm by lazy { RxRealm(realmConfiguration) }

    override fun delete(chatBlock: ChatBlock) {
        // use closes the instance after the transaction, and executeTransaction cancels the
        // transaction if the block throws.
        Realm.getInstance(realmConfiguration)
            .use {
                it.executeTransaction { db ->
                    val blockRealm = db.where<DataModelChatBlock>().equalTo("id", chatBlock.id)
                        .findFirst()
                    // An unknown id is ignored: nothing is deleted and no error is raised.
                    blockRealm?.deleteFromRealm()
                }
            }
    }

    override fun get(chatBlockId: String): Observable<ChatBlock> {
        // Emits the mapped managed object on each change. The filters drop the async placeholder
        // until it is loaded, so a missing row emits nothing.
        return rxRealm.observeMainThread { db ->
            db.where<DataModelChatBlock>().equalTo("id", chatBlockId)
                .findFirstAsync()
                .asFlowable<DataModelChatBlock>()
                .toObservable()
                .filter { it.isValid }
                .filter { it.isManaged }
                .map { blockRealm ->
                    blockRealm.mapToUiModel()
                }
        }
    }

    override fun getAll(): Observable<out List<ChatBlock>> {
        // Emits the whole table on every change. isLoaded skips the first async emission, and
        // copyFromRealm detaches the rows before mapping, so the list does not depend on the open
        // Realm.
        return rxRealm.observeMainThread { db ->
            db.where<DataModelChatBlock>()
                .findAllAsync()
                .asFlowable()
                .toObservable()
                .filter { it.isLoaded }
                .filter { it.isValid }
                .map { blocksRealm ->
                    db.copyFromRealm(blocksRealm).map { blockRealm ->
                        blockRealm.mapToUiModel()
                    }
                }
        }
    }

    override fun getOptionalByAttendanceId(attendanceId: String): Single<Optional<ChatBlock>> {
        // take(1) turns the live query into a one-shot read, and singleOrError fails if the stream
        // completes without an element.
        return rxRealm.singleMainThread { db: Realm ->
            db.where<DataModelChatBlock>()
                .equalTo("blockedId", attendanceId)
                .findFirstAsync()
                .asFlowable<DataModelChatBlock>()
                .toObservable()
                .filter { it.isLoaded }
                .compose(db.firstRealmObject())
                .take(1)
                .map { optionalRealm ->
                    optionalRealm.map { it.mapToUiModel() }
                }
                .singleOrError()
        }
    }

    override fun getPersonBlockStatus(personId: String): Observable<Optional<ChatBlock>> {
        // With no Attendee for the person, it emits a single empty value; otherwise it keeps
        // emitting as the blocks for that attendance change.
        return rxRealm.observeMainThread { db: Realm ->
            return@observeMainThread extractAttendance(
                personId,
                db
            ).flatMapObservable { attendanceOptional ->
                attendanceOptional.value?.let { attendance ->
                    db.where<DataModelChatBlock>()
                        .equalTo("blockedId", attendance.id)
                        .findAllAsync()
                        .asFlowable()
                        .toObservable()
                        .filter { it.isLoaded }
                        .filter { it.isValid }
                        .map { blocksRealm ->
                            when (blocksRealm.size) {
                                // Example: if no stored block has blockedId equal to the
                                // attendance id, the stream emits an empty Optional rather than
                                // nothing.
                                0 -> Optional.empty()
                                else -> {
                                    // When several blocks match, only the first result is used,
                                    // and it is copied out of Realm before mapping.
                                    val blockRealm = db.copyFromRealm(blocksRealm.first()!!)
                                    Optional.of(blockRealm.mapToUiModel())
                                }
                            }
                        }
                } ?: Observable.just(Optional.empty())
            }
        }
    }

    override fun save(chatBlocks: List<ChatBlock>) {
        val ids = Identifiable.toIdArray(chatBlocks)
        Realm.getInstance(realmConfiguration)
            .use {
                it.executeTransaction { db ->
                    // Remove stored blocks that are not part of the new list
                    db.where<DataModelChatBlock>()
                        .apply {
                            // With an empty list no filter is added, so every stored block is
                            // deleted. Example: stored ids a, b, c and new ids b, d delete a and
                            // c, then update b and insert d.
                            if (ids.isNotEmpty()) {
                                not().whereIn("id", ids)
                            }
                        }
                        .findAll()
                        .forEach {
                            it.deleteFromRealm()
                        }
                    // Placeholders are inserted in the same transaction as the blocks and before
                    // them, so both are committed together.
                    chatBlocks.forEach { chatBlock ->
                        createEmptyAttendance(chatBlock, db)
                    }
                    db.insertOrUpdate(chatBlocks.map {
                        it.mapToDataModel()
                    })
                }
            }
    }

    override fun save(chatBlock: ChatBlock?) {
        // A null block returns at once, without opening Realm.
        if (chatBlock == null) return
        Realm.getInstance(realmConfiguration)
            .use {
                it.executeTransaction { db ->
                    createEmptyAttendance(chatBlock, db)
                    db.insertOrUpdate(chatBlock.mapToDataModel())
                }
            }
    }

    // Inserts a placeholder attendance for the blocked attendance id if none is stored yet
    private fun createEmptyAttendance(chatBlock: ChatBlock, realm: Realm) {
        val attendanceRealm =
            realm.where<Attendee>().equalTo("_id", chatBlock.attendanceId).findFirst()
        // Only a missing Attendee gets a placeholder, so an existing one keeps its stored data.
        if (attendanceRealm == null)
            Attendee()
                .apply {
                    this._id = chatBlock.attendanceId
                }.let {
                    realm.insert(it)
                }
    }

    /**
     * take(1) ends the query after the first loaded result, so getPersonBlockStatus's
     * flatMapObservable runs only once.
     */
    private fun extractAttendance(personId: String, db: Realm): Single<Optional<Attendee>> {
        // Matches on the linked person's id, taking the first result (empty with none).
        return db.where<Attendee>()
            .equalTo("person._id", personId)
            .findFirstAsync()
            .asFlowable<Attendee>()
            .toObservable()
            .filter { it.isLoaded }
            .compose(db.firstRealmObject())
            .take(1)
            .singleOrError()
    }
}
