/*
 * Combines the network and disk chat block sources behind ChatBlockProviderContract. Writes go to
 * the server first and then copy the result into local storage, while every read except fetchAll
 * is served from the disk source. Both sources are created lazily, so the factory is not used
 * until an operation runs.
 */
package com.sylebex.data.chatblock

import app.chat3.ChatBlock
import chat.block.ChatBlockPost
import com.sylebex.data.base.DataSourceFactory
import com.sylebex.data.chatblock.datasource.ChatBlockDiskDataSource
import com.sylebex.data.chatblock.datasource.ChatBlockNetworkDataSource
import com.sylebex.domain.chat.block.ChatBlockProviderContract
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import models.Optional

class ChatBlockDataSourceProvider(
    private val dataSourceFactory: DataSourceFactory<ChatBlockNetworkDataSource, ChatBlockDiskDataSource>
) : ChatBlockProviderContract {

    /**
     * Kotlin's default lazy is synchronized, so each source is created once per provider even if
     * the first calls are concurrent.
     */
    private val chatBlockNetworkDataSource by lazy { dataSourceFactory.createNetworkDataSource() }
    private val chatBlockDiskDataSource by lazy { dataSourceFactory.createDiskDataSource() }

    override fun block(chatBlockPost: ChatBlockPost): Completable {
        // The block returned by the server is saved only after success; a failed request saves
        // nothing and the error reaches the Completable.
        return chatBlockNetworkDataSource.block(chatBlockPost).doOnSuccess {
            chatBlockDiskDataSource.save(it)
        }.ignoreElement()
    }

    override fun fetchAll(): Single<List<ChatBlock>> {
        return chatBlockNetworkDataSource.getAll()
    }

    override fun get(chatBlockId: String): Observable<ChatBlock> {
        return chatBlockDiskDataSource.get(chatBlockId)
    }

    override fun getAll(): Observable<out List<ChatBlock>> {
        return chatBlockDiskDataSource.getAll()
    }

    override fun getByAttendanceId(attendanceId: String): Single<Optional<ChatBlock>> {
        return chatBlockDiskDataSource.getOptionalByAttendanceId(attendanceId)
    }

    override fun getPersonBlockStatus(personId: String): Observable<Optional<ChatBlock>> {
        return chatBlockDiskDataSource.getPersonBlockStatus(personId)
    }

    override fun refresh(): Completable {
        // Unlike fetchAll, this stores the fetched list, and the list save also removes local
        // blocks that are missing from it.
        return chatBlockNetworkDataSource.getAll().doOnSuccess {
            chatBlockDiskDataSource.save(it)
        }.ignoreElement()
    }

    override fun saveAll(items: List<ChatBlock>) {
        chatBlockDiskDataSource.save(items)
    }

    override fun unblock(chatBlock: ChatBlock): Completable {
        // The local row is deleted only when the server call completes, so a failed unblock leaves
        // the disk copy in place.
        return chatBlockNetworkDataSource.unblock(chatBlock)
            .doOnComplete {
                chatBlockDiskDataSource.delete(chatBlock)
            }
    }
}
