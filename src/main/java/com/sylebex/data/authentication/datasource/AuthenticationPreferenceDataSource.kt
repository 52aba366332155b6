/*
 * Saves only the token string from an AuthToken into the injected StringStorage, dropping the
 * wrapper object.
 */
package com.sylebex.data.authentication.datasource

import com.sylebex.data.authentication.network.AuthToken
import app.storage.StringStorage

class AuthenticationPreferenceDataSource(private val authTokenProviderContract: StringStorage) : AuthenticationDiskDataSource {

    override fun save(token: AuthToken) {
        authTokenProviderContract.save(token.authToken)
    }
}
