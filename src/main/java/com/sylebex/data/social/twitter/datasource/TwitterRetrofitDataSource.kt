/*
 * Bridges callback-based Retrofit calls for the two Twitter OAuth steps into RxJava Singles. Each
 * Single starts its request through enqueue when subscribed and completes from the callback,
 * succeeding with the response body as text and failing on a network error or a missing body. No
 * scheduler is set here, because enqueue already runs the call asynchronously.
 */
package com.sylebex.data.social.twitter.datasource

import com.sylebex.data.social.twitter.network.TwitterApi
import io.reactivex.Single
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import twitter.TwitterOAuthAccessToken
import twitter.TwitterRequestToken

class TwitterRetrofitDataSource(private val api: TwitterApi) : TwitterNetworkDataSource {

    override fun fetchTwitterRequestToken(): Single<String> {

        // Single.create runs this block on every subscription, so each subscriber triggers a new
        // HTTP request.
        return Single.create { singleEmitter ->

            api.getRequestToken()
                    .enqueue(object : Callback<ResponseBody> {
                        override fun onFailure(call: Call<ResponseBody>, t: Throwable) {
                            singleEmitter.onError(t)
                        }

                        override fun onResponse(call: Call<ResponseBody>, response: Response<ResponseBody>) {
                            // body() is null for a non-2xx response, so an HTTP error status ends
                            // in the branch that emits a bare Throwable, and string() reads the
                            // whole body.
                            response.body()
                                    ?.string()
                                    ?.let { singleEmitter.onSuccess(it) } ?: let {
                                singleEmitter.onError(Throwable())
                            }
                        }
                    })
        }
    }

    override fun fetchTwitterAccessToken(twitterOAuthRequestToken: TwitterRequestToken): Single<TwitterOAuthAccessToken> {

        return Single.create { singleEmitter ->

            api.getAccessToken(
                    oauthToken = twitterOAuthRequestToken.oAuthToken,
                    oauthVerifier = twitterOAuthRequestToken.oAuthVerifier
            )
                    .enqueue(object : Callback<ResponseBody> {
                        override fun onFailure(call: Call<ResponseBody>, t: Throwable) {
                            singleEmitter.onError(t)
                        }

                        override fun onResponse(call: Call<ResponseBody>, response: Response<ResponseBody>) {

                            response.body()
                                    ?.string()
                                    ?.let { singleEmitter.onSuccess(TwitterOAuthAccessToken(it)) } ?: let {
                                singleEmitter.onError(Throwable())
                            }
                        }
                    })
        }
    }
}
