/*
 * Keeps Settings in a ValueHolder of Optional values and serves them as a stream or as a snapshot.
 * Full saves keep the locally stored sendReadReceipts value, and saveReadReceipts changes only
 * that field, so neither write overwrites the other's data.
 */
package com.sylebex.data.settings.datasource

import io.reactivex.Observable
import models.Optional
import app.settings.Settings
import app.value.ValueHolder

class SettingsPreferenceDataSource(
    private val settingsPreference: ValueHolder<Optional<Settings>>,
) : SettingsDiskDataSource {

    /**
     * Empty Optionals are filtered out, so subscribers see only stored settings and never a
     * cleared state.
     */
    override fun get(): Observable<Settings> {
        return settingsPreference
            .valueObservable
            .filter { it.isPresent }
            .map { it.value!! }
    }

    override fun getLatest(): Settings? {
        return settingsPreference.value.value
    }

    override fun save(settings: Settings) {
        settingsPreference.value = Optional(settings.preserveLocalFields())
    }

    override fun saveReadReceipts(sendReadReceipts: Boolean) {
        settingsPreference.value = Optional(updateReadReceipts(sendReadReceipts))
    }

    private fun Settings.preserveLocalFields(): Settings {
        // If nothing is stored yet, the incoming settings are saved unchanged, including their
        // sendReadReceipts.
        return getLatest()?.let { latestSettings ->
            copy(sendReadReceipts = latestSettings.sendReadReceipts)
        } ?: this
    }

    private fun updateReadReceipts(sendReadReceipts: Boolean): Settings {
        // If nothing is stored, a new Settings is built with false as its first constructor value.
        return getLatest()?.copy(sendReadReceipts = sendReadReceipts) ?: Settings(false, sendReadReceipts)
    }
}
