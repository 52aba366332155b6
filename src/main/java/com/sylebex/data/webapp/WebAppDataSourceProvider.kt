/*
 * Exposes the WebAppProvider login by delegating to a WebAppNetworkDataSource obtained from the
 * injected factory.
 */
package com.sylebex.data.webapp

import app.auth2.WebAppProvider
import io.reactivex.Completable
import com.sylebex.data.base.NetworkDataSourceFactory
import com.sylebex.data.webapp.datasource.WebAppNetworkDataSource

class WebAppDataSourceProvider(
        dataSourceFactory: NetworkDataSourceFactory<WebAppNetworkDataSource>
) : WebAppProvider {

    /**
     * The factory is not called until the first login, and that one instance is then reused for
     * every later call.
     */
    private val networkDataSource by lazy {
        dataSourceFactory.createNetworkDataSource()
    }

    override fun login(token: String): Completable {
        return networkDataSource.login(token)
    }

}
