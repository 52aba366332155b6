/*
 * Implements GithubApi2 by passing each call unchanged to GithubNetworkDataSource. An
 * authorization code is exchanged for an AuthToken, and that token is then used to fetch the
 * GitHub user.
 */
package com.sylebex.data.social.github

import auth.AuthToken
import com.sylebex.data.social.github.datasource.GithubNetworkDataSource
import io.reactivex.Single
import app.github2.GithubApi2
import app.github.user.GithubUser

class GithubDataSourceProvider(private val networkDataSource: GithubNetworkDataSource) : GithubApi2 {
    override fun fetchGithubAccessToken(authCode: String): Single<AuthToken> =
        networkDataSource.getGithubAccessToken(authCode)

    override fun fetchGithubUser(socialNetworkAccessToken: AuthToken): Single<GithubUser> =
        networkDataSource.getGithubUser(socialNetworkAccessToken)
}
