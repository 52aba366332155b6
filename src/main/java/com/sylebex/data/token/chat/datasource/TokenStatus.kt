/*
 * Token lifecycle states; each case is a singleton object, so callers can match on it with is or
 * ==.
 */
package com.sylebex.data.token.chat.datasource

sealed class TokenStatus {
    object NotFetched : TokenStatus()
    object Expired : TokenStatus()
    object WillExpireSoon : TokenStatus()
}
