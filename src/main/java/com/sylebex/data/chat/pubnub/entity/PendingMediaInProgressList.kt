/*
 * Holds pending IDs in a copy-on-write list, so threads can add and remove while getAsArray
 * returns a snapshot; duplicates are kept and remove drops one.
 */
package com.sylebex.data.chat.pubnub.entity

import java.util.concurrent.CopyOnWriteArrayList

class PendingMediaInProgressList {
    private val pendingIdsInProgress = CopyOnWriteArrayList<String>()

    fun add(pendingId: String) {
        pendingIdsInProgress.add(pendingId)
    }

    fun getAsArray(): Array<String> {
        return pendingIdsInProgress.toTypedArray()
    }

    fun remove(pendingId: String) {
        pendingIdsInProgress.remove(pendingId)
    }
}
