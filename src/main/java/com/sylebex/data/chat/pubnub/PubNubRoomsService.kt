/*
 * Keeps one PubNub client for rooms and publishes it through a relay. Subscribing to initWithKeys
 * builds the client from the config factory, stores it in the field and emits it. dispose
 * disconnects the client, unsubscribes it, clears the field and emits empty. The status streams,
 * token init and channelUpdate do nothing, so only initWithKeys and dispose change state.
 */
package com.sylebex.data.chat.pubnub

import app.chat.channel2.Channel2
import app.chat5.ChatToken
import com.sylebex.data.chat.client.ChatClientService
import com.sylebex.data.chat.client.ChatClientStatusService
import com.pubnub.api.PubNub
import io.reactivex.Observable
import io.reactivex.Single
import models.Optional
import com.jakewharton.rxrelay2.BehaviorRelay
import timber.log.Timber

class PubNubRoomsService(
    private val pubNubConfigFactory: PubNubConfigFactory
) : ChatClientService<PubNub>, ChatClientStatusService<PubNub> {

    private var pubNub: PubNub? = null
    /**
     * Has no initial value, so get and isInitialised emit nothing, and getOptional gives empty,
     * until initWithKeys or dispose first emits.
     */
    private val clientRelay: BehaviorRelay<Optional<PubNub>> = BehaviorRelay.create()

    /**
     * With no client set, only the field reset and the empty emission take effect.
     */
    override fun dispose() {
        pubNub?.apply {
            disconnect()
            unsubscribeAll()
        }
        pubNub = null
        clientRelay.accept(Optional.empty())
    }

    override fun get(): Observable<PubNub> {
        // Drops empty emissions, so after dispose subscribers wait for the next initWithKeys.
        return clientRelay.filter { it.isPresent }.map { it.get() }
    }

    override fun getChannelStatus(): Observable<Channel2> {
        return Observable.empty()
    }

    override fun getClientStatus(): Observable<Any> {
        return Observable.empty()
    }

    override fun getLatest(): Optional<PubNub> {
        return Optional.of(pubNub)
    }

    override fun getMemberStatus(): Observable<Any> {
        return Observable.empty()
    }

    override fun getOptional(): Single<Optional<PubNub>> {
        // Reads the relay when subscribed, not when this method is called.
        return Single.fromCallable { clientRelay.value ?: Optional.empty() }
    }

    override fun initWithChatToken(chatToken: ChatToken): io.reactivex.Completable {
        return io.reactivex.Completable.complete()
    }

    override fun initWithKeys(
        identity: String,
        authKey: String,
        publishKey: String,
        subscribeKey: String
    ): io.reactivex.Completable {
        // Runs only on subscribe, so calling without subscribing creates no client; each
        // subscription builds a new client and overwrites the field.
        return io.reactivex.Completable.create {
            val configuration = pubNubConfigFactory.createForRooms(identity, authKey, publishKey, subscribeKey)
            pubNub = PubNub(configuration)
            clientRelay.accept(Optional.of(pubNub))
            it.onComplete()
        }.doOnComplete {}.doOnError { throwable ->
            dispose()
            // On failure, dispose runs first so listeners see empty; the error is then logged and
            // still passed downstream.
            Timber.e(throwable, "Cannot create rooms client")
        }
    }

    override fun isInitialised(): Observable<Boolean> {
        // Emits true after init and false after dispose, and replays the latest state to new
        // subscribers.
        return clientRelay.map { it.isPresent }
    }

    override fun channelUpdate(channelId: String) {
        // do nothing
    }
}
