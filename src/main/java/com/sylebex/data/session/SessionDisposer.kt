package com.sylebex.data.session

import e60.Completable
import e60.Observable

interface SessionDisposer {

    enum class State{
        STARTING,
        ERROR,
        END
    }

    /**
     * Reports the progress of the latest dispose() run.
     */
    val stateObservable: Observable<State>
    fun dispose(): Completable
}
