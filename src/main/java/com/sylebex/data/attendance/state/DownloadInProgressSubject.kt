package com.sylebex.data.attendance.state

import e60.s
import f70.a_2

/**
 * One instance serves both interfaces, so bind both to the same object or published values will
 * not reach observers.
 */
class DownloadInProgressSubject : DownloadInProgressObserver, DownloadInProgressPublisher {

    private val refreshInProgressSubject: a_2<Boolean> = a_2.B1(false)

    override fun observe(): s<Boolean> {
        return refreshInProgressSubject.x0()
    }

    override fun publish(inProgress: Boolean) {
        refreshInProgressSubject.d(inProgress)
    }

}
