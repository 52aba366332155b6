/*
 * Contract for the two Twitter OAuth steps: fetching the raw request-token response, then
 * exchanging it for an access token.
 */
package com.sylebex.data.social.twitter.datasource

import io.reactivex.Single
import twitter.TwitterOAuthAccessToken
import twitter.TwitterRequestToken

interface TwitterNetworkDataSource {
    fun fetchTwitterRequestToken(): Single<String>
    fun fetchTwitterAccessToken(twitterOAuthRequestToken: TwitterRequestToken): Single<TwitterOAuthAccessToken>
}
