package com.sylebex.data.chat.pubnub

import app.chat.channel2.Channel2
import app.chat5.ChatToken
import com.sylebex.data.chat.client.ChatClientService
import com.sylebex.data.chat.client.ChatClientStatusService
import com.pubnub.api.PubNub
import e60.s
import e60.z_2
import models.Optional
import r50.b_2
import timber.log.Timber

/**
 * This client is built only from explicit keys. The token-based init and channel updates do
 * nothing here.
 */
class PubNubQAService(private val pubNubConfigFactory: PubNubConfigFactory) :
    ChatClientService<PubNub>, ChatClientStatusService<PubNub> {

    private var pubNub: PubNub? = null
    private val clientRelay = b_2.A1<Optional<PubNub>>()

    override fun isInitialised(): s<Boolean> {
        return clientRelay.D0 { it.isPresent }
    }

    override fun initWithKeys(
        identity: String,
        authKey: String,
        publishKey: String,
        subscribeKey: String
    ): e60.b_2 {
        // The four keys go straight into the QA config.
        return e60.b_2.n { emitter ->
            pubNubConfigFactory
                .createForQA(identity = identity, authKey = authKey, publishKey = publishKey, subscribeKey = subscribeKey)
                .let(::PubNub)
                .also {
                    // The field and clientRelay are set before completion, so the client is
                    // visible once init completes.
                    pubNub = it
                    clientRelay.accept(Optional.of(it))
                }
                .also { emitter.onComplete() }
        }.r {
        }.t {
            // dispose() drops any client already set and pushes an empty value.
            dispose()
            Timber.e(it, "Cannot create QA client")
        }
    }

    override fun channelUpdate(channelId: String) {

    }

    override fun initWithChatToken(chatToken: ChatToken): e60.b_2 {
        return e60.b_2.i()
    }

    override fun get(): s<PubNub> = clientRelay.h0 { it.isPresent }.D0 { it.get() }

    override fun getOptional(): z_2<Optional<PubNub>> = clientRelay.i0(Optional.empty())

    override fun getLatest(): Optional<PubNub> = Optional.of(pubNub)

    override fun getChannelStatus(): s<Channel2> {
        return s.e0()
    }

    override fun getMemberStatus(): s<Any> = s.e0()

    override fun getClientStatus(): s<Any> = s.e0()

    /**
     * No listener is attached here, so teardown only disconnects, unsubscribes and clears.
     */
    override fun dispose() {
        pubNub?.disconnect()
        pubNub?.unsubscribeAll()
        pubNub = null
        clientRelay.accept(Optional.empty())
    }
}
