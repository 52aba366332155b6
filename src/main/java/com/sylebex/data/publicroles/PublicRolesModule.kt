/*
 * Supplies the public-roles wiring: an API built by Retrofit and, in the nested declarations,
 * bindings from the concrete factory and provider to the interface types that callers request.
 */
package com.sylebex.data.publicroles

import app.contracts.ChatMessageSource
import com.sylebex.data.base.DataSourceFactory
import com.sylebex.data.publicroles.datasource.PublicRolesDiskDataSource
import com.sylebex.data.publicroles.datasource.PublicRolesNetworkDataSource
import com.sylebex.data.publicroles.network.PublicRolesApi
import retrofit2.Retrofit

internal class PublicRolesModule {

    /**
     * Retrofit generates the API implementation at runtime from the interface.
     */
    internal fun providePublicRolesApi(retrofit: Retrofit): PublicRolesApi =
            retrofit.create(PublicRolesApi::class.java)

    interface Declarations {
        fun providePublicRolesDataSourceFactory(dataSourceFactory: PublicRolesDataSourceFactory)
                : DataSourceFactory<PublicRolesNetworkDataSource, PublicRolesDiskDataSource>

        fun providePublicRolesProvider(provider: PublicRolesDataSourceProvider): ChatMessageSource
    }
}
