/*
 * Declares a remote source for the default read-receipt setting, which may be null.
 */
package com.sylebex.data.settings.datasource

import com.sylebex.data.base.datasource.NetworkDataSource

interface SettingsRemoteDataSource : NetworkDataSource {
    fun fetchDefaultSendReceiptsValue(): Boolean?
}
