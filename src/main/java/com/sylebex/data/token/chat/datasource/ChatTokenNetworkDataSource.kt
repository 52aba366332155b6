/*
 * Network contract for fetching a chat token, extending the shared NetworkDataSource type with the
 * same defaults as the provider contract.
 */
package com.sylebex.data.token.chat.datasource

import app.chat5.ChatToken
import com.sylebex.data.base.datasource.NetworkDataSource
import io.reactivex.Flowable

interface ChatTokenNetworkDataSource : NetworkDataSource {
    fun get(nonce: String? = null, provider: String? = "pubnub"): Flowable<ChatToken>
}
