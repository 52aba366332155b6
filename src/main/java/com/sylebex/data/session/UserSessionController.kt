package com.sylebex.data.session

import android.annotation.SuppressLint
import branch.referral.BranchReferringParameters
import com.sylebex.data.network.error.HttpError
import app.logout.LogoutUseCase
import app.app.LogoutNavigator
import app.observe.ObservableProvider
import r50.c_2
import r50.d_2

internal class UserSessionController(
    private val session: Session,
    private val sessionDisposer: SessionDisposer,
    private val unauthorizedObserver: ObservableProvider<HttpError.Unauthorized>,
    private val sessionRouter: LogoutNavigator,
    private val logoutUseCase: LogoutUseCase
) : SessionController {

    private var isLoggingOut = false

    // Relay carrying the logout requests
    private val notifications: d_2<Event> = c_2.A1()

    init {
        create()
    }

    @SuppressLint("CheckResult")
    private fun create() {
        notifications
            .I0(h60.a_2.c())
            .X0 { event ->
                when (event) {
                    is Event.Logout -> {
                        // A second request while the session has no valid token is ignored, so
                        // repeated unauthorized responses do not log out twice.
                        if (session.isValid() && !isLoggingOut){
                            isLoggingOut = true // Needed to avoid multiple calls
                            // Navigation starts before disposal and the logout call are kicked
                            // off; errors in those calls are only logged.
                            sessionRouter.logout(event.branchReferringParameters)
                            sessionDisposer
                                .also { disposable ->
                                    disposable.dispose()
                                        .subscribe({}, { e ->
                                            r90.a_2.c(e, "Dispose session Error")
                                        })
                                }
                            logoutUseCase
                                .execute(Unit)
                                .p {
                                    session.clear()
                                }
                                .subscribe({}, { e ->
                                    r90.a_2.c(e, "Logout Error")
                                })
                            isLoggingOut = false
                        }
                    }
                }
            }
        // Any unauthorized HTTP error forces a logout without referral data.
        unauthorizedObserver.observable().X0 { notifyLogoutRequest() }
    }

    override fun notifyLogoutRequest(branchReferringParameters: BranchReferringParameters?) {
        notifications.accept(Event.Logout(branchReferringParameters))
    }

    sealed class Event {
        /**
         * Carries the referral data through to the logout navigator.
         */
        class Logout(val branchReferringParameters: BranchReferringParameters?) : Event()
    }
}
