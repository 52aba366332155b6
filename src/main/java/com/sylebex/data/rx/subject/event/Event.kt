/*
 * Snackbar events with delivery flags; None starts handled, so it is never delivered.
 */
package com.sylebex.data.rx.subject.event

open class Event(var isPending: Boolean = false, var hasBeenHandled: Boolean = false) {

    object None : Event(hasBeenHandled = true)
    class Archived(val channelId: String) : Event()
    class Unarchived() : Event()
}
