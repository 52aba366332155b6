/*
 * Ties an update-status source and an update flow to a lifecycle. On ON_CREATE it waits for an
 * available update and starts the flow. On each ON_RESUME it watches for in-progress or finished
 * statuses. A finished update that needs a restart is pushed into a subject, which observe()
 * exposes. Subscriptions made on create live until ON_DESTROY, while those made on resume are
 * cleared on every ON_PAUSE, so each resume opens a fresh status subscription.
 */
package com.sylebex.features.inappupdate

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.OnLifecycleEvent
import app.update.AppUpdateController
import app.update.AppUpdateStatusProvider
import app.update.AppUpdateStatusProvider.AppUpdateStatus
import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.subjects.PublishSubject
import timber.log.Timber
import app.update2.AppUpdateFlow

class InAppUpdateController(
    private val lifecycle: Lifecycle,
    private val inAppUpdateProviderContract: AppUpdateStatusProvider,
    private val inAppUpdateStrategy: AppUpdateFlow
) : AppUpdateController {
    /**
     * A PublishSubject, so observe() subscribers get only the restart-needed statuses emitted
     * after they subscribe; earlier ones are not replayed.
     */
    private val updateStatePublisher: PublishSubject<AppUpdateStatus.UpdateFinishedRequireRestart> =
        PublishSubject.create()

    /**
     * Holds the subscriptions made on create, including the nested update-flow subscription, until
     * dispose() on ON_DESTROY; anything added after that is disposed at once.
     */
    private val createDisposables = CompositeDisposable()
    /**
     * Cleared rather than disposed on ON_PAUSE, so it can take a new subscription on the next
     * ON_RESUME.
     */
    private val resumeDisposables = CompositeDisposable()

    init {
        // addObserver brings this observer up to the lifecycle's current state, so the create and
        // resume handlers still run if the owner is already past those events.
        lifecycle.addObserver(this)
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    private fun onCreate() {
        createDisposables.add(
            inAppUpdateProviderContract.get()
                .filter(::isUpdateAvailable)
                .subscribe({
                    // The filter already passes only UpdateAvailable; this check gives a smart
                    // cast so appUpdateInfo can be read.
                    if (it is AppUpdateStatus.UpdateAvailable) {
                        // Added to the same composite, so ON_DESTROY stops the running flow
                        // together with the status stream.
                        createDisposables.add(
                            inAppUpdateStrategy
                                .startUpdate(it.appUpdateInfo)
                                .subscribe(::onUpdateFinished, ::logUpdateError)
                        )
                    }
                }, ::logStatusError)
        )
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    private fun onDestroy() {
        createDisposables.dispose()

        lifecycle.removeObserver(this)
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    private fun onPause() {
        resumeDisposables.clear()
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    private fun onResume() {
        // Only in-progress or finished statuses pass; a finished one is forwarded to observe()
        // subscribers through handleUpdateStatus.
        resumeDisposables.add(inAppUpdateProviderContract.get()
            .filter(::isUpdateInProgressOrDone)
            .subscribe({ handleUpdateStatus(it) }, ::logObserveError)
        )
    }

    override fun startUpdateFlow() {
        inAppUpdateStrategy.dispose()
    }

    override fun observe(): Observable<AppUpdateStatus.UpdateFinishedRequireRestart> {
        // hide() keeps callers from casting back to the subject and emitting into it.
        return updateStatePublisher.hide()
    }

    private fun onUpdateFinished(status: AppUpdateStatus.UpdateFinishedRequireRestart) {
        updateStatePublisher.onNext(status)
    }

    /**
     * Of all statuses, only a restart-needed one leads to an emission on the subject.
     */
    private fun handleUpdateStatus(it: AppUpdateStatus) {
        when (it) {
            is AppUpdateStatus.UpdateInProgress -> inAppUpdateStrategy
            is AppUpdateStatus.UpdateFinishedRequireRestart -> onUpdateFinished(it)
            else -> return
        }
    }

    companion object {

        private fun logUpdateError(it: Throwable) {
            Timber.w(it, "Cannot update the app")
        }

        private fun logObserveError(it: Throwable) {
            Timber.w(it, "Observing app updates error")
        }

        private fun isUpdateInProgressOrDone(appUpdateStatus: AppUpdateStatus) =
            appUpdateStatus is AppUpdateStatus.UpdateInProgress
                    || appUpdateStatus is AppUpdateStatus.UpdateFinishedRequireRestart

        private fun logStatusError(it: Throwable) {
            Timber.w(it, "In app update status error")
        }

        private fun isUpdateAvailable(appUpdateStatus: AppUpdateStatus) =
            appUpdateStatus is AppUpdateStatus.UpdateAvailable
    }
}
