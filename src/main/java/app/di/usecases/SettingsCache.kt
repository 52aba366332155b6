/*
 * Binds the generic refresh helper for Settings to the app settings repository passed in.
 */
package app.di.usecases

import app.settings.Settings
import app.settings2.AppSettingsRepository
import repository.RefreshHelper

class SettingsCache(private val settingsProviderContract: AppSettingsRepository) :
    RefreshHelper<Settings>(settingsProviderContract)
