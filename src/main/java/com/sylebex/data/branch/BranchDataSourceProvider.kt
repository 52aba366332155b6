/*
 * Exposes deep-link lookup to the linking layer by forwarding each call unchanged to the network
 * data source.
 */
package com.sylebex.data.branch

import app.deeplink.DeepLinkParameters
import linking.DeepLinkDataProvider
import reactive.AsyncResult

class BranchDataSourceProvider(
    private val branchNetworkDataSource: BranchNetworkDataSource
) : DeepLinkDataProvider {

    override fun getDeepLinkData(key: String, deepLink: String): AsyncResult<DeepLinkParameters> {
        return branchNetworkDataSource.getDeepLinkData(key, deepLink)
    }
}
