package com.sylebex.data.token.auth

import com.sylebex.data.token.auth.datasource.AuthTokenDiskDataSource

/**
 * Data source factory interface
 *
 * [createDiskDataSource] returns the [AuthTokenDiskDataSource]
 * interface, which different implementations implement.
 *
 */

interface DataSourceFactory {
    /**
     * Each call may yield a new instance, so callers that need one source should keep the result.
     */
    fun createDiskDataSource(): AuthTokenDiskDataSource
}
