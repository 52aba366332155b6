/*
 * Contract for exchanging a GitHub authorization code for a token, then fetching that user.
 */
package com.sylebex.data.social.github.datasource

import auth.AuthToken
import app.github.user.GithubUser
import io.reactivex.Single

interface GithubNetworkDataSource {
    fun getGithubUser(socialNetworkAccessToken: AuthToken): Single<GithubUser>
    fun getGithubAccessToken(code: String): Single<AuthToken>
}
