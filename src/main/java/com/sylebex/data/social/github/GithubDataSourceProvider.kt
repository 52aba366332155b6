package com.sylebex.data.social.github

import auth.AuthToken
import com.sylebex.data.social.github.datasource.GithubNetworkDataSource
import e60.z_2
import app.github2.GithubApi2
import app.github.user.GithubUser

/**
 * Each call returns the network source's result unchanged.
 */
class GithubDataSourceProvider(private val networkDataSource: GithubNetworkDataSource) : GithubApi2 {
    /**
     * Trades the auth code for a token, which fetchGithubUser then takes.
     */
    override fun fetchGithubAccessToken(authCode: String): z_2<AuthToken> =
        networkDataSource.getGithubAccessToken(authCode)

    override fun fetchGithubUser(socialNetworkAccessToken: AuthToken): z_2<GithubUser> =
        networkDataSource.getGithubUser(socialNetworkAccessToken)
}
