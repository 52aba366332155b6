/*
 * Read side of the download-in-progress flag, exposed as a stream of booleans.
 */
package com.sylebex.data.attendance.state

import io.reactivex.Observable

interface DownloadInProgressObserver {

    fun observe(): Observable<Boolean>

}
