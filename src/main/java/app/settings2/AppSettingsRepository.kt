/*
 * Settings store built on ItemStore: get streams Settings, getLatest returns the current settings
 * or null, and each save call and setAppTimeZone return a Completable.
 */
package app.settings2

import app.settings.Settings
import app.settings.SyncBackend
import app.settings.TimeZoneList
import io.reactivex.Completable
import io.reactivex.Observable
import repository.ItemStore

interface AppSettingsRepository : ItemStore<Settings> {
    fun get(): Observable<Settings>
    fun getLatest(): Settings?
    fun shouldSendReadReceipts(): Boolean
    fun saveReadReceipts(sendReadReceipts: Boolean): Completable
    fun saveAutoAcceptScan(autoAccept: Boolean): Completable
    fun getTimeZones(): TimeZoneList
    fun setAppTimeZone(timeZone: SyncBackend): Completable
}
