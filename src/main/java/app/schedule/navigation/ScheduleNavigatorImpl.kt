/*
 * Starts schedule screens from the held Activity, taking each intent from ScheduleIntentFactory.
 * With ScheduleIntentFactoryImpl, openMeetings and openMySchedule both reach MyScheduleActivity,
 * differing only in schedule type.
 */
package app.schedule.navigation

import android.app.Activity

class ScheduleNavigatorImpl(
    private val activity: Activity,
    private val scheduleIntentFactory: ScheduleIntentFactory
) : ScheduleNavigator {

    override fun openMeetings() {
        activity.startActivity(scheduleIntentFactory.meetingsScheduleIntent())
    }

    override fun openTrack(id: String) {
        activity.startActivity(scheduleIntentFactory.trackScheduleIntent(id))
    }

    override fun openMySchedule() {
        activity.startActivity(scheduleIntentFactory.mySchedulIntent())
    }
}
