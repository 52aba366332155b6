/*
 * Dagger module for the invitation layer. It builds InvitationApi from the injected Retrofit, and
 * its nested Declarations module maps each abstraction to its implementation. A request for
 * InvitationProviderContract resolves to InvitationDataSourceProvider. That provider's factory
 * dependency becomes InvitationDataSourceFactory, which in turn needs this InvitationApi and an
 * InvitationSolver bound to InvitationRealmSolver.
 */
package com.sylebex.data.calendarevent.invitation

import app.invitation.domain.InvitationProviderContract
import com.sylebex.data.base.DataSourceFactory
import com.sylebex.data.calendarevent.invitation.datasource.InvitationDiskDataSource
import com.sylebex.data.calendarevent.invitation.datasource.InvitationNetworkDataSource
import com.sylebex.data.calendarevent.invitation.network.InvitationApi
import com.sylebex.data.calendarevent.invitation.solver.InvitationRealmSolver
import com.sylebex.data.calendarevent.invitation.solver.InvitationSolver
import dagger.Binds
import dagger.Module
import dagger.Provides
import retrofit2.Retrofit

@Module
internal class InvitationModule {

    @Provides
    internal fun provideInvitationApi(retrofit: Retrofit): InvitationApi {
        // This binding has no scope annotation, so Dagger calls retrofit.create again for each
        // injection.
        return retrofit.create(InvitationApi::class.java)
    }


    @Module
    interface Declarations {

        @Binds
        fun bindInvitationDataSourceFactory(dataSourceFactory: InvitationDataSourceFactory): DataSourceFactory<InvitationNetworkDataSource, InvitationDiskDataSource>

        @Binds
        fun bindInvitationProviderContract(provider: InvitationDataSourceProvider): InvitationProviderContract

        @Binds
        fun bindInvitationSolver(solver: InvitationRealmSolver): InvitationSolver
    }
}
