/*
 * Declares the network source for Settings: a single fetch of the current settings and a save that
 * completes with no result.
 */
package com.sylebex.data.settings.datasource

import com.sylebex.data.base.datasource.NetworkDataSource
import io.reactivex.Completable
import io.reactivex.Single
import app.settings.Settings

interface SettingsNetworkDataSource : NetworkDataSource {
    fun get(): Single<Settings>

    fun save(settings: Settings): Completable
}
