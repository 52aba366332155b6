/*
 * Receives FCM messages and token refreshes for a logged-in user. Each message is dropped while
 * the stored auth token is blank. Otherwise it is converted to a notification and offered to two
 * injected ItemHandlers in turn: the first whose canHandle accepts it handles it, and the second
 * is asked only if the first declines. A token refresh stores the token and, when logged in,
 * starts registration. Dependencies are injected in onCreate, which runs before these callbacks.
 */
package com.sylebex.features.notifications.firebase

import com.sylebex.application.CilabsApplication
import com.sylebex.data.token.fcm.FcmTokenProviderContract
import com.sylebex.data.toNotification
import com.google.firebase.messaging.RemoteMessage
import app.notification2.ItemHandler
import app.storage.StringStorage
import timber.log.Timber
import javax.inject.Inject

class FirebaseMessagingService : com.google.firebase.messaging.FirebaseMessagingService() {
    @Inject
    lateinit var notificationService: ItemHandler

    @Inject
    lateinit var notificationFirebaseService: ItemHandler

    @Inject
    lateinit var tokenProviderContract: FcmTokenProviderContract

    @Inject
    lateinit var authTokenProviderContract: StringStorage

    override fun onCreate() {
        super.onCreate()

        (application as CilabsApplication)
            .applicationComponent
            .injectFirebaseMessagingService(this)
    }

    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        val authToken = authTokenProviderContract.get()

        // Messages that arrive while the auth token is blank are discarded, not queued.
        if (authToken.isBlank()) {
            return
        }

        val notification = remoteMessage.toNotification()

        // The order sets priority: a notification both handlers accept is handled only by
        // notificationService, and one neither accepts is dropped.
        if (notificationService.canHandle(notification)) {
            notificationService.handle(notification)
        } else if (notificationFirebaseService.canHandle(notification)) {
            notificationFirebaseService.handle(notification)
        }
    }

    override fun onNewToken(token: String) {
        // The token is stored whether or not a user is logged in; registration follows only with a
        // non-blank auth token.
        tokenProviderContract.save(false, token)

        val authToken = authTokenProviderContract.get()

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
