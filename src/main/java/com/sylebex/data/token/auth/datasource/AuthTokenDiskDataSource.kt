package com.sylebex.data.token.auth.datasource

import com.sylebex.data.base.datasource.DiskDataSource

/**
 * Disk data source for the auth token.
 *
 */

interface AuthTokenDiskDataSource: DiskDataSource {
    /**
     * Removes the stored token entirely rather than replacing it.
     */
    fun clear()
    fun get(): String
    fun save(authToken: String)
}
