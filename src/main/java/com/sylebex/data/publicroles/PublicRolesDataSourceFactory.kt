/*
 * Builds the two public-roles data sources: a Realm-backed disk source from the held configuration
 * and a Retrofit-backed network source from the held API. Each create call constructs a new
 * instance, so callers that want one shared source must keep the result.
 */
package com.sylebex.data.publicroles

import com.sylebex.data.base.DataSourceFactory
import com.sylebex.data.publicroles.datasource.PublicRolesDiskDataSource
import com.sylebex.data.publicroles.datasource.PublicRolesNetworkDataSource
import com.sylebex.data.publicroles.datasource.PublicRolesRealmDataSource
import com.sylebex.data.publicroles.datasource.PublicRolesRetrofitDataSource
import com.sylebex.data.publicroles.network.PublicRolesApi
import io.realm.RealmConfiguration

internal class PublicRolesDataSourceFactory(
    private val publicRolesApi: PublicRolesApi,
    private val realmConfiguration: RealmConfiguration
) : DataSourceFactory<PublicRolesNetworkDataSource, PublicRolesDiskDataSource>() {

    override fun createDiskDataSource() =
            PublicRolesRealmDataSource(realmConfiguration)

    override fun createNetworkDataSource() =
            PublicRolesRetrofitDataSource(publicRolesApi)
}
