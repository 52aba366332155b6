/*
 * Each call returns a new DeleteNotificationPendingIntentFactory, typed as a factory keyed by a
 * list of strings.
 */
package app.notification2

import app.context.DeleteNotificationPendingIntentFactory

class ActionFactoryProvider {

    fun createActionFactory(): PendingIntentFactory<List<String>> = DeleteNotificationPendingIntentFactory()

    companion object ActionFactoryCompanion
}
