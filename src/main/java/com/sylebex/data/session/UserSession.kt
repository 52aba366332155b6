/*
 * Backs Session with the auth token store, so the session exists exactly as long as a token is
 * stored.
 */
package com.sylebex.data.session

import com.sylebex.data.token.auth.AuthTokenDataSourceProvider

class UserSession(private val authTokenDataSourceProvider: AuthTokenDataSourceProvider) :
    Session {

    override fun set(authToken: String) {
        return authTokenDataSourceProvider.save(authToken)
    }

    override fun clear() {
        return authTokenDataSourceProvider.clear()
    }

    /**
     * An empty or whitespace-only token counts as logged out.
     */
    override fun isValid() = authTokenDataSourceProvider.get().isNotBlank()
}
