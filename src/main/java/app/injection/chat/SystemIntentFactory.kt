/*
 * Contract for building the intents that a launcher starts for links, email and phone dialing.
 */
package app.injection.chat

import android.content.Intent

interface SystemIntentFactory {
    fun createUrlIntent(url: String): Intent
    fun createEmailIntent(email: String, text: String?): Intent
    fun createDialIntent(phoneNumber: String): Intent
}
