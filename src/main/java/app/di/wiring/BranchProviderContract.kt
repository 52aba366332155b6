package app.di.wiring

import app.deeplink.DeepLinkParameters
import io.reactivex.Single

/**
 * Callers depend on this contract rather than on the Branch service directly.
 */
interface BranchProviderContract {
    /** Fetches the deep link data for the given Branch key and link. */
    fun getDeepLinkData(key: String, deepLink: String): Single<DeepLinkParameters>
}
