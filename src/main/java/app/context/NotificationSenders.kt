/*
 * Hands out the factory that opens the notifications list for ids.
 */
package app.context

import app.notification2.PendingIntentFactory

class NotificationSenders {
    /**
     * Each call returns a new factory instance.
     */
    fun getListSender(): PendingIntentFactory<List<String>>
        = NotificationIdsPendingIntentFactory()
}
