package session2

import e60.b_2

/**
 * Single-method interface, so a lambda taking the token can implement it.
 */
fun interface TokenRefresher {

    fun refresh(token: String): b_2
}
