/*
 * Backs both flag interfaces with one BehaviorSubject, so whatever publish sends reaches every
 * observer of observe.
 */
package com.sylebex.data.attendance.state

import io.reactivex.Observable
import io.reactivex.subjects.BehaviorSubject

class DownloadInProgressSubject : DownloadInProgressObserver, DownloadInProgressPublisher {

    /**
     * Starts at false, so early subscribers receive false immediately.
     */
    private val refreshInProgressSubject: BehaviorSubject<Boolean> = BehaviorSubject.createDefault(false)

    override fun observe(): Observable<Boolean> {
        return refreshInProgressSubject.hide()
    }

    override fun publish(inProgress: Boolean) {
        refreshInProgressSubject.onNext(inProgress)
    }

}
