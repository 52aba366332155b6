/*
 * Contract for fetching deep-link parameters by service key and link.
 */
package com.sylebex.data.branch

import app.deeplink.DeepLinkParameters
import reactive.AsyncResult

interface BranchNetworkDataSource {
    fun getDeepLinkData(key: String, deepLink: String): AsyncResult<DeepLinkParameters>
}
