/*
 * Handles FCM token refreshes. The new token is stored through the token provider, and
 * registration is started only when a non-blank auth token is held; a failure is logged and
 * success does nothing further. Dependencies are injected in onCreate, which the service runs
 * before onNewToken.
 */
package com.sylebex.features.notifications.firebase

import com.sylebex.application.CilabsApplication
import com.sylebex.data.token.fcm.FcmTokenProviderContract
import app.storage.StringStorage
import timber.log.Timber
import javax.inject.Inject

class FirebaseInstanceIdService : com.google.firebase.messaging.FirebaseMessagingService() {
    @Inject
    lateinit var tokenProviderContract: FcmTokenProviderContract

    @Inject
    lateinit var authTokenProviderContract: StringStorage

    override fun onCreate() {
        super.onCreate()

        (application as CilabsApplication)
            .applicationComponent
            .injectFirebaseInstanceIdService(this)
    }

    override fun onNewToken(token: String) {
        super.onNewToken(token)

        // Saved before the auth check, so the token is stored even when no auth token is held.
        tokenProviderContract.save(false, token)

        val authToken = authTokenProviderContract.get()

        // A blank auth token skips registration, so no request is made for a logged-out user.
        if (!authToken.isBlank()) {
            tokenProviderContract
                .register()
                .subscribe({ onTokenRegistered() }, { logTokenRegistrationError(it) })
        }
    }

    companion object {

        private fun onTokenRegistered() {
        }

        private fun logTokenRegistrationError(e: Throwable) {
            Timber.w(e, "FCM token registration fail")
        }
    }
}
