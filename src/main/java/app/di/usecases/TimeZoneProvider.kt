/*
 * Returns the repository's time-zone list, passing each call straight through to the settings
 * repository.
 */
package app.di.usecases

import app.settings.TimeZoneList
import app.settings2.AppSettingsRepository

class TimeZoneProvider(private val settingsProviderContract: AppSettingsRepository) {
    fun getTimeZones(): TimeZoneList = settingsProviderContract.getTimeZones()
}
