/*
 * Contract for saving, clearing and checking the current auth token.
 */
package com.sylebex.data.session

interface Session {
    fun set(authToken: String): Unit
    fun clear(): Unit
    fun isValid(): Boolean
}
