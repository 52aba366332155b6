/*
 * Contract for tearing down a session while publishing its progress as a State stream.
 */
package com.sylebex.data.session

import io.reactivex.Completable
import io.reactivex.Observable

interface SessionDisposer {

    enum class State{
        STARTING,
        ERROR,
        END
    }

    val stateObservable: Observable<State>
    fun dispose(): Completable
}
