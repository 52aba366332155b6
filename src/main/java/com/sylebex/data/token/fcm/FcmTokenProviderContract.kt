package com.sylebex.data.token.fcm

import io.reactivex.Completable
import io.reactivex.Observable

interface FcmTokenProviderContract {
    /**
     * Fetches the token without storing it; only register saves the token.
     */
    fun get(): Observable<String>
    fun register(): Completable

    /*
        save result from public api call
     */
    fun save(sent: Boolean, token: String)
}
