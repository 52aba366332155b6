/*
 * Both methods return the given FirebaseNotificationService itself, typed as SessionDisposable or
 * RemovableNotificationService, so session teardown and notification removal call one object.
 */
package app.di.inject2

import com.sylebex.data.session.SessionDisposable
import com.sylebex.features.chat.notification.RemovableNotificationService

internal class NotificationServiceModule {

    fun provideSessionDisposable(firebaseNotificationService: FirebaseNotificationService): SessionDisposable =
        firebaseNotificationService

    fun provideRemovableNotificationService(firebaseNotificationService: FirebaseNotificationService): RemovableNotificationService =
        firebaseNotificationService

    companion object
}
