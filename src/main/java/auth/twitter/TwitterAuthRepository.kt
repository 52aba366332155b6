/*
 * Asynchronously fetches a Twitter request token, then exchanges a request token for an access
 * token.
 */
package auth.twitter

import io.reactivex.Single
import twitter.TwitterAccessToken
import twitter.TwitterRequestToken

interface TwitterAuthRepository {
    fun fetchTwitterRequestToken(): Single<String>

    fun fetchTwitterAccessToken(requestToken: TwitterRequestToken): Single<TwitterAccessToken>
}
