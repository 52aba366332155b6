/*
 * Loads, saves and refreshes the user's settings for SettingsFragment. onCreate subscribes to the
 * stored settings, reads the time-zone data once and starts a background refresh. Each of the two
 * switch settings has its own Disposable guard, so only one save per setting runs at a time, while
 * time-zone writes have no guard. Every view update goes through view() with
 * optionalViewTransformer and is observed on the main thread, and subscriptions passed to add are
 * disposed with the presenter. The lateinit dependencies must be set before onCreate; the
 * fragment's presenter factory does this.
 */
package settings

import android.os.Bundle
import app.di.usecases.SettingsCache
import app.settings.Settings
import app.settings.SyncBackend
import app.settings.TimeZoneList
import app.settings2.AppSettingsRepository
import app.util.OptionalViewUtils
import io.reactivex.disposables.Disposable
import java.util.TimeZone
import nucleus5.presenter.RxPresenter
import router.SettingsRouter

class SettingsPresenter : RxPresenter<SettingsFragment>() {

    lateinit var settingsProviderContract: AppSettingsRepository
	lateinit var settingsRouter: SettingsRouter
    lateinit var refreshSettingsUseCase: SettingsCache

    /**
     * Both guards start as already-disposed Disposables, so the first save of each setting passes
     * its isDisposed check; each later save replaces the field.
     */
    private var autoAcceptSubscription: Disposable = io.reactivex.disposables.Disposables.disposed()
    private var readReceiptsSubscription: Disposable = io.reactivex.disposables.Disposables.disposed()

	fun navigateBack() = settingsRouter.openBlockedUsers()

    fun setReadReceipts(enable: Boolean) {
        // While an earlier save is still running, a new request is dropped, not queued.
        if (readReceiptsSubscription.isDisposed) {
            readReceiptsSubscription = settingsProviderContract.saveReadReceipts(enable)
                    .subscribe {
                        "Read receipts setting updated to: $enable"
                        updateReadReceiptsView(enable)
                    }
        }
    }

    fun setAutoAcceptScan(autoAcceptScan: Boolean) {
        // The switch is disabled when the save subscribes and enabled again after it terminates,
        // on success or error.
        if (autoAcceptSubscription.isDisposed) {
            autoAcceptSubscription = settingsProviderContract.saveAutoAcceptScan(autoAcceptScan)
                    .doOnSubscribe { setScanAutoAcceptEnabled(false) }
                    .doAfterTerminate { setScanAutoAcceptEnabled(true) }
                    .subscribe({}, { error ->
                        timber.log.Timber.e(error, "Cannot update settings")
                        // The opposite of the requested value is shown, so the switch goes back to
                        // its old state: turning it on and failing shows false.
                        showUpdateScanAutoAcceptError(!autoAcceptScan, error)
                    })
        }
    }

    private fun setScanAutoAcceptEnabled(enabled: Boolean) {
        // Each call adds a new subscription to the presenter's list.
        add(view().compose(OptionalViewUtils.optionalViewTransformer<SettingsFragment>())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe {
                    it.setAutoAcceptEnabled(enabled)
                })
    }

    private fun updateReadReceiptsView(enabled: Boolean) {
        add(view().compose(OptionalViewUtils.optionalViewTransformer<SettingsFragment>())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe {
                    it.setReadReceiptsChecked(enabled)
                })
    }

    private fun showTimeZoneState(timeZoneKeys: TimeZoneList) {
        add(view().compose(OptionalViewUtils.optionalViewTransformer<SettingsFragment>())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe {
                    val conferenceTimezone = timeZoneKeys.getConferenceTimeZone()
                    val localTimezone = TimeZone.getDefault().id
                    it.showTimeZones(conferenceTimezone, localTimezone)
                    // LOCAL maps to position 1 and REMOTE_FIREBASE to 0, the inverse of
                    // selectTimeZone, matching the spinner order.
                    val position = when (timeZoneKeys.getAppTimeZone()) {
                        SyncBackend.LOCAL -> 1
                        SyncBackend.REMOTE_FIREBASE -> 0
                    }
                    it.selectTimeZoneOption(position)
                })
    }

    fun selectTimeZone(position: Int) {
        // Any position other than 0 maps to LOCAL, so position 1 and any other index give the same
        // result.
        val syncBackend = when(position) {
            0 -> SyncBackend.REMOTE_FIREBASE
            else -> SyncBackend.LOCAL
        }
        add(settingsProviderContract.setAppTimeZone(syncBackend).subscribe())
    }

    private fun refreshSettings() {
        add(refreshSettingsUseCase.refresh(Unit).subscribe({}, { timber.log.Timber.e(it, "Settings refresh problem") }))
    }

    private fun showUpdateScanAutoAcceptError(enabled: Boolean, error: Throwable) {
        add(view().compose(OptionalViewUtils.optionalViewTransformer<SettingsFragment>())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe {
                    // When getLatest returns null, the switches are left untouched and only the
                    // error is shown.
                    val settings = settingsProviderContract.getLatest()
                    if (settings != null) {
                        it.showSettings(Settings(enabled, settings.sendReadReceipts))
                    }
                    it.showApiError(error)
                })
    }

    override fun onCreate(savedState: Bundle?) {
        super.onCreate(savedState)

        // deliverLatestCache keeps the latest settings and sends them to the view each time one is
        // attached; errors go to OptionalViewUtils.rethrow with the view.
        add(settingsProviderContract.get()
                .compose(deliverLatestCache())
                .subscribe(split({ view, settings ->
                    view.showSettings(settings)
                }, { view, error -> OptionalViewUtils.rethrow(view, error) })))

        // Single.just takes a value, so getTimeZones runs right away on the calling thread during
        // onCreate, not when the Single is subscribed.
        add(io.reactivex.Single.just(settingsProviderContract.getTimeZones())
                .subscribe { timeZones ->
                    showTimeZoneState(timeZones)
                })

        // Refresh errors are only logged; the view is not told.
        refreshSettings()
    }

    companion object

}
