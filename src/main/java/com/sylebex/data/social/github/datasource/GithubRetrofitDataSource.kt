/*
 * Implements the GitHub data source by delegating to the Retrofit API and subscribing each request
 * on the io scheduler.
 */
package com.sylebex.data.social.github.datasource

import auth.AuthToken
import com.sylebex.data.social.github.network.GithubApi
import app.github.user.GithubUser
import io.reactivex.Single
import app.schedulers.Schedulers

class GithubRetrofitDataSource(private val api: GithubApi) : GithubNetworkDataSource {

    override fun getGithubAccessToken(authCode: String): Single<AuthToken> {

        return api.getAccessToken(code = authCode)
                .subscribeOn(Schedulers.io())
    }

    override fun getGithubUser(socialNetworkAccessToken: AuthToken): Single<GithubUser> {

        // The header value puts a "token " prefix before the access token, and a null token is
        // sent as the bare prefix.
        return api.getGitHubUser(
                accessToken = "token ${socialNetworkAccessToken.accessToken.orEmpty()}"
        ).subscribeOn(Schedulers.io())
    }
}
