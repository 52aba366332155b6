/*
 * Lets callers fetch chat tokens and watch token-status changes; when omitted, nonce defaults to
 * null and provider to a fixed string.
 */
package com.sylebex.data.token.chat

import app.chat5.ChatToken
import com.sylebex.data.token.chat.datasource.TokenStatus
import io.reactivex.Flowable

interface ChatTokenProviderContract {

    fun get(nonce: String? = null, provider: String? = "pubnub"): Flowable<ChatToken>

    fun getStatus() : Flowable<TokenStatus>
}
