/*
 * Fulfils the network contract with the Retrofit API, passing named arguments so the default
 * endpoint address is kept.
 */
package com.sylebex.data.branch

import app.deeplink.DeepLinkParameters
import reactive.AsyncResult

class BranchRetrofitDataSource(
    private val branchApi: BranchApi
) : BranchNetworkDataSource {

    override fun getDeepLinkData(key: String, deeplink: String): AsyncResult<DeepLinkParameters> {
        return branchApi.getDeepLinkData(branchKey = key, deepLink = deeplink)
    }
}
