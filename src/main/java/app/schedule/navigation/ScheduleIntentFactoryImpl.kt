/*
 * Builds schedule intents from the held Context by delegating to each activity's createIntent
 * factory. The track intent carries the given id. The meetings intent reuses MyScheduleActivity
 * with ScheduleType.MEETINGS, while mySchedulIntent opens the same activity with no type argument.
 */
package app.schedule.navigation

import schedule.ScheduleType
import android.content.Context
import android.content.Intent
import com.sylebex.ui.feature.schedule.track.TrackScheduleActivity
import com.sylebex.ui.feature.schedule.user.MyScheduleActivity

class ScheduleIntentFactoryImpl(private val context: Context) : ScheduleIntentFactory {

    override fun trackScheduleIntent(id: String): Intent {
        return TrackScheduleActivity.createIntent(context, id)
    }

    override fun mySchedulIntent(): Intent {
        return MyScheduleActivity.createIntent(context)
    }

    override fun meetingsScheduleIntent(): Intent {
        return MyScheduleActivity.createIntent(context, ScheduleType.MEETINGS)
    }
}
