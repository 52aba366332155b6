/*
 * Declares the disk-side authentication contract, which stores an AuthToken through a
 * DiskDataSource.
 */
package com.sylebex.data.authentication.datasource

import com.sylebex.data.authentication.network.AuthToken
import com.sylebex.data.base.datasource.DiskDataSource

interface AuthenticationDiskDataSource : DiskDataSource {

    fun save(token: AuthToken)
}
