/*
 * Serves app settings from disk and fills a missing read-receipt flag with a remote default. It
 * keeps the chosen time zone backend in a value holder. Auto-accept changes go to the network
 * first and are mirrored to disk afterwards. Only fetch() reads from the network, and it returns
 * server settings without storing them.
 */
package com.sylebex.data.settings

import com.sylebex.data.settings.datasource.SettingsDiskDataSource
import com.sylebex.data.settings.datasource.SettingsNetworkDataSource
import com.sylebex.data.settings.datasource.SettingsRemoteDataSource
import config.RemoteConfig
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import app.value.ValueHolder
import app.settings.Settings
import app.settings.SyncBackend
import app.settings.TimeZoneList
import app.settings2.AppSettingsRepository
import timber.log.Timber

class SettingsDataSourceProvider(
    private val networkDataSource: SettingsNetworkDataSource,
    private val diskDataSource: SettingsDiskDataSource,
    private val remoteDataSource: SettingsRemoteDataSource,
    private val timeZoneSelection: ValueHolder<String>,
    private val remoteConfigController: RemoteConfig
) : AppSettingsRepository {

    override fun get(): Observable<Settings> {
        return diskDataSource
            .get()
            .map { settings ->
                when (settings.sendReadReceipts) {
                    // A null flag is replaced by the remote default on each emission, and the
                    // replacement is not written back to disk.
                    null -> settings.copy(sendReadReceipts = remoteDataSource.fetchDefaultSendReceiptsValue())
                    else -> settings
                }
            }.doOnNext{
                Timber.d("Updated settings: $it")
            }
    }

    override fun getLatest(): Settings? {
        return diskDataSource.getLatest().let { settings ->
            when (settings?.sendReadReceipts) {
                // If nothing is stored the result stays null; otherwise a null flag gets the
                // remote default, as in get().
                null -> settings?.copy(sendReadReceipts = remoteDataSource.fetchDefaultSendReceiptsValue())
                else -> settings
            }
        }
    }

    override fun getTimeZones(): TimeZoneList {
        return TimeZoneList(
            remoteConfigController.timeZone,
            SyncBackend.fromValue(timeZoneSelection.value)
        )
    }

    override fun setAppTimeZone(appTimeZone: SyncBackend): Completable {
        // This stores appTimeZone.toString(), the string that getTimeZones later passes to
        // SyncBackend.fromValue.
        return Completable.create { emitter ->
            timeZoneSelection.value = appTimeZone.toString()
            emitter.onComplete()
        }
    }

    override fun save(item: Settings?) {
        // A null item returns early and leaves disk untouched.
        return diskDataSource.save(item ?: return)
    }

    override fun saveReadReceipts(enabled: Boolean): Completable =
        Completable.fromAction {
            diskDataSource.saveReadReceipts(enabled)
        }

    override fun shouldSendReadReceipts(): Boolean =
        getLatest()?.sendReadReceipts ?: true


    override fun saveAutoAcceptScan(enabled: Boolean): Completable {
        // Only acceptAllScans is set here, and every other field takes its constructor default.
        val newSettings = Settings(
            acceptAllScans = enabled
        )
        return networkDataSource
            .save(newSettings)
            .doOnComplete {
                // Disk is updated only after the network save completes, so a failed request
                // leaves local settings unchanged.
                diskDataSource.save(newSettings)
            }.subscribeOn(Schedulers.io())
    }

    override fun fetch(): Single<Settings> = networkDataSource.get()
}
