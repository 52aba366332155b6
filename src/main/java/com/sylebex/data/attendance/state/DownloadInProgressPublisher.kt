/*
 * Write side of the download-in-progress flag, taking each new boolean value.
 */
package com.sylebex.data.attendance.state

interface DownloadInProgressPublisher {

    fun publish(inProgress: Boolean)

}
