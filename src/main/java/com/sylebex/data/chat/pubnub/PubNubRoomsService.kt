package com.sylebex.data.chat.pubnub

import channel.ChannelStatus
import app.chat5.ChatToken
import com.sylebex.data.chat.client.ChatClientService
import com.sylebex.data.chat.client.ChatClientStatusService
import com.pubnub.api.PubNub
import e60.s
import e60.z_2
import models.Optional
import r50.b_2
import r90.a_2

/**
 * Builds the rooms client only from keys; the chat token path and the status streams do no work
 * here.
 */
class PubNubRoomsService(
    private val pubNubConfigFactory: PubNubConfigFactory
) : ChatClientService<PubNub>, ChatClientStatusService<PubNub> {

    private var pubNub: PubNub? = null
    private val clientRelay: b_2<Optional<PubNub>> = b_2.A1()

    /**
     * The client is disconnected and unsubscribed before being dropped, then clientRelay gets an
     * empty Optional so its last value matches pubNub being null.
     */
    override fun dispose() {
        pubNub?.apply {
            disconnect()
            unsubscribeAll()
        }
        pubNub = null
        clientRelay.accept(Optional.empty())
    }

    override fun get(): s<PubNub> {
        return clientRelay.h0 { it.isPresent }.D0 { it.get() }
    }

    override fun getChannelStatus(): s<ChannelStatus> {
        return s.e0()
    }

    override fun getClientStatus(): s<Any> {
        return s.e0()
    }

    override fun getLatest(): Optional<PubNub> {
        return Optional.of(pubNub)
    }

    override fun getMemberStatus(): s<Any> {
        return s.e0()
    }

    override fun getOptional(): z_2<Optional<PubNub>> {
        return clientRelay.i0(Optional.empty())
    }

    override fun initWithChatToken(chatToken: ChatToken): e60.b_2 {
        // The chat token is ignored; a client is only ever created in initWithKeys.
        return e60.b_2.i()
    }

    override fun initWithKeys(
        identity: String,
        authKey: String,
        publishKey: String,
        subscribeKey: String
    ): e60.b_2 {
        return e60.b_2.n {
            val configuration = pubNubConfigFactory.createForRooms(identity, authKey, publishKey, subscribeKey)
            // pubNub is assigned before clientRelay gets it, so getLatest already agrees with the
            // published value.
            pubNub = PubNub(configuration)
            clientRelay.accept(Optional.of(pubNub))
            it.onComplete()
        }.r {}.t { throwable ->
            dispose()
            // dispose() runs first, so pubNub and clientRelay are reset when creating the client
            // fails.
            a_2.c(throwable, "Cannot create rooms client")
        }
    }

    override fun isInitialised(): s<Boolean> {
        return clientRelay.D0 { it.isPresent }
    }

    override fun channelUpdate(channelId: String) {
        // do nothing
    }
}
