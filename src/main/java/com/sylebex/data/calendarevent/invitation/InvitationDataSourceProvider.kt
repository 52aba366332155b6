/*
 * Implements InvitationProviderContract by writing through the network and mirroring successful
 * writes to disk, while reads come only from disk. The create, delete and update methods each call
 * the network source first. They touch the disk source only in a success callback, so a failed
 * request leaves the local copy unchanged. getAll never contacts the network and shows only what
 * is stored on disk.
 */
package com.sylebex.data.calendarevent.invitation

import app.invitation.domain.InvitationProviderContract
import com.sylebex.data.base.DataSourceFactory
import com.sylebex.data.calendarevent.invitation.datasource.InvitationDiskDataSource
import com.sylebex.data.calendarevent.invitation.datasource.InvitationNetworkDataSource
import io.reactivex.Completable
import io.reactivex.Observable
import invitation.request.InvitationPut
import invitations.Invitation

class InvitationDataSourceProvider(
    private val dataSourceFactory: DataSourceFactory<InvitationNetworkDataSource, InvitationDiskDataSource>
): InvitationProviderContract {

    /**
     * Kotlin's default lazy is synchronized, so the factory runs once even if two threads reach
     * this first.
     */
    private val networkDataSource: InvitationNetworkDataSource by lazy {
        dataSourceFactory.createNetworkDataSource()
    }

    private val diskDataSource: InvitationDiskDataSource by lazy {
        dataSourceFactory.createDiskDataSource()
    }

    override fun create(calendarEventId: String, invitationId: String): Completable {
        return networkDataSource.create(
            calendarEventId = calendarEventId,
            post = Invitation.create(invitationId)
        ).doOnSuccess {
            // If the disk save throws, the error goes to the subscriber even though the server
            // already created the invitation.
            diskDataSource.save(it)
        }.ignoreElement()
    }

    override fun delete(calendarEventId: String, invitationId: String): Completable {
        return networkDataSource.delete(
            calendarEventId = calendarEventId,
            invitationId = invitationId
        ).doOnComplete {
            // The local delete is keyed by invitationId alone, and calendarEventId is used only
            // for the network call.
            diskDataSource.delete(invitationId)
        }
    }

    override fun getAll(ids: List<String>): Observable<out List<Invitation>> {
        return diskDataSource.getAll(ids = ids)
    }

    override fun update(calendarEventId: String, invitationId: String, put: InvitationPut): Completable {
        return networkDataSource.update(
            calendarEventId = calendarEventId,
            invitationId = invitationId,
            put = put
        ).doOnComplete {
            // The disk copy gets the same put that was sent, not a server response, because the
            // network update returns none.
            diskDataSource.update(calendarEventId, invitationId, put)
        }
    }
}
