package app.auth2

import io.reactivex.Completable

interface WebAppProvider {

    /**
     * Implementations turn the code into a Completable result for WebAppLogin.
     */
    fun login(code: String): Completable
}
