/*
 * Fills DataSourceFactory's generic slots for invitations. The disk side is a Realm-backed source
 * built from the configuration and the solver, and the network side is a Retrofit-backed source
 * wrapping the API. Each call constructs a new instance, so InvitationDataSourceProvider keeps one
 * of each in lazy properties.
 */
package com.sylebex.data.calendarevent.invitation

import com.sylebex.data.base.DataSourceFactory
import com.sylebex.data.calendarevent.invitation.datasource.InvitationDiskDataSource
import com.sylebex.data.calendarevent.invitation.datasource.InvitationNetworkDataSource
import com.sylebex.data.calendarevent.invitation.datasource.InvitationRealmDataSource
import com.sylebex.data.calendarevent.invitation.datasource.InvitationRetrofitDataSource
import com.sylebex.data.calendarevent.invitation.network.InvitationApi
import com.sylebex.data.calendarevent.invitation.solver.InvitationSolver
import io.realm.RealmConfiguration

internal class InvitationDataSourceFactory(
    private val invitationApi: InvitationApi,
    private val realmConfiguration: RealmConfiguration,
    private val invitationSolver: InvitationSolver,
) : DataSourceFactory<InvitationNetworkDataSource, InvitationDiskDataSource>() {

    /**
     * Only the disk source receives the solver, because the network source needs nothing but the
     * API.
     */
    override fun createDiskDataSource() = InvitationRealmDataSource(
        realmConfiguration = realmConfiguration,
        invitationSolver = invitationSolver
    )

    override fun createNetworkDataSource() = InvitationRetrofitDataSource(
        invitationApi = invitationApi
    )
}
