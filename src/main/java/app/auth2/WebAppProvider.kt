package app.auth2

import e60.b_2

interface WebAppProvider {

    /**
     * Implementations turn the code into a b_2 result for WebAppLogin.
     */
    fun login(code: String): b_2
}
