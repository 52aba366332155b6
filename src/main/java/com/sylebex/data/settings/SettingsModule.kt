/*
 * Wires the settings layer by binding SettingsDataSourceProvider as the repository and choosing
 * concrete disk, network and remote sources. It also creates the Retrofit settings API.
 */
package com.sylebex.data.settings

import com.sylebex.data.settings.datasource.SettingsDiskDataSource
import com.sylebex.data.settings.datasource.SettingsFirebaseRemoteDataSource
import com.sylebex.data.settings.datasource.SettingsNetworkDataSource
import com.sylebex.data.settings.datasource.SettingsPreferenceDataSource
import com.sylebex.data.settings.datasource.SettingsRemoteDataSource
import com.sylebex.data.settings.datasource.SettingsRetrofitDataSource
import com.sylebex.data.settings.network.SettingsApi
import app.settings2.AppSettingsRepository
import retrofit2.Retrofit

class SettingsModule {

    /**
     * Each binding maps a concrete source to the interface that SettingsDataSourceProvider depends
     * on.
     */
    interface Declarations {
        fun provideSettingsProvider(settingsProvider: SettingsDataSourceProvider): AppSettingsRepository
        fun provideDiskDataSource(diskDataSource: SettingsPreferenceDataSource): SettingsDiskDataSource
        fun provideNetworkDataSource(networkDataSource: SettingsRetrofitDataSource): SettingsNetworkDataSource
        fun provideRemoteDataSource(remoteDataSource: SettingsFirebaseRemoteDataSource): SettingsRemoteDataSource
    }

    /**
     * Retrofit generates the SettingsApi implementation from the interface's annotations.
     */
    internal fun provideSettingsApi(retrofit: Retrofit): SettingsApi {
        return retrofit.create(SettingsApi::class.java)
    }
}
