/*
 * Builds the two appearance data sources from injected dependencies: a Retrofit-backed network
 * source over AppearanceApi and a Realm-backed disk source. The disk source also receives remote
 * config and the holder for the per-page count.
 */
package com.sylebex.data.appearance

import com.sylebex.data.appearance.datasource.AppearanceDiskDataSource
import com.sylebex.data.appearance.datasource.AppearanceNetworkDataSource
import com.sylebex.data.appearance.datasource.AppearanceRealmDataSource
import com.sylebex.data.appearance.datasource.AppearanceRetrofitDataSource
import com.sylebex.data.appearance.network.AppearanceApi
import com.sylebex.data.base.DataSourceFactory
import config.RemoteConfig
import io.realm.RealmConfiguration
import app.value.ValueHolder

internal class AppearanceDataSourceFactory(
    private val appearanceApi: AppearanceApi,
    private val realmConfiguration: RealmConfiguration,
    private val remoteConfigController: RemoteConfig,
    private val appearancePerPage: ValueHolder<Long>
) : DataSourceFactory<AppearanceNetworkDataSource, AppearanceDiskDataSource>() {

    /**
     * Each call constructs a new instance, so a caller that needs one shared source must keep the
     * result, as AppearanceDataSourceProvider does with its lazy properties.
     */
    public override fun createNetworkDataSource() =
        AppearanceRetrofitDataSource(appearanceApi)

    public override fun createDiskDataSource() =
        AppearanceRealmDataSource(realmConfiguration, remoteConfigController, appearancePerPage)

}
