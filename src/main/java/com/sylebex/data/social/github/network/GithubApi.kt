/*
 * Retrofit calls for GitHub OAuth: a form POST exchanges an authorization code for a token, and a
 * GET reads the signed-in user with that token. Full URLs are passed through @Url, so the Retrofit
 * base URL does not apply to these calls.
 */
package com.sylebex.data.social.github.network

import auth.AuthToken
import app.github.user.GithubUser
import io.reactivex.Single
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Url
import retrofit2.http.Field

interface GithubApi {

    /**
     * The JSON Accept header lets the reply parse into AuthToken, and code is the only parameter
     * without a default.
     */
    @Headers("Accept: application/json")
    @POST
    @FormUrlEncoded
    fun getAccessToken(
            @Url url: String = GITHUB_ACCESS_TOKEN_URL,
            @Field("client_id") clientId: String = "empty",
            @Field("client_secret") clientSecret: String = "empty",
            @Field("code") code: String
    ): Single<AuthToken>

    @Headers("Accept: application/json")
    @GET
    fun getGitHubUser(
            @Url url: String = GITHUB_USER_URL,
            @Header("Authorization") accessToken: String
    ): Single<GithubUser>

    companion object {
        const val GITHUB_OAUTH_DIALOG_URL = "https://github.com/login/oauth/authorize?client_id=empty"
        const val GITHUB_ACCESS_TOKEN_URL = "https://github.com/login/oauth/access_token"
        const val GITHUB_USER_URL = "https://api.github.com/user"
    }
}
