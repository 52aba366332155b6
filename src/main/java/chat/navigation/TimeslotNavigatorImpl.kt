/*
 * Opens a timeslot screen by asking the factory for the intent and starting it from the held
 * activity, so the new screen joins that activity's task.
 */
package chat.navigation

import android.app.Activity
import app.sessiondetails.DetailsType

class TimeslotNavigatorImpl(
    private val activity: Activity,
    private val timeslotIntentFactory: TimeslotIntentFactory,
) : TimeslotNavigator {
    override fun showScreen(
        appearanceId: String,
        title: String?,
        subtitle: String?,
        source: DetailsType,
    ) {
        val intent =
            timeslotIntentFactory.createIntent(appearanceId, title, subtitle, source)
        activity.startActivity(intent)
    }

}
