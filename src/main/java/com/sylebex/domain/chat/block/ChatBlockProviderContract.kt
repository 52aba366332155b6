/*
 * Chat block repository contract: session refresh and list storage, combined with lookups by block
 * or attendance id and with block and unblock commands.
 */
package com.sylebex.domain.chat.block

import app.chat3.ChatBlock
import chat.block.ChatBlockPost
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import models.Optional
import repository.ListStore
import session2.SessionRefresher

interface ChatBlockProviderContract : SessionRefresher, ListStore<ChatBlock> {
    fun getAll(): Observable<out List<ChatBlock>>
    fun get(blockId: String): Observable<ChatBlock>
    /**
     * Returns a single result, unlike the streaming getPersonBlockStatus; both use Optional for a
     * missing block.
     */
    fun getByAttendanceId(attendanceId: String): Single<Optional<ChatBlock>>
    fun getPersonBlockStatus(attendanceId: String): Observable<Optional<ChatBlock>>
    fun block(post: ChatBlockPost): Completable
    fun unblock(block: ChatBlock): Completable
    override fun fetchAll(): Single<List<ChatBlock>>
    override fun refresh(): Completable
    override fun saveAll(list: List<ChatBlock>)
}
