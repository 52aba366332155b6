/*
 * Declares local storage for Settings: a stream of stored values, the latest value or null, a full
 * save, and an update of read receipts alone.
 */
package com.sylebex.data.settings.datasource

import com.sylebex.data.base.datasource.DiskDataSource
import io.reactivex.Observable
import app.settings.Settings

interface SettingsDiskDataSource : DiskDataSource {
    fun get(): Observable<Settings>

    fun getLatest(): Settings?

    fun save(settings: Settings)

    fun saveReadReceipts(sendReadReceipts: Boolean)
}
