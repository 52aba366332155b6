package com.sylebex.domain.chat.block

import app.chat3.ChatBlock
import chat.block.ChatBlockPost
import e60.b_2
import e60.s
import e60.z_2
import models.Optional
import repository.ListStore
import session2.SessionRefresher

interface ChatBlockProviderContract : SessionRefresher, ListStore<ChatBlock> {
    fun getAll(): s<out List<ChatBlock>>
    fun get(blockId: String): s<ChatBlock>
    /**
     * Returns Optional, so callers must handle an attendance without a block.
     */
    fun getByAttendanceId(attendanceId: String): z_2<Optional<ChatBlock>>
    fun getPersonBlockStatus(attendanceId: String): s<Optional<ChatBlock>>
    /**
     * Blocking takes a new post, while unblocking takes the existing ChatBlock.
     */
    fun block(post: ChatBlockPost): b_2
    fun unblock(block: ChatBlock): b_2
    override fun fetchAll(): z_2<List<ChatBlock>>
    override fun refresh(): b_2
    override fun saveAll(list: List<ChatBlock>)
}
