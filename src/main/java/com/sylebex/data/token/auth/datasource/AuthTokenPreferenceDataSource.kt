/*
 * Keeps the auth token in a ValueHolder: get reads its value, save assigns it, and clear calls
 * remove.
 */
package com.sylebex.data.token.auth.datasource

import app.value.ValueHolder

class AuthTokenPreferenceDataSource(private val authPreference: ValueHolder<String>) : AuthTokenDiskDataSource {

    override fun clear() = authPreference.remove()

    override fun get(): String = authPreference.value

    override fun save(authToken: String) { authPreference.value = authToken }

}
