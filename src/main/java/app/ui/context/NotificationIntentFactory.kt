/*
 * Declares how the intent for the notifications screen is created.
 */
package app.ui.context

import android.content.Intent

interface NotificationIntentFactory {
    fun createIntent(): Intent
}
