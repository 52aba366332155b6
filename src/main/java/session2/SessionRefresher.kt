package session2

import io.reactivex.Completable

/**
 * Unlike the [TokenRefresher], this refresher does *not* receive a token.
 */
fun interface SessionRefresher {

    /**
     * Receives nothing, so implementations must find any state they need themselves.
     */
    fun refresh(): Completable
}
