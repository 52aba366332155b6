/*
 * Builds the two connection data sources that DataSourceFactory asks for. The network source is
 * Retrofit-backed and gets ConnectionApi and the connection configs map; the disk source is
 * Realm-backed and gets the Realm configuration. Each create call constructs a new instance, and
 * the overrides narrow the return types to the concrete classes.
 */
package com.sylebex.data.connection

import com.sylebex.data.base.DataSourceFactory
import com.sylebex.data.connection.datasource.ConnectionDiskDataSource
import com.sylebex.data.connection.datasource.ConnectionNetworkDataSource
import com.sylebex.data.connection.datasource.ConnectionRealmDataSource
import com.sylebex.data.connection.datasource.ConnectionRetrofitDataSource
import com.sylebex.data.connection.network.ConnectionApi
import io.realm.RealmConfiguration

class ConnectionDataSourceFactory(
    private val connectionApi: ConnectionApi,
    private val realmConfiguration: RealmConfiguration,
    private val connectionConfigs: Map<String, ConnectionConfig>
): DataSourceFactory<ConnectionNetworkDataSource, ConnectionDiskDataSource>() {
    override fun createNetworkDataSource(): ConnectionRetrofitDataSource =
        ConnectionRetrofitDataSource(connectionApi, connectionConfigs)

    override fun createDiskDataSource(): ConnectionRealmDataSource =
        ConnectionRealmDataSource(realmConfiguration)
}
