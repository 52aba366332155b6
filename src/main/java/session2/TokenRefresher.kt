/*
 * A single-method interface, so a lambda taking the token can implement it.
 */
package session2

import io.reactivex.Completable

fun interface TokenRefresher {

    fun refresh(token: String): Completable
}
