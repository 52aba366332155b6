/*
 * Starts an intent from the held activity for each action, after asking the factory to build that
 * intent.
 */
package app.injection.chat

import android.app.Activity
import android.content.Intent

class ActivityIntentLauncher(
    private val activity: Activity,
    private val systemIntentFactory: SystemIntentFactory
) : SystemIntentLauncher {

    override fun openUrl(url: String) {
        // If no app handles the intent, startActivity throws ActivityNotFoundException, and this
        // class does not catch it.
        activity.startActivity(systemIntentFactory.createUrlIntent(url))
    }

    override fun dialPhone(phoneNumber: String) {
        // The dial intent is copied into a new Intent before it starts; the other two calls pass
        // the factory's intent as it is.
        activity.startActivity(Intent(systemIntentFactory.createDialIntent(phoneNumber)))
    }

    override fun sendEmail(email: String, text: String?) {
        activity.startActivity(systemIntentFactory.createEmailIntent(email, text))
    }
}
