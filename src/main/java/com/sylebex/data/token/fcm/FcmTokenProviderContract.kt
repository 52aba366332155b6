package com.sylebex.data.token.fcm

import e60.b_2
import e60.s

interface FcmTokenProviderContract {
    /**
     * Fetches the token without storing it; only register saves the token.
     */
    fun get(): s<String>
    fun register(): b_2

    /*
        save result from public api call
     */
    fun save(sent: Boolean, token: String)
}
