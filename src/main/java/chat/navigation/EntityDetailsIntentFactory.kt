/*
 * Builds the intent for the entity details screen, always with the TIMESLOT entity type, and
 * passes id, title, subtitle and source through unchanged.
 */
package chat.navigation

import android.content.Context
import android.content.Intent
import app.sessiondetails.DetailsType
import branch.referral.EntityDetailsType
import com.sylebex.ui.feature.details.EntityDetailsActivity

class EntityDetailsIntentFactory(private val context: Context) : TimeslotIntentFactory {
    override fun createIntent(
        id: String,
        title: String?,
        subtitle: String?,
        source: DetailsType,
    ): Intent {
        return EntityDetailsActivity.createIntentWithDetails(
            context,
            EntityDetailsType.TIMESLOT,
            id,
            title,
            subtitle,
            source
        )
    }
}
