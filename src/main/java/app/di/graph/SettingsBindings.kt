package app.di.graph

import android.content.Context
import app.di.session.ProfileRepository
import app.di.usecases.SettingsCache
import app.di2.PreferenceProvider
import app.settings2.AppSettingsRepository
import app.value.ValueHolder
import com.sylebex.data.DateUtils
import com.sylebex.data.settings.SettingsDataSourceProvider
import com.sylebex.data.settings.datasource.ReadStatusForPublicRoleConverter
import com.sylebex.data.settings.datasource.SettingsFirebaseRemoteDataSource
import com.sylebex.data.settings.datasource.SettingsPreferenceDataSource
import com.sylebex.data.settings.datasource.SettingsRemoteDataSource
import com.sylebex.data.settings.datasource.SettingsRetrofitDataSource
import com.sylebex.data.settings.SettingsModule
import javax.inject.Provider

/**
 * The settings job's bindings (GET/PATCH me/settings, kept in the user's preferences), the time zone
 * choice and the dates shown in it. One instance, held by [AppGraph].
 */
class SettingsBindings(
    private val context: Context,
    private val rest: RestBindings,
    private val profileRepository: Provider<ProfileRepository>,
) {

    private val preferenceProvider = PreferenceProvider()

    /**
     * The role's read-receipt default is asked for only while no stored settings say otherwise; the user
     * repository is reached then, not before.
     */
    private val remoteDataSource = object : SettingsRemoteDataSource {
        private val source by lazy {
            SettingsFirebaseRemoteDataSource(rest.remoteConfig, ReadStatusForPublicRoleConverter(rest.gson), profileRepository.get())
        }

        override fun fetchDefaultSendReceiptsValue(): Boolean? = source.fetchDefaultSendReceiptsValue()
    }

    /** Which zone times are shown in: the conference's or the device's. */
    val timeZoneSelection: ValueHolder<String> by lazy { preferenceProvider.timeZoneSelectionPreference(rest.preferenceDelegate) }

    /** Dates as the app shows them, in the chosen zone. */
    val dateUtils: DateUtils by lazy { DateUtils(rest.remoteConfig, context, timeZoneSelection) }

    val settingsRepository: AppSettingsRepository by lazy {
        SettingsDataSourceProvider(
            SettingsRetrofitDataSource(SettingsModule().provideSettingsApi(rest.authRetrofit)),
            SettingsPreferenceDataSource(preferenceProvider.settingsPreference(rest.preferenceDelegate, rest.gson)),
            remoteDataSource,
            timeZoneSelection,
            rest.remoteConfig
        )
    }

    val refreshSettings: SettingsCache get() = SettingsCache(settingsRepository)
}
