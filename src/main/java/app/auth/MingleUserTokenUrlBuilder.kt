/*
 * Builds a user-token URL by appending the stored token to a base chosen by value; only "mingle"
 * is known, and any other value throws IllegalStateException.
 */
package app.auth

import app.storage.StringStorage

class MingleUserTokenUrlBuilder(private val authTokenProviderContract: StringStorage) {
    fun buildUserTokenUrl(value: String): String {
        val token: String = authTokenProviderContract.get()

        return baseUrlFor(value) + token
    }

    private fun baseUrlFor(value: String): String = when (value) {
        "mingle" -> "https://companion.example/userToken?"
        else -> error("Please handle the companion app with value: $value")
    }
}
