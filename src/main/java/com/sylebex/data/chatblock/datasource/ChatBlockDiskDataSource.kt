/*
 * Declares the local chat block store that the provider reads from and copies server results into;
 * lookups return Rx streams, while delete and save return nothing.
 */
package com.sylebex.data.chatblock.datasource

import app.chat3.ChatBlock
import com.sylebex.data.base.datasource.DiskDataSource
import io.reactivex.Observable
import io.reactivex.Single
import models.Optional

interface ChatBlockDiskDataSource : DiskDataSource {
    fun delete(chatBlock: ChatBlock)
    fun get(chatBlockId: String): Observable<ChatBlock>
    fun getAll(): Observable<out List<ChatBlock>>
    fun getOptionalByAttendanceId(attendanceId: String): Single<Optional<ChatBlock>>
    fun getPersonBlockStatus(personId: String): Observable<Optional<ChatBlock>>
    fun save(chatBlocks: List<ChatBlock>)
    fun save(chatBlock: ChatBlock?)
}
