package com.sylebex.data.rx.single

import e60.e0_2

object SingleActionIdle {
    /**
     * Each call builds a new transformer bound to the subject stored under id.
     */
    fun <T> notify(id: Int): e0_2<T, T> {
        return SingleNotifyActionIdle(id)
    }
}
