/*
 * Retrofit interface for the two OAuth steps: first fetch a request token, then exchange that
 * token and the user's verifier for an access token.
 */
package com.sylebex.data.social.twitter.network

import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Query
import retrofit2.http.Url
import okhttp3.ResponseBody
import retrofit2.Call

interface TwitterApi {

    companion object {
        const val TWITTER_REQUEST_TOKEN_URL = "https://api.twitter.com/oauth/request_token"
        const val TWITTER_ACCESS_TOKEN_URL = "https://api.twitter.com/oauth/access_token"
    }
    @Headers("Accept: application/json")
    @POST
    fun getRequestToken(@Url url: String = TWITTER_REQUEST_TOKEN_URL): Call<ResponseBody>

    /**
     * Both values go as query parameters on the POST; oauth_token is the token received from the
     * request-token step.
     */
    @Headers("Accept: application/json")
    @POST
    fun getAccessToken(
        @Url url: String = TWITTER_ACCESS_TOKEN_URL,
        @Query("oauth_token") oauthToken: String,
        @Query("oauth_verifier") oauthVerifier: String
    ): Call<ResponseBody>

}
