/*
 * Adapts SettingsApi to SettingsNetworkDataSource and subscribes to both requests on the RxJava io
 * scheduler.
 */
package com.sylebex.data.settings.datasource

import com.sylebex.data.settings.network.SettingsApi
import io.reactivex.Completable
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import app.settings.Settings

class SettingsRetrofitDataSource(
    private val settingsApi: SettingsApi,
) : SettingsNetworkDataSource {

    /**
     * The response wrapper is unwrapped here, so callers get only its data field as Settings.
     */
    override fun get(): Single<Settings> = settingsApi.get()
        .subscribeOn(Schedulers.io())
        .map { it.data }

    override fun save(settings: Settings): Completable = settingsApi.save(settings).subscribeOn(Schedulers.io())
}
