/*
 * Builds a new preference-backed disk source for the auth token on each call, wrapping the same
 * injected ValueHolder.
 */
package com.sylebex.data.token.auth

import com.sylebex.data.token.auth.datasource.AuthTokenPreferenceDataSource
import app.value.ValueHolder

class AuthTokenDataSourceFactory(
    private val authPreference: ValueHolder<String>
) : DataSourceFactory {

    override fun createDiskDataSource(): AuthTokenPreferenceDataSource = AuthTokenPreferenceDataSource(authPreference)

}
