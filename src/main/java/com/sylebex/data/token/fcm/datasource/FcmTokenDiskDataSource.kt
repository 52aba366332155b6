/*
 * Declares local storage for a push token and a flag recording whether it was sent.
 */
package com.sylebex.data.token.fcm.datasource

import com.sylebex.data.base.datasource.DiskDataSource

interface FcmTokenDiskDataSource : DiskDataSource {

    fun saveToken(token: String)

    fun saveStatus(sent: Boolean)

    val token: String?

    val isSent: Boolean
}
