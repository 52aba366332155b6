/*
 * Checks Google Play services availability on every resume of the observed lifecycle and publishes
 * the outcome on two streams. Successes go to a replaying subject. Failures go to a non-replaying
 * subject, classed as recoverable with their code or as unrecoverable. The controller removes
 * itself from observerRegistry on destroy, but nothing here adds it, so it must be registered
 * elsewhere.
 */
package com.sylebex.ui.feature.splash.playservice

import android.content.Context
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import io.reactivex.Observable
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.PublishSubject
import com.google.android.gms.common.GoogleApiAvailability

class PlayServicesAvailableController(
    private val context: Context,
    private val observerRegistry: Lifecycle,
    private val googleApiAvailability: GoogleApiAvailability
) : LifecycleObserver {

    /**
     * Only true is ever pushed here, and a late subscriber receives the last true at once.
     * errorSubject delivers failures only to subscribers present at the time.
     */
    private val resultSubject = BehaviorSubject.create<Boolean>()
    private val errorSubject = PublishSubject.create<Result>()

    /** Emits true on each resume where the services are available; the last result is replayed. */
    fun observeAvailable(): Observable<Boolean> = resultSubject.hide()

    /** Emits the failure of each resume where the services are not available. */
    fun observeErrors(): Observable<Result> = errorSubject.hide()

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    private fun onDestroy() {
        observerRegistry.removeObserver(this)
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    private fun onResume() {
        val result = googleApiAvailability.isGooglePlayServicesAvailable(context)
        when (result) {
            // 0 means the services are available
            0 -> {
                resultSubject.onNext(true)
            }
            else -> {
                val isRecoverable = googleApiAvailability.isUserResolvableError(result)
                // A code the API reports as user-resolvable becomes Recoverable(code). Any other
                // nonzero code becomes Unrecoverable, and the code is dropped.
                val callbackResult = if (isRecoverable) {
                    Result.Recoverable(result)
                } else {
                    Result.Unrecoverable
                }
                errorSubject.onNext(callbackResult)
            }
        }
    }

    sealed class Result {
        data class Recoverable(val errorCode: Int) : Result()
        object Unrecoverable : Result()
    }
}
