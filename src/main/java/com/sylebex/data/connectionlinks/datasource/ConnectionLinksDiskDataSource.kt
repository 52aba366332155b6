package com.sylebex.data.connectionlinks.datasource

import app.connection.ConnectionLink
import e60.s

/**
 * getAll reflects what savePage has written, not what the network holds.
 */
interface ConnectionLinksDiskDataSource {
    fun connectionExists(attendanceId: String): Boolean
    fun getAll(): s<out List<ConnectionLink>>
    fun savePage(connectionLinks: List<ConnectionLink>)
}
