package com.sylebex.data.settings.datasource

import com.sylebex.data.settings.network.SettingsApi
import io.reactivex.Completable
import io.reactivex.Single
import app.schedulers.a_2
import app.settings.Settings

class SettingsRetrofitDataSource(
    private val settingsApi: SettingsApi,
) : SettingsNetworkDataSource {

    /**
     * Drops the ApiResponse wrapper, so callers get only the Settings taken from its data field.
     */
    override fun get(): Single<Settings> = settingsApi.get()
        .Q(a_2.c())
        .F { it.data }

    override fun save(settings: Settings): Completable = settingsApi.save(settings).M(a_2.c())
}
