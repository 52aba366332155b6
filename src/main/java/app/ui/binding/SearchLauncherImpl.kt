/*
 * Drives an activity with intents from the factory. showSearch starts a new screen, while both
 * finish methods set an OK result carrying the factory's intent and then close the activity.
 */
package app.ui.binding

import android.app.Activity
import app.search2.AttendanceCategory
import schedule2.TimedEvent

class SearchLauncherImpl(
        private val activity: Activity,
        private val searchIntentFactory: SearchIntentFactory
) : SearchLauncher {

    override fun showSearch(query: String?, category: AttendanceCategory?, isGlobal: Boolean) {
        activity.startActivity(searchIntentFactory.createSearchIntent(query, category, isGlobal))
    }

    override fun finishWithScheduleItem(scheduleItem: TimedEvent) {
        // The result is set before finish() so that the caller receives it.
        activity.setResult(Activity.RESULT_OK, searchIntentFactory.createScheduleItemIntent(scheduleItem))
        activity.finish()
    }

    override fun finishWithAttendances(attendanceIds: List<String>) {
        activity.setResult(Activity.RESULT_OK, searchIntentFactory.createAttendanceIntent(attendanceIds))
        activity.finish()
    }
}
