package com.sylebex.data.settings.datasource

import com.sylebex.data.base.datasource.NetworkDataSource
import e60.b_2
import e60.z_2
import app.settings.Settings

interface SettingsNetworkDataSource : NetworkDataSource {
    fun get(): z_2<Settings>

    /**
     * Sends the whole settings object, not single fields.
     */
    fun save(settings: Settings): b_2
}
