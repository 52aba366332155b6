/*
 * Contract for building the intent that opens a timeslot's details for an appearance id.
 */
package chat.navigation

import android.content.Intent
import app.sessiondetails.DetailsType

interface TimeslotIntentFactory {
    fun createIntent(
        appearanceId: String,
        title: String?,
        subtitle: String?,
        source: DetailsType,
    ): Intent
}
