/*
 * Builds intents that open a calendar event by id, with clear-top on unless the caller turns it
 * off.
 */
package calendar.navigation

import android.content.Intent

interface CalendarEventIntentFactory {
  fun createIntent(id: String, clearTopFlag: Boolean = true): Intent
}
