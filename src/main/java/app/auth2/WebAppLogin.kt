/*
 * Passes the login value straight to the provider, returning its Completable.
 */
package app.auth2

import io.reactivex.Completable

class WebAppLogin(
    private val webAppProviderContract: WebAppProvider
) {

    fun login(value: String): Completable {
        return webAppProviderContract.login(value)
    }
}
