/*
 * Local storage contract for connection links: check existence by attendance id, observe all
 * stored links, and save a page.
 */
package com.sylebex.data.connectionlinks.datasource

import app.connection.ConnectionLink
import io.reactivex.Observable

interface ConnectionLinksDiskDataSource {
    fun connectionExists(attendanceId: String): Boolean
    fun getAll(): Observable<out List<ConnectionLink>>
    fun savePage(connectionLinks: List<ConnectionLink>)
}
