package session2

import e60.b_2

/**
 * Unlike the [TokenRefresher], this refresher does *not* receive a token.
 */
fun interface SessionRefresher {

    /**
     * Receives nothing, so implementations must find any state they need themselves.
     */
    fun refresh(): b_2
}
