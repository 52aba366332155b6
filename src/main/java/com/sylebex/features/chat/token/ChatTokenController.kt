/*
 * Supplies chat tokens by requesting a fresh one each time the token provider reports a status
 * change. The first request does not wait for the first status, and every request uses whichever
 * chat service is selected at that moment.
 */
package com.sylebex.features.chat.token

import app.chat5.ChatToken
import com.sylebex.data.chat.ServiceSelectionController
import com.sylebex.data.token.chat.ChatTokenProviderContract
import com.sylebex.data.token.chat.datasource.TokenStatus
import io.reactivex.Flowable
import timber.log.Timber

class ChatTokenController(
    private val tokenProviderContract: ChatTokenProviderContract,
    private val chatServiceSelectionController: ServiceSelectionController,
) : TokenController {

    override fun get(): Flowable<ChatToken> {
        return tokenProviderContract
            .getStatus()
            .startWith(TokenStatus.NotFetched)
            .doOnNext { Timber.d("Token status: $it") }
            .concatMap {
                tokenProviderContract.get(chatServiceSelectionController.get())
            }
    }
}
