/*
 * Abstracts a chat client handle, which callers can read as the latest Optional, observe as a
 * stream, or take once as a Single. The handle is initialised by token or key set, initialisation
 * state is observable, and dispose tears it down.
 */
package com.sylebex.data.chat.client

import app.chat5.ChatToken
import models.Optional
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single

/**
 * Wrapper for possible external/3rd party chat clients
 */
interface ChatClientService<Client : Any> {

  fun getLatest(): Optional<Client>
  fun get(): Observable<Client>
  fun getOptional(): Single<Optional<Client>>

  fun isInitialised(): Observable<Boolean>

  fun initWithChatToken(chatToken: ChatToken): Completable
  fun initWithKeys(publishKey: String, subscribeKey: String, secretKey: String, authKey: String): Completable

  fun dispose()
}
