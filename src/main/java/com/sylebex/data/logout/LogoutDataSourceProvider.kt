/*
 * Implements the logout contract by passing the value, which is the push notification token,
 * straight to the network data source.
 */
package com.sylebex.data.logout

import com.sylebex.data.logout.datasource.LogoutNetworkDataSource
import io.reactivex.Completable
import app.logout.LogoutProvider

class LogoutDataSourceProvider(
    private val networkDataSource: LogoutNetworkDataSource
) : LogoutProvider {

    override fun logout(value: String): Completable {
        return networkDataSource.logout(value)
    }
}
