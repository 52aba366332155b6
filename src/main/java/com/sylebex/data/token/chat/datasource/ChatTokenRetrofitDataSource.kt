/*
 * Fetches chat tokens over HTTP through ChatTokenApi, wrapping nonce and provider in a request
 * body.
 */
package com.sylebex.data.token.chat.datasource

import app.chat5.ChatToken
import com.sylebex.data.token.chat.network.ChatTokenApi
import com.sylebex.data.token.chat.network.ChatTokenRequest
import io.reactivex.Flowable

internal class ChatTokenRetrofitDataSource constructor(
    private val chatTokenApi: ChatTokenApi
) : ChatTokenNetworkDataSource {

    override fun get(nonce: String?, provider: String?): Flowable<ChatToken> {
        // The call runs on the RxJava io scheduler, and each response is unwrapped to its data
        // field, so callers get bare ChatToken values.
        return chatTokenApi
            .get(ChatTokenRequest(nonce, provider))
            .subscribeOn(io.reactivex.schedulers.Schedulers.io())
            .map { it.data }
    }

}
