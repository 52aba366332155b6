/*
 * Builds the user data sources: a Realm-backed disk source over the given configuration and a
 * Retrofit-backed network source over the injected MeApi, typed to the base factory's generic
 * parameters.
 */
package com.sylebex.data.user

import com.sylebex.data.base.DataSourceFactory
import com.sylebex.data.user.datasource.UserDiskDataSource
import com.sylebex.data.user.datasource.UserNetworkDataSource
import com.sylebex.data.user.datasource.UserRealmDataSource
import com.sylebex.data.user.datasource.UserRetrofitDataSource
import com.sylebex.data.user.network.MeApi
import io.realm.RealmConfiguration

internal class UserDataSourceFactory(
    private val meApi: MeApi,
    private val realmConfiguration: RealmConfiguration,
) : DataSourceFactory<UserNetworkDataSource, UserDiskDataSource>() {

    /**
     * Each call constructs a new instance, so callers that want one shared source must cache it.
     */
    override fun createDiskDataSource(): UserRealmDataSource =
        UserRealmDataSource(realmConfiguration)

    override fun createNetworkDataSource(): UserRetrofitDataSource =
        UserRetrofitDataSource(meApi)
}
