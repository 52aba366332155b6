/*
 * Declares the four Intents profile navigation needs, so building them from a Context can be
 * swapped out.
 */
package app.activity

import android.content.Intent

interface ProfileIntentFactory {
    fun attendeeDetailsIntent(attendeeId: String?, showcaseMode: Boolean): Intent
    fun settingsIntent(): Intent
    fun mutualConnectionsIntent(id: String): Intent
    fun myProfileIntent(): Intent
}
