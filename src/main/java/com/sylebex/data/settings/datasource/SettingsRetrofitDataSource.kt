package com.sylebex.data.settings.datasource

import com.sylebex.data.settings.network.SettingsApi
import e60.b_2
import e60.z_2
import app.schedulers.a_2
import app.settings.Settings

class SettingsRetrofitDataSource(
    private val settingsApi: SettingsApi,
) : SettingsNetworkDataSource {

    /**
     * Drops the ApiResponse wrapper, so callers get only the Settings taken from its data field.
     */
    override fun get(): z_2<Settings> = settingsApi.get()
        .Q(a_2.c())
        .F { it.data }

    override fun save(settings: Settings): b_2 = settingsApi.save(settings).M(a_2.c())
}
