package com.sylebex.data.attendance.state

import e60.s

/**
 * This is the read side only, so consumers can watch download progress without being able to
 * change it.
 */
interface DownloadInProgressObserver {

    fun observe(): s<Boolean>

}
