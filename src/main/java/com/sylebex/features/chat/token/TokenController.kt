/*
 * Abstraction for anything that can supply a stream of chat tokens.
 */
package com.sylebex.features.chat.token

import app.chat5.ChatToken
import io.reactivex.Flowable

interface TokenController {
    fun get(): Flowable<ChatToken>
}
