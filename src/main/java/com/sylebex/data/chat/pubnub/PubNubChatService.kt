/*
 * Owns one PubNub chat client built from a chat token and shares it through a BehaviorRelay of
 * Optional. initWithChatToken tears down any previous client, builds a new one from
 * PubNubConfigFactory, attaches a listener, and then emits the client. The listener turns
 * channel-group Add messages into public channel updates. Those updates and the private ones from
 * channelUpdate share one PublishRelay, which getChannelStatus exposes. dispose clears the client
 * and emits empty. Key-based init and the member and client status streams do nothing here.
 */
package com.sylebex.data.chat.pubnub

import app.chat.channel2.Channel2
import app.chat5.ChatToken
import app.common.applyIoSchedulersSingle
import com.sylebex.data.chat.client.ChatClientService
import com.sylebex.data.chat.client.ChatClientStatusService
import com.sylebex.data.chat.pubnub.event.Action
import com.sylebex.data.chat.pubnub.event.ChannelGroupEvent
import com.google.gson.Gson
import com.google.gson.JsonElement
import com.pubnub.api.PubNub
import com.pubnub.api.models.consumer.pubsub.PNMessageResult
import io.reactivex.Observable
import io.reactivex.Single
import models.Optional
import com.jakewharton.rxrelay2.BehaviorRelay
import com.jakewharton.rxrelay2.PublishRelay
import timber.log.Timber

class PubNubChatService(private val pubNubConfigFactory: PubNubConfigFactory, private val gson: Gson) :
    ChatClientService<PubNub>, ChatClientStatusService<PubNub> {

    private var pubNub: PubNub? = null
    /**
     * Replays the latest client or empty to new subscribers. It holds nothing until the first init
     * or dispose, so isInitialised emits nothing before then.
     */
    private val clientRelay = BehaviorRelay.create<Optional<PubNub>>()
    /**
     * Subscribers see only channel updates emitted after they subscribe.
     */
    private val channelStatusRelay = PublishRelay.create<Channel2>()
    private val channelStatusCallback = object : DefaultSubscribeCallbackImpl() {
        override fun message(pubnub: PubNub, pnMessageResult: PNMessageResult) {
            handleChannelGroupEvent(pnMessageResult.message)
        }

        private fun handleChannelGroupEvent(message: JsonElement) {
            // Returns early if Gson yields null for the message.
            val event = gson.fromJson(message, ChannelGroupEvent::class.java) ?: return

            when (event.action) {
                // Each id in an Add event becomes a PublicChannel update; other actions emit
                // nothing.
                Action.Add -> event.channelIds.forEach {
                    channelStatusRelay.accept(Channel2.PublicChannel(it))
                }

                else -> {
                    "Unknown action: ${event.action}"
                }
            }
        }
    }

    private fun startObservingChannelStatus(nub: PubNub) {
        // Removing before adding lets this run again on the same client without stacking a second
        // copy of the callback.
        nub.removeListener(channelStatusCallback)
        nub.addListener(channelStatusCallback)
    }

    override fun channelUpdate(channelId: String) {
        // Private channel updates come from callers, public ones from the channel-group listener;
        // both reach getChannelStatus subscribers.
        channelStatusRelay.accept(Channel2.PrivateChannel(channelId))
    }

    override fun initWithChatToken(chatToken: ChatToken): io.reactivex.Completable {
        return io.reactivex.Completable
            .create { emitter ->
                when (val accessToken = chatToken.accessToken) {
                    // A missing access token fails the Completable, which runs doOnError and
                    // therefore dispose.
                    null -> emitter.onError(Throwable("accessToken for chat provided is not provided!"))
                    else                                   -> {
                        // The previous client is detached, disconnected and unsubscribed before
                        // being replaced, so its listener stops feeding channelStatusRelay.
                        pubNub?.removeListener(channelStatusCallback)
                        pubNub?.disconnect()
                        pubNub?.unsubscribeAll()
                        pubNub = PubNub(
                            pubNubConfigFactory.create(
                                identity = chatToken.identity,
                                accessToken = accessToken
                            )
                        ).apply {
                            startObservingChannelStatus(this)
                        }
                        // Observers of get and isInitialised receive the new client only after its
                        // listener is attached.
                        pubNub?.let { clientRelay.accept(Optional.of(it)) }
                        emitter.onComplete()
                    }
                }
            }
            .doOnComplete {
            }
            .doOnError {
                // dispose clears any client and emits empty, so isInitialised emits false after a
                // failure.
                dispose()
                Timber.w(it, "Cannot create client")
            }
    }

    override fun initWithKeys(
        identity: String,
        authKey: String,
        publishKey: String,
        subscribeKey: String
    ): io.reactivex.Completable {
        // Completes at once without creating a client; this service initialises only from a chat
        // token.
        return io.reactivex.Completable.complete()
    }

    override fun isInitialised(): Observable<Boolean> {
        return clientRelay.map { it.isPresent }
    }

    override fun get(): Observable<PubNub> {
        return clientRelay.filter { it.isPresent }.map { it.get() }
    }

    override fun getOptional(): Single<Optional<PubNub>> {
        // The relay is read when the Single is subscribed, not when this is called; empty if
        // nothing was ever emitted.
        return Single.fromCallable { clientRelay.value ?: Optional.empty() }
    }

    override fun getLatest(): Optional<PubNub> {
        // Reads the pubNub field directly rather than the relay.
        return Optional.of(pubNub)
    }

    override fun getChannelStatus(): Observable<Channel2> {
        // hide stops callers from casting back to the relay and pushing their own updates.
        return channelStatusRelay.hide().applyIoSchedulersSingle()
    }

    override fun getMemberStatus(): Observable<Any> {
        return Observable.empty()
    }

    override fun getClientStatus(): Observable<Any> {
        return Observable.empty()
    }

    override fun dispose() {
        pubNub?.removeListener(channelStatusCallback)
        pubNub?.disconnect()
        pubNub?.unsubscribeAll()
        pubNub = null
        clientRelay.accept(Optional.empty())
    }
}
