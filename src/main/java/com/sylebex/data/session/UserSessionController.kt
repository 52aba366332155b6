/*
 * Turns logout requests, whether explicit or triggered by any unauthorized HTTP error, into one
 * logout sequence observed on the main thread. Requests go into a relay whose subscriber, set up
 * at construction, ignores them unless the session is valid and no logout is running. When a
 * request passes, the subscriber navigates away, starts session teardown and runs the logout use
 * case, and the token is cleared once the use case terminates.
 */
package com.sylebex.data.session

import android.annotation.SuppressLint
import branch.referral.BranchReferringParameters
import com.sylebex.data.network.error.HttpError
import app.logout.LogoutUseCase
import app.app.LogoutNavigator
import app.observe.ObservableProvider
import com.jakewharton.rxrelay2.PublishRelay
import com.jakewharton.rxrelay2.Relay

internal class UserSessionController(
    private val session: Session,
    private val sessionDisposer: SessionDisposer,
    private val unauthorizedObserver: ObservableProvider<HttpError.Unauthorized>,
    private val sessionRouter: LogoutNavigator,
    private val logoutUseCase: LogoutUseCase
) : SessionController {

    /**
     * This flag is set when a logout starts and reset only after the logout use case terminates,
     * so requests arriving in between are dropped.
     */
    @Volatile
    private var isLoggingOut = false

    // Relay carrying the logout requests
    private val notifications: Relay<Event> = PublishRelay.create()

    init {
        create()
    }

    @SuppressLint("CheckResult")
    private fun create() {
        notifications
            .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
            .subscribe { event ->
                when (event) {
                    is Event.Logout -> {
                        // Both checks are needed because the token stays valid until the use case
                        // ends, so without the flag a second unauthorized error would restart
                        // logout.
                        if (session.isValid() && !isLoggingOut){
                            isLoggingOut = true // Needed to avoid multiple calls
                            sessionRouter.logout(event.branchReferringParameters)
                            // Disposal is fired and forgotten, and a failure is only logged
                            // without stopping the server logout below.
                            sessionDisposer
                                .also { disposable ->
                                    disposable.dispose()
                                        .subscribe({}, { e ->
                                            timber.log.Timber.e(e, "Dispose session Error")
                                        })
                                }
                            logoutUseCase
                                .execute(Unit)
                                .doAfterTerminate {
                                    // The token is cleared on success or failure, which makes
                                    // isValid false for any later request.
                                    session.clear()
                                    isLoggingOut = false
                                }
                                .subscribe({}, { e ->
                                    timber.log.Timber.e(e, "Logout Error")
                                })
                        }
                    }
                }
            }
        // Every unauthorized error becomes a logout request without referral parameters.
        unauthorizedObserver.observable().subscribe { notifyLogoutRequest() }
    }

    override fun notifyLogoutRequest(branchReferringParameters: BranchReferringParameters?) {
        notifications.accept(Event.Logout(branchReferringParameters))
    }

    sealed class Event {
        class Logout(val branchReferringParameters: BranchReferringParameters?) : Event()
    }
}
