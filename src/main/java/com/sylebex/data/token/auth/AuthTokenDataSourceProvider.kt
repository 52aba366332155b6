package com.sylebex.data.token.auth

import com.sylebex.data.token.auth.datasource.AuthTokenDiskDataSource
import app.storage.StringStorage

/**
 * Data source provider class
 *
 * Provides the auth token from a disk data source that is
 * created lazily by the [DataSourceFactory].
 *
 */

class AuthTokenDataSourceProvider(private val dataSourceFactory: DataSourceFactory) : StringStorage {

    /**
     * Built on first use, so the factory runs at most once per provider instance.
     */
    private val authTokenDiskDataSource: AuthTokenDiskDataSource by lazy {
        dataSourceFactory.createDiskDataSource()
    }

    /**
     * clear is not part of StringStorage, so only holders of this concrete type can reach it.
     */
    fun clear() = authTokenDiskDataSource.clear()

    override fun get() = authTokenDiskDataSource.get()

    override fun save(authToken: String) = authTokenDiskDataSource.save(authToken)

}
