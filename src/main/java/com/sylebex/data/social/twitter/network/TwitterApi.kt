package com.sylebex.data.social.twitter.network

import q90.k_2
import q90.o_2
import q90.t_2
import q90.y_2
import r80.e0_2
import retrofit2.Call

interface TwitterApi {

    /**
     * Each call targets one of these URLs unless the caller passes another.
     */
    companion object {
        const val TWITTER_REQUEST_TOKEN_URL = "https://api.twitter.com/oauth/request_token"
        const val TWITTER_ACCESS_TOKEN_URL = "https://api.twitter.com/oauth/access_token"
    }
    @k_2("Accept: application/json")
    @o_2
    fun getRequestToken(@y_2 url: String = TWITTER_REQUEST_TOKEN_URL): Call<e0_2>

    /**
     * The oauth_token and oauth_verifier come from the earlier request-token step, as in OAuth
     * 1.0a.
     */
    @k_2("Accept: application/json")
    @o_2
    fun getAccessToken(
        @y_2 url: String = TWITTER_ACCESS_TOKEN_URL,
        @t_2("oauth_token") oauthToken: String,
        @t_2("oauth_verifier") oauthVerifier: String
    ): Call<e0_2>

}
