/*
 * Holds a PubNub client for QA, built from keys passed to initWithKeys rather than from a chat
 * token. It shares the client through a BehaviorRelay of Optional, as PubNubChatService does.
 * Initialising stores the client and emits it; dispose disconnects, clears it and emits empty.
 * Chat-token init, channel updates and all status streams do nothing here, and no listener is ever
 * attached.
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

class PubNubQAService(private val pubNubConfigFactory: PubNubConfigFactory) :
    ChatClientService<PubNub>, ChatClientStatusService<PubNub> {

    private var pubNub: PubNub? = null
    private val clientRelay = BehaviorRelay.create<Optional<PubNub>>()

    override fun isInitialised(): Observable<Boolean> {
        return clientRelay.map { it.isPresent }
    }

    override fun initWithKeys(
        identity: String,
        authKey: String,
        publishKey: String,
        subscribeKey: String
    ): io.reactivex.Completable {
        // If createForQA or the PubNub constructor throws, Completable.create signals the error,
        // so doOnError disposes and logs.
        return io.reactivex.Completable.create { emitter ->
            pubNubConfigFactory
                .createForQA(identity = identity, authKey = authKey, publishKey = publishKey, subscribeKey = subscribeKey)
                .let(::PubNub)
                .also {
                    pubNub = it
                    // Emitting before onComplete means get subscribers already have the client
                    // when the Completable finishes.
                    clientRelay.accept(Optional.of(it))
                }
                .also { emitter.onComplete() }
        }.doOnComplete {
        }.doOnError {
            dispose()
            Timber.w(it, "Cannot create QA client")
        }
    }

    override fun channelUpdate(channelId: String) {

    }

    override fun initWithChatToken(chatToken: ChatToken): io.reactivex.Completable {
        // Completes without creating anything; QA clients come only from initWithKeys.
        return io.reactivex.Completable.complete()
    }

    override fun get(): Observable<PubNub> = clientRelay.filter { it.isPresent }.map { it.get() }

    override fun getOptional(): Single<Optional<PubNub>> = Single.fromCallable { clientRelay.value ?: Optional.empty() }

    override fun getLatest(): Optional<PubNub> = Optional.of(pubNub)

    override fun getChannelStatus(): Observable<Channel2> {
        return Observable.empty()
    }

    override fun getMemberStatus(): Observable<Any> = Observable.empty()

    override fun getClientStatus(): Observable<Any> = Observable.empty()

    override fun dispose() {
        // No listener is removed because this service never adds one.
        pubNub?.disconnect()
        pubNub?.unsubscribeAll()
        pubNub = null
        clientRelay.accept(Optional.empty())
    }
}
