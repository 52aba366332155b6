package com.sylebex.data.rx.completable

import e60.g_2

internal object CompletableActionIdle {

    /**
     * Each call creates a new CompletableNotifyActionIdle bound to eventId.
     */
    fun notify(eventId: Int): g_2 = CompletableNotifyActionIdle(eventId)
}
