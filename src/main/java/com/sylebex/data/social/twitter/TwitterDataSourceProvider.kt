/*
 * Implements the Twitter auth repository by forwarding both token requests unchanged to the
 * network data source, with no caching or transformation.
 */
package com.sylebex.data.social.twitter

import com.sylebex.data.social.twitter.datasource.TwitterNetworkDataSource
import io.reactivex.Single
import twitter.TwitterOAuthAccessToken
import twitter.TwitterRequestToken
import auth.twitter.TwitterAuthRepository

class TwitterDataSourceProvider(private val networkDataSource: TwitterNetworkDataSource) : TwitterAuthRepository {

    override fun fetchTwitterRequestToken(): Single<String> {

        return networkDataSource.fetchTwitterRequestToken()
    }

    /**
     * Exchanges a request token, carrying its verifier, for an access token.
     */
    override fun fetchTwitterAccessToken(twitterOAuthRequestToken: TwitterRequestToken): Single<TwitterOAuthAccessToken> {

        return networkDataSource.fetchTwitterAccessToken(twitterOAuthRequestToken)
    }
}
