package app.auth2

import e60.b_2

class WebAppLogin(
    private val webAppProviderContract: WebAppProvider
) {

    /**
     * Passes the value through unchanged as the provider's code argument.
     */
    fun login(value: String): b_2 {
        return webAppProviderContract.login(value)
    }
}
