/*
 * Lets one side publish token statuses while the other side only observes them. A PublishRelay
 * sits behind both roles.
 */
package com.sylebex.features.chat.token

import com.sylebex.data.token.chat.datasource.TokenStatus
import com.jakewharton.rxrelay2.PublishRelay
import app.observe.EventPublisher
import app.observe.ObservableProvider

class TokenStatusDelegate : ObservableProvider<TokenStatus>, EventPublisher<TokenStatus> {

    /**
     * A PublishRelay never terminates and replays nothing, so subscribers see only statuses
     * published after they subscribe.
     */
    private val relay = PublishRelay.create<TokenStatus>()
    private val hiddenRelay by lazy { relay.hide() }

    /**
     * Hiding the relay stops observers from casting the stream back to a relay and pushing values
     * into it.
     */
    override fun observable() = hiddenRelay.hide()

    override fun publish(value: TokenStatus) = relay.accept(value)
}
