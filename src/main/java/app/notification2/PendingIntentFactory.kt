/*
 * Builds a PendingIntent from a context and an item of type T.
 */
package app.notification2

import android.app.PendingIntent
import android.content.Context

interface PendingIntentFactory<T> {
    fun getPendingIntent(context: Context, item: T): PendingIntent
}
