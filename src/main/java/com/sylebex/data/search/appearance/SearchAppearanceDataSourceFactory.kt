/*
 * Creates the two data sources behind appearance search: a network source that queries the
 * "appearances" index through the Algolia client, and a Realm-backed disk source. Both get the
 * remote config. Only the disk source gets the per-page holder, and only the network source gets
 * the profile repository.
 */
package com.sylebex.data.search.appearance

import app.conference2.Appearance
import com.sylebex.data.appearance.datasource.AppearanceRealmDataSource
import com.sylebex.data.base.DataSourceFactory
import com.sylebex.data.search.appearance.entity.AppearanceHit
import com.sylebex.data.search.base.datasource.AlgoliaClient
import com.sylebex.data.search.base.datasource.AlgoliaNetworkDataSource
import com.sylebex.data.search.base.datasource.SearchDiskDataSource
import com.sylebex.data.search.base.datasource.SearchNetworkDataSource
import config.RemoteConfig
import io.realm.RealmConfiguration
import app.di.session.ProfileRepository
import app.value.ValueHolder

class SearchAppearanceDataSourceFactory(
    private val client: AlgoliaClient,
    private val realmConfiguration: RealmConfiguration,
    private val remoteConfigController: RemoteConfig,
    private val appearancePerPage: ValueHolder<Long>,
    private val userProviderContract: ProfileRepository
) : DataSourceFactory<SearchNetworkDataSource<AppearanceHit>, SearchDiskDataSource<Appearance>>() {

    /**
     * Each call builds a new source. The AppearanceHit class is passed so the generic source knows
     * its hit type at runtime.
     */
    override fun createNetworkDataSource(): AlgoliaNetworkDataSource<AppearanceHit> {
        return AlgoliaNetworkDataSource(client.getIndex("appearances"), remoteConfigController, AppearanceHit::class.java, userProviderContract)
    }

    /**
     * The return type is narrowed to the Realm implementation; the base factory only requires a
     * SearchDiskDataSource<Appearance>.
     */
    override fun createDiskDataSource(): AppearanceRealmDataSource {
        return AppearanceRealmDataSource(realmConfiguration, remoteConfigController, appearancePerPage)
    }
}
