/*
 * Contract for building the intents that open the track, personal and meetings schedule screens.
 */
package app.schedule.navigation

import android.content.Intent

interface ScheduleIntentFactory {

    fun trackScheduleIntent(id: String): Intent

    fun mySchedulIntent(): Intent

    fun meetingsScheduleIntent(): Intent
}
