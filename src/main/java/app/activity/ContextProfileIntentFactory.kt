/*
 * Builds the Intents that ProfileNavigator implementations start, using the held Context and each
 * target activity's own factory method. Attendee details and the user's own profile both go to
 * EntityDetailsActivity.
 */
package app.activity

import android.content.Context
import android.content.Intent
import branch.referral.EntityDetailsType
import com.sylebex.ui.feature.details.EntityDetailsActivity
import com.sylebex.ui.feature.mutual.MutualConnectionsActivity
import com.sylebex.ui.feature.settings.SettingsActivity

class ContextProfileIntentFactory(
    private val context: Context
) :
    ProfileIntentFactory {
    /**
     * ATTENDANCE sets this apart from myProfileIntent's ME type. A null attendeeId and the
     * showcase flag are passed through unchanged.
     */
    override fun attendeeDetailsIntent(attendeeId: String?, showcaseMode: Boolean): Intent =
        EntityDetailsActivity.createChatIntent(
            context,
            EntityDetailsType.ATTENDANCE,
            attendeeId,
            showcaseMode
        )

    override fun settingsIntent(): Intent = SettingsActivity.createIntent(context)

    override fun mutualConnectionsIntent(id: String): Intent =
        MutualConnectionsActivity.createIntent(context, id)

    override fun myProfileIntent(): Intent = EntityDetailsActivity.createIntent(
        context,
        EntityDetailsType.ME
    )
}
